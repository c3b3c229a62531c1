/*
 * Binds the delivery-calendar block of a home layout. It shows or hides the title and description,
 * stores the cut-off date in the session, and, when a calendar list is present, builds a
 * horizontal delivery strip and a four-column label grid. Each delivery is first given a
 * dateStatus from adapter.dateCompare and a short month name. The list is then regrouped so a
 * header item leads each month, and the index of the "Today" entry in that regrouped list goes to
 * HomeFragment.DeliveriesAdapter and sets the initial scroll.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.homepage.modles.Deliveries
import com.ixbetec.akshayakalpa.utils.theMonthShort
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DeliveryCalendarBinder(

    private val holder : HomeFragment.HomeLayoutsHolder ,
    private val adapter : HomeFragment.HomeLayoutsAdapter ,
    private val layout : LayoutsInfo

    ) : (LayoutDetails) -> Unit {

    override fun invoke(layoutDetails : LayoutDetails) {

        holder.deliveryLayout.setBackgroundColor(adapter.context.resources.getColor(R.color.home_cal_bg))
        // Visibility follows the layout info passed to the constructor, not the details handed to
        // invoke.
        if (layout.layoutTitle != null) {
            holder.title.visibility = View.VISIBLE
        } else {
            holder.title.visibility = View.GONE
        }
        if (layout.description != null) {
            holder.description.visibility = View.VISIBLE
        } else {
            holder.description.visibility = View.GONE
        }
        if (layoutDetails.cutOffDate != null) {
            adapter.homeViewModel.sessionManager.saveHomeDate(layoutDetails.cutOffDate!!)
        }
        // With no calendar list, none of the recyclers below are touched, so they keep whatever
        // visibility and adapter they already had.
        if (layoutDetails.deliveriesCalendar != null) {
            holder.item_recycler.visibility = View.VISIBLE
            val layoutManager =
                LinearLayoutManager(
                    adapter.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            holder.item_recycler.layoutManager = layoutManager

            // Every entry must have a deliveryDate here; a null one throws at the !! before any
            // grouping happens.
            layoutDetails.deliveriesCalendar?.forEachIndexed { index, deliveries ->
                layoutDetails.deliveriesCalendar!!.get(index).dateStatus = adapter.dateCompare(
                    deliveries.deliveryDate!!
                )
            }


            for (i in layoutDetails.deliveriesCalendar!!.indices) {
                val deliveryDate = layoutDetails.deliveriesCalendar!!.get(i).deliveryDate
                // Splitting on "-" expects the yyyy-MM-dd shape, so part 1 is the month: a part of
                // "03" parses to 3 before going to theMonthShort, and a string without a second
                // part throws.
                val dateParts : List<String> =
                    deliveryDate!!.split("-")
                val month = Integer.parseInt(dateParts[1])
                layoutDetails.deliveriesCalendar!!.get(i).month = theMonthShort(month)
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate =
                Calendar.getInstance()

            val itemSelection = ArrayList<Deliveries>()
            // Group the deliveries by month, each group led by a month header item
            val groupedData = layoutDetails.deliveriesCalendar!!.groupBy { it.month }
            val finalList = ArrayList<Deliveries>()

            // groupBy keeps keys in first-seen order, so months A, A, B, A become header A, the
            // three A entries, header B, the B entry; entries of one month end up together even
            // when the input interleaves them.
            groupedData.keys.forEach {
                val header = Deliveries()
                header.headerStatus = true
                header.month = it
                finalList.add(header)
                groupedData[it]!!.forEach {
                    finalList.add(it)
                }
            }
            // Index 0 stays selected when no entry is "Today". When several are, the last one
            // wins. The index counts header items, so it matches positions in finalList as given
            // to the adapter.
            var selectedPosition = 0

            finalList.forEachIndexed { index, deliveries ->
                if("Today"==deliveries.deliveryDay){
                    selectedPosition = index
                }
            }


            holder.item_recycler.layoutManager =
                LinearLayoutManager(
                    adapter.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            holder.item_recycler.setHasFixedSize(true)
            val deliveriesAdapter = HomeFragment.DeliveriesAdapter(
                finalList,
                adapter.homeViewModel,
                holder,
                adapter.context,
                selectedPosition,
                layoutManager,
                adapter.lifecycleOwner,
                adapter.subscriptionViewModel
            )
            // Keep two days before today in view
            holder.item_recycler.scrollToPosition(selectedPosition - 2)
            holder.item_recycler.adapter = deliveriesAdapter
            holder.delivery_labels_recycler_view.setVisibility(View.VISIBLE)
            // Labels are laid out four per row, and deliveryLabels must be non-null whenever a
            // calendar list is present.
            holder.delivery_labels_recycler_view.setLayoutManager(
                GridLayoutManager(
                    adapter.context,
                    4
                )
            )
            holder.delivery_labels_recycler_view.setAdapter(
                HomeFragment.DeliveriesLablesAdapter(
                    adapter.context,
                    layoutDetails.deliveryLabels!!
                )
            )
        }
    }
}
