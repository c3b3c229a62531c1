/*
 * Shows an existing subscription for editing and sends the changed plan back to the server. On
 * creation it reads the subscription from the intent's "product" JSON, asks
 * ProductDetailsViewModel for the edit options, then fills the screen and builds the delivery
 * option grid. DeliveryOptionsAdapter shows the EveryDay, OnInterval or Custom panel, and it and
 * WeekAdapter report the user's choices back through the SubscriptionListeners setters. Those
 * setters fill the activity fields for frequency, quantity and week list. The start and end date
 * pickers write the chosen dates into the same fields. addToCart reads all of this to build a
 * SubscribeAddressModel, logs it as an event and sends it through
 * SubscriptionViewModel.updateSubscription.
 */
package com.ixbetec.akshayakalpa.subscription

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.IntervalDays
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequencyNew
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.ActivitySubscriptionScreenModifyBinding
import com.ixbetec.akshayakalpa.utils.convertDateFormat
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The activity acts as its own SubscriptionListeners, so the adapters it creates write straight
 * into its private fields. addToCart reads those fields later, which means its payload is whatever
 * the adapters and pickers last reported.
 */
@AndroidEntryPoint
class SubscriptionModifyActivity : AppCompatActivity(), SubscriptionListeners {
    /**
     * Holds the Custom week rows. WeekAdapter sets it when it is created and again on every
     * change, and addToCart reads it only when the frequency is Custom.
     */
    private var weekSelectedList: List<WeekModel>? = null
    /**
     * Set through setAddressId; addToCart does not read it.
     */
    private var addressIdSelected = 0
    private var variantPriceId = 0
    private var frequency = ""
    private var timeSlotId =0
    /**
     * Scratch flag for addToCart's Custom check. It is reset to false on each call and set to true
     * when any week row has a nonzero quantity.
     */
    private var weekCountFlag = false
    /**
     * -1 means this screen has not yet fixed an interval. selectInterval and addToCart then fall
     * back to the id given by the caller or saved in the session manager.
     */
    private var intervalId = -1
    /**
     * Quantity for EveryDay and OnInterval plans, reported through setCountEvery by the counters
     * in DeliveryOptionsAdapter.
     */
    private var productCount = 0
    /**
     * startDate and endDate hold "yyyy-MM-dd" strings; addToCart parses them with that pattern and
     * sends them unchanged.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Earliest allowed start date, taken from the server response as "yyyy-MM-dd". It stays null
     * until the modify details arrive.
     */
    private var validatnDate: String? = null
    /**
     * The subscription being edited, decoded in onCreate. Anything that reads it before onCreate
     * assigns it throws because it is lateinit.
     */
    private lateinit var product: SubscribeAddressModel
    private lateinit var binding: ActivitySubscriptionScreenModifyBinding

    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    /**
     * Latest edit options from ProductDetailsViewModel. It stays null until the first observer
     * callback.
     */
    private var productDetailsResponse: SubscriptionModifyModel? = null

    /**
     * Trims the price to at most two decimals and drops trailing zeros, so 45.50 shows as "45.5"
     * and 45.0 shows as "45".
     */
    private var decimalFormat = DecimalFormat("#.##")

    /**
     * Formats the calendar's time as day-month-year text with dashes, using the device locale.
     */
    private fun formatDate(date: Calendar): String {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return dateFormat.format(date.time)
    }
    /**
     * Opens the start date picker for the given panel only when dateCompare finds that the server
     * validation date and the current start date differ. When they are equal it shows a toast
     * instead.
     */
    @SuppressLint("DefaultLocale")
    private fun handleCalendarButtonClick(calenderType: String) {

        val srcDf = SimpleDateFormat("yyyy-MM-dd")
        val dateTxt = product.startDate
        // Parses the subscription's saved start date with the same "yyyy-MM-dd" pattern that
        // dateCompare expects.
        val strDate: Date? = srcDf.parse(dateTxt)
        val curDateTxt = srcDf.format(Date())
        val currentDate = srcDf.parse(curDateTxt)
        if (strDate != null) {
            try {
                // If validatnDate or dateTxt is null, the !! throws inside this try and the catch
                // below logs it, so no picker or toast appears before the modify details have
                // loaded.
                if (dateCompare(validatnDate!!, dateTxt!!)){
                    showDatePickerDialog(true, product.startDate,calenderType)
                }else {
                    Toast.makeText(this,"Cannot Change Start Date",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Reads a "yyyy-MM-dd" string into a Calendar. SimpleDateFormat.parse throws ParseException
     * when the text does not match.
     */
    private fun parseDate(dateString: String): Calendar {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = dateFormat.parse(dateString)
        return Calendar.getInstance().apply { time = date }
    }
    /**
     * Shows a single-choice dialog of intervals. The session manager's interval id is the shared
     * slot: IntervalAdapter writes the checked id there, and the button handler reads it back into
     * intervalId and the label.
     */
    private fun selectInterval(
        intervalDays: ArrayList<IntervalDays>,
        intervalText: TextView,
        addToCartViewModel: AddToCartViewModel,
        intervalDaysId: Int
    ) {
        // The time-slot dialog layout is reused, and its date row is hidden because only the
        // interval list applies here.
        val intervalDialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.time_slots_dialog, null)
        val dateLayout = view.findViewById<LinearLayout>(R.id.date_layout)
        dateLayout.visibility = View.GONE
        intervalDialogBuilder.setView(view)
        val slotsRecyclerView = view.findViewById<RecyclerView>(R.id.slots_recycler_view)
        val positiveBtn = view.findViewById<TextView>(R.id.btnPositive)
        val timeSlotsHeader = view.findViewById<TextView>(R.id.alertTitle)
        timeSlotsHeader.text = "Select Interval"
        // The interval already held here, or the incoming id when there is none, is saved before
        // the dialog opens, so closing the dialog without the button keeps it as the session choice.
        if (intervalId == -1) {
            intervalId = intervalDaysId
        }
        addToCartViewModel.sessionManager.saveIntervalId(intervalId.toString())
        // The adapter starts with intervalId checked, so that row is highlighted when the dialog
        // opens.
        val intervalAdapter =
            IntervalAdapter(intervalDays, intervalText, addToCartViewModel, intervalId)
        slotsRecyclerView.adapter = intervalAdapter
        slotsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val dialog = intervalDialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // The listener is set after show(). It still works because it is attached before any tap
        // can reach the button.
        positiveBtn.setOnClickListener {
            dialog.dismiss()
            // The saved id is turned back into an Int; a null falls back to "0". A stored value
            // that is not a number would make toInt() throw.
            if (addToCartViewModel.sessionManager.getIntervalId() != null) {
                intervalId =
                    (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()

                // The whole list is scanned for the matching id. If no entry matches, the label
                // keeps its previous text.
                for (intervalSlot in intervalDays) {
                    if (intervalSlot.id == intervalId) {
                        intervalText.text = intervalSlot.label
                    }
                }

            }
        }
    }
    /**
     * flagDate true means a start date picker and false means an end date picker. date, when
     * given, seeds the picker as "yyyy-MM-dd". dateType chooses both the reference field and,
     * through updateDateDisplay, the field that receives the result.
     */
    private fun showDatePickerDialog(flagDate: Boolean, date: String? = null,dateType : String) {
        val splitDate: List<String>
        // Without a date, the seed comes from the displayed start date of the matching panel. It
        // goes through convertDateFormatNew, and the result is split on "-" as year, month and
        // day.
        if (date != null) {
            splitDate = date.split("-")
        } else {

            val selectedDate =  when(dateType){
                "onIntervalEndDate"->binding.onntervalStartDateText
                else->binding.startDate
            }
            splitDate = convertDateFormatNew(selectedDate.text.toString()).split("-")
        }
        // A seed with fewer than three parts or with non-numeric parts makes these lines throw
        // before any dialog is shown.
        val intYear = splitDate[0].toInt()
        // DatePickerDialog months start at 0, so a stored month "03" becomes 2 here and the
        // callback adds 1 back.
        val intMonth = splitDate[1].toInt() - 1
        val intDay = splitDate[2].toInt()
        val datePickerDialog = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDialogStyle),
            { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->

                var month = monthOfYear + 1
                // Month and day are padded to two digits so the result matches "yyyy-MM-dd". For
                // example, month index 2 and day 5 become "03" and "05".
                val strYear = "$year"
                var strMonth = month.toString()
                var strDay = dayOfMonth.toString()
                if (month < 10) {
                    strMonth = "0$month"
                }
                if (dayOfMonth < 10) {
                    strDay = "0$dayOfMonth"
                }
                updateDateDisplay(
                    flagDate,
                    "$strYear-$strMonth-$strDay",
                    dateType
                )
            }, intYear, intMonth, intDay
        )
        // tomorrow is the current instant plus one day, time of day included, and it is the
        // fallback minimum for both kinds of picker.
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, 1)

        val today = Calendar.getInstance()
        today.time = Date()

        // now and maxStartDate are both read from the clock; only maxStartDate is moved forward.
        val now = Calendar.getInstance()
        val maxStartDate = Calendar.getInstance()
        // maxStartDate is 30 days from the current instant.
        maxStartDate.timeInMillis = now.timeInMillis
        maxStartDate.add(Calendar.DATE, 30)

        // End date branch. The lower bound is the displayed start date of the same panel, but
        // never earlier than tomorrow.
        if (!flagDate) {
            val startDateView  =  when(dateType){
                "onIntervalEndDate"->binding.onntervalStartDateText
                else->binding.startDate
            }
            // Define date formats (adjust these formats as needed)
            val dateStr = startDateView.text.toString()
            val dateFormat1 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val dateFormat2 = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
            var startdate: Date? = null

            try {
                // Attempt to parse with the first format
                startdate = dateFormat1.parse(dateStr)
            } catch (e: ParseException) {
                try {
                    // Attempt to parse with the second format if the first one fails
                    startdate = dateFormat2.parse(dateStr)
                } catch (e: ParseException) {
                    e.printStackTrace() // Handle parsing exception
                }
            }
            val minDate = Calendar.getInstance()

            // A start date that is not after the current instant is replaced by tomorrow as the
            // minimum. A later start date itself becomes the earliest end date allowed.
            if (startdate != null) {
                minDate.time = startdate
                // Set DatePicker settings based on startdate
                if (minDate.before(today) || minDate == today) {
                    datePickerDialog.datePicker.minDate = tomorrow.timeInMillis
                } else {
                    datePickerDialog.datePicker.minDate = minDate.timeInMillis
                }
            } else {
                // Show Toast only if startdate is not valid
                Toast.makeText(this, "Invalid date format", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Start date branch. The minimum is the server validation date when one is known. If
            // that parse returns null, the minimum is the current instant.
            if (validatnDate != null) {
                // Initialize SimpleDateFormat with the correct pattern
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val minDate = sdf.parse(validatnDate)

                val minStartDate = Calendar.getInstance()
                if (minDate != null) {
                    minStartDate.time = minDate
                }
                // minStartDate keeps the time Calendar.getInstance gave it when minDate is null,
                // so in that case the bound is the current instant.
                datePickerDialog.datePicker.minDate = minStartDate.timeInMillis
            } else {
                datePickerDialog.datePicker.minDate = tomorrow.timeInMillis
            }
            // Only start date pickers get an upper bound, which is 30 days from now. End date
            // pickers have no maximum.
            datePickerDialog.datePicker.maxDate = maxStartDate.timeInMillis
        }
        datePickerDialog.show()
    }

    /**
     * Writes the picked "yyyy-MM-dd" string into the display field chosen by flagDate and
     * dateType, and stores the raw string in startDate or endDate. A pair that matches no branch
     * changes nothing.
     */
    private fun updateDateDisplay(flagDate: Boolean, dateString: String,dateType : String) {
        val displayDate = convertDateFormat(dateString)
        // All three start fields share the single startDate field, so a date picked on one panel
        // is also what the other panels send.
        if (flagDate && dateType.equals("customStartDate")) {
            binding.startDate.text = displayDate
            startDate = dateString
        }else if (flagDate && "everyday"==dateType) {
            binding.calendarEverydayTxt.text = displayDate
            startDate = dateString
        }
        else if (!flagDate && dateType.equals("customEndDate")) {
            binding.endDateText.text = displayDate
            endDate = dateString
        } else if (flagDate && dateType.equals("onIntervalStartDate")) {
            binding.onntervalStartDateText.text = displayDate
            startDate = dateString
        } else if (!flagDate && dateType.equals("onIntervalEndDate")) {
            binding.onIntervalEndDateText.text = displayDate
            endDate = dateString
        }
    }
    // A RecyclerView adapter for the delivery options list
    class DeliveryOptionsAdapter(
        private val deliveryOptionsList: ArrayList<SubscriptionFrequencyNew>
        , val activity: SubscriptionModifyActivity
        , val binding: ActivitySubscriptionScreenModifyBinding
        , val subscriptionListeners: SubscriptionListeners
        , val addToCartViewModel: AddToCartViewModel
        ,val minCount: Int
        ,val maxCount: Int,
        val frequency: String?,
        val product: SubscribeAddressModel,
        val productDetails: SubscriptionModifyModel
    ) :
        RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {
        /**
         * Adapter position of the highlighted option. It is -1 when the current frequency names an
         * option missing from the list, and then no row shows as selected.
         */
        var pos = 0
        init {
            // Preselect the option matching the current frequency; -1 when it is missing
            pos = when (frequency) {
                "Custom" -> {
                    deliveryOptionsList.indexOfFirst { it.frequencyCode.equals("Custom", ignoreCase = true) }
                }
                "OnInterval" -> {
                    deliveryOptionsList.indexOfFirst { it.frequencyCode.equals("OnInterval", ignoreCase = true) }
                }
                "EveryDay" -> {
                    deliveryOptionsList.indexOfFirst { it.frequencyCode.equals("EveryDay", ignoreCase = true) }
                }
                else -> {
                    // An unrecognised or null frequency highlights the first option.
                    0
                }
            }
        }
        // Inflates the delivery options item layout and returns a Holder instance
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder {
            val from = LayoutInflater.from(parent.context)
            val view: View = from.inflate(R.layout.delivery_options_item, parent, false)
            return DeliveryOptionsHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: DeliveryOptionsHolder, position: Int) {
            // Each bind of the highlighted row reports its frequency and rebuilds that option's
            // panel. Because a tap calls notifyDataSetChanged, choosing any option resets its
            // counters and lists to the saved or minimum values.
            val deliveryOption = deliveryOptionsList[position]

            // Set the option label
            holder.custom_text.text = deliveryOption.frequencyLabel

            // This row is the highlighted option, so it reports its code to the activity through
            // setFrequency. The code falls back to "" when it is null.
            if(position == pos ){
                subscriptionListeners.setFrequency(deliveryOption.frequencyCode?:"")
                holder.tick_custom.visibility = View.VISIBLE
                holder.custom_button.setBackgroundResource(R.drawable.sqs_background_blue)
                holder.custom_text.setTextColor(activity.resources.getColor(R.color.white))

                // Panels are chosen by frequencyCode, ignoring case. A code that matches none of
                // the three leaves the row highlighted but shows no panel.
                when {
                    deliveryOptionsList[position].frequencyCode.equals("EveryDaY", ignoreCase = true) -> {
                        // The saved quantity is used only when the subscription already uses
                        // EveryDay; otherwise the counter starts at minCount. A saved null
                        // quantity leaves it at 0.
                        var count = 0
                        binding.calendarEverydayTxt.text = convertDateFormat(activity.startDate ?: "")
                        // Handle EveryDay selection
                        toggleVisibility(binding.everydayLayouts,binding.customLayouts,binding.onIntervalLayouts)
                        if (minCount>1){
                            binding.everydayQtyInfo.visibility = View.VISIBLE
                            binding.everydayQtyInfo.text = "Min Day Qty: $minCount"
                        }else{
                            binding.everydayQtyInfo.visibility = View.GONE
                        }
                        if (product.frequency.equals("EveryDaY",true)){
                            product.noOfQty?.let {
                                count = it
                            }
                        }else{
                            count = minCount

                        }
                        // The activity's productCount is set here as well as on the counter, so
                        // addToCart sends this value even if the user never taps plus or minus.
                        subscriptionListeners.setCountEvery(count)
                        binding.everydayCounter.text = count.toString()
                        // The counter text is the working value. Each tap reads it, adds one and
                        // keeps the result only if it is at most maxCount; with maxCount 5, a
                        // counter at 5 stays at 5 and a toast is shown.
                        binding.everydayPlus.setOnClickListener {
                            var everydayCounter = binding.everydayCounter.text.toString()
                            everydayCounter = (everydayCounter.toInt() + 1).toString()

                            // Check against max quantity
                            val everydayCounterValue = everydayCounter.toInt()
                            if (everydayCounterValue <= maxCount ) {
                                binding.everydayCounter.text = everydayCounter
                                subscriptionListeners.setCountEvery(everydayCounter.toInt())

                            } else {
                                // Show toast if everydayCounter exceeds maxCount
                                Toast.makeText(holder.itemView.context, "Max qty to order for this product is $maxCount", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Decrements are kept only while the result stays at or above minCount.
                        // For example, with minCount 2 a counter at 2 does not go down to 1.
                        binding.everydayMinus.setOnClickListener {
                            var everydayCounter = binding.everydayCounter.text.toString()
                            everydayCounter = (everydayCounter.toInt() - 1).toString()
                            if( everydayCounter.toInt() >= minCount){
                            binding.everydayCounter.text = everydayCounter
                                subscriptionListeners.setCountEvery(everydayCounter.toInt())
                            } else {
                                Toast.makeText(holder.itemView.context,"Minimum order quantity for this product is $minCount",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // The OnInterval panel shows the current start and end dates and sets up the
                    // interval label and the saved interval id.
                    deliveryOptionsList[position].frequencyCode.equals("OnInterval", ignoreCase = true) -> {
                        // Handle Interval selection
                        binding.onntervalStartDateText.text = convertDateFormat(activity.startDate ?: "")
                        binding.onIntervalEndDateText.text = convertDateFormat(activity.endDate ?: "")

                        toggleVisibility(binding.onIntervalLayouts,binding.customLayouts,binding.everydayLayouts)

                        // Set default interval and quantity
                        if (minCount>1){
                            binding.intervalQtyInfo.visibility = View.VISIBLE
                            binding.intervalQtyInfo.text = "Min Day Qty: $minCount"
                        }else{
                            binding.intervalQtyInfo.visibility = View.GONE
                        }
                        // The count follows the same rule as EveryDay: the saved quantity, or 0
                        // when it is null, if the plan was already OnInterval; otherwise minCount.
                        val count: Int
                        // Set interval text and manage selection
                        if (product.frequency.equals("OnInterval",true)){
                             count = product.noOfQty?:0
                            // If the option has a saved interval id, its label is looked up in the
                            // response's intervalDays; when no entry matches, the label and
                            // session id are left unchanged. Without a saved id, the first
                            // interval is used, which requires intervalDays to be non-empty.
                            if (deliveryOption.intervalDays != null) {
                                productDetails.intervalDays.find { deliveryOption.intervalDays == it.id }?.let { selectedInterval ->
                                    binding.intervalText.text = selectedInterval.label
                                    addToCartViewModel.sessionManager.saveIntervalId(selectedInterval.id.toString())
                                }
                            } else {
                                // Default interval text if intervalDays is null
                                binding.intervalText.text = productDetails.intervalDays[0].label
                                addToCartViewModel.sessionManager.saveIntervalId(productDetails.intervalDays[0].id.toString())
                            }
                        }else{
                             // For plans switching to OnInterval, the first interval is chosen and
                             // saved to the session, so addToCart can read it when intervalId is
                             // still -1.
                             count = minCount
                            binding.intervalText.text = productDetails.intervalDays[0].label
                            addToCartViewModel.sessionManager.saveIntervalId(productDetails.intervalDays[0].id.toString())
                        }
                        // As with EveryDay, the interval counter shares the single productCount
                        // field through setCountEvery.
                        subscriptionListeners.setCountEvery(count)
                        binding.intervalCounter.text = count.toString()

                        // Plus button logic
                        binding.intervalPlus.setOnClickListener {
                            // Same bounds as the EveryDay counter: a plus tap is kept up to
                            // maxCount and a minus tap down to minCount, otherwise a toast is
                            // shown.
                            var intervalCounter = binding.intervalCounter.text.toString()
                            intervalCounter = (intervalCounter.toInt() + 1).toString()
                            if (intervalCounter.toInt() <=maxCount) {
                                binding.intervalCounter.text = intervalCounter
                                subscriptionListeners.setCountEvery(intervalCounter.toInt())
                            }else{
                                Toast.makeText(holder.itemView.context,"Max qty to order for this product is $maxCount",Toast.LENGTH_SHORT).show()
                            }
                        }

                        // Minus button logic
                        binding.intervalMinus.setOnClickListener {
                            var intervalCounter = binding.intervalCounter.text.toString()
                            intervalCounter = (intervalCounter.toInt() - 1).toString()
                            if (intervalCounter.toInt() >= minCount) {
                                binding.intervalCounter.text = intervalCounter
                                subscriptionListeners.setCountEvery(intervalCounter.toInt())
                            } else {
                                Toast.makeText(holder.itemView.context,"Minimum order quantity for this product is $minCount",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // The Custom panel shows the start and end dates and a per-weekday quantity
                    // list built for WeekAdapter.
                    deliveryOptionsList[position].frequencyCode.equals("Custom", ignoreCase = true) -> {
                        // Handle Custom selection
                        binding.startDate.text = convertDateFormat(activity.startDate ?: "")
                        binding.endDateText.text = convertDateFormat(activity.endDate ?:"")
                        toggleVisibility(binding.customLayouts,binding.onIntervalLayouts, binding.everydayLayouts)

                        if (minCount>1){
                            binding.weekQtyInfo.visibility = View.VISIBLE
                            binding.weekQtyInfo.text = "Min Day Qty : $minCount"
                        }else{
                            binding.weekQtyInfo.visibility = View.INVISIBLE
                        }
                        var weekListUpdated: ArrayList<WeekModel> = ArrayList()
                         // A subscription that is already Custom reuses its saved per-day
                         // quantities as they are.
                         if (product.frequency.equals("Custom",true)){
                             weekListUpdated = product.customFrequencyQty
                        }else {
                            // Otherwise every weekday row of this option is set to minCount and
                            // collected. The rows are the option's own WeekModel objects, so their
                            // noOfQty is changed in place.
                            weekListUpdated = ArrayList()
                            for (weekFrequency in deliveryOptionsList[position].weekFrequency) {
                                weekFrequency.noOfQty = minCount
                                weekListUpdated.add(weekFrequency)
                            }
                        }
                        // Building WeekAdapter reports the list to the activity in its init, so
                        // the week list is set even before any edit.
                        val adapter = WeekAdapter(weekListUpdated, activity, binding, subscriptionListeners,maxCount,minCount)
                        binding.weekRclr.adapter = adapter
                        binding.weekRclr.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    }
                }

            }else{
                // Rows that are not highlighted get the unselected style and leave the panels
                // alone.
                holder.tick_custom.visibility = View.GONE
                holder.custom_button.setBackgroundResource(R.drawable.custom_background_unselect)
                holder.custom_text.setTextColor(activity.resources.getColor(R.color.black))
            }
            // A tap moves the highlight and redraws every row, which rebinds the newly highlighted
            // row and runs its setup above.
            holder.custom_button.setOnClickListener {
                pos = position
                notifyDataSetChanged()

            }
        }
        // Toggles the visibility of layouts based on the selected option
        fun toggleVisibility(visible: View, vararg others: View) {
            // Shows the first view and hides the others, so exactly one frequency panel is visible
            // after each selection.
            visible.visibility = View.VISIBLE
            for (layout in others) {
                layout.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return deliveryOptionsList.size
        }

        inner class DeliveryOptionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // Holds references to the views in the delivery options item layout
            var custom_button: LinearLayout = itemView.findViewById(R.id.custom_button)
            var tick_custom: ImageView = itemView.findViewById(R.id.tick_custom)
            var custom_text: TextView = itemView.findViewById(R.id.custom_text)


        }
    }


    // A RecyclerView adapter for the interval days list
    class IntervalAdapter(
        private val list: List<IntervalDays>
        ,var intervalText: TextView
        ,val addToCartViewModel: AddToCartViewModel,
        var selectedIntervalId: Int = 0
    ) :
        RecyclerView.Adapter<IntervalAdapter.TimeSlotsHolder>() {

        // Inflates the slot interval item layout and returns a Holder instance
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotsHolder {
            // Each row is a radio button inside a layout. Taps go to the layout, and the radio
            // state is set only during bind.
            val from = LayoutInflater.from(parent.context)
            val view: View = from.inflate(R.layout.time_slots_item, parent, false)
            return TimeSlotsHolder(view)
        }

        override fun onBindViewHolder(holder: TimeSlotsHolder, position: Int) {
            // Set the interval label
            val interval: IntervalDays = this.list[position]
            holder.radio_button.text = interval.label

            // Binding the checked row saves its id to the session manager, so the saved id follows
            // whichever row was last drawn as checked.
            if (selectedIntervalId != interval.id) {
                holder.radio_button.isChecked = false
            } else {
                holder.radio_button.isChecked = true
                addToCartViewModel.sessionManager.saveIntervalId(list[position].id.toString())
            }
            // A tap stores the row's id, or 0 when it is null, and redraws the list. The redraw
            // saves the new id to the session through the checked row's bind.
            holder.slot_layout.setOnClickListener {
                selectedIntervalId = list[position].id?:0
                notifyDataSetChanged()
            }

        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class TimeSlotsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // Holds references to the views in the item layout
            val radio_button: RadioButton = itemView.findViewById(R.id.radio_button)
            val slot_layout: LinearLayout = itemView.findViewById(R.id.slot_layout)

        }
    }


    /**
     * Per-weekday quantity list for the Custom plan. It edits noOfQty on the shared WeekModel
     * objects and sends the whole list to the listener after each change.
     */
    class WeekAdapter(
        private val weeks: List<WeekModel>,
        val activity: SubscriptionModifyActivity, val binding: ActivitySubscriptionScreenModifyBinding
        , val subscriptionListeners: SubscriptionListeners
        ,val maxCount: Int
        ,val minCount: Int
        )
        : RecyclerView.Adapter<WeekAdapter.WeekHolder>() {

        /**
         * Reports the list once on creation, so the activity holds the week rows even if the user
         * changes nothing.
         */
        init {
            subscriptionListeners.setWeekList(weeks)
        }
        inner class WeekHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val week_day_txt: TextView
            val single_view_delete: ImageView
            val single_view_counter: TextView
            val single_view_plus: ImageView

            init {
                week_day_txt = itemView.findViewById(R.id.week_day_txt)
                single_view_delete = itemView.findViewById(R.id.single_view_delete)
                single_view_counter = itemView.findViewById(R.id.single_view_counter)
                single_view_plus = itemView.findViewById(R.id.single_view_plus)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekAdapter.WeekHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.week_item, parent, false)
            return WeekHolder(view)
        }

        @SuppressLint("SuspiciousIndexOfString")
        override fun onBindViewHolder(holder: WeekHolder, position: Int) {
            val dayWeek: WeekModel = weeks[position]
            holder.week_day_txt.text = dayWeek.weekLabel
            // The counter text, not the model, is read as the current value on each tap, so it has
            // to stay a plain integer string.
            holder.single_view_counter.text = dayWeek.noOfQty.toString()


                holder.single_view_plus.setOnClickListener {
                    var count  = holder.single_view_counter.text.toString().toInt()
                    // From zero, the first plus tap jumps straight to minCount, or to 1 when
                    // minCount is 0 or less. With minCount 2, taps give 0 → 2 → 3 and so on.
                    if (count==0){
                        count += if (minCount > 0) minCount else 1

                    }
                    else {count+=1}
                    // A step above maxCount is discarded with a toast, and the model and listener
                    // stay unchanged.
                    if (count <= maxCount) {
                        holder.single_view_counter.text = count.toString()
                        weeks[position].noOfQty  = count
                        subscriptionListeners.setWeekList(weeks)
                    } else {
                        // If count exceeds maxCount, show a toast message
                        Toast.makeText(holder.itemView.context, "Max qty to order for this product is $maxCount", Toast.LENGTH_SHORT).show()
                    }
                }

                holder.single_view_delete.setOnClickListener{
                    var count  = holder.single_view_counter.text.toString().toInt()
                    // Removing from exactly minCount drops the day to zero; any other value goes
                    // down by one. With minCount 2: 3 → 2 → 0, and at 0 the next result would be
                    // -1, which is ignored.
                    if (count==minCount){
                        count = count - minCount
                    }
                    else {count= count-1}
                    // Values below zero are skipped with no message, so a day at 0 stays at 0.
                    if (count >= 0) {
                        holder.single_view_counter.text = count.toString()
                        weeks[position].noOfQty  = count
                        subscriptionListeners.setWeekList(weeks)
                    }
               }

            }

        override fun getItemCount(): Int {
            return weeks.size
        }
    }
    /**
     * Checks the chosen dates and quantities, builds the new SubscribeAddressModel from the saved
     * product and the values the adapters reported, logs it as an event and sends the update. On a
     * successful reply it leaves the screen.
     */
    fun addToCart(){
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        try {
            // A start or end string that does not match "yyyy-MM-dd" throws ParseException here,
            // and the catch at the end drops the whole request.
            val startDateFmt = startDate?.let { format.parse(it) }
            // The order check needs both dates. It is skipped for Everyday in any case, and a
            // missing end date never blocks the request.
            val endDateFmt = endDate?.let { format.parse(it) }
            // Check if Start Date is after End Date and we're not in Everyday frequency
            if (startDateFmt != null && endDateFmt != null && startDateFmt.after(endDateFmt) && !"Everyday".equals(frequency, ignoreCase = true)) {
                Toast.makeText(this, "Start date should be before end date", Toast.LENGTH_SHORT).show()
                return
            }
            val hashmap: HashMap<String, String> = HashMap()
            // Identity and price fields are copied from the loaded subscription, with 0 or 0.0
            // used for nulls; the plan fields come from the activity state.
            val productSubscribed = SubscribeAddressModel()
            productSubscribed.productId = product.productId ?: 0
            productSubscribed.productTitle = product.productTitle
            productSubscribed.productImage = product.productImage
            productSubscribed.priceMrp = product.priceMrp ?: 0.0
            productSubscribed.priceAfterDiscount = product.priceAfterDiscount ?: 0.0
            // frequency holds whatever setFrequency last received, and the branches below test it
            // ignoring case.
            productSubscribed.frequency = frequency
            productSubscribed.frequencyLabel = product.frequencyLabel
            // Handle Custom Frequency
            if ("Custom".equals(frequency, ignoreCase = true)) {
                // The cast requires weekSelectedList to be a non-null ArrayList. It is set by
                // WeekAdapter whenever the Custom panel has been shown.
                productSubscribed.customFrequencyQty = weekSelectedList as ArrayList<WeekModel>
                productSubscribed.startDate = startDate
                productSubscribed.endDate = endDate

                // Check each day of the week to validate quantity
            weekCountFlag = false
            // At least one weekday must have a nonzero quantity. For example, quantities 0, 2 and
            // 0 pass, and all zeros stop with a toast.
            weekSelectedList?.forEach {
                if (it.noOfQty != 0) {
                    weekCountFlag = true
                }
            }

            if (!weekCountFlag) {
                Toast.makeText(this, "All days are 0 quantity please add atleast one day...", Toast.LENGTH_SHORT).show()
                return
            }

            // Set map values for Custom frequency
            hashmap["Quantity"] = weekSelectedList?.sumOf { it.noOfQty ?: 0 }?.toString() ?: "null"
            hashmap["Frequency"] = frequency
            hashmap["End_Date"] = endDate ?: ""
            hashmap["Start_Date"] = startDate ?: ""

        }

        // Handle OnInterval Frequency
        else if ("OnInterval".equals(frequency, ignoreCase = true)) {
            // When no dialog choice was made here, the interval comes from the session manager,
            // where the adapters save it; a missing value gives 0.
            if (intervalId == -1) {
                intervalId = (addToCartViewModel.sessionManager.getIntervalId() ?: "0").toInt()
            }
            productSubscribed.startDate = startDate
            productSubscribed.endDate = endDate
            productSubscribed.intervalDays = intervalId
            // OnInterval and the default branch both send productCount, the last value reported by
            // the EveryDay or interval counter.
            productSubscribed.noOfQty = productCount
            // Set map values for OnInterval frequency
            hashmap["Quantity"] = productCount.toString()
            hashmap["Frequency"] = frequency
            hashmap["End_Date"] = endDate ?: ""
            hashmap["Start_Date"] = startDate ?: ""
        }
        // Handle Everyday Frequency
        else {
            // Any frequency other than Custom and OnInterval falls here. Only the start date is
            // put on the model, while the event map still records endDate.
            productSubscribed.startDate = startDate
            productSubscribed.noOfQty = productCount
            // Set map values for Everyday frequency
            hashmap["Quantity"] = productCount.toString()
            hashmap["Frequency"] = frequency
            hashmap["End_Date"] = endDate ?: ""
            hashmap["Start_Date"] = startDate ?: ""
        }

        // Show progress bar and save Moengage data
        binding.progress.visibility = View.VISIBLE
            // These product fields are added to the event map for every frequency, after the
            // branch-specific keys.
            hashmap["Product_ID"] = product.productId.toString()
            hashmap["Product_Name"] = product.productTitle.toString()
            hashmap["Price"] = product.priceAfterDiscount.toString()

            // The full request model is also stored in the event map as JSON.
            val requestJson = Gson().toJson(productSubscribed)
            hashmap["Subscription_Modify_JSON"] = requestJson
            // The map is handed to saveMoengage under the "Modify_Subscription" name before the
            // server update begins.
            saveMoengage(this, hashmap, "Modify_Subscription")

            // A missing subscriptionId is sent as 0.
            subscriptionViewModel.updateSubscription(product.subscriptionId ?: 0,productSubscribed)
            // An observer is registered on each call, so it runs for each result the LiveData
            // delivers while the activity is alive.
            subscriptionViewModel.updateSubscriptionResult()?.observe(this){
                binding.progress.visibility = View.GONE
                // Success is decided by the status text containing "Success". Any other status
                // only shows the server message and stays on the screen.
                if (it.status?.contains("Success") == true){
                    Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }else{
                    Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: ParseException) {
            // Only date parsing errors are caught here; they are logged and nothing is sent.
            e.printStackTrace()
            // Handle ParseException
        }
    }

    /**
     * Splits two "yyyy-MM-dd" strings into LocalDate values and returns true when they are
     * different days and false when they match. For example, "…-05" and "…-06" give true. Text
     * with fewer than three parts, or an impossible date, throws.
     */
    fun dateCompare(date1: String, date2: String): Boolean {
        val secondParts = date2.split("-")
        val firstParts = date1.split("-")
        val second = LocalDate.of(secondParts[0].toInt(), secondParts[1].toInt(), secondParts[2].toInt())
        val first = LocalDate.of(firstParts[0].toInt(), firstParts[1].toInt(), firstParts[2].toInt())
        return second.isAfter(first) || second.isBefore(first)
    }
    /**
     * Finishes the activity after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The screen is built in two stages. Listeners and the details request are set up here, and
     * the fields and adapters are filled in the observer once the modify details arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionScreenModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The subscription comes in as JSON under "product". A missing or empty extra closes the
        // screen at once.
        val productJson = intent.getStringExtra("product")
        if (productJson.isNullOrEmpty()) {
            Toast.makeText(this, "Product data not found", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // If Gson returns null, for example for a "null" string, the screen closes before any
        // listener is attached.
        product = Gson().fromJson(productJson, SubscribeAddressModel::class.java) ?: run {
            Toast.makeText(this, "Invalid product data", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Triggering button clicks
        binding.calendarCustomEndDate.setOnClickListener { showDatePickerDialog(false, endDate,"customEndDate") }
        // Start pickers go through handleCalendarButtonClick's date check, while the end pickers
        // open directly, seeded with the current endDate.
        binding.calendarCustomStartDate.setOnClickListener { handleCalendarButtonClick("customStartDate") }
        binding.calendarEveryday.setOnClickListener { handleCalendarButtonClick("everyday") }
        binding.calendarOnIntervalStartDate.setOnClickListener { handleCalendarButtonClick("onIntervalStartDate") }
        binding.calendarOnIntervalEndDate.setOnClickListener { showDatePickerDialog(false, endDate,"onIntervalEndDate") }
        binding.back.setOnClickListener { onBackPressed()
            finish()
        }

        // The spinner stays visible until the modify details arrive in the observer below.
        binding.progress.visibility = View.VISIBLE
        val subscriptionId = product.subscriptionId
        // Without a subscriptionId no request is made, but the observer is still attached.
        subscriptionId?.let { productDetailsViewModel.getSubscriptionForModify(it) }
        // Each delivery refills the screen from the response and rebuilds the option adapter.
        // Because the adapter rebuild resets its panels, the values shown are those from the saved
        // subscription.
        productDetailsViewModel.productDetailsModifyResult()?.observe(this) { it ->
            productDetailsResponse = it
            Log.d("productDetailsResponse", productDetailsResponse.toString())
            binding.progress.visibility = View.GONE
            binding.frequencyTitle.text = productDetailsResponse?.frequencyOptionsTitle
            // Load product image using Glide
            Glide.with(this)
                .load(productDetailsResponse?.productImage)
                .placeholder(R.drawable.no_image)
                .into(binding.productImage)
            // The working start date is reset to the saved one on each response, discarding any
            // earlier pick.
            startDate = product.startDate

            if (startDate != null) {
                val splitDate = startDate!!.split("-")
            }
            // Set the start date in the text field
            if (product.startDate!=null) { binding.startDate.text = convertDateFormat(product.startDate?:"") }

            // All three start fields show the saved start date, so the same date appears whichever
            // panel is selected.
            binding.onntervalStartDateText.text = convertDateFormat(product.startDate?:"")
            binding.calendarEverydayTxt.text = convertDateFormat(product.startDate?:"")

            // Set the end date in the text field
            if (product.endDate!= null) {
                // The working end date is set only when the subscription has one; otherwise
                // endDate keeps its current value and both end fields show "Optional".
                endDate = product.endDate
                if (endDate!=null){
                    val splitDate = endDate!!.split("-")
                }
                binding.endDateText.text = convertDateFormat(product.endDate?:"")
                binding.onIntervalEndDateText.text = convertDateFormat(product.endDate?:"")
            }else{
                binding.endDateText.text = "Optional"
                binding.onIntervalEndDateText.text = "Optional"
            }
            // Store the validation date and set product details in the UI

            validatnDate = productDetailsResponse?.validationDate
            // The display name comes from the response, while the quantity label and price come
            // from the subscription passed in.
            binding.itemName.text = productDetailsResponse?.productTitle
            binding.itemQty.text = "• ${product.qtyLabel}"
            // The price is formatted with decimalFormat and prefixed with the rupee sign.
            binding.price.text = "₹" + decimalFormat.format(product.priceAfterDiscount)
            // The !! fails if the observed value is null. The grid is built only when at least one
            // frequency option exists.
            if (productDetailsResponse!!.subscriptionFrequency.size > 0) {
                val deliveryOptionsAdapter: DeliveryOptionsAdapter = DeliveryOptionsAdapter(productDetailsResponse!!.subscriptionFrequency,
                    this,
                    binding,
                    this,
                    addToCartViewModel,
                    productDetailsResponse?.minQty?:0,
                    productDetailsResponse?.maxQty?:0,
                    product.frequency,
                    product,
                    productDetailsResponse!!
                    )
                binding.deliveryOptionsRecyclerView.adapter = deliveryOptionsAdapter
                // Options are laid out three to a row.
                binding.deliveryOptionsRecyclerView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
            }
            // A dialog opens for each OnInterval option found, seeded with that option's interval
            // id or 0. intervalDays must be non-null at that point.
            binding.intervalMore.setOnClickListener {
                for (delveryOptions in productDetailsResponse?.subscriptionFrequency!!){
                    if ("OnInterval".equals(delveryOptions.frequencyCode, ignoreCase = true)) {
                        val stringListInterval: ArrayList<IntervalDays>? = productDetailsResponse?.intervalDays
                        selectInterval(
                            stringListInterval!!,
                            binding.intervalText,
                            addToCartViewModel,
                            delveryOptions.intervalDays ?: 0
                        )
                    }
                }
            }
        }
        // The confirm button runs addToCart, which does its own checks before sending the update.
        binding.goToCart.setOnClickListener {
            addToCart()
        }
    }

    override fun setAddress(address: String) {
        TODO("Not yet implemented")
    }

    /**
     * Stored only; no code shown here reads addressIdSelected.
     */
    override fun setAddressId(addressIdSelected: Int) {
        this.addressIdSelected = addressIdSelected
    }

    /**
     * Shared by the EveryDay and OnInterval counters; the last value reported becomes the quantity
     * addToCart sends.
     */
    override fun setCountEvery(productCount: Int) {
        this.productCount = productCount
    }

    override fun setDeliverySlot(deliverySlot: String) {
        TODO("Not yet implemented")
    }

    override fun setEndDate(endDate: String) {
        TODO("Not yet implemented")
    }

    /**
     * Called by the highlighted delivery option on every bind, so frequency follows the latest
     * selection.
     */
    override fun setFrequency(plan: String) {
        frequency = plan
    }

    override fun setFrequencyLabel(label: String) {
        TODO("Not yet implemented")
    }


    override fun setOfferId(offerId: String) {
        TODO("Not yet implemented")
    }

    /**
     * Stored in variantPriceId; addToCart does not use it.
     */
    override fun setSelectedSkuId(skuId: Int) {
        this.variantPriceId = skuId
    }

    override fun setStartDate(startDate: String) {
        TODO("Not yet implemented")
    }

    /**
     * Keeps the reference WeekAdapter passes, so addToCart sees the same WeekModel objects the
     * rows edit.
     */
    override fun setWeekList(weekList: List<WeekModel>) {
        this.weekSelectedList = weekList
    }

    override fun setCountInterval(countInterval: Int) {
        TODO("Not yet implemented")
    }

    override fun subscriptionId(id: Int) {
        TODO("Not yet implemented")
    }

    override fun price(price: Double) {
        TODO("Not yet implemented")
    }
}
