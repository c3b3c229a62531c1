/*
 * Shows recharge options as "+ ₹ value" chips and edits the activity's recharge amount field
 * directly through its binding. Binding a default option seeds that field. A tap adds the option's
 * value to the number already in the field, records the row in pos and redraws every row. A chip
 * is highlighted only when it is the last tapped row and the field text equals its value exactly.
 */
package com.ixbetec.akshayakalpa.autopay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityAutoPayBinding
import com.ixbetec.akshayakalpa.login.models.RechargeOption

/**
 * pos starts at the constructor value, 0 by default, so the first row is the highlight candidate
 * before any tap.
 */
class AmountsAdapter(
    val rechargeList: List<RechargeOption?>?,
    val binding: ActivityAutoPayBinding,
    val activity: AutoPayActivity,
    var pos: Int = 0
) : RecyclerView.Adapter<AmountsAdapter.AmountsViewHolder>() {

    class AmountsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val amountTxt: TextView = view.findViewById(R.id.amount_txt)
        val amount_type: TextView = view.findViewById(R.id.amount_type)
        val info_layout: LinearLayout = view.findViewById(R.id.info_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountsViewHolder {
        return AmountsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.auto_pay_amounts_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AmountsViewHolder, position: Int) {
        val item = rechargeList?.get(position)
        holder.amountTxt?.text = "+ ₹ ${item?.value}"

        // The field is left alone unless it is blank or parses to exactly 0. For example, "" or
        // "0" becomes the default value, while "50" or "abc" is kept.
        if (item?.default == true) {
            val currentRechargeAmount = binding.rechargeAmount.text.toString().trim()
            if (currentRechargeAmount.isNotBlank()) {
                val rechargeAmountValue = currentRechargeAmount.toIntOrNull()
                if (rechargeAmountValue != null && rechargeAmountValue == 0) {
                    binding.rechargeAmount.setText(item.value)
                }
            } else {
                binding.rechargeAmount.setText(item.value)
            }
        }

        // Both conditions must hold. If the field is "0" and the user taps "100", the field
        // becomes "100" and that chip lights up. If the field is "200" and the user taps "100", it
        // becomes "300" and no chip is highlighted.
        if (pos == position) {


            if (binding.rechargeAmount.text.toString() == rechargeList?.get(position)?.value) {
                holder.amountTxt?.background =
                    holder.amountTxt.context.resources.getDrawable(R.drawable.add_money_background_select)

                holder.amountTxt.setTextColor(
                    holder.amountTxt.context.resources.getColor(
                        R.color.save_green_clr
                    )
                )
            } else {

                holder.amountTxt?.background =
                    (holder.amountTxt.context.resources.getDrawable(R.drawable.add_money_background_unselect))

                holder.amountTxt.setTextColor(holder.amountTxt.context.resources.getColor(R.color.black))

            }
        } else {
            holder.amountTxt?.background =
                (holder.amountTxt.context.resources.getDrawable(R.drawable.add_money_background_unselect))

            holder.amountTxt.setTextColor(holder.amountTxt.context.resources.getColor(R.color.black))
        }

        // Tapping an option adds its value to the amount already entered
        holder.amountTxt?.setOnClickListener {
            pos = position

            val rechargeAmountValue = binding.rechargeAmount.text.toString()
            // Text that does not parse as an integer counts as 0, so a tap replaces it with the
            // option's value.
            val enteredAmount = if (rechargeAmountValue.isNotEmpty()) {
                rechargeAmountValue.trim().toIntOrNull() ?: 0
            } else {
                0
            }

            binding.rechargeAmount.setText((item?.value?.toInt()?.plus(enteredAmount)).toString())

            notifyDataSetChanged()

        }

        // The info row is hidden on every bind, so this adapter never shows it.
        holder.info_layout.visibility = View.GONE



    }


    override fun getItemCount(): Int = rechargeList?.size ?: 0


}
