/*
 * Lists the signed-in user's deliveries as a vertical list of days, each with its ordered
 * products, and lets the user narrow the list by a from/to date range. The fragment asks the
 * activity-scoped SubscriptionViewModel for orders through getMyOrders or filterMyOrders. In init
 * it observes deliveriesListResult and builds a CategoriesAdapter, whose day rows each hold an
 * ItemsAdapter of products. Date picks go through showDatePickerDialog into updateDateDisplay,
 * which stores server-format dates in startDate and endDate and queries the model again. init runs
 * on every onResume, so the list reloads each time the screen comes back, and guest sessions get a
 * login prompt instead of orders.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.contactUs.ContactUsActivity
import com.ixbetec.akshayakalpa.databinding.FragmentMyOrdersBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.modles.Deliveries
import com.ixbetec.akshayakalpa.homepage.modles.OrdersFilter
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.models.CreateTicket
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.ordersModify.DeliveryProducts
import com.ixbetec.akshayakalpa.ordersModify.ScheduledOrdersModifyActivity
import com.ixbetec.akshayakalpa.subscription.SubscriptionCartActivity
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.utils.convertDateFormatNew
import com.ixbetec.akshayakalpa.utils.theMonth
import com.ixbetec.akshayakalpa.vacation.VacationActivity
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.threeten.bp.LocalDate

/**
 * Holds the date-filter state for the orders screen. The view model comes from activityViewModels,
 * so the order data and the filter results live in the activity's model, not in this fragment.
 */
class MyOrdersFragment:Fragment() {
    private var scrolled:Boolean?=true
    private val homeViewModel: SubscriptionViewModel by activityViewModels()
    /**
     * Set in onCreateView; because it is lateinit, any code that reads binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyOrdersBinding

    /**
     * Opens a date picker that starts on the date already shown in the chosen field, or on today
     * if the field still shows its placeholder. For the end date it also limits the picker to a
     * window that starts at the from date and ends 30 days later.
     */
    private fun showDatePickerDialog(isFromDate: Boolean) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val selectedDate: Date

        if (isFromDate) {
            // The field is compared with the placeholder that the clear button writes back. Any
            // other text is read as dd/MM/yyyy, converted by convertDateFormatNew and parsed as
            // yyyy-MM-dd, and today is used if that parse returns null.
            selectedDate = if (binding.fromDate.text == "DD/MM/YYYY") {
                Date()  // Default to today's date
            } else {
                dateFormat.parse(convertDateFormatNew(binding.fromDate.text.toString())) ?: Date()
            }
        } else {
            // "Optional" is the text the to field gets whenever a new from date is picked or the
            // filter is cleared.
            selectedDate = if (binding.toDate.text == "Optional") {
                Date()
            } else {
                dateFormat.parse(convertDateFormatNew(binding.toDate.text.toString())) ?: Date()
            }
        }

        // Seeds the picker's starting year, month and day from the chosen date.
        calendar.time = selectedDate

        val datePickerDialog = DatePickerDialog(
            ContextThemeWrapper(context, R.style.CustomDialogStyle),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // The listener writes the picked day back into the same Calendar before passing it
                // on. The month is zero-based here, matching Calendar.MONTH.
                updateDateDisplay(isFromDate, calendar)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Only the end-date picker gets min and max bounds, so any from date can be chosen.
        if (!isFromDate) {
            // Set the min date to be the same as fromDate
            val fromDateText = binding.fromDate.text.toString()
            val fromDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // A from field reading Today makes the window start now, at the current time, and end
            // 30 days later.
            if (fromDateText == "Today") {
                // If fromDate is "Today", set minDate as today
                val todayCalendar = Calendar.getInstance()
                val minDateMillis = todayCalendar.timeInMillis
                val maxCalendar = Calendar.getInstance()
                maxCalendar.timeInMillis = todayCalendar.timeInMillis
                // Worked example: a start on day 10 of a 31-day month gives a maximum on day 9 of
                // the next month, because Calendar.add rolls over into the next month.
                maxCalendar.add(Calendar.DAY_OF_MONTH, 30)
                datePickerDialog.datePicker.minDate = minDateMillis
                datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
            } else {
                // Parse fromDate in dd/MM/yyyy format if it's not "Today"
                try {
                    // A from date that is present but cannot be parsed is only printed. The picker
                    // then opens without min or max, so any end date can be picked.
                    val minDate = fromDateFormat.parse(fromDateText) ?: throw IllegalArgumentException("Invalid date format")
                    val minCalendar = Calendar.getInstance()
                    minCalendar.time = minDate
                    val minDateMillis = minCalendar.timeInMillis

                    val maxCalendar = Calendar.getInstance()
                    maxCalendar.timeInMillis = minCalendar.timeInMillis
                    maxCalendar.add(Calendar.DAY_OF_MONTH, 30)
                    datePickerDialog.datePicker.minDate = minDateMillis
                    datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        datePickerDialog.show()
    }


    /**
     * Formats the picked date twice, as dd/MM/yyyy for the screen and as yyyy-MM-dd for the
     * server. It then always sends a new filter built from the stored bounds, so every pick
     * reloads the list at once.
     */
    private fun updateDateDisplay(isFromDate: Boolean, selectedCalendar: Calendar) {
        val selectedDate = selectedCalendar.time
        val dateFormatDisplay = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val dateFormatServer = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var formattedDateDisplay = dateFormatDisplay.format(selectedDate)
        var formattedDateServer = dateFormatServer.format(selectedDate)

        if (isFromDate) {
            // Update the from date
            binding.fromDate.setText(formattedDateDisplay)
            // Only the server-format value is kept in startDate; the screen text is never read
            // back as a filter.
            startDate = formattedDateServer

            // Reset the to date
            binding.toDate.setText("Optional")
            binding.clear.visibility = View.VISIBLE
            endDate = null
        } else {
            // The end value is stored only when the from field has text; otherwise a hint is set
            // and endDate stays null.
            if (binding.fromDate.length() > 0 || binding.fromDate.getText() != "") {
                binding.toDate.setText(formattedDateDisplay)
                endDate = formattedDateServer
            } else {
                binding.toDate.hint = "Select End Date"
                endDate = null
            }
        }
        // endDate may still be null here, as it is right after a from date is picked, so the
        // filter then carries only a start.
        var orderFilter = OrdersFilter()
        orderFilter.fromDate = startDate
        orderFilter.toDate = endDate
        homeViewModel.filterMyOrders(orderFilter)
    }

    /**
     * Filter bounds in yyyy-MM-dd form. A null startDate means no filter, and init uses that to
     * choose getMyOrders over filterMyOrders.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Returns true when the yyyy-MM-dd date is before or after today and false only when it is
     * today. For example, yesterday and tomorrow both give true and today's date gives false. The
     * input must have three dash-separated numeric parts, or split and toInt throw. The result
     * becomes dateStatus, which hides the action buttons on every day except today.
     */
    fun dateCompare(date1: String): Boolean {
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val currentDate1 = currentDate.split("-")
        val date = date1.split("-")
        val givenDate = LocalDate.of(currentDate1[0].toInt(), currentDate1[1].toInt(), currentDate1[2].toInt())
        val inputDate = LocalDate.of(date[0].toInt(), date[1].toInt(), date[2].toInt())
        if (givenDate.isBefore(inputDate)) {
            return true
        } else if (givenDate.isAfter(inputDate)) {
            return true
        } else {
            return false
        }
    }

    /**
     * Rebuilds the screen on each resume. Guests see the login prompt; signed-in users see a
     * progress bar until deliveriesListResult sends a list, which is then bound to the main
     * RecyclerView.
     */
    fun init() {
        val guestLogin = homeViewModel.sessionManager.getGuestId()
        // A non-null guest id marks a guest session. The login button starts LoginActivity with
        // the current user id, removes the session data and finishes the activity.
        if (guestLogin != null) {
            binding.tabLayout.visibility = View.GONE
            binding.noOrderLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.filterLayout.visibility = View.GONE
            binding.login.setOnClickListener {
                val intent = Intent(context, LoginActivity::class.java).putExtra("userId", homeViewModel.userDto?.userId)
                startActivity(intent)
                homeViewModel.sessionManager.RemoveSessionData()
                activity?.finish()
            }
        } else {
            binding.filterLayout.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.noOrderLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            // Runs the query that matches the current filter, so coming back to the screen keeps
            // the chosen range.
            if (startDate == null) {
                homeViewModel.getMyOrders()
            } else {
                var orderFilter = OrdersFilter()
                orderFilter.fromDate = startDate
                orderFilter.toDate = endDate
                homeViewModel.filterMyOrders(orderFilter)
            }

            // Old observers are removed first because init runs on every onResume. Without this,
            // each return would add another observer, and one update would rebuild the adapter
            // several times.
            homeViewModel.deliveriesListResult()?.removeObservers(viewLifecycleOwner)
            homeViewModel.deliveriesListResult()?.observe(viewLifecycleOwner) {
                binding.progressBar.visibility = View.GONE
                // deliveriesCalendar is asserted non-null, so a null list throws here; an empty
                // list leaves the progress bar hidden and the old adapter in place.
                if (it.deliveriesCalendar!!.isNotEmpty()) {
                    binding.tabLayout.removeAllTabs()
                    // Each delivery's month name comes from the middle part of its yyyy-MM-dd
                    // date; for example, a month part of 03 passes 3 to theMonth.
                    for (i in 0 until it.deliveriesCalendar!!.size) {
                        val month = it.deliveriesCalendar!![i].deliveryDate!!.split("-")
                        it.deliveriesCalendar!![i].month = theMonth(month[1].toInt())
                    }
                    val deliveriesCalendar = ArrayList<Deliveries>()
                    deliveriesCalendar.forEachIndexed { _, deliveries ->
                        if ("Today" == deliveries.deliveryDay) {
                        }
                    }
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    // Marks every delivery with dateStatus before the adapter reads it, so the row
                    // views can tell today from all other days.
                    it.deliveriesCalendar?.forEachIndexed { index, deliveries ->
                        it.deliveriesCalendar!![index].dateStatus =
                            dateCompare(deliveries.deliveryDate!!)
                    }
                    // Each update sets a fresh adapter and layout manager, which replaces the
                    // previous list completely.
                    binding.recyclerView.adapter = CategoriesAdapter(
                        requireContext(), it.deliveriesCalendar!!, homeViewModel
                    )
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    // The row whose deliveryDay is Today is scrolled into view. Selecting the
                    // matching tab is posted to run 100 ms later.
                    it.deliveriesCalendar?.forEachIndexed { index, deliveries ->
                        if ("Today" == deliveries.deliveryDay) {
                            Handler().postDelayed({
                                binding.tabLayout.getTabAt(index)?.select()
                            }, 100)
                            binding.recyclerView.scrollToPosition(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the binding and wires the date filter and the ticket result observer; loading the
     * orders is left to init in onResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyOrdersBinding.inflate(inflater, container, false)

        // Each new view starts with no filter and the clear button hidden, which matches the
        // placeholders in the layout.
        startDate = null
        binding.clear.visibility = View.GONE

        // A ticket result with status Success shows a confirmation and reloads the unfiltered
        // order list; any other status is ignored.
        homeViewModel.ticketResult()?.observe(viewLifecycleOwner) {
            if (it.status == "Success") {
                Toast.makeText(context, "Ticket Created Successfully", Toast.LENGTH_SHORT).show()
                homeViewModel.getMyOrders()
            }
        }

        binding.fromDateLayout.setOnClickListener {
            showDatePickerDialog(true)
        }

        // Restores both placeholders, drops both bounds and reloads without a filter, which brings
        // the screen back to its starting state.
        binding.clear.setOnClickListener {
            binding.clear.visibility = View.GONE
            startDate = null
            endDate = null
            binding.fromDate.setText("DD/MM/YYYY")
            binding.toDate.setText("Optional")
            homeViewModel.getMyOrders()
        }

        // The end-date picker needs a start first, and startDate is only set through
        // updateDateDisplay.
        binding.toDateLayout.setOnClickListener {
            if (startDate == null) {
                Toast.makeText(context, "Please select from date", Toast.LENGTH_SHORT).show()
            } else {
                showDatePickerDialog(false)
            }
        }

        return binding.root
    }

    /**
     * Loads the data here rather than in onCreateView, so the list refreshes after returning from
     * any screen the rows open.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    /**
     * Shows one row per delivery day. Each row shows the month, the day number and the weekday,
     * and then either a nested product list or a no-delivery panel with a single action button.
     */
    class CategoriesAdapter(
        private val context: Context,
        private val listOfCategories: List<Deliveries>,
        val homeViewModel: SubscriptionViewModel
    ) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val categoryView =
                LayoutInflater.from(context).inflate(R.layout.item_category, parent, false)
            return CategoryViewHolder(categoryView)
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val category = listOfCategories[position]
            holder.bind(category, homeViewModel)
        }

        override fun getItemCount(): Int {
            return listOfCategories.size
        }

        /**
         * Views are looked up on every bind rather than kept in the holder.
         */
        class CategoryViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
            fun bind(category: Deliveries, homeViewModel: SubscriptionViewModel) {
                val noDeliveryItemView = view.findViewById<LinearLayout>(R.id.no_delivery_itemView)
                val statusImg = view.findViewById<ImageView>(R.id.status_image)
                val noDeliveryTxt = view.findViewById<TextView>(R.id.no_delivery_txt)
                val addOrVacation = view.findViewById<CardView>(R.id.addOrVacation)
                val addOrVacationTxt = view.findViewById<TextView>(R.id.add_or_vacation_txt)
                val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                val month = view.findViewById<TextView>(R.id.month)
                // Shows the first three letters of the month name set in init; a name shorter than
                // three characters would make substring throw.
                month.text = category.month?.substring(0, 3)

                // Pads day numbers 1 to 9 with a leading zero, so 7 becomes 07 while 12 stays 12;
                // any other value, including 0, is shown as it is.
                view.findViewById<TextView>(R.id.categoryName).text =
                    if ((1..9).contains(category.deliveryDayNumber)) "0" + category.deliveryDayNumber else category.deliveryDayNumber.toString()
                view.findViewById<TextView>(R.id.categoryDay).text = category.deliveryDay


                // A day with products gets its own ItemsAdapter, which receives the whole day so
                // each product row can read its status and date.
                if (category.deliveryProducts.size > 0) {
                    noDeliveryItemView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.adapter =
                        ItemsAdapter(view.context!!, category.deliveryProducts, homeViewModel, category)
                    recyclerView.scrollToPosition(0)
                } else {
                    noDeliveryItemView.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    if (category.noDeliveryText != null) {
                        noDeliveryTxt.setText(category.noDeliveryText)
                    }
                    var listener:View.OnClickListener

                    // The action depends on deliveryStatus, compared without regard to case.
                    // VACATION opens VacationActivity; OnHold and Paused open
                    // SubscriptionCartActivity with the stored address id; NoDelivery and any
                    // other status open CategoriesActivity with catId 0. In every branch the
                    // button is hidden when dateStatus is true, which means any day other than
                    // today.
                    if (category.deliveryStatus.equals("VACATION", true)) {
                        addOrVacationTxt.setText("Manage \nVacation")
                        addOrVacationTxt.setTextSize(12f)
                        if (category.dateStatus) {
                            addOrVacationTxt.visibility = View.GONE
                        } else {
                            addOrVacationTxt.visibility = View.VISIBLE
                        }

                        listener = View.OnClickListener {
                            val intent = Intent(view.context, VacationActivity::class.java)
                            view.context.startActivity(intent)
                        }
                    }else if(category.deliveryStatus.equals("OnHold",true)) {
                        if (category.dateStatus) {
                            addOrVacationTxt.visibility = View.GONE
                        } else {
                            addOrVacationTxt.visibility = View.VISIBLE
                        }
                        addOrVacationTxt.setText("Manage \nPause")
                        addOrVacationTxt.setTextSize(12f)

                        listener = View.OnClickListener {
                            val intent = Intent(view.context, SubscriptionCartActivity::class.java)
                            intent.putExtra("addressId", "" + homeViewModel.sessionManager.getAddressId())
                            ContextCompat.startActivity(view.context, intent,null)
                        }
                    }else if (category.deliveryStatus.equals("NoDelivery", true)) {
                        if (category.dateStatus) {
                            addOrVacationTxt.visibility = View.GONE
                        } else {
                            addOrVacationTxt.visibility = View.VISIBLE
                        }
                        addOrVacationTxt.setText("Add \nProduct")
                        addOrVacationTxt.setTextSize(12f)

                        listener = View.OnClickListener {
                            val intent = Intent(view.context, CategoriesActivity::class.java).putExtra("catId", "0")
                            view.context.startActivity(intent)
                        }
                    }else if (category.deliveryStatus.equals("Paused", true)){
                        addOrVacationTxt.setText("Manage \nPause")
                        addOrVacationTxt.setTextSize(12f)

                        if (category.dateStatus) {
                            addOrVacationTxt.visibility = View.GONE
                        } else {
                            addOrVacationTxt.visibility = View.VISIBLE
                        }
                        listener = View.OnClickListener {
                            val intent = Intent(view.context, SubscriptionCartActivity::class.java)
                            intent.putExtra("addressId", "" + homeViewModel.sessionManager.getAddressId())
                            ContextCompat.startActivity(view.context, intent,null)
                        }
                    }else{
                        if (category.dateStatus) {
                            addOrVacationTxt.visibility = View.GONE
                        } else {
                            addOrVacationTxt.visibility = View.VISIBLE
                        }
                        addOrVacationTxt.setText("Add \nProduct")
                        addOrVacationTxt.setTextSize(12f)

                        listener = View.OnClickListener {
                            val intent = Intent(view.context, CategoriesActivity::class.java).putExtra("catId", "0")
                            view.context.startActivity(intent)
                        }
                    }

                    // Every branch above assigns listener, so Kotlin accepts reading it here
                    // without an initial value.
                    addOrVacationTxt.setOnClickListener(listener)
                }

            }
        }
    }

    /**
     * Date header strip that shows the weekday, a two-digit day and a coloured status indicator
     * for each delivery, and highlights the item at pos. Tapping an item moves the highlight and
     * scrolls the fragment's main list to the same index, so both lists must have the same order.
     */
    class DatesHeaderAdapter(
        var binding: FragmentMyOrdersBinding,
        private val context: Context,
        private val listOfCategories: List<Deliveries>,

        var pos:Int
    ) : RecyclerView.Adapter<DatesHeaderAdapter.DatesHeaderHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatesHeaderHolder {
            val date = LayoutInflater.from(context).inflate(R.layout.delivery_tab_icon_layout, parent, false)
            return DatesHeaderHolder(date)
        }

        /**
         * Each holder looks its views up once and reuses them on every bind.
         */
        inner class DatesHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var month_txt = itemView.findViewById<TextView>(R.id.month_txt)
            var day_name = itemView.findViewById<TextView>(R.id.day_name)
            var date = itemView.findViewById<TextView>(R.id.date)
            var delivery_indicator = itemView.findViewById<CardView>(R.id.delivery_indicator)
            var delivery_tab_icon_layout = itemView.findViewById<LinearLayout>(R.id.delivery_tab_icon_layout)
        }

        override fun onBindViewHolder(holder: DatesHeaderHolder, position: Int) {
            holder.day_name.text = listOfCategories[position].deliveryDay
            // padStart gives the same two-digit form as CategoriesAdapter; for example, 5 becomes
            // 05.
            holder.date.text = listOfCategories[position].deliveryDayNumber.toString().padStart(2,'0')
            // A null deliveryStatusColor leaves the indicator as it was, and a string that
            // Color.parseColor rejects falls back to black.
            listOfCategories[position].deliveryStatusColor?.apply {
                var cardColor: Int = Color.BLACK
                try {
                    cardColor = Color.parseColor(this)
                } catch (e: IllegalArgumentException) {
                    // Handle the exception if the color string is not valid
                }
                holder.delivery_indicator.setBackgroundColor(cardColor)
            }
            // The highlighted day gets white text on the filled circle; every other day gets black
            // text on the white circle.
            if(pos==position){
                holder.date.setTextColor(context.resources.getColor(R.color.white))
                holder.date.setBackgroundResource(R.drawable.cart_circle_bg)
            }else{
                holder.date.setTextColor(context.resources.getColor(R.color.black))
                holder.date.setBackgroundResource(R.drawable.cart_circle_bg_white)
            }
            // The click uses the position captured at bind time. notifyDataSetChanged then rebinds
            // every item, so only the newly chosen pos is highlighted.
            holder.delivery_tab_icon_layout.setOnClickListener {
                pos = position
                notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(position)
            }
        }

        override fun getItemCount(): Int {
            return listOfCategories.size
        }
    }

    /**
     * Compact day strip that shows a three-letter weekday, a two-digit day and an indicator, with
     * pos marking the selected day; pos starts at 0, the first day.
     */
    class DeliveriesAdapter(
        val deliveriesList: List<Deliveries>,
        val context: Context, var pos: Int = 0
    ) : RecyclerView.Adapter<DeliveriesAdapter.DeliveriesHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveriesHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.deliveries_item, parent, false)
            return DeliveriesHolder(view)
        }

        override fun onBindViewHolder(holder: DeliveriesHolder, position: Int) {
            val deliveries = deliveriesList[position]
            // substring(0, 3) throws on a weekday name shorter than three characters; a null day
            // leaves the text null.
            holder.dayName.text = deliveries.deliveryDay?.substring(0, 3)
            holder.date.text = if ((1..9).contains(deliveries.deliveryDayNumber)) "0" + deliveries.deliveryDayNumber else deliveries.deliveryDayNumber.toString()

            // The indicator colour depends only on the position: positions 0, 8, 16 and so on get
            // the green drawable, and all others get red.
            if ((position % 8) == 0) {
                holder.delivery_indicator.setBackgroundResource(R.drawable.delivery_indication_green)
            } else {
                holder.delivery_indicator.setBackgroundResource(R.drawable.delivery_indication_red)
            }

            // Only the item at pos gets the filled circle and white text.
            if (pos == position) {
                holder.date.setTextColor(context.resources.getColor(R.color.white))
                holder.date.setBackgroundResource(R.drawable.cart_circle_bg)
            } else {
                holder.date.setTextColor(context.resources.getColor(R.color.tab_un_selected_txt_color))
                holder.date.setBackgroundResource(R.drawable.cart_circle_bg_white)
            }
        }
        override fun getItemCount(): Int {
            return deliveriesList.size
        }

        inner class DeliveriesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var dayName: TextView = itemView.findViewById<TextView>(R.id.day_name)
            var date: TextView = itemView.findViewById<TextView>(R.id.date)
            var delivery_indicator: CardView = itemView.findViewById<CardView>(R.id.delivery_indicator)
        }

        /**
         * Writes the same day number into every item, which changes the Deliveries objects shared
         * with the caller, and then redraws the whole strip.
         */
        fun updateList(dayNumber: Int) {
            for (deliveries in deliveriesList) {
                deliveries.deliveryDayNumber = dayNumber
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Product rows for one delivery day. category is that day, used for status-based alerts and
     * for the dates sent with modify requests. The default pattern #.## shows at most two
     * decimals, so 45.5 prints as 45.5, 30.0 as 30, and 45.567 rounds to 45.57.
     */
    class ItemsAdapter(
        private val context: Context,
        private var items: List<DeliveryProducts>,
        val homeViewModel: SubscriptionViewModel,
        val category: Deliveries,
        var decimalFormat: DecimalFormat = DecimalFormat("#.##")
    ) : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsAdapter.ItemViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.order_products_item, parent, false)
            return ItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position], context, homeViewModel, category, decimalFormat)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Builds a reason picker in a bottom sheet and submits the chosen reason through
             * createTicket. Reasons are requested by type: Order_After_Delivery when the product's
             * orderStatus is exactly Delivered, and Order_Before_Delivery otherwise.
             */
            private fun needHelpBottomSheet(context: Context, model: SubscriptionViewModel, owner: LifecycleOwner, products: DeliveryProducts, deliveries: Deliveries) {
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(R.layout.need_help_bottom_sheet)
                dialog.setCancelable(true)
                val deliveryIssuesSpinner: Spinner? = dialog.findViewById<Spinner>(R.id.delivery_issues_spinner)
                val comment: EditText? = dialog.findViewById<EditText>(R.id.comment)
                val submit: LinearLayout? = dialog.findViewById<LinearLayout>(R.id.submit)
                val close: ImageView? = dialog.findViewById<ImageView>(R.id.close)
                close?.setOnClickListener {
                    dialog.dismiss()
                }
                // reasonMap maps each label to its id as a string for submission, and
                // reasonsIdName maps each id back to its label.
                val reasonMap = HashMap<String, String>()
                val reasonsIdName = HashMap<String, String>()
                val type = if ("Delivered" == products.orderStatus) {
                    "Order_After_Delivery"
                } else {
                    "Order_Before_Delivery"
                }
                model.getReasons(type)
                // The observer fills the spinner only when the list is not empty. Null labels are
                // left out of both the spinner and reasonMap, so they can never be chosen.
                model.reasonsResult()?.observe(owner) {
                    val reasonsList: MutableList<GenericListResponse> = ArrayList<GenericListResponse>()
                    reasonsList.addAll(it)
                    val niceObjectStringArray = ArrayList<String>()
                    if (!reasonsList.isEmpty()) {
                        for (niceObject in reasonsList) {
                            niceObject.label?.let { niceObjectStringArray.add(it) }
                            niceObject.label?.let { reasonMap.put(it, niceObject.id.toString()) }
                            reasonsIdName.put(niceObject.id.toString(), niceObject.label.toString())
                        }
                        deliveryIssuesSpinner?.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, niceObjectStringArray)
                    }
                }
                deliveryIssuesSpinner?.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                        val reason = parent?.getItemAtPosition(position).toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                submit?.setOnClickListener {
                    var createTicket = CreateTicket()
                    createTicket.comment = comment?.text.toString()
                    createTicket.orderId = products.orderId
                    // The reason id is found by looking up the selected label in reasonMap. No
                    // selection, or a label missing from the map, gives null, and an id that is
                    // not numeric would make toInt throw.
                    createTicket.reasonId = reasonMap[deliveryIssuesSpinner?.selectedItem]?.toInt()
                    createTicket.orderDate = deliveries.deliveryDate
                    createTicket.orderType = products.orderType
                    createTicket.reason = deliveryIssuesSpinner?.selectedItem?.toString()
                    model.createTicket(createTicket)
                    // The sheet closes as soon as the request is sent, without waiting for a
                    // result; the fragment's ticketResult observer reports the outcome.
                    dialog.dismiss()
                }
                dialog.show()
            }

            /**
             * Fills one product row. The alert panel and the row's opacity depend on the day's
             * deliveryStatus and lowBalance and on the product's orderStatus and noOfQty. The
             * modify and invoice actions depend on orderType.
             */
            fun bind(item: DeliveryProducts, context: Context, homeViewModel: SubscriptionViewModel, category: Deliveries, decimalFormat: DecimalFormat) {
                val name = view.findViewById<TextView>(R.id.item_name)
                val status = view.findViewById<TextView>(R.id.delivery_status)
                val price = view.findViewById<TextView>(R.id.price)
                val quantity = view.findViewById<TextView>(R.id.quantity)
                val noOfQuantity = view.findViewById<TextView>(R.id.noOfQuantity)
                val needHelp = view.findViewById<TextView>(R.id.need_help)
                val modifyLayout = view.findViewById<LinearLayout>(R.id.modify_layout)
                val orderType = view.findViewById<TextView>(R.id.order_type)
                val downloadInvoice = view.findViewById<LinearLayout>(R.id.download_invoice)
                val productLayout = view.findViewById<LinearLayout>(R.id.product_layout)
                val deliveryStatusImg = view.findViewById<ImageView>(R.id.delivery_status_image)
                val modifyLabel = view.findViewById<TextView>(R.id.modify_label)
                val ticketRaise = view.findViewById<TextView>(R.id.ticket_raise)
                val orderId = view.findViewById<TextView>(R.id.order_id)
                val itemLayout = view.findViewById<LinearLayout>(R.id.alert_item_layout)
                val tvAlertTitle = view.findViewById<TextView>(R.id.tv_alert_title)
                val alertBtn = view.findViewById<TextView>(R.id.alert_button)


                // The alert panel can only appear on OnHold days. On a low-balance OnHold day, a
                // product that is not cancelled shows the panel. It also shows the action button,
                // but only for today and only with a positive quantity. Cancelled products hide
                // both the panel and the button.
                if ("OnHold".equals(category.deliveryStatus, true)){
                    if(category.lowBalance){
                        if(!"Cancelled".equals(item.orderStatus, true)) {
                            if("OnHold".equals(item.orderStatus, true)) {
                                productLayout.alpha = 0.5F
                                if (category.dateStatus) {
                                    alertBtn.visibility = View.GONE
                                } else {
                                    // noOfQty is asserted non-null here and further down, so a
                                    // product without a quantity throws during binding.
                                    if (item.noOfQty!! > 0) {
                                        alertBtn.visibility = View.VISIBLE
                                    } else {
                                        alertBtn.visibility = View.GONE
                                    }
                                }
                                itemLayout.visibility = View.VISIBLE
                                // CLEAR_TASK with NEW_TASK clears the current back stack, so
                                // HomeScreenActivity, opened with pos 2, becomes the only activity
                                // in the task.
                                alertBtn.setOnClickListener {
                                    context.startActivity(
                                        Intent(context, HomeScreenActivity::class.java).putExtra(
                                            "pos",
                                            2
                                        ).addFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                    );
                                }

                            }else {
                                if (category.dateStatus) {
                                    alertBtn.visibility = View.GONE
                                } else {
                                    if (item.noOfQty!! > 0) {
                                        alertBtn.visibility = View.VISIBLE
                                    } else {
                                        alertBtn.visibility = View.GONE
                                    }
                                }
                                itemLayout.visibility = View.VISIBLE
                                tvAlertTitle.text = category.noDeliveryText
                                alertBtn.setOnClickListener {
                                    context.startActivity(
                                        Intent(context, HomeScreenActivity::class.java).putExtra(
                                            "pos",
                                            2
                                        ).addFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                    );
                                }
                            }

                        }else{
                            // Cancelled logic
                            itemLayout.visibility = View.GONE
                            alertBtn.visibility = View.GONE
                        }

                    }
                    else{
                        // Without low balance, an OnHold day shows the panel with noDeliveryText,
                        // and this branch does not change the button's visibility.
                        itemLayout.visibility = View.VISIBLE
                        tvAlertTitle.text = category.noDeliveryText
                    }
                }else{
                    alertBtn.visibility = View.GONE
                    itemLayout.visibility = View.GONE
                }
                // The Order ID label is shown only for one-time Order items that have an id; other
                // rows get empty text, so a reused view does not keep an old id.
                if ("Order" == item.orderType && item.orderId != null) {
                    orderId.text = "Order ID: " + item.orderId
                } else {
                    orderId.text = ""
                }
                Glide.with(context).load(item.thumbnailImage).placeholder(R.drawable.no_image).into(view.findViewById<ImageView>(R.id.item_image))
                name.text = item.productName
                orderType.text = item.orderLabel
                status.text = item.statusLabel
                status.setTextColor(Color.parseColor(item.orderStatusColor))
                if (item.needHelpLabel != null) {
                    needHelp.text = item.needHelpLabel
                    needHelp.visibility = View.VISIBLE
                } else {
                    needHelp.visibility = View.GONE
                }
                if (item.ticketLabel != null) {
                    ticketRaise.text = item.ticketLabel
                    ticketRaise.visibility = View.VISIBLE
                } else {
                    ticketRaise.visibility = View.GONE
                }
                // Full opacity only for a product that is not OnHold, has a positive quantity and
                // sits on a day without low balance; every other case ends at 0.3. This runs after
                // the OnHold block, so it replaces the 0.5 set there. For example, noOfQty 2 with
                // lowBalance false gives 1.0, while noOfQty 0 gives 0.3.
                if (!"OnHold".equals(item.orderStatus, true) && item.noOfQty!! > 0) {
                    if (category.lowBalance) {
                        productLayout.alpha = 0.3F
                    } else {
                        productLayout.alpha = 1.0F
                    }
                } else {
                    productLayout.alpha = 0.3F
                    if (category.lowBalance || item.noOfQty!! <= 0) {
                        productLayout.alpha = 0.3F
                        if ("Cancelled".equals(item.orderStatus, true) || item.noOfQty!! <= 0)
                            productLayout.alpha = 0.3F
                    }
                }
                // Green tick only when the quantity is positive and the status is not Cancelled,
                // compared without regard to case. For example, qty 1 with status Delivered shows
                // the tick, while qty 0 or a cancelled order shows the close icon.
                deliveryStatusImg.setImageResource(if (item.noOfQty!! > 0 && !"Cancelled".equals(item.orderStatus, true)) R.drawable.green_tick else R.drawable.close_vector)
                // The price, the quantity count and the quantity label are each set only when
                // their value is present.
                if (item.totalAmount != null) {
                    price.text = "₹ " + decimalFormat.format(item.totalAmount)
                }
                if (item.noOfQty != null) {
                    noOfQuantity.text = "•  " + item.noOfQty + " qty"
                }
                if (item.qtyLabel != null) {
                    quantity.text = item.qtyLabel.toString()
                }
                // One-time Order items get neither the modify nor the invoice action. Other types
                // show modify only when modifyLabel is set, and clicking it sends the product as
                // Gson JSON, with the delivery date and an updateType taken from orderType. A
                // click on a type other than Subscription or Schedule does nothing.
                if ("Order".equals(item.orderType, true)) {
                    modifyLayout.visibility = View.GONE
                    downloadInvoice.visibility = View.GONE
                } else if (item.modifyLabel != null) {
                    modifyLabel.text = item.modifyLabel
                    modifyLayout.visibility = View.VISIBLE
                    downloadInvoice.visibility = View.GONE
                    modifyLayout.setOnClickListener {
                        if ("Subscription".equals(item.orderType, true)) {
                            context.startActivity(
                                Intent(
                                    context,
                                    ScheduledOrdersModifyActivity::class.java
                                ).putExtra("product", Gson().toJson(item))
                                    .putExtra("deliveryDate", category.deliveryDate)
                                    .putExtra("updateType", "Subscription")
                            )
                        } else if ("Schedule".equals(item.orderType, true)) {
                            context.startActivity(
                                Intent(
                                    context,
                                    ScheduledOrdersModifyActivity::class.java
                                ).putExtra("product", Gson().toJson(item))
                                    .putExtra("deliveryDate", category.deliveryDate)
                                    .putExtra("updateType", "Schedule")
                            )
                        }
                    }
                } else {
                    modifyLayout.visibility = View.GONE
                }
                downloadInvoice.setOnClickListener {
                    Toast.makeText(context, "Download Invoice", Toast.LENGTH_SHORT)
                        .show()
                }
                // The help label opens ContactUsActivity directly; the reason sheet above is not
                // opened from this row.
                needHelp.setOnClickListener {
                    context.startActivity(Intent(context, ContactUsActivity::class.java))
                }
            }
        }
    }
}
