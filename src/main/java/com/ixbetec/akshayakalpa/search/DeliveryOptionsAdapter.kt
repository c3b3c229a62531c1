/*
 * Shows each delivery option as a row with a tinted radio button and either a dated slot line or
 * an express label, and keeps the session's saved delivery object in step with the row the user
 * picks. A row click moves the checked index and refreshes the list. Express options then push a
 * cart update straight away when the cart has items, while options with slots open a date picker.
 * The picker writes the chosen date and this option's code back to the session and, when the cart
 * has items, sends a cart update carrying the saved slot id. The session manager reached through
 * the view model is the state that binding, row clicks and the picker all read and write, so each
 * step works from whatever the previous one stored.
 */
package com.ixbetec.akshayakalpa.search

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.addtocart.CartUpdateModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliveryOptions
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.utils.formatDateWithSuffixDateAndMonth
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Radio-style list of delivery options. `pos` is the index of the checked row and is changed by
 * row clicks; binding the checked row also writes the session delivery object when it holds
 * another option.
 */
class DeliveryOptionsAdapter(
    val mainStartDate: String,
    private val list: List<DeliveryOptions>, var pos: Int, val context: Context, val productId: Int,
    val addToCartViewModel: AddToCartViewModel
) :
    RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {

    /**
     * Looks up the row's views once per inflated item, so each bind only sets text, checked state
     * and listeners.
     */
    inner class DeliveryOptionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val slot_label: RadioButton = itemView.findViewById(R.id.slot_label)
        val slot_layout: LinearLayout = itemView.findViewById(R.id.slot_layout)
        val slot_time: TextView = itemView.findViewById(R.id.slot_time)
        val arrow_down: ImageView = itemView.findViewById(R.id.arrow_down)
        val slot_time_schedule: TextView = itemView.findViewById(R.id.slot_time_schedule)

    }

    /**
     * Inflates delivery_slots_item without attaching it to the parent, because the RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(
            R.layout.delivery_slots_item,
            parent, false
        )

        return DeliveryOptionsHolder(item)
    }

    /**
     * The click listener captures this bind-time position. Because each click calls
     * notifyDataSetChanged, rows are rebound and the captured index is refreshed before it can go
     * stale.
     */
    override fun onBindViewHolder(holder: DeliveryOptionsHolder, @SuppressLint("RecyclerView") position: Int) {
        val deliverOptions = list.get(position)

        holder.slot_label.text = deliverOptions.deliveryLabel
        // Colors pair with `states` by index: the first color applies to a checked button and the
        // second to an unchecked one.
        val colors = intArrayOf(
            Color.parseColor("#4385F5"),
            Color.parseColor("#2A2A2A")
        )

        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // checked
            intArrayOf(-android.R.attr.state_checked) // unchecked
        )
        val colorStateList = ColorStateList(states, colors)
        holder.slot_label.buttonTintList = colorStateList
        // A non-empty slot list marks a scheduled option: the row shows its date followed by the
        // first slot's label, with a Change prompt. Otherwise the express label fills the text
        // slot and the schedule line is removed from the layout. A null date is formatted as an
        // empty string.
        if (deliverOptions.deliverySlots.isNotEmpty()) {
            holder.slot_time_schedule.text = "${formatDateWithSuffixDateAndMonth(list.get(
                position
            ).deliveryDate ?: "")} ${list.get(
                position
            ).deliverySlots[0].slotLabel}"
            holder.slot_time.text = "Change"
            holder.slot_time_schedule.visibility = View.VISIBLE
        } else {
            holder.slot_time.text = list.get(position).expressDeliveryLabel
            holder.slot_time_schedule.visibility = View.GONE
        }

        // Binding the checked row saves this option's code, date, slot id and first slot label,
        // unless the saved delivery object already belongs to this option.
        if (pos == position) {
            holder.slot_label.isChecked = true
            val deliverySlots = DeliverySlots()
            deliverySlots.deliveryCode = list.get(position).deliveryCode
            deliverySlots.deliveryDate = list.get(position).deliveryDate
            deliverySlots.slotId = list.get(position).slotId
            if (deliverOptions.deliverySlots.isNotEmpty()) {
                deliverySlots.slotLabel = list.get(
                    position
                ).deliverySlots[0].slotLabel
            }
            // Only the codes are compared, so a saved object for the same option with a different
            // date or slot is kept. This lets a date chosen earlier in the picker survive later
            // rebinds of this row.
            val savedSlots = addToCartViewModel.sessionManager.getDeliveryObject()
            if (savedSlots == null || savedSlots.deliveryCode != deliverySlots.deliveryCode) {
                addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlots)
            }
        } else {
            holder.slot_label.isChecked = false
        }

        // Selecting a row records it as the checked index and refreshes the list, so the
        // previously checked row unchecks on the next layout pass.
        holder.slot_layout.setOnClickListener {
            pos = position
            notifyDataSetChanged()
            // For an Express code with items in the cart, a fresh delivery object without a slot
            // label is saved, and the option's type, date and slot go to the cart at once; no
            // picker is shown. A non-express option with no slots does nothing beyond the
            // re-check.
            if (list.get(position).deliveryCode!!.startsWith("Express") && addToCartViewModel.sessionManager.getCartCount() > 0) {
                val cartUpdateModel = CartUpdateModel()
                cartUpdateModel.addressId = addToCartViewModel.sessionManager.getSelectedAddressId()
                cartUpdateModel.deliveryType = list.get(position).deliveryCode
                cartUpdateModel.productId = productId
                cartUpdateModel.startDate = list.get(
                    position
                ).deliveryDate
                cartUpdateModel.slotId = list.get(
                    position
                ).slotId
                val deliverySlots = DeliverySlots()
                deliverySlots.deliveryCode = list.get(position).deliveryCode
                deliverySlots.deliveryDate = list.get(position).deliveryDate
                deliverySlots.slotId = list.get(position).slotId
                addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlots)
                addToCartViewModel.updateDeliveryDetails(cartUpdateModel)
            } else {
                // For an option with slots, the saved object takes this option's first slot label,
                // or the first slot itself is saved when nothing is stored yet. This has to happen
                // before the picker opens, because the picker's callback reloads the saved object
                // to get the slot id and the label it shows.
                if (deliverOptions.deliverySlots.isNotEmpty()) {
                    val deliverySlots = addToCartViewModel.sessionManager.getDeliveryObject()

                    val deliverySlotsDate = list.get(position).deliveryDate
                    if (deliverySlots != null && deliverySlots.deliveryDate != null) {
                        deliverySlots.deliveryDate
                    }
                    deliverySlots?.slotLabel = list.get(position).deliverySlots[0].slotLabel
                    if (deliverySlots != null) {
                        addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlots)
                    } else {
                        addToCartViewModel.sessionManager.saveDeliveryObject(deliverOptions.deliverySlots[0])
                    }
                    showDatePickerDialog(holder.slot_time_schedule, mainStartDate, deliverOptions.deliveryCode)
                }
            }
        }
    }

    private fun timeSlots(
        label: String?,
        startDate: String?,
        slots: ArrayList<DeliverySlots>,
        deliveryType: String?,
        slotTime: TextView, model: AddToCartViewModel, productId: Int
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(com.ixbetec.akshayakalpa.R.layout.time_slots_dialog, null)
        builder.setView(dialogView)
        val slots_recycler_view = dialogView.findViewById<RecyclerView>(com.ixbetec.akshayakalpa.R.id.slots_recycler_view)
        val btnPositive = dialogView.findViewById<TextView>(com.ixbetec.akshayakalpa.R.id.btnPositive)
        val calendar_everyday_layout = dialogView.findViewById<LinearLayout>(com.ixbetec.akshayakalpa.R.id.calendar_everyday)
        val calendar_everyday_txt = dialogView.findViewById<TextView>(com.ixbetec.akshayakalpa.R.id.calendar_everyday_txt)
        val deliverySlots = model.sessionManager.getDeliveryObject()
        var dateParts : List<String>? = null
        if (deliverySlots != null && deliverySlots.deliveryDate != null) {
            dateParts = deliverySlots.deliveryDate?.split("-")
            deliverySlots.deliveryDate
        } else if (startDate != null) {
             dateParts = startDate.split("-")
        }
        calendar_everyday_txt?.text = "${dateParts?.get(2)}" + "/" + "${dateParts?.get(1)}" + "/" + "${dateParts?.get(0)}"
        calendar_everyday_layout?.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
        }
        slots_recycler_view.adapter =
            ProductDetailsActivity.TimeSlotsAdapter(slots, slotTime, model, deliveryType, calendar_everyday_txt)
        slots_recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        btnPositive.setOnClickListener {
            dialog.dismiss()
            val deliverySlots = model.sessionManager.getDeliveryObject()
            val newDate = calendar_everyday_txt.text.toString().split("/")

            val count = model.sessionManager.getCartCount()
            if (count > 0) {
                val cartUpdateModel = CartUpdateModel()
                cartUpdateModel.addressId = model.sessionManager.getSelectedAddressId()
                cartUpdateModel.deliveryType = deliveryType
                cartUpdateModel.slotId = deliverySlots?.slotId
                cartUpdateModel.productId = productId
                cartUpdateModel.startDate = "${newDate.get(2)}" + "-" + "${newDate.get(1)}" + "-" + "${newDate.get(0)}"

                model.updateDeliveryDetails(cartUpdateModel)
            }
            deliverySlots?.deliveryDate = "${newDate.get(2)}" + "-" + "${newDate.get(1)}" + "-" + "${newDate.get(0)}"
            slotTime.text = formatDateWithSuffixDateAndMonth(deliverySlots?.deliveryDate ?: "") + " " + deliverySlots?.slotLabel
            model.sessionManager.saveDeliveryObject(deliverySlots)
        }
    }

    /**
     * The count follows the list given at construction, which this adapter never changes.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Opens a themed date picker for the option with `deliveryCode`. A chosen date updates the
     * saved delivery object, the cart when it has items, and the text of `dateLabel`.
     */
    fun showDatePickerDialog(
        dateLabel: TextView,
        mainStartDate: String,
        deliveryCode: String? = null,
        calendar: Calendar? = null
    ) {

        // Use the given calendar, or the current time, as the default values for the picker
        var c: Calendar = calendar ?: Calendar.getInstance()
        // Reads mainStartDate as year-month-day parts at indexes 0, 1 and 2. The month is lowered
        // by one to fit Calendar's zero-based months, and the result is applied to the calendar
        // passed in.
        if (mainStartDate.isNotEmpty()) {
            val dateParts = mainStartDate.split("-".toRegex()).toTypedArray()
            val mDay = dateParts[2].toInt()
            val newMonth = dateParts[1].toInt()
            val mMonth = newMonth - 1
            val mYear = dateParts[0].toInt()
            calendar?.set(mYear, mMonth, mDay)
        } else {
            c = calendar ?: Calendar.getInstance()
        }
        // The picker opens on c's year, month and day. Calendar.MONTH is zero-based, the same as
        // the month argument DatePickerDialog expects.
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

// date picker dialog
        val datePickerDialog = DatePickerDialog(ContextThemeWrapper(context, R.style.CustomDialogStyle),
            { view, year, monthOfYear, dayOfMonth ->
                c[year, monthOfYear] = dayOfMonth

                val currentLocalTime = c.time
                val date: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val localTime = date.format(currentLocalTime)
                // DatePicker months are zero-based, the stored dates are one-based
                val dt = "$year-${monthOfYear + 1}-$dayOfMonth"
                // The saved object is read fresh when a date is picked. If none is stored, the ?.
                // assignments below are skipped and null is passed to saveDeliveryObject.
                val deliverySlots = addToCartViewModel.sessionManager.getDeliveryObject()
                val count = addToCartViewModel.sessionManager.getCartCount()
                // There is no zero padding: monthOfYear 2 with dayOfMonth 5 gives a string ending
                // in -3-5.
                deliverySlots?.deliveryDate = "$year-${monthOfYear + 1}-$dayOfMonth"
                // The code is overwritten with this row's option, so the saved object now belongs
                // to it and the code check in onBindViewHolder will not replace it on the next
                // bind.
                deliverySlots?.deliveryCode = deliveryCode
                addToCartViewModel.sessionManager.saveDeliveryObject(deliverySlots)
                // The cart is updated only when it has items. The session above and the row text
                // below change regardless.
                if (count > 0) {
                    val cartUpdateModel = CartUpdateModel()
                    cartUpdateModel.addressId = addToCartViewModel.sessionManager.getSelectedAddressId()
                    cartUpdateModel.deliveryType = deliveryCode
                    // The slot id comes from the saved session object, not from the row, so the
                    // cart gets whatever slot the session last stored.
                    cartUpdateModel.slotId = deliverySlots?.slotId
                    cartUpdateModel.productId = productId
                    cartUpdateModel.startDate = "$year-${monthOfYear + 1}-$dayOfMonth"

                    addToCartViewModel.updateDeliveryDetails(cartUpdateModel)
                }
                dateLabel.text = formatDateWithSuffixDateAndMonth(dt) + " " + deliverySlots?.slotLabel

            }, year, month, day
        )
        // Throws ParseException if a non-empty `mainStartDate` is not yyyy-MM-dd.
        if (mainStartDate.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var calendar1 = Calendar.getInstance()
            var cal2 = sdf.parse(mainStartDate)
            calendar1.time = cal2
            // Days before mainStartDate are disabled in the picker.
            datePickerDialog.datePicker.minDate = calendar1.timeInMillis
        }


// display dialog
        datePickerDialog.show()

    }

}
