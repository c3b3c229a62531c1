/*
 * Runs a screen where a product is set up as a delivery plan and then either sent to the cart or
 * used to update an existing subscription. Loading starts in onResume: the product result feeds
 * bindProduct, whose variant adapter selects a variant and then builds the frequency adapter and,
 * for a custom plan, the weekday adapter. Each adapter reports the user's choices back through the
 * SubscriptionListeners setters into this activity's fields. Address, availability, cart and
 * update results arrive through observed LiveData, and each request drops older observers before
 * observing again. Adding to the cart first checks whether the variant is already subscribed, then
 * may ask about express delivery, and passes the final response to AddToCartResultHandler, which
 * reads several of these fields.
 */
package com.ixbetec.akshayakalpa.subscription

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequencyNew
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.Variants
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.ActivitySubscriptionNewBinding
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.ConfirmationDialogListener
import com.ixbetec.akshayakalpa.utils.getDateTomorrow
import com.ixbetec.akshayakalpa.utils.getDayName
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.showConfirmationDialog
import com.ixbetec.akshayakalpa.utils.subConvertDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Subscribes to a product ("productId" and "productSKUId" extras): variant, frequency, quantity
 * (per weekday for a custom plan), start and end dates, delivery slot and address. The result goes
 * to the cart, or updates the subscription when the variant is already subscribed.
 */
@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity(), SubscriptionListeners {

    private lateinit var binding: ActivitySubscriptionNewBinding

    /**
     * These two view models are built with ViewModelLazy from the store, factory and extras
     * objects named here instead of through viewModels(), as the two below are.
     */
    private val productDetailsViewModel: ProductDetailsViewModel by ViewModelLazy(
        ProductDetailsViewModel::class,
        SubscriptionActivityViewModelStore(this),
        SubscriptionActivityViewModelFactory(this),
        SubscriptionActivityCreationExtras(null, this)
    )
    private val addToCartViewModel: AddToCartViewModel by ViewModelLazy(
        AddToCartViewModel::class,
        SubscriptionActivityViewModelStore(this),
        SubscriptionActivityViewModelFactory(this),
        SubscriptionActivityCreationExtras(null, this)
    )
    private val addressViewModel: AddressViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    /**
     * Public because AddToCartResultHandler reads it for its analytics map, as it does from,
     * moengageMap, decimalFormat, priceTemp, productCountEvery and the other public fields below.
     */
    var productId = 0
    /**
     * The variant asked for by the launching intent, used to pick the selected row on each reload;
     * variantPriceId holds the variant the user has actually selected.
     */
    private var skuId = 0
    /**
     * In AddToCartResultHandler, a value containing "modifyCart" makes a successful add go back
     * instead of opening the cart.
     */
    var from: String = ""
    /**
     * A "shop" value, compared ignoring case, makes a successful add go back, the same as a
     * "modifyCart" origin.
     */
    private var type: String = ""
    /**
     * Filled in by AddToCartResultHandler and sent with both cart events; the screen name is put
     * in once in onCreate and goes with every send.
     */
    var moengageMap: HashMap<String, String> = HashMap()
    var productDetailsResponse: SubscriptionModifyModel? = null
    /**
     * "#.##" drops trailing zeros and keeps at most two decimals, e.g. 49.998 prints as "50" and
     * 76.5 as "76.5".
     */
    val decimalFormat = DecimalFormat("#.##")
    /**
     * Discounted price of the selected variant, set through price(); the custom plan's total in
     * amountCal is a quantity times this value.
     */
    var priceTemp = 0.0
    /**
     * Quantity for the every-day and one-time plans; productCountInterval holds the on-interval
     * plan's, so switching plans does not mix the two counts.
     */
    var productCountEvery = 0
    private var productCountInterval = 0
    /**
     * The selected option's frequency code; the setters here are private, so only this class and
     * its nested adapters change these values, while the result handler can still read them.
     */
    var frequency: String = ""
        private set
    private var frequencyLabel: String = ""
    var startDate: String? = null
        private set
    var endDate: String? = null
        private set
    var addressIdSelected = 0
    var deliverySlot: String? = null
        private set
    var address: String? = null
        private set
    private var variantPriceId = 0
    private var timeSlotId = 0
    /**
     * -1 means no interval has been picked on this screen; readers then fall back to the interval
     * id saved in the session, or 0 when none is saved.
     */
    private var intervalId = -1
    /**
     * Stays null when the selected variant has no subscription offer, so the cart request then
     * carries no offer id.
     */
    private var offerId: String? = null
    /**
     * Set from the selected variant, 0 when it has none, and used as the id of the subscription
     * that editSubscription updates.
     */
    private var subscriptionId: Int? = null
    /**
     * Earliest allowed start date, taken from the selected variant or else the product; null or
     * blank makes tomorrow the earliest.
     */
    private var validatnDate: String? = null
    /**
     * The same list object the weekday adapter changes in place, so its quantities are current
     * whenever amountCal or a request reads it.
     */
    private var weekSelectedList: List<WeekModel>? = null
    /**
     * Kept so an availability result can close the address sheet, or refresh its list, after the
     * sheet's own click handler has returned.
     */
    private var addressSheet: BottomSheetDialog? = null
    /**
     * The tapped address waiting for its availability answer; null means no check is outstanding,
     * and availability results are then ignored.
     */
    private var pendingAddress: UserAddress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing ids become 0; a skuId that matches no variant makes bindProduct select the first
        // one.
        productId = intent.getIntExtra("productId", 0)
        skuId = intent.getIntExtra("productSKUId", 0)
        from = intent.getStringExtra("from") ?: ""
        type = intent.getStringExtra("type") ?: ""
        moengageMap["Screen_Name"] = "Subscription_Screen"

        binding.back.setOnClickListener { onBackPressed() }
        binding.continueShoppingLayout.visibility = View.GONE
        binding.calendarEveryday.setOnClickListener { onDateClick(true, startDate, "everyday") }
        binding.calendarCustomStartDate.setOnClickListener { onDateClick(true, startDate, "customStartDate") }
        binding.calendarCustomEndDate.setOnClickListener { onDateClick(false, endDate, "customEndDate") }
        binding.calendarOnIntervalStartDate.setOnClickListener { onDateClick(true, startDate, "onIntervalStartDate") }
        binding.calendarOnIntervalEndDate.setOnClickListener { onDateClick(false, endDate, "onIntervalEndDate") }
        binding.intervalMore.setOnClickListener { selectInterval() }
        binding.goToCart.setOnClickListener {
            // mLastClickTime is a top-level value from utils shared by every debounced control on
            // this screen, so a tap within releaseTime of any of them is dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            addToCart()
        }
        binding.editSubscription.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            editSubscription()
        }
        binding.addAddress.setOnClickListener {
            // A guest may not add addresses and is offered a login instead.
            if (productDetailsViewModel.sessionManager.getGuestId() != null) {
                showLoginDialog()
            } else {
                startActivity(Intent(this, MapActivity::class.java).putExtra("from", "cart"))
            }
        }

        // Each product result rebuilds the variant list, which reselects a variant and resets
        // dates, price, slot and address from the server data.
        productDetailsViewModel.productResult().observe(this, SubscriptionActivityObserver {
            bindProduct(it as SubscriptionModifyModel)
        })
        // Answers the getUserAddress request that setAddress makes whenever a variant is selected.
        addressViewModel.addressesListResult().observe(this, SubscriptionActivityObserver {
            @Suppress("UNCHECKED_CAST")
            showAddress(it as List<UserAddress>)
        })
        // Answers the checks started from the address sheet; see onAvailability.
        addressViewModel.productAvailabilityResult().observe(this, SubscriptionActivityObserver {
            onAvailability(it as AddressCheckModel)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, e.g. after an address was added on the map.
        binding.progressBar.visibility = View.VISIBLE
        // Because the reload reselects by skuId and resets the slot and dates, choices made before
        // leaving the screen are replaced by what the server returns.
        productDetailsViewModel.getCartProductDetailsForModify(productId, skuId)
    }

    private fun bindProduct(data: SubscriptionModifyModel) {
        productDetailsResponse = data
        binding.progressBar.visibility = View.GONE
        // A blank or missing image on the first variant falls back to the product image; Glide
        // shows no_image while loading.
        val image = data.variants.firstOrNull()?.skuImage?.takeIf { it.isNotBlank() } ?: data.productImage
        Glide.with(this).load(image).placeholder(R.drawable.no_image).into(binding.productImage)
        binding.title.text = data.productName
        binding.itemName.text = data.productName
        binding.frequencyTitle.text = data.frequencyOptionsTitle
        // Start dates can be picked only when the server allows a change.
        val enabled = data.deliveryChangeStatus ?: false
        listOf(binding.calendarEveryday, binding.calendarCustomStartDate, binding.calendarOnIntervalStartDate)
            .forEach {
                it.isClickable = enabled
                it.alpha = if (enabled) 1.0f else 0.3f
            }

        if (data.variants.isNotEmpty()) {
            // The variant asked for, else the first one.
            val position = data.variants.indexOfLast { it.productSkuId == skuId }.coerceAtLeast(0)
            binding.skuRycl.layoutManager = LinearLayoutManager(this)
            // Creating the adapter selects nothing by itself; the selection runs when RecyclerView
            // binds the selected row.
            binding.skuRycl.adapter = SkusAdapter(data.variants, this, binding, data, position)
        }
        setupDeliverySlots(data)
    }

    private fun setupDeliverySlots(data: SubscriptionModifyModel) {
        val slots = data.deliverySlots
        // With no slots, the slot id and label keep their earlier values.
        if (slots.isEmpty()) return
        binding.timeSlotUpArrowMore.text = slots[0].slotLabel
        // The first slot is the default on every load, even if another slot was chosen before.
        deliverySlot = slots[0].slotLabel
        timeSlotId = slots[0].slotId ?: 0
        binding.timeSlotDownArrowMore.visibility = if (slots.size > 1) View.VISIBLE else View.GONE
        if (slots.size > 1) {
            binding.deliverSlotMore.setOnClickListener {
                val builder = AlertDialog.Builder(this)
                val view = LayoutInflater.from(this).inflate(R.layout.time_slots_dialog, null)
                builder.setView(view)
                view.findViewById<LinearLayout>(R.id.date_layout).visibility = View.GONE
                val recycler = view.findViewById<RecyclerView>(R.id.slots_recycler_view)
                // The OK button below applies whatever slot the session then holds; clearing it
                // first means OK without a new pick skips the let block and leaves the current
                // slot unchanged.
                addToCartViewModel.sessionManager.saveDeliveryObject(null)
                // The current slot's row is preselected, or row 0 when timeSlotId matches none.
                recycler.adapter = SubscriptionBottomSheet.TimeSlotsAdapter(
                    slots, binding.timeSlotUpArrowMore, addToCartViewModel,
                    slots.indexOfFirst { it.slotId == timeSlotId }.coerceAtLeast(0)
                )
                recycler.layoutManager = LinearLayoutManager(this)
                val dialog = builder.create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
                view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                    dialog.dismiss()
                    addToCartViewModel.sessionManager.getDeliveryObject()?.let {
                        timeSlotId = it.slotId ?: 0
                        deliverySlot = it.slotLabel
                        binding.timeSlotUpArrowMore.text = it.slotLabel
                    }
                }
            }
        }
    }

    /** Shows the address with id [addressId] (else the first saved one) and asks for the list. */
    fun setAddress(addressId: Int) {
        // The id is stored before the request so showAddress can match it when the list arrives;
        // an id that matches no saved address shows the first one.
        addressIdSelected = addressId
        addressViewModel.getUserAddress()
    }

    private fun showAddress(list: List<UserAddress>) {
        if (list.isEmpty()) {
            binding.addAddress.visibility = View.VISIBLE
            binding.changeAddress.visibility = View.GONE
            return
        }
        // Falls back to the first address and then stores its id, so the cart request uses the
        // address shown on screen.
        val selected = list.firstOrNull { it.addressId == addressIdSelected } ?: list[0]
        addressIdSelected = selected.addressId ?: 0
        address = selected.address
        binding.userAddress.text = selected.address
        // A null address type leaves just "Delivery to ".
        binding.deliveryAddress.text = "Delivery to " + (selected.addressType ?: "")
        binding.addAddress.visibility = View.GONE
        // The change option appears only when the session allows several addresses.
        binding.changeAddress.visibility =
            if (addressViewModel.sessionManager.getMultiAddress()) View.VISIBLE else View.GONE
        // The listener is replaced on each result, so the sheet always opens with the latest list.
        binding.changeAddress.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            changeAddress(list)
        }
    }

    private fun changeAddress(list: List<UserAddress>) {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.change_address_bottom_sheet)
        dialog.findViewById<LinearLayout>(R.id.add_new_address)?.setOnClickListener {
            dialog.dismiss()
            // Returning from the map runs onResume, which reloads the product and then the
            // addresses.
            startActivity(Intent(this, MapActivity::class.java).putExtra("from", "cart"))
        }
        val recycler = dialog.findViewById<RecyclerView>(R.id.address_list)
        // The adapter checks the radio of the address already in use, not of the one just tapped.
        recycler?.adapter = AddressAdapter(list, addressIdSelected) { picked ->
            // The address is taken only once the product is found available there.
            pendingAddress = picked
            // The selected variant and the tapped address go to the check; a missing address id is
            // sent as 0.
            addressViewModel.checkProductAvailability(variantPriceId, picked.addressId ?: 0)
        }
        recycler?.layoutManager = LinearLayoutManager(this)
        addressSheet = dialog
        dialog.show()
    }

    private fun onAvailability(result: AddressCheckModel) {
        // Results that arrive with no pending address, such as a repeated delivery, do nothing.
        val picked = pendingAddress ?: return
        // Statuses are compared ignoring case; any status other than these two leaves the address
        // pending and the sheet open.
        if ("Available".equals(result.status, ignoreCase = true)) {
            pendingAddress = null
            addressIdSelected = picked.addressId ?: 0
            address = picked.address
            binding.userAddress.text = picked.address
            binding.deliveryAddress.text = "Delivery to ${picked.addressType}"
            // The sheet closes only once the address is taken, so it stays open when the product
            // is not available.
            addressSheet?.dismiss()
        } else if ("NotAvailable".equals(result.status, ignoreCase = true)) {
            pendingAddress = null
            val view = LayoutInflater.from(this).inflate(R.layout.available_cities_dialog, null)
            view.findViewById<RecyclerView>(R.id.cities_recycler).visibility = View.GONE
            view.findViewById<TextView>(R.id.city_description).visibility = View.GONE
            view.findViewById<TextView>(R.id.alertTitle).text = result.title ?: "Not Available"
            view.findViewById<TextView>(R.id.description).text = result.message
            val dialog = AlertDialog.Builder(this).setView(view).create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The dialog can be closed only through its close button.
            dialog.setCancelable(false)
            dialog.show()
            view.findViewById<TextView>(R.id.close).setOnClickListener {
                dialog.dismiss()
                (addressSheet?.findViewById<RecyclerView>(R.id.address_list)?.adapter)?.notifyDataSetChanged()
            }
        }
    }

    private fun onDateClick(isStart: Boolean, date: String?, dateType: String) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return
        mLastClickTime = SystemClock.elapsedRealtime()
        showDatePickerDialog(isStart, date, dateType)
    }

    /**
     * Start dates run from the validation date (else tomorrow) to 30 days after it; end dates
     * from the chosen start date.
     */
    private fun showDatePickerDialog(isStart: Boolean, date: String?, dateType: String) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The picker opens on the given date, else the start date, else today.
        val initial = Calendar.getInstance()
        (date ?: startDate)?.let { d -> format.parse(d)?.let { initial.time = it } }
        val picker = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDialogStyle),
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                updateDateDisplay(isStart, format.format(picked.time), dateType)
            },
            initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)
        )
        if (isStart) {
            // A validation date D allows starts from D through D plus 30 days; with none, the
            // range runs from tomorrow to 31 days from today.
            val min = validatnDate?.takeIf { it.isNotEmpty() }?.let { format.parse(it) }
                ?: Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
            val max = Calendar.getInstance().apply { time = min; add(Calendar.DATE, 30) }
            picker.datePicker.minDate = min.time
            picker.datePicker.maxDate = max.timeInMillis
        } else {
            // An end date cannot fall before the chosen start; without a start date the end picker
            // has no lower limit, and end pickers never get an upper one.
            startDate?.let { format.parse(it) }?.let { picker.datePicker.minDate = it.time }
        }
        picker.show()
    }

    private fun updateDateDisplay(isStart: Boolean, date: String, dateType: String) {
        // The stored value stays in yyyy-MM-dd for requests while the label gets the converted
        // text.
        val shown = subConvertDateFormat(date)
        when {
            // Only a new custom start date recomputes the amount, since the custom first-delivery
            // amount depends on the weekday the plan starts on.
            isStart && dateType == "customStartDate" -> {
                binding.startDate.text = shown
                // The three start pickers and the two end pickers share startDate and endDate, so
                // a date picked under one plan is the one used after switching plans, though only
                // this plan's label shows it.
                startDate = date
                amountCal()
            }
            isStart && dateType == "everyday" -> {
                binding.calendarEverydayTxt.text = shown
                startDate = date
            }
            isStart && dateType == "onIntervalStartDate" -> {
                binding.onntervalStartDateText.text = shown
                startDate = date
            }
            !isStart && dateType == "customEndDate" -> {
                binding.endDateText.text = shown
                endDate = date
            }
            !isStart && dateType == "onIntervalEndDate" -> {
                binding.onIntervalEndDateText.text = shown
                endDate = date
            }
        }
    }

    private fun selectInterval() {
        // Does nothing until the product has loaded with at least one interval.
        val intervals = productDetailsResponse?.intervalDays ?: return
        if (intervals.isEmpty()) return
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.time_slots_dialog, null)
        builder.setView(view)
        view.findViewById<LinearLayout>(R.id.date_layout).visibility = View.GONE
        view.findViewById<TextView>(R.id.alertTitle).text = "Select Interval"
        // The preselected row is the interval already picked here, else the session's saved one,
        // else 0.
        val current = if (intervalId != -1) intervalId
        else (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()
        val recycler = view.findViewById<RecyclerView>(R.id.slots_recycler_view)
        recycler.adapter = SubscriptionModifyActivity.IntervalAdapter(
            intervals, binding.intervalText, addToCartViewModel, current
        )
        recycler.layoutManager = LinearLayoutManager(this)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
            dialog.dismiss()
            // OK takes whatever interval id the session then holds; an id with no matching
            // interval leaves the label unchanged.
            intervalId = (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()
            intervals.firstOrNull { it.id == intervalId }?.let { binding.intervalText.text = it.label }
        }
    }

    /**
     * The amount of the first delivery of a custom plan: the first weekday, on or after the start
     * date, whose quantity is not 0, times the price.
     */
    fun amountCal() {
        var totalAmount = 0.0
        var checkDate: String? = startDate
        // With no week list, or every day at 0, the total becomes 0 and a toast asks for at least
        // one day, before the start date is even checked.
        if (weekSelectedList?.any { it.noOfQty != 0 } != true) {
            binding.totalAmount.text = "₹ 0"
            Toast.makeText(this, "All days are 0 quantity please add atleast one day...", Toast.LENGTH_SHORT).show()
            return
        }
        // Without a start date the total shown earlier stays.
        if (startDate == null) return
        weekSelectedList?.let { weeks ->
            var i = 0
            while (i < weeks.size) {
                // Each row's label is compared, ignoring case, with the day name of checkDate; a
                // match with a quantity adds quantity times price, while a match with 0 moves
                // checkDate a day on and restarts at row 0 (i becomes -1, then 0). E.g. a start on
                // a day whose row is 0, a next day with 2 and a price of 30 give 60.
                if (getDayName(checkDate).equals(weeks[i].weekLabel, ignoreCase = true)) {
                    if (weeks[i].noOfQty != 0) {
                        totalAmount += (weeks[i].noOfQty ?: 0) * priceTemp
                    } else {
                        checkDate = getDateTomorrow(checkDate ?: "")
                        i = -1
                    }
                }
                i++
            }
        }
        // The total prints with up to two decimals, e.g. 60.0 as "₹60".
        binding.totalAmount.text = "₹" + decimalFormat.format(totalAmount)
    }

    /**
     * Builds the cart request from the choices, checks whether this variant is already subscribed
     * at the address, then adds it to the cart.
     */
    fun addToCart() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        if (startDate.isNullOrEmpty()) {
            Toast.makeText(this, "Start date is missing", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val start = format.parse(startDate!!)
            val end = endDate?.takeIf { it.isNotEmpty() }?.let { format.parse(it) }
            // End before start is refused for every plan except every day, compared ignoring case,
            // whose request below is built without an end date.
            if (start != null && end != null && start.after(end) && !"Everyday".equals(frequency, ignoreCase = true)) {
                Toast.makeText(this, "Start date should be before end date", Toast.LENGTH_SHORT).show()
                return
            }
        } catch (e: ParseException) {
            // A date that does not parse stops the add without a message to the user.
            e.printStackTrace()
            return
        }
        // OneTime maps to the "Schedule" order type and every other frequency to "Subscription";
        // the variant sent is the selected one, not the one from the intent.
        val model = AddToCartModel(
            productId = productId,
            productSkuId = variantPriceId,
            addressId = addressIdSelected,
            orderType = if ("OneTime".equals(frequency, ignoreCase = true)) "Schedule" else "Subscription",
            frequency = frequency,
            frequencyLabel = frequencyLabel,
            slotId = timeSlotId,
            startDate = startDate,
            offerId = offerId
        )
        // Only the custom and on-interval plans send an end date; every day and one time send a
        // single quantity from the every-day counter.
        when {
            "Custom".equals(frequency, ignoreCase = true) -> {
                // Same rule as amountCal: at least one weekday must have a quantity.
                if (weekSelectedList?.any { it.noOfQty != 0 } != true) {
                    Toast.makeText(this, "All days are 0 quantity please add atleast one day...", Toast.LENGTH_SHORT).show()
                    return
                }
                model.weekFrequency = weekSelectedList
                model.endDate = endDate
            }
            "OnInterval".equals(frequency, ignoreCase = true) -> {
                // A plan whose interval was not touched on screen still sends the interval saved
                // in the session.
                if (intervalId == -1) {
                    intervalId = (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()
                }
                model.interval_days = intervalId
                model.noOfQty = productCountInterval
                model.endDate = endDate
            }
            else -> model.noOfQty = productCountEvery
        }

        binding.progressBar.visibility = View.VISIBLE
        // LiveData hands its current value to a new observer, so older observers are removed and
        // the old value cleared; the null then fails the cast below and is skipped.
        addToCartViewModel.subStatusResult().removeObservers(this)
        addToCartViewModel.subStatusResult().value = null
        addToCartViewModel.subStatusResult().observe(this, SubscriptionActivityObserver { value ->
            val status = value as? AddressCheckModel ?: return@SubscriptionActivityObserver
            // The observer removes itself after the first real result, so each check is handled
            // once.
            addToCartViewModel.subStatusResult().removeObservers(this)
            binding.progressBar.visibility = View.GONE
            // Only an exact "Exist" shows the warning; any other status goes straight on to the
            // express check.
            if (status.status.equals("Exist")) {
                showExistingSubscriptionDialog(status.message, model)
            } else {
                processAddToCart(model)
            }
        })
        // The check is keyed by the selected variant, the frequency code and the address.
        addToCartViewModel.checkSubscribedStatus(variantPriceId, frequency, addressIdSelected)
    }

    /** An item already in the cart for express delivery is switched only when the user agrees. */
    private fun processAddToCart(model: AddToCartModel) {
        // Looks up the cart state of the variant being added, found by its id in the loaded
        // product.
        val expressInCart = "Express".equals(
            productDetailsResponse?.variants?.firstOrNull { it.productSkuId == model.productSkuId }?.cartFrequency, ignoreCase = true
        )
        if (!expressInCart) {
            proceedToAddToCart(model)
            return
        }
        showConfirmationDialog(
            this, "Keep Express", "Switch", "Switch Delivery Type?",
            "This item is already in your cart with <b>Express Delivery.</b><br/><br/>" +
                    "Adding it as <b>$frequencyLabel</b> will remove Express Delivery.",
            object : ConfirmationDialogListener {
                override fun onYesClick() = proceedToAddToCart(model)
                // Keeping express leaves the cart as it is and adds nothing.
                override fun onNoClick() {}
            })
    }

    private fun proceedToAddToCart(model: AddToCartModel) {
        binding.progressBar.visibility = View.VISIBLE
        // The handler gets the launch type and this request model; it goes back, opens the cart or
        // shows the error message.
        val result: (AppUpdateBean) -> Unit = AddToCartResultHandler(type, this, model)
        // Old observers are dropped so a response reaches only this request's handler, and the
        // observer below removes itself after the first response.
        addToCartViewModel.cartResponseResult().removeObservers(this)
        addToCartViewModel.cartResponseResult().observe(this, SubscriptionActivityObserver {
            binding.progressBar.visibility = View.GONE
            addToCartViewModel.cartResponseResult().removeObservers(this)
            result(it as AppUpdateBean)
        })
        addToCartViewModel.addToCart(model)
    }

    /** A subscribed variant is changed in place (UPDATE_SUBSCRIPTION) instead of added again. */
    private fun editSubscription() {
        // The update carries the same plan choices as a cart request, but no variant, address,
        // slot or offer.
        val editor = SubscribeAddressModel(
            productId = productId,
            productTitle = productDetailsResponse?.productName,
            productImage = productDetailsResponse?.productImage,
            frequency = frequency,
            startDate = startDate
        )
        when {
            "Custom".equals(frequency, ignoreCase = true) -> {
                if (weekSelectedList?.any { it.noOfQty != 0 } != true) {
                    Toast.makeText(this, "All days are 0 quantity please add atleast one day...", Toast.LENGTH_SHORT).show()
                    return
                }
                // A new list holding the same weekday objects goes into the request.
                editor.customFrequencyQty = ArrayList(weekSelectedList!!)
                editor.endDate = endDate
            }
            "OnInterval".equals(frequency, ignoreCase = true) -> {
                if (intervalId == -1) {
                    intervalId = (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()
                }
                editor.endDate = endDate
                // A plan whose interval was not touched on screen sends the session's saved
                // interval, as addToCart does.
                editor.intervalDays = intervalId
                editor.noOfQty = productCountInterval
            }
            else -> editor.noOfQty = productCountEvery
        }
        binding.progressBar.visibility = View.VISIBLE
        subscriptionViewModel.updateSubscriptionResult().removeObservers(this)
        subscriptionViewModel.updateSubscriptionResult().observe(this, SubscriptionActivityObserver {
            val data = it as VacationResult
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this, data.message, Toast.LENGTH_SHORT).show()
            // The message is shown whatever the status; only an exact "Success" closes the screen.
            if (data.status.equals("Success")) finish()
        })
        // No subscription id sends 0.
        subscriptionViewModel.updateSubscription(subscriptionId ?: 0, editor)
    }

    private fun showExistingSubscriptionDialog(message: String?, model: AddToCartModel) {
        val view = LayoutInflater.from(this).inflate(R.layout.subscription_confirm_dailog, null)
        view.findViewById<TextView>(R.id.alertTitle).text = "Subscribed Already"
        view.findViewById<TextView>(R.id.alertMessage).text = message
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        view.findViewById<LinearLayout>(R.id.llCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<LinearLayout>(R.id.llContinue).setOnClickListener {
            dialog.dismiss()
            // Continue goes on to the express check and then the add.
            processAddToCart(model)
        }
    }

    private fun showLoginDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.go_to_login_dialog, null)
        view.findViewById<TextView>(R.id.alertTitle).text = "Login"
        view.findViewById<TextView>(R.id.alertMessage).text = "Please login to continue"
        val negative = view.findViewById<TextView>(R.id.btnNegative)
        val positive = view.findViewById<TextView>(R.id.btnPositive)
        negative.text = "Cancel"
        positive.text = "Login"
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        negative.setOnClickListener { dialog.dismiss() }
        positive.setOnClickListener {
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .putExtra("userId", productDetailsViewModel.userDto?.userId)
            )
            // The session data is removed only after the login screen has been started with the
            // user id read from it.
            productDetailsViewModel.sessionManager.RemoveSessionData()
            dialog.dismiss()
            finish()
        }
    }

    override fun setAddressId(id: Int) {
        addressIdSelected = id
    }

    override fun setFrequencyLabel(label: String) {
        frequencyLabel = label
    }

    override fun setAddress(address: String) {
        this.address = address
    }

    override fun setDeliverySlot(slot: String) {
        deliverySlot = slot
    }

    override fun setFrequency(frequency: String) {
        this.frequency = frequency
    }

    override fun setWeekList(weekModelList: List<WeekModel>) {
        // Every weekday change recomputes the first-delivery amount, starting with the call from
        // the weekday adapter's init.
        weekSelectedList = weekModelList
        amountCal()
    }

    override fun setEndDate(endDate: String) {
        this.endDate = endDate
    }

    override fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    override fun setCountEvery(countEvery: Int) {
        productCountEvery = countEvery
    }

    override fun setCountInterval(countInterval: Int) {
        productCountInterval = countInterval
    }

    override fun setSelectedSkuId(skuId: Int) {
        // The selected variant's id, used for the cart request, the subscribed-status check and
        // the availability check.
        variantPriceId = skuId
    }

    override fun price(price: Double) {
        // Also the price amountCal multiplies by.
        priceTemp = price
    }

    override fun setOfferId(id: String) {
        offerId = id
    }

    override fun subscriptionId(id: Int) {
        subscriptionId = id
    }

    /** The variants; the selected one drives the dates, price, address and frequency options. */
    class SkusAdapter(
        private val skus: List<Variants>,
        val activity: SubscriptionActivity,
        val binding: ActivitySubscriptionNewBinding,
        val product: SubscriptionModifyModel,
        var pos: Int
    ) : RecyclerView.Adapter<SkusAdapter.SkusHolder>() {

        inner class SkusHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val qtyLayout: LinearLayout = itemView.findViewById(R.id.qty_layout)
            val qty: TextView = itemView.findViewById(R.id.qty)
            val price: TextView = itemView.findViewById(R.id.price)
            val originalPrice: TextView = itemView.findViewById(R.id.original_price)
            val tickImage: ImageView = itemView.findViewById(R.id.tick_image)
            val cvDiscount: CardView = itemView.findViewById(R.id.cv_discount)
            val tvDiscount: TextView = itemView.findViewById(R.id.tv_discount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkusHolder =
            SkusHolder(LayoutInflater.from(parent.context).inflate(R.layout.skus_item, parent, false))

        override fun getItemCount(): Int = skus.size

        override fun onBindViewHolder(holder: SkusHolder, position: Int) {
            val sku = skus[position]
            holder.qty.text = sku.qtyLabel
            holder.price.text = "₹" + activity.decimalFormat.format(sku.priceAfterDiscount ?: 0.0)
            holder.originalPrice.text = "MRP" + activity.decimalFormat.format(sku.priceMrp ?: 0.0)
            // The MRP shows only when it exceeds the discounted price; a missing price counts as
            // 0.
            holder.originalPrice.visibility =
                if ((sku.priceMrp ?: 0.0) > (sku.priceAfterDiscount ?: 0.0)) View.VISIBLE else View.GONE
            holder.cvDiscount.visibility = if (sku.offerLabel != null) View.VISIBLE else View.GONE
            holder.tvDiscount.text = sku.offerLabel
            holder.qtyLayout.setBackgroundResource(
                if (position == pos) R.drawable.background_select else R.drawable.background_unselect
            )
            // Subscribed variants carry a calendar mark, variants in the cart a cart mark.
            when {
                // A subscribed variant shows the calendar mark even when it is also in the cart.
                sku.subscribedStatus == true -> {
                    holder.tickImage.visibility = View.VISIBLE
                    holder.tickImage.setImageResource(R.drawable.subscribed_calender_blue)
                }
                sku.cartId != null -> {
                    holder.tickImage.visibility = View.VISIBLE
                    holder.tickImage.setImageResource(R.drawable.blue_cart)
                }
                else -> holder.tickImage.visibility = View.GONE
            }
            // Selection is reapplied whenever the selected row binds, so any rebind, including the
            // one after a tap, resets the dates, address, buttons and frequency list from that
            // variant's server data.
            if (position == pos) select(sku)
            holder.qtyLayout.setOnClickListener {
                // Tapping the selected row again also rebinds it and so discards changes made to
                // its plan.
                pos = position
                notifyDataSetChanged()
            }
        }

        private fun select(sku: Variants) {
            // For each field below that both have, the variant's own value wins over the
            // product's.
            activity.validatnDate = sku.validationDate ?: product.validationDate
            // Address is the variant's, else the session's, else 0; setAddress then loads the list
            // and shows the match.
            activity.setAddress(sku.addressId ?: activity.addressViewModel.sessionManager.getAddressId() ?: 0)
            activity.subscriptionId(sku.subscriptionId ?: 0)
            activity.setSelectedSkuId(sku.productSkuId ?: 0)
            activity.price(sku.priceAfterDiscount ?: 0.0)
            binding.itemQty.text = "• " + (sku.qtyLabel ?: "")
            binding.price.text = "₹" + activity.decimalFormat.format(sku.priceAfterDiscount ?: 0.0)
            // A subscribed variant is edited; any other goes to the cart (again, if already there).
            if (sku.subscribedStatus == true) {
                binding.goToCart.visibility = View.GONE
                binding.editSubscription.visibility = View.VISIBLE
            } else {
                binding.goToCart.visibility = View.VISIBLE
                binding.editSubscription.visibility = View.GONE
                // A variant in the cart for express delivery still reads "Add To Cart", since
                // adding it replaces the express item after the confirmation in processAddToCart.
                binding.goToCartTxt.text =
                    if (sku.cartId == null || "Express".equals(sku.cartFrequency, true)) "Add To Cart"
                    else "Update Cart"
            }
            activity.startDate = sku.startDate ?: product.startDate
            // The end date comes only from the variant, so a variant without one clears it and the
            // labels below get the conversion of an empty string.
            activity.endDate = sku.endDate
            val start = subConvertDateFormat(activity.startDate ?: "")
            val end = subConvertDateFormat(activity.endDate ?: "")
            binding.startDate.text = start
            binding.calendarEverydayTxt.text = start
            binding.onntervalStartDateText.text = start
            binding.endDateText.text = end
            binding.onIntervalEndDateText.text = end

            // Gson may leave a variant without its list (Variants has no no-argument constructor).
            val options = sku.subscriptionFrequency?.takeIf { it.isNotEmpty() } ?: product.subscriptionFrequency
            if (options.isNotEmpty()) {
                binding.deliveryOptionsRecyclerView.visibility = View.VISIBLE
                // The variant's cart frequency preselects the matching option; minimum and maximum
                // quantity come from the variant, else the product, else 0.
                binding.deliveryOptionsRecyclerView.adapter = DeliveryOptionsAdapter(
                    options, activity, binding, sku,
                    sku.minQty ?: product.minQty ?: 0, sku.maxQty ?: product.maxQty ?: 0,
                    sku.cartFrequency
                )
                binding.deliveryOptionsRecyclerView.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            } else {
                binding.deliveryOptionsRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * The frequencies (one time, every day, on interval, custom). The selected one shows its
     * quantity controls and dates and reports its choices to the activity.
     */
    class DeliveryOptionsAdapter(
        private val options: List<SubscriptionFrequencyNew>,
        val activity: SubscriptionActivity,
        val binding: ActivitySubscriptionNewBinding,
        val sku: Variants,
        val minCount: Int,
        val maxCount: Int,
        frequency: String?
    ) : RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {

        /**
         * A null or unknown frequency matches no code and selects the first option.
         */
        private var pos = options.indexOfFirst { it.frequencyCode.equals(frequency, ignoreCase = true) }
            .coerceAtLeast(0)
        /**
         * Fixed per adapter, so the totals here use the price of the variant this adapter was
         * built for.
         */
        private val price = sku.priceAfterDiscount ?: 0.0

        inner class DeliveryOptionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val frequencyText: TextView = itemView.findViewById(R.id.custom_text)
            val frequencyCard: CardView = itemView.findViewById(R.id.frequency_card)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder =
            DeliveryOptionsHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.bottom_sheet_delivery_options_item, parent, false)
            )

        override fun getItemCount(): Int = options.size

        override fun onBindViewHolder(holder: DeliveryOptionsHolder, position: Int) {
            val option = options[position]
            holder.frequencyText.text = option.frequencyLabel
            val selected = position == pos
            holder.frequencyCard.setCardBackgroundColor(
                activity.resources.getColor(if (selected) R.color.colorAccent else R.color.white)
            )
            holder.frequencyText.setTextColor(
                activity.resources.getColor(if (selected) R.color.white else R.color.black)
            )
            holder.frequencyText.setOnClickListener {
                pos = position
                notifyDataSetChanged()
            }
            // As with variants, binding the selected row reruns select, which resets the count to
            // the option's default.
            if (selected) select(option)
        }

        private fun toggle(visible: View, vararg others: View) {
            visible.visibility = View.VISIBLE
            others.forEach { it.visibility = View.GONE }
        }

        private fun minInfo(view: TextView) {
            view.visibility = if (minCount > 1) View.VISIBLE else View.GONE
            view.text = "Min Day Qty: $minCount"
        }

        private fun select(option: SubscriptionFrequencyNew) {
            val code = option.frequencyCode ?: ""
            activity.setFrequency(code)
            activity.setFrequencyLabel(option.frequencyLabel ?: "")
            // The option's default quantity, else the minimum.
            val count = option.noOfQty ?: minCount
            when {
                "EveryDay".equals(code, true) || "OneTime".equals(code, true) -> {
                    toggle(binding.everydayLayouts, binding.customLayouts, binding.onIntervalLayouts)
                    minInfo(binding.everydayQtyInfo)
                    activity.setCountEvery(count)
                    showCount(binding.everydayCounter, count)
                    binding.everydayPlus.setOnClickListener { step(binding.everydayCounter, +1, false) }
                    binding.everydayMinus.setOnClickListener { step(binding.everydayCounter, -1, false) }
                }
                "OnInterval".equals(code, true) -> {
                    toggle(binding.onIntervalLayouts, binding.customLayouts, binding.everydayLayouts)
                    minInfo(binding.intervalQtyInfo)
                    val intervals = activity.productDetailsResponse?.intervalDays ?: arrayListOf()
                    // The interval named by the option, else the first; it is saved both in the
                    // session and on the activity, so selectInterval and the requests start from
                    // it.
                    val interval = intervals.firstOrNull { it.id == option.intervalDays } ?: intervals.firstOrNull()
                    interval?.let {
                        binding.intervalText.text = it.label
                        activity.addToCartViewModel.sessionManager.saveIntervalId(it.id.toString())
                        activity.intervalId = it.id ?: 0
                    }
                    activity.setCountInterval(count)
                    showCount(binding.intervalCounter, count)
                    binding.intervalPlus.setOnClickListener { step(binding.intervalCounter, +1, true) }
                    binding.intervalMinus.setOnClickListener { step(binding.intervalCounter, -1, true) }
                }
                "Custom".equals(code, true) -> {
                    toggle(binding.customLayouts, binding.onIntervalLayouts, binding.everydayLayouts)
                    binding.weekQtyInfo.visibility = if (minCount > 1) View.VISIBLE else View.INVISIBLE
                    binding.weekQtyInfo.text = "Min Day Qty: $minCount"
                    // Building the weekday adapter calls setWeekList at once, so the amount for
                    // the option's weekday quantities shows straight away.
                    binding.weekRclr.adapter = WeekAdapter(option.weekFrequency, activity, maxCount, minCount)
                    binding.weekRclr.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                }
            }
            // The subscription offer is shown for every plan but a one time order.
            val offer = sku.subscriptionOfferResponses
            if (offer != null) {
                // The offer id is set even for a one-time order, where only the offer layout is
                // hidden.
                activity.setOfferId(offer.offerId)
                binding.offersTitle.text = offer.offerDescriptionTitle
                binding.offersSubTitle.text = Html.fromHtml(offer.appOfferDescription ?: "", Html.FROM_HTML_MODE_LEGACY)
                binding.offerLayout.visibility =
                    if ("OneTime".equals(code, true) || offer.appOfferDescription == null) View.GONE else View.VISIBLE
            } else {
                // Cleared so a previously selected variant's offer is not sent with this one.
                activity.offerId = null
                binding.offerLayout.visibility = View.GONE
            }
        }

        private fun showCount(counter: TextView, count: Int) {
            counter.text = count.toString()
            // The total is count times this adapter's price, e.g. 2 × 24.999 = 49.998, shown as
            // "₹50".
            binding.totalAmount.text = "₹" + activity.decimalFormat.format(count * price)
        }

        private fun step(counter: TextView, delta: Int, interval: Boolean) {
            // The count is read back from the counter text, with unreadable text counting as 0.
            val count = (counter.text.toString().toIntOrNull() ?: 0) + delta
            // An out-of-range step leaves the counter and the stored count as they were; e.g. with
            // a minimum of 2, minus at 2 gives 1, which is refused.
            if (count > maxCount) {
                Toast.makeText(activity, "Max qty to order for this product is $maxCount", Toast.LENGTH_SHORT).show()
                return
            }
            if (count < minCount) {
                Toast.makeText(activity, "Minimum order quantity for this product is $minCount", Toast.LENGTH_SHORT).show()
                return
            }
            showCount(counter, count)
            // The new count goes to the interval or the every-day field, matching the counter
            // passed in.
            if (interval) activity.setCountInterval(count) else activity.setCountEvery(count)
        }
    }

    /** Quantity per weekday; from 0 a day steps to the minimum, and from the minimum back to 0. */
    class WeekAdapter(
        private val weeks: List<WeekModel>,
        val activity: SubscriptionActivity,
        val maxCount: Int,
        val minCount: Int
    ) : RecyclerView.Adapter<WeekAdapter.WeekHolder>() {

        init {
            // Runs once per adapter, so the activity's list and amount are set before any row
            // binds.
            activity.setWeekList(weeks)
        }

        inner class WeekHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val weekDay: TextView = itemView.findViewById(R.id.week_day_txt)
            val minus: ImageView = itemView.findViewById(R.id.single_view_delete)
            val counter: TextView = itemView.findViewById(R.id.single_view_counter)
            val plus: ImageView = itemView.findViewById(R.id.single_view_plus)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder =
            WeekHolder(LayoutInflater.from(parent.context).inflate(R.layout.vertical_week_item, parent, false))

        override fun getItemCount(): Int = weeks.size

        override fun onBindViewHolder(holder: WeekHolder, position: Int) {
            val week = weeks[position]
            holder.weekDay.text = week.weekLabel?.take(3)
            holder.counter.text = (week.noOfQty ?: 0).toString()
            holder.plus.setOnClickListener {
                val current = week.noOfQty ?: 0
                // From 0 the first step jumps to the minimum, at least 1; e.g. with a minimum of 3
                // and a maximum of 6, plus goes 0, 3, 4, 5, 6 and then shows the limit toast.
                val count = if (current == 0) minCount.coerceAtLeast(1) else current + 1
                if (count <= maxCount) {
                    // The count is written into the WeekModel itself, the same object the activity
                    // and its requests hold.
                    week.noOfQty = count
                    holder.counter.text = count.toString()
                    activity.setWeekList(weeks)
                } else {
                    Toast.makeText(holder.itemView.context, "Max qty to order for this product is $maxCount", Toast.LENGTH_SHORT).show()
                }
            }
            holder.minus.setOnClickListener {
                val current = week.noOfQty ?: 0
                // At or below the minimum, minus drops the day to 0; e.g. with a minimum of 3,
                // minus goes 4, 3, 0, and a day already at 0 is left as it is.
                val count = if (current <= minCount) 0 else current - 1
                if (current > 0) {
                    week.noOfQty = count
                    holder.counter.text = count.toString()
                    activity.setWeekList(weeks)
                }
            }
        }
    }

    /** Saved addresses; a tap asks whether the product is delivered there. */
    class AddressAdapter(
        private val addresses: List<UserAddress>,
        private val selectedId: Int,
        private val onPick: (UserAddress) -> Unit
    ) : RecyclerView.Adapter<AddressAdapter.AddressHolder>() {

        inner class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val address: TextView = itemView.findViewById(R.id.saved_address)
            val type: TextView = itemView.findViewById(R.id.saved_address_type)
            val radio: RadioButton = itemView.findViewById(R.id.radio)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder =
            AddressHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.change_address_bottom_sheet_item, parent, false)
            )

        override fun getItemCount(): Int = addresses.size

        override fun onBindViewHolder(holder: AddressHolder, position: Int) {
            val item = addresses[position]
            holder.address.text = item.address
            holder.type.text = item.addressType
            // Only the address id in use when the adapter was built is checked; a tap does not
            // move the check by itself.
            holder.radio.isChecked = item.addressId == selectedId
            holder.radio.setOnClickListener { onPick(item) }
            // Both the radio and the row report the tap; the owner decides whether to take the
            // address.
            holder.itemView.setOnClickListener { onPick(item) }
        }
    }
}
