/*
 * Lets a user top up their wallet from checkout and pay for the recharge through one of two
 * gateways. onCreate reads the cart JSON from the intent, requests recharge presets and offers,
 * and wires the listeners. The continue button either asks a guest to log in or requests the
 * active gateway, and that gateway's observer checks the typed amount and calls getOrderId.
 * getOrderId creates a server order, saves the amount and gateway id in the session, then either
 * opens Razorpay Checkout through startPayment or launches PWECouponsActivity. Results return
 * through onPaymentSuccess/onPaymentError or onActivityResult, and a success calls
 * paymentToWallet, which credits the wallet using the saved session values. The text of the amount
 * field is the one source of the recharge amount for validation, the order, checkout, cashback and
 * analytics.
 */
package com.ixbetec.akshayakalpa.cart

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellalix.payment.kit.PWECouponsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel
import com.ixbetec.akshayakalpa.cart.repository.Details
import com.ixbetec.akshayakalpa.cart.repository.Products
import com.ixbetec.akshayakalpa.databinding.ActivityCheckoutWalletBinding
import com.ixbetec.akshayakalpa.homepage.HomeActivityViewModel
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.WalletFragment
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.utils.EnDeScript
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.currentAppLogTimestamp
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.setFullHeight
import com.ixbetec.akshayakalpa.wallet.MellalixResponce
import com.ixbetec.akshayakalpa.wallet.PaymentGateway
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.WalletResponse
import com.ixbetec.akshayakalpa.wallet.WalletViewModel
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Implements PaymentResultWithDataListener, so Razorpay Checkout, opened with this activity in
 * startPayment, reports its outcome through onPaymentSuccess and onPaymentError.
 */
@AndroidEntryPoint
class CheckoutWalletActivity : Hilt_CheckoutWalletActivity(), PaymentResultWithDataListener {
    /**
     * Assigned first thing in onCreate, before any view is touched. AmountsAdapter and the
     * companion onSliderChanged also read and write views through it.
     */
    private lateinit var binding: ActivityCheckoutWalletBinding

    /**
     * These view models are scoped to this activity by viewModels(), so their LiveData lives as
     * long as the screen does.
     */
    internal val walletViewModel: WalletViewModel by viewModels()
    val homeViewModel: HomeActivityViewModel by viewModels()
    val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Parsed from the "cartData" intent extra. Only minimumRecharge is read here: it pre-fills the
     * amount field and sets the lower bound that getOrderId checks.
     */
    var cartData: CartData?=null

    /**
     * Replaced on each wallet-balance emission in getMyWalletBalance. The next-day info click
     * reads it at tap time, so it sees the latest emission.
     */
    private lateinit var walletResponse: WalletResponse
    /**
     * Set when the recharge offers arrive. getdiscountAmount checks isInitialized because typing
     * can fire the text watcher before the offers load.
     */
    private lateinit var walletResponseOffers: WalletResponse

    /**
     * Five background drawables, handed to WalletOffersAdapter for the offer cards.
     */
    private lateinit var bgColors: ArrayList<Drawable>
    /**
     * The last value reported to onSliderChanged. The set-notification button sends its integer
     * part, and 0 means nothing is set yet.
     */
    internal var sliderValue = 0f

    /**
     * The latest active-gateway response. getOrderId receives it and writes the created orderId
     * into it before payment starts.
     */
    var paymentGateway: PaymentGateway?=null

    internal val selectedProductsViewModel: CartViewModel by viewModels()
    /**
     * Prints at most two decimals and drops trailing zeros, e.g. 120.456 → "120.46" and 120.0 →
     * "120".
     */
    var formatter = DecimalFormat("#.##")
    internal val appLogViewModel: AppLogViewModel by viewModels()
    private var logTime: String? = null
    /**
     * Its CHECKOUTWALLETACTIVITY flag gates the optional "log" entries. Error entries in this
     * class are sent whether or not the flag is set.
     */
    internal var appLogConfiguration: AppLogConfiguration? = null
    var moEngageMap: HashMap<String, String> = HashMap()
    /**
     * The launcher for PWECouponsActivity. Its own callback is empty, so the returned data is read
     * in onActivityResult.
     */
    var pweActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        moEngageMap.put("Screen_Name", "Checkout_Wallet_Screen")

        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Gson returns null for a missing extra, which leaves cartData null.
        cartData = Gson().fromJson(
            intent.getStringExtra("cartData"),
            CartData::class.java
        )

        appLogConfiguration = appLogViewModel.sessionManager.getAppLogConfiguration()
        logTime = currentAppLogTimestamp

        // Requests the preset recharge amounts, then observes the result. Each emission builds a
        // fresh AmountsAdapter in a 3-column grid, which also resets its selected position to 0.
        walletViewModel.getRechargeOptions()
        val rechargeAmounts = walletViewModel.getRechargeOptionsResult()
        rechargeAmounts?.observe(
            this@CheckoutWalletActivity,
            Observer {
                val adapter = AmountsAdapter(it, this@CheckoutWalletActivity, binding)
                binding.amountsRecycler.setHasFixedSize(true)
                binding.amountsRecycler.layoutManager = GridLayoutManager(this@CheckoutWalletActivity, 3)
                binding.amountsRecycler.adapter = adapter
            })

        bgColors = ArrayList()
        bgColors.add(resources.getDrawable(R.drawable.w_blue))
        bgColors.add(resources.getDrawable(R.drawable.w_green))
        bgColors.add(resources.getDrawable(R.drawable.w_orenge))
        bgColors.add(resources.getDrawable(R.drawable.w_purple))
        bgColors.add(resources.getDrawable(R.drawable.w_yellow))

        // Backend error messages are always forwarded as "Error" log entries, regardless of
        // appLogConfiguration.
        val errorMessages = walletViewModel.getErrorMessages()
        errorMessages?.observe(this@CheckoutWalletActivity, Observer {
            var createLogRequest = createLogRequest(
                "Error", "Error Message from Back End", "$it", "CheckOutWalletActivity",
                appLogViewModel.sessionManager
            )
            appLogViewModel.sendLogInformation(createLogRequest)
        })

        binding.continueBtn.setOnClickListener {
            // A shared debounce: mLastClickTime is one timestamp for several buttons here, so a
            // tap on any of them blocks the others until releaseTime has passed.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // A non-null guest id means the user is not logged in, so a login prompt replaces
            // payment. Otherwise the active-gateway request is sent, and the flow continues in the
            // observer registered below.
            if (walletViewModel.sessionManager.getGuestId() != null) {
                val builder = AlertDialog.Builder(this)
                val dialogView = LayoutInflater.from(this)
                    .inflate(R.layout.go_to_login_dialog, null)
                builder.setView(dialogView)

                // Find views in the dialog layout
                val dialogTitle: TextView = dialogView.findViewById(R.id.alertTitle)
                val dialogMessage: TextView = dialogView.findViewById(R.id.alertMessage)
                val dialogCancel: TextView = dialogView.findViewById(R.id.btnNegative)
                val dialogLogin: TextView = dialogView.findViewById(R.id.btnPositive)

                // Set dialog content
                dialogTitle.text = "Login"
                dialogMessage.text = "Please login to continue"
                dialogCancel.text = "Cancel"
                dialogLogin.text = "Login"

                // Create and show the dialog
                val dialog = builder.create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()

                dialogCancel.setOnClickListener {
                    dialog.dismiss()
                }

                dialogLogin.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // userId is read into the intent before RemoveSessionData clears the session.
                    // finish() keeps Back from returning to this screen as a guest.
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent.putExtra("userId", walletViewModel.userDto?.userId))
                    walletViewModel.sessionManager.RemoveSessionData()
                    finish()
                }
            } else {
                walletViewModel.getActivePaymentGatewayD()

            }
        }

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why the launcher is registered in onCreate and not when the payment starts.
        pweActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        walletViewModel.getWalletRechargeOffers()
        val walletOffersResult = walletViewModel.walletResponceResult()
        walletOffersResult?.observe(this@CheckoutWalletActivity, Observer {
            // The offers must be stored before the amount text is set on the next line, because
            // setText fires the text watcher, which reads walletResponseOffers to show the
            // cashback.
            walletResponseOffers = it
            // Pre-fills the minimum recharge, rounded to an integer, e.g. 449.5 → "450".
            binding.amountEditTxt.setText(cartData?.minimumRecharge?.roundToInt().toString())
            binding.title.setText(walletResponseOffers.title)
            binding.rechargeOffersTitle.setText(walletResponseOffers.rechargeOffersTitle)
            binding.walletLowLimitTitle.setText(walletResponseOffers.walletLowLimitTitle)

            // The low-balance limit is snapped to multiples of 100 before it goes onto the slider,
            // e.g. 349 → 300 and 350 → 400.
            walletResponseOffers.walletLowLimit?.let { it1 ->
                var stepSize = 100.0f
                val roundedValue = roundToStep(it1?.toFloat() ?: 0f, stepSize)
                binding.sliderBalance.setValue(roundedValue)
                binding.lowBalAmountTxt.setText("( ${roundedValue?.toInt()} )")
            }

            // A non-null list, even an empty one, shows the offer strip as a horizontal list. Null
            // hides the whole section.
            if (walletResponseOffers.walletOffers != null){
                binding.walletDiscountLayout.visibility = View.VISIBLE
                binding.walletOffersRecyclerView.setHasFixedSize(true)
                binding.walletOffersRecyclerView.layoutManager =
                    LinearLayoutManager(
                        this@CheckoutWalletActivity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                binding.walletOffersRecyclerView.adapter =
                    WalletFragment.WalletOffersAdapter(
                        this@CheckoutWalletActivity,
                        walletResponseOffers.walletOffers,
                        bgColors
                    )
            }else{
                binding.walletDiscountLayout.visibility = View.GONE
            }

        })

        // Slider changes reach the activity through CheckoutWalletSliderListener, which is given
        // the activity itself.
        binding.sliderBalance.addOnChangeListener(CheckoutWalletSliderListener(this))
        binding.setNotificationBtn.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The slider float is truncated, e.g. 349.9 → 349. A value of 0 shows a toast and
            // sends no request.
            if (sliderValue.toInt() > 0) {
                walletViewModel.setWalletLowNotifyLimit(sliderValue.toInt())
                val notifyResult = walletViewModel.walletNotifyResults()
                notifyResult?.observe(this@CheckoutWalletActivity, Observer(BalanceAlertHandler(this)))
            } else {
                Toast.makeText(this, "Please set the amount", Toast.LENGTH_LONG).show()
            }
        }


        // This observer is where the continue button's request lands. It logs the response if
        // enabled, keeps the gateway, checks the typed amount, and sends a Recharge_Initiated
        // event before calling getOrderId.
        val activePaymentGateway = walletViewModel.getActivePaymentGatewayResult()
        activePaymentGateway?.observe(this@CheckoutWalletActivity, Observer {

            if (appLogConfiguration != null && appLogConfiguration!!.CHECKOUTWALLETACTIVITY) {
                val createLogRequest = createLogRequest(
                    "log", "activePaymentGateway response",
                    "$it",
                    "CheckoutWalletActivity",
                    appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(createLogRequest)
            }
            paymentGateway = it
            // An empty field shows "Please enter amount", and zero shows the minimum-amount toast.
            // Only a positive amount goes on to order creation, where the minimumRecharge check
            // also runs.
            if (binding.amountEditTxt.text.toString().length > 0) {
                var amountInt = binding.amountEditTxt.text.toString().toInt()
                if (amountInt > 0) {

                    var map = HashMap<String, String>()
                    map.put("Screen_Name", "Checkout_Wallet_Screen")
                    map.put("Amount", "$amountInt")
                    // "N/A" is sent when the gateway name is missing.
                    map.put("Payment_Gateway", paymentGateway?.paymentGateway ?: "N/A")
                    saveMoengage(this, map, "Recharge_Initiated");

                    getOrderId(paymentGateway!!)
                } else {
                    Toast.makeText(
                        this, "Minimum amount should be above " + 0, Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(this, "Please enter amount", Toast.LENGTH_LONG).show()
            }
        })

        binding.amountEditTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only afterTextChanged does work. It recomputes the cashback after each edit,
            // including edits made by setText from the presets or the offers observer, and hides
            // the banner when the field is empty or no offer applies.
            override fun afterTextChanged(s: Editable?) {

                if (s.toString().length > 0) {
                    val eligibleDiscount = getdiscountAmount()
                    if (eligibleDiscount > 0){
                        binding.discountLayout.visibility = View.VISIBLE
                        binding.discountTxt.setText("You are eligible ₹"+eligibleDiscount+" cashback.")
                    }else{
                        binding.discountLayout.visibility = View.GONE
                    }
                }else{
                    binding.discountLayout.visibility = View.GONE
                }
            }
        })

    }

    private fun addMoney(amount: Int) {
        var amount = amount
        val editText = binding.amountEditTxt
        val existingAmount = if (editText.length() > 0) editText.text.toString()
            .toInt() else 0
        amount += existingAmount
        editText.setText(amount.toString())
        editText.setSelection(binding.amountEditTxt.getText().length)
    }

    /**
     * Called from onResume, so the balance is requested again on every return to this screen. The
     * observer shows the balance, a reserved-amount line when a next delivery is pending, and
     * wires the next-day info button.
     */
    private fun getMyWalletBalance() {
        walletViewModel.getMyWalletBalance()
        val wallBalanceResult = walletViewModel.walletAmountResponceResult()
        wallBalanceResult?.observe(this@CheckoutWalletActivity, Observer {
            walletResponse = it
            // A null amount shows the literal "0.0" after the rupee symbol. Otherwise the value
            // goes through formatter, e.g. 1250.50 → "1250.5".
            walletResponse.amount?.let {
                binding.walletBalance.text =
                    resources.getString(R.string.rupee_symbol) + formatter.format(it.toDouble())

            } ?: run {
                // If amount is null, show a zero balance
                binding.walletBalance.text = resources.getString(R.string.rupee_symbol) + "0.0"
            }

            val nextDeliveryAmount = walletResponse.nextDeliveryAmount ?: 0.0

            // The reserved block shows only for a positive next-delivery amount. A null label
            // leaves the previous text in place.
            if (nextDeliveryAmount > 0.0) {
                binding.reservedAmountLayout.visibility = View.VISIBLE
                val nextDeliveryAmountLabel  = (walletResponse.nextDeliveryAmountLabel )
                if (nextDeliveryAmountLabel != null) {
                    binding.reservedAmount.text = Html.fromHtml(nextDeliveryAmountLabel)
                }
            } else {
                binding.reservedAmountLayout.visibility = View.GONE
            }
            val nextDeliveryProducts = walletResponse.nextDeliveryProducts
            // The info button is wired only when a product list is present. The list is captured
            // now, but the amount and label are read again at tap time.
            if (nextDeliveryProducts != null) {
                binding.nextDayInfo.setOnClickListener {
                    val nextDeliveryAmount = walletResponse.nextDeliveryAmount ?: 0.0
                    val nextDeliveryAmountLabel = walletResponse.nextDeliveryAmountLabel ?: ""

                    nextInfoBottomSheet(
                        nextDeliveryProducts,
                        nextDeliveryAmount,
                        nextDeliveryAmountLabel
                    )
                }
            }

        })
    }

    private fun getMyWalletBalanceOld() {
        walletViewModel.getMyWalletBalance()
        val wallBalanceResult = walletViewModel.walletAmountResponceResult()
        wallBalanceResult?.observe(this@CheckoutWalletActivity, Observer {
            walletResponse = it
            binding.walletBalance.text =
                resources.getString(R.string.rupee_symbol) + formatter.format(walletResponse.amount)


            if ((walletResponse.nextDeliveryAmount ?: 0.0) > 0.0) {
                binding.reservedAmountLayout.visibility = View.VISIBLE
                binding.reservedAmount.text =
                    Html.fromHtml(walletResponse.nextDeliveryAmountLabel.toString())
            } else {
                binding.reservedAmountLayout.visibility = View.GONE
            }

            binding.nextDayInfo.setOnClickListener {
                nextInfoBottomSheet(
                    walletResponse.nextDeliveryProducts!!,
                    walletResponse.nextDeliveryAmount ?: 0.0,
                    walletResponse.nextDeliveryAmountLabel ?: ""
                )
            }

        })
    }

    /**
     * A grid of preset recharge amounts. It writes straight into the activity's amount field
     * through binding, and pos holds the index of the last tapped item.
     */
    class AmountsAdapter(
        val rechargeList: List<GenericListResponse>,
        val context: Context,
        val binding: ActivityCheckoutWalletBinding,
        var pos: Int = 0
    ) : RecyclerView.Adapter<AmountsAdapter.AmountsViewHolder>() {

        class AmountsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

            val amountTxt: TextView = view.findViewById(R.id.amount_txt)
            val amount_type: TextView = view.findViewById(R.id.amount_type)
            val info_layout: LinearLayout = view.findViewById(R.id.info_layout)

        }

        private fun infoBottomSheet(list: List<Details>, total: Int) {
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(R.layout.cart_info_bottom_sheet)
            dialog.setCancelable(true)

            val title: TextView? = dialog.findViewById(R.id.title)
            val close_layout: LinearLayout? = dialog.findViewById(R.id.close_layout)
            val close: ImageView? = dialog.findViewById(R.id.close)
            val rclervw: RecyclerView? = dialog.findViewById(R.id.rclervw)
            val total_amount: TextView? = dialog.findViewById(R.id.total_amount)
            title?.setText("Price Breakup")

            total_amount?.setText("Total Amount : ₹" + total)

            rclervw?.adapter =
                InfoProductAdapter(
                    list,
                    context
                )
            rclervw?.setHasFixedSize(true)
            rclervw?.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            close_layout?.setOnClickListener {
                dialog.dismiss()
            }
            close?.setOnClickListener {
                dialog.dismiss()
            }


            dialog.show()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountsViewHolder {
            return AmountsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.amounts_item,
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: AmountsViewHolder, position: Int) {

            val response = rechargeList.get(position)

            var color: Int = R.color.black


            // The "+" prefix matches the click behaviour below, which adds the option to the
            // current amount.
            holder.amountTxt?.text = "+ ₹ " + "${response.value}"
            holder.amount_type?.visibility = View.GONE

            // An item is highlighted only when it was the last one tapped and the field text
            // equals its value. Since taps add to the field, tapping 500 on an empty field
            // highlights it ("500"), and tapping it again gives "1000", which clears the
            // highlight. Because pos starts at 0, item 0 shows as selected if the pre-filled
            // amount equals its value.
            if (pos == position && binding.amountEditTxt.text.toString() == rechargeList.get(
                    position
                ).value
            ) {
                holder.amountTxt?.background =
                    holder.amountTxt.context.resources.getDrawable(R.drawable.add_money_background_select)
                holder.amountTxt.setTextColor(holder.amountTxt.context.resources.getColor(R.color.save_green_clr))
                color = R.color.save_green_clr
            } else {
                holder.amountTxt?.background =
                    holder.amountTxt.context.resources.getDrawable(R.drawable.add_money_background_unselect)
                holder.amountTxt.setTextColor(holder.amountTxt.context.resources.getColor(R.color.black))
                color = R.color.black
            }

            holder.amount_type.setTextColor(holder.amountTxt.context.resources.getColor(color))

            holder.amountTxt?.setOnClickListener {
                pos = position

                // Adds the tapped option to the amount already entered
                val editText = binding.amountEditTxt
                // Blank or non-numeric text counts as 0. For example, "300" plus the 500 option
                // becomes "800".
                val existingAmount =
                    if (editText.text.toString().length > 0) editText.text.toString()
                        .trim().toIntOrNull() ?: 0 else 0
                val newAmount = rechargeList.get(position).value?.toInt()?.plus(existingAmount)


                // setText fires the activity's TextWatcher, which refreshes the cashback banner.
                editText.setText(newAmount.toString())
                // Every item is rebound, so the previously highlighted one is redrawn as
                // unselected.
                notifyDataSetChanged()
            }

            // The info row is hidden for every preset.
            holder.info_layout.visibility = View.GONE
        }

        override fun getItemCount(): Int {
            return rechargeList.size
        }
    }

    /**
     * One row per Details entry: product, quantity label, total price and label.
     */
    class InfoProductAdapter(
        val details: List<Details>,
        val context: Context
    ) :
        RecyclerView.Adapter<InfoProductAdapter.InfoHolder>() {


        override fun onBindViewHolder(holder: InfoHolder, position: Int) {
            val detail = details.get(position)

            holder.item_name.setText(detail.product)
            holder.portion_size.setText(detail.qtyLabel)
            holder.price.setText("₹" + detail.totalAmount)
            holder.label.setText(detail.label)

            // The divider view is hidden on the last row only, where details.size equals position
            // + 1.
            if (details.size == position + 1) {
                holder.views.visibility = View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoHolder {
            return InfoHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cart_info_item,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return details.size
        }


        inner class InfoHolder(private val view: View) : RecyclerView.ViewHolder(view) {

            val item_name: TextView = view.findViewById(R.id.item_name)
            val portion_size: TextView = view.findViewById(R.id.portion_size)
            val price: TextView = view.findViewById(R.id.price)
            val label: TextView = view.findViewById(R.id.label)
            val views: View = view.findViewById(R.id.view)


        }
    }

    /**
     * Refreshes the balance each time the screen returns to the foreground, for example after the
     * payment screen closes.
     */
    override fun onResume() {
        super.onResume()
        getMyWalletBalance()
    }

    /**
     * Opens Razorpay Checkout for the order created in getOrderId. A preload failure is only
     * printed, and the API key goes through EnDeScript.decryptData before use. A null orderId
     * gives a "Please try again" toast instead of opening checkout. Any exception while building
     * or opening the checkout shows a toast and always sends an Error log entry.
     */
    fun startPayment(paymentGateway: PaymentGateway) {
        try {
            Checkout.preload(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (appLogConfiguration != null && appLogConfiguration!!.CHECKOUTWALLETACTIVITY) {
            val createLogRequest = createLogRequest(
                "log", "Start Payment", "$paymentGateway", "CheckoutWalletActivity",
                appLogViewModel.sessionManager
            )
            appLogViewModel.sendLogInformation(createLogRequest)
        }
        val checkout = Checkout();

        checkout.setKeyID(EnDeScript.decryptData(paymentGateway.apiKey));
        try {
            if (paymentGateway.orderId != null) {
                val options = JSONObject();

                options.put(
                    "description",
                    "Order Placed"
                );
                options.put("send_sms_hash", true);
                options.put("allow_rotation", true);
                options.put("order_id", paymentGateway.orderId);
                options.put("currency", paymentGateway.currency);
                // Amount is sent in the smallest currency unit
                options.put("amount", binding.amountEditTxt.text.toString().toInt() * 100);

                val theme = JSONObject()
                theme.put("color", paymentGateway.color)
                options.put("theme", theme)

                // The email comes from the session and the contact number from the gateway
                // response.
                val prefill = JSONObject();
                val sessionManager = walletViewModel.sessionManager
                prefill.put("email", sessionManager?.getUserEmail());
                prefill.put("contact", paymentGateway.mobileNumber);
                options.put("prefill", prefill);

                if (appLogConfiguration != null && appLogConfiguration!!.CHECKOUTWALLETACTIVITY) {
                    val createLogRequest = createLogRequest(
                        "log", "Check out open", "$options", "CheckoutWalletActivity",
                        appLogViewModel.sessionManager
                    )
                    appLogViewModel.sendLogInformation(createLogRequest)
                }
                checkout.open(this, options);
            } else {
                if (appLogConfiguration != null && appLogConfiguration!!.CHECKOUTWALLETACTIVITY) {
                    val createLogRequest = createLogRequest(
                        "Log", "Check out open", "order id is null",
                        "CheckoutWalletActivity", appLogViewModel.sessionManager
                    )
                    appLogViewModel.sendLogInformation(createLogRequest)
                }
                Toast.makeText(
                    this,
                    "Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            val createLogRequest = createLogRequest(
                "Error", "Check out open", "$e", "CheckoutWalletActivity",
                appLogViewModel.sessionManager
            )
            appLogViewModel.sendLogInformation(createLogRequest)
            e.printStackTrace();
        }
    }

    /**
     * s is the Razorpay payment id, passed on as the transaction id. paymentToWallet fills in the
     * amount and gateway id from the values getOrderId saved in the session. The analytics events
     * below run straight after that request is sent, without waiting for its result.
     */
    override fun onPaymentSuccess(s: String?, paymentData: PaymentData?) {
        val paymentGatewayRequest = PaymentGatewayRequest()
        paymentGatewayRequest.transactionId = s

        if (appLogConfiguration != null && appLogConfiguration!!.CHECKOUTWALLETACTIVITY) {
            val createLogRequest = createLogRequest(
                "log", "onPaymentSuccess",
                "Razorpay Payment ID:$s:PaymentData:$paymentData",
                "HomeScreenActivity", appLogViewModel.sessionManager
            )
            appLogViewModel.sendLogInformation(createLogRequest)
        }

        paymentToWallet(paymentGatewayRequest)

        val bundle = Bundle()
        bundle.putString(
            "amount",
            walletViewModel.sessionManager.getWalletAmount().toString()
        )
        AKApplication.sendFirebaseAnalytics(
            "Recharge_Success",
            bundle
        )

        var map = HashMap<String, String>()
        map.put("Screen_Name", "Checkout_Wallet_Screen")
        map.put("Current_balance", walletViewModel.sessionManager.getCurrentWalletBalance().toString())
        map.put("Amount", binding.amountEditTxt.text.toString())
        saveMoengage(this, map, "Recharge_Success");

        //First Recharge
        if (!homeViewModel.sessionManager.getFirstRechargeDone()) {
            val bundle = Bundle()
            bundle.putString("amount", homeViewModel.sessionManager.getWalletAmount().toString())
            AKApplication.sendFirebaseAnalytics("first_recharge_success", bundle)

            var map = HashMap<String, String>()
            map.put("Screen_Name", "Checkout_Wallet_Screen")
            map.put(
                "Amount",
                homeViewModel.sessionManager.getWalletAmount().toString()
            )
            map.put(
                "Current_balance",
                walletViewModel.sessionManager.getCurrentWalletBalance().toString()
            )
            saveMoengage(this, map, "First_Recharge_Success")
            profileViewModel.getUserDetails(this)
            homeViewModel.sessionManager.firstRechargeDone(true)
        }
    }

    /**
     * Restores the form and hides the spinner that getOrderId showed, then sends a Recharge_Failed
     * event and an Error log entry whatever the log configuration is.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        binding.mainLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE

        var map = HashMap<String, String>()
        map.put("Screen_Name", "Checkout_Wallet_Screen")
        map.put("Current_balance", walletViewModel.sessionManager.getCurrentWalletBalance().toString())
        map.put("Amount", binding.amountEditTxt.text.toString().toInt().toString())
        saveMoengage(this, map, "Recharge_Failed");

        val createLogRequest = createLogRequest(
            "Error", "onPaymentError",
            "Error code:$errorCode" + "Error Description:$errorDescription" + "PaymentData:" + paymentData,
            "HomeScreenActivity",
            appLogViewModel.sessionManager
        )
        appLogViewModel.sendLogInformation(createLogRequest)
    }


    /**
     * Builds the order request from the typed amount, the gateway id and the current cashback from
     * getdiscountAmount. The server is asked for an order only when the amount meets
     * cartData.minimumRecharge. For example, with a minimum of 500.0, typing 499 shows "Minimum
     * amount should be above 500.0".
     */
    fun getOrderId(paymentGateway: PaymentGateway) {
        val orderRequest = PaymentGateway()
        orderRequest.amount = binding.amountEditTxt.text.toString().toInt()
        orderRequest.callbackUrl = "https://shop.example/"
        orderRequest.gatewayId = paymentGateway.paymentGatewayId
        orderRequest.environment = "prod"
        orderRequest.cashBack = getdiscountAmount()


        if ((orderRequest.amount?.toDouble() ?: 0.0) >= cartData?.minimumRecharge!!) {
            walletViewModel.createPaymentOrderId(orderRequest)
            val wellatOrderId = walletViewModel.getOrderIdResult()
            wellatOrderId?.observe(this@CheckoutWalletActivity, Observer {
                // All of this activity's observers on the order result are removed first, so the
                // stored result cannot run this closure again. Each call to getOrderId then adds
                // its own observer.
                walletViewModel.getOrderIdResult()?.removeObservers(this@CheckoutWalletActivity)
                paymentGateway.orderId = it.orderId
                // The amount and gateway id saved here are the values paymentToWallet reads later,
                // so the wallet is credited with the amount that was ordered.
                walletViewModel.sessionManager
                    .walletAmount(binding.amountEditTxt.text.toString().toInt())
                walletViewModel.sessionManager
                    .gateWayId(paymentGateway.paymentGatewayId ?: 0)

                binding.mainLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                // The gateway name is matched exactly: "Razorpay" opens the in-app checkout, and
                // "Mellalix" launches PWECouponsActivity with the order's access key. Any other
                // name starts no payment.
                if (paymentGateway.paymentGateway.equals("Razorpay")) {
                    startPayment(paymentGateway)
                }else if (paymentGateway.paymentGateway.equals("Mellalix")) {
                    val intent = Intent(this, PWECouponsActivity::class.java)
                    // REORDER_TO_FRONT brings an existing PWECouponsActivity in the task forward
                    // instead of creating another one.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra(
                        "access_key",
                        it.accessKey
                    )
                    intent.putExtra(
                        "pay_mode",
                        "production"
                    )
                    pweActivityResultLauncher!!.launch(intent)

                }
            })
        } else {
            Toast.makeText(
                this, "Minimum amount should be above " + cartData?.minimumRecharge, Toast.LENGTH_LONG
            ).show()
        }

    }

    // Cashback of the last offer whose recharge limit the entered amount reaches
    fun getdiscountAmount(): Int {
        // For example, with offers [(limit 1000, 50), (limit 2000, 150)]: 2500 gives 150, 1500
        // gives 50 and 999 gives 0. List order decides the result, so [(2000, 150), (1000, 50)]
        // with 2500 gives 50. A null limit counts as 0 and always matches, and non-numeric text
        // counts as 0.
        var discountAmount = 0
        if (this::walletResponseOffers.isInitialized) {
            if (walletResponseOffers.walletOffers != null) {
                val enteredValue = binding.amountEditTxt.text.toString()
                val enteredInt = enteredValue.toIntOrNull() ?: 0

                for (offer in walletResponseOffers.walletOffers!!) {
                    if (enteredInt >= (offer.rechargeLimit ?: 0)) {
                        discountAmount = offer.discountAmount ?: 0
                    }
                }
            }
        }
        return discountAmount
    }

    fun getdiscountAmountOld(): Int {
        var discountAmount = 0
        walletResponseOffers.walletOffers?.size?.let {
            for (i in 0 until it) {
                val enteredInt = binding.amountEditTxt.text.toString().toInt()
                if (enteredInt >= (walletResponseOffers.walletOffers?.get(i)
                        ?.rechargeLimit ?: 0)
                ) {
                    discountAmount = walletResponseOffers.walletOffers?.get(i)
                        ?.discountAmount ?: 0
                }
            }
        }
        return discountAmount
    }

    companion object {
        @JvmStatic
        fun onSliderChanged(activity: CheckoutWalletActivity, slider: Slider, value: Float, fromUser: Boolean) {
            // Shows the truncated value, e.g. 350.0 → "( 350 )", and stores the float that the
            // set-notification button sends later.
            activity.binding.lowBalAmountTxt.setText("( ${value.toInt()} )")
            activity.sliderValue = value
        }
    }

    private fun roundToStep(value: Float, step: Float): Float {
        // Rounds to the nearest multiple of step, with halves going up, e.g. 250 / 100 = 2.5 → 3 →
        // 300, and 249 → 2 → 200.
        return (value / step).roundToInt() * step
    }

    /**
     * A full-height bottom sheet that lists the next-delivery products with
     * CartActivity.NextDayAdapter over a mutable copy. The HTML label is the title and the
     * formatted amount is the total, e.g. 245.50 → " ₹245.5".
     */
    fun nextInfoBottomSheet(
        groupItems: List<Products>,
        nextDeliveryAmount: Double,
        nextDeliveryAmountLabel: String
    ) {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.cart_info_bottom_sheet)
        dialog.setCancelable(true)
        setFullHeight(this, dialog)

        val title: TextView? = dialog.findViewById(R.id.title)
        val close_layout: LinearLayout? = dialog.findViewById(R.id.close_layout)
        val close: ImageView? = dialog.findViewById(R.id.close)
        val rclervw: RecyclerView? = dialog.findViewById(R.id.rclervw)
        val total_amount: TextView? = dialog.findViewById(R.id.total_amount)
        val total_label: TextView? = dialog.findViewById(R.id.total_label)
        title?.text = Html.fromHtml(nextDeliveryAmountLabel)
        total_amount?.text = " ₹" + formatter.format(nextDeliveryAmount)
        total_label?.text = "Total Amount :"
        rclervw?.adapter = CartActivity.NextDayAdapter(groupItems.toMutableList())
        rclervw?.setHasFixedSize(true)
        rclervw?.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        close_layout?.setOnClickListener {
            dialog.dismiss()
        }
        close?.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
    }

    /**
     * Credits the wallet after a gateway reports success. The amount and gateway id come from the
     * session, so this must follow the getOrderId call that stored them. Only a status of exactly
     * "Success" refreshes the balance and hands the result to WalletAmountResponseHandler, and any
     * other status shows "Payment Failed".
     */
    fun paymentToWallet(paymentGatewayRequest: PaymentGatewayRequest) {
        paymentGatewayRequest.amount = walletViewModel.sessionManager.getWalletAmount()
        paymentGatewayRequest.gatewayId = walletViewModel.sessionManager.getGateWayId()
        walletViewModel.addToWallet(paymentGatewayRequest)
        val payonWalletResult = walletViewModel.addToWalletResul()
        payonWalletResult?.observe(this@CheckoutWalletActivity, Observer {
            // Observers are removed on the first emission, so a stored result does not credit
            // again when the next payment sets up a new observer.
            walletViewModel.addToWalletResul()?.removeObservers(this@CheckoutWalletActivity)
            if (appLogConfiguration != null && appLogConfiguration!!.CHECKOUTWALLETACTIVITY) {
                val createLogRequest = createLogRequest(
                    "log", "addToWalletResult", "$it", "CheckOutWalletActivity",
                    appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(createLogRequest)
            }
            if (it.status.equals("Success")) {
                walletViewModel.getMyWalletBalance()
                val wallBalanceResult = walletViewModel.walletAmountResponceResult()
                wallBalanceResult?.observe(this@CheckoutWalletActivity, Observer(WalletAmountResponseHandler(this, paymentGatewayRequest)))
            } else {
                Toast.makeText(this, "Payment Failed", Toast.LENGTH_LONG).show()
            }

        })
    }

    /**
     * super dispatches results to registered launchers, and the body below still runs for every
     * result that carries data, reading the payment kit's "payment_response" JSON.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            val response = data.getStringExtra("payment_response")
            // Gson returns null for a missing or empty response string, and in that case nothing
            // else happens.
            val mellalixResponce = Gson().fromJson(response, MellalixResponce::class.java) ?: return

            if (appLogConfiguration != null && appLogConfiguration!!.CHECKOUTWALLETACTIVITY) {
                val createLogRequest = createLogRequest(
                    "log",
                    "Mellalix-Response",
                    "Request code:$requestCode" + "Result code:$resultCode" + "Mellalix response:$mellalixResponce",
                    "CheckoutWalletActivity",
                    appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(createLogRequest)
            }

            val status = mellalixResponce.status

            var map = HashMap<String, String>()
            // The status is matched as exactly lowercase "success". Success credits the wallet
            // with the returned txnid. Any other status restores the form and sends
            // Recharge_Failed.
            if (status.equals("success")) {
                val paymentGatewayRequest = PaymentGatewayRequest()
                paymentGatewayRequest.transactionId = mellalixResponce.txnid
                paymentToWallet(paymentGatewayRequest)

                map.put("Screen_Name", "Checkout_Wallet_Screen")
                map.put(
                    "Current_balance",
                    walletViewModel.sessionManager.getCurrentWalletBalance().toString()
                )
                map.put("Amount", binding.amountEditTxt.text.toString())
                saveMoengage(this, map, "Recharge_Success");
            } else {
                binding.mainLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE

                map.put("Screen_Name", "Checkout_Wallet_Screen")
                map.put(
                    "Current_balance",
                    walletViewModel.sessionManager.getCurrentWalletBalance().toString()
                )
                map.put("Amount", binding.amountEditTxt.text.toString().toInt().toString())
                saveMoengage(this, map, "Recharge_Failed");
            }
        }
    }

}
