package com.ixbetec.akshayakalpa.subscription

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.address.AddLocationActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.getDateTomorrow
import com.ixbetec.akshayakalpa.utils.getDayName
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.subConvertDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class SubscriptionBottomSheet : BottomSheetDialogFragment(), SubscriptionListeners {

    private var _binding: BottomSheetSubscriptionBinding? = null
    private var productId = 0
    private var variantPriceId = 0
    private var timeSlotId = 0
    private var addressIdSelected = 0
    private var productCountEvery = 0
    private var productCountInterval = 0
    var skuId: Int? = null
    private var intervalId = 0
    var priceTemp = 0.0
    var frequencyTemp: String? = null
    var screenName: String? = null
    private var productDetailsResponse: SubscriptionModifyModel? = null
    lateinit var decimalFormat: DecimalFormat
    private lateinit var frequency: String
    private var startDate: String? = null
    private var endDate: String? = null
    private var deliverySlot: String? = null
    private var address: String? = null
    private var appLogConfiguration: AppLogConfiguration? = null
    private var weekSelectedList: List<WeekModel>? = null
    var onSubscriptionComplete: (() -> Unit)? = null
    private var offerId: String? = null
    var subscritionId: Int? = null
    var from: String? = null
    lateinit var moengageMap: HashMap<String, String>
    private var weekCountFlag = false


    private fun timeSlots(
        timeSlotList: ArrayList<DeliverySlots>,
        timeSlotInfo: TextView,
        addToCartViewModel: AddToCartViewModel
    ) {
        val build = AlertDialog.Builder(requireContext())
        val inflate =
            LayoutInflater.from(requireContext()).inflate(R.layout.time_slots_dialog, null)
        build.setView(inflate)
        val timeslotId = inflate.findViewById<RecyclerView>(R.id.slots_recycler_view)
        val btnContent = inflate.findViewById<TextView>(R.id.btnPositive)
        // The saved slot is cleared before the list is shown, so an earlier choice is not read
        // back as the new one.
        addToCartViewModel.sessionManager.saveDeliveryObject(null)
        timeslotId.adapter = TimeSlotsAdapter(timeSlotList, timeSlotInfo, addToCartViewModel)
        timeslotId.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val alertDialog = build.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        btnContent.setOnClickListener {
            alertDialog.dismiss()
            // Closing without picking a slot leaves the saved slot null, and timeSlotId keeps its
            // previous value.
            if (addToCartViewModel.sessionManager.deliveryObject != null) {
                timeSlotId =
                    addToCartViewModel.sessionManager.deliveryObject?.slotId ?: 0
            }
        }
    }

    private fun trackMoengageEvents(addtoCartModel: AddToCartModel) {

        // moengageMap is lateinit, so it must be assigned before this runs. Otherwise the first
        // put throws UninitializedPropertyAccessException.
        moengageMap.put("Product_Name", productDetailsResponse?.productName.orEmpty())
        moengageMap.put("Product_ID", productId.toString())
        moengageMap.put("Price", decimalFormat.format(priceTemp))
        moengageMap.put("Quantity", productCountEvery.toString())
        moengageMap.put("Frequency", frequency)
        moengageMap.put("Start_Date", startDate.orEmpty())
        moengageMap.put("End_Date", endDate.orEmpty())
        moengageMap.put("Subscribe_Type", frequency)
        moengageMap.put("Address_ID", addressIdSelected.toString())
        moengageMap.put(
            "Custom_Qty",
            addtoCartModel.weekFrequency?.toList()?.joinToString(",") { item ->
                "${item.weekLabel}-${item.noOfQty}"
            } ?: ""
        )
        moengageMap.put("Delivery_Slot", deliverySlot.orEmpty())
        moengageMap.put("Delivery_Address", address.orEmpty())
        // A null categoryId becomes the text "null", not an empty string.
        moengageMap.put("Category_ID", productDetailsResponse?.categoryId.toString())
        moengageMap.put("Category_Name", productDetailsResponse?.categoryName.orEmpty())
        // This comparison is case-sensitive, unlike the ones in addToCart. Any frequency that is
        // not exactly "OneTime" is logged as a subscription event.
        if ("OneTime" == frequency) {
            moengageMap.put("Buy_Once_JSON", addtoCartModel.toJson())
            saveMoengage(requireContext(), moengageMap, "Buy_Once_Add_To_Cart")
        } else {
            moengageMap.put("Subscription_Add_To_Cart_JSON", addtoCartModel.toJson())

            saveMoengage(requireContext(), moengageMap, "Subscription_Add_To_Cart")
        }
        // "Product_Add_To_Cart" is sent for every frequency, in addition to the specific event
        // above.
        saveMoengage(requireContext(), moengageMap, "Product_Add_To_Cart")
    }

    private fun updateDateDisplay(
        isStartDate: Boolean,
        formattedDate: String?,
        eventType: String?,
    ) {
        // Binding events may arrive after the view is destroyed. Nothing is updated then.
        if (_binding == null) return
        val subForDate = subConvertDateFormat(formattedDate)
        when {
            // Only the custom start date recalculates the total, because the custom total depends
            // on which weekday the schedule starts on.
            isStartDate && eventType == "customStartDate" -> {
                binding.startDate.text = subForDate
                startDate = formattedDate
                amountCal()


            }

            // && binds tighter than ||, so both alternatives require a start-date event.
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
     * Builds the cart request from the current selections. It checks the subscription status
     * before adding, and stops with a Toast on missing dates, wrong date order or all-zero custom
     * quantities.
     */
    fun addToCart() {
        // Create a DateFormat instance for parsing dates
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // A start date is required for every frequency. The user is told here instead of reaching
        // the parse step.
        if (startDate.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "Start date is missing", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // Parse dates only when valid
            val parsedStartDate = startDate?.let { dateFormat.parse(it) }
            // An empty end date counts as absent, so frequencies without an end date pass the
            // ordering check.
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
            // One-time orders are sent as "Schedule". Every other frequency stays "Subscription".
            if ("OneTime".equals(this.frequency, ignoreCase = true)) {
                addtoCartModel.orderType = "Schedule"
            }

            when {
                "Custom".equals(this.frequency, ignoreCase = true) -> {
                    addtoCartModel.weekFrequency = weekSelectedList
                    addtoCartModel.endDate = this.endDate
                    weekSelectedList?.forEach {
                        if (it.noOfQty != 0) {
                            weekCountFlag = true
                        }
                    }
                    // At least one weekday must have a quantity greater than 0 before a custom
                    // schedule is submitted.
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
                    // -1 means no interval was chosen here, so the value stored in the session is
                    // used, or 0 when none is stored. A non-numeric stored value makes toInt()
                    // throw NumberFormatException, which the ParseException handler does not
                    // catch.
                    if (intervalId == -1) {
                        intervalId =
                            (addToCartViewModel.sessionManager.intervalId ?: "0").toInt()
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
                    type = "log",
                    name = "Subscription request",
                    response = "$frequency:$variantPriceId:$addressIdSelected",
                    screenName = "SubscriptionBottomSheet",
                    sessionManager = appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(reqModel)
            }


            addToCartViewModel.checkSubscribedStatus(variantPriceId, frequency, addressIdSelected)
            // The observer removes itself on the first emission, so each call handles exactly one
            // status result. A later call registers a fresh observer.
            addToCartViewModel.subStatusResult()?.observe(viewLifecycleOwner) { response ->
                addToCartViewModel.subStatusResult()?.removeObservers(viewLifecycleOwner)

                if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                    val reqModel = createLogRequest(
                        type = "log",
                        name = "Subscription StatusResult-response",
                        response = response.toString(),
                        screenName = "SubscriptionBottomSheet",
                        sessionManager = appLogViewModel.sessionManager
                    )
                    appLogViewModel.sendLogInformation(reqModel)
                }


                // An existing subscription for this variant, frequency and address goes through a
                // confirmation dialog first. Any other status adds to the cart directly.
                if (response.status.equals("Exist")) {
                    showExistingSubscriptionDialog(response.message, addtoCartModel)
                } else {
                    processAddToCart(addtoCartModel)
                }
            }

        } catch (e: ParseException) {
            e.printStackTrace()
            if (appLogConfiguration?.SUBSCRIPTIONSCREEN == true) {
                val reqModel = createLogRequest(
                    type = "Error",
                    name = "Exception",
                    response = e.toString(),
                    screenName = "SubscriptionBottomSheet",
                    sessionManager = appLogViewModel.sessionManager
                )
                appLogViewModel.sendLogInformation(reqModel)
            }
// Handle parsing exception
        }

    }

    /**
     * Shows the amount for the first delivery day of a custom weekly schedule and warns when every
     * day has quantity 0.
     */
    fun amountCal() {
        // The Toast below needs requireContext(), so the method also returns when the fragment is
        // no longer attached.
        if (_binding == null || !isAdded) return


        var totalAmount = 0.0
        var weekCountFlag = false
        var checkDate: String? = startDate

        weekSelectedList?.forEach {
            if (it.noOfQty != 0) {
                weekCountFlag = true
            }
        }
        // This guard keeps the scan below from running forever. If every quantity were 0, each
        // matching day would move the date on and restart the scan with no end.
        if (!weekCountFlag) {
            binding.totalAmount.text = "₹ 0"
            Toast.makeText(
                requireContext(),
                "All days are 0 quantity please add atleast one day...",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The total covers only the first day, on or after the start date, whose quantity is not
        // zero. Each entry is checked against the day name of checkDate. A matching day with
        // quantity 0 moves checkDate on by one day and restarts the scan at index 0. A matching
        // day with a quantity adds quantity × priceTemp. Example: the start date is a Monday,
        // Mon=0, Tue=2 and the price is 30. The date moves to Tuesday and the total is 60. If no
        // label matches the day name, the total stays 0.
        weekSelectedList?.let { weeks ->
            var i = 0
            while (i < weeks.size) {
                val dayColumnLabel = getDayName(checkDate ?: startDate)
                if (dayColumnLabel.equals(weeks[i].weekLabel, ignoreCase = true)) {
                    if (weeks[i].noOfQty != 0) {
                        totalAmount += (weeks[i].noOfQty ?: 0) * priceTemp
                    } else {
                        val nextId = getDateTomorrow(checkDate ?: startDate ?: "")
                        checkDate = nextId
                        // Move to the next day and scan the week again from the start
                        i = -1
                    }
                }
                i++
            }
        }

        binding.totalAmount.text = "₹" + decimalFormat.format(totalAmount)

    }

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
        // Adding a new address opens a separate screen and closes this picker. The new address is
        // not added to this list.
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

    fun expandBottomSheet() {
        // The layout is requested again after 100 ms, so the sheet re-measures once its content
        // has changed size.
        binding.root.postDelayed({
            binding.root.requestLayout()
        }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            productId = getInt("productId", 0)
            // skuId becomes 0, not null, when the argument is absent.
            skuId = getInt("productSKUId", 0)
            screenName = getString("ScreenName", "Subscription_Screen")
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The behavior is set when the dialog is shown, because the sheet view is laid out by
        // then.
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
        _binding = BottomSheetSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }


}
