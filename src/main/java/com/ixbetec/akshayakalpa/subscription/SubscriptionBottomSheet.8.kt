/*
 * Defines a subscription bottom sheet fragment and two nested RecyclerView adapters for choosing a
 * delivery interval. The sheet takes subscription plans, a product id, a quantity, a trigger type
 * and a callback that receives a plan. IntervalAdapter1 shows intervals as radio buttons and keeps
 * the chosen interval id in pos. While binding the checked row, it writes that id to the session
 * through the view model. IntervalAdapters shows styled text rows, keeps one selected position,
 * redraws only the old and new rows on a tap and passes the tapped interval to its callback.
 */
package com.ixbetec.akshayakalpa.subscription

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.IntervalDays
import com.ixbetec.akshayakalpa.databinding.LayoutSubscriptionBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionBottomSheet(
    private val subscriptionPlans: List<SubscriptionPlan> = emptyList(),
    private val productId: String? = null,
    private val quantity: String = "",
    private val producttriggertype: String = "",
    private val onSubscribeClick: (SubscriptionPlan) -> Unit = {}
) : Hilt_SubscriptionBottomSheet(), SubscriptionListeners {

    // Filled in by Hilt injection, so it must not be read before the fragment has been injected.
    @Inject
    lateinit var sessionManager: SessionManager
    lateinit var timeslots: sloats
    lateinit var addToCart_dialog: AddToCart_dialog
    private val addToCartViewModel: AddToCartViewModel by viewModels()

    private var binding: LayoutSubscriptionBottomSheetBinding? = null
    private var selectedPaymentOption: PaymentOption? = null
    private var selectedListener: SubscribePaymentOptionListener? = null

    lateinit var intervalDays: IntervalDays
    private lateinit var intervalAdapter: IntervalAdapters
    private val intervalList = mutableListOf<IntervalDays>()

    // Selection here is kept by interval id, not by list position. A pos that matches no item's id
    // leaves every row unchecked.
    class IntervalAdapter1(
        private val list: List<IntervalDays>,
        var slotTime: TextView,
        val addToCartViewModel: AddToCartViewModel,
        var pos:Int
    ) :
        RecyclerView.Adapter<IntervalAdapter1.TimeSlotsHolder>() {

        inner class TimeSlotsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val radio_button: RadioButton = itemView.findViewById(R.id.radio_button)
            val slot_layout: LinearLayout = itemView.findViewById(R.id.slot_layout)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotsHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.time_slots_item, parent, false)
            return TimeSlotsHolder(itemView)
        }

        override fun onBindViewHolder(holder: TimeSlotsHolder, position: Int) {
            val item = list[position]
            holder.radio_button.text = item.label
            val id = pos

            val itemId = item.id
            // A row is checked only when its id is non-null and equals pos. For example, with pos
            // = 3 only the row whose id is 3 is checked, and that row's id is saved.
            if (itemId == null || id != itemId) {
                holder.radio_button.isChecked = false
            } else {
                holder.radio_button.isChecked = true
                // The checked interval is persisted as the current selection
                addToCartViewModel.sessionManager.saveIntervalId(list[position].id.toString())
            }

            // A tap stores the row's id in pos, or 0 if the id is null, then rebinds every row.
            // The old check clears and the new row's bind saves its id. The position used here is
            // the one captured when the row was bound.
            holder.slot_layout.setOnClickListener {
                pos = list[position].id?:0
                notifyDataSetChanged()
            }
        }



        override fun getItemCount(): Int = list.size
    }

    class IntervalAdapters(
        private val intervalList: List<IntervalDays>,
        private val onIntervalSelected: (IntervalDays) -> Unit
    ) : RecyclerView.Adapter<IntervalAdapters.IntervalViewHolder>() {

        /**
         * A value of -1 means nothing is selected. onBindViewHolder compares each position against
         * this value to pick the styling.
         */
        private var selectedPosition: Int = -1

        inner class IntervalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvInterval: TextView = itemView.findViewById(R.id.tvInterval)

            fun bind(interval: IntervalDays, isSelected: Boolean) {
                tvInterval.text = interval.label

                if (isSelected) {
                    tvInterval.setBackgroundResource(R.drawable.interval_item_selected)
                    tvInterval.setTextColor(itemView.context.getColor(android.R.color.white))
                    tvInterval.setTypeface(tvInterval.typeface, Typeface.BOLD)
                } else {
                    tvInterval.setBackgroundResource(R.drawable.interval_item_default)
                    tvInterval.setTextColor(itemView.context.getColor(android.R.color.black))
                    // Builds a normal-weight typeface from the current one so a bold style left
                    // over from an earlier bind is removed.
                    tvInterval.setTypeface(Typeface.create(tvInterval.typeface, Typeface.NORMAL))
                }

                itemView.setOnClickListener {
                    // The old position is kept before it is overwritten so both rows can be
                    // refreshed. On the first tap it is -1, and only the tapped row is redrawn.
                    val previousPosition = selectedPosition
                    // adapterPosition is read at click time rather than at bind time, so it
                    // reflects the row's current place in the adapter.
                    selectedPosition = adapterPosition

                    if (previousPosition != -1) {
                        notifyItemChanged(previousPosition)
                    }
                    notifyItemChanged(selectedPosition)

                    // Receives the interval this row was last bound with, after the redraws are
                    // requested.
                    onIntervalSelected(interval)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_interval, parent, false)
            return IntervalViewHolder(view)
        }

        override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
            holder.bind(intervalList[position], position == selectedPosition)
        }

        override fun getItemCount(): Int = intervalList.size

        /**
         * Selects a row by id rather than by index. With ids [1, 7, 14], passing 7 selects index
         * 1. An id not in the list leaves the selection unchanged. All rows are rebound because
         * the previous position is not refreshed separately.
         */
        fun setSelectedInterval(intervalId: Int) {
            val index = intervalList.indexOfFirst { it.id == intervalId }
            if (index != -1) {
                selectedPosition = index
                notifyDataSetChanged()
            }
        }
    }

}
