/*
 * Lets the user set up, change or cancel AutoPay, which is a recharge amount paired with a
 * low-balance limit. On start it asks WalletViewModel for the recharge options, the wallet
 * balance, the active payment gateway and the saved AutoPay details. Two text watchers check the
 * fields against the details' bounds and against each other, and they enable confirm only for a
 * valid change. Confirming an unchanged saved amount sends only the low limit. Any other confirm
 * picks a payment type, registers the AutoPay for an order, opens Razorpay Checkout for a
 * recurring UPI payment, and on success sends the payment tokens and opens the done screen. Most
 * results arrive through LiveData observers that remove themselves on their first value, and the
 * steps share fields such as paymentGateway, autoPayDetails and moEngageMap.
 */
package com.ixbetec.akshayakalpa.autopay

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityAutoPayBinding
import com.ixbetec.akshayakalpa.homepage.HomeActivityViewModel
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel
import com.ixbetec.akshayakalpa.utils.EnDeScript
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.wallet.AppConfigResponseDto
import com.ixbetec.akshayakalpa.wallet.AutoPaymentGatewayResponse
import com.ixbetec.akshayakalpa.wallet.PaymentGateway
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayResponse
import com.ixbetec.akshayakalpa.wallet.WalletResponse
import com.ixbetec.akshayakalpa.wallet.WalletViewModel
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Shows a loader dialog built from R.layout.dialog_loader that the user cannot dismiss, and
 * returns it already showing, so the caller must dismiss it to close it.
 */
fun showLoader(context: Context): AlertDialog {

    val alertDialog = AlertDialog.Builder(context)
        .setView(R.layout.dialog_loader)
        .setCancelable(false)
        .create()
    alertDialog.show()
    return alertDialog
}

/**
 * Hilt injects the activity through its Hilt_AutoPayActivity base. Because the class implements
 * PaymentResultWithDataListener, Razorpay Checkout, which startAutoPay opens with this activity,
 * reports back through onPaymentSuccess and onPaymentError.
 */
@AndroidEntryPoint
class AutoPayActivity : Hilt_AutoPayActivity(), PaymentResultWithDataListener {

    private lateinit var binding: ActivityAutoPayBinding
    val walletViewModel: WalletViewModel by viewModels()
    val homeViewModel: HomeActivityViewModel by viewModels()
    val profileViewModel: ProfileViewModel by viewModels()
    /**
     * True when the recharge field passes its range checks. Only the two text watchers set it, and
     * updateConfirmButtonState reads it together with lowLimitStatus.
     */
    var rechargeAmountStatus: Boolean = false
    /**
     * One map shared by every analytics event on this screen and by UpdateAutoPayTokensCallback.
     * Nothing here clears it, so each saveMoengage call also receives the keys put by earlier
     * events.
     */
    var moEngageMap = HashMap<String, String>()
    /**
     * True when the low limit meets its minimum and is below the recharge amount; both text
     * watchers set it.
     */
    var lowLimitStatus: Boolean = false
    /**
     * Latest active gateway from getActivePaymentGateway. Both payment-type paths pass it with !!
     * to getSubOrderId, so it must have arrived before the user confirms.
     */
    var paymentGateway: PaymentGateway? = null
    /**
     * Latest saved AutoPay details, refreshed on create and on every resume. The watchers take the
     * amount bounds from it, and updateConfirmButtonState compares the fields with its saved
     * amount and limit.
     */
    var autoPayDetails: PaymentGateway? = null
    private val appLogViewModel: AppLogViewModel by viewModels()
    /**
     * Set by getMyWalletBalance and read by getSubOrderId. The balance must load before then, or
     * reading the lateinit property throws.
     */
    private lateinit var walletResponse: WalletResponse
    /**
     * Payment type picked in the chooser or taken from the only available option; it is sent in
     * autoPayRequest and in the AutoPay_Register event.
     */
    var paymenType = ""
    /**
     * Gateway used for the current registration. Its gateway name decides, once the registration
     * answers, whether checkout opens.
     */
    var registeredGateway: PaymentGateway? = null
    /**
     * Request built from the two fields in getSubOrderId and sent to registerForAutoPay.
     */
    var autoPayRequest: PaymentGateway? = null
    private lateinit var appLogConfiguration: AppLogConfiguration
    val faqsViewModel: FaqsViewModel by viewModels()

    /**
     * Integer values of the two fields as last parsed by the watchers, or 0 when a field is empty
     * or not a number. updateConfirmButtonState treats 0 as no value.
     */
    var selectedRechargeAmount = 0
    var selectedLowLimit = 0
    /**
     * Set only by a "create" call to getAutoPayDetails and cleared by the first details value
     * after it. As a result AutoPay_View_Details is sent once per creation and never on a resume.
     */
    private var viewDetailsPending = false

    /**
     * Requests the saved AutoPay details and shows them as bound hints, field values, the confirm
     * button and the pause card. onCreate calls it with "create" and onResume with "resume", so it
     * runs twice at start and again on every resume.
     */
    private fun getAutoPayDetails(from: String) {
        if (from == "create") viewDetailsPending = true
        walletViewModel.getAutoPayDetails()
        // removeObservers drops every observer this activity holds on the details LiveData, so
        // repeated calls leave only the one added next.
        walletViewModel.getAutoPayDetailsResult()?.removeObservers(this)
        walletViewModel.getAutoPayDetailsResult()?.observe(this) {
            autoPayDetails = it
            if (viewDetailsPending) {
                viewDetailsPending = false
                moEngageMap.put("AutoPay_View_Details_JSON", Gson().toJson(it))
                moEngageMap.put("AutoPay_Status", autoPayDetails?.autoPayStatus ?: "")
                // A null amount or limit is written as the text "null", because toString is called
                // on the nullable value.
                moEngageMap.put("AutoPay_Amount", autoPayDetails?.autoRechargeAmount.toString())
                moEngageMap.put("AutoPay_Low_Limit", autoPayDetails?.lowBalanceLimit.toString())
                saveMoengage(this, moEngageMap, "AutoPay_View_Details")
            }
            // The bound hints are rewritten only when the bounds are present; otherwise the views
            // keep their earlier text.
            if (it.minimumAutoPayAmount != null && it.maxAutoPayAmount != null) {
                binding.minMaxRechargeAmount.text = "Recharge amount should be between ₹" + it.minimumAutoPayAmount + " and ₹" + it.maxAutoPayAmount
            }
            if (it.minimumLowBalanceLimit != null) {
                binding.minMaxLowAmount.text = "Minimum amount should be ₹" + it.minimumLowBalanceLimit
            }

            // Setting the field text fires the text watchers, which recompute the selected values,
            // the status flags and the confirm state.
            if (isExistingAutoPay(it)) {
                binding.confirmButton.visibility = View.VISIBLE
                binding.rechargeAmount.setText(it.autoRechargeAmount?.toString())
                binding.lowLimit.setText(it.lowBalanceLimit?.toString())

                // An enabled AutoPay with a non-zero id must carry both values, because
                // isExistingAutoPay does not check them and !! throws on null.
                selectedRechargeAmount = it.autoRechargeAmount!!
                selectedLowLimit = it.lowBalanceLimit!!

                // The selected values were just copied from these same details, so both sides
                // match. Confirm therefore starts disabled until a field changes.
                if (autoPayDetails?.autoRechargeAmount == selectedRechargeAmount && autoPayDetails?.lowBalanceLimit == selectedLowLimit) {
                    binding.confirmButton.isEnabled = false
                    binding.confirmButton.alpha = 0.5f
                } else {
                    binding.confirmButton.isEnabled = true
                    binding.confirmButton.alpha = 1f
                }
                binding.confirmButtonText.text = "Update AutoPay"
            } else {
                // Only an explicit false hides confirm; a null autoPayEnabled still shows it.
                if (it.autoPayEnabled == false) {
                    binding.confirmButton.visibility = View.GONE
                } else {
                    binding.confirmButton.visibility = View.VISIBLE
                }
                // A new setup starts from the minimums. With a minimum amount of 300 and a minimum
                // limit of 100, both watchers run, the summary shows 300 and 100, and confirm ends
                // enabled if 300 is within the maximum.
                binding.rechargeAmount.setText(it.minimumAutoPayAmount?.toString())
                binding.lowLimit.setText(it.minimumLowBalanceLimit?.toString())
            }
            // This check runs after the branches above, so a Paused AutoPay always ends with
            // confirm hidden and the pause card shown instead of the benefits card.
            if (it.autoPayStatus != null && it.autoPayStatus == "Paused") {
                binding.pauseCard.visibility = View.VISIBLE
                binding.benefitsCard.visibility = View.GONE
                binding.confirmButton.visibility = View.GONE
                // The listener is replaced on each details value. It asks for confirmation, and
                // only Yes calls cancelAutoPay.
                binding.cancelAutoPayBtn.setOnClickListener {
                    AlertDialog.Builder(this)
                        .setTitle("Cancel AutoPay")
                        .setMessage("Are you sure you want to cancel AutoPay?")
                        .setPositiveButton("Yes") { _, _ ->
                            cancelAutoPay(this)
                        }
                        .setNegativeButton("No", null)
                        .show()
                }
            } else {
                binding.pauseCard.visibility = View.GONE
                binding.benefitsCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Null details, a null or 0 id, or an autoPayEnabled that is not true all mean no existing
     * AutoPay. For example, id 12 with autoPayEnabled null gives false.
     */
    private fun isExistingAutoPay(details: PaymentGateway?): Boolean =
        details?.id != null && details.id != 0 && details.autoPayEnabled == true

    /**
     * Sends the cancel event, shows the progress bar and asks the backend to cancel. On true the
     * screen closes; on false it stays open with an error toast.
     */
    private fun cancelAutoPay(autoPayActivity: AutoPayActivity) {
        moEngageMap.put("AutoPay_Cancel_JSON", Gson().toJson(autoPayDetails))
        moEngageMap.put("AutoPay_Cancel_Status", "Cancelled")
        moEngageMap.put("AutoPay_Status", autoPayDetails?.autoPayStatus ?: "")
        saveMoengage(autoPayActivity, moEngageMap, "Cancel_AutoPay_From_Pause")
        binding.progressBar.visibility = View.VISIBLE
        autoPayActivity.walletViewModel.cancelAutoRecharge()
        // updateLowLimitValue reads the same walletNotifyResults LiveData. Both remove this
        // activity's observers on the first value.
        autoPayActivity.walletViewModel.walletNotifyResults()?.observe(autoPayActivity) {
            autoPayActivity.walletViewModel.walletNotifyResults()?.removeObservers(autoPayActivity)
            if (it) {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(
                    autoPayActivity,
                    "AutoPay cancelled successfully",
                    Toast.LENGTH_LONG
                ).show()
                autoPayActivity.finish()
            } else {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(autoPayActivity, "Something went wrong", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only stores each active-gateway value in paymentGateway; the gateway is used later, once the
     * user confirms.
     */
    private fun getActivePaymentGateway() {
        walletViewModel.getActivePaymentGatewayD()
        walletViewModel.getActivePaymentGatewayResult()?.observe(this) {
            paymentGateway = it
        }
    }

    /**
     * Fills the preset-amount grid, the two label texts and the benefits list from the recharge
     * options answer.
     */
    private fun getAutoPayRechargeOptionDetails() {
        walletViewModel.getAutoPayRechargeOptionsDetails()
        walletViewModel.getAutoPayRechargeOptionsResult()?.observe(this) {
            // Writing "0" fires the recharge watcher and disables confirm. A saved AutoPay's amount,
            // when its details came first, stays in the field; when they come later they write it.
            if (!isExistingAutoPay(autoPayDetails)) binding.rechargeAmount.setText("0")
            binding.amountsRecycler.setHasFixedSize(true)
            binding.amountsRecycler.layoutManager = GridLayoutManager(this, 3)
            // Labels with any other identifierType, or no labels at all, leave the label views
            // unchanged.
            it.labelTexts?.forEach { label ->
                when (label.identifierType) {
                    "AutoPay_UI_Texts1" -> {
                        binding.tvRechargeAmountLabel.text = label.title
                    }
                    "AutoPay_UI_Texts2" -> {
                        binding.tvAutopayLabel.text = label.title
                    }
                }
            }
            // A null option list counts as zero options. The grid is only ever made visible here,
            // never hidden.
            if (it.rechargeOptions?.size ?: 0 > 0) {
                binding.amountsRecycler.visibility = View.VISIBLE
            }
            binding.amountsRecycler.adapter = AmountsAdapter(it.rechargeOptions, binding, this)

            val adapter = BenefitsAdapter(it.infoTexts)

            // The benefits list is looked up by id on each value and gets a fresh adapter each
            // time.
            val recyclerView = findViewById<RecyclerView>(R.id.benefitsRecyclerView)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Keeps walletResponse current. It is fetched on create and again after a COMPLETED token
     * update.
     */
    private fun getMyWalletBalance() {
        walletViewModel.getMyWalletBalance()
        walletViewModel.walletAmountResponceResult()?.observe(this) {
            walletResponse = it
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Only a start with the extra "from" equal to "home" relaunches HomeScreenActivity; every
        // back press then finishes this activity.
        val from = intent?.extras?.getString("from")
        Log.d("BackNavigation", "from: $from")
        if ( from == "home") {
            val intent = Intent(this, HomeScreenActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the existing task before the home screen starts, so
            // the home screen becomes the task's only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        finish()
    }

    /**
     * The sheet gets autoPayDetails as it is at tap time, which is null if the details have not
     * arrived yet.
     */
    private fun showCancelAutopayAndFAQsBottomSheet(faqsViewModel: FaqsViewModel){
        val bottomSheet = CancelAutopayAndFAQsBottomSheetDialog(
            this, binding,
            autoPayDetails, faqsViewModel
        )
        bottomSheet.show(supportFragmentManager, "CancelAutopayAndFAQsBottomSheetDialog")
    }

    /**
     * Shows the payment-type chooser as a full-width dialog aligned to the bottom, with a
     * three-column grid. Picking an option runs onOptionSelected, stores the option's type, starts
     * registration and closes the dialog.
     */
    fun showPaymentDialog(
        context: Context,
        options: List<AppConfigResponseDto>,
        description: String?,
        onOptionSelected: (AppConfigResponseDto) -> Unit = {}
    ) {
        // Create the View
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_payment_list, null)
        val gridView = dialogView.findViewById<GridView>(R.id.paymentRecyclerView)
        val btnCancel = dialogView.findViewById<ImageView>(R.id.btn_cancel)
        val tvDescription = dialogView.findViewById<TextView>(R.id.tv_payment_description)
        gridView.numColumns = 3
        // Create Dialog
        val dialog = Dialog(context)
        val adapter = PaymentAdapter(
            context,
            options
        ) { selected ->
            onOptionSelected(selected)
            // A null payment type is stored as an empty string.
            paymenType = selected.paymentType ?: ""
            getSubOrderId(paymentGateway!!)
            dialog.dismiss()
        }
        if (description != null) {
            // If the description is "Pay by UPI", the text becomes "Note: Pay by UPI", and the
            // span from 0 to 5 bolds exactly "Note:".
            val descriptionText = "Note: $description"
            val spannableString = SpannableString(descriptionText)
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvDescription.text = spannableString
        }
        gridView.adapter = adapter
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // Back and outside taps do not close the dialog, so only the cancel button or an option
        // choice closes it.
        dialog.setCancelable(false)
        // Full width dialog (manually set)
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            val density = context.resources.displayMetrics.density
            val paddingBottom = 0
            decorView.setPadding(0, 0, 0, paddingBottom)
        }
        // Handle cancel button
        btnCancel.setOnClickListener {
            // Cancelling re-enables confirm, which the confirm click left disabled.
            binding.confirmButton.isEnabled = true
            binding.confirmButton.alpha = 1f
            dialog.dismiss()
        }
        // Show dialog
        dialog.show()
    }

    /**
     * Opens Razorpay Checkout on the registered order. The outcome arrives later through
     * onPaymentSuccess or onPaymentError.
     */
    private fun startAutoPay(gateway: PaymentGateway) {
        try {
            // Preload Razorpay SDK
            Checkout.preload(this)
        } catch (e: Exception) {
            // A failed preload is only logged, and checkout still goes ahead.
            Log.e("AutoPayActivity", "WebView preload failed: ${e.message}", e)
        }
        val checkout = Checkout()
        checkout.setKeyID(EnDeScript.decryptData(gateway.apiKey)) // Decrypted Razorpay key
        try {
            // Without an order id from registration, checkout does not open and the user is asked
            // to try again.
            if (gateway.orderId != null) {
                val options = JSONObject()
                options.put("order_id", gateway.orderId)
                options.put("method", "upi")
                options.put("recurring", "1")
                // JSONObject.put with a null value removes the key, so a missing customer id or
                // color is left out of the options.
                options.put("customer_id", gateway.customerId)
                val theme = JSONObject()
                theme.put("color", gateway.color)
                options.put("theme", theme)
                val prefill = JSONObject()
                prefill.put("email", walletViewModel.sessionManager.getUserEmail())
                prefill.put("contact", gateway.mobileNumber)
                options.put("prefill", prefill)
                moEngageMap.put("AutoPay_Payment_Gateway_JSON", Gson().toJson(gateway))
                moEngageMap.put("AutoPay_Payment_Gateway_Options", options.toString())
                Log.d("MoEngage PaymentGateway", moEngageMap.toString())
                saveMoengage(this, moEngageMap, "AutoPay_Payment_Gateway")
                checkout.open(this, options)
                Log.d("PaymentGateway", "startAutoPay: $options")
            } else {
                Toast.makeText(
                    this,
                    "Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            // Any exception while building the options or opening checkout becomes a short toast
            // with its message, and the screen stays open.
            Toast.makeText(
                this,
                "Error in payment: " + e.message,
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Sends the payment tokens after a successful payment. On a COMPLETED answer it refreshes the
     * balance and runs UpdateAutoPayTokensCallback, which opens the done screen.
     */
    private fun updateAutoPayTokens(paymentGatewayRequest: PaymentGatewayRequest) {
        // The auto-recharge amount that getSubOrderId stored in the session is reset to 0 before
        // the tokens are sent.
        homeViewModel.sessionManager.autoRechargeAmount(0)
        walletViewModel.updateAutoPayTokensResult()?.observe(this, object :
            androidx.lifecycle.Observer<AutoPaymentGatewayResponse> {
            override fun onChanged(value: AutoPaymentGatewayResponse) {
                // Only COMPLETED triggers a follow-up: a refreshed balance and the done screen.
                // Other statuses only remove the observer.
                when (value.status) {
                    "COMPLETED" -> {
                        getMyWalletBalance()
                        // The callback object is built and invoked at once with this value.
                        UpdateAutoPayTokensCallback(paymentGatewayRequest, this@AutoPayActivity)(value)
                    }
                    "FAILED" -> {

                    }
                    else -> {
                    }
                }
                // Removing the observer after its first value, whatever the status, keeps a later
                // value from repeating the follow-up.
                walletViewModel.updateAutoPayTokensResult()?.removeObserver(this)
            }
        })
        // Sent once the result is observed: an answer that came before would have no LiveData.
        walletViewModel.updateAutoPayTokens(paymentGatewayRequest)
    }
    /**
     * Used when the recharge amount is unchanged, so only the new low limit is sent. For example,
     * a saved 500 with limit 100 changed to limit 150 sends 150. The confirm click has already
     * checked that the field is not empty, and its text must parse as an Int.
     */
    private fun updateLowLimitValue() {
        val lowLimit = binding.lowLimit.text.toString()
        walletViewModel.updateLowLimitValue(lowLimit.toInt())
        walletViewModel.walletNotifyResults()?.observe(this) {
            walletViewModel.walletNotifyResults()?.removeObservers(this)
            // Confirm is re-enabled on either result; success also closes the screen.
            binding.confirmButton.isEnabled = true
            binding.confirmButton.alpha = 1f
            if (it) {
                moEngageMap.put("AutoPay_Amount", binding.rechargeAmount.text.toString())
                moEngageMap.put("AutoPay_Update_Low_Limit_Amount", lowLimit)
                saveMoengage(this, moEngageMap, "AutoPay_Update_Low_Limit")
                Toast.makeText(this, "AutoPay Amount set to ₹" + selectedRechargeAmount + " and Low Limit set to ₹" + selectedLowLimit, Toast.LENGTH_LONG).show()
                finish()
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Starts the four loads, with the details last, then wires the field watchers, the confirm
     * button, the payment-type result and the toolbar actions. The payment-type observer is
     * attached only here, so each confirm just sends a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        moEngageMap.put("Screen_Name", "AutoPay_Screen")

        getAutoPayRechargeOptionDetails()
        getMyWalletBalance()
        getActivePaymentGateway()
        getAutoPayDetails("create")

        binding.rechargeAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Checks run in order: empty, below the minimum, above the maximum, then the relation
            // to the low limit. Any bound missing from autoPayDetails is skipped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputText = s.toString()
                selectedRechargeAmount = inputText.toIntOrNull() ?: 0
                val minimumAutoPayAmount = autoPayDetails?.minimumAutoPayAmount
                val maxAutoPayAmount = autoPayDetails?.maxAutoPayAmount
                if (inputText.isEmpty()) {
                    binding.minMaxRechargeAmount.visibility = View.VISIBLE
                    rechargeAmountStatus = false
                } else if (minimumAutoPayAmount != null && selectedRechargeAmount < minimumAutoPayAmount) {
                    binding.minMaxRechargeAmount.visibility = View.VISIBLE
                    rechargeAmountStatus = false
                } else if (maxAutoPayAmount != null && selectedRechargeAmount > maxAutoPayAmount) {
                    binding.minMaxRechargeAmount.visibility = View.VISIBLE
                    rechargeAmountStatus = false
                } else {
                    // Example: with a minimum of 300, a low limit of 400 and a recharge of 350,
                    // the bounds pass but 350 > 400 fails. The less-than message shows and
                    // lowLimitStatus becomes false.
                    if (selectedRechargeAmount > selectedLowLimit) {
                        binding.minMaxRechargeAmount.visibility = View.GONE
                        rechargeAmountStatus = true
                        // If the low limit is below its minimum, lowLimitStatus keeps whatever the
                        // low-limit watcher last set.
                        if (autoPayDetails?.minimumLowBalanceLimit != null && selectedLowLimit >= autoPayDetails?.minimumLowBalanceLimit!!) {
                            binding.minMaxLowAmount.visibility = View.GONE
                            lowLimitStatus = true
                        }
                    } else {
                        binding.minMaxLowAmount.visibility = View.VISIBLE
                        binding.minMaxRechargeAmount.visibility = View.GONE
                        binding.minMaxLowAmount.text = "Low limit should be less than recharge amount"
                        lowLimitStatus = false
                        rechargeAmountStatus = true
                    }
                }
                // The summary resource is formatted with both amounts and parsed as HTML, so its
                // markup renders.
                val text = getString(R.string.auto_pay_low_balance_message, selectedRechargeAmount, selectedLowLimit)
                val spanned: Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvMinMaxAmount.text = spanned
                updateConfirmButtonState(this@AutoPayActivity)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.lowLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // A valid low limit also needs a valid recharge amount, so the recharge bounds are
            // checked again here. Example: with a recharge of 500 and a minimum limit of 100, a
            // limit of 50 fails the minimum, 500 fails the less-than check, and 200 passes if 500
            // is within the bounds.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputText = s.toString()
                selectedLowLimit = inputText.toIntOrNull() ?: 0
                val minimumLowBalanceLimit = autoPayDetails?.minimumLowBalanceLimit
                val minimumAutoPayAmount = autoPayDetails?.minimumAutoPayAmount
                val maxAutoPayAmount = autoPayDetails?.maxAutoPayAmount
                if (inputText.isEmpty()) {
                    binding.minMaxLowAmount.visibility = View.VISIBLE
                    lowLimitStatus = false
                } else if (minimumLowBalanceLimit != null && selectedLowLimit < minimumLowBalanceLimit) {
                    binding.minMaxLowAmount.visibility = View.VISIBLE
                    // The text is reset here because the other branches replace it with the
                    // less-than message.
                    binding.minMaxLowAmount.text = "Minimum amount should be ₹" + autoPayDetails?.minimumLowBalanceLimit
                    lowLimitStatus = false
                } else if (selectedLowLimit >= selectedRechargeAmount) {
                    binding.minMaxLowAmount.visibility = View.VISIBLE
                    binding.minMaxLowAmount.text = "Low limit should be less than recharge amount"
                    lowLimitStatus = false
                } else {
                    // When the recharge amount is out of bounds, lowLimitStatus keeps its earlier
                    // value and only the recharge hint shows.
                    if (minimumAutoPayAmount != null && selectedRechargeAmount < minimumAutoPayAmount) {
                        binding.minMaxRechargeAmount.visibility = View.VISIBLE
                        rechargeAmountStatus = false
                    } else if (maxAutoPayAmount != null && selectedRechargeAmount > maxAutoPayAmount) {
                        binding.minMaxRechargeAmount.visibility = View.VISIBLE
                        rechargeAmountStatus = false
                    } else {
                        binding.minMaxLowAmount.visibility = View.GONE
                        rechargeAmountStatus = true
                        lowLimitStatus = true
                    }
                }
                val text = getString(R.string.auto_pay_low_balance_message, selectedRechargeAmount, selectedLowLimit)
                val spanned: Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvMinMaxAmount.text = spanned
                updateConfirmButtonState(this@AutoPayActivity)
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Confirm is disabled at once and stays disabled until a result observer, the chooser's
        // cancel button or a field edit enables it again. An empty field also leaves it disabled.
        binding.confirmButton.setOnClickListener {
            binding.confirmButton.isEnabled = false
            binding.confirmButton.alpha = 0.5f
            if (binding.rechargeAmount.text.toString().isEmpty()) {
                binding.rechargeAmount.error = "Please enter amount"
                return@setOnClickListener
            }
            if (binding.lowLimit.text.toString().isEmpty()) {
                binding.lowLimit.error = "Please enter amount"
                return@setOnClickListener
            }
            // An unchanged saved amount only updates the low limit, while a new setup or a new
            // amount needs a payment. Example: with 500 saved, entering 500 goes to
            // updateLowLimitValue, while entering 600, or having no saved amount, asks for payment
            // types.
            if (autoPayDetails?.autoRechargeAmount != null && selectedRechargeAmount == autoPayDetails?.autoRechargeAmount) {
                updateLowLimitValue()
            } else {
                walletViewModel.getPaymentTypeDetails("PaymentType")
            }
        }
        // With no types it only logs, and confirm stays disabled. Several types open the chooser.
        // Exactly one type, if non-empty, goes straight to registration.
        walletViewModel.getPaymentTypeDetailsResult()?.observe(this) {
            if (it.appConfigResponseDtoList.isNullOrEmpty()) {
                Log.e("Wallet", "No payment types available")
            } else if (it.appConfigResponseDtoList.size > 1) {
                showPaymentDialog(
                    this,
                    it.appConfigResponseDtoList,
                    it.infoNoteText?.description,
                )
            } else {
                val paymentType = it.appConfigResponseDtoList.firstOrNull()?.paymentType
                if (paymentType != null && paymentType.isNotEmpty()) {
                    paymenType = paymentType
                    getSubOrderId(paymentGateway!!)
                }
            }
        }

        binding.threeDotsMenu.setOnClickListener {
            showCancelAutopayAndFAQsBottomSheet(faqsViewModel)
        }

        // The toolbar arrow uses the same return-to-home logic as the system back.
        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Registers the AutoPay in the fields with the backend and, for a Razorpay gateway, opens
     * checkout. It first stores the expected balance, limit, amount and maximum in the session.
     * Example: a balance of 120 and a recharge of 500 store 620 as the updated wallet amount; a
     * null balance counts as 0.
     */
    fun getSubOrderId(paymentGateway: PaymentGateway) {
        autoPayRequest = PaymentGateway()
        autoPayRequest?.autoRechargeAmount = binding.rechargeAmount.text.toString().toInt()
        autoPayRequest?.lowBalanceLimit = binding.lowLimit.text.toString().toInt()
        autoPayRequest?.paymentType = paymenType
        registeredGateway = paymentGateway
        val amount = walletResponse.amount?.toInt() ?: 0
        val updatedAmount = amount + autoPayRequest?.autoRechargeAmount!!
        walletViewModel.sessionManager.updatedWalletAmount(updatedAmount)
        walletViewModel.sessionManager.lowWalletLimit(binding.lowLimit.text.toString().toInt())
        walletViewModel.sessionManager.autoRechargeAmount(binding.rechargeAmount.text.toString().toInt())
        // Stored only when maxAutoPayAmount is known.
        autoPayDetails?.maxAutoPayAmount?.let { walletViewModel.sessionManager.maxRechargeLimit(it) }
        moEngageMap.put("AutoPay_Amount", binding.rechargeAmount.text.toString())
        moEngageMap.put("AutoPay_Low_Limit", binding.lowLimit.text.toString())
        saveMoengage(this, moEngageMap, "Confirm_AutoPay_Button_Clicked")
        // The backend error logger is attached only while the error LiveData has no observers, so
        // repeated confirms never add a second one. Each message is sent as an "Error" log.
        if (walletViewModel.getErrorMessages()?.hasObservers() == false) {
            walletViewModel.getErrorMessages()?.observe(this){
                val logRequest = createLogRequest("Error", "Error Message from Back End", "$it", "AutoPayActivity",
                    appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(logRequest)
            }
        }
        walletViewModel.registerForAutoPayResult()?.observe(this) {
            // The observer is removed on its first value, and confirm is re-enabled.
            walletViewModel.registerForAutoPayResult()?.removeObservers(this)
            binding.confirmButton.isEnabled = true
            binding.confirmButton.alpha = 1f
            // registeredGateway holds the same object as paymentGateway, since getSubOrderId
            // receives paymentGateway!!, so the order id, access key and customer id are written
            // into the active gateway too.
            registeredGateway?.orderId = it.orderId
            registeredGateway?.accessKey = it.accessKey
            registeredGateway?.customerId = it.customerId
            moEngageMap.put("AutoPay_JSON", Gson().toJson(registeredGateway))
            moEngageMap.put("AutoPay_Register_OrderId", it.orderId ?: "")
            moEngageMap.put("AutoPay_Register_CustomerId", it.customerId ?: "")
            moEngageMap.put("AutoPay_Payment_Gateway", registeredGateway?.paymentGateway ?: "")
            moEngageMap.put("AutoPay_Payment_Type", paymenType)
            saveMoengage(this, moEngageMap, "AutoPay_Register")
            // A missing gateway id is stored as 0, and paymentStatus is set to false before
            // checkout opens.
            walletViewModel.sessionManager.gateWayId(registeredGateway?.paymentGatewayId ?: 0)
            walletViewModel.sessionManager.paymentStatus(false)
            // Only a gateway named exactly "Razorpay" opens checkout. A null or other name ends
            // the flow here with confirm enabled again.
            if (registeredGateway?.paymentGateway.equals("Razorpay")) {
                startAutoPay(registeredGateway ?: PaymentGateway())
            }
        }
        // Sent once the result LiveData exists, so a fast answer is not dropped.
        walletViewModel.registerForAutoPay(autoPayRequest!!)
    }

    /**
     * The amount and limit are read from the fields at callback time.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        // The PaymentData ids and signature are only logged; the request uses the
        // razorpayPaymentId argument.
        val paymentID = paymentData?.paymentId
        val orderId = paymentData?.orderId
        val signature = paymentData?.signature
        Toast.makeText(this, "AutoPay Setup Successful!", Toast.LENGTH_LONG).show()
        Log.d("PaymentGateway", "onPaymentSuccess: $paymentID $orderId $signature")
        Log.d("PaymentGateway", "onPaymentSuccess: $razorpayPaymentId $paymentData")

        // The amounts go into the request as field text. updateAutoPayTokens then sends the
        // request, and its COMPLETED answer opens the done screen.
        val paymentGatewayRequest = PaymentGatewayRequest()
        paymentGatewayRequest.paymentId = razorpayPaymentId
        paymentGatewayRequest.lowBalanceLimit = binding.lowLimit.text.toString()
        paymentGatewayRequest.autoRechargeAmount = binding.rechargeAmount.text.toString()
        val bundle = Bundle()
        bundle.putString("amount", binding.rechargeAmount.text.toString())
        AKApplication.sendFirebaseAnalytics("Autopay_Recharge_Success", bundle)
        moEngageMap.put("AutoPay_Success_JSON", Gson().toJson(paymentGatewayRequest))
        moEngageMap.put("AutoPay_Payment_Gateway_PaymentId", paymentID ?: "")
        moEngageMap.put("AutoPay_Low_Limit", binding.lowLimit.text.toString())
        moEngageMap.put("AutoPay_Payment_Gateway", registeredGateway?.paymentGateway ?: "")
        moEngageMap.put("AutoPay_Amount", binding.rechargeAmount.text.toString())
        saveMoengage(this, moEngageMap, "AutoPay_Success")
        updateAutoPayTokens(paymentGatewayRequest)
    }

    /**
     * Every payment error shows a toast, records the failure with the response text and closes the
     * screen.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        Toast.makeText(this, "Payment Failed", Toast.LENGTH_LONG).show()
        Log.d("PaymentGateway", "onPaymentError: $code $response ${paymentData?.orderId} ${paymentData?.paymentId}")
        Log.d("PaymentGateway", "onPaymentError: $code $response $paymentData")
        val bundle = Bundle()
        bundle.putString("amount", binding.rechargeAmount.text.toString())
        AKApplication.sendFirebaseAnalytics("Autopay_Recharge_Failed", bundle)
        moEngageMap.put("AutoPay_Failure_JSON", Gson().toJson(paymentData))
        moEngageMap.put("AutoPay_Failure_Reason", response ?: "")
        saveMoengage(this, moEngageMap, "AutoPay_Failure")
        finish()
    }

    /**
     * Confirm is enabled only when both values are non-zero, both flags are true and at least one
     * value differs from the saved AutoPay. Example: with 500 and 100 saved, fields of 500 and 100
     * stay disabled, while 500 and 150 enable it. With no saved values, any valid pair enables it.
     */
    private fun updateConfirmButtonState(autoPayActivity: AutoPayActivity) {
        if (selectedRechargeAmount == 0 || selectedLowLimit == 0 || rechargeAmountStatus == false || lowLimitStatus == false) {
            autoPayActivity.binding.confirmButton.alpha = 0.5f
            autoPayActivity.binding.confirmButton.isEnabled = false
            return
        }
        if (autoPayDetails?.autoRechargeAmount == selectedRechargeAmount && autoPayDetails?.lowBalanceLimit == selectedLowLimit) {
            autoPayActivity.binding.confirmButton.isEnabled = false
            autoPayActivity.binding.confirmButton.alpha = 0.5f
        } else {
            autoPayActivity.binding.confirmButton.isEnabled = true
            autoPayActivity.binding.confirmButton.alpha = 1f
        }
    }

    /**
     * The details are fetched again on every resume, including right after onCreate, so the screen
     * shows the latest saved state.
     */
    override fun onResume() {
        super.onResume()
        getAutoPayDetails("resume")
    }

    /**
     * Adds the amount and gateway id stored in the session to the wallet. COMPLETED stores the
     * updated amount, or 0 when it is missing, and sets paymentStatus to true. Any other status
     * clears the gateway id and paymentStatus, then sends the tokens through updateAutoPayTokens.
     * The observer removes itself after the first value.
     */
    fun paymentToWallet(paymentGatewayRequest: PaymentGatewayRequest) {
        paymentGatewayRequest.amount = walletViewModel.sessionManager.getWalletAmount()
        paymentGatewayRequest.gatewayId = walletViewModel.sessionManager.getGateWayId()
        walletViewModel.addToWallet(paymentGatewayRequest)
        walletViewModel.addToWalletResul()?.observe(this, object : androidx.lifecycle.Observer<PaymentGatewayResponse> {
            override fun onChanged(value: PaymentGatewayResponse) {
                when(value.status) {
                    "COMPLETED" -> {
                        Toast.makeText(this@AutoPayActivity, "AutoPay Amount Added Successfully", Toast.LENGTH_LONG).show()
                        walletViewModel.sessionManager.updatedWalletAmount(value.updatedAmount ?: 0)
                        walletViewModel.sessionManager.paymentStatus(true)
                    }
                    "FAILED" -> {
                        walletViewModel.sessionManager.gateWayId(0)
                        walletViewModel.sessionManager.paymentStatus(false)
                        updateAutoPayTokens(paymentGatewayRequest)
                    }
                    else -> {
                        walletViewModel.sessionManager.gateWayId(0)
                        walletViewModel.sessionManager.paymentStatus(false)
                        updateAutoPayTokens(paymentGatewayRequest)
                    }
                }
                walletViewModel.addToWalletResul()?.removeObserver(this)
            }
        })
    }
}
