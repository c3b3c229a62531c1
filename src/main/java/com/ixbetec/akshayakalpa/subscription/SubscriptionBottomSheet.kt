/*
 * Edits one product's cart or subscription entry in a bottom sheet. Product details are loaded for
 * the productId and skuId arguments, and each result rebuilds the variant list, the delivery slot
 * and the sheet size. The adapters are nested: SkusAdapter binds the chosen variant and builds a
 * DeliveryOptionsAdapter for that variant's frequencies. DeliveryOptionsAdapter switches the
 * everyday, interval or custom panel and builds an IntervalAdapter or a WeekAdapter. Choices come
 * back through the SubscriptionListeners methods into fields of the sheet: frequency, dates,
 * counts, SKU, address and offer ids. addToCart reads those fields, checks the subscribed status,
 * may ask the user to confirm, and then posts the cart request.
 */
package com.ixbetec.akshayakalpa.subscription

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.IntervalDays
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequencyNew
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.Variants
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddLocationActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.ConfirmationDialogListener
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.getDateTomorrow
import com.ixbetec.akshayakalpa.utils.getDayName
import com.ixbetec.akshayakalpa.utils.getMediumTypeface
import com.ixbetec.akshayakalpa.utils.getMontDBTypeface
import com.ixbetec.akshayakalpa.utils.getRegularTypeface
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.showConfirmationDialog
import com.ixbetec.akshayakalpa.utils.subConvertDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

// Bottom sheet holding a subscription's state, with the delivery address display
// and the code that saves subscription edits.
@AndroidEntryPoint
class SubscriptionBottomSheet() : Hilt_SubscriptionBottomSheet(), SubscriptionListeners {

    /**
     * Set by the secondary constructor and replaced by each product-details result. The adapters,
     * the Express check and the analytics read the variants, slots, interval days and product name
     * from it.
     */
    private var productDetailsResponse: SubscriptionModifyModel? = null
    /**
     * Discounted unit price of the selected variant, pushed in by SkusAdapter through price().
     * amountCal multiplies per-day quantities by it, and trackMoengageEvents sends it as Price.
     */
    private var priceTemp: Double = 0.0
    private var frequencyTemp: String? = null
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private var from: String? = null
    private val addressViewModel: AddressViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()

    /**
     * Read from the arguments in onCreate. It keys the product-details request, goes into the cart
     * and update models, and fills the analytics maps. It stays 0 when the argument is absent.
     */
    private var productId: Int = 0
    /**
     * Start and end dates are held as yyyy-MM-dd strings, the format addToCart and editCart parse.
     * They are set from the selected variant, from the date pickers through updateDateDisplay, or
     * through the listener setters.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * Starts as the first delivery slot in setupDeliverySlots. It changes only when the slot
     * dialog's Done button finds a delivery object saved in the session.
     */
    private var timeSlotId: Int = 0

    /**
     * Validation date of the selected variant in yyyy-MM-dd, copied by SkusAdapter. It is an empty
     * string when the variant has none. The start-date picker uses it as its minimum and adds 30
     * days to it for its maximum.
     */
    private var validatnDate: String? = null
    private var screenName: String? = null
    private val appLogViewModel: AppLogViewModel by viewModels()

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_PRODUCT_SKU_ID = "productSKUId"
        private const val SCREEN_NAME = "ScreenName"

        // Puts the inputs into the fragment arguments, which onCreate reads back with the same
        // keys. A productSKUId of 0 means no preferred variant, so setupSkusAdapter selects the
        // first one.
        fun newInstance(productId: Int, productSKUId: Int = 0, screenName: String = "Subscription_Screen"): SubscriptionBottomSheet {
            val fragment = SubscriptionBottomSheet()
            val args = Bundle().apply {
                putInt(ARG_PRODUCT_ID, productId)
                putInt(ARG_PRODUCT_SKU_ID, productSKUId)
                putString(SCREEN_NAME, screenName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Listener callback that keeps the display text of the chosen delivery address.
     * trackMoengageEvents sends it as Delivery_Address.
     */
    override fun setAddress(address1: String) {
        address = address1
    }
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so delayed callbacks such as updateDateDisplay, amountCal and expandBottomSheet
     * check _binding first.
     */
    private var _binding: BottomSheetSubscriptionBinding? = null
    private val binding get() = _binding!!

    /**
     * Address used for the cart request and the subscribed-status check. setAddress sets it from
     * the variant and switches to the user's first address when the id is not in the list.
     * AddressAdapter changes it after an availability check succeeds.
     */
    private var addressIdSelected: Int = 0
    private var skusAdapter: SkusAdapter? = null


    /**
     * Scratch flag for the custom-week check. addToCart and editCart reset it to false before each
     * scan of the day quantities.
     */
    private var weekCountFlag: Boolean = false
    /**
     * Frequency code of the highlighted delivery option, for example OneTime, EveryDay, OnInterval
     * or Custom. Most comparisons ignore case, but trackMoengageEvents matches OneTime exactly.
     */
    private var frequency: String = ""
    private var selectedFrequencyLabel: String = ""
    /**
     * -1 means no interval was tapped in this sheet. addToCart and editCart then use the interval
     * id saved in the session, or 0 when none is saved.
     */
    var intervalId: Int = -1
    /**
     * Quantity sent for OneTime and EveryDay orders. productCountInterval holds the separate
     * OnInterval quantity.
     */
    private var productCountEvery: Int = 0
    private var address: String? = null

    private var weekAdapter: WeekAdapter? = null
    private var productCountInterval: Int = 0
    /**
     * Per-day quantities for Custom orders. WeekAdapter writes counts into these same WeekModel
     * objects and passes the list back through setWeekList.
     */
    private var weekSelectedList: List<WeekModel>? = null
    /**
     * Subscription id of the selected variant, reported by SkusAdapter on each bind. editCart
     * sends 0 when it is null.
     */
    private var subscritionId: Int? = null
    /**
     * Loaded in onViewCreated. Remote log requests are built only when its SUBSCRIPTIONSCREEN flag
     * is true.
     */
    private var appLogConfiguration: AppLogConfiguration? = null

    /**
     * Requests the user's addresses. When they arrive, it shows the address whose id matches, or
     * the first address when none matches, and reports the text to the listener. SkusAdapter calls
     * it each time the selected variant row binds.
     */
    fun setAddress(
        addressId: Int,
        subscriptionListeners: SubscriptionListeners
    ) {
        // Stored before the request because the observer runs later and filters by this field, not
        // by the argument.
        addressIdSelected = addressId
        addressViewModel.getUserAddress()
        addressViewModel.addressesListResult()?.observe(viewLifecycleOwner) { userAddressList ->
            userAddressList?.let {
                if (userAddressList.isNotEmpty()) {

                    // Example: a variant with address id 0, for a user whose addresses have ids 12
                    // and 15, matches nothing. The branch below then selects 12 and shows its text
                    // and type.
                    val filteredData = userAddressList.filter { it.addressId == addressIdSelected }

                    if(filteredData.isEmpty()){
                        addressIdSelected = userAddressList[0].addressId ?: 0
                        binding.userAddress.text = userAddressList[0].address
                        binding.deliveryAddress.text = "Delivery to " + userAddressList[0].addressType
                        binding.addAddress.visibility = View.GONE
                        userAddressList[0].address?.let { it1 ->
                            subscriptionListeners.setAddress(
                                it1
                            )
                        }
                        // The change-address control shows only when the session allows several
                        // addresses.
                        if (addressViewModel.sessionManager.getMultiAddress()) {
                            binding.changeAddress?.visibility = View.VISIBLE
                        } else {
                            binding.changeAddress?.visibility = View.GONE
                        }
                    }else {
                        // Every entry with the selected id is applied; with unique ids only one
                        // entry is.
                        for (i in userAddressList.indices) {
                            if (userAddressList[i].addressId == addressIdSelected) {
                                binding.userAddress.text = userAddressList[i].address
                                subscriptionListeners.setAddress(
                                    userAddressList[i].address ?: ""
                                )
                                // An address without a type is treated as incomplete. The
                                // add-address prompt shows and the change control is hidden.
                                if ((userAddressList[i].addressType?.length ?: 0) > 0) {
                                    binding.deliveryAddress.text =
                                        "Delivery to " + userAddressList[i].addressType
                                    binding.addAddress.visibility = View.GONE
                                    if (addressViewModel.sessionManager.getMultiAddress()) {
                                        binding.changeAddress?.visibility = View.VISIBLE
                                    } else {
                                        binding.changeAddress?.visibility = View.GONE
                                    }
                                } else {
                                    binding.deliveryAddress.text = "Delivery to "
                                    binding.addAddress.visibility = View.VISIBLE
                                    binding.changeAddress?.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    // With no saved addresses, only the add-address control is offered.
                    binding.addAddress.visibility = View.VISIBLE
                    binding.changeAddress?.visibility = View.GONE
                }
                val selectedIdAddress = addressViewModel.sessionManager.getAddressId()
                binding.changeAddress?.setOnClickListener { v ->
                    // Ignore repeated taps within the release time
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    // Passes the current selection and the selected SKU id. AddressAdapter marks
                    // the current address and checks whether that SKU can be delivered to a newly
                    // picked one before applying it.
                    changeAddress(
                        userAddressList,
                        addressIdSelected,
                        addressViewModel,
                        variantPriceId
                    )
                }
            }

        }
    }


    /**
     * Closes the given address dialog and opens the map screen with from set to cart, the same
     * entry the add-address button uses.
     */
    private fun Changeaddresslamda(bAddressSheet: BottomSheetDialog, it: View) {
        bAddressSheet.dismiss()
        val intent = Intent(requireContext(), MapActivity::class.java)
        intent.putExtra("from", "cart")
        startActivity(intent)
    }
    /**
     * Product SKU id of the selected variant, set through setSelectedSkuId. It goes out as
     * productSkuId in the cart request and keys the subscribed-status, Express and availability
     * checks.
     */
    private var variantPriceId: Int = 0
    /**
     * Offer id of the selected variant's subscription offer. DeliveryOptionsAdapter sets it to
     * null when the variant has no offer, so the cart request then carries none.
     */
    private var offerId: String? = null
    private var deliverySlot: String? = null
    /**
     * SKU requested in the arguments. 0 means no preference, and the first variant is selected.
     */
    private var skuId: Int? = 0
    /**
     * Keeps at most two decimals and drops trailing zeros: 45.0 formats as 45 and 42.5 as 42.5.
     */
    private var decimalFormat: DecimalFormat = DecimalFormat("#.##")

    /**
     * Shared analytics map. onViewCreated sets Screen_Name, and trackMoengageEvents adds the cart
     * fields before each event. Keys written by earlier calls stay in the map.
     */
    private var moengageMap: HashMap<String, String> = HashMap()
    /**
     * Run after a successful update or cart add. setOnSubscriptionComplete can set it from an
     * interface listener.
     */
    var onSubscriptionComplete: (() -> Unit)? = null


    /**
     * Checks the dates and the per-frequency inputs, builds a SubscribeAddressModel and sends it
     * to updateSubscription for the stored subscription id. On success it shows the server
     * message, runs the completion callback and closes the sheet.
     */
    private fun editCart() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            var mStartDate: Date? = null
            var mEndDate: Date? = null
            // Each date is parsed only when present, so a missing end date skips the order check
            // below.
            if (startDate != null) {
                mStartDate = format.parse(this.startDate!!)
            }
            if (endDate != null) {
                mEndDate = format.parse(this.endDate!!)
            }
            val editor = SubscribeAddressModel()
            // Example: a start date one day after the end date shows the toast and sends nothing,
            // unless the frequency is Everyday.
            if (mStartDate != null && mEndDate != null && mStartDate.after(mEndDate) && !("Everyday".equals(frequency, ignoreCase = true))) {
                Toast.makeText(requireContext(), "Start date should be before end date", Toast.LENGTH_SHORT).show()
            } else {
                editor.productId = productId
                editor.productTitle = productDetailsResponse?.productName
                editor.productImage = productDetailsResponse?.productImage
                editor.frequency = frequency
                if ("Custom".equals(frequency, ignoreCase = true)) {
                    editor.customFrequencyQty = weekSelectedList as ArrayList<WeekModel>
                    editor.startDate = startDate
                    editor.endDate = endDate
                    weekCountFlag = false
                    weekSelectedList?.forEach {
                        // A day with a null quantity counts as nonzero.
                        if (it.noOfQty == null || it.noOfQty != 0) {
                            weekCountFlag = true
                        }
                    }
                    // Example: seven days all at 0 stop here with a toast. One day at 2 lets the
                    // update through.
                    if (!weekCountFlag) {
                        Toast.makeText(requireContext(), "All days are 0 quantity please add atleast one day...", Toast.LENGTH_SHORT).show()
                        return
                    }
                } else if ("OnInterval".equals(frequency, ignoreCase = true)) {
                    if (intervalId == -1) {
                        // Falls back to the interval id that DeliveryOptionsAdapter saves in the
                        // session when it binds the OnInterval option.
                        intervalId = (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()
                    }
                    editor.startDate = startDate
                    editor.endDate = endDate
                    editor.intervalDays = intervalId
                    editor.noOfQty = productCountInterval
                } else {
                    // OneTime, EveryDay and any other code send only the start date and the single
                    // quantity, with no end date.
                    editor.startDate = startDate
                    editor.noOfQty = productCountEvery
                }

                binding.progressBar.visibility = View.VISIBLE
                // A null subscription id is sent as 0.
                subscriptionViewModel.updateSubscription(subscritionId ?: 0, editor)

                // The result arrives later through LiveData, so the progress bar is hidden and the
                // outcome handled in this observer, not after the call.
                subscriptionViewModel.updateSubscriptionResult()?.observe(viewLifecycleOwner) { data ->
                    binding.progressBar.visibility = View.GONE

                    if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                        val logRequest = createLogRequest(
                            "log",
                            "updateSubscriptionResult",
                            data.toString(),
                            "SubscriptionBottomSheet",
                            appLogViewModel.sessionManager
                        )
                        appLogViewModel.sendLogInformation(logRequest)
                    }

                    // Exact, case-sensitive status match. Any other status only shows the message
                    // and leaves the sheet open.
                    if (data.status.equals("Success")) {
                        Toast.makeText(requireContext(), data.message, Toast.LENGTH_SHORT).show()
                        onSubscriptionComplete?.invoke()
                        dismiss()
                    } else {
                        Toast.makeText(requireContext(), data.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: ParseException) {
            // A date that fails to parse stops the update. It is logged remotely when enabled, and
            // the user sees no toast.
            e.printStackTrace()

            if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                val logRequest = createLogRequest(
                    "Error",
                    "Edit cart Exception",
                    e.toString(),
                    "SubscriptionBottomSheet",
                    appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(logRequest)
            }
        }
    }

    /** Called once the subscription is saved or added to the cart, before the sheet closes. */
    fun interface OnSubscriptionComplete {
        fun onSuccess()
    }

    /**
     * Wraps the listener in the lambda field and replaces any earlier callback.
     */
    fun setOnSubscriptionComplete(listener: OnSubscriptionComplete) {
        onSubscriptionComplete = { listener.onSuccess() }
    }

    /**
     * Presets the response, source and screen name directly, not through arguments. When arguments
     * are present, onCreate still overwrites screenName from them.
     */
    constructor(productDetailsResponse: SubscriptionModifyModel, from: String, screenName: String?) : this() {
        this.productDetailsResponse = productDetailsResponse
        this.from = from
        this.screenName = screenName
    }

    /**
     * Works only while the given sheet is attached and still has its binding. It lets the Material
     * sheet wrap its content, caps it at 90% of the screen and opens it fully expanded. Example: a
     * 2000 px screen gives 1800 px for both peek and maximum height.
     */
    private fun applyExpandedSheet(sheet: SubscriptionBottomSheet) {
        if (sheet._binding != null && sheet.isAdded) {
            val bottomSheetDialog = sheet.dialog as? BottomSheetDialog
            bottomSheetDialog?.let { dialog ->
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {

                    val screenHeight = sheet.resources.displayMetrics.heightPixels
                    val peekHeight = (screenHeight * 0.9).toInt()

                    // WRAP_CONTENT followed by requestLayout re-measures the sheet, and
                    // setMaxHeight then limits how tall it can grow.
                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.requestLayout()

                    BottomSheetBehavior.from(bottomSheet).apply {
                        isFitToContents = true
                        setMaxHeight(peekHeight)
                        setPeekHeight(peekHeight)
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    /**
     * Registers the one product-details observer. Each result repaints the header, delivery
     * message and start-date controls, then rebuilds the variant list and slot and re-measures the
     * sheet. Both onViewCreated and onResume request details, so this can run several times.
     */
    private fun observeViewModel() {


        // ✅ Observe product details
        productDetailsViewModel.productResult()?.observe(viewLifecycleOwner) { data ->
            productDetailsResponse = data
            binding.progressBar.visibility = View.GONE
            // Uses the first variant's SKU image when it is not blank, else the product image. The
            // no_image drawable is the placeholder while loading.
            var images = productDetailsResponse?.variants?.firstOrNull()?.skuImage?.takeIf { it.isNotBlank() } ?: productDetailsResponse?.productImage

            Glide.with(this).load(images).placeholder(R.drawable.no_image)
                .into(binding.productImage)
            binding.frequencyTitle.text = productDetailsResponse?.frequencyOptionsTitle
            binding.itemName.text = productDetailsResponse?.productName


            binding.offerLayout.visibility = View.GONE

            // The delivery message is HTML and is hidden when null or empty.
            if (productDetailsResponse?.deliveryMessage.isNullOrEmpty()) {
                // Hide the layout
                binding.deliveryMessage.visibility = View.GONE
            } else {
                // Show the layout and bind the message
                binding.deliveryMessage.text = android.text.Html.fromHtml(
                    productDetailsResponse?.deliveryMessage,
                    android.text.Html.FROM_HTML_MODE_LEGACY
                )
                binding.deliveryMessage.visibility = View.VISIBLE
            }

            // A null deliveryChangeStatus counts as false. Only the start-date controls are
            // switched; the end-date controls are not touched here.
            val enabled = productDetailsResponse?.deliveryChangeStatus ?: false

            if (enabled) {
                // Clickable state, full opacity and elevation together make the start-date
                // controls look active.
                binding.calendarCustomStartDate.isClickable = true
                binding.calendarOnIntervalStartDate.isClickable = true
                binding.calendarEveryday.isClickable = true
                // Visual feedback
                binding.calendarEveryday.alpha = 1.0f
                binding.calendarCustomStartDate.alpha = 1.0f
                binding.calendarOnIntervalStartDate.alpha = 1.0f
                binding.calendarEveryday.elevation = 8f // if you want shadow

                binding.calendarCustomStartDate.elevation = 8f // if you want shadow

                binding.calendarOnIntervalStartDate.elevation = 8f // if you want shadow

            } else {
                // This runs after setupClickListeners, whose setOnClickListener calls make views
                // clickable again, so this false setting is the one that holds. Low alpha and no
                // elevation mark the controls as locked.
                binding.calendarEveryday.isClickable = false
                binding.calendarCustomStartDate.isClickable = false
                binding.calendarOnIntervalStartDate.isClickable = false
                // Visual feedback
                binding.calendarEveryday.alpha = 0.3f
                binding.calendarCustomStartDate.alpha = 0.3f
                binding.calendarOnIntervalStartDate.alpha = 0.3f
                binding.calendarEveryday.elevation = 0f // if you want shadow

                binding.calendarCustomStartDate.elevation = 0f // if you want shadow

                binding.calendarOnIntervalStartDate.elevation = 0f // if you want shadow

            }

            // Rebuilt on every result. The selected variant, delivery option, counters and slot
            // return to the server values after each reload.
            setupSkusAdapter()
            setupDeliverySlots()
            expandBottomSheet()

        }


    }

    /**
     * If the selected variant is not in the cart as Express, the request goes out at once.
     * Otherwise the user must first confirm switching the delivery type.
     */
    private fun processAddToCart(addToCartModel: AddToCartModel) {
        // Looked up by variantPriceId. No matching variant, or a null cartFrequency, counts as not
        // Express.
        val existingExpressCart =
            "Express".equals(productDetailsResponse?.variants?.firstOrNull { it.productSkuId == variantPriceId }?.cartFrequency, ignoreCase = true)

        if (!existingExpressCart) {
            proceedToAddToCart(addToCartModel)
            return
        }

        // 🔔 Show conflict dialog
        showConfirmationDialog(
            requireContext(),
            "Keep Express",
            "Switch",
            "Switch Delivery Type?",

            "This item is already in your cart with <b>Express Delivery.</b><br/>" +
                    "<br/>" +
                    "Adding it as <b>$selectedFrequencyLabel</b> will remove Express Delivery.",
            object : ConfirmationDialogListener {

                // Confirming sends the same prepared cart model without changes.
                override fun onYesClick() {
                    // Proceed with the add to cart
                    proceedToAddToCart(
                        addToCartModel
                    )
                }

                // Keeping Express closes the whole sheet and sends no request.
                override fun onNoClick() {
                    dismiss()
                }
            })

    }


    /**
     * Opens the given dialog's sheet fully expanded and skips the collapsed state when dragged
     * down.
     */
    private fun applyDialogBehavior(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

    }


    /**
     * Shows the interval choices in a four-column grid with the given id preselected. Taps go to
     * IntervalSelectedHandler, which gets the cart view model, this sheet and the label to update.
     * Each call builds a fresh adapter, so any earlier highlight is dropped.
     */
    private fun selectInterval(
        intervalDays: ArrayList<IntervalDays>,
        intervalText: TextView,
        addToCartViewModel: AddToCartViewModel,
        selectedInterval: Int
    ) {
        // 🔹 Setup RecyclerView with GridLayoutManager
        val layoutManager = GridLayoutManager(requireContext(), 4)
        binding.intervalDaysRecycler.layoutManager = layoutManager

        // 🔹 Pass your list, listener, and selection position
        val listener = IntervalSelectedHandler(addToCartViewModel, this, intervalText)
        val intervalAdapter = IntervalAdapter(intervalDays, listener)
        // An id that is not in the list leaves no cell highlighted.
        intervalAdapter.setSelectedInterval(selectedInterval)



        // 🔹 Set adapter to RecyclerView
        binding.intervalDaysRecycler.adapter = intervalAdapter
    }

    /**
     * Called from onStart, when the dialog window exists. The dim amount of 0.5 darkens what is
     * behind by half. The transparent window background means only the sheet layout's own
     * background is drawn.
     */
    private fun setupBlurredBackground() {
        dialog?.window?.apply {
            // Dim the scrim behind the sheet
            setDimAmount(0.5f)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    /**
     * A dialog keeps a single show listener. This one, set in onViewCreated before the dialog is
     * shown, replaces the half-expanded listener from onCreateDialog, so the sheet opens fully
     * expanded and capped at 90% height.
     */
    private fun setupBottomSheetBehavior() {
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val sheetView = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                sheetView?.let { view ->
                    val screenHeight = resources.displayMetrics.heightPixels
                    // Example: a 2400 px screen height gives a 2160 px cap.
                    val peekHeight = (screenHeight * 0.9).toInt() // 90% of screen height

                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // Force wrap content

                    BottomSheetBehavior.from(view).apply {
                        skipCollapsed = true
                        isDraggable = true
                        isFitToContents = true
                        setMaxHeight(peekHeight)
                        setPeekHeight(peekHeight)
                        state = BottomSheetBehavior.STATE_EXPANDED

                        // Force immediate layout update
                        view.post {
                            view.requestLayout()
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            }
        }
    }


    /**
     * Wires the date controls, buttons and address entry. The first argument of
     * showDatePickerDialog is true for start fields, which get a tomorrow or validation-date
     * minimum and a 30-day maximum. It is false for end fields, whose minimum is the shown start
     * date.
     */
    private fun setupClickListeners() {
        binding.calendarCustomStartDate.setOnClickListener {
            // mLastClickTime is a shared top-level value, so a tap within releaseTime of any other
            // guarded tap is ignored, even one on a different control.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(true, startDate, "customStartDate")

        }
        binding.calendarCustomEndDate.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(false, endDate, "customEndDate")
        }
        binding.calendarEveryday.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(true, startDate, "everyday")
        }

        // Date Pickers
        binding.calendarEveryday.setOnClickListener {
            // This handler replaces the everyday one set just above, so the control passes
            // oneTime. updateDateDisplay treats everyday and oneTime the same way.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(true, startDate, "oneTime")

        }

        binding.calendarOnIntervalStartDate.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(true, startDate, "onIntervalStartDate")
        }

        binding.calendarOnIntervalEndDate.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showDatePickerDialog(false, endDate, "onIntervalEndDate")
        }

        // Buttons
        binding.goToCart.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            onSubscriptionComplete?.invoke()
            dismiss()

        }

        binding.back.setOnClickListener { handleBackPress() }

        // A stored guest id means the user must log in first. Logged-in users go to the map screen
        // to add an address. This handler has no tap debounce.
        binding.addAddress.setOnClickListener {
            if (productDetailsViewModel.sessionManager.getGuestId() != null) {
                showLoginDialog()
            } else {
                startActivity(
                    Intent(requireContext(), MapActivity::class.java).also {
                        it.putExtra("from", "cart")
                    })
            }

        }

        // Asks for confirmation and then runs addToCart. SkusAdapter hides this button whenever
        // the selected row binds.
        binding.continueShopping.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            showSubscriptionConfirmDialog()
        }

        // This listener replaces the earlier one on goToCart. A tap logs the start when logging is
        // enabled and then runs addToCart instead of only closing.
        binding.goToCart.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true){
                val logRequest = createLogRequest(
                                    logLevel = "log",
                                    message = "initiation",
                                    stackTrace = "add to cart",
                                    tag = "SubscriptionBottomSheet",
                                    sessionManager = appLogViewModel.sessionManager
                                )

                appLogViewModel.sendLogInformation(logRequest)
            }

            addToCart()
        }
    }


    private fun handleBackPress() {
        dismiss() // Close the bottom sheet
    }

    private fun initViews() {
    }

    private fun onEndDateClick(view: View) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val currentStartDate = endDate
        showDatePickerDialog(false,currentStartDate,"customEndDate")
    }

    private fun onStartDateClick(view: View) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val currentStartDate = startDate
        showDatePickerDialog(true,currentStartDate, "everyday")
    }
    /**
     * Preselects the first slot's label and id. The label opens the slot dialog and the arrow
     * shows only when there are two or more slots. A null or empty list leaves the label and
     * timeSlotId unchanged.
     */
    private fun setupDeliverySlots() {
        val availableSlots = productDetailsResponse?.deliverySlots
        if (availableSlots?.isNotEmpty() == true && availableSlots.size>0) {
            // Show available slots
            val firstSlot = availableSlots[0]
            binding.timeSlotUpArrowMore.text = firstSlot?.slotLabel
            timeSlotId = firstSlot?.slotId ?: 0

            // Check if there is more than one slot
            if (availableSlots.size > 1) {
                binding.timeSlotDownArrowMore.visibility = View.VISIBLE
                binding.timeSlotUpArrowMore.setOnClickListener {
                    timeSlots(availableSlots, binding.timeSlotUpArrowMore,addToCartViewModel)
                }
            } else {
                binding.timeSlotDownArrowMore.visibility = View.GONE
            }
        }
    }
    /**
     * Builds the variant list positioned on the requested SKU. Nothing happens when the response
     * has no variants.
     */
    private fun setupSkusAdapter() {
        val variants = productDetailsResponse?.variants

        if (variants?.isNotEmpty() == true && variants.size > 0){
            var position = 0

            // Select the last variant matching skuId, unless skuId is 0
            if (skuId != 0) {
                // Example: skuId 42 with variant SKU ids 40 and 42 gives position 1. An unmatched
                // id keeps position 0.
                for (i in variants.indices) {
                    if (variants[i].productSkuId == skuId) {
                        position = i
                    }
                }
            }
            // Initialize the adapter with all necessary parameters
            skusAdapter = SkusAdapter(
                screenName,
                variants,
                this,
                binding,
                productDetailsResponse!!,
                this,
                addToCartViewModel ,
                productDetailsResponse?.minQty ?: 0,
                productDetailsResponse?.maxQty ?: 0,
                position,
                frequencyTemp
            )
            // The adapter gets the fragment twice, as the sheet and as its SubscriptionListeners,
            // plus the shared binding it writes panels into.
            binding.skuRycl.layoutManager = LinearLayoutManager(requireContext())
            binding.skuRycl.adapter = skusAdapter
        }
    }
    /**
     * Opens a themed date picker seeded from the current value, else from the date shown on
     * screen, else today. The picked date is zero-padded to yyyy-MM-dd and handed to
     * updateDateDisplay with the same field tag.
     */
    private fun showDatePickerDialog(
        isCustomStartDate: Boolean,
        currentStartDate: String? = null,
        from: String
    ){
        val year: Int
        val month: Int
        val day: Int

        // Check if currentStartDate is provided
        if (currentStartDate != null) {
            // Assumes yyyy-MM-dd. Example: a month part of 07 becomes Calendar month 6.
            val dateParts = currentStartDate.split("-")
            year = dateParts[0].toInt()
            month = dateParts[1].toInt() - 1 // Month is 0-indexed in Calendar
            day = dateParts[2].toInt()
        } else {
            // If no current start date is provided, check from which field to get the date
            val startDateView=if(from=="onIntervalEndDate") binding.onntervalStartDateText else binding.startDate
            // Get date from the appropriate field (start date or interval start date)
            val fieldText = startDateView.text.toString()
            // Check if the text is not empty or blank before parsing the date
            if (fieldText.isNotBlank()) {
                // The on-screen text is converted back to dash-separated form. Anything that does
                // not split into three parts falls back to today.
                val formattedDate = convertDateFormatNew(fieldText)
                if (!formattedDate.isNullOrBlank() && formattedDate.split("-").size == 3) {
                    val dateParts = formattedDate.split("-")
                    year = dateParts[0].toInt()
                    month = dateParts[1].toInt() - 1 // Calendar months are 0-indexed
                    day = dateParts[2].toInt()
                } else {
                    // Fallback in case of an invalid date format (use current date)
                    val currentDate = LocalDate.now()
                    year = currentDate.year
                    month = currentDate.monthValue - 1
                    day = currentDate.dayOfMonth
                }
            } else {
                // Fallback in case of blank text (use current date)
                val currentDate = LocalDate.now()
                year = currentDate.year
                month = currentDate.monthValue - 1
                day = currentDate.dayOfMonth
            }
        }
        // Create a DatePickerDialog with the determined year, month, and day
        val datePickerDialog = DatePickerDialog(
            ContextThemeWrapper(requireContext(), R.style.CustomDialogStyle),
            { _, selectedYear, selectedMonth, selectedDay ->
                // Format date as yyyy-MM-dd
                val displayMonth = selectedMonth + 1
                // Example: year Y, month index 2 and day 5 give Y-03-05.
                val displayDate = "$selectedYear-" +
                    (if (displayMonth < 10) "0$displayMonth" else displayMonth.toString()) + "-" +
                    (if (selectedDay < 10) "0$selectedDay" else selectedDay.toString())
                updateDateDisplay(isCustomStartDate, displayDate, from)
            },
            year,
            month,
            day
        )
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        // Initialize the max date to 30 days from today or validatnDate
        val maxStartDate = Calendar.getInstance()
        // The maximum applies to start fields only. It is 30 days after validatnDate, or 30 days
        // after now when validatnDate is empty or parses to null.
        if (validatnDate.isNullOrEmpty()) {
            // Set max date to 30 days from today
            maxStartDate.timeInMillis = System.currentTimeMillis()
            maxStartDate.add(Calendar.DATE, 30)
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val validationDate = sdf.parse(validatnDate)
            if (validationDate != null) {
                maxStartDate.time = validationDate
            }
            // Set max date to 30 days from validatnDate
            maxStartDate.add(Calendar.DATE, 30)
            if (validationDate == null) {
                maxStartDate.timeInMillis = System.currentTimeMillis()
                maxStartDate.add(Calendar.DATE, 30)
            }
        }
        // Apply min and max dates for start and end date fields
        if (!isCustomStartDate) {
            val startDateText =
                if (from == "onIntervalEndDate") binding.onntervalStartDateText.text.toString()
                else binding.startDate.text.toString()
            val minDate = Calendar.getInstance()
            if (startDateText.isNotEmpty()) {
                val startDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val startDateFormatTwo = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
                var startDate: Date? = null

                try {
                    // Parsing start date based on the format
                    startDate = startDateFormat.parse(startDateText)
                } catch (e: ParseException) {
                    try {
                        // Trying the second format if the first fails
                        startDate = startDateFormatTwo.parse(startDateText)
                    } catch (e1: ParseException) {
                        e1.printStackTrace()
                    }
                }
                if (startDate != null) {
                    minDate.time = startDate
                }
            }
            datePickerDialog.datePicker.minDate = minDate.timeInMillis
        }else{
            // Start fields: the minimum is validatnDate when it is set and parses, otherwise
            // tomorrow.
            if (!validatnDate.isNullOrEmpty()) {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val validationDate = sdf.parse(validatnDate!!)
                    val minDate = Calendar.getInstance()
                    if (validationDate != null) {
                        minDate.time = validationDate
                    }
                    datePickerDialog.datePicker.minDate = minDate.timeInMillis
                }catch (e: ParseException) {
                    e.printStackTrace()
                    datePickerDialog.datePicker.minDate = tomorrow.timeInMillis
                }
            }else{
                datePickerDialog.datePicker.minDate = tomorrow.timeInMillis
            }
            datePickerDialog.datePicker.maxDate = maxStartDate.timeInMillis
        }
        datePickerDialog.show()

    }
    /**
     * Shows the server's already-subscribed message. Continue runs the Express check and the cart
     * request anyway. Cancel closes only this dialog and leaves the sheet open.
     */
    private fun showExistingSubscriptionDialog(message1: String?,addToCartModel: AddToCartModel) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dailogView = inflater.inflate(R.layout.subscription_confirm_dailog, null)
        builder.setView(dailogView)

        // Initialize views
        val title = dailogView.findViewById<TextView>(R.id.alertTitle)
        val message = dailogView.findViewById<TextView>(R.id.alertMessage)
        val negativeButton = dailogView.findViewById<LinearLayout>(R.id.llCancel)
        val positiveButton = dailogView.findViewById<LinearLayout>(R.id.llContinue)


        // Set text
        title.text = "Subscribed Already"
        message.text = message1

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Negative button click action
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        // Positive button click action
        positiveButton.setOnClickListener {
            dialog.dismiss()
            processAddToCart(addToCartModel)
        }
    }
    /**
     * Login starts LoginActivity with the current user id, then clears the session, closes this
     * sheet and finishes the host activity. Cancel only closes the dialog.
     */
    private fun showLoginDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dailogView = inflater.inflate(R.layout.go_to_login_dialog, null)
        builder.setView(dailogView)

        // Initialize views
        val title = dailogView.findViewById<TextView>(R.id.alertTitle)
        val message = dailogView.findViewById<TextView>(R.id.alertMessage)
        val negativeButton = dailogView.findViewById<TextView>(R.id.btnNegative)
        val positiveButton = dailogView.findViewById<TextView>(R.id.btnPositive)


        // Set text
        title.text = "Login"
        message.text = "Please login to continue"
        negativeButton.text = "Cancel"
        positiveButton.text = "Login"

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Negative button click action
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        // Positive button click action
        positiveButton.setOnClickListener {
            val intent = Intent(requireContext(), LoginActivity::class.java)
            // The user id is read into the intent before RemoveSessionData runs.
            intent.putExtra("userId",productDetailsViewModel.userDto?.userId)
            startActivity(intent)
            productDetailsViewModel.sessionManager.RemoveSessionData()
            this.dismiss()
            requireActivity().finish()
        }
    }
    /**
     * Reuses the subscription_confirm_dailog layout. Its btnNegative and btnPositive texts become
     * No and Yes, while the llCancel and llContinue containers take the clicks. No also closes the
     * sheet; Yes runs addToCart.
     */
    private fun showSubscriptionConfirmDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dailogView = inflater.inflate(R.layout.subscription_confirm_dailog, null)
        builder.setView(dailogView)

        // Initialize views
        val title = dailogView.findViewById<TextView>(R.id.alertTitle)
        val message = dailogView.findViewById<TextView>(R.id.alertMessage)
        val negativeButton = dailogView.findViewById<TextView>(R.id.btnNegative)
        val positiveButton = dailogView.findViewById<TextView>(R.id.btnPositive)
        val continueButton = dailogView.findViewById<LinearLayout>(R.id.llContinue)
        val cancelButton = dailogView.findViewById<LinearLayout>(R.id.llCancel)


        // Set text
        title.text = "Subscription"
        message.text = "Do you want add this product to cart?"
        negativeButton.text = "No"
        positiveButton.text = "Yes"

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Negative button click action
        cancelButton.setOnClickListener {
            dialog.dismiss()
            handleBackPress()
        }

        // Positive button click action
        continueButton.setOnClickListener {
            dialog.dismiss()
            addToCart()
        }
    }

    /**
     * Lists the slots in a dialog with the row for timeSlotId checked, or the first row when that
     * id is not in the list.
     */
    private fun timeSlots(
        timeSlotList: ArrayList<DeliverySlots>,
        timeSlotInfo: TextView,
        addToCartViewModel: AddToCartViewModel
    ) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.time_slots_dialog, null)
        builder.setView(dialogView)
        val slotsRecycler = dialogView.findViewById<RecyclerView>(R.id.slots_recycler_view)
        val doneButton = dialogView.findViewById<TextView>(R.id.btnPositive)
        // The saved delivery object is cleared before the list binds. Binding the checked row
        // saves that slot again, so Done finds the preselected slot even without a tap.
        addToCartViewModel.sessionManager.saveDeliveryObject(null)
        slotsRecycler.adapter = TimeSlotsAdapter(timeSlotList, timeSlotInfo, addToCartViewModel, timeSlotList.indexOfFirst { it.slotId == timeSlotId }.coerceAtLeast(0))
        slotsRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        // Done adopts the slot the adapter last saved. The adapter updates the label on tap,
        // before Done is pressed.
        doneButton.setOnClickListener {
            alertDialog.dismiss()
            if (addToCartViewModel.sessionManager.getDeliveryObject() != null) {
                timeSlotId =
                    addToCartViewModel.sessionManager.getDeliveryObject()?.slotId ?: 0
            }
        }
    }

    /**
     * Fills the shared analytics map from the sheet's fields and the cart model. It then records
     * either the buy-once or the subscription event, and always Product_Add_To_Cart.
     */
    private fun trackMoengageEvents(addtoCartModel: AddToCartModel) {

        moengageMap.put("Product_Name", productDetailsResponse?.productName.orEmpty())
        moengageMap.put("Product_ID", productId.toString())
        moengageMap.put("Price", decimalFormat.format(priceTemp))
        // The quantity follows the frequency: OnInterval uses the interval count, every other code
        // the single count.
        moengageMap.put("Quantity", (if ("OnInterval".equals(frequency, ignoreCase = true)) productCountInterval else productCountEvery).toString())
        moengageMap.put("Frequency", frequency)
        moengageMap.put("Start_Date", startDate.orEmpty())
        moengageMap.put("End_Date", endDate.orEmpty())
        moengageMap.put("Subscribe_Type", frequency)
        moengageMap.put("Address_ID", addressIdSelected.toString())
        // Custom quantities become label-quantity pairs joined by commas. Example: Mon at 2 and
        // Tue at 0 give Mon-2,Tue-0. Without a week list the value is empty.
        moengageMap.put(
            "Custom_Qty",
            addtoCartModel.weekFrequency?.toList()?.joinToString(",") { item ->
                "${item.weekLabel}-${item.noOfQty}"
            } ?: ""
        )
        moengageMap.put("Delivery_Slot", deliverySlot.orEmpty())
        moengageMap.put("Delivery_Address", address.orEmpty())
        // A null response or category id is written as the text null.
        moengageMap.put("Category_ID", productDetailsResponse?.categoryId.toString())
        moengageMap.put("Category_Name", productDetailsResponse?.categoryName.orEmpty())
        // Exact, case-sensitive match here, unlike the case-insensitive checks in addToCart.
        if ("OneTime" == frequency) {
            moengageMap.put("Buy_Once_JSON", addtoCartModel.toJson())
            saveMoengage(requireContext(), moengageMap, "Buy_Once_Add_To_Cart")
        } else {
            moengageMap.put("Subscription_Add_To_Cart_JSON", addtoCartModel.toJson())

            saveMoengage(requireContext(), moengageMap, "Subscription_Add_To_Cart")
        }
        saveMoengage(requireContext(), moengageMap, "Product_Add_To_Cart")
    }

    /**
     * Routes a picked yyyy-MM-dd date to the matching label and to startDate or endDate, by field
     * tag and start/end flag. Any other combination changes nothing.
     */
    private fun updateDateDisplay(
        isStartDate: Boolean,
        formattedDate: String?,
        eventType: String?,
    ) {
        // The picker can report a date after the view is destroyed. Without this check, binding
        // would throw.
        if (_binding == null) return
        // The label shows the converted display form, while the field keeps the yyyy-MM-dd form
        // that addToCart parses.
        val subForDate = subConvertDateFormat(formattedDate ?: "")
        when {
            isStartDate && eventType == "customStartDate" -> {
                binding.startDate.text = subForDate
                startDate = formattedDate
                // The custom total depends on the weekday of the start date, so it is recomputed
                // when the start moves.
                amountCal()


            }

            isStartDate && eventType == "everyday" || isStartDate && eventType == "oneTime" -> {
                binding.calendarEverydayTxt.text = subForDate
                startDate = formattedDate
            }

            !isStartDate && eventType == "customEndDate" -> {
                binding.endDateText.text = subForDate
                endDate = formattedDate
            }

            isStartDate && eventType == "onIntervalStartDate" -> {
                binding.onntervalStartDateText.text = subForDate
                startDate = formattedDate
            }

            !isStartDate && eventType == "onIntervalEndDate" -> {
                binding.onIntervalEndDateText.text = subForDate
                endDate = formattedDate
            }
        }
    }

    /**
     * Checks the dates and the chosen frequency's inputs, then builds the cart model. It asks the
     * server whether this SKU is already subscribed at this address with this frequency. The
     * answer leads to the existing-subscription dialog or straight to processAddToCart.
     */
    fun addToCart() {
        // Create a DateFormat instance for parsing dates
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Every frequency needs a start date, so a missing one stops before any parsing or
        // request.
        if (startDate.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "Start date is missing", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // Parse dates only when valid
            val parsedStartDate = startDate?.let { dateFormat.parse(it) }
            // The end date is optional, and empty counts as missing. The order check below is
            // skipped for Everyday.
            val parsedEndDate = endDate.takeIf { !it.isNullOrEmpty() }?.let { dateFormat.parse(it) }

            // If both dates exist, check the condition
            if (parsedStartDate != null && parsedEndDate != null &&
                parsedStartDate.after(parsedEndDate) && !"Everyday".equals(
                    frequency,
                    ignoreCase = true
                )
            ) {
                Toast.makeText(
                    requireContext(),
                    "Start date should be before end date",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Fields shared by every frequency. orderType is Subscription, except OneTime, which
            // is changed to Schedule below.
            val addtoCartModel = AddToCartModel().apply {
                productId = this@SubscriptionBottomSheet.productId
                productSkuId = variantPriceId
                addressId = addressIdSelected
                orderType = "Subscription"
                this.frequency = this@SubscriptionBottomSheet.frequency
                slotId = timeSlotId
                startDate = this@SubscriptionBottomSheet.startDate
                offerId = this@SubscriptionBottomSheet.offerId
            }
            if ("OneTime".equals(this.frequency, ignoreCase = true)) {
                addtoCartModel.orderType = "Schedule"
            }

            when {
                "Custom".equals(this.frequency, ignoreCase = true) -> {
                    // Custom sends the week list and end date. A null day quantity is not 0, so it
                    // also counts as a filled day.
                    addtoCartModel.weekFrequency = weekSelectedList
                    addtoCartModel.endDate = this.endDate
                    weekCountFlag = false
                    weekSelectedList?.forEach {
                        if (it.noOfQty != 0) {
                            weekCountFlag = true
                        }
                    }
                    // Example: all seven days at 0 end here with a toast, before any request.
                    if (!weekCountFlag) {
                        Toast.makeText(
                            requireContext(),
                            "All days are 0 quantity please add atleast one day...",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                "OnInterval".equals(this.frequency, ignoreCase = true) -> {
                    // Falls back to the session's interval id, which DeliveryOptionsAdapter saved
                    // when it bound the OnInterval option.
                    if (intervalId == -1) {
                        intervalId =
                            (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()
                    }
                    addtoCartModel.interval_days = intervalId
                    addtoCartModel.noOfQty = productCountInterval
                    addtoCartModel.endDate = this.endDate
                    moengageMap.put("Quantity", productCountInterval.toString())
                }

                else -> addtoCartModel.noOfQty = productCountEvery
            }


            if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                val reqModel = createLogRequest(
                    logLevel = "log",
                    message = "Subscription request",
                    stackTrace = "$frequency:$variantPriceId:$addressIdSelected",
                    tag = "SubscriptionBottomSheet",
                    sessionManager = appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(reqModel)
            }


            // The status check is keyed on SKU, frequency and address, and the answer arrives
            // through subStatusResult.
            addToCartViewModel.checkSubscribedStatus(variantPriceId, frequency, addressIdSelected)
            // The observer removes every observer of this LiveData on its first value, so each
            // request is handled once.
            addToCartViewModel.subStatusResult()?.observe(viewLifecycleOwner) { response ->
                addToCartViewModel.subStatusResult()?.removeObservers(viewLifecycleOwner)

                if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                    val reqModel = createLogRequest(
                        logLevel = "log",
                        message = "Subscription StatusResult-response",
                        stackTrace = response.toString(),
                        tag = "SubscriptionBottomSheet",
                        sessionManager = appLogViewModel.sessionManager
                    )
                    appLogViewModel.sendLogInformation(reqModel)
                }


                // An exact Exist status shows the server message. Any other status goes on to the
                // Express check.
                if (response.status.equals("Exist")) {
                    showExistingSubscriptionDialog(response.message, addtoCartModel)
                } else {
                    processAddToCart(addtoCartModel)
                }
            }

        } catch (e: ParseException) {
            // Only a date parse failure is caught. It is logged remotely when enabled, and the tap
            // ends without a toast.
            e.printStackTrace()
            if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                val reqModel = createLogRequest(
                    logLevel = "Error",
                    message = "Exception",
                    stackTrace = e.toString(),
                    tag = "SubscriptionBottomSheet",
                    sessionManager = appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(reqModel)
            }
// Handle parsing exception
        }

    }

    /**
     * Estimates the custom-week total as the cost of the first delivery. Starting at the start
     * date, it moves day by day until the weekday's quantity is nonzero, then charges that
     * quantity times priceTemp.
     */
    fun amountCal() {
        if (_binding == null || !isAdded) return


        var totalAmount = 0.0
        // This local flag shadows the field of the same name, so the check leaves the field as it
        // was.
        var weekCountFlag = false
        var checkDate: String? = startDate

        weekSelectedList?.forEach {
            if (it.noOfQty != 0) {
                weekCountFlag = true
            }
        }
        // For an all-zero week, the total shows ₹ 0 with a toast. The scan below depends on this
        // check, because it only stops at a nonzero day.
        if (!weekCountFlag) {
            binding.totalAmount.text = "₹ 0"
            Toast.makeText(
                requireContext(),
                "All days are 0 quantity please add atleast one day...",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Example: start on Sunday, Sunday at 0, Monday at 2, price 30. The Sunday match moves to
        // Monday, the scan restarts, and Monday adds 2 × 30 = 60.
        weekSelectedList?.let { weeks ->
            var i = 0
            while (i < weeks.size) {
                // The weekday name for checkDate is compared with each label, ignoring case.
                val dayColumnLabel = getDayName(checkDate ?: startDate)
                if (dayColumnLabel.equals(weeks[i].weekLabel, ignoreCase = true)) {
                    if (weeks[i].noOfQty != 0) {
                        totalAmount += (weeks[i].noOfQty ?: 0) * priceTemp
                    } else {
                        checkDate = getDateTomorrow(checkDate ?: startDate ?: "")
                        // Move to the next day and scan the week again from the start
                        i = -1
                    }
                }
                i++
            }
        }

        binding.totalAmount.text = "₹" + decimalFormat.format(totalAmount)

    }

    /**
     * Opens the user's addresses in a new sheet dialog. AddressAdapter gets this sheet as both
     * fragment and listener, marks lastAddressId, and checks the SKU passed as type before
     * applying a pick. Add new address opens AddLocationActivity tagged with this screen and
     * closes the list.
     */
    fun changeAddress(
        userAddress: List<UserAddress>,
        lastAddressId: Int,
        addressViewmodel: AddressViewModel,
        type: Int,
    ) {

        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.change_address_bottom_sheet)
            setCancelable(true)
        }

        val addressRecyclerView = dialog.findViewById<RecyclerView>(R.id.address_list)
        val addNewAddress = dialog.findViewById<LinearLayout>(R.id.add_new_address)
        addNewAddress?.setOnClickListener {
            val intent =
                Intent(requireContext(), AddLocationActivity::class.java).apply {
                    putExtra("type", "add")
                    putExtra("startScreen", "SubscriptionBottomSheet")
                }

            startActivity(intent)
            dialog.dismiss()
        }
        addressRecyclerView?.adapter = AddressAdapter(
            userAddress,
            this,
            dialog,
            this,
            lastAddressId,
            addressViewmodel,
            type
        )
        addressRecyclerView?.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        dialog.show()

    }

    /**
     * Called after each product result and from toggleVisibility whenever the panels change.
     */
    fun expandBottomSheet() {
        // The layout is requested again after 100 ms, so the sheet re-measures once its content
        // has changed size; a sheet closed in the meantime has no view left to lay out.
        binding.root.postDelayed({
            _binding?.root?.requestLayout()
        }, 100)
    }

    /**
     * Restores the inputs from the keys newInstance writes. When arguments exist, their screen
     * name replaces the one from the secondary constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            productId = getInt("productId", 0)
            skuId = getInt("productSKUId", 0)
            screenName = getString("ScreenName", "Subscription_Screen")
        }

    }

    /**
     * Sets a half-expanded show listener on the Material dialog. onViewCreated runs before the
     * dialog shows and installs its own listener in its place.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { _ ->
            val behavior = dialog.behavior
            behavior.isFitToContents = true
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, and kept until onDestroyView.
        _binding = BottomSheetSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * After this, callbacks that check _binding stop touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Requests details on every resume, for example after returning from the map or login screens.
     * Each result rebuilds the variant list and the address display.
     */
    override fun onResume() {
        super.onResume()
        productDetailsViewModel.getCartProductDetailsForModify(productId, skuId)
    }

    override fun onStart() {
        super.onStart()
        // Setup blurred background
        setupBlurredBackground()
    }

    /**
     * Sets up the behaviour, listeners and observer before the first request. The logging
     * configuration is loaded before any tap can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard hidden while the sheet is open.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Setup bottom sheet
        setupBottomSheetBehavior()
        // Initialize views
        initViews()
        // Setup click listeners
        setupClickListeners()
        // Observe ViewModels
        observeViewModel()

        // Set once here. trackMoengageEvents adds its fields to this same map later.
        moengageMap["Screen_Name"] = screenName ?: "Subscription_Screen"

        appLogConfiguration = appLogViewModel.sessionManager.getAppLogConfiguration()

        // The progress bar stays visible until the first product result hides it.
        binding.progressBar.visibility = View.VISIBLE
        productDetailsViewModel.getCartProductDetailsForModify(productId, skuId)
    }

    override fun price(priceTemp: Double) {
        this.priceTemp = priceTemp
    }

    /**
     * Skips the request when the sheet is detached or has no view, since the dialog callbacks can
     * fire late. On a result the sheet always closes. Success first records analytics and runs the
     * completion callback, and failure first shows the server message.
     */
    fun proceedToAddToCart(addtoCartModel: AddToCartModel) {
        if (!isAdded || view == null) return
        addToCartViewModel.addToCart(addtoCartModel)

        val result: LiveData<AppUpdateBean>? = addToCartViewModel.cartResponseResult()
        result?.observe(viewLifecycleOwner) { appUpdateBean ->
            if (appUpdateBean.status == "Success") {
                trackMoengageEvents(addtoCartModel)
                onSubscriptionComplete?.invoke()
            } else {
                Toast.makeText(requireContext(), appUpdateBean.message, Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    // Listener interface methods
    override fun setAddressId(addressIdSelected: Int) {
        this.addressIdSelected = addressIdSelected
    }

    override fun setCountEvery(productCountEvery: Int) {
        this.productCountEvery = productCountEvery
    }

    override fun setCountInterval(productCountInterval: Int) {
        this.productCountInterval = productCountInterval
    }

    override fun setDeliverySlot(deliverySlotName: String) {
        this.deliverySlot = deliverySlotName
    }

    override fun setEndDate(endDate: String) {
        this.endDate = endDate
    }

    override fun setFrequency(plan: String) {
        this.frequency = plan
    }

    override fun setFrequencyLabel(label: String) {
        this.selectedFrequencyLabel = label

    }

    override fun setOfferId(offerId: String) {
        this.offerId = offerId
    }

    override fun setSelectedSkuId(skuId: Int) {
        this.variantPriceId = skuId
    }

    override fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    /**
     * Called by WeekAdapter when it is created and after each step. Each call recomputes the
     * custom total, and shows the zero-quantity toast when every day is 0.
     */
    override fun setWeekList(weekList: List<WeekModel>) {
        this.weekSelectedList = weekList
        amountCal()
    }

    /**
     * Stored for editCart, which sends the update for this id.
     */
    override fun subscriptionId(id: Int) {
        subscritionId = id
    }

    /**
     * Lists addresses with radio buttons. Tapping one asks the server whether productSkuId can be
     * delivered there. The observer set up in init then applies the pick or shows the
     * not-available dialog.
     */
    class AddressAdapter(
        private val addressList: List<UserAddress>,
        val fragment: SubscriptionBottomSheet,
        val bottomSheetDialog: BottomSheetDialog,
        val subscriptionListeners: SubscriptionListeners,
        val addressIdSelected: Int,
        val addressViewModel: AddressViewModel,
        val productSkuId: Int,
        var selectedItemPosition: Int = RecyclerView.NO_POSITION
    ) : RecyclerView.Adapter<AddressAdapter.AddressHolder>() {

        inner class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val address: TextView = itemView.findViewById(R.id.saved_address)
            val address_type: TextView = itemView.findViewById(R.id.saved_address_type)
            val address_layout: LinearLayout = itemView.findViewById(R.id.saved_address_item)
            val radio: RadioButton = itemView.findViewById(R.id.radio)
        }

        init {
            // removeObservers with the fragment's view lifecycle drops every observer tied to it,
            // so only this adapter's observer handles availability results.
            addressViewModel.productAvailabilityResult()?.removeObservers(fragment.viewLifecycleOwner)
            addressViewModel.productAvailabilityResult()?.observe(fragment.viewLifecycleOwner) { response ->
                when {
                    // A null result is ignored.
                    response == null -> return@observe

                    response.status.equals("NotAvailable", ignoreCase = true) -> {
                        showNotAvailableDialog(response)
                    }

                    response.status.equals("Available", ignoreCase = true) -> {
                        // selectedItemPosition is set in the click handler. A result that arrives
                        // before any tap is ignored.
                        if (selectedItemPosition == RecyclerView.NO_POSITION) return@observe
                        val selectedAddress = addressList[selectedItemPosition]
                        notifyDataSetChanged()
                        // Reports the new id to the sheet and writes the header labels directly,
                        // then closes the list.
                        subscriptionListeners.setAddressId(selectedAddress.addressId ?: 0)
                        fragment.binding.userAddress.text = selectedAddress.address
                        fragment.binding.deliveryAddress.text =
                            "Delivery to ${selectedAddress.addressType}"
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.change_address_bottom_sheet_item, parent, false)
            return AddressHolder(view)
        }

        override fun onBindViewHolder(holder: AddressHolder, position: Int) {
            val currentAddress = addressList[position]
            holder.address.text = currentAddress.address
            holder.address_type.text = currentAddress.addressType
            holder.radio.isChecked = addressIdSelected == currentAddress.addressId
            // The availability request goes out first, and the tapped position is stored for the
            // observer to read when the result arrives.
            holder.radio.setOnClickListener {
                addressViewModel.checkProductAvailability(
                    productSkuId,
                    currentAddress.addressId ?: 0
                )
                selectedItemPosition = position
            }
        }

        override fun getItemCount(): Int = addressList.size


        /**
         * Shows the not-available dialog with the city list and city text hidden. It can't be
         * cancelled with back or an outside tap, only with Close, which also rebinds the list.
         */
        private fun showNotAvailableDialog(addressCheckModel: Any) {
            val alertDialogBuilder = AlertDialog.Builder(fragment.requireContext())
            val view: View = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.available_cities_dialog, null)
            val cities = view.findViewById<RecyclerView>(R.id.cities_recycler)
            val close = view.findViewById<TextView>(R.id.close)
            val alertTitle = view.findViewById<TextView>(R.id.alertTitle)
            val description = view.findViewById<TextView>(R.id.description)
            val cityDescription = view.findViewById<TextView>(R.id.city_description)

            alertDialogBuilder.setView(view)
            cities.visibility = View.GONE
            cityDescription.visibility = View.GONE
            val alertDialog = alertDialogBuilder.create()
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.show()
            alertDialog.setCancelable(false)

            close.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                alertDialog.dismiss()
                notifyDataSetChanged()
            }
        }



    }

    /**
     * One row per frequency option of the selected variant. Only the row at pos is highlighted.
     * Binding it reports the frequency, fills and shows the matching shared panel, wires the
     * shared counter buttons and offer views, and logs an analytics event.
     */
    class DeliveryOptionsAdapter(
        private val screenName: String?,
        private val deliveryOptionsList: ArrayList<SubscriptionFrequencyNew>,
        private val fragment: SubscriptionBottomSheet,
        private val binding: BottomSheetSubscriptionBinding,
        private val price: Double,
        private val subscriptionListeners: SubscriptionListeners,
        private val addToCartViewModel: AddToCartViewModel,
        private val minCount: Int,
        private val maxCount: Int,
        private val productDetailsResponse: SubscriptionModifyModel,
        private val frequency: String?,
        private val skuHolder: SkusAdapter.SkusHolder,
        private val sku: Variants?
    ) : RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {
        /**
         * Index of the highlighted option, moved by onFrequencyClick.
         */
        private var pos: Int = 0

        init {
            // Preselect the option matching the current frequency, falling back to the first one
            pos = when (frequency) {
                "OneTime" -> deliveryOptionsList.indexOfFirst {
                    it.frequencyCode.equals(
                        "OneTime",
                        ignoreCase = true
                    )
                }

                "EveryDay" -> deliveryOptionsList.indexOfFirst {
                    it.frequencyCode.equals(
                        "EveryDay",
                        ignoreCase = true
                    )
                }

                "OnInterval" -> deliveryOptionsList.indexOfFirst {
                    it.frequencyCode.equals(
                        "OnInterval",
                        ignoreCase = true
                    )
                }

                "Custom" -> deliveryOptionsList.indexOfFirst {
                    it.frequencyCode.equals(
                        "Custom",
                        ignoreCase = true
                    )
                }

                else -> 0
            }
            // The when compares exact strings. Example: a frequency of Custom when the list has
            // only OneTime and EveryDay gives -1, reset here to 0. A code spelled differently from
            // these four also selects row 0.
            if (pos == -1) {
                pos = 0
            }
        }

        inner class DeliveryOptionsHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var frequency_text: TextView
            var frequency_card: CardView

            init {
                frequency_text = itemView.findViewById(R.id.custom_text)
                frequency_card = itemView.findViewById(R.id.frequency_card)
            }
        }

        override fun getItemCount(): Int {
            return deliveryOptionsList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): DeliveryOptionsHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bottom_sheet_delivery_options_item, parent, false)
            return DeliveryOptionsHolder(view)
        }

        override fun onBindViewHolder(holder: DeliveryOptionsHolder, i: Int) {
            if (i >= deliveryOptionsList.size) {
                return
            }
            val option = deliveryOptionsList[i]

            holder.frequency_text.text = option.frequencyLabel
            // This map is filled only when the row is the highlighted one. onFrequencyClick
            // receives it as it stands.
            val moengage = HashMap<String, String>()


            // Binding the highlighted row is what commits the choice. The frequency code and label
            // reach the sheet here, not in the click handler.
            if (i == pos) {
                // Highlighted
                subscriptionListeners.setFrequency(option.frequencyCode ?: "")
                subscriptionListeners.setFrequencyLabel(option.frequencyLabel ?: "")
                holder.frequency_card.setCardBackgroundColor(
                    fragment.resources.getColor(
                        R.color.colorAccent
                    )
                )
                holder.frequency_text.background = null
                holder.frequency_text.setTextColor(
                    fragment.resources.getColor(
                        R.color.white
                    )
                )
                holder.frequency_text.typeface = getMontDBTypeface(fragment.requireContext())

                screenName?.let {
                    moengage["Screen_Name"] = it
                } ?: kotlin.run {
                    moengage["Screen_Name"] = "Subscription Bottom Sheet"
                }
                moengage["Product_ID"] = fragment.productId.toString()
                moengage["Price"] = price.toString()
                moengage["Type"] = productDetailsResponse.variants[0].qtyLabel ?: ""
                moengage["Product_Name"] = productDetailsResponse.productName ?: ""
                moengage["Order_Type"] = option.frequencyCode ?: ""
                moengage["Start_Date"] = productDetailsResponse.variants[0].startDate ?: ""
                moengage["Slot_ID"] = fragment.timeSlotId.toString()
                moengage["Address_ID"] = fragment.addressIdSelected.toString()
                moengage["Product_SKU_ID"] =
                    productDetailsResponse.variants[0].productSkuId.toString()
                moengage["Product_Quantity"] = option.noOfQty.toString()
                saveMoengage(fragment.requireContext(), moengage, "Choose_Order_Type_Event")



                // Compared ignoring case, so this matches the EveryDay code.
                if ("EveryDaY".equals(option.frequencyCode, ignoreCase = true)) {
                    binding.deliveryStartDateTitle.text = "Delivery Start Date"
                    binding.calendarEverydayTxt.text =
                        subConvertDateFormat(fragment.startDate ?: "")

                    toggleVisibility(
                        binding.everydayLayouts,
                        binding.customLayouts,
                        binding.onIntervalLayouts
                    )

                    if (minCount > 1) {
                        binding.everydayQtyInfo.visibility = View.VISIBLE
                        binding.everydayQtyInfo.text = "Min Day Qty: $minCount"
                    } else {
                        binding.everydayQtyInfo.visibility = View.GONE
                    }

                    // A null option quantity falls back to minCount for the counter and for the
                    // reported count.
                    binding.everydayCounter.text = (option.noOfQty ?: minCount).toString()
                    subscriptionListeners.setCountEvery(option.noOfQty ?: minCount)
                    binding.totalAmount.text =
                        ("₹" + fragment.decimalFormat.format(((option.noOfQty ?: 0) * price)))

                    // The shared buttons get new listeners on each highlighted bind, so they
                    // always act on the current option's counter.
                    binding.everydayPlus.setOnClickListener {
                        onEverydayPlus(this, holder, it)
                    }

                    binding.everydayMinus.setOnClickListener {
                        onEverydayMinus(this, holder, it)
                    }

                } else if ("OneTime".equals(option.frequencyCode, ignoreCase = true)) {
                    // OneTime uses the same everyday panel and counter. Only the date title and
                    // the handlers differ.
                    binding.deliveryStartDateTitle.text = "Delivery Date"
                    binding.calendarEverydayTxt.text =
                        subConvertDateFormat(fragment.startDate ?: "")
                    toggleVisibility(
                        binding.everydayLayouts,
                        binding.customLayouts,
                        binding.onIntervalLayouts
                    )

                    if (minCount > 1) {
                        binding.everydayQtyInfo.visibility = View.VISIBLE
                        binding.everydayQtyInfo.text = "Min Day Qty: $minCount"
                    } else {
                        binding.everydayQtyInfo.visibility = View.GONE
                    }

                    binding.everydayCounter.text = (option.noOfQty ?: minCount).toString()
                    subscriptionListeners.setCountEvery(option.noOfQty ?: minCount)
                    binding.totalAmount.text =
                        ("₹" + fragment.decimalFormat.format(((option.noOfQty ?: 0) * price)))

                    binding.everydayPlus.setOnClickListener {
                        onOneTimePlus(this, holder, it)
                    }

                    binding.everydayMinus.setOnClickListener {
                        onOneTimeMinus(this, holder, it)
                    }
                } else if ("OnInterval".equals(option.frequencyCode, ignoreCase = true)) {
                    binding.onntervalStartDateText.text =
                        subConvertDateFormat(fragment.startDate ?: "")
                    binding.onIntervalEndDateText.text =
                        subConvertDateFormat(fragment.endDate ?: "")

                    toggleVisibility(
                        binding.onIntervalLayouts,
                        binding.customLayouts,
                        binding.everydayLayouts
                    )

                    if (minCount > 1) {
                        binding.intervalQtyInfo.visibility = View.VISIBLE
                        binding.intervalQtyInfo.text = "Min Day Qty: $minCount"
                    } else {
                        binding.intervalQtyInfo.visibility = View.GONE
                    }

                    // A missing or zero interval falls back to the first offered interval
                    val selectedInterval = if (option.intervalDays != null && option.intervalDays != 0) {
                        // An option with interval 0 or null is preselected on the first offered
                        // interval.
                        option.intervalDays ?: 0
                    } else {
                        productDetailsResponse.intervalDays.get(0).id ?: 0
                    }
                    fragment.selectInterval(
                        productDetailsResponse.intervalDays, binding.intervalText,
                        addToCartViewModel, selectedInterval
                    )

                    binding.totalAmount.text =
                        ("₹" + fragment.decimalFormat.format((option.noOfQty ?: 0) * price))

                    subscriptionListeners.setCountInterval(option.noOfQty ?: minCount)
                    binding.intervalCounter.text = (option.noOfQty ?: minCount).toString()

                    // When the option's interval matches one offered, the label and the session's
                    // interval id follow it. Otherwise the first interval's label is shown and its
                    // id saved. addToCart falls back to that saved id when intervalId is still -1.
                    if (option.intervalDays != null) {
                        val selectedInterval =
                            productDetailsResponse.intervalDays.find { option.intervalDays == it.id }
                        if (selectedInterval != null) {
                            binding.intervalText.text = selectedInterval.label
                            addToCartViewModel.sessionManager.saveIntervalId(
                                selectedInterval.id.toString()
                            )
                        }
                    } else {
                        binding.intervalText.text =
                            productDetailsResponse.intervalDays.get(0).label
                        addToCartViewModel.sessionManager.saveIntervalId(
                            productDetailsResponse.intervalDays[0].id.toString()
                        )
                    }

                    binding.intervalPlus.setOnClickListener {
                        onIntervalPlus(this, holder, it)
                    }

                    binding.intervalMinus.setOnClickListener {
                        onIntervalMinus(this, holder, it)
                    }
                } else if ("Custom".equals(option.frequencyCode, ignoreCase = true)) {
                    binding.startDate.text =
                        subConvertDateFormat(fragment.startDate ?: "")
                    binding.endDateText.text =
                        subConvertDateFormat(fragment.endDate ?: "")
                    toggleVisibility(
                        binding.customLayouts,
                        binding.onIntervalLayouts,
                        binding.everydayLayouts
                    )

                    if (minCount>1) {
                        binding.weekQtyInfo.visibility = View.VISIBLE
                        binding.weekQtyInfo.text = "Min Day Qty: $minCount"
                    } else {
                        binding.weekQtyInfo.visibility = View.INVISIBLE
                    }

                    // The custom total starts at one unit price. The new WeekAdapter's init calls
                    // setWeekList, and amountCal then replaces this value.
                    binding.totalAmount.text = "₹${fragment.decimalFormat.format(price)}"
                    // A new WeekAdapter is built on every highlighted bind, so its state is
                    // rebuilt from option.weekFrequency each time.
                    binding.weekRclr.adapter =
                        WeekAdapter(
                            option.weekFrequency, fragment,
                            binding, subscriptionListeners, maxCount, minCount
                        )
                    binding.weekRclr.layoutManager =
                        LinearLayoutManager(
                            fragment.requireContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )

                }

                // Offer views follow the variant passed in. Any offer sets offerId, while the
                // description card and discount badge show only for options other than OneTime.
                sku?.subscriptionOfferResponses?.let { offerResponses ->
                    subscriptionListeners.setOfferId(offerResponses.offerId)
                    offerResponses.appOfferDescription?.let {
                        binding.tvSubscriptionOfferDescriptionTitle.text = offerResponses?.offerDescriptionTitle ?: ""
                        binding.tvSubscriptionOfferDescription.text = Html.fromHtml(
                            it,
                            Html.FROM_HTML_MODE_LEGACY
                        )

                        if("OneTime".equals(option.frequencyCode, ignoreCase = true)) {
                            binding.cvSubscriptionOffer.visibility = View.GONE
                        } else {
                            binding.cvSubscriptionOffer.visibility = View.VISIBLE
                        }
                    } ?: run {
                        binding.cvSubscriptionOffer.visibility = View.GONE
                    }
                    offerResponses.offerDescriptionLabel?.let { label ->
                        if("OneTime".equals(option.frequencyCode, ignoreCase = true)) {
                            skuHolder.cvDiscount.visibility = View.GONE
                        } else {
                            skuHolder.cvDiscount.visibility = View.VISIBLE
                            skuHolder.tvDiscount.text = label
                        }
                    }?:run {
                        skuHolder.cvDiscount.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    // With no offer, offerId in the sheet is cleared and both offer views are
                    // hidden.
                    fragment.offerId = null
                    binding.cvSubscriptionOffer.visibility = View.GONE
                    skuHolder.cvDiscount.visibility = View.GONE
                }
                // A variant offer label always shows the discount badge with that label, for
                // OneTime too, after the offer handling above.
                if (sku!=null && sku?.offerLabel!=null) {
                    skuHolder.cvDiscount.visibility = View.VISIBLE
                    skuHolder.tvDiscount.text = sku?.offerLabel
                }
            } else {
                // Unhighlighted
                holder.frequency_text.typeface = getMediumTypeface(fragment.requireContext())
                holder.frequency_card.setCardBackgroundColor(
                    fragment.resources.getColor(
                        R.color.white
                    )
                )
                holder.frequency_text.background =
                    fragment.resources.getDrawable(R.drawable.rounded_grey)
                holder.frequency_text.setTextColor(
                    fragment.resources.getColor(
                        R.color.black
                    )
                )

            }

            // The row index and the map built during this bind go to the click handler.
            holder.frequency_text.setOnClickListener {
                onFrequencyClick(this, i, option, moengage, it)
            }
        }

        // The counter buttons, counters and panels live on the shared sheet binding, not on the
        // row. Only the highlighted row wires them, so its rebind decides which counter and which
        // listener setter the +/- buttons drive.
        private fun onEverydayPlus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View) {
            // The counter text is the source of truth: its number plus one, capped at maxCount.
            // Example: max 5 and counter 5 give a toast and no change. Otherwise the total becomes
            // count × price.
            val count = binding.everydayCounter.text.toString().toInt() + 1
            if (count <= maxCount) {
                binding.totalAmount.text =
                    "₹" + fragment.decimalFormat.format(count * price)
                binding.everydayCounter.text = count.toString()
                subscriptionListeners.setCountEvery(count)
            } else {
                Toast.makeText(
                    holder.itemView.context,
                    "Max qty to order for this product is $maxCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        private fun onEverydayMinus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View) {
            // Example: min 2 and counter 2 give 1, which is below the minimum, so a toast appears
            // and nothing changes.
            val count = binding.everydayCounter.text.toString().toInt() - 1
            if (count >= minCount) {
                binding.totalAmount.text =
                    "₹" + fragment.decimalFormat.format(count * price)
                binding.everydayCounter.text = count.toString()
                subscriptionListeners.setCountEvery(count)
            } else {
                Toast.makeText(
                    holder.itemView.context,
                    "Minimum order quantity for this product is $minCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        private fun onOneTimePlus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View) {
            // Same steps as the everyday handlers, on the shared everyday counter and reported
            // through setCountEvery.
            val count = binding.everydayCounter.text.toString().toInt() + 1
            if (count <= maxCount) {
                binding.totalAmount.text =
                    "₹" + fragment.decimalFormat.format(count * price)
                binding.everydayCounter.text = count.toString()
                subscriptionListeners.setCountEvery(count)
            } else {
                Toast.makeText(
                    holder.itemView.context,
                    "Max qty to order for this product is $maxCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        private fun onOneTimeMinus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View) {
            val count = binding.everydayCounter.text.toString().toInt() - 1
            if (count >= minCount) {
                binding.totalAmount.text =
                    "₹" + fragment.decimalFormat.format(count * price)
                binding.everydayCounter.text = count.toString()
                subscriptionListeners.setCountEvery(count)
            } else {
                Toast.makeText(
                    holder.itemView.context,
                    "Minimum order quantity for this product is $minCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        private fun onIntervalPlus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View) {
            // Steps the interval counter within maxCount and reports it through setCountInterval.
            val count = binding.intervalCounter.text.toString().toInt() + 1
            if (count <= maxCount) {
                binding.totalAmount.text =
                    "₹" + fragment.decimalFormat.format(count * price)
                binding.intervalCounter.text = count.toString()
                subscriptionListeners.setCountInterval(count)
            } else {
                Toast.makeText(
                    holder.itemView.context,
                    "Max qty to order for this product is $maxCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        private fun onIntervalMinus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View) {
            // Steps the interval counter down, refusing to go below minCount.
            val count = binding.intervalCounter.text.toString().toInt() - 1
            if (count >= minCount) {
                binding.totalAmount.text =
                    "₹" + fragment.decimalFormat.format(count * price)
                binding.intervalCounter.text = count.toString()
                subscriptionListeners.setCountInterval(count)
            } else {
                Toast.makeText(
                    holder.itemView.context,
                    "Minimum order quantity for this product is $minCount",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Tapping a row makes it the selected one. A full rebind then moves the highlight and
         * rewires the shared counter buttons for the new choice.
         */
        private fun onFrequencyClick(
            adapter: DeliveryOptionsAdapter,
            pos: Int,
            option: SubscriptionFrequencyNew,
            moengageMap: HashMap<String, String>,
            view: View
        ) {
            // Only the index changes here. The frequency reaches the sheet when
            // notifyDataSetChanged rebinds this row as highlighted.
            adapter.pos = pos
            if ("OneTime".equals(option.frequencyCode, ignoreCase = true)) {
                saveMoengage(fragment.requireContext(), moengageMap, "Buy_Once_Click")
            }

            // The selected variant's offer is used. Setting the offer id happens on every tap,
            // including OneTime.
            run {
                // Repeats the offer handling for the tapped option, so the views are right before
                // the rebind.
                sku?.subscriptionOfferResponses?.let { subscriptionOfferResponses ->
                    subscriptionListeners.setOfferId(subscriptionOfferResponses.offerId)
                    subscriptionOfferResponses.appOfferDescription?.let {
                        binding.cvSubscriptionOffer.visibility = View.VISIBLE
                        binding.tvSubscriptionOfferDescriptionTitle.text =
                            subscriptionOfferResponses.offerDescriptionTitle ?: ""
                        binding.tvSubscriptionOfferDescription.text =
                            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        if ("OneTime".equals(
                                option.frequencyCode,
                                ignoreCase = true
                            )
                        ) {
                            binding.cvSubscriptionOffer.visibility = View.GONE
                        } else {
                            binding.cvSubscriptionOffer.visibility = View.VISIBLE
                        }
                    }

                    subscriptionOfferResponses.offerDescriptionLabel?.let {
                        if ("OneTime".equals(
                                option.frequencyCode,
                                ignoreCase = true
                            )
                        ) {
                            skuHolder.cvDiscount.visibility = View.GONE
                        } else {
                            skuHolder.cvDiscount.visibility = View.VISIBLE
                        }
                        skuHolder.tvDiscount.text = it
                    } ?: run {
                        skuHolder.cvDiscount.visibility = View.GONE
                    }
                }
            }
            // A full rebind restyles every row and runs the highlighted branch for the new
            // position.
            adapter.notifyDataSetChanged()
        }

        /**
         * Shows one panel, hides the rest and asks the sheet to re-measure for the new height.
         */
        fun toggleVisibility(visible: View, vararg others: View) {
            visible.isVisible = true
            others.forEach { it.isVisible = false }
            fragment.expandBottomSheet()
        }
    }

    /**
     * Single-select grid of intervals; a selectedPosition of -1 means none. The callback fires
     * only when a tap changes the selection, not from setSelectedInterval.
     */
    class IntervalAdapter(
        private val intervalList: List<IntervalDays>,
        private val onIntervalSelected: (IntervalDays) -> Unit // Callback
    ) : RecyclerView.Adapter<IntervalAdapter.IntervalViewHolder>() {

        private var selectedPosition: Int = -1

        inner class IntervalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvInterval: TextView = itemView.findViewById(R.id.tvInterval)

            init {
                tvInterval.setOnClickListener {
                    // bindingAdapterPosition can be NO_POSITION while the list changes, so such
                    // taps are ignored. Tapping the selected cell again does nothing.
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION && currentPosition != selectedPosition) {
                        val previousIndex = selectedPosition
                        selectedPosition = currentPosition
                        // Only the old and new cells rebind.
                        if (previousIndex != RecyclerView.NO_POSITION) notifyItemChanged(previousIndex)  // Update previous selected
                        notifyItemChanged(selectedPosition)  // Update new selected
                        onIntervalSelected(intervalList[currentPosition]) // ✅ Trigger callback
                    }
                }
            }

            fun bind(interval: IntervalDays, isSelected: Boolean) {
                tvInterval.text = interval.label

                if (isSelected) {
                    tvInterval.setBackgroundResource(R.drawable.interval_item_selected)
                    tvInterval.setTextColor(itemView.context.getColor(android.R.color.white))
                    tvInterval.setTypeface(getMontDBTypeface(itemView.context))
                } else {
                    tvInterval.setBackgroundResource(R.drawable.interval_item_default)
                    tvInterval.setTextColor(itemView.context.getColor(R.color.add_clr))
                    tvInterval.setTypeface(getRegularTypeface(itemView.context))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_interval, parent, false)
            return IntervalViewHolder(view)
        }

        override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
            holder.bind(intervalList[position], position == selectedPosition)
        }

        override fun getItemCount(): Int = intervalList.size

        /**
         * Selects by interval id without firing the callback. An unknown id, or the id already
         * selected, changes nothing.
         */
        fun setSelectedInterval(intervalId: Int) {
            val newIndex = intervalList.indexOfFirst { it.id == intervalId }
            if (newIndex != -1 && newIndex != selectedPosition) {
                val previousIndex = selectedPosition
                selectedPosition = newIndex

                // ✅ Update UI: Deselect previous, Select new one
                if (previousIndex != RecyclerView.NO_POSITION) notifyItemChanged(previousIndex)
                notifyItemChanged(selectedPosition)

            }
        }
    }

    /**
     * Lists the variants, with the row at pos as the selected one. Binding that row pushes its
     * address, subscription id, price, dates and SKU to the sheet, sets the cart buttons and
     * builds its delivery options. Tapping a row moves pos and rebinds every row.
     */
    class SkusAdapter(
        private val screenName: String?, private val skusList: List<Variants>,
        val fragment: SubscriptionBottomSheet, val binding: BottomSheetSubscriptionBinding,
        val productDetailsResponse: SubscriptionModifyModel,
        val subscriptionListeners: SubscriptionListeners,
        val addToCartViewModel: AddToCartViewModel,
        val minCount: Int,
        val maxCount: Int,
        var pos: Int,
        var frequencyTemp: String? = null,
        var decimalFormat: DecimalFormat = DecimalFormat("#.##")
    ) :
        RecyclerView.Adapter<SkusAdapter.SkusHolder>() {

        inner class SkusHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val qty_layout: LinearLayout = itemView.findViewById(R.id.qty_layout)
            val qty: TextView = itemView.findViewById(R.id.qty)
            val skuItemPrice: TextView = itemView.findViewById(R.id.price)
            val original_price: TextView = itemView.findViewById(R.id.original_price)
            val tick_image: ImageView = itemView.findViewById(R.id.tick_image)
            val cvDiscount: CardView = itemView.findViewById(R.id.cv_discount)
            val cvSubscriptionOffer: CardView = itemView.findViewById(R.id.cv_subscription_offer)
            val tvSubscriptionOfferTitle: TextView =
                itemView.findViewById(R.id.tv_subscription_offer_description_title)
            val tvSubscriptionOfferDescription: TextView =
                itemView.findViewById(R.id.tv_subscription_offer_description)
            val tvDiscount: TextView = itemView.findViewById(R.id.tv_discount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkusHolder {
            return SkusHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.skus_item, parent, false)
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: SkusHolder, @SuppressLint("RecyclerView") position: Int) {

            with(holder) {
                with(skusList[position]) {
                    // decimalFormat drops trailing zeros, so an MRP of 50.0 shows as MRP50.
                    original_price.setText("MRP"+decimalFormat.format(priceMrp))

                    qty.setText(qtyLabel)
                    skuItemPrice.setText("\u20b9"+decimalFormat.format(priceAfterDiscount))


                    // The MRP shows only when it is above the discounted price; a null price
                    // counts as 0.
                    if((priceMrp?:0.0)>(priceAfterDiscount?:0.0)){
                        original_price.visibility=View.VISIBLE
                    }else{
                        original_price.visibility=View.GONE
                    }
                    if (pos == position) {
                        // An empty string when the variant has no validation date, which the date
                        // picker treats as unset.
                        fragment.validatnDate = this.validationDate ?: ""

                        // The variant's own address is used first, then the session's address id,
                        // then 0. setAddress replaces an id the user does not have with the first
                        // address.
                        var addressId = this@SkusAdapter.skusList[pos].addressId
                        if (addressId == null) {
                            addressId = addToCartViewModel.sessionManager.getAddressId()
                        }
                        fragment.setAddress(addressId ?: 0, subscriptionListeners)
                        subscriptionListeners.subscriptionId(productDetailsResponse.variants[position].subscriptionId ?: 0)

                       if(subscribedStatus==true){
                           binding.goToCart.visibility=View.GONE
                       }else {
                           if (cartId == null) tick_image.visibility = View.GONE
                           binding.goToCart.visibility = View.VISIBLE
                       }
                        // Button text: Add To Cart when the variant is not in the cart or is there
                        // as Express. Update Cart, with the in-cart marker, otherwise.
                        if (cartId == null) {
                            binding.itemInCart.visibility = View.INVISIBLE
                            binding.goToCartTxt.text = "Add To Cart"
                        } else {
                            if (this.cartFrequency.equals("Express", true)) {
                                binding.itemInCart.visibility = View.INVISIBLE
                                binding.goToCartTxt.text = "Add To Cart"
                            } else {
                                binding.itemInCart.visibility = View.VISIBLE
                                binding.goToCartTxt.text = "Update Cart"
                            }
                        }

                        binding.continueShopping.visibility = View.GONE
                        binding.goToCart.visibility = View.VISIBLE
                        // The sheet gets the discounted price for amountCal and analytics. The
                        // options adapter receives the same price directly.
                        subscriptionListeners.price(priceAfterDiscount ?: 0.0)
                        // A null date leaves the fields and labels as they were, including values
                        // from a previously selected variant.
                        if (startDate != null) {
                            subscriptionListeners.setStartDate(startDate ?:"")
                            binding.startDate.text = subConvertDateFormat(startDate ?:"")
                            binding.onntervalStartDateText.text =
                                subConvertDateFormat(startDate ?:"")
                            binding.calendarEverydayTxt.text = subConvertDateFormat(startDate ?:"")

                        }
                        if (endDate != null) {
                            subscriptionListeners.setEndDate(endDate ?:"")
                            binding.endDateText.text = subConvertDateFormat(endDate?:"")
                            binding.onIntervalEndDateText.text = subConvertDateFormat(endDate ?:"")
                        }
                        subscriptionListeners.setSelectedSkuId(productSkuId ?: 0)
                        skuItemPrice.setTextColor(
                            fragment.resources.getColor(
                                R.color.black
                            )
                        )
                        original_price.setTextColor(
                            fragment.resources.getColor(
                                R.color.txt_clr
                            )
                        )
                        original_price.foreground =
                                fragment.resources.getDrawable(R.drawable.strikethrough_foreground)

                        if (skusList[pos]?.subscriptionFrequency != null && (skusList[pos]?.subscriptionFrequency?.size
                                ?: 0) > 0
                        ) {


                            // The selected variant's cart frequency picks the preselected option.
                            // This holder lets the options adapter show the discount badge on this
                            // row.
                            val deliveryOptionsAdapter =
                                DeliveryOptionsAdapter(
                                    screenName,
                                    subscriptionFrequency!!,
                                    fragment,
                                    binding,
                                skusList[pos].priceAfterDiscount?:0.0,
                                    subscriptionListeners,
                                    addToCartViewModel,
                                skusList[pos]?.minQty ?: 0,
                                skusList[pos]?.maxQty ?: 0,
                                    productDetailsResponse,
                                    productDetailsResponse.variants[pos].cartFrequency
                                        ?: "",
                                    holder,
                                    this
                                )

                            binding.deliveryOptionsRecyclerView.adapter = deliveryOptionsAdapter
                            binding.deliveryOptionsRecyclerView.layoutManager =
                                LinearLayoutManager(
                                    fragment.requireContext(),
                                    RecyclerView.HORIZONTAL,
                                    false
                                )
                            binding.deliveryOptionsRecyclerView.visibility = View.VISIBLE


                        } else {

                            // Without frequency options, the options list is hidden.
                            binding.deliveryOptionsRecyclerView.visibility = View.GONE

                        }
                    } else {


                        // Other rows show a subscribed icon, a cart icon, or nothing when the
                        // variant is neither subscribed nor in the cart.
                        if (subscribedStatus==true){
                        tick_image.visibility=View.VISIBLE
                        tick_image.setImageResource(R.drawable.subscribed_calender_blue)
                        }
                        else if(cartId==null){
                            tick_image.visibility = View.GONE
                        }
                        else{
                            tick_image.visibility = View.VISIBLE
                                tick_image.setImageResource(R.drawable.blue_cart)

                        }

                        skuItemPrice.setTextColor(
                            fragment.resources.getColor(
                                R.color.black
                            )
                        )
                        original_price.setTextColor(
                            fragment.resources.getColor(
                                R.color.txt_clr
                            )
                        )
                        original_price.foreground =
                                fragment.resources.getDrawable(R.drawable.strikethrough_foreground)
                    }

                    // Moving pos and rebinding every row makes the new row push its values and
                    // rebuild the options adapter.
                    qty_layout.setOnClickListener {
                        pos = position
                        notifyDataSetChanged()
                    }
                }
            }


        }

        override fun getItemCount(): Int {
            return skusList.size
        }
    }

    /**
     * Radio list of slots; the row at pos is checked. Each bind of that row saves it as the
     * session's delivery object, which is how Done in timeSlots learns the choice. A tap moves
     * pos, rebinds and updates the shown label right away.
     */
    class TimeSlotsAdapter(
        private val list: List<DeliverySlots>, var slotTime: TextView,
        val addToCartViewModel: AddToCartViewModel, var pos: Int = 0
    ) :
        RecyclerView.Adapter<TimeSlotsAdapter.TimeSlotsHolder>() {
        inner class TimeSlotsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val radio_button: RadioButton = itemView.findViewById(R.id.radio_button)
            val slot_layout: LinearLayout = itemView.findViewById(R.id.slot_layout)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotsHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.time_slots_item, parent, false)
            return TimeSlotsHolder(view)
        }

        override fun onBindViewHolder(holder: TimeSlotsHolder, position: Int) {
            val model = list[position]
            holder.radio_button.text = model.slotLabel
            if (pos == position) {
                holder.radio_button.isChecked = true
                // Saving happens during binding, so whichever row is checked when the list draws
                // becomes the saved slot.
                run { addToCartViewModel.sessionManager.saveDeliveryObject( list[position]) }
            } else {
                holder.radio_button.isChecked = false
            }


            holder.slot_layout.setOnClickListener {
                pos = position
                notifyDataSetChanged()
                slotTime.text = model.slotLabel
            }
        }


        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Per-day quantity steppers for custom orders. It writes counts into the WeekModel objects it
     * was given and sends the same list back through setWeekList, on creation and after each
     * change.
     */
    class WeekAdapter(
        private val weeks: List<WeekModel>,
        val fragment: SubscriptionBottomSheet,
        val binding: BottomSheetSubscriptionBinding,val subscriptionListeners: SubscriptionListeners,val maxCount: Int,val minCount: Int
    ) :
        RecyclerView.Adapter<WeekAdapter.WeekHolder>(){
        /**
         * Reporting the list here lets amountCal replace the starting total as soon as the adapter
         * is set.
         */
        init {
            subscriptionListeners.setWeekList(weeks)
        }
        inner class WeekHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val week_day_txt: TextView = itemView.findViewById(R.id.week_day_txt)

            val single_view_delete: ImageView = itemView.findViewById(R.id.single_view_delete)
            val single_view_counter: TextView = itemView.findViewById(R.id.single_view_counter)
            val single_view_plus: ImageView = itemView.findViewById(R.id.single_view_plus)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.vertical_week_item, parent, false)
            return WeekHolder(view)
        }

        override fun onBindViewHolder(holder: WeekHolder, position: Int) {
            val weekListModel = weeks[position]
            // Shows the first three characters of the day label.
            holder.week_day_txt.text = weekListModel.weekLabel?.substring(0, 3)
           holder.single_view_counter.text = weekListModel.noOfQty.toString()

            holder.single_view_plus.setOnClickListener {

                var count = holder.single_view_counter.text.toString().toInt()
                // From zero the first step goes straight to the minimum order quantity
                if(count==0){
                    count+=maxOf(minCount, 1)
                }
                else{
                    count+=1
                }
                // Example: with min 3 and max 10, 0 steps to 3 and 3 to 4. At 10 the step shows a
                // toast and nothing changes.
                if(count<=maxCount) {
                    holder.single_view_counter.text = count.toString()
                    weeks[position].noOfQty = count
                    subscriptionListeners.setWeekList( weeks)

                }
                else{
                    Toast.makeText(holder.itemView.context, "Max qty to order for this product is $maxCount", Toast.LENGTH_SHORT).show()
                }
            }

            holder.single_view_delete.setOnClickListener {
                var count = holder.single_view_counter.text.toString().toInt()
                // At the minimum order quantity the next step clears the day to zero
                if(count==minCount){
                    count-=minCount
                }
                else{
                    count-=1
                }

                // Example: with min 3, 3 steps to 0 and 5 to 4. At 0 the step gives -1 and nothing
                // changes. With min 0, a counter at 0 stays 0.
                if(count>=0) {
                    holder.single_view_counter.text = count.toString()
                    weeks[position].noOfQty = count
                    subscriptionListeners.setWeekList( weeks)

                }

            }


        }

        override fun getItemCount(): Int {
            return weeks.size
        }
    }
}
