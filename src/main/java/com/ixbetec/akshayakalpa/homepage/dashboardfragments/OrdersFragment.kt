/*
 * Shows a month calendar of deliveries for a signed-in customer and lets them change, pause or
 * resume the products due on a chosen day. The fragment reads a home date from the session, asks
 * SubscriptionViewModel for one month through getMyOrdersCal, and builds
 * SubscriptionsDeliveryAdapter on a seven-column grid each time that calendar LiveData emits. The
 * cell matching the selected day fills the shared detail views and hands that day's products to
 * ProductsAdapter. Each product edit calls modifyDayOrder, and a successful result reloads the
 * month held in monthNumber and year. Adapters write day and tempMonth back into the fragment so
 * the reload reselects the same cell.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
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
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.contactUs.ContactUsActivity
import com.ixbetec.akshayakalpa.databinding.FragmentOrdersNewBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.modles.Deliveries
import com.ixbetec.akshayakalpa.homepage.modles.DeliveryLabels
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.ordersModify.DeliveryProducts
import com.ixbetec.akshayakalpa.subscription.SubscribeAddressModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionCartActivity
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.theMonth
import com.ixbetec.akshayakalpa.vacation.VacationActivity
import org.threeten.bp.LocalDate
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OrdersFragment : Fragment() {

    private lateinit var binding: FragmentOrdersNewBinding
    /**
     * Both view models are scoped to the host activity, so their LiveData and session outlive this
     * fragment's view and are shared with other screens in that activity.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    val addToCartViewModel: AddToCartViewModel by activityViewModels()

    /**
     * Date string in year-month-day order, split on "-" elsewhere. It is read from the session
     * once per view creation; when non-empty it replaces today both as the base month and as the
     * first selected day.
     */
    var homeDate: String = ""
    /**
     * Day of month to highlight, passed to each new SubscriptionsDeliveryAdapter. Month navigation
     * sets it to 1, or back to tempDay at offset 0, and ProductsAdapter writes it back before an
     * edit so the reload keeps the same cell selected.
     */
    var day = 0
    /**
     * Months added to today by getMothlyCal. onResume sets it to 0, and its value is also handed
     * to the calendar adapter, which copies it into tempMonth.
     */
    var month = 0
    var year = 0
    /**
     * One-based month and the year of the last requested month; the modifyDayOrder observer
     * reloads exactly this month.
     */
    var monthNumber = 0
    /**
     * True until the first non-empty calendar arrives. It gates the one-time choice of the initial
     * day, so later emissions, such as reloads after an edit, keep whatever day is current.
     */
    var dayStatus: Boolean = true
    /**
     * Set while binding the selected day (true when it has more than two products) and read by the
     * scroll listener to decide whether the arrows appear.
     */
    var upArrowStatus: Boolean = false
    /**
     * Initial day picked from homeDate or the cut-off date, restored whenever navigation brings
     * monthOffset back to 0.
     */
    var tempDay = 0
    var tempMonth = 0
    /**
     * Months relative to getBaseDate used by the arrows; onResume resets it so each return to the
     * screen starts on the base month.
     */
    private var monthOffset: Int = 0


    /**
     * Inflates the layout, consumes the stored home date and wires every observer and listener.
     * Data only arrives later, when onResume calls getMothlyCal and the calendar LiveData emits.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrdersNewBinding.inflate(inflater, container, false)
        // getHomeDate must not return null here. Saving "" right after means the date is used
        // once: the next view creation falls back to today unless something stores a new home
        // date.
        homeDate = subscriptionViewModel.sessionManager.getHomeDate()!!
        subscriptionViewModel.sessionManager.saveHomeDate("")
        // The weekday header is built before any data, so its seven columns line up with the
        // seven-column day grid below.
        getDayofWeeks()
        // Runs on every emission. A null result skips everything; a null or empty calendar leaves
        // the previous grid adapter in place while the labels still refresh.
        subscriptionViewModel.deliveriesCalListResult()?.observe(viewLifecycleOwner, { deliveriesCalList ->
            if (deliveriesCalList != null) {
                val deliveries = deliveriesCalList.deliveriesCalendar
                if (deliveries != null) {
                    if (deliveriesCalList.deliveriesCalendar?.size!! > 0) {
                        if (dayStatus) {
                            dayStatus = false
                            // The day is the third "-" part of the chosen date, so a value ending
                            // in -15 selects day 15 and stores it in tempDay as well.
                            val cutOffDate = if (homeDate.isNotEmpty()) {
                                homeDate
                            } else {
                                deliveriesCalList.cutOffDate!!
                            }
                            day = cutOffDate.split("-")[2].toInt()
                            tempDay = day// set current
                        }
                        // A fresh adapter is built per emission, capturing the current month and
                        // day. Its list is laid out left to right in rows of seven under the
                        // SUN..SAT header, and entries with no day number render as blank cells.
                        binding.deliveryDataRecycler.adapter =
                            SubscriptionsDeliveryAdapter(
                                deliveriesCalList.deliveriesCalendar!!,
                                binding,
                                month,
                                day,
                                this,
                                subscriptionViewModel
                            )
                        binding.deliveryDataRecycler.setHasFixedSize(true)
                        binding.deliveryDataRecycler.layoutManager =
                            GridLayoutManager(activity, 7)
                    }
                }
                // Legend of status colours, four per row; deliveryLabels must be non-null whenever
                // the result is.
                binding.deliveryLabelsRecyclerView.layoutManager = GridLayoutManager(context, 4)
                binding.deliveryLabelsRecyclerView.adapter =
                    DeliveriesLablesAdapter(deliveriesCalList.deliveryLabels!!)
            }
        })

        // After an edit, a status containing "Success" refreshes the wallet shown by
        // HomeScreenActivity (through a new TextView not attached to this layout) and reloads the
        // current month. The calendar observer then rebuilds the grid around the day
        // ProductsAdapter stored.
        subscriptionViewModel.modifyDayOrderResult()?.observe(viewLifecycleOwner) {
            if (it.status?.contains("Success") == true) {
                if (activity is HomeScreenActivity) {
                    (activity as HomeScreenActivity).walletAmountChange(TextView(requireContext()))
                }
                subscriptionViewModel.getMyOrdersCal(monthNumber, year)
            }

        }

        //Calendar
        binding.left.setOnClickListener {

           // Previous month: the offset is applied to the base date rather than the displayed
           // month. Calendar.add carries across years, so a base in month 1 with offset -1 yields
           // month 12 of the year before.
           --monthOffset

                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val calendar = Calendar.getInstance()
                calendar.time = getBaseDate()
                calendar.add(Calendar.MONTH, monthOffset)
                val date = dateFormat.format(calendar.time)

                // Only the base month restores the remembered day; any other month opens on day 1.
                day = if(monthOffset == 0) tempDay else 1

                // Year and month are read back from the formatted string by position in the
                // yyyy-MM-dd pattern.
                year = date.split("-")[0].toInt()
                monthNumber = date.split("-")[1].toInt()
                subscriptionViewModel.getMyOrdersCal(monthNumber, year)
                // The title changes immediately, before the requested month's data arrives.
                binding.monthName.text = theMonth(monthNumber) + ", " + year
            
        }


        binding.right.setOnClickListener {

            // Next month, same steps as the left arrow with the offset moving the other way;
            // example: base month 12 with offset +1 gives month 1 of the following year.
            ++monthOffset

                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val calendar = Calendar.getInstance()
                calendar.time = getBaseDate()
                calendar.add(Calendar.MONTH, monthOffset)
                val date = dateFormat.format(calendar.time)
                day = if(monthOffset == 0) tempDay else 1
                year = date.split("-")[0].toInt()
                monthNumber = date.split("-")[1].toInt()
                subscriptionViewModel.getMyOrdersCal(monthNumber, year)
                binding.monthName.text = theMonth(monthNumber) + ", " + year

        }

        binding.upArrow.setOnClickListener {
            // Jumps to the top of the products list; the scroll listener then swaps which arrow is
            // visible.
            binding.nestedScrollView.fullScroll(View.FOCUS_UP);
        }

        binding.downArrow.setOnClickListener {
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
        }

        // With upArrowStatus true, resting at the top shows only the down arrow, and any other
        // position shows only the up arrow. With it false, both arrows are hidden on every scroll.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->

            if (upArrowStatus) {
                if (scrollY <= 0) {
                    binding.upArrow.visibility = View.GONE;
                    binding.downArrow.visibility = View.VISIBLE;
                    return@OnScrollChangeListener
                } else binding.upArrow.visibility = View.VISIBLE;


            } else {
                binding.upArrow.visibility = View.GONE;
            }

            binding.downArrow.visibility = View.GONE
        })

        // Shown to guests. The userId extra is filled before RemoveSessionData runs, since the
        // putExtra argument is evaluated first. The host activity is then finished so back does
        // not return to the guest screen.
        binding.login.setOnClickListener {
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent.putExtra("userId", subscriptionViewModel.userDto?.userId))
            subscriptionViewModel.sessionManager.RemoveSessionData()
            activity?.finish();
        }

        // A null cart count counts as 0, which hides the cart bar. The click listener is
        // reassigned on every emission.
        addToCartViewModel.cartCountResult()?.observe(viewLifecycleOwner) {
            Log.d("cartCount", "$it")
            if ((it.cartCount ?: 0) > 0) {
                binding.cartLayout.visibility = View.VISIBLE
                binding.totalItems.text = "${it?.cartCount} Items"
            } else {
                binding.cartLayout.visibility = View.GONE
            }

            binding.cartLayout.setOnClickListener(View.OnClickListener {
                // Shared debounce: a tap within releaseTime of the last recorded tap is dropped.
                // mLastClickTime is the same value the product buttons use, so a tap on any of
                // them briefly blocks the others.
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@OnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                startActivity(Intent(activity, CartActivity::class.java))
            })
        }

        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        addToCartViewModel.getMyCartCount()
        month = 0
        monthOffset = 0

        if (subscriptionViewModel.sessionManager.getGuestId() == null) {
            getMothlyCal()
            binding.noOrderLayout.visibility = View.GONE
            binding.ordersLayout.visibility = View.VISIBLE
        } else {
            binding.noOrderLayout.visibility = View.VISIBLE
            binding.ordersLayout.visibility = View.GONE
        }
    }

    /**
     * Fixed Sunday-first header matching the seven-column calendar grid.
     */
    private fun getDayofWeeks() {
        val days = arrayListOf<String>()
        days.add("SUN")
        days.add("MON")
        days.add("TUE")
        days.add("WED")
        days.add("THU")
        days.add("FRI")
        days.add("SAT")
        binding.weekDayRecycler.adapter =
            SubscriptionsDeliveryDayAdapter(days)
        binding.weekDayRecycler.setHasFixedSize(true)
        binding.weekDayRecycler.layoutManager = GridLayoutManager(activity, 7)
    }

    /**
     * Base for month navigation: the parsed homeDate when set, else the current moment.
     * SimpleDateFormat.parse throws ParseException if homeDate does not match yyyy-MM-dd.
     */
    fun getBaseDate(): Date {
        val format = SimpleDateFormat("yyyy-MM-dd")

        return if (homeDate.isNotEmpty()) {
            format.parse(homeDate)
        } else {
            // Without a home date the calendar starts from today, matching the first month shown
            val today: Calendar = Calendar.getInstance()

            today.time
        }
    }

    /**
     * True when date1 (yyyy-MM-dd) is any day other than today, false when it is today; being
     * after or before are both true, so only equality gives false.
     */
    fun dateCompare(date1: String): Boolean {
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val dateOne = currentDate.split("-")
        val dateTwo = date1.split("-")

        val d1 = LocalDate.of(dateOne[0].toInt(), dateOne[1].toInt(), dateOne[2].toInt())
        val d2 = LocalDate.of(dateTwo[0].toInt(), dateTwo[1].toInt(), dateTwo[2].toInt())

        return d1.isAfter(d2) || d1.isBefore(d2)
    }

    @SuppressLint("SetTextI18n")
    fun getMothlyCal() {
        val date: String
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, month)
        if (homeDate.isNotEmpty()) {
            date = homeDate
        } else {
            date = format.format(calendar.time)
        }
        tempMonth = date.split("-")[1].toInt()
        year = date.split("-")[0].toInt()
        monthNumber = date.split("-")[1].toInt()
        subscriptionViewModel.getMyOrdersCal(date.split("-")[1].toInt(), date.split("-")[0].toInt())
        binding.monthName.text =
            theMonth(date.split("-")[1].toInt()) + ", " + date.split("-")[0]
    }

    /**
     * Draws one month of day cells and owns the current selection in day. Binding the cell equal
     * to day also rewrites the fragment's shared detail views (selected date, stock banner,
     * products, action button, arrows), so those views follow whichever cell matched last. Tapping
     * a cell changes day and rebinds the whole grid.
     */
    class SubscriptionsDeliveryAdapter(
        private val deliveryDays: List<Deliveries>,
        val binding: FragmentOrdersNewBinding,
        val month: Int,
        var day: Int,
        var fragment: OrdersFragment,
        var subscriptionViewModel: SubscriptionViewModel
    ) :
        RecyclerView.Adapter<SubscriptionsDeliveryAdapter.SubscriptionsDeliveryDayViewHolder>() {
        /**
         * Views of one calendar cell: number text, background container and coloured status dot.
         */
        class SubscriptionsDeliveryDayViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var day = itemView.findViewById<TextView>(R.id.day_name)
            var cell = itemView.findViewById<LinearLayout>(R.id.cell)
            var delivery_indicator = itemView.findViewById<CardView>(R.id.delivery_indicator)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubscriptionsDeliveryDayViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.cal_day_item, parent, false)
            return SubscriptionsDeliveryDayViewHolder(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: SubscriptionsDeliveryDayViewHolder,
            position: Int
        ) {

            // Padding entries without a day number show blank and skip the selection logic.
            holder.day.text = if (deliveryDays[position].deliveryDayNumber != null) deliveryDays[position].deliveryDayNumber.toString() else ""
            if (deliveryDays[position].deliveryDayNumber != null) {
                if (day == deliveryDays[position].deliveryDayNumber) {
                    // Builds "day monthName, year" from the yyyy-MM-dd deliveryDate, using
                    // theMonth on its month part; day 15 with month 03 gives "15 " + theMonth(3) +
                    // ", " + year.
                    binding.selectedDate.text =
                        "" + day + " " + deliveryDays[position].deliveryDate?.split("-")?.get(1)?.let { theMonth(it.toInt()) } + ", " + deliveryDays[position].deliveryDate?.split(
                            "-"
                        )?.get(0)
                    // Passes this adapter's month into the fragment as tempMonth.
                    fragment.tempMonth = month
                    holder.cell.setBackgroundResource(R.drawable.circle_green)
                    holder.day.setTextColor(binding.root.resources.getColor(R.color.white))
                    holder.delivery_indicator.visibility = View.GONE
                    // The stock banner is shown only for non-null, non-empty text, and is hidden
                    // otherwise so a previous day's banner does not linger.
                    if (deliveryDays[position].stockInfoText != null && deliveryDays[position].stockInfoText?.isNotEmpty()!!) {
                        binding.stockOutLayout.visibility = View.VISIBLE
                        binding.stockOutText.text = deliveryDays[position].stockInfoText
                    } else {
                        binding.stockOutLayout.visibility = View.GONE
                    }
                    // deliveryProducts must be non-null for the selected day; an empty list takes
                    // the no-delivery branch.
                    if (deliveryDays[position].deliveryProducts?.size!! > 0) {
                        binding.manageVacation.visibility = View.GONE
                        binding.noDeliveries.visibility = View.GONE
                        binding.productsRecycler.visibility = View.VISIBLE
                        // Each selection gets a new products adapter carrying the date, the owning
                        // Deliveries and the selected day, so edits target that date and the
                        // reload can restore the same cell.
                        binding.productsRecycler.adapter =
                            ProductsAdapter(
                                deliveryDays[position].deliveryProducts!!,
                                deliveryDays[position].deliveryDate!!,
                                subscriptionViewModel,
                                deliveryDays[position],
                                fragment,
                                day
                            )
                        binding.productsRecycler.setHasFixedSize(true)
                        binding.productsRecycler.layoutManager =
                            LinearLayoutManager(binding.root.context)
                        // More than two products makes the list long enough for the arrows: the
                        // down arrow shows now and the scroll listener handles both afterwards.
                        fragment.upArrowStatus = deliveryDays[position].deliveryProducts?.size!! > 2
                        binding.downArrow.visibility =
                            if ((deliveryDays[position].deliveryProducts?.size!! > 2)) View.VISIBLE else View.GONE

                    } else {
                        fragment.upArrowStatus = false
                        binding.downArrow.visibility = View.GONE
                        binding.upArrow.visibility = View.GONE

                        // The action button appears only when the utils dateCompare returns false
                        // for the delivery date. Its label and target depend on deliveryStatus,
                        // checked in order: "Vacation", then "Paused", then anything else.
                        if (!(com.ixbetec.akshayakalpa.utils.dateCompare(deliveryDays[position].deliveryDate!!))) {
                            binding.manageVacation.visibility = View.VISIBLE
                            if (deliveryDays[position].deliveryStatus?.contains("Vacation") == true) {
                                // The status text itself completes the label, e.g. a status
                                // "Vacation" reads "Manage Vacation".
                                binding.manageVacation.text =
                                    "Manage " + deliveryDays[position].deliveryStatus

                                binding.manageVacation.setOnClickListener {
                                    val intent =
                                        Intent(binding.root.context, VacationActivity::class.java)
                                    binding.root.context.startActivity(intent)

                                }
                            } else if (deliveryDays[position].deliveryStatus?.contains("Paused") == true) {
                                binding.manageVacation.text = "Manage Pause"

                                binding.manageVacation.setOnClickListener {
                                    val intent =
                                        Intent(
                                            binding.root.context,
                                            SubscriptionCartActivity::class.java
                                        )
                                    // The subscription screen is told which address to open
                                    // through the session's address id, sent as a string extra.
                                    intent.putExtra(
                                        "addressId",
                                        subscriptionViewModel.sessionManager.getAddressId().toString() + ""
                                    )
                                    ContextCompat.startActivity(
                                        binding.root.context, intent, null
                                    )

                                }
                            } else {
                                binding.manageVacation.text = "Add Products"

                                binding.manageVacation.setOnClickListener {
                                    val intent =
                                        Intent(
                                            binding.root.context,
                                            CategoriesActivity::class.java
                                        )
                                    // catId "0" is the value passed to CategoriesActivity from
                                    // this button.
                                    intent.putExtra(
                                        "catId", "0"
                                    )
                                    binding.root.context.startActivity(
                                        intent
                                    )

                                }
                            }
                        } else {
                            binding.manageVacation.visibility = View.GONE
                        }
                        // The no-delivery message comes from the day's noDeliveryText and shows
                        // whether or not the action button does.
                        binding.noDeliveries.visibility = View.VISIBLE
                        binding.noDeliveries.text = deliveryDays[position].noDeliveryText
                        binding.productsRecycler.visibility = View.GONE
                    }

                } else {
                    // Unselected day: white background and, when the day has a status colour, a
                    // coloured dot. Color.parseColor throws IllegalArgumentException on an
                    // unparsable colour string.
                    holder.cell.setBackgroundResource(R.color.white)
                    if (deliveryDays[position].deliveryStatusColor != null) {
                        val color = Color.parseColor(deliveryDays[position].deliveryStatusColor)
                        // From API 28 the CardView's own background colour is set; below it the
                        // plain view background is set.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            holder.delivery_indicator.setCardBackgroundColor(color)
                        } else {
                            holder.delivery_indicator.setBackgroundColor(color)
                        }
                        holder.delivery_indicator.visibility = View.VISIBLE
                        holder.day.setTextColor(binding.root.resources.getColor(R.color.black))
                    } else {
                        holder.delivery_indicator.visibility = View.GONE
                        holder.day.setTextColor(binding.root.resources.getColor(R.color.black))
                    }
                }
            } else {
                // Blank padding cells can still show a status dot. Their text colour is left as
                // the recycled view had it when no colour is given.
                holder.cell.setBackgroundResource(R.color.white)
                if (deliveryDays[position].deliveryStatusColor != null) {
                    val color = Color.parseColor(deliveryDays[position].deliveryStatusColor)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.delivery_indicator.setCardBackgroundColor(color)
                    } else {
                        holder.delivery_indicator.setBackgroundColor(color)
                    }
                    holder.delivery_indicator.visibility = View.VISIBLE
                    holder.day.setTextColor(binding.root.resources.getColor(R.color.black))
                } else {
                    holder.delivery_indicator.visibility = View.GONE
                }
            }

            // Padding cells ignore taps. Otherwise the new day is stored and every cell rebinds,
            // which moves the highlight and refills the detail views from the tapped cell.
            holder.cell.setOnClickListener {
                if (deliveryDays[position].deliveryDayNumber != null) {
                    day = deliveryDays[position].deliveryDayNumber!!
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return deliveryDays.size
        }
    }

    /**
     * Header adapter for the weekday names above the calendar.
     */
    class SubscriptionsDeliveryDayAdapter(
        private val dayOfWeeks: ArrayList<String>
    ) :
        RecyclerView.Adapter<SubscriptionsDeliveryDayAdapter.SubscriptionsDeliveryDayViewHolder>() {
        class SubscriptionsDeliveryDayViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var day = itemView.findViewById<TextView>(R.id.day_name)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubscriptionsDeliveryDayViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_delivery_day, parent, false)
            return SubscriptionsDeliveryDayViewHolder(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: SubscriptionsDeliveryDayViewHolder,
            position: Int
        ) {
            holder.day.text = dayOfWeeks[position]
        }

        override fun getItemCount(): Int {
            // The count is fixed at 7, so the list passed in must hold at least seven names.
            return 7
        }
    }

    /**
     * One row per product delivered on a single date. Every change (plus, minus, pause, resume)
     * sends a SubscribeAddressModel with the new quantity and date to modifyDayOrder. Each first
     * writes day into the fragment so the reload after success reselects this date.
     */
    class ProductsAdapter(
        var deliveryProducts: ArrayList<DeliveryProducts>,
        var date: String,
        var subscriptionViewModel: SubscriptionViewModel,
        var deliveryDay: Deliveries,
        var fragment: OrdersFragment,
        var day: Int
    ) :
        RecyclerView.Adapter<ProductsAdapter.ProductsViewHolder>() {
        /**
         * Views of one product row: details, quantity stepper, pause/resume toggle, low-balance
         * alert and help link.
         */
        class ProductsViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            val product_name = itemView.findViewById<TextView>(R.id.product_name)
            val product_qty = itemView.findViewById<TextView>(R.id.qty_)
            val product_price = itemView.findViewById<TextView>(R.id.price)
            val productImage = itemView.findViewById<ImageView>(R.id.product_image)
            val portion_size = itemView.findViewById<TextView>(R.id.portion_size)
            val delivery_info = itemView.findViewById<TextView>(R.id.delivery_info)
            val to_add_plus_minus = itemView.findViewById<LinearLayout>(R.id.to_add_plus_minus)
            val _need_help = itemView.findViewById<TextView>(R.id._need_help)
            val single_view_minus = itemView.findViewById<ImageView>(R.id.single_view_minus)
            val single_view_counter = itemView.findViewById<TextView>(R.id.single_view_counter)
            val single_view_plus = itemView.findViewById<ImageView>(R.id.single_view_plus)
            val pause = itemView.findViewById<LinearLayout>(R.id.pause)
            val pause_resume_image = itemView.findViewById<ImageView>(R.id.pause_resume_image)
            val pause_resume_txt = itemView.findViewById<TextView>(R.id.pause_resume_txt)
            val order_type = itemView.findViewById<TextView>(R.id.order_type)
            val alert_button = itemView.findViewById<TextView>(R.id.alert_button)
            val tv_alert_title = itemView.findViewById<TextView>(R.id.tv_alert_title)
            val orderId = itemView.findViewById<TextView>(R.id.orderId)
            val min_qty = itemView.findViewById<TextView>(R.id.min_qty)
            val originalPrice = itemView.findViewById<TextView>(R.id.original_price)
        }

        @SuppressLint("SetTextI18n", "InflateParams")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product, parent, false)
            return ProductsViewHolder(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: ProductsViewHolder,
            position: Int
        ) {

            val product = deliveryProducts[position]
            // Prints at most two decimals and drops trailing zeros: 42.0 shows "42" and 42.5 shows
            // "42.5".
            val format: NumberFormat = DecimalFormat("#.##")
            holder.product_name.text = product.productName
            holder.product_qty.text = "x " + product.noOfQty
            // The price string is shown as received, without the formatting applied to the MRP.
            holder.product_price.text = "₹ " + product.price
            holder.portion_size.text = product.qtyLabel
            holder.delivery_info.text = product.statusLabel
            holder.order_type.text = product.orderLabel
            // orderStatusColor must be a parsable colour string; it colours the status label.
            val color = Color.parseColor(product.orderStatusColor)
            holder.single_view_counter.text = product.noOfQty.toString()
            holder.delivery_info.setTextColor(color)
            Glide.with(holder.itemView.context).load(product.thumbnailImage)
                .placeholder(R.drawable.no_image).into(holder.productImage)

            // Missing or non-numeric prices count as 0. Example: MRP "50" with price "45" shows
            // "MRP ₹ 50"; equal values hide it with INVISIBLE, which keeps the row's layout space.
            val mrp = product.priceMrp?.toDoubleOrNull() ?: 0.00

            val offerPrice = product.price?.toDoubleOrNull() ?: 0.00

            holder.originalPrice.text = "MRP ₹ ${format.format(mrp)}"
            holder.originalPrice.visibility = if (mrp > offerPrice) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }


            // Only a "Pending" order with a modifyLabel gets the stepper and the Pause look; a
            // minimum above 1 is shown as "Min n Qty". The pause button's final visibility is set
            // by the modifyLabel check further down, which runs after this block.
            if ("Pending" == product.orderStatus && product.modifyLabel != null) {
                holder.to_add_plus_minus.visibility = View.VISIBLE
                holder.pause_resume_txt.text = " Pause  "
                holder.pause_resume_txt.setTextColor(holder.itemView.context.getColor(R.color.one_time_order_txt_clr))
                holder.pause_resume_image.setImageResource(R.drawable.pause)
                holder.pause.setBackgroundResource(R.drawable.pause_border)
                if (product.minQty > 1) {
                    holder.min_qty.visibility = View.VISIBLE
                    holder.min_qty.text = "Min ${product.minQty} Qty"
                } else {
                    holder.min_qty.visibility = View.GONE
                }
            } else {
                // Stock-out and low-stock rows hide the stepper and pause button. Any other status
                // gets the Resume look without a stepper.
                if (product.orderStatus == "StockOut" || product.orderStatus == "LowStock") {
                    holder.pause.visibility = View.GONE
                    holder.to_add_plus_minus.visibility = View.GONE
                } else {
                    holder.to_add_plus_minus.visibility = View.GONE
                    holder.pause_resume_txt.text = "Resume"
                    holder.pause_resume_txt.setTextColor(holder.itemView.context.getColor(R.color.green))
                    holder.pause_resume_image.setImageResource(R.drawable.resume)
                    holder.pause.setBackgroundResource(R.drawable.resume_border)
                }
            }

            // The order id is shown only for orderType "Order" with a non-null id.
            if ("Order" == product.orderType && product.orderId != null) {
                holder.orderId.visibility = View.VISIBLE
                holder.orderId.text = "Order Id: " + product.orderId
            } else {
                holder.orderId.visibility = View.GONE
            }

            // When the day is short of balance, each product except one "OnHold" shows the alert,
            // and the status text goes INVISIBLE so the row keeps its height. The alert title
            // reuses the day's noDeliveryText.
            if (deliveryDay.lowBalance) {
                if ("OnHold" == product.orderStatus) {
                    holder.alert_button.visibility = View.GONE
                    holder.tv_alert_title.visibility = View.GONE
                } else {
                    holder.alert_button.visibility = View.VISIBLE
                    holder.tv_alert_title.visibility = View.VISIBLE
                    holder.delivery_info.visibility = View.INVISIBLE
                }
                holder.tv_alert_title.text = deliveryDay.noDeliveryText
            } else {
                holder.alert_button.visibility = View.GONE
                holder.tv_alert_title.visibility = View.GONE
            }

            if (product.needHelpLabel != null) {
                holder._need_help.visibility = View.VISIBLE
            } else {
                holder._need_help.visibility = View.GONE
            }

            // Pause/resume is offered whenever a modifyLabel exists and the order is not of type
            // "Schedule".
            if (product.modifyLabel != null && "Schedule" != product.orderType) {
                holder.pause.visibility = View.VISIBLE
            } else {
                holder.pause.visibility = View.GONE
            }

            // Restarts the home screen at pos 2 as a new task, clearing the existing task so back
            // does not return here.
            holder.alert_button.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context, HomeScreenActivity::class.java
                    ).putExtra("pos", 2).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            }

            // Adds one unit up to maxQty: with noOfQty 3 and maxQty 4 it sends 4; at 4 it shows a
            // toast instead. A null quantity counts as 0 and a null orderId is sent as 0.
            holder.single_view_plus.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                val product = deliveryProducts[position]

                var quantity = product.noOfQty ?: 0
                ++quantity
                if (quantity <= product.maxQty) {
                    val subscribeAddressModel = SubscribeAddressModel()
                    subscribeAddressModel.noOfQty = quantity
                    subscribeAddressModel.deliveryDate = date
                    fragment.day = day
                    subscriptionViewModel.modifyDayOrder(product.orderId ?: 0, subscribeAddressModel)
                } else {
                    Toast.makeText(
                        holder.itemView.context,
                        "You can't add more than " + product.maxQty + " quantity",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Removes one unit only from a positive quantity. Falling just below minQty jumps to
            // 0: with minQty 3, quantity 3 becomes 2, which equals minQty - 1, so 0 is sent;
            // quantity 5 simply sends 4.
            holder.single_view_minus.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()


                val product = deliveryProducts[position]
                var quantity = product.noOfQty ?: 0
                if (quantity > 0) {
                    --quantity
                    if (quantity == product.minQty - 1) {
                        quantity = 0
                    }

                    // Bringing a "Schedule" order to 0 needs confirmation first; nothing is sent
                    // unless Yes is tapped.
                    if ("Schedule" == product.orderType && quantity == 0) {

                        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
                            holder.itemView.context
                        )

                        // Inflated without a parent, so the dialog layout's root layout parameters
                        // are not applied by a container.
                        val dialogView: View = LayoutInflater.from(holder.itemView.context).inflate(
                            R.layout.go_to_login_dialog,
                            null
                        )
                        dialogBuilder.setView(dialogView)


                        val title = dialogView.findViewById<TextView>(R.id.alertTitle)
                        val description = dialogView.findViewById<TextView>(R.id.alertMessage)
                        val btnNegative = dialogView.findViewById<TextView>(R.id.btnNegative)
                        val btnPositive = dialogView.findViewById<TextView>(R.id.btnPositive)

                        btnNegative.text = "No"
                        btnPositive.text = "Yes"
                        title.text = "Remove Product"
                        description.text = "This product will not be delivered"

                        val dialog = dialogBuilder.create()
                        // A transparent window background lets the dialog layout's own background
                        // and shape show.
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.show()

                        btnNegative.setOnClickListener {
                            dialog.dismiss()
                        }

                        // Yes sends the zero quantity for this date; unlike the direct path,
                        // is_pause_active is not set here.
                        btnPositive.setOnClickListener {
                            dialog.dismiss()
                            val subscribeAddressModel = SubscribeAddressModel()
                            subscribeAddressModel.noOfQty = quantity
                            subscribeAddressModel.deliveryDate = date
                            fragment.day = day
                            subscriptionViewModel.modifyDayOrder(product.orderId ?: 0, subscribeAddressModel)
                        }

                    } else {
                        val subscribeAddressModel = SubscribeAddressModel()
                        subscribeAddressModel.noOfQty = quantity
                        subscribeAddressModel.deliveryDate = date
                        // Non-schedule edits mark pause active unless the order is already
                        // "OnHold".
                        subscribeAddressModel.is_pause_active = "OnHold" != product.orderStatus

                        fragment.day = day
                        subscriptionViewModel.modifyDayOrder(product.orderId ?: 0, subscribeAddressModel)
                    }
                }
            }

            // Toggles the day's order: an "OnHold" order resumes at minQty with pause off; any
            // other status pauses with quantity 0 and pause on.
            holder.pause.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                val product = deliveryProducts[position]
                val subscribeAddressModel = SubscribeAddressModel()
                if ("OnHold" == product.orderStatus) {
                    subscribeAddressModel.noOfQty = product.minQty
                    subscribeAddressModel.is_pause_active = false
                } else {
                    subscribeAddressModel.is_pause_active = true
                    subscribeAddressModel.noOfQty = 0
                }
                subscribeAddressModel.deliveryDate = date
                fragment.day = day
                subscriptionViewModel.modifyDayOrder(product.orderId ?: 0, subscribeAddressModel)
            }

            // Need help opens the contact screen.
            holder._need_help.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        ContactUsActivity::class.java
                    )
                )
            }
        }

        override fun getItemCount(): Int {
            return deliveryProducts.size
        }
    }

    /**
     * Legend adapter: one coloured dot and text per delivery label.
     */
    class DeliveriesLablesAdapter(
        val labels: List<DeliveryLabels>
    ) :
        RecyclerView.Adapter<DeliveriesLablesAdapter.DeliveriesLablesHolder>() {
        /**
         * Declared inner, so each holder keeps a reference to its adapter.
         */
        inner class DeliveriesLablesHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var delivery_label = itemView.findViewById<TextView>(R.id.delivery_label)
            var delivery_indicator = itemView.findViewById<CardView>(R.id.delivery_indicator)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DeliveriesLablesHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.deliveries_lables_item, parent, false)
            return DeliveriesLablesHolder(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: DeliveriesLablesHolder,
            position: Int
        ) {
            val deliveryLabels = labels[position]
            holder.delivery_label.text = deliveryLabels.label
            // colorCode must be a parsable colour string, or Color.parseColor throws
            // IllegalArgumentException.
            val color = Color.parseColor(deliveryLabels.colorCode)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.delivery_indicator.setCardBackgroundColor(color)
            } else {
                holder.delivery_indicator.setBackgroundColor(color)
            }
        }

        override fun getItemCount(): Int {
            return labels.size
        }
    }

}
