/*
 * Shows a bottom sheet where the user edits an existing subscription: its delivery frequency
 * (EveryDay, OnInterval or Custom), the quantities, the start and end dates, and the interval.
 * onCreate parses the product from the argument JSON. onViewCreated asks ProductDetailsViewModel
 * for the modify details, and the observer fills the header and installs DeliveryOptionsAdapter.
 * That adapter, WeekAdapter, IntervalAdapter and the date pickers report choices through the
 * SubscriptionListeners methods and a few direct field writes. The choices land in fields of this
 * fragment: frequency, productCount, weekSelectedList, intervalId, startDate and endDate.
 * addToCart reads those fields to build a SubscribeAddressModel, logs it through saveMoengage and
 * sends it with SubscriptionViewModel.updateSubscription. validatnDate comes from the details
 * result and bounds the start-date pickers, so those pickers depend on that result having arrived.
 */
package com.ixbetec.akshayakalpa.subscription

import android.app.DatePickerDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.IntervalDays
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequencyNew
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetModifySubscriptionBinding
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.getMediumTypeface
import com.ixbetec.akshayakalpa.utils.getMontDBTypeface
import com.ixbetec.akshayakalpa.utils.getRegularTypeface
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.subConvertDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate

/**
 * Hilt-injected fragment that is also its own SubscriptionListeners, so the nested adapters, which
 * receive it as both fragment and listener, write their selections straight into its fields.
 */
@AndroidEntryPoint
class ModifySubscriptionBottomSheet : Hilt_ModifySubscriptionBottomSheet(), SubscriptionListeners {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws a
     * NullPointerException outside that window, so every callback that touches binding must run
     * while the view exists.
     */
    private var _binding: BottomSheetModifySubscriptionBinding? = null
    private val binding get() = _binding!!

    /**
     * All three view models are scoped to this fragment through viewModels(), so they live as long
     * as the sheet and not longer.
     */
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    /**
     * Day rows for the Custom frequency; WeekAdapter assigns it when it is created and again after
     * every quantity change, and addToCart reads it as the week list to send.
     */
    private var weekSelectedList: List<WeekModel>? = null
    /**
     * Assigned only in onCreate when arguments exist; any read before that, or on an instance
     * built without newInstance, throws UninitializedPropertyAccessException.
     */
    private lateinit var product: SubscribeAddressModel
    private var productDetailsResponse: SubscriptionModifyModel? = null
    private var timeSlotId: Int = 0
    /**
     * Recomputed on every Custom submit in addToCart; true once at least one day row passes the
     * quantity check.
     */
    private var weekCountFlag: Boolean = false
    /**
     * -1 means no interval has been picked in this sheet yet; addToCart then falls back to the
     * interval id saved in sessionManager.
     */
    var intervalId = -1

    private var addressIdSelected: Int = 0
    /**
     * After a Success result, onSubscriptionModified runs first, then onSubscriptionComplete, then
     * the sheet dismisses.
     */
    var onSubscriptionComplete: (() -> Unit)? = null
    var onSubscriptionModified: (() -> Unit)? = null
    /**
     * Dates held as year-month-day strings; the observer seeds them from product and the picker
     * callback replaces them with zero-padded picks.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Written through setFrequency by DeliveryOptionsAdapter each time it binds the highlighted
     * chip, so it follows the chip last bound as selected.
     */
    private var frequency = ""
    /**
     * Shared by the EveryDay and OnInterval counters; whichever setter ran last decides the
     * quantity addToCart sends.
     */
    private var productCount = 0
    private var variantPriceId = 0
    /**
     * Validation date from the details result; it gates start-date edits and sets the start
     * picker's bounds.
     */
    private var validatnDate: String? = null

    /**
     * At most two decimals with trailing zeros dropped: 45.0 prints as 45, 45.5 as 45.5 and 45.678
     * as 45.68.
     */
    private val decimalFormat = DecimalFormat("#.##")

    companion object {
        private const val ARG_PRODUCT_JSON = "product_json"

        // Stores the product JSON in the arguments Bundle, which the framework restores when it
        // recreates the fragment, so onCreate can always parse it again.
        fun newInstance(productJson: String): ModifySubscriptionBottomSheet {
            return ModifySubscriptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_PRODUCT_JSON, productJson)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve and parse the product from the arguments
        arguments?.let {
            val productJson = it.getString(ARG_PRODUCT_JSON)
            // Gson rebuilds the SubscribeAddressModel from the JSON written by newInstance; every
            // later read of product relies on this having run.
            product = Gson().fromJson(productJson, SubscribeAddressModel::class.java)  // Convert back to SubscribeAddressModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        _binding = BottomSheetModifySubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep views alive after they are destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; dims what is behind to half
        // and makes the window background transparent.
        setupBlurredBackground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomSheetBehavior()
        setupClickListeners()
        observeViewModel()

        binding.progressBar.visibility = View.VISIBLE
        // When subscriptionId is null no request is sent, and the progress bar shown above stays
        // visible, because only the details observer hides it.
        product.subscriptionId
            ?.let { productDetailsViewModel.getSubscriptionForModify(it) }
    }

    private fun setupBlurredBackground() {
        dialog?.window?.let { window ->
            window.setDimAmount(0.5f)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    private fun setupBottomSheetBehavior() {
        // The bottom sheet view and its behavior exist only once the dialog is shown, so the
        // behavior is set here. Starting expanded with skipCollapsed means a downward drag hides
        // the sheet instead of stopping at a peek height.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = true
                behavior.skipCollapsed = true
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            // End date picker
            calendarCustomEndDate.setOnClickListener {
                // Tap guard: mLastClickTime is a top-level value from utils, so a tap on any
                // guarded button blocks taps on every other guarded button for releaseTime
                // milliseconds of elapsed realtime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                // The end picker opens without the start-date gate; a null endDate makes
                // showDatePickerDialog fall back to the shown start label or to today.
                showDatePickerDialog(false, endDate, "customEndDate")
            }

            // Start date picker
            calendarCustomStartDate.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                // Start-date taps go through handleCalendarButtonClick, which may refuse the edit.
                handleCalendarButtonClick("customStartDate")
            }

            // Everyday schedule
            calendarEveryday.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                handleCalendarButtonClick("everyday")
            }
            calendarOnIntervalStartDate.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                handleCalendarButtonClick("onIntervalStartDate")
            }
            calendarOnIntervalEndDate.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                showDatePickerDialog(false, endDate, "onIntervalEndDate")

            }
            // Closing is not tap-guarded and discards any unsent edits.
            back.setOnClickListener {
                dismiss()
            }

            // Submitting is tap-guarded so a quick double tap sends only one update.
            goToCart.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                addToCart()
            }
        }
    }

    /**
     * The start date may change only while validatnDate is on or before the subscription's saved
     * start date. With a validation date on day 10 and a start on day 12 of the same month, the
     * picker opens. With a start on day 8 of that month, a toast refuses the edit.
     */
    private fun handleCalendarButtonClick(type: String) {
        // The parse is only a format check and its result is not otherwise used. This format has
        // no explicit locale, unlike the others in this file.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val newUserStartDate = product.startDate

        if (format.parse(newUserStartDate) != null) {
            try {
                // Errors inside the try are printed and leave the picker closed. These include a
                // null validatnDate or start date hit by the !! reads, and bad parts in
                // dateCompare. The picker always opens on the product's saved start date, not on a
                // date picked earlier in this sheet.
                if (dateCompare(validatnDate!!, newUserStartDate!!)) {
                    showDatePickerDialog(
                        true,
                        product.startDate,
                        type
                    )
                } else {
                    Toast.makeText(requireContext(), "Cannot Change Start Date", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed.
        // If productDetailsModifyResult() returns null, nothing is observed and the sheet stays on
        // its progress bar.
        productDetailsViewModel.productDetailsModifyResult()?.observe(viewLifecycleOwner) { result ->
            productDetailsResponse = result
            Log.d("productDetailsResponse",productDetailsResponse.toString())
            binding.progressBar.visibility = View.GONE
            binding.frequencyTitle.text = productDetailsResponse?.frequencyOptionsTitle
            // Bind data to views
            Glide.with(this).load(productDetailsResponse?.productImage)
                .placeholder(R.drawable.no_image).into(binding.productImage)
            if (productDetailsResponse?.deliveryMessage.isNullOrEmpty() == true){
                binding.deliveryMessage.visibility = View.GONE
            } else {
                // The delivery message is rendered as HTML in legacy mode, so tags in the server
                // text become styled spans.
                binding.deliveryMessage.text = Html.fromHtml(productDetailsResponse?.deliveryMessage, Html.FROM_HTML_MODE_LEGACY)
                binding.deliveryMessage.visibility = View.VISIBLE
            }
            // Every emission resets startDate to the saved value, so a re-delivered result
            // discards a start date picked earlier. endDate is reset only when the product has
            // one.
            startDate = product.startDate
            if (startDate != null) {
                binding.startDate.text = subConvertDateFormat(product.startDate ?: "")
            }
            binding.onntervalStartDateText.text = subConvertDateFormat(product.startDate ?: "")
            binding.calendarEverydayTxt.text = subConvertDateFormat(product.startDate ?: "")
            if (product.endDate != null) {
                endDate = product.endDate
                binding.endDateText.text = subConvertDateFormat(product.endDate ?: "")
                binding.onIntervalEndDateText.text = subConvertDateFormat(product.endDate ?: "")
            } else {
                // With no saved end date the labels read Optional; the end picker's minimum comes
                // from the start label, not from this one.
                binding.endDateText.text = "Optional"
                binding.onIntervalEndDateText.text ="Optional"
            }

            // Must be stored before the user opens a start-date picker, because
            // handleCalendarButtonClick and showDatePickerDialog both read it.
            validatnDate = productDetailsResponse?.validationDate

            binding.itemName.text = productDetailsResponse?.productTitle
            binding.itemQty.text = "• " + (product.qtyLabel)
            binding.price.text = "₹" + decimalFormat.format(product.priceAfterDiscount)
            // Handle delivery option based on the subscription frequency
            productDetailsResponse?.let {
                // The options row is built only when there are frequencies. Missing min or max
                // quantities become 0. With maxCount 0, every plus tap shows the maximum toast.
                if (it.subscriptionFrequency.isNotEmpty()) {
                    val minCount = it.minQty ?: 0
                    val maxCount = it.maxQty ?: 0
                    // Inside let, this still refers to the fragment, so the fragment is passed
                    // both as the host fragment and as the SubscriptionListeners.
                    binding.deliveryOptionsRecyclerView.adapter = DeliveryOptionsAdapter(
                        it.subscriptionFrequency,
                        this@ModifySubscriptionBottomSheet,
                        binding,
                        this,
                        addToCartViewModel,
                        minCount,maxCount,product.frequency, product,productDetailsResponse!!
                    )
                    binding.deliveryOptionsRecyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
                }
            }
        }
    }

   /**
    * Horizontal chip row with one chip per frequency. The chip at pos is highlighted, and binding
    * it drives the form below it: it reports its frequency code, shows the matching layout group,
    * seeds the quantity counters and installs their listeners. Tapping a chip moves pos and
    * rebinds every row.
    */
   class DeliveryOptionsAdapter(
        private val deliveryOptionsList: ArrayList<SubscriptionFrequencyNew>,
        val fragment: ModifySubscriptionBottomSheet,
        val binding: BottomSheetModifySubscriptionBinding,
        val subscriptionListeners: SubscriptionListeners,
        val addToCartViewModel: AddToCartViewModel,
        val minCount: Int,
        val maxCount: Int,
        val frequency: String?,
        val product: SubscribeAddressModel,
       val productDetailsResponse: SubscriptionModifyModel,
    ) : RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {
        // Falls back to the first option when the frequency is not in the list
        var pos = when (frequency) {
            "Custom", "OnInterval", "EveryDay" -> deliveryOptionsList.indexOfFirst { it.frequencyCode.equals(frequency,ignoreCase = true) }
            else -> 0
        }.let { if (it == -1) 0 else it }

        /**
         * Holder for one frequency chip: the card is tinted for selection and the text shows the
         * frequency label.
         */
        inner class DeliveryOptionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var frequency_text: TextView = itemView.findViewById(R.id.custom_text)
            var frequency_card: CardView = itemView.findViewById(R.id.frequency_card)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bottom_sheet_delivery_options_item, parent, false)
            return DeliveryOptionsHolder(view)
        }

        /**
         * The selected branch changes the fragment's shared binding and listeners, so every rebind
         * of the selected row re-seeds the counters. For example, if the user raises the EveryDay
         * counter from 2 to 5, switches to Custom and back, the counter returns to the saved
         * quantity or to minCount, not to 5.
         */
        override fun onBindViewHolder(holder: DeliveryOptionsHolder, position: Int) {
            val deliveryOption = deliveryOptionsList[position]
            holder.frequency_text.text = deliveryOption.frequencyLabel
            if (position == pos) {
                // This is the only place the fragment learns the frequency; a null code is sent as
                // an empty string, which matches none of addToCart's named cases.
                subscriptionListeners.setFrequency(deliveryOption.frequencyCode?:"")
                holder.frequency_card.setCardBackgroundColor(fragment.resources.getColor(R.color.colorAccent))
                holder.frequency_text.background = null
                holder.frequency_text.setTextColor(fragment.resources.getColor(R.color.white))
                holder.frequency_text.typeface = getMontDBTypeface(fragment.requireContext())

                when {
                    // Codes are matched ignoring case, so everyday, EveryDay and EVERYDAY all
                    // select this branch.
                    deliveryOption.frequencyCode.equals("EveryDay",ignoreCase = true) -> {
                        binding.calendarEverydayTxt.text = subConvertDateFormat(fragment.startDate ?: "")
                        toggleVisibility(binding.everydayLayouts, binding.customLayouts, binding.onIntervalLayouts)

                        // The minimum hint is shown only when more than one unit is required per
                        // delivery.
                        if (minCount > 1) {
                            binding.everydayQtyInfo.visibility = View.VISIBLE
                            binding.everydayQtyInfo.text = ("Min Day Qty: $minCount")
                        } else {
                            binding.everydayQtyInfo.visibility = View.GONE
                        }

                            val counterValue = product.noOfQty
                            // The saved quantity is reused only when the subscription already is
                            // EveryDay with a quantity. A subscription saved as OnInterval with 3
                            // units starts here at minCount instead.
                            var countEvery = if (product.frequency.equals("EveryDay",ignoreCase = true) && counterValue != null) {
                                counterValue
                            } else {
                                minCount
                            }

                        // Reported before any tap so that submitting without touching the counter
                        // still sends this value.
                        subscriptionListeners.setCountEvery(countEvery)
                        binding.everydayCounter.text = countEvery.toString()
                        // The counter text is the source of truth for each tap. With maxCount 4
                        // and the counter at 4, the next value 5 fails the check, the toast shows
                        // and nothing is stored.
                        binding.everydayPlus.setOnClickListener {
                            val currentCount = binding.everydayCounter.text.toString().toInt()
                            countEvery = currentCount + 1
                            if (countEvery <= maxCount) {
                                binding.everydayCounter.text = countEvery.toString()
                                subscriptionListeners.setCountEvery(countEvery)
                            } else {
                                Toast.makeText(holder.itemView.context, "Max qty to order for this product is $maxCount", Toast.LENGTH_SHORT).show()
                            }
                        }

                        // With minCount 2 and the counter at 2, the next value 1 is below the
                        // minimum, so only the toast shows.
                        binding.everydayMinus.setOnClickListener {
                            val currentCount = binding.everydayCounter.text.toString().toInt()
                            countEvery = currentCount - 1
                            if (countEvery >= minCount) {
                                binding.everydayCounter.text = countEvery.toString()
                                subscriptionListeners.setCountEvery(countEvery)
                            } else {
                                Toast.makeText(holder.itemView.context, "Minimum order quantity for this product is $minCount", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    // Interval branch; both date labels are refreshed from the fragment's current
                    // dates before the layout group is switched.
                    deliveryOption.frequencyCode.equals("OnInterval", ignoreCase = true) -> {
                        binding.onntervalStartDateText.text =
                            subConvertDateFormat(fragment.startDate ?: "")
                        binding.onIntervalEndDateText.text = subConvertDateFormat(fragment.endDate ?: "")
                        toggleVisibility(
                            binding.onIntervalLayouts,
                            binding.customLayouts,
                            binding.everydayLayouts
                        )
                        // The minimum hint is shown only when more than one unit is required per
                        // delivery.
                        if (minCount > 1) {
                            binding.intervalQtyInfo.visibility = View.VISIBLE
                            binding.intervalQtyInfo.text = ("Min Day Qty: $minCount")
                        } else {
                            binding.intervalQtyInfo.visibility = View.GONE
                        }
                        // Picks the chip's own interval id when it is set and non-zero, else the
                        // first listed interval's id, else 0. This reads
                        // productDetailsResponse.intervalDays[0], so the interval list must not be
                        // empty.
                        val intervalId = deliveryOption.intervalDays
                            .takeIf { it != null && it != 0 }
                            ?: productDetailsResponse.intervalDays[0].id.takeIf { it != null }
                            ?: 0

                        // Builds the interval grid preselected on that id; if the id is not in the
                        // list, the adapter falls back to the first interval and fires the
                        // selection callback.
                        fragment.selectInterval(productDetailsResponse.intervalDays, binding.intervalText, addToCartViewModel, intervalId)
                        val counterValue = product.noOfQty ?: minCount
                        // For a subscription already on OnInterval, the label and the saved
                        // session id follow the chip's interval. fragment.intervalId stays -1 here
                        // unless the grid fell back, so addToCart relies on the id saved to
                        // sessionManager below. If the id matches no interval, the label and saved
                        // id are left as the grid set them.
                        if (product.frequency.equals("OnInterval", ignoreCase = true)) {
                            val selectedIntervalId = deliveryOption.intervalDays
                            if (selectedIntervalId != null) {
                                productDetailsResponse.intervalDays.find { it.id == selectedIntervalId }
                                    ?.let { intervalDays ->
                                        binding.intervalText.text = intervalDays.label
                                        addToCartViewModel.sessionManager.saveIntervalId(
                                            intervalDays.id.toString()
                                        )
                                    }
                            } else {
                                binding.intervalText.text = productDetailsResponse.intervalDays[0].label
                                addToCartViewModel.sessionManager.saveIntervalId(productDetailsResponse.intervalDays[0].id.toString())
                            }
                        } else {
                            // For any other saved frequency, the form resets to the first
                            // interval. It sets fragment.intervalId directly because
                            // setSelectedInterval fires no callback when the id is found.
                            fragment.selectInterval(productDetailsResponse.intervalDays, binding.intervalText, addToCartViewModel, productDetailsResponse.intervalDays[0].id ?: 0)
                            fragment.intervalId = productDetailsResponse.intervalDays[0].id ?: 0
                            binding.intervalText.text = productDetailsResponse.intervalDays[0].label
                            addToCartViewModel.sessionManager.saveIntervalId(productDetailsResponse.intervalDays[0].id.toString())
                        }

                        // The saved quantity is reused only when the subscription already is
                        // OnInterval; otherwise the counter starts at minCount.
                        val countInterval = if (product.frequency.equals("OnInterval",ignoreCase = true)) {
                            counterValue
                        } else {
                            minCount
                        }

                        subscriptionListeners.setCountInterval(countInterval)
                        binding.intervalCounter.text = countInterval.toString()

                        // Same rule as the EveryDay counter: the next value is accepted only while
                        // it stays at or below maxCount.
                        binding.intervalPlus.setOnClickListener {
                            val currentCount = binding.intervalCounter.text.toString().toInt()
                            val newCount = currentCount + 1
                            if (newCount <= maxCount) {
                                binding.intervalCounter.text = newCount.toString()
                                subscriptionListeners.setCountInterval(newCount)
                            } else {
                                Toast.makeText(
                                    holder.itemView.context,
                                    "Max qty to order for this product is $maxCount",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // The next value is accepted only while it stays at or above minCount;
                        // otherwise only a toast shows.
                        binding.intervalMinus.setOnClickListener {
                            val currentCount = binding.intervalCounter.text.toString().toInt()
                            val newCount = currentCount - 1
                            if (newCount >= minCount) {
                                binding.intervalCounter.text = newCount.toString()
                                subscriptionListeners.setCountInterval(newCount)
                            } else {
                                Toast.makeText(
                                    holder.itemView.context,
                                    "Minimum order quantity for this product is $minCount",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    // Weekly custom branch: shows both date labels and builds a WeekAdapter with
                    // one column per weekday.
                    deliveryOption.frequencyCode.equals("Custom", ignoreCase = true) -> {
                        binding.startDate.text = subConvertDateFormat(fragment.startDate ?: "")
                        binding.endDateText.text = subConvertDateFormat(fragment.endDate ?: "")
                        toggleVisibility(
                            binding.customLayouts,
                            binding.onIntervalLayouts,
                            binding.everydayLayouts
                        )
                        // INVISIBLE keeps the hint's space in the layout, unlike the GONE used by
                        // the other two branches.
                        if (minCount > 1) {
                            binding.weekQtyInfo.visibility = View.VISIBLE
                            binding.weekQtyInfo.text = ("Min Day Qty: $minCount")
                        } else {
                            binding.weekQtyInfo.visibility = View.INVISIBLE
                        }
                        var weekFrequencies: ArrayList<WeekModel> = ArrayList()
                        // An existing Custom subscription reuses product.customFrequencyQty
                        // itself, so WeekAdapter edits change that list in place. Otherwise the
                        // chip's weekFrequency entries are added, not copied, after each is set to
                        // minCount. That change stays on the chip's objects across rebinds.
                        if (product.frequency.equals("Custom",ignoreCase = true)) {
                            weekFrequencies = product.customFrequencyQty
                        } else {
                            weekFrequencies = ArrayList()
                            deliveryOption.weekFrequency.forEach { defaultWeeks ->
                                defaultWeeks.noOfQty = minCount
                                weekFrequencies.add(defaultWeeks)
                            }
                        }
                        // Creating the adapter calls setWeekList from its init block, so
                        // weekSelectedList always points at the newest week list.
                        binding.weekRclr.adapter = WeekAdapter(
                            weekFrequencies,
                            fragment,
                            binding,
                            subscriptionListeners,
                            maxCount,
                            minCount
                        )
                        binding.weekRclr.layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    }
                }
            } else {
                // Unselected chips get the plain look; the layout groups are left as the selected
                // chip set them.
                holder.frequency_text.typeface = getMediumTypeface(fragment.requireContext())
                holder.frequency_card.setCardBackgroundColor(fragment.resources.getColor(R.color.white))
                holder.frequency_text.background = fragment.resources.getDrawable(R.drawable.rounded_grey)
                holder.frequency_text.setTextColor(fragment.resources.getColor(R.color.black))
            }

            // Moving pos and rebinding every row makes the newly selected chip run its branch,
            // which swaps the visible form.
            holder.frequency_text.setOnClickListener {
                pos = position
                notifyDataSetChanged()
            }
        }

        // Shows one view and hides the others
        fun toggleVisibility(visible: View, vararg others: View) {
            visible.visibility = View.VISIBLE
            others.forEach { it.visibility = View.GONE }
        }

        override fun getItemCount(): Int {
            return deliveryOptionsList.size
        }
    }

    /**
     * Receives the selected chip's frequency code from DeliveryOptionsAdapter; addToCart branches
     * on it.
     */
    override fun setFrequency(plan:String) {
        frequency = plan
    }

    override fun setFrequencyLabel(label: String) {
        TODO("Not yet implemented")
    }

    override fun subscriptionId(subId: Int) {
    }

    override fun setOfferId(offerId: String) {
    }

    override fun price(price: Double) {
    }

    /**
     * Stores the chosen variant id passed through the listener.
     */
    override fun setSelectedSkuId(skuId: Int) {
        variantPriceId = skuId
    }

    override fun setDeliverySlot(deliverySlot: String) {
    }

    override fun setAddressId(addressId: Int) {
        addressIdSelected = addressId
    }

    override fun setAddress(address: String) {
    }

    /**
     * Setters from the listener interface; the date pickers write the same fields directly through
     * updateDateDisplay.
     */
    override fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    override fun setEndDate(endDate: String) {
        this.endDate = endDate
    }

    /**
     * The interval and everyday counters share productCount, so the last one reported wins.
     */
    override fun setCountInterval(countInterval: Int) {
        productCount = countInterval
    }

    override fun setCountEvery(countEvery: Int) {
        productCount = countEvery
    }

    /**
     * Receives the same list object each time from WeekAdapter, already holding the edited
     * quantities.
     */
    override fun setWeekList(weekList: List<WeekModel>) {
        weekSelectedList = weekList
    }

    // Initialize and setup the IntervalAdapter
    fun selectInterval(
        intervalDaysList: ArrayList<IntervalDays>,
        intervalText: TextView,
        addToCartViewModel: AddToCartViewModel,
        intervalId: Int
    ) {
        // Lay out the intervals in a four-column grid
        val layoutManager = GridLayoutManager(requireContext(), 4)
        // A fresh layout manager and adapter replace the old ones each call, so an earlier
        // selection state is discarded.
        binding.intervalDaysRecycler.layoutManager = layoutManager

        // Initialize the adapter with the intervals list and a callback for selection
        val intervalAdapter = IntervalAdapter(intervalDaysList) { selectedInterval: IntervalDays ->
            intervalText.text = selectedInterval.label
            // The callback runs on user taps and also from setSelectedInterval when the requested
            // id is absent. A null id is stored as 0 in the field, while the session receives the
            // id's toString().
            this@ModifySubscriptionBottomSheet.intervalId = selectedInterval.id ?: 0
            addToCartViewModel.sessionManager.saveIntervalId(selectedInterval.id.toString())
        }

        // Set selectedInterval after initializing the adapter
        intervalAdapter.setSelectedInterval(intervalId)

        // Assign the adapter to the RecyclerView
        binding.intervalDaysRecycler.adapter = intervalAdapter
    }


    /**
     * Horizontal column per weekday with a quantity counter. Taps change the WeekModel objects in
     * place and resend the whole list through setWeekList, so the fragment's list and this
     * adapter's list are the same objects.
     */
    class WeekAdapter(
        private val stringListWeeks: List<WeekModel>,
        val fragment: ModifySubscriptionBottomSheet,
        val binding: BottomSheetModifySubscriptionBinding,
        val subscriptionListeners: SubscriptionListeners,
        val maxCount: Int,
        val minCount: Int
    ) : RecyclerView.Adapter<WeekAdapter.WeekHolder>() {

        init {
            // Registers the list as soon as the adapter exists, so a Custom submit without any
            // taps still sends the starting quantities.
            subscriptionListeners.setWeekList(stringListWeeks)
        }

        inner class WeekHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val week_day_txt: TextView = itemView.findViewById(R.id.week_day_txt)
            val single_view_delete: ImageView = itemView.findViewById(R.id.single_view_delete)
            val single_view_counter: TextView = itemView.findViewById(R.id.single_view_counter)
            val single_view_plus: ImageView = itemView.findViewById(R.id.single_view_plus)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.vertical_week_item, parent, false)
            return WeekHolder(view)
        }

        override fun onBindViewHolder(holder: WeekHolder, position: Int) {
            val weekItem = stringListWeeks[position]

            // Shows the first three characters of the weekday label, for example Monday becomes
            // Mon.
            holder.week_day_txt.text = weekItem.weekLabel?.substring(0, 3)
            holder.single_view_counter.text = weekItem.noOfQty.toString()

            // Plus Button Logic
            holder.single_view_plus.setOnClickListener {
                // Starting from 0, a day jumps straight to the minimum, or to 1 when the minimum
                // is 0 or 1. With minCount 2 the steps are 0 to 2 and then 2 to 3.
                var count = holder.single_view_counter.text.toString().toInt()
                count = if (count == 0) maxOf(minCount, 1) else count + 1

                // If that jump already exceeds maxCount, for example minCount 2 with maxCount 1,
                // the toast shows and the day stays at 0.
                if (count <= maxCount) {
                    holder.single_view_counter.text = count.toString()
                    stringListWeeks[position].noOfQty = count

                    subscriptionListeners.setWeekList(stringListWeeks)
                } else {
                    Toast.makeText(holder.itemView.context, "Max qty to order for this product is $maxCount", Toast.LENGTH_SHORT).show()
                }
            }

            // Minus Button Logic
            holder.single_view_delete.setOnClickListener {
                // A day at the minimum drops straight to 0, which turns that day off. With
                // minCount 2 the steps are 3 to 2 and then 2 to 0. At 0 with minCount 2 the result
                // would be -1, which the check below ignores.
                var count = holder.single_view_counter.text.toString().toInt()
                count = if (count == minCount) 0 else count - 1

                // Negative results are ignored silently, so pressing minus on an empty day does
                // nothing.
                if (count >= 0) {
                    holder.single_view_counter.text = count.toString()
                    stringListWeeks[position].noOfQty = count

                    subscriptionListeners.setWeekList(stringListWeeks)
                }
            }
        }

        override fun getItemCount(): Int {
            return stringListWeeks.size
        }
    }

    /**
     * Single-choice grid of interval options. selectedPosition is RecyclerView.NO_POSITION until
     * something is chosen.
     */
    class IntervalAdapter(
        private val intervalList: List<IntervalDays>,
        private val onIntervalSelected: (IntervalDays) -> Unit
    ) : RecyclerView.Adapter<IntervalAdapter.IntervalViewHolder>() {

        // Keep track of the selected item's position
        private var selectedPosition: Int = RecyclerView.NO_POSITION

        // Method to preselect an interval by its ID
        fun setSelectedInterval(intervalId: Int) {
            // Preselects by id. If the id is absent and the list has items, the first interval is
            // selected and the callback fires. With ids 7 and 14 and a requested 0, interval 7
            // becomes selected and is reported. An empty list selects nothing and fires nothing.
            val index = intervalList.indexOfFirst { it.id == intervalId }
            if (index == -1 && intervalList.isNotEmpty()) {
                onIntervalSelected(intervalList[0])
            }
            val validIndex = if (index == -1 && intervalList.isNotEmpty()) 0 else index

            // Re-selecting the current position does nothing; otherwise only the old and new rows
            // are redrawn.
            if (validIndex != -1 && validIndex != selectedPosition) {
                val previousPosition = selectedPosition
                selectedPosition = validIndex

                // Notify the adapter of changes
                if (previousPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousPosition)
                }
                notifyItemChanged(selectedPosition)
            }
        }

        inner class IntervalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvInterval: TextView = itemView.findViewById(R.id.tvInterval)

            init {
                // The listener is set once per holder, and bindingAdapterPosition is read at click
                // time because the holder may have been rebound to another row. Tapping the
                // selected row fires no callback.
                tvInterval.setOnClickListener {
                    // Check if item was clicked or is already selected
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION && position != selectedPosition) {
                        val previousPosition = selectedPosition
                        selectedPosition = position

                        // Notify changes to update the UI
                        if (previousPosition != RecyclerView.NO_POSITION) {
                            notifyItemChanged(previousPosition)
                        }
                        notifyItemChanged(selectedPosition)

                        // Trigger the callback
                        onIntervalSelected(intervalList[position])
                    }
                }
            }

            /**
             * Selection changes the background, typeface and text color; the other rows keep the
             * default look.
             */
            fun bind(interval: IntervalDays, isSelected: Boolean) {
                tvInterval.text = interval.label

                // Update appearance based on selection
                if (isSelected) {
                    tvInterval.setBackgroundResource(R.drawable.interval_item_selected)
                    tvInterval.typeface = getMontDBTypeface(itemView.context)
                    tvInterval.setTextColor(itemView.context.getColor(android.R.color.white))
                } else {
                    tvInterval.setBackgroundResource(R.drawable.interval_item_default)
                    tvInterval.typeface = getRegularTypeface(itemView.context)
                    tvInterval.setTextColor(itemView.context.getColor(R.color.add_clr))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_interval, parent, false)
            return IntervalViewHolder(view)
        }

        /**
         * Selection is by position, so the adapter relies on intervalList keeping its order.
         */
        override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
            holder.bind(intervalList[position], position == selectedPosition)
        }

        override fun getItemCount(): Int = intervalList.size
    }

    /**
     * Validates and collects the choices stored in the fragment's fields, builds the update
     * request, logs it to analytics and sends it. The result is handled by the observer attached
     * below.
     */
    fun addToCart() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val parsedStartDate: Date? = startDate?.let { dateFormat.parse(it) }
            val parsedEndDate: Date? = endDate?.let { dateFormat.parse(it) }

            // The start-after-end check applies when both dates are set and the frequency is not
            // everyday; for example a start on day 12 and an end on day 10 shows the toast and
            // sends nothing.
            if (parsedStartDate != null && parsedEndDate != null && parsedStartDate.after(parsedEndDate) && !"Everyday".equals(frequency, ignoreCase = true)) {
                Toast.makeText(requireContext(), "Start date should be before end date", Toast.LENGTH_SHORT).show()
                return
            }

            // Initialize analytics data and request model
            val moEngageAnalyticData = HashMap<String, String>()
            // The request starts from a new model; product fields missing in the source fall back
            // to 0 or 0.0, and fields not set here keep the model's own defaults.
            val request = SubscribeAddressModel().apply {
                productId = product.productId ?: 0
                productTitle = product.productTitle
                productImage = product.productImage
                priceMrp = product.priceMrp ?: 0.0
                priceAfterDiscount = product.priceAfterDiscount ?: 0.0
                frequency = this@ModifySubscriptionBottomSheet.frequency
                frequencyLabel = product.frequencyLabel
            }

            // Update request model based on frequency
            when {
                "Custom".equals(frequency, ignoreCase = true) -> {
                    // Custom sends the week list as last reported by WeekAdapter together with
                    // both dates.
                    request.customFrequencyQty = weekSelectedList as ArrayList<WeekModel>
                    request.startDate = startDate
                    request.endDate = endDate

                    // A day counts as ordered when its quantity is non-zero or null. Quantities 0,
                    // 0 and 2 pass; all zeros show the toast and return before anything is sent.
                    weekCountFlag = false
                    weekSelectedList?.forEach { weekModel ->
                        if (weekModel.noOfQty == null || weekModel.noOfQty != 0) {
                            weekCountFlag = true
                        }
                    }

                    if (!weekCountFlag) {
                        Toast.makeText(requireContext(), "All days are 0 quantity please add atleast one day...", Toast.LENGTH_SHORT).show()
                        return
                    }

                    // For Custom, Quantity logs the number of day rows, not the total units: seven
                    // weekday rows give 7.
                    moEngageAnalyticData["Quantity"] = weekSelectedList?.size.toString()
                    moEngageAnalyticData["Frequency"] = frequency
                    moEngageAnalyticData["End_Date"] = endDate.orEmpty()
                    moEngageAnalyticData["Start_Date"] = startDate.orEmpty()
                }

                "OnInterval".equals(frequency, ignoreCase = true) -> {
                    // With no interval picked in this sheet, the id saved in sessionManager is
                    // used, and 0 when none is saved.
                    if (intervalId == -1) {
                        intervalId = (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()
                    }

                    request.apply {
                        startDate = this@ModifySubscriptionBottomSheet.startDate
                        endDate = this@ModifySubscriptionBottomSheet.endDate
                        intervalDays = intervalId
                        noOfQty = productCount
                    }

                    moEngageAnalyticData["Quantity"] = productCount.toString()
                    moEngageAnalyticData["Frequency"] = frequency
                    moEngageAnalyticData["End_Date"] = endDate.orEmpty()
                    moEngageAnalyticData["Start_Date"] = startDate.orEmpty()
                }

                else -> {
                    request.apply {
                        startDate = this@ModifySubscriptionBottomSheet.startDate
                        noOfQty = productCount
                    }

                    moEngageAnalyticData["Quantity"] = productCount.toString()
                    moEngageAnalyticData["Frequency"] = frequency
                    moEngageAnalyticData["End_Date"] = endDate.orEmpty()
                    moEngageAnalyticData["Start_Date"] = startDate.orEmpty()
                }
            }

            binding.progressBar.visibility = View.VISIBLE

            // Add product details to analytics data
            moEngageAnalyticData["Product_ID"] = product.productId.toString()
            moEngageAnalyticData["Product_Name"] = product.productTitle.toString()
            moEngageAnalyticData["Price"] = product.priceAfterDiscount.toString()
            // The whole request is also logged as JSON in the analytics event.
            val subscriptionModifyJson = Gson().toJson(request)
            moEngageAnalyticData["Subscription_Modify_JSON"] = subscriptionModifyJson
            saveMoengage(requireContext(), moEngageAnalyticData, "Modify_Subscription")

            // Update the subscription
            // A null subscription id is sent as 0.
            subscriptionViewModel.updateSubscription(product.subscriptionId ?: 0, request)

            // A new observer is attached after each send. The progress bar hides on any result,
            // and only a status equal to Success, case-sensitive, runs the callbacks and
            // dismisses.
            subscriptionViewModel.updateSubscriptionResult()?.observe(viewLifecycleOwner) { result ->
                binding.progressBar.visibility = View.GONE
                if (result.status.equals("Success")) {
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                    onSubscriptionModified?.invoke()
                    onSubscriptionComplete?.invoke()
                    this.dismiss()
                } else {
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: ParseException) {
            // Only date parse failures are caught; they are printed and nothing is sent.
            e.printStackTrace()
        }
    }


    // Compare Dates Method
    fun dateCompare(date1: String, date2: String): Boolean {
        // Both strings must be year-month-day with parts split on hyphens. It returns true when
        // the first date is on or before the second: month 3 day 9 against month 3 day 12 gives
        // true, and reversed gives false. Non-numeric parts throw NumberFormatException, and
        // impossible dates throw DateTimeException.
        val firstParts = date1.split("-")
        val secondParts = date2.split("-")

        val firstDate = LocalDate.of(
            firstParts[0].toInt(),
            firstParts[1].toInt(),
            firstParts[2].toInt()
        )
        val secondDate = LocalDate.of(
            secondParts[0].toInt(),
            secondParts[1].toInt(),
            secondParts[2].toInt()
        )

        return firstDate.isBefore(secondDate) || firstDate.isEqual(secondDate)
    }

    // Shows a date picker bounded by the validation date or the chosen start date
    private fun showDatePickerDialog(isStartDate: Boolean, date: String? = null, dateType: String) {
        // Split date if provided; otherwise, use the shown start date or today's date
        val parts = date?.split("-") ?: run {
            // Without a given date, the start label of the matching form is read back and
            // converted with convertDateFormatNew. Its result, split on hyphens, gives year, month
            // and day; a null result falls back to today's parts.
            val lableDate =
                (if (dateType == "onIntervalEndDate") binding.onntervalStartDateText else binding.startDate).text.toString()

            val formattedDateTime = convertDateFormatNew(lableDate)?.toString()

            formattedDateTime?.split("-") ?: listOf(
                Calendar.getInstance().get(Calendar.YEAR).toString(),
                (Calendar.getInstance().get(Calendar.MONTH) + 1).toString(),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
            )
        }

        val year = parts[0].toInt()
        // The date picker counts months from zero, so a stored month 5 opens as index 4.
        val month = parts[1].toInt() - 1
        val day = parts[2].toInt()

        // Create DatePickerDialog
        val contextWrapper = ContextThemeWrapper(requireContext(), R.style.CustomDialogStyle)
        // The picked date is rebuilt zero-padded; month index 2 and day 7 give a string ending in
        // -03-07, the same form addToCart and dateCompare parse.
        val datePickerDialog = DatePickerDialog(
            contextWrapper,
            { _, selectedYear, selectedMonth, selectedDayOfMonth ->
                val selectedDate =
                    "$selectedYear-${(selectedMonth + 1).let { if (it < 10) "0$it" else it }}-" +
                            "${selectedDayOfMonth.let { if (it < 10) "0$it" else it }}"
                updateDateDisplay(isStartDate, selectedDate, dateType)
            },
            year, month, day
        )

        // Set minimum date to tomorrow
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }

        val todayDate = Calendar.getInstance().apply { time = Date() }

        // The latest pick is 30 days after validatnDate when it parses, otherwise 30 days after
        // now. A validation date on day 1 of a 31-day month allows picks up to day 31.
        val maxDate = Calendar.getInstance()

// Max date is +30 days from validationDate (if exists) or current date
        if (!validatnDate.isNullOrEmpty()) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val validatnDateObj = dateFormat.parse(validatnDate)

            if (validatnDateObj != null) {
                maxDate.time = validatnDateObj
                maxDate.add(Calendar.DAY_OF_MONTH, 30)
            } else {
                maxDate.timeInMillis = System.currentTimeMillis()
                maxDate.add(Calendar.DAY_OF_MONTH, 30)
            }
        } else {
            maxDate.timeInMillis = System.currentTimeMillis()
            maxDate.add(Calendar.DAY_OF_MONTH, 30)
        }



        // Define possible data formats
        val datePickerdateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val newUserDateFormat = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())

        // Format for parsing the validation date
        val dateFormatParse = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Set min and max date based on isStartDate and dateType
        when {
            // Start pickers run from validatnDate up to maxDate; without a validation date the
            // minimum is tomorrow.
            isStartDate -> {
                // Min date is the validation date (tomorrow without one), max date is 30 days after it
                datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
                datePickerDialog.datePicker.minDate = if (validatnDate != null) {
                    val minDateObj = validatnDate?.let { dateFormatParse.parse(it) }
                    Calendar.getInstance().apply { if (minDateObj != null) time = minDateObj }.timeInMillis
                } else {
                    tomorrow.timeInMillis
                }
            }

            // End pickers get only a minimum, based on the start label of the same form; no
            // maximum is set.
            !isStartDate -> {
                // For isStartDate = false
                val shownStartDate =
                    if (dateType == "onIntervalEndDate") binding.onntervalStartDateText.text.toString() else binding.startDate.text.toString()
                val parsedDate = try {
                    datePickerdateFormat.parse(shownStartDate)
                } catch (e: ParseException) {
                    try {
                        newUserDateFormat.parse(shownStartDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        null
                    }
                }

                val calendarParsed = Calendar.getInstance()

                if (parsedDate != null) {
                    calendarParsed.time = parsedDate

                    // The parsed label is midnight of its day, and todayDate holds the current
                    // time, so a start label of today counts as before now and the minimum becomes
                    // tomorrow. A start three days ahead sets the minimum to that day.
                    val minDateCalendar = when {
                        // If the parsed date is not after today, set min date to tomorrow
                        calendarParsed.before(todayDate) || calendarParsed == todayDate -> tomorrow

                        // Otherwise, min date is the parsed date itself
                        else -> calendarParsed
                    }

                    datePickerDialog.datePicker.minDate = minDateCalendar.timeInMillis

                } else {
                    // When neither format parses, the toast shows and the dialog still opens with
                    // no minimum.
                    Toast.makeText(requireContext(), "Invalid date format", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // Show the date picker dialog
        datePickerDialog.show()
    }


    // Shows the picked date and stores it as the start or end date
    private fun updateDateDisplay(isStart: Boolean, date: String, dateType: String) {
        // Each date type updates its own label and either startDate or endDate. Combinations not
        // listed change nothing. Because the end picker reads the start label, picking a start
        // date first raises the end picker's minimum.
        val formattedDate = subConvertDateFormat(date)
        when {
            isStart && dateType == "customStartDate" -> {
                binding.startDate.text = formattedDate
                startDate = date
            }
            isStart && dateType == "everyday" -> {
                binding.calendarEverydayTxt.text = formattedDate
                startDate = date
            }
            !isStart && dateType == "customEndDate" -> {
                binding.endDateText.text = formattedDate
                endDate = date
            }
            isStart && dateType == "onIntervalStartDate" -> {
                    binding.onntervalStartDateText.text = formattedDate
                    startDate = date
                }
            !isStart && dateType == "onIntervalEndDate" -> {
                    binding.onIntervalEndDateText.text = formattedDate
                    endDate = date
                }
        }
    }

}
