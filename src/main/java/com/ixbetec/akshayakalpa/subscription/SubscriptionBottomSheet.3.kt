package com.ixbetec.akshayakalpa.subscription

import android.app.DatePickerDialog
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class SubscriptionBottomSheet : Hilt_SubscriptionBottomSheet(),SubscriptionListeners {
    private var startDate: String? = null
    private var endDate: String? = null
    private var skuId: Int? = null
    private var timeSlotId: Int = 0
    private var from: String? = null
    private var productDetailsResponse: SubscriptionModifyModel? = null
    private var screenName:String?=null
    private lateinit var skusAdapter:SkusAdapter
    private var validatnDate: String? = null
    private var frequencyTemp:String?=null
    private fun onEndDateClick(view: View) {
        // mLastClickTime is shared with every other handler that uses it, so a tap within
        // releaseTime of any accepted click is ignored.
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
        // Neither "everyday" nor "customEndDate" equals "onIntervalEndDate", so both pickers
        // opened from here fall back to binding.startDate when no date is stored.
        showDatePickerDialog(true,currentStartDate, "everyday")
    }
    private fun setupDeliverySlots() {
        val availableSlots = productDetailsResponse?.deliverySlots
        // With no slots, the label and timeSlotId keep their previous values. A null first slot or
        // slot id gives timeSlotId 0.
        if (availableSlots?.isNotEmpty() == true && availableSlots.size>0) {
            // Show available slots
            val firstSlot = availableSlots[0]
            binding.timeSlotUpArrowMore.text = firstSlot?.slotLabel
            timeSlotId = firstSlot?.slotId ?: 0

            // Check if there is more than one slot
            if (availableSlots.size > 1) {
                binding.timeSlotDownArrowMore.visibility = View.VISIBLE
                // The slot chooser opens only when there is more than one slot; a single slot
                // stays fixed.
                binding.timeSlotUpArrowMore.setOnClickListener {
                    timeSlots(availableSlots, binding.timeSlotUpArrowMore,addToCartViewModel)
                }
            } else {
                binding.timeSlotDownArrowMore.visibility = View.GONE
            }
        }
    }
    private fun setupSkusAdapter() {
        val variants = productDetailsResponse?.variants

        // A non-empty variants list implies productDetailsResponse is non-null, so the !! passed
        // to the adapter cannot throw here.
        if (variants?.isNotEmpty() == true && variants.size > 0){
            var position = 0

            // Select the last variant matching skuId, unless skuId is 0
            if (skuId != 0) {
                // Keeps the last variant whose productSkuId equals skuId; with no match, position
                // stays 0 and the first variant is selected.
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
            binding.skuRycl.layoutManager = LinearLayoutManager(requireContext())
            binding.skuRycl.adapter = skusAdapter
        }
    }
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
            // currentStartDate must be yyyy-MM-dd. A shorter or non-numeric value throws here. The
            // month is shifted down by one because DatePicker months run 0 to 11.
            val dateParts = currentStartDate.split("-")
            year = dateParts[0].toInt()
            month = dateParts[1].toInt() - 1 // Month is 0-indexed in Calendar
            day = dateParts[2].toInt()
        } else {
            // If no current start date is provided, check from which field to get the date
            val datePickerDailog=if(from=="onIntervalEndDate") binding.onntervalStartDateText else binding.startDate
            // Get date from the appropriate field (start date or interval start date)
            val fieldText = datePickerDailog.text.toString()
            // Check if the text is not empty or blank before parsing the date
            if (fieldText.isNotBlank()) {
                // The converted text is used only if it splits into exactly three dash-separated
                // parts; anything else falls back to today.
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
                // Zero-pads month and day so the stored value stays yyyy-MM-dd; selectedMonth 2
                // with selectedDay 5 gives "-03-05".
                val displayDate = "$selectedYear-" +
                    (if (displayMonth < 10) "0$displayMonth" else displayMonth.toString()) + "-" +
                    (if (selectedDay < 10) "0$selectedDay" else selectedDay.toString())
                updateDateDisplay(isCustomStartDate, displayDate, from)
            },
            year,
            month,
            day
        )
        // Tomorrow, used as the start picker's fallback minimum.
        val currentDate = Calendar.getInstance()
        currentDate.add(Calendar.DAY_OF_MONTH, 1)
        // Initialize the max date to 30 days from today or validatnDate
        val minEndDate = Calendar.getInstance()
        if (validatnDate.isNullOrEmpty()) {
            // Stores today's date in validatnDate, so every later opening of the start picker
            // takes today as its minimum instead of tomorrow.
            validatnDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            // Set max date to 30 days from today
            minEndDate.timeInMillis = System.currentTimeMillis()
            minEndDate.add(Calendar.DATE, 30)
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // validatnDate must be yyyy-MM-dd here; SimpleDateFormat.parse throws ParseException
            // on other text, and this block does not catch it.
            val laststartDateValue = sdf.parse(validatnDate)
            if (laststartDateValue != null) {
                minEndDate.time = laststartDateValue
            }
            // Set max date to 30 days from validatnDate
            minEndDate.add(Calendar.DATE, 30)
            if (laststartDateValue == null) {
                minEndDate.timeInMillis = System.currentTimeMillis()
                minEndDate.add(Calendar.DATE, 30)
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
            // Start picker: the minimum is validatnDate, or tomorrow when validatnDate is empty or
            // fails to parse. The maximum is the 30-day limit computed above.
            if (!validatnDate.isNullOrEmpty()) {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val laststartDateValue = sdf.parse(validatnDate!!)
                    val minDate = Calendar.getInstance()
                    if (laststartDateValue != null) {
                        minDate.time = laststartDateValue
                    }
                    datePickerDialog.datePicker.minDate = minDate.timeInMillis
                }catch (e: ParseException) {
                    e.printStackTrace()
                    datePickerDialog.datePicker.minDate = currentDate.timeInMillis
                }
            }else{
                datePickerDialog.datePicker.minDate = currentDate.timeInMillis
            }
            datePickerDialog.datePicker.maxDate = minEndDate.timeInMillis
        }
        datePickerDialog.show()

    }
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
        // A transparent window background lets the inflated layout's own background replace the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Negative button click action
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        // Positive button click action
        positiveButton.setOnClickListener {
            dialog.dismiss()
            // Continue still adds to cart even though a subscription already exists; only Cancel
            // aborts.
            processAddToCart(addToCartModel)
        }
    }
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
            // userId is read before RemoveSessionData runs below, so the login screen still
            // receives it even though the session is cleared next.
            intent.putExtra("userId",productDetailsViewModel.userDto?.userId)
            startActivity(intent)
            productDetailsViewModel.sessionManager.RemoveSessionData()
            // Dismisses the sheet and finishes the host activity, so going back from login does
            // not return to this screen.
            this.dismiss()
            requireActivity().finish()
        }
    }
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
        // Clicks are bound to the llContinue and llCancel containers; btnPositive and btnNegative
        // only receive the Yes and No labels.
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
            // Declining also runs handleBackPress, not just closing the dialog.
            handleBackPress()
        }

        // Positive button click action
        continueButton.setOnClickListener {
            dialog.dismiss()
            addToCart()
        }
    }
}
