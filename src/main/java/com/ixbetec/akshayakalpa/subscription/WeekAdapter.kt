/*
 * Binds one WeekModel to each RecyclerView row, showing the first letter of its week label and its
 * quantity. A day with a quantity gets a filled circle with white text. A null or zero quantity
 * gets the grey unselected look.
 */
package com.ixbetec.akshayakalpa.subscription

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel

class WeekAdapter(private val customFrequencyQty: ArrayList<WeekModel>) :
    RecyclerView.Adapter<WeekAdapter.WeekHolder>() {
    inner class WeekHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val week: TextView = itemView.findViewById(R.id.day_letter)
        val qty: TextView = itemView.findViewById(R.id.qty)
    }

    override fun onBindViewHolder(holder: WeekHolder, position: Int) {
        val custom = customFrequencyQty[position]
        holder.week.text = custom.weekLabel?.first().toString()
        holder.qty.text = custom.noOfQty.toString()
        // Zero counts the same as null. For example, noOfQty 0 gives the grey background and 2
        // gives the filled circle.
        if (custom.noOfQty == null || custom.noOfQty == 0){
            holder.week.setBackgroundResource(R.drawable.unselected_wk_bg)
            holder.week.setTextColor(Color.parseColor("#828282"))
        }else if (custom.noOfQty != null){
            holder.week.setBackgroundResource(R.drawable.cart_circle_bg)
            holder.week.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.week_item_layout, parent, false)
        return WeekHolder(view)
    }

    override fun getItemCount(): Int {
        return customFrequencyQty.size
    }
}
