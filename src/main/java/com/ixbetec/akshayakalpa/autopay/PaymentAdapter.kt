/*
 * Backs a list-style view of payment options, one row per AppConfigResponseDto with an icon and a
 * name. getView reuses a recycled row when given one, fills it from the item at that position, and
 * calls onItemClick with that item when the row is tapped.
 */
package com.ixbetec.akshayakalpa.autopay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.wallet.AppConfigResponseDto

class PaymentAdapter(
    private val context: Context,
    private val items: List<AppConfigResponseDto>,
    private val onItemClick: (AppConfigResponseDto) -> Unit
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row already holds the item_payment_option views, so it is only refilled.
        val view: View =
            convertView ?: LayoutInflater.from(context).inflate(R.layout.item_payment_option, parent, false)

        val iconView: ImageView = view.findViewById(R.id.paymentIcon)

        val textView: TextView = view.findViewById(R.id.paymentText)
        val item = items[position]
        // capitalise only the first letter of the option name
        val displayName: String? = item.optionName?.let {
            // For example "upi" becomes "Upi"; an empty name stays empty, and a null name leaves
            // the text blank.
            if (it.isNotEmpty()) it[0].uppercaseChar() + it.substring(1) else it
        }
        textView.text = displayName

        // The placeholder shows until the image loads, or stays there if no image is loaded.
        Glide.with(context).load(item.imagePath).placeholder(R.drawable.ic_unmute).into(iconView)

        // The listener is set again on each call, so a recycled row always reports its current
        // item.
        view.setOnClickListener {
            onItemClick(item)
        }

        return view
    }
}
