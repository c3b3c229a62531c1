package com.ixbetec.akshayakalpa.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionBottomSheet : Hilt_SubscriptionBottomSheet(), SubscriptionListeners {

    private var from :String?= null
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
            // The selected row saves its slot every time it is bound. Because pos defaults to 0,
            // the first slot is stored as soon as it is shown.
            if (pos == position) {
                holder.radio_button.isChecked = true
                run { addToCartViewModel.sessionManager.saveDeliveryObject( list[position]) }
            } else {
                holder.radio_button.isChecked = false
            }


            holder.slot_layout.setOnClickListener {
                // position is captured when the row is bound. The full refresh then rebinds every
                // row, so only the new row stays checked and its slot is the one saved.
                pos = position
                notifyDataSetChanged()
                slotTime.text = model.slotLabel
            }
        }


        override fun getItemCount(): Int {
            return list.size
        }
    }

    class WeekAdapter(
        private val stringListWeeks: List<WeekModel>,
        val fragment: SubscriptionBottomSheet,
        val binding: BottomSheetSubscriptionBinding,val subscriptionListeners: SubscriptionListeners,val maxCount: Int,val minCount: Int
    ) :
        RecyclerView.Adapter<WeekAdapter.WeekHolder>(){
        init {
            // The listener receives the starting quantities before any tap, so it holds the list
            // even when nothing is changed.
            subscriptionListeners.setWeekList(stringListWeeks)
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
            val weekListModel = stringListWeeks[position]
            // Labels need at least three characters, or substring throws.
            holder.week_day_txt.text = weekListModel.weekLabel?.substring(0, 3)
           holder.single_view_counter.text = weekListModel.noOfQty.toString()

            holder.single_view_plus.setOnClickListener {

                // The counter text holds the current value, and both handlers keep it equal to
                // noOfQty.
                var count = holder.single_view_counter.text.toString().toInt()
                // From zero the first step goes straight to the minimum order quantity
                if(count==0){
                    count+=minCount
                }
                else{
                    count+=1
                }
                // With minCount 2 and maxCount 5, taps go 0, 2, 3, 4, 5. A further tap would reach
                // 6, so it only shows the toast and leaves the value unchanged.
                if(count<=maxCount) {
                    holder.single_view_counter.text = count.toString()
                    // The shared list is updated in place, and the same list is handed to the
                    // listener again.
                    stringListWeeks[position].noOfQty = count
                    subscriptionListeners.setWeekList( stringListWeeks)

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

                // With minCount 2, stepping down from 3 gives 2 and then 0. A tap at 0 would reach
                // -1 and is ignored.
                if(count>=0) {
                    holder.single_view_counter.text = count.toString()
                    stringListWeeks[position].noOfQty = count
                    subscriptionListeners.setWeekList( stringListWeeks)

                }

            }


        }

        override fun getItemCount(): Int {
            return stringListWeeks.size
        }
    }
}
