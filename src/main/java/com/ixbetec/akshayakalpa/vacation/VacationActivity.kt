/*
 * Shows the vacations returned by subscriptionViewModel.getMyVacations in a RecyclerView and lets
 * the user add, update or end one through bottom sheets, each action confirmed in a second sheet
 * before it reaches the ViewModel. onCreate attaches observers to the add, manage and end result
 * streams, and each of them refetches through getVacationsList, which rebuilds the adapter. Dates
 * live as text in the sheets' TextViews. Pickers write dd/MM/yyyy, and the save paths convert that
 * text with convertDateFormatNew, with empty or "Optional" end text meaning no end date. The
 * activity and VacationAdapter share cutOffDate, the earliest date the start pickers allow, and
 * the mLastClickTime/releaseTime debounce, which every guarded button reads and updates.
 */
package com.ixbetec.akshayakalpa.vacation

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityVacationBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionsModel
import com.ixbetec.akshayakalpa.utils.NegativeStockDialogListener
import com.ixbetec.akshayakalpa.utils.convertDateFormat
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.convertDateFormatToMonth
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.showNegativeStockDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Implements VacationListner so VacationAdapter can ask for a refresh through onVacationClick. It
 * is marked as a Hilt entry point, which Hilt needs before it can supply the ViewModels used
 * below.
 */
@AndroidEntryPoint
class VacationActivity : Hilt_VacationActivity(), VacationListner {
    private val calendar: Calendar = Calendar.getInstance()
    private val selectedDate: Calendar = Calendar.getInstance()
    /**
     * Assigned in onCreate before anything else touches it. getVacationsList and the observers
     * reach the views through it, so none of them may run before setContentView.
     */
    lateinit var binding: ActivityVacationBinding
    /**
     * Set only inside the myVacationsListResult observer, so it stays uninitialized, and reading
     * it throws, until the first non-null list arrives.
     */
    private lateinit var vacationsList: List<SubscriptionsModel>
    /**
     * Scoped to this activity and passed into each VacationAdapter, so the adapter's endVacation,
     * manageVacation and addVacation calls go to the same instance whose result streams onCreate
     * observes.
     */
    private val subscriptionViewModel by viewModels<SubscriptionViewModel>()
    private val profileViewModel by viewModels<ProfileViewModel>()
    /**
     * Next delivery date as yyyy-MM-dd text from getCityNextOrderDateResult, and null until that
     * result arrives. Both start pickers use it as their minimum date: the activity's directly and
     * the adapter's through context.
     */
    var cutOffDate:String?=null

    // Handle back button press
    override fun onBackPressed() {
        // The default back handling runs first and handleBackNavigation after it, so a "home"
        // launch still restarts HomeScreenActivity in a fresh task and this activity is finished.
        super.onBackPressed()
        handleBackNavigation()  // Navigate back with from parameter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated and set before any other step, because getVacationsList, called next, shows
        // binding.progressBar straight away.
        binding = ActivityVacationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Routes the on-screen back arrow through onBackPressed so it follows the same "from"
        // check as the system back key.
        binding.back.setOnClickListener {
            onBackPressed()  // Custom back handling
        }

        // "first" is the only value that makes the list observer pass View_Vacation to
        // saveMoengage. Every later refresh passes "", so that entry is sent once per onCreate.
        getVacationsList("first")
        binding.addVactionBtn.setOnClickListener {
            // "add" mode hides the manage buttons and shows the add button in the sheet.
            showVacationDialog("add")
        }

        val manageVacationResult = subscriptionViewModel.manageVacationResult()
        // Safe call: a null stream means no observer is attached. On status "Success" the list is
        // refetched, and the toast shows the returned message for any status, including failures.
        manageVacationResult?.observe(this) { it1 ->
            if (it1.status == "Success") {
                getVacationsList("")
            }
            Toast.makeText(this, it1.message, Toast.LENGTH_SHORT).show()
        }

        val endVacationResult = subscriptionViewModel.endVacationResult()
        // This observer refetches the list before looking at the status, so the list is refreshed
        // even when ending fails. On "Success" with a non-empty stockOutProducts, the
        // negative-stock dialog follows the toast, and its button opens HomeScreenActivity with
        // the extra "pos" set to 3.
        endVacationResult?.observe(this) { it1 ->
            getVacationsList("")
            if (it1.status == "Success") {
                Toast.makeText(this, it1.message, Toast.LENGTH_SHORT).show()
                if (it1.stockOutProducts.size > 0){
                    showNegativeStockDialog(this, it1.message ?: "" ,object :
                        NegativeStockDialogListener {
                        override fun onButtonClick() {
                            startActivity(
                                Intent(
                                    this@VacationActivity,
                                    HomeScreenActivity::class.java
                                ).putExtra("pos", 3)
                            )
                        }

                    })
                }

            } else {
                Toast.makeText(this, it1.message, Toast.LENGTH_SHORT).show()
            }
        }
        val addVacationResult = subscriptionViewModel.addVacationResult()
        // Every add result refetches the list and toasts its message, whatever the status.
        addVacationResult?.observe(this) {
            getVacationsList("")
            if (it.status == "success") {

            }
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
        // The request is made before the observer is attached. Until the observer sets cutOffDate,
        // the start pickers fall back to tomorrow as their minimum.
        subscriptionViewModel.getCityNextOrderDate()
        val getCityNextOrderDateResult = subscriptionViewModel.getCityNextOrderDateResult()
        getCityNextOrderDateResult?.observe(this) {
            cutOffDate=it.nextDeliveryDate
        }
    }

    // Fetch vacations list and update UI
    private fun getVacationsList(text: String) {
        // The progress bar is hidden only when a non-null list arrives. A null result leaves it
        // showing, with the previous list still on screen.
        binding.progressBar.visibility = View.VISIBLE
        subscriptionViewModel.getMyVacations()
        val myVacationsListResult = subscriptionViewModel.myVacationsListResult()
        // Every observer this activity holds on the stream is removed before the new one is added,
        // which keeps refreshes from stacking observers. Without this, each refresh would add
        // another callback, and one result would rebuild the adapter and report several times.
        myVacationsListResult?.removeObservers(this)
        myVacationsListResult?.observe(this) {
            if (it != null) {
                vacationsList = it
                val hashMap = HashMap<String, String>()
                hashMap["Screen_Name"] = "Vacation_Screen"
                // The whole list's toString form goes into the map.
                hashMap["Vacation_List"] = it.toString()
                // text is captured per call, so only the observer registered by the "first" call
                // reports, and the next refresh removes that observer.
                if (text == "first") {
                    saveMoengage(this, hashMap, "View_Vacation")
                }
                binding.progressBar.visibility = View.GONE
                // With at least one vacation, the add button and the empty-state layout are
                // hidden, so this screen's add button is reachable only while the list is empty. A
                // new adapter and layout manager are set on every refresh instead of updating the
                // old ones.
                if (vacationsList.isNotEmpty()) {
                    binding.addVactionBtn.visibility = View.GONE
                    binding.vacationLayout.visibility = View.VISIBLE
                    binding.noVacationLayout.visibility = View.GONE
                    binding.vacationRecyclerView.adapter = VacationAdapter(
                        vacationsList, this, subscriptionViewModel,
                        this
                    )
                    binding.vacationRecyclerView.layoutManager = LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL, false
                    )
                } else {
                    // With an empty list, only the add button and the empty-state layout show.
                    binding.addVactionBtn.visibility = View.VISIBLE
                    binding.vacationLayout.visibility = View.GONE
                    binding.noVacationLayout.visibility = View.VISIBLE
                }
            }
        }

    }

    // Handle back navigation logic
    private fun handleBackNavigation() {
        // Read from the intent that launched this activity. It is null when there is no "from"
        // extra, and in that case the activity just finishes.
        val from = intent?.extras?.getString("from")

        Log.d("BackNavigation", "from: $from")

        // Only "home" restarts HomeScreenActivity. NEW_TASK with CLEAR_TASK drops the existing
        // task, so the home screen becomes its root instead of stacking on top.
        if (from == "home") {
            val intent = Intent(this, HomeScreenActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // Start the home screen in a fresh task
            startActivity(intent)
        }

        // Runs for every "from" value, so this activity always closes on back.
        finish()
    }

    // Show the date picker dialog for start or end date
    private fun showDatePickerDialog(
        isStartDate: Boolean,
        calendar: Calendar?,
        btnStartDate: TextView,
        btnEndDate: TextView
    ) {
        // The passed calendar is only a fallback. It is replaced by c below, so the picker's
        // opening date comes from the text views, not from the caller.
        var calendar = calendar
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }

        // The displayed dd/MM/yyyy text is passed through convertDateFormatNew, and the result is
        // parsed as yyyy-MM-dd. A null parse result falls back to today.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        val date: Date? = if (isStartDate) {
            // Text of "Optional", "" or "null" counts as no date yet, so the picker starts on
            // today.
            if (btnStartDate.text.toString() != "Optional" && btnStartDate.text.toString() != ""
                && btnStartDate.text.toString() != "null" && !btnStartDate.text.toString()
                    .equals(null)
            ) {
                sdf.parse(convertDateFormatNew(btnStartDate.text.toString())) ?: Date()
            } else {
                Date()
            }
        } else {
            if (btnEndDate.text.toString() != "Optional" && btnEndDate.text.toString() != ""
                && btnEndDate.text.toString() != "null" && !btnEndDate.text.toString()
                    .equals(null)
            ) {
                sdf.parse(convertDateFormatNew(btnEndDate.text.toString())) ?: Date()
            } else {
                Date()
            }
        }
        c.time = date

        // Open the picker on the date already shown in the text view, or today.
        calendar = c

        // The picker is themed through CustomDialogStyle. Its callback writes the chosen year,
        // month (zero-based, as Calendar expects) and day into that same Calendar, keeping its
        // time of day, then passes it to updateDateDisplay.
        val datePickerDialog = DatePickerDialog(
            ContextThemeWrapper(this, R.style.CustomDialogStyle),
            { view, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                updateDateDisplay(isStartDate, calendar, btnStartDate, btnEndDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

// Tomorrow, and the latest selectable start date 30 days after it
        var tomorrow = Calendar.getInstance()
        // Example: opened on the 10th of a 31-day month, tomorrow is the 11th and maxCalendar is
        // the 10th of the next month, both at the current time of day.
        tomorrow.add(Calendar.DATE, 1)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.timeInMillis = tomorrow.timeInMillis
        maxCalendar.add(Calendar.DAY_OF_MONTH, 30)

        if (isStartDate) {
            // cutOffDate arrives asynchronously from getCityNextOrderDateResult. Until then the
            // minimum is tomorrow, the same lower bound the end picker uses. Once it
            // is set, the earliest start is that next delivery date, parsed as yyyy-MM-dd at
            // midnight.
            val minDate = if (cutOffDate != null) {
                val dateString =cutOffDate
                val format = SimpleDateFormat("yyyy-MM-dd")
                val date = format.parse(dateString)
                val millis = date?.time ?: 0L
                millis
            } else {
                tomorrow.timeInMillis // Handle the case where the date string is null
            }
            // Example: if the next delivery date is three days away, tomorrow and the day after
            // are greyed out and the first selectable start is that delivery date.
            datePickerDialog.datePicker.minDate=minDate
            // Only the start picker gets an upper bound. End dates have no maximum, only the
            // minimum set below.
            datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis

            Log.d("TAG", "showDatePickerDialog: " + System.currentTimeMillis())

        } else {

            //Set the minimum date for the end date based on the selected start date
            val inputDate = "dd/MM/yyyy" // Original date format
            // The start text is parsed as dd/MM/yyyy. Empty or malformed start text makes parse
            // throw ParseException, which the catch prints, so the end picker then opens with no
            // minimum date.
            val dateFormat = java.text.SimpleDateFormat(inputDate, Locale.getDefault())
            val startDate = btnStartDate.text.toString()
            try {
                val parsedDate: Date = dateFormat.parse(startDate) ?: Date()
                // Convert the parsed date to milliseconds since the epoch
                val millisecondsSinceEpoch = parsedDate.time
                // The minimum is the later of tomorrow and the chosen start. The start parses to
                // midnight while tomorrow keeps the current time. So a start on tomorrow's date
                // gives tomorrow.timeInMillis, which is still that same day in the picker.
                if (parsedDate.time < tomorrow.timeInMillis)
                    datePickerDialog.datePicker.minDate = tomorrow.timeInMillis
                else
                    datePickerDialog.datePicker.minDate = parsedDate.time
                Log.d("TAG", "showDatePickerDialog: " + millisecondsSinceEpoch)
                println("Milliseconds since epoch: $millisecondsSinceEpoch")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        datePickerDialog.show()
    }

    // Update the date display in the TextViews
    private fun updateDateDisplay(
        isStartDate: Boolean, calendar: Calendar,
        btnStartDate: TextView,
        btnEndDate: TextView
    ) {
        // Writes the picked date as dd/MM/yyyy into the start or end text, then checks the pair.
        // An end pick made while the start text is empty only resets the end hint.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val selectedDate = sdf.format(calendar.time)

        if (isStartDate) {
            btnStartDate.text = selectedDate
        } else {
            if (btnStartDate.text.length == 0 && btnStartDate.text == "") {
                btnEndDate.hint = "Select End Date"
            } else {
                btnEndDate.text = selectedDate
            }
        }

        // If the end equals or follows the start, both dates are kept and the method returns. If
        // the start follows the end, or there is no end, the end text is cleared. Example: a start
        // one day after the end clears the end, so it must be picked again. A blank start only
        // shows the "Please select start date" toast.
        val startDate = btnStartDate.text.toString()
        if (startDate.isNotEmpty()) {
            val startDateParsed = sdf.parse(startDate)
            val endDate = btnEndDate.text.toString()
            if (endDate != "" && endDate != "null") {
                val endDateParsed = sdf.parse(btnEndDate.text.toString())
                // A start that parses to null leaves both texts as they are.
                if (startDateParsed == null) return
                if (startDateParsed.compareTo(endDateParsed) > 0) {
                    Log.d(
                        "TAG",
                        "updateDateDisplay Start date is greater than end date.: $startDateParsed"
                    )
                } else if (startDateParsed.compareTo(endDateParsed) < 0) {
                    Log.d(
                        "TAG",
                        "updateDateDisplay Start date is less than end date.: $endDateParsed"
                    )
                    return
                } else {
                    Log.d(
                        "TAG",
                        "updateDateDisplay Equal: $endDateParsed $startDateParsed $selectedDate"
                    )
                    return
                }
            }
            btnEndDate.text = ""
        } else {
            Toast.makeText(this, "Please select start date", Toast.LENGTH_SHORT).show()
        }
    }

    // Show the vacation dialog for adding or managing vacations
    private fun showVacationDialog(text: String) {
        // The sheet is built from vacation_item_sheet_dialog. This private method's only caller
        // passes "add".
        val sheetDialog = BottomSheetDialog(this)
        @SuppressLint("InflateParams") val btmView =
            layoutInflater.inflate(R.layout.vacation_item_sheet_dialog, null)
        val closeImg =
            btmView.findViewById<ImageView>(R.id.close_img)
        val btnStartDate =
            btmView.findViewById<TextView>(R.id.btnStartDate)
        val btnEndDate =
            btmView.findViewById<TextView>(R.id.btnEndDate)
        val title = btmView.findViewById<TextView>(R.id.title)
        val address = btmView.findViewById<TextView>(R.id.address)
        val addVactionBtn =
            btmView.findViewById<CardView>(R.id.addVactionBtn)
        val cancelImg =
            btmView.findViewById<ImageView>(R.id.cancel_img)
        val manageVacBtnLayout =
            btmView.findViewById<LinearLayout>(R.id.manageVacBtnLayout)
        val btnEndVacation =
            btmView.findViewById<TextView>(R.id.btnEndVacation)
        val btnUpdateDate =
            btmView.findViewById<TextView>(R.id.btnUpdateDate)

        // close_img only clears the end date back to its hint. cancel_img is the control that
        // dismisses the sheet.
        closeImg.setOnClickListener {
            btnEndDate.text = ""
            btnEndDate.hint = "Select End Date"
        }

        if (text == "add") {
            manageVacBtnLayout.visibility = View.GONE
            addVactionBtn.visibility = View.VISIBLE
            title.text = "Add Vacation"
        } else {
            manageVacBtnLayout.visibility = View.VISIBLE
            addVactionBtn.visibility = View.GONE
            title.text = "Manage Vacation"
        }
        var tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, 1)
        btnStartDate.setOnClickListener {
            showDatePickerDialog(true, tomorrow, btnStartDate, btnEndDate)
        }
        btnEndDate.setOnClickListener {
            showDatePickerDialog(false, tomorrow, btnStartDate, btnEndDate)
        }
        // Starts null and is filled from the profile asynchronously. Each opening of the sheet
        // asks for user details again.
        var addressId: String? = null
        // Fetch user profile data
        profileViewModel.getUserDetails(this)
        val userProfileResult = profileViewModel.userProfileResult()
        // After the first emission, the observer removes all of this activity's observers on that
        // stream, so only one profile value is taken per sheet.
        userProfileResult?.observe(this) { profile ->
            val userProfileResult = profileViewModel.userProfileResult()

            userProfileResult?.removeObservers(this)
            addressId = profile.addressId.toString()
        }
        addVactionBtn.setOnClickListener {
            // The ObjectRef is built at click time with addressId's current value. If the profile
            // has not arrived yet, the Address_ID entry becomes "null".
            showAddVacationConfirm(
                btnStartDate,
                this,
                sheetDialog,
                btnEndDate,
                Ref.ObjectRef<String?>().apply { element = addressId },
                address,
                it
            )
        }
        cancelImg.setOnClickListener {
            sheetDialog.dismiss()
        }
        let {
            val defaultStartDate = Calendar.getInstance()
            defaultStartDate.add(Calendar.DAY_OF_MONTH, 1) // Set to tomorrow
            val defaultFormattedStartDate = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(defaultStartDate.time)
            btnStartDate.text = ""
            btnStartDate.hint = "Select Start Date"

            btnEndDate.text = ""
            btnEndDate.hint = "Select End Date"

        }
        sheetDialog.setCancelable(true)
        sheetDialog.setContentView(btmView)
        sheetDialog.show()
    }


    // Handle click events from the vacation list adapter
    override fun onVacationClick() {
        // Refetches the list when the adapter reports a click, through the same path the result
        // observers use.
        getVacationsList("")
    }

    // Adapter class for displaying the vacation list
    class VacationAdapter
        (
        private val list: List<SubscriptionsModel>, val context: VacationActivity,
        val subscriptionViewModel: SubscriptionViewModel,
        val vacationListner: VacationListner
    ) :
        RecyclerView.Adapter<VacationAdapter.VacationHolder>() {

        // Applies the same checks as the activity's updateDateDisplay, showing the start-date
        // toast through the adapter's context.
        private fun updateDateDisplay(
            isStartDate: Boolean, calendar: Calendar,
            btnStartDate: TextView, btnEndDate: TextView
        ) {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val selectedDate = sdf.format(calendar.time)

            if (isStartDate) {
                btnStartDate.text = selectedDate
            } else {
                if (btnStartDate.text.length == 0 && btnStartDate.text == "") {
                    btnEndDate.hint = "Select End Date"
                } else {
                    btnEndDate.text = selectedDate
                }
            }

            val startDate = btnStartDate.text.toString()
            if (startDate.isNotEmpty()) {
                val startDateParsed = sdf.parse(startDate)
                val endDate = btnEndDate.text.toString()
                if (endDate != "" && endDate != "null") {
                    val endDateParsed = sdf.parse(btnEndDate.text.toString())
                    if (startDateParsed == null) return
                    if (startDateParsed.compareTo(endDateParsed) > 0) {
                        Log.d(
                            "TAG",
                            "updateDateDisplay Start date is greater than end date.: $startDateParsed"
                        )
                    } else if (startDateParsed.compareTo(endDateParsed) < 0) {
                        Log.d(
                            "TAG",
                            "updateDateDisplay Start date is less than end date.: $endDateParsed"
                        )
                        return
                    } else {
                        Log.d(
                            "TAG",
                            "updateDateDisplay Equal: $endDateParsed $startDateParsed $selectedDate"
                        )
                        return
                    }
                }
                btnEndDate.text = ""
            } else {
                Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): VacationHolder {
            // Inflated with attachToRoot false, because RecyclerView adds the row view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.vacation_item, parent, false)
            return VacationHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: VacationHolder,
            position: Int
        ) {
            val model = list[position]
            // Model dates are passed through convertDateFormat for display. A null start date
            // leaves the text null.
            holder.itemBtnStartDate.text = model.startDate?.let { convertDateFormat(it) }
            // A null end date shows the "Optional" hint instead of a date.
            if (model.endDate == null) {
                holder.itemBtnEndDate.hint = "Optional"
            } else {
                holder.itemBtnEndDate.text = model.endDate?.let { convertDateFormat(it) }
            }
            if (model.addressType == null) {
                holder.title.text = "Manage Vacation"
            } else {
                holder.title.text = model.addressType
            }
            // The delete icon is ignored if tapped within releaseTime of the last guarded click,
            // since mLastClickTime is shared by every guarded button here. Otherwise a confirm
            // sheet opens, and only its yes button ends the vacation.
            holder.deleteItemVacation.setOnClickListener { _ ->
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                val sheetDialog = BottomSheetDialog(context)
                @SuppressLint("InflateParams") val btmView =
                    context.layoutInflater.inflate(
                        R.layout.vacation_confirm_dialog,
                        null
                    )
                val cancelBtn = btmView.findViewById<TextView>(R.id.cancelBtn)
                val yesBtn = btmView.findViewById<TextView>(R.id.yesBtn)
                val title = btmView.findViewById<TextView>(R.id.title)
                val message = btmView.findViewById<TextView>(R.id.message)
                title.text = "End Vacation"
                message.text = "Are you sure you want to end vacation?"
                cancelBtn.setOnClickListener { v: View? -> sheetDialog.dismiss() }
                yesBtn.setOnClickListener { _ ->
                    val hashMap = HashMap<String, String>()
                    hashMap["Vacation_Start_Date"] = model.startDate.toString()
                    hashMap["Vacation_End_Date"] = model.endDate.toString()
                    hashMap["Vacation_ID"] = model.vacationId.toString()
                    hashMap["Address_ID"] = model.addressId.toString()
                    hashMap["Delivery_Address"] = model.address.toString()
                    hashMap["Address_Type"] = model.addressType.toString()
                    hashMap["Screen_Name"] = "Vacation_Screen"
                    // The map records the row as stored, and the confirm sheet is closed before
                    // the end request is made.
                    saveMoengage(context, hashMap, "End_Vacation")
                    sheetDialog.dismiss()
                    // A null vacationId is sent as 0, whereas the edit sheet's end button makes no
                    // call at all without an id. The result reaches the activity's
                    // endVacationResult observer, which refetches the list.
                    subscriptionViewModel.endVacation(
                        model.vacationId ?: 0
                    )
                }
                sheetDialog.setCancelable(true)
                sheetDialog.setContentView(btmView)
                sheetDialog.show()
            }

            // Opens the sheet in edit mode for this row's model.
            holder.editItemVacation.setOnClickListener { v: View? ->
                showVacationDialog(
                    "edit",
                    model
                )
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class VacationHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val itemBtnStartDate: TextView
            val itemBtnEndDate: TextView
            val editItemVacation: ImageView
            val deleteItemVacation: ImageView
            val title: TextView

            /**
             * Views are looked up once per holder, so binding a recycled row only sets text and
             * listeners.
             */
            init {
                itemBtnStartDate = itemView.findViewById(R.id.itemBtnStartDate)
                itemBtnEndDate = itemView.findViewById(R.id.itemBtnEndDate)
                editItemVacation = itemView.findViewById(R.id.editItemVacation)
                deleteItemVacation = itemView.findViewById(R.id.deleteItemVacation)
                title = itemView.findViewById(R.id.title)
            }
        }

        // Works like the activity's picker, except the format carries the default Locale and
        // cutOffDate is read through context.
        private fun showDatePickerDialog(
            isStartDate: Boolean,
            calendar: Calendar?,
            btnStartDate: TextView,
            btnEndDate: TextView
        ) {
            var calendar = calendar
            if (calendar == null) {
                calendar = Calendar.getInstance()
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val c = Calendar.getInstance()
            val date: Date? = if (isStartDate) {
                if (btnStartDate.text.toString() != "Optional" && btnStartDate.text.toString() != ""
                    && btnStartDate.text.toString() != "null" && !btnStartDate.text.toString()
                        .equals(null)
                ) {
                    sdf.parse(convertDateFormatNew(btnStartDate.text.toString())) ?: Date()
                } else {
                    Date()
                }
            } else {
                if (btnEndDate.text.toString() != "Optional" && btnEndDate.text.toString() != ""
                    && btnEndDate.text.toString() != "null" && !btnEndDate.text.toString()
                        .equals(null)
                ) {
                    sdf.parse(convertDateFormatNew(btnEndDate.text.toString())) ?: Date()
                } else {
                    Date()
                }
            }
            c.time = date

            // Open the picker on the date already shown in the text view, or today.
            calendar = c


            val datePickerDialog = DatePickerDialog(
                ContextThemeWrapper(context, R.style.CustomDialogStyle),
                { view, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)

                    updateDateDisplay(isStartDate, calendar, btnStartDate, btnEndDate)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            var tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DATE, 1)

            val maxCalendar = Calendar.getInstance()
            maxCalendar.timeInMillis = tomorrow.timeInMillis
            maxCalendar.add(Calendar.DAY_OF_MONTH, 30)

            if (isStartDate) {
                // Reads the activity's cutOffDate, so this picker sees the value once
                // getCityNextOrderDateResult has arrived in the activity.
                val minDate = if (context.cutOffDate != null) {
                    val dateString =context.cutOffDate
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val date = format.parse(dateString)
                    val millis = date?.time ?: 0L
                    millis
                } else {
                    tomorrow.timeInMillis // Handle the case where the date string is null
                }
                datePickerDialog.datePicker.minDate=minDate
                datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis

                Log.d("TAG", "showDatePickerDialog: " + System.currentTimeMillis())

            } else {

                val inputDate = "dd/MM/yyyy" // Original date format
                val dateFormat = java.text.SimpleDateFormat(inputDate, Locale.getDefault())
                val startDate = btnStartDate.text.toString()
                try {
                    val parsedDate: Date = dateFormat.parse(startDate) ?: Date()
                    // Convert the parsed date to milliseconds since the epoch
                    val millisecondsSinceEpoch = parsedDate.time
                    // Same rule as the activity's picker: the minimum is the later of tomorrow and
                    // the chosen start.
                    if (parsedDate.time < tomorrow.timeInMillis)
                        datePickerDialog.datePicker.minDate = tomorrow.timeInMillis
                    else
                        datePickerDialog.datePicker.minDate = parsedDate.time
                    Log.d("TAG", "showDatePickerDialog: " + millisecondsSinceEpoch)
                    println("Milliseconds since epoch: $millisecondsSinceEpoch")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            datePickerDialog.show()
        }

        // Called only with "edit" from the row's edit icon, so the manage buttons show and the add
        // button is hidden. The title is the row's addressType, or "Manage Vacation" when that is
        // null.
        private fun showVacationDialog(
            text: String,
            model: SubscriptionsModel
        ) {
            val sheetDialog = BottomSheetDialog(context)
            @SuppressLint("InflateParams") val btmView =
                context.layoutInflater.inflate(R.layout.vacation_item_sheet_dialog, null)
            val closeImg = btmView.findViewById<ImageView>(R.id.close_img)
            val btnStartDate = btmView.findViewById<TextView>(R.id.btnStartDate)
            val btnEndDate = btmView.findViewById<TextView>(R.id.btnEndDate)
            val title = btmView.findViewById<TextView>(R.id.title)
            val address = btmView.findViewById<TextView>(R.id.address)
            val addVactionBtn = btmView.findViewById<CardView>(R.id.addVactionBtn)
            val cancelImg = btmView.findViewById<ImageView>(R.id.cancel_img)
            val manageVacBtnLayout = btmView.findViewById<LinearLayout>(R.id.manageVacBtnLayout)
            val btnEndVacation = btmView.findViewById<TextView>(R.id.btnEndVacation)
            val btnUpdateDate = btmView.findViewById<TextView>(R.id.btnUpdateDate)

            closeImg.setOnClickListener {
                btnEndDate.text = ""
                btnEndDate.hint = "Select End Date"
            }
            if (text == "add") {

                manageVacBtnLayout.visibility = View.GONE
                addVactionBtn.visibility = View.VISIBLE
                if (model.addressType == null) {
                    title.text = "Add Vacation"
                } else {
                    title.text = model.addressType
                }
            } else {
                manageVacBtnLayout.visibility = View.VISIBLE
                addVactionBtn.visibility = View.GONE
                if (model.addressType == null) {
                    title.text = "Manage Vacation"
                } else {
                    title.text = model.addressType
                }
            }
            // A null address hides the address line.
            if (model.address != null) {
                address.visibility = View.VISIBLE
                address.text = model.address
            } else {
                address.visibility = View.GONE
            }
            val tomorrow = Calendar.getInstance()
            tomorrow.add(Calendar.DATE, 1)
            // c is the current moment, and the model dates parsed below as yyyy-MM-dd sit at
            // midnight.
            val c = Calendar.getInstance()

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // Parse the start date and update the start date view's state
            val startdate = if (model.startDate != null) sdf.parse(model.startDate) else null
            // Example: a vacation that started yesterday has its start view dimmed and disabled,
            // while a future or missing end stays clickable.
            updateTextViewState(c, btnStartDate, startdate)

            // Parse the end date and update the end date view's state
            val endDate = if (model.endDate != null) sdf.parse(model.endDate) else null
            updateTextViewState(c, btnEndDate, endDate)

            // Showing the date picker dialogs
            btnStartDate.setOnClickListener {
                showDatePickerDialog(true, tomorrow, btnStartDate, btnEndDate)
            }

            btnEndDate.setOnClickListener {
                showDatePickerDialog(false, tomorrow, btnStartDate, btnEndDate)
            }

            // Saves through saveUpdatedVacation with this adapter. The button is visible only in
            // "add" mode.
            addVactionBtn.setOnClickListener { oj ->
                saveUpdatedVacation(
                    sheetDialog,
                    model,
                    btnStartDate,
                    btnEndDate,
                    title,
                    this,
                    oj
                )
            }

            // Debounced before anything else. A click that passes closes the edit sheet and opens
            // a confirm sheet. Ending is requested only if vacationId is non-null, and the result
            // goes to endVacationResult.
            btnEndVacation.setOnClickListener(View.OnClickListener setOnClickListener@{
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                sheetDialog.dismiss()
                val confirmSheet = BottomSheetDialog(context)
                @SuppressLint("InflateParams") val confirmView =
                    context.layoutInflater.inflate(
                        R.layout.vacation_confirm_dialog,
                        null
                    )
                val cancelBtn = confirmView.findViewById<TextView>(R.id.cancelBtn)
                val yesBtn = confirmView.findViewById<TextView>(R.id.yesBtn)
                val confirmTitle = confirmView.findViewById<TextView>(R.id.title)
                val message = confirmView.findViewById<TextView>(R.id.message)
                confirmTitle.text = "End Vacation"
                message.text = "Are you sure you want to end vacation?"
                cancelBtn.setOnClickListener { v: View? -> confirmSheet.dismiss() }
                yesBtn.setOnClickListener { _ ->
                    confirmSheet.dismiss()

                    val hashMap = HashMap<String, String>()
                    hashMap["Screen_Name"] = "Vacation_Screen"
                    hashMap["Vacation_Start_Date"] = model.startDate.toString()
                    hashMap["Vacation_End_Date"] = model.endDate.toString()
                    hashMap["Vacation_ID"] = model.vacationId.toString()
                    hashMap["Address_ID"] = model.addressId.toString()
                    hashMap["Delivery_Address"] = model.address.toString()
                    hashMap["Address_Type"] = model.addressType.toString()
                    saveMoengage(context, hashMap, "End_Vacation")
                    model.vacationId?.let { it1 ->
                        subscriptionViewModel.endVacation(
                           it1
                        )
                    }
                }
                confirmSheet.setCancelable(true)
                confirmSheet.setContentView(confirmView)
                confirmSheet.show()
            })

            // The opening click here is not debounced. The guard sits on the yes button after the
            // confirm sheet is already dismissed, so a blocked yes closes the sheet without
            // sending anything.
            btnUpdateDate.setOnClickListener { _ ->
                sheetDialog.dismiss()
                val confirmSheet = BottomSheetDialog(context)
                @SuppressLint("InflateParams") val confirmView =
                    context.layoutInflater.inflate(
                        R.layout.vacation_confirm_dialog,
                        null
                    )
                val cancelBtn = confirmView.findViewById<TextView>(R.id.cancelBtn)
                val yesBtn = confirmView.findViewById<TextView>(R.id.yesBtn)
                val confirmTitle = confirmView.findViewById<TextView>(R.id.title)
                val message = confirmView.findViewById<TextView>(R.id.message)
                confirmTitle.text = "Update Vacation"
                message.text = "Are you sure you want to update vacation?"
                cancelBtn.setOnClickListener { _: View? -> confirmSheet.dismiss() }
                yesBtn.setOnClickListener(View.OnClickListener setOnClickListener@{ _ ->
                    confirmSheet.dismiss()
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // A fresh model carries only the address id and the two dates. The vacation id
                    // is passed as the separate manageVacation argument, and a "Success" result
                    // makes the activity refetch.
                    val subscriptionsModel = SubscriptionsModel()
                    subscriptionsModel.addressId = model.addressId
                    subscriptionsModel.startDate =
                        convertDateFormatNew(btnStartDate.text.toString())
                    // Empty text or "Optional" means no end date. Any other text is
                    // converted as a date.
                    if (btnEndDate.text.toString() == "Optional" || btnEndDate.text.toString().isEmpty()) {
                        subscriptionsModel.endDate = null
                    } else {
                        subscriptionsModel.endDate =
                            convertDateFormatNew(btnEndDate.text.toString())
                    }
                    val hashMap = HashMap<String, String>()
                    hashMap["Screen_Name"] = "Vacation_Screen"
                    // The map records the displayed text, not the converted request dates.
                    hashMap["Vacation_Start_Date"] = btnStartDate.text.toString()
                    hashMap["Vacation_End_Date"] = btnEndDate.text.toString()
                    hashMap["Vacation_ID"] = model.vacationId.toString()
                    hashMap["Address_ID"] = model.addressId.toString()
                    hashMap["Delivery_Address"] = model.address.toString()
                    hashMap["Address_Type"] = model.addressType.toString()

                    saveMoengage(context, hashMap, "Update_Vacation")
                    model.vacationId?.let { it1 ->
                        subscriptionViewModel.manageVacation(
                            it1, subscriptionsModel
                        )
                    }
                })
                confirmSheet.setCancelable(true)
                confirmSheet.setContentView(confirmView)
                confirmSheet.show()
            }

            // Set close button listener
            cancelImg.setOnClickListener { v: View? ->
                sheetDialog.dismiss()
            }

            // Set initial dates
            val defaultStartDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(tomorrow.time)
            // Start text is the model's start through convertDateFormat, or tomorrow formatted as
            // yyyy-MM-dd when the model has none.
            btnStartDate.text = if (model.startDate != null) {
                convertDateFormat(model.startDate.toString())
            } else {
                defaultStartDate
            }
            // With no end date, the text stays empty under an "Optional" hint, which the update
            // and save paths treat as no end date.
            if (model.endDate != null) {
                btnEndDate.text = convertDateFormat(model.endDate.toString())
            } else {
                btnEndDate.hint = "Optional"
            }


            sheetDialog.setCancelable(true)
            sheetDialog.setContentView(btmView)
            sheetDialog.show()
        }


        /**
         * Updates the visual and interactive state of a TextView based on date constraints.
         *
         * @param today      The current date.
         * @param textView   The TextView to update.
         * @param targetDate The target date to compare.
         */
        private fun updateTextViewState(today: Calendar, textView: TextView, targetDate: Date?) {
            // targetDate is at midnight and today is the current moment, so a date falling on
            // today counts as before now and is dimmed to 0.5. A null date or a date after now
            // stays fully opaque.
            textView.alpha = if (targetDate != null && targetDate.before(today.time)) 0.5f else 1.0f
            textView.isClickable = targetDate == null || targetDate.after(today.time)
            // Enabled mirrors clickable, so a date view that cannot be changed also stops
            // responding to taps on the picker listener.
            textView.isEnabled = textView.isClickable
        }

        companion object {
            /**
             * Closes the sheet before the debounce check, so a blocked click still closes it. It
             * builds a new model from the address id and the texts, with an empty or "Optional"
             * end meaning null. It records the values under "Update_Vacation", with the sheet
             * title as Address_Type, then calls addVacation, whose result the activity's
             * addVacationResult observer handles.
             */
            fun saveUpdatedVacation(
                sheetDialog: BottomSheetDialog,
                model: SubscriptionsModel,
                btnStartDate: TextView,
                btnEndDate: TextView,
                title: TextView,
                adapter: VacationAdapter,
                view: View
            ) {
                sheetDialog.dismiss()
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                val subscriptionsModel = SubscriptionsModel()
                subscriptionsModel.addressId = model.addressId
                subscriptionsModel.startDate = convertDateFormatNew(btnStartDate.text.toString())
                if (btnEndDate.text.toString() == "Optional" || btnEndDate.text.toString().isEmpty()) {
                    subscriptionsModel.endDate = null
                } else {
                    subscriptionsModel.endDate = convertDateFormatNew(btnEndDate.text.toString())
                }
                val hashMap = HashMap<String, String>()
                hashMap["Vacation_Start_Date"] = btnStartDate.text.toString()
                hashMap["Vacation_End_Date"] = btnEndDate.text.toString()
                hashMap["Address_ID"] = model.addressId.toString()
                hashMap["Delivery_Address"] = model.address.toString()
                hashMap["Address_Type"] = title.text.toString()
                hashMap["Screen_Name"] = "Vacation_Screen"
                saveMoengage(adapter.context, hashMap, "Update_Vacation")
                adapter.subscriptionViewModel.addVacation(subscriptionsModel)
            }
        }
    }

    companion object {
        /**
         * An empty start text only shows a toast and leaves the add sheet open. Otherwise the add
         * sheet closes and a confirm sheet states the pause period via convertDateFormatToMonth.
         * The end part is left out when the end text is empty or "Optional".
         */
        fun showAddVacationConfirm(
            btnStartDate: TextView,
            activity: VacationActivity,
            sheetDialog: BottomSheetDialog,
            btnEndDate: TextView,
            addressId_Obj: Ref.ObjectRef<String?>,
            address: TextView,
            view: View
        ) {
            if (btnStartDate.text.toString().isEmpty()) {
                Toast.makeText(activity, "Please select start date", Toast.LENGTH_SHORT).show()

            } else {
                sheetDialog.dismiss()

                val confirmSheet = BottomSheetDialog(activity)
                val confirmView = activity.layoutInflater.inflate(R.layout.vacation_confirm_dialog, null)
                val cancelBtn = confirmView.findViewById<TextView>(R.id.cancelBtn)
                val yesBtn = confirmView.findViewById<TextView>(R.id.yesBtn)
                val confirmTitle = confirmView.findViewById<TextView>(R.id.title)
                val message = confirmView.findViewById<TextView>(R.id.message)
                confirmTitle.text = "Add Vacation"
                if (btnEndDate.text.toString() == "Optional" || btnEndDate.text.toString().isEmpty() || btnEndDate.text.toString() == "") {
                    message.text =
                        "Are you sure want to add vacation? \nAll your orders and subscriptions will be paused from " + convertDateFormatToMonth(
                            btnStartDate.text.toString()
                        )
                } else {
                    message.text =
                        "Are you sure want to add vacation? \nAll your orders and subscriptions will be paused from " + convertDateFormatToMonth(
                            btnStartDate.text.toString()
                        ) + " to " + convertDateFormatToMonth(
                            btnEndDate.text.toString()
                        )
                }

                cancelBtn.setOnClickListener { v: View? ->
                    confirmSheet.dismiss()
                }
                yesBtn.setOnClickListener {

                    // The debounce comes before dismissing here, so a blocked yes leaves the
                    // confirm sheet open.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    confirmSheet.dismiss()
                    // The request model carries only the two dates. The address id, address and
                    // title go only into the map given to saveMoengage. addVacationResult in
                    // onCreate then refetches the list and toasts the reply.
                    val subscriptionsModel = SubscriptionsModel()

                    subscriptionsModel.startDate =
                        convertDateFormatNew(btnStartDate.text.toString())

                    // Empty text or "Optional" means no end date. Any other text is
                    // converted as a date.
                    if (btnEndDate.text.toString() == "Optional" || btnEndDate.text.toString().isEmpty()) {
                        subscriptionsModel.endDate = null
                    } else {
                        subscriptionsModel.endDate =
                            convertDateFormatNew(btnEndDate.text.toString())
                    }
                    val hashMap = HashMap<String, String>()
                    hashMap["Vacation_Start_Date"] = btnStartDate.text.toString()
                    hashMap["Vacation_End_Date"] = btnEndDate.text.toString()
                    hashMap["Address_ID"] = addressId_Obj.element.toString()
                    hashMap["Delivery_Address"] = address.text.toString()
                    // confirmTitle always holds "Add Vacation" here, so that is what the
                    // Address_Type entry records.
                    hashMap["Address_Type"] = confirmTitle.text.toString()
                    hashMap["Screen_Name"] = "Vacation_Screen"
                    saveMoengage(activity, hashMap, "Add_Vacation")
                    activity.subscriptionViewModel.addVacation(
                        subscriptionsModel
                    )
                }
                confirmSheet.setCancelable(true)
                confirmSheet.setContentView(confirmView)
                confirmSheet.show()
            }
        }
    }
}
