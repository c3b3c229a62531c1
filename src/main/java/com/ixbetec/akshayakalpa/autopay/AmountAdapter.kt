/*
 * Displays a list of amount strings as tappable chips and keeps one of them highlighted. The
 * adapter stores the current selection itself. Binding compares each row's string with that
 * selection. A tap replaces the selection, reports it through the callback and redraws every row.
 */
package com.ixbetec.akshayakalpa.autopay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbetec.akshayakalpa.R

class AmountAdapter(
    private val items: List<String>,
    private var selectedItem: String,
    private val onItemSelected: (String) -> Unit
) : RecyclerView.Adapter<AmountAdapter.AmountViewHolder>() {

    inner class AmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.amountTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_amount, parent, false)
        return AmountViewHolder(view)
    }

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item
        // Matching is by string equality, so if the same string appears twice in the list, both
        // rows are highlighted together.
        if (item == selectedItem) {
            holder.textView?.background = (holder.textView.context.resources.getDrawable(R.drawable.add_money_background_select))
            holder.textView.setTextColor(holder.textView.context.resources.getColor(R.color.save_green_clr))
        } else {
            holder.textView?.background = (holder.textView.context.resources.getDrawable(R.drawable.add_money_background_unselect))

            holder.textView.setTextColor(holder.textView.context.resources.getColor(R.color.black))
        }

        holder.itemView.setOnClickListener {
            selectedItem = item
            onItemSelected(item)
            // Rebinding every row is what clears the highlight on the previously selected row.
            // Without it, only the tapped row would be redrawn.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size
}
