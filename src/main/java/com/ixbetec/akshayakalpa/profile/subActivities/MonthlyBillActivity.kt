/*
 * Shows a customer's bills month by month. It asks ProfileViewModel for the months that have bills
 * and lists them in a horizontal selector. When a month row is bound as selected, it requests that
 * month's bills. The bills observer in onCreate groups them by order date and shows them in
 * MonthlyBillAdapter, which nests one SubMonthlyBillAdapter per date. The selected index `pos`
 * lives in MonthsAdapter and changes on taps or the next/previous buttons, each followed by a full
 * rebind that fetches the new month's bills.
 */
package com.ixbetec.akshayakalpa.profile.subActivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityMonthlyBillBinding
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.Bills
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.MonthBillData
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.MonthsBillData

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@AndroidEntryPoint
class MonthlyBillActivity : Hilt_MonthlyBillActivity() {

    /**
     * Assigned in onCreate before any listener or observer can use it.
     */
    private lateinit var binding: ActivityMonthlyBillBinding
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Keeps at most two decimals and drops trailing zeros, so 12.0 shows as "12", 12.5 as "12.5"
     * and 3.456 as "3.46".
     */
    val decimalFormat = DecimalFormat("#.##")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonthlyBillBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { onBackPressed() }

        // Fires once for each getMonthBills result, so every month selection in MonthsAdapter
        // replaces the whole bill list here.
        profileViewModel.getMonthBillsResult().observe(this, Observer { it1 ->
            if (it1 != null) {
                binding.totalOrders.text = it1.totalOrder.toString()
                // When paidAmount is null the text is cleared.
                if (it1.paidAmount != null)
                    binding.paidThisMonth.text = "₹ "+decimalFormat.format(it1.paidAmount)
                else
                    binding.paidThisMonth.text = ""

                binding.emptyCartLayout.visibility = View.GONE
                binding.monthlyBillRecyclerView.visibility = View.VISIBLE

                // groupBy keeps keys in first-seen order and each group's bills in their original
                // order, so order dates A, B, A give group A with the 1st and 3rd bills and group
                // B with the 2nd.
                val bills: MutableList<Bills> = it1.bills
                /** Group the bills by order date*/
                val grouped = bills.groupBy { it.orderDate }
                val keys = grouped.keys
                var list :List<MonthsBillData> = listOf()
                for (key in keys) {
                    val value = grouped.get(key)
                    val m = MonthsBillData()
                    m.date=key
                    m.billsList =value as ArrayList<Bills>
                    list += m
                }

                // Dates are compared as strings. LocalDate.parse in MonthlyBillAdapter requires
                // ISO yyyy-MM-dd, and for that format string order is chronological. A null date
                // sorts first.
                val billsByDate = list.sortedWith(compareBy { it.date })
                // A month that returns no bills switches back to the empty layout even though the
                // month selector stays visible.
                if (billsByDate.size> 0) {
                    binding.emptyCartLayout.visibility = View.GONE
                    binding.monthlyBillRecyclerView.visibility = View.VISIBLE
                }else{
                    binding.monthlyBillRecyclerView.visibility = View.GONE
                    binding.emptyCartLayout.visibility = View.VISIBLE
                }

                // A new adapter is built for every result rather than updating the existing one.
                binding.monthlyBillRecyclerView.adapter = MonthlyBillAdapter(this, billsByDate)
                binding.monthlyBillRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.monthlyBillRecyclerView.setHasFixedSize(true)
            } else {
                binding.monthlyBillRecyclerView.visibility = View.GONE
                binding.emptyCartLayout.visibility = View.VISIBLE
            }
        })

        // The empty layout shows until the months list arrives and proves non-empty.
        binding.emptyCartLayout.visibility = View.VISIBLE
        profileViewModel.getMonthsForMyBills()
        profileViewModel.getMonthsForMyBillsResult().observe(this, Observer {
            if (it!=null && !it.isEmpty()) {

                binding.emptyCartLayout.visibility = View.GONE
                binding.monthsLayout.visibility = View.VISIBLE

                // Sorts by year only, and sortedWith is stable, so months within one year keep the
                // order the view model gave them.
                val monthsSorted = it.sortedWith(compareBy { it.year })
                // The adapter starts with the last month selected, and binding that row issues the
                // first getMonthBills request.
                monthsAdapter = MonthsAdapter(monthsSorted,binding,this,profileViewModel)
                binding.monthsRecycler.adapter  = monthsAdapter
                binding.monthsRecycler.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)

                // Scrolls to the last row so the initially selected month is on screen; it.size
                // equals monthsSorted.size.
                binding.monthsRecycler.scrollToPosition(it.size-1)
                // The arrows appear only when there are more than three months, for example four
                // or more.
                if(it.size> 3) {
                    binding.nxt.visibility = View.VISIBLE
                    binding.previous.visibility = View.VISIBLE
                }else{
                    binding.nxt.visibility = View.GONE
                    binding.previous.visibility = View.GONE
                }
            }else{
                binding.monthsLayout.visibility = View.GONE
                binding.emptyCartLayout.visibility = View.VISIBLE
            }
        })

        // The safe cast makes a tap before any months have loaded do nothing.
        binding.nxt.setOnClickListener {
            (binding.monthsRecycler.adapter as? MonthsAdapter)?.moveToNextPosition()
        }

        binding.previous.setOnClickListener {
            (binding.monthsRecycler.adapter as? MonthsAdapter)?.moveToPreviousPosition()
        }
    }

    private var currentPosition: Int = 0
    /**
     * Holds the adapter built by the months observer; replaced whenever a new months list arrives.
     */
    private var monthsAdapter: MonthsAdapter? = null

    /**
     * Horizontal month selector. `pos` is the selected index, and every change to it is followed
     * by notifyDataSetChanged, so the selected row is rebound and fetches its bills.
     */
    class MonthsAdapter(
            private val data:List<MonthBillData>,
            val binding: ActivityMonthlyBillBinding,
            val monthlyBillActivity: MonthlyBillActivity,
            val profileViewModel: ProfileViewModel,
            var pos: Int = 0) : RecyclerView.Adapter<MonthsAdapter.MonthsViewHolder>(){

        init {
            // Overrides any `pos` passed to the constructor so the last (latest-sorted) month is
            // always selected first.
            pos =data.size-1
        }

        override fun onBindViewHolder(holder: MonthsViewHolder, position: Int) {
            val data = data.get(position)
            holder.month_yr_txt.text = data.monthLabel
            // Because notifyDataSetChanged rebinds every visible row, the selected row calls
            // getMonthBills on each rebind, including when it scrolls back into view.
            if (pos == position) {
                holder.month_yr_txt.setTextColor(monthlyBillActivity.resources.getColor(R.color.colorAccent))
                holder.months_item.setBackgroundResource(R.drawable.background_select)

                // A missing month or year is sent as an empty string rather than null.
                val month = data.month?:""
                val year = data.year?:""

                profileViewModel.getMonthBills(month,year)
            } else {
                holder.month_yr_txt.setTextColor(monthlyBillActivity.resources.getColor(R.color.black))
                holder.months_item.setBackgroundResource(R.drawable.background_unselect)
            }
            // The listener captures the bind-time position, and tapping sets it as `pos` and
            // rebinds all rows to move the highlight.
            holder.months_item.setOnClickListener {
                pos = position
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.months_item, parent, false)
            return MonthsViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * With 5 months the last index is 4, so at pos 4 a toast is shown instead of moving.
         */
        fun moveToNextPosition() {
            if (pos  < itemCount - 1) {
                pos+= 1
                notifyDataSetChanged()



                // Scrolls so the newly selected month is visible, since the button may move the
                // selection off screen.
                binding.monthsRecycler.smoothScrollToPosition(pos)
            } else {
                Toast.makeText(monthlyBillActivity, "No more next months", Toast.LENGTH_SHORT).show()
            }
        }


        /**
         * At index 0 there is no earlier month, so only a toast is shown.
         */
        fun moveToPreviousPosition() {
            if (pos  > 0) {
                pos-= 1
                notifyDataSetChanged()


                binding.monthsRecycler.smoothScrollToPosition(pos)
            } else {
                Toast.makeText(monthlyBillActivity, "No more previous months", Toast.LENGTH_SHORT).show()
            }
        }

        inner class MonthsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val month_yr_txt: TextView = itemView.findViewById(R.id.month_yr_txt)
            val divider: View = itemView.findViewById(R.id.divider)
            val months_item = itemView.findViewById<LinearLayout>(R.id.months_item)
        }
    }

    /**
     * One row per order date, each holding its own vertical list of that day's bills.
     */
    class MonthlyBillAdapter(
            val monthlyBillActivity: MonthlyBillActivity,
            val monthsData:List<MonthsBillData>
            ) : RecyclerView.Adapter<MonthlyBillAdapter.MonthlyBillViewHolder>(){
        override fun onBindViewHolder(holder: MonthlyBillViewHolder, position: Int) {
            var data = monthsData.get(position)

            // Renders as abbreviated English weekday, two-digit day and full month name,
            // independent of the device locale.
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, dd MMMM", Locale.ENGLISH)
            // Parsing requires an ISO yyyy-MM-dd string and throws if the date is null or in
            // another format.
            val orderDate  = LocalDate.parse(data.date)
            val formattedString = orderDate.format(formatter)

            holder.txt_date.text = formattedString

            // A fresh nested adapter and layout manager are set on every bind, so a recycled row
            // never shows another date's bills.
            var subMonthlyBillAdapter = SubMonthlyBillAdapter(data.billsList)
            holder.recycle_sub.adapter = subMonthlyBillAdapter
            holder.recycle_sub.layoutManager = LinearLayoutManager(monthlyBillActivity,RecyclerView.VERTICAL,false)
            holder.recycle_sub.setHasFixedSize(true)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyBillViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.monthly_bill_item, parent, false)
            return MonthlyBillViewHolder(view)
        }

        override fun getItemCount(): Int {
            return monthsData.size
        }

        inner class MonthlyBillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val txt_date: TextView = itemView.findViewById(R.id.txt_date)
            val recycle_sub: RecyclerView = itemView.findViewById(R.id.recycle_sub)
        }
    }



    /**
     * Lists the bills of a single date, formatting money with the same "#.##" pattern as the
     * activity.
     */
    class SubMonthlyBillAdapter(
            private val bills:List<Bills>
    , var decimalFormat:DecimalFormat = DecimalFormat("#.##")
    ) : RecyclerView.Adapter<SubMonthlyBillAdapter.SubMonthlyBillViewHolder>(){
        override fun onBindViewHolder(holder: SubMonthlyBillViewHolder, position: Int) {
            val data = bills.get(position)
            // Shows the placeholder until the thumbnail loads, and also when it fails.
            Glide.with(holder.test_image.context)
                .load(bills.get(position).thumbnailImage)
                .placeholder(R.drawable.no_image)
                    .into(holder.test_image)

            holder.item_name.text = data.productName
            // Unit price then quantity, e.g. priceMrp 45.5 and noOfQty 2 give "₹ 45.5x 2". A null
            // price leaves only "₹ x 2".
            holder.noOfQuantity.text = "₹ "+(data.priceMrp?.let { decimalFormat.format(it) } ?: "")+ "x " + data.noOfQty
            holder.item_qty.text = data.qtyLabel.toString()

            // A null discount counts as zero, so the discount block appears only for a positive
            // amount.
            if((data.discountAmount ?: 0.0) > 0.0){
                holder.discount_layout.visibility = View.VISIBLE
                holder.discount_amount.text ="₹ "+ decimalFormat.format(data.discountAmount)
            } else {
                holder.discount_layout.visibility = View.GONE
            }
            // Line price is priceMrp × noOfQty, e.g. 45.5 × 2 = 91 shown as "₹ 91". If either
            // value is null, only "₹ " is shown.
            holder.item_price.text =  "₹ "+(data.priceMrp?.let { price -> data.noOfQty?.let { qty -> price.times(qty) } }?.let { decimalFormat.format(it) } ?: "")

            // When totalAmount is null the text is not assigned on this bind.
            if(data.totalAmount!= null){
                holder.total_amount.text  =  "₹ "+decimalFormat.format(data.totalAmount)
            }

            // Hides the divider under the last bill only, e.g. with 3 bills at position 2.
            val i = bills.size -1
                if (position == i) {
                    holder.divider.visibility = View.GONE
                }else {
                    holder.divider.visibility = View.VISIBLE
                }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubMonthlyBillViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.monthly_bill_sub_item, parent, false)
            return SubMonthlyBillViewHolder(view)
        }

        override fun getItemCount(): Int {
            return bills.size
        }

        /**
         * Views are looked up once per holder and reused on each bind.
         */
        class SubMonthlyBillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val item_name: TextView = itemView.findViewById(R.id.item_name)
            val discount_amount: TextView = itemView.findViewById(R.id.discount_amount)
            val test_image: ImageView = itemView.findViewById(R.id.test_image)
            val item_qty: TextView = itemView.findViewById(R.id.item_qty)
            val noOfQuantity: TextView = itemView.findViewById(R.id.noOfQuantity)
            val divider: View = itemView.findViewById(R.id.divider)
            val item_price: TextView = itemView.findViewById(R.id.item_price)
            val total_amount: TextView = itemView.findViewById(R.id.total_amount)
            val discount_layout: LinearLayout = itemView.findViewById(R.id.discount_layout)

        }
    }

}
