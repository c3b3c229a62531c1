/*
 * Shows cancellation reasons as single-choice radio rows. Tapping a row shows or hides the shared
 * free-text layout, passes the label to the cancel listener, stores the tapped position, then
 * rebinds every row so only that row's radio is checked.
 */
package com.ixbetec.akshayakalpa.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

class ReasonsAdapter(
    private val reasons: List<GenericListResponse>,
    private val cancelListener: SubscriptionCancelListner,
    private val otherReasonLayout: LinearLayout,
    private var selectedItemPosition: Int = 0
) :
    RecyclerView.Adapter<ReasonsAdapter.AddressHolder>() {

    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        val response = reasons[position]
        holder.label.text = response.label
        // Only one position can match, so the radios stay mutually exclusive without a RadioGroup.
        holder.radio.isChecked = position == selectedItemPosition
        holder.saved_address_item.setOnClickListener {
            // The free-text field is only shown for the "Other" reason
            if(response.label.equals("Other")) {
                otherReasonLayout.visibility = View.VISIBLE
            }else {
                otherReasonLayout.visibility = View.GONE
                // Clears any text typed under "Other" so it does not carry over to a different
                // reason.
                otherReasonLayout.findViewById<EditText>(R.id.other_address_edittext).setText("")
            }
            cancelListener.cancelReason(response.label.toString())
            // For example, tapping row 2 after row 0 makes the rebind uncheck row 0 and check row
            // 2.
            selectedItemPosition = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reasons_bottom_sheet_item, parent, false)
        return AddressHolder(view)
    }

    override fun getItemCount(): Int {
        return reasons.size
    }



    inner class AddressHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.saved_address)
        val radio: RadioButton = itemView.findViewById(R.id.radio)
        val saved_address_item: LinearLayout = itemView.findViewById(R.id.saved_address_item)
    }

}
