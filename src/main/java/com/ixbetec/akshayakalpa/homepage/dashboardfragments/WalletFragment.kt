/*
 * Shows the wallet and drives a recharge from the typed amount in amountEditTxt. The amount tiles
 * add to that amount, getdiscountAmount checks it against the offers kept by showOffers, and
 * getOrderId sends it. onCreateView attaches the view model's balance, offers, AutoPay and
 * recharge-option observers to the view's lifecycle, and onResume asks again for balance and
 * AutoPay each time the tab comes back. A tap on continue sets paymentStatus and mellalixStatus
 * and asks for the active gateway. getOrderId then saves amount, gateway id and cashback in the
 * session manager before it opens either Razorpay's Checkout or the PWE coupons activity.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.autopay.AutoPayActivity
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.databinding.AmountsItemBinding
import com.ixbetec.akshayakalpa.databinding.FragmentWalletBinding
import com.ixbetec.akshayakalpa.databinding.WalletOffersItemBinding
import com.ixbetec.akshayakalpa.homepage.FunctionObserver
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.profile.subActivities.FaqsActivity
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsResponse
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsViewModel
import com.ixbetec.akshayakalpa.utils.EnDeScript
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.setFullHeight
import com.ixbetec.akshayakalpa.wallet.PaymentGateway
import com.ixbetec.akshayakalpa.wallet.WalletOffersDto
import com.ixbetec.akshayakalpa.wallet.WalletResponse
import com.ixbetec.akshayakalpa.wallet.WalletViewModel
import com.mellalix.payment.kit.PWECouponsActivity
import com.razorpay.Checkout
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * The Wallet tab: balance, recharge amounts and offers, the low-balance alert and AutoPay. A
 * recharge asks for the active gateway, creates a payment order and opens the gateway; the host
 * activity takes the gateway's answer and credits the wallet.
 */
@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment() {

    /**
     * Set in onCreateView. Every handler here writes through it, and so does the companion's
     * onWalletSliderChanged, so none of them may run before the view exists.
     */
    lateinit var binding: FragmentWalletBinding

    /**
     * Shared with the host activity, which credits the wallet with the amount and gateway stored
     * here.
     */
    val walletViewModel: WalletViewModel by createViewModelLazy(WalletViewModel::class, ActivityViewModelStoreProducer(this), ActivityExtrasProducer(null, this), ActivityFactoryProducer(this))
    /**
     * Made on first read by ViewModelOwnerProducer. The app-log view model takes its store, its
     * extras and its factory from this one owner. NONE means there is no locking, so the first
     * read belongs on the main thread.
     */
    private val appLogOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ViewModelFragmentProducer(this)))
    /**
     * Gives the log configuration read in onCreateView and sends the checkout logs in
     * startPayment.
     */
    val appLogViewModel: AppLogViewModel by createViewModelLazy(AppLogViewModel::class, ViewModelStoreProducer(appLogOwner), ViewModelExtrasProducer(null, appLogOwner), ViewModelFactoryProducer(this, appLogOwner))
    /**
     * The same pattern as appLogOwner, kept apart so the FAQ view model has its own owner lazy.
     */
    private val faqsOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ViewModelFragmentProducer(this)))
    /**
     * Loads the AutoPay FAQs that showAutoPayInfo lists in its sheet.
     */
    val faqsViewModel: FaqsViewModel by createViewModelLazy(FaqsViewModel::class, ViewModelStoreProducer(faqsOwner), ViewModelExtrasProducer(null, faqsOwner), ViewModelFactoryProducer(this, faqsOwner))

    var paymentGateway: PaymentGateway? = null
    /**
     * Read once per view. When it is null or its WALLETFRAGMENT flag is not true, startPayment
     * sends no "Check out open" log, but the catch block still logs errors.
     */
    var appLogConfiguration: AppLogConfiguration? = null

    /**
     * Set by each tap on continue; the first gateway answer after it starts one order and clears
     * them, so a repeated answer starts no second payment.
     */
    var paymentStatus = false
    /**
     * Each continue tap sets it. getOrderId clears it when it launches the PWE activity, so more
     * than one order answer for one tap opens that activity at most once.
     */
    var mellalixStatus = false

    /**
     * The amount field goes back to this after an amount above the limit.
     */
    val defaultAmount = 0
    /**
     * Only onWalletSliderChanged writes it. The notify button sends its whole part.
     */
    var sliderValue = 0f

    /**
     * The latest offers answer. It is null until that answer arrives, and until then
     * getdiscountAmount returns 0.
     */
    private var walletOffers: WalletResponse? = null
    /**
     * At most two decimals, with trailing zeros dropped: 250.0 shows as 250, and 99.456 shows as
     * 99.46.
     */
    private val formatter = DecimalFormat("#.##")
    /**
     * Registered while the fragment is built, as registerForActivityResult needs.
     * PaymentResultCallback gets whatever the PWE coupons activity returns.
     */
    private val pweActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaymentResultCallback)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalletBinding.inflate(inflater, container, false)
        // Read before any payment can start, so startPayment's log check sees this view's
        // configuration.
        appLogConfiguration = appLogViewModel.sessionManager.getAppLogConfiguration()
        // The tab label from the arguments. A later offers answer that has a title replaces it.
        binding.title.text = arguments?.getString("label")

        // These observers belong to viewLifecycleOwner, so they end with the view and a new view
        // adds its own.
        walletViewModel.walletAmountResponceResult().observe(viewLifecycleOwner) { showBalance(it) }
        walletViewModel.walletResponceResult().observe(viewLifecycleOwner) { showOffers(it) }
        walletViewModel.getAutoPayDetailsResult().observe(viewLifecycleOwner) { autoPay ->
            // An AutoPay is set up when it has an id and is enabled, as AutoPayActivity reads it.
            val active = autoPay.id != null && autoPay.id != 0 && autoPay.autoPayEnabled == true
            binding.activeAutopayCardLayout.isVisible = active
            // A null recharge amount shows as ₹ 0.
            binding.activeAutopayAmount.text = "₹ ${autoPay.autoRechargeAmount ?: 0}"
            binding.autoPayStatusTxt.text = autoPay.autoPayStatus
            binding.autopayBtnTxt.text = if (active) "Manage AutoPay" else "Set up AutoPay"
        }
        walletViewModel.getRechargeOptionsResult().observe(viewLifecycleOwner, FunctionObserver(WalletOffersCallback(this)))
        // Both requests go out with each new view. Balance and AutoPay are left to onResume, which
        // runs after this.
        walletViewModel.getRechargeOptions()
        walletViewModel.getWalletRechargeOffers()

        binding.sliderBalance.addOnChangeListener(WalletSliderListener(this))
        binding.setNotificationBtn.setOnClickListener {
            // A debounce. mLastClickTime is a shared top-level value, so any tap within
            // releaseTime of the last accepted tap on a button that uses it is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // The whole part of the slider is sent, so 350.0 goes as 350. A value below 1 gets the
            // toast instead.
            if (sliderValue.toInt() > 0) {
                // Attached before the request, so RechargeNotifyCallback gets this tap's answer
                // and not one left over from an earlier tap.
                observeFresh(walletViewModel.walletNotifyResults(), FunctionObserver(RechargeNotifyCallback(this)))
                walletViewModel.setWalletLowNotifyLimit(sliderValue.toInt())
            } else {
                Toast.makeText(requireContext(), "Please set the amount", Toast.LENGTH_LONG).show()
            }
        }

        binding.continueBtn.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // A guest is sent to log in, and no payment starts.
            if (walletViewModel.sessionManager.getGuestId() != null) {
                HomeFragment.goToLogin(requireContext(), walletViewModel.sessionManager, walletViewModel.userDto?.userId)
            } else {
                // Both flags are set again on every accepted tap. getOrderId clears mellalixStatus
                // when it uses it.
                paymentStatus = true
                mellalixStatus = true
                binding.progressBar.visibility = View.VISIBLE
                walletViewModel.getActivePaymentGatewayD()
                walletViewModel.getActivePaymentGatewayResult().observe(viewLifecycleOwner, FunctionObserver(ActivePaymentGatewayCallback(this)))
            }
        }

        binding.amountEditTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, including the tiles' setText. Take offers of 500 for ₹25 and
            // 1000 for ₹75: typing 1200 shows ₹75 cashback, and 400 gives 0, which hides the line.
            override fun afterTextChanged(s: Editable?) {
                val discount = getdiscountAmount()
                binding.discountLayout.isVisible = discount > 0
                binding.discountTxt.text = "You are eligible ₹$discount cashback."
            }
        })

        binding.autopayBtn.setOnClickListener {
            startActivity(Intent(requireContext(), AutoPayActivity::class.java))
        }
        binding.knowmoreAutopay.setOnClickListener { showAutoPayInfo() }
        // Only on a first creation, so a view rebuilt after a configuration change does not open
        // the sheet again.
        if (savedInstanceState == null && arguments?.getBoolean("isOpenFAQScreen") == true) showAutoPayInfo()
        return binding.root
    }

    /**
     * Keeps one observer of the result on the view and skips the earlier answer that the view,
     * being started, is handed while the observer registers.
     */
    private fun <T> observeFresh(data: LiveData<T>, observer: Observer<T>) {
        // Drops every observer this view put on the result, so repeated taps never pile up
        // handlers.
        data.removeObservers(viewLifecycleOwner)
        // Captured by the lambda. If the view is not yet started, nothing is delivered during
        // observe, and the flag is already true by the first delivery.
        var registered = false
        data.observe(viewLifecycleOwner) { if (registered) observer.onChanged(it) }
        registered = true
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, so the balance and AutoPay shown pick up changes
        // made while the tab was away.
        walletViewModel.getMyWalletBalance()
        walletViewModel.getAutoPayDetails()
    }

    private fun showBalance(wallet: WalletResponse) {
        // A null amount shows 0 after the rupee symbol taken from resources.
        binding.walletBalance.text = resources.getString(R.string.rupee_symbol) + formatter.format(wallet.amount ?: 0.0)
        val nextDeliveryAmount = wallet.nextDeliveryAmount ?: 0.0
        // The reserved row shows only for an amount above 0. The label is HTML, and a null label
        // leaves the earlier text.
        binding.reservedAmountLayout.isVisible = nextDeliveryAmount > 0.0
        wallet.nextDeliveryAmountLabel?.let { binding.reservedAmount.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        // Each balance answer replaces the listener, so the sheet always shows the latest answer.
        binding.nextDayInfo.setOnClickListener {
            nextDeliveryBottomSheet(wallet, nextDeliveryAmount)
        }
    }

    /**
     * The low-balance slider moves in steps of 100, so the stored limit is rounded to one and kept
     * inside the slider's range.
     */
    private fun showOffers(offers: WalletResponse) {
        walletOffers = offers
        offers.title?.let { binding.title.text = it }
        binding.rechargeOffersTitle.text = offers.rechargeOffersTitle
        binding.walletLowLimitTitle.text = offers.walletLowLimitTitle
        // Here is the rounding. A limit of 1,250 becomes 12.5, which rounds to 13 and gives 1,300.
        // A limit of 1,249 gives 1,200. Anything above valueTo becomes valueTo.
        offers.walletLowLimit?.let { limit ->
            val rounded = ((limit / 100f).roundToInt() * 100f).coerceIn(binding.sliderBalance.valueFrom, binding.sliderBalance.valueTo)
            binding.sliderBalance.value = rounded
            // Updates the label and sliderValue the same way a drag does, with fromUser false.
            onWalletSliderChanged(this, binding.sliderBalance, rounded, false)
        }
        val walletOffersList = offers.walletOffers
        // An empty list hides the offers section. The adapter is still replaced below.
        binding.walletDiscountLayout.isVisible = walletOffersList.isNotEmpty()
        binding.walletOffersRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Each answer builds a new adapter with new drawables from offerBackgrounds.
        binding.walletOffersRecyclerView.adapter = WalletOffersAdapter(requireContext(), walletOffersList, offerBackgrounds(requireContext()))
    }

    /**
     * Cashback of the last offer whose recharge limit the entered amount reaches.
     */
    fun getdiscountAmount(): Int {
        // Empty or non-numeric text counts as 0.
        val entered = binding.amountEditTxt.text.toString().toIntOrNull() ?: 0
        var discountAmount = 0
        // There is no early exit, so list order decides. With limits 1000 and then 500, typing
        // 1200 gives the 500 offer's cashback. A null limit counts as 0 and always matches, and a
        // null cashback gives 0.
        walletOffers?.walletOffers?.forEach { offer ->
            if (entered >= (offer.rechargeLimit ?: 0)) discountAmount = offer.discountAmount ?: 0
        }
        return discountAmount
    }

    /**
     * Creates the payment order for the typed amount, stores amount, gateway and cashback for the
     * credit that follows, then opens the gateway. An order answer left from an earlier recharge is
     * skipped.
     */
    fun getOrderId(paymentGateway: PaymentGateway) {
        // Read once, at the moment of the tap. This same value is saved to the session and sent to
        // the gateway, even if the field changes before the answer comes.
        val amount = binding.amountEditTxt.text.toString().toIntOrNull() ?: 0
        // A new request object, so the gateway that was passed in keeps its own fields. Only the
        // order id is later copied into it.
        val order = PaymentGateway()
        order.amount = amount
        order.callbackUrl = "https://shop.example/"
        order.gatewayId = paymentGateway.paymentGatewayId
        order.environment = "prod"
        // The cashback is fixed now, from the typed amount and the offers held at this moment.
        order.cashBack = getdiscountAmount()
        binding.progressBar.visibility = View.VISIBLE
        val orderResult = walletViewModel.getOrderIdResult()
        // Tells a new answer from one left over from an earlier order. The check below compares
        // identity, so a new answer object passes even if its content is equal.
        val previous = orderResult.value
        orderResult.observe(viewLifecycleOwner, object : Observer<PaymentGateway> {
            override fun onChanged(value: PaymentGateway) {
                if (value === previous) return
                // The observer removes itself on the first new answer, so one order opens the
                // gateway once.
                orderResult.removeObserver(this)
                binding.progressBar.visibility = View.GONE
                paymentGateway.orderId = value.orderId
                // Saved before any gateway opens, so the values are in place when the payment
                // result arrives.
                walletViewModel.sessionManager.walletAmount(amount)
                walletViewModel.sessionManager.gateWayId(paymentGateway.paymentGatewayId ?: 0)
                walletViewModel.sessionManager.saveCashBack(order.cashBack ?: 0)
                // The gateway name is matched without regard to case. A name that matches neither
                // only hides the progress bar.
                if ("Razorpay".equals(paymentGateway.paymentGateway, ignoreCase = true)) {
                    startPayment(paymentGateway, amount)
                } else if ("Mellalix".equals(paymentGateway.paymentGateway, ignoreCase = true) && mellalixStatus) {
                    // Only while a tap's mellalixStatus is still set. It is cleared before the
                    // launch.
                    mellalixStatus = false
                    val intent = Intent(requireContext(), PWECouponsActivity::class.java)
                    // REORDER_TO_FRONT brings a running instance forward instead of stacking a new
                    // one.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("access_key", value.accessKey)
                    intent.putExtra("pay_mode", "production")
                    pweActivityResultLauncher.launch(intent)
                }
            }
        })
        // The request goes out after the observer is attached, so its answer cannot be missed.
        walletViewModel.createPaymentOrderId(order)
    }

    /**
     * Opens Razorpay's checkout over the host activity, which receives the result.
     */
    private fun startPayment(paymentGateway: PaymentGateway, amount: Int) {
        val checkout = Checkout()
        // The key id is what EnDeScript.decryptData returns for the answer's apiKey.
        checkout.setKeyID(EnDeScript.decryptData(paymentGateway.apiKey))
        try {
            // Without an order id the checkout does not open, and the user is asked to try again.
            if (paymentGateway.orderId != null) {
                val options = JSONObject()
                options.put("description", "Wallet Recharge")
                options.put("order_id", paymentGateway.orderId)
                options.put("currency", paymentGateway.currency)
                // Amount is sent in the smallest currency unit
                options.put("amount", amount * 100)
                val theme = JSONObject()
                theme.put("color", paymentGateway.color)
                options.put("theme", theme)
                val prefill = JSONObject()
                prefill.put("email", walletViewModel.sessionManager.getUserEmail())
                // The email comes from the session and the contact number from the gateway answer.
                prefill.put("contact", paymentGateway.mobileNumber)
                options.put("prefill", prefill)
                if (appLogConfiguration?.WALLETFRAGMENT == true) {
                    appLogViewModel.sendLogInformation(
                        createLogRequest("log", "Check out open", "$options", "WalletFragment", appLogViewModel.sessionManager)
                    )
                }
                checkout.open(requireActivity(), options)
            } else {
                Toast.makeText(requireContext(), "Please try again", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception while building the options or opening the checkout is shown and logged
            // as an error, whatever the log configuration says.
            Toast.makeText(requireContext(), "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            appLogViewModel.sendLogInformation(
                createLogRequest("Error", "Check out open", "$e", "WalletFragment", appLogViewModel.sessionManager)
            )
        }
    }

    /**
     * AutoPay FAQs, with a way into AutoPay.
     */
    private fun showAutoPayInfo() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.autopay_info_bottom_sheet)
        dialog.findViewById<TextView>(R.id.title)?.text = "AutoPay"
        dialog.findViewById<ImageView>(R.id.close)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<CardView>(R.id.startAutopay)?.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), AutoPayActivity::class.java))
        }
        // Observers from an earlier sheet are removed first, so an answer fills only this sheet's
        // list.
        faqsViewModel.faqResult().removeObservers(viewLifecycleOwner)
        // An answer already held by the result is delivered as soon as it is observed, and then
        // the answer to this request replaces it.
        faqsViewModel.getAutoPayFaqs()
        faqsViewModel.faqResult().observe(viewLifecycleOwner, FunctionObserver(FaqsCallback(dialog.findViewById(R.id.faqsRclr), this)))
        // Set before show, so the sheet opens at full height.
        setFullHeight(requireContext(), dialog)
        dialog.show()
    }

    /**
     * What the next delivery reserves from the balance.
     */
    private fun nextDeliveryBottomSheet(wallet: WalletResponse, nextDeliveryAmount: Double) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.cart_info_bottom_sheet)
        setFullHeight(requireContext(), dialog)
        // A null label gives an empty title.
        dialog.findViewById<TextView>(R.id.title)?.text = Html.fromHtml(wallet.nextDeliveryAmountLabel ?: "", Html.FROM_HTML_MODE_LEGACY)
        dialog.findViewById<TextView>(R.id.total_amount)?.text = " ₹" + formatter.format(nextDeliveryAmount)
        dialog.findViewById<TextView>(R.id.total_label)?.text = "Total Amount :"
        val list = dialog.findViewById<RecyclerView>(R.id.rclervw)
        list?.layoutManager = LinearLayoutManager(requireContext())
        // Rows use the cart screen's next-day adapter over the products sent with the balance.
        list?.adapter = CartActivity.NextDayAdapter(wallet.nextDeliveryProducts)
        dialog.findViewById<LinearLayout>(R.id.close_layout)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.close)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        /**
         * Shared by the slider listener and showOffers.
         */
        @JvmStatic
        fun onWalletSliderChanged(fragment: WalletFragment, slider: Slider, value: Float, fromUser: Boolean) {
            // The label shows the whole part in brackets, so 350.0 shows as "( 350 )". sliderValue
            // keeps the exact value.
            fragment.binding.lowBalAmountTxt.text = "( ${value.toInt()} )"
            fragment.sliderValue = value
        }

        /**
         * The order is the colour cycle used by WalletOffersAdapter, so a sixth offer starts again
         * at the first.
         */
        private fun offerBackgrounds(context: Context): ArrayList<Drawable> = arrayListOf(
            R.drawable.w_blue, R.drawable.w_green, R.drawable.w_orenge, R.drawable.w_purple, R.drawable.w_yellow
        ).mapTo(ArrayList()) { context.getDrawable(it)!! }
    }

    /**
     * Recharge amount tiles; a tap adds the amount to the one typed.
     */
    class AmountsAdapter(
        val rechargeList: List<GenericListResponse>,
        val binding: FragmentWalletBinding,
        val fragment: WalletFragment,
        var pos: Int = RecyclerView.NO_POSITION
    ) : RecyclerView.Adapter<AmountsAdapter.AmountsViewHolder>() {

        class AmountsViewHolder(val item: AmountsItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountsViewHolder =
            AmountsViewHolder(AmountsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = rechargeList.size

        override fun onBindViewHolder(holder: AmountsViewHolder, position: Int) {
            val option = rechargeList[position]
            val context = holder.item.root.context
            // pos is the last tapped tile, and only that tile is drawn as selected.
            val selected = pos == position
            holder.item.amountTxt.text = "+ ₹ ${option.value}"
            holder.item.amountTxt.setBackgroundResource(if (selected) R.drawable.add_money_background_select else R.drawable.add_money_background_unselect)
            holder.item.amountTxt.setTextColor(context.getColor(if (selected) R.color.save_green_clr else R.color.black))
            holder.item.amountType.visibility = View.GONE
            holder.item.infoLayout.visibility = View.GONE
            holder.item.amountTxt.setOnClickListener {
                // bindingAdapterPosition is read at tap time, since items may have moved after
                // binding.
                pos = holder.bindingAdapterPosition
                val existing = binding.amountEditTxt.text.toString().toIntOrNull() ?: 0
                // Tiles add to the amount, they do not replace it. With 500 typed, a ₹200 tap
                // gives 700. A non-numeric tile value adds 0.
                val newAmount = existing + (option.value?.toIntOrNull() ?: 0)
                binding.amountEditTxt.setText(newAmount.toString())
                binding.amountEditTxt.setSelection(binding.amountEditTxt.text.length)
                // Redraws every tile to move the highlight. setText above has already run the
                // amount watcher, so the cashback line follows.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Cashback offers, each on the next of the given backgrounds.
     */
    class WalletOffersAdapter(
        val context: Context,
        val offersList: List<WalletOffersDto>,
        val bgColors: ArrayList<Drawable>
    ) : RecyclerView.Adapter<WalletOffersAdapter.OffersHolder>() {

        class OffersHolder(val item: WalletOffersItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersHolder =
            OffersHolder(WalletOffersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = offersList.size

        override fun onBindViewHolder(holder: OffersHolder, position: Int) {
            val offer = offersList[position]
            holder.item.rechargeLimit.text = "Recharge ₹${offer.rechargeLimit ?: 0}"
            holder.item.discountAmount.text = "Get ₹${offer.discountAmount ?: 0} cashback"
            // Each view gets its own copy, since one drawable can only draw for one view.
            if (bgColors.isNotEmpty()) {
                // Colours cycle by position. With five backgrounds, position 7 uses index 2.
                val bg = bgColors[position % bgColors.size]
                holder.item.offerBgLayout.background = bg.constantState?.newDrawable() ?: bg
            }
        }
    }

    /**
     * The FAQ list of the AutoPay sheets; it draws rows as the FAQs screen does.
     */
    class BuddyFaqsAdapter(faqsBeans: List<FaqsResponse>) : RecyclerView.Adapter<FaqsActivity.BuddyFaqsHolder>() {
        private val delegate = FaqsActivity.BuddyFaqsAdapter(faqsBeans)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqsActivity.BuddyFaqsHolder =
            delegate.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: FaqsActivity.BuddyFaqsHolder, position: Int) =
            delegate.onBindViewHolder(holder, position)

        override fun getItemCount(): Int = delegate.itemCount
    }
}
