/*
 * Shows the delivery-frequency choices for one product variant inside a subscription bottom sheet.
 * The fragment holds a shared number formatter and nests DeliveryOptionsAdapter, which renders
 * each SubscriptionFrequencyNew row with its frequency label, savings, offer, free-product text
 * and a price adjusted for weight or piece count. The rows' isChecked flags and the adapter's pos
 * hold the selection, and a click clears every flag, sets the tapped one and rebinds the list. The
 * same click then reports a quantity step and the frequency number through SubscriptionListeners,
 * and writes the amount field and the min/max labels into the sheet's shared binding.
 */
package com.ixbetec.akshayakalpa.subscription

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequencyNew
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.Variants
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.HashMap

/**
 * Bottom sheet fragment registered with Hilt; the nested adapter reaches back into it only for
 * decimalFormat and requireContext.
 */
@AndroidEntryPoint
class SubscriptionBottomSheet : BottomSheetDialogFragment(), SubscriptionListeners {

    /**
     * The pattern #.## keeps at most two decimals and drops trailing zeros, so 30.0 prints as "30"
     * and 42.5 as "42.5"; the adapter puts "Rs. " in front of the result.
     */
    val decimalFormat: DecimalFormat = DecimalFormat("#.##")

    /**
     * Binds one row per SubscriptionFrequencyNew entry. The price argument is the base amount only
     * when screenName is "bestSellingProducts"; otherwise the variant's own price is the base. pos
     * is a public var that each click sets to the index of the tapped row.
     */
    class DeliveryOptionsAdapter(
        private val screenName: String,
        private val deliveryOptionsList: java.util.ArrayList<SubscriptionFrequencyNew>,
        private val fragment: SubscriptionBottomSheet,
        private val binding: BottomSheetSubscriptionBinding,
        private val price: Double,
        private val subscriptionListeners: SubscriptionListeners,
        private val addToCartViewModel: AddToCartViewModel,
        private val minCount: Int,
        private val maxCount: Int,
        private val productDetailsResponse: SubscriptionModifyModel,
        private val frequency: String,
        private val skuHolder: SkusAdapter.SkusHolder,
        private val sku: Variants,
        var pos: Int
    ) : RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {

        // Looks up each row view once per inflated item, so rebinding only sets text, visibility
        // and background.
        inner class DeliveryOptionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val deliveryOption: TextView = itemView.findViewById(R.id.delivery_option)
            val deliveryOptionBg: LinearLayout = itemView.findViewById(R.id.delivery_layout)
            val deliveryOptionSelected: TextView =
                itemView.findViewById(R.id.delivery_option_selected)
            val deliveryOptionSave: TextView = itemView.findViewById(R.id.save_amount)
            val offerSelected: TextView = itemView.findViewById(R.id.offer_name)
            val freeProdHolder: TextView = itemView.findViewById(R.id.free_product)
            val freeProdLayout: LinearLayout = itemView.findViewById(R.id.free_product_layout)
            val deliveryHeader: TextView = itemView.findViewById(R.id.delivery_header)
            val deliveryLayout: LinearLayout = itemView.findViewById(R.id.deliveryLayout)
        }

        override fun getItemCount(): Int = deliveryOptionsList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.delivery_item, parent, false)
            return DeliveryOptionsHolder(view)
        }

        // Order matters here: the savings, offer and free-product visibility are set first, and
        // the selection block then overrides them. A checked row therefore always shows the
        // free-product layout and the price and hides the offer. An unchecked row always hides the
        // free-product layout and the price.
        override fun onBindViewHolder(holder: DeliveryOptionsHolder, position: Int) {
            val item = deliveryOptionsList[position]

            // A row with no frequency text hides its whole header layout.
            if (item.frequency.isNullOrEmpty()) {
                holder.deliveryLayout.visibility = View.GONE
            } else {
                holder.deliveryLayout.visibility = View.VISIBLE
                holder.deliveryHeader.text = item.frequency
            }

            // Discounted price options
            if (item.discounted_price.isNullOrEmpty() || (item.discounted_price!!.toInt() == 0)) {
                // Savings show only when discounted_price parses to a nonzero integer, so "25"
                // shows "Save Rs. 25", while "0" or an empty value hides the label.
                holder.deliveryOptionSave.visibility = View.GONE
            } else {
                holder.deliveryOptionSave.visibility = View.VISIBLE
                holder.deliveryOptionSave.text = "Save Rs. ${item.discounted_price}"
            }

            // The offer text is suppressed for the Continuous frequency, compared without regard
            // to case.
            if (item.offer.isNullOrEmpty() || item.frequency.equals("Continuous", ignoreCase = true)) {
                holder.offerSelected.visibility = View.GONE
            } else {
                holder.offerSelected.visibility = View.VISIBLE
                holder.offerSelected.text = item.offer
            }

            // name replaces the offer text but leaves its visibility unchanged, so it shows only
            // if the block above made the label visible.
            if (!item.name.isNullOrEmpty()) holder.offerSelected.text = item.name

            // Free Product
            if (item.free_product_text.isNullOrEmpty()) {
                holder.freeProdLayout.visibility = View.GONE
            } else {
                holder.freeProdLayout.visibility = View.VISIBLE
                holder.freeProdHolder.text = item.free_product_text
            }

            // Selection style
            if (item.isChecked) {
                // Only checked rows show the price label, and the click handler keeps exactly one
                // row checked.
                holder.deliveryOptionBg.setBackgroundResource(R.drawable.el_status_bg)
                holder.deliveryOptionSelected.visibility = View.VISIBLE
                holder.freeProdLayout.visibility = View.VISIBLE
                holder.offerSelected.visibility = View.GONE
            } else {
                holder.deliveryOptionBg.background = null
                holder.deliveryOptionSelected.visibility = View.GONE
                holder.freeProdLayout.visibility = View.GONE
            }

            // Frequency label mapping
            applyFrequencyStyle(holder, item.frequency_number.toString())

            // Convert price if needed
            var amount = if (screenName == "bestSellingProducts") price else sku?.price?.toDouble() ?: 0.0
            // A discountContinuous_price that is neither "0.0" nor empty replaces the base amount
            // before any quantity scaling.
            if (item.discountContinuous_price != "0.0" && !item.discountContinuous_price?.isEmpty()!!) {
                amount = item.discountContinuous_price!!.toDouble()
            }

            // Quantity conversion handling
            if (sku?.weightUnit == 1 && item.modify_quantity_of_product == true) {
                // For weight unit 1, non-daily options multiply the price by variant_value. The
                // daily option ("1") scales it by quantity_of_product / 1000, so price 60 with
                // quantity 500 gives 60 × 0.5 = 30, shown as "Rs. 30".
                amount *= if (item.frequency_number.toString() != "1") {
                    sku.variant_value!!
                } else {
                    item.quantity_of_product!!.toDouble() / 1000.0
                }
            } else if (sku?.weightUnit == 2 && item.modify_quantity_of_product == true) {
                // Weight unit 2 counts pieces, so every option multiplies the price by
                // quantity_of_product.
                amount = if (item.frequency_number.toString() != "1") {
                    // For example, price 20 with quantity_of_product 3 gives 60.
                    amount * item.quantity_of_product!!
                } else {
                    amount * item.quantity_of_product!!.toDouble()
                }
            }

            // The text is set on every bind, but only checked rows make it visible.
            holder.deliveryOptionSelected.text = "Rs. ${fragment.decimalFormat.format(amount)}"

            // Click listener
            holder.itemView.setOnClickListener {
                // Clearing every flag before setting this row keeps a single selection, and
                // notifyDataSetChanged rebinds all rows so the old highlight disappears.
                deliveryOptionsList.forEach { it.isChecked = false }
                item.isChecked = true
                notifyDataSetChanged()
                // position is the bind-time index captured by this listener. It is copied to pos,
                // which the min/max labels below read.
                pos = position
                val frequency = item.frequency_number.toString()

                // variant_value is truncated to an Int and falls back to 1 when null, so 250.0
                // gives 250.
                val convertedFactor = sku?.variant_value?.toInt() ?: 1
                val quantity = item.quantity_of_product
                // Here a null modify flag counts as true, whereas the price calculation in bind
                // treats null as not true.
                val modifiedQuantity = item.modify_quantity_of_product ?: true

                // Chooses the step passed to setCountEvery from the weight unit, sku.count, the
                // frequency and the modify flag. Its sku parameter shadows the adapter's sku.
                fun setCountEvery(sku: Variants, freq: String, modifyQty: Boolean) {
                    if (sku.weightUnit == 1 && modifyQty) {
                    // With count "1", the daily step is quantity × convertedFactor, so quantity 2
                    // and variant_value 500 pass 1000, and other frequencies pass convertedFactor
                    // alone. With any other count, the daily step is quantity and other
                    // frequencies use weightValue.
                    if (sku.count == "1"){
                        // KG → grams conversion
                        if (freq == "1") {
                            subscriptionListeners.setCountEvery(quantity!! * convertedFactor)
                        } else {
                            subscriptionListeners.setCountEvery(convertedFactor)
                        }
                    } else {
                        if (freq == "1") {
                            subscriptionListeners.setCountEvery(quantity!!)
                        } else {
                            subscriptionListeners.setCountEvery(sku.weightValue!!)
                        }
                    }
                    } else if (sku.weightUnit == 2 && modifyQty) {
                        // Piece count
                        if (freq == "1") {
                            subscriptionListeners.setCountEvery(quantity!!)
                        } else {
                            quantity?.let {
                                subscriptionListeners.setCountEvery(it)
                            }
                        }
                    } else {
                        // Default: grams
                        if (sku.weightUnit == 1) {
                            // This branch runs when the modify flag is off or the unit is neither
                            // 1 nor 2. Unit 1 then passes convertedFactor, and any other unit
                            // passes quantity when modifying and convertedFactor otherwise.
                            subscriptionListeners.setCountEvery(convertedFactor)
                        } else {
                            // If weight unit isn't set but modifyQty is true
                            if (modifyQty) {
                                subscriptionListeners.setCountEvery(quantity!!)
                            } else {
                                subscriptionListeners.setCountEvery(convertedFactor)
                            }
                        }
                    }
                }

                // The step is reported before the frequency, and both are reported before the
                // amount and labels are written.
                setCountEvery(sku, frequency!!, modifiedQuantity)

                subscriptionListeners.setFrequency(frequency!!)

                val minOrderQty = item.min_order_qty!!.toInt()
                val multipleOrderQty = item.multiple_order_qty!!.toInt()

                holder.deliveryOptionSelected.text = "Rs. ${fragment.decimalFormat.format(amount)}"

                // The amount field starts at quantity_of_product when the option modifies
                // quantity, and at 1 otherwise.
                if(item.quantity_of_product != null && item.modify_quantity_of_product == true){
                    binding.amount.text =  "${item.quantity_of_product}"
                }else{
                    binding.amount.text = "1"
                }

                when {
                    // Both frequency branches first show the raw min_qty and max_qty, then rewrite
                    // the labels with a unit suffix based on the clicked row's weightUnit.
                    frequency == "1" -> {
                        binding.tvMin.visibility = View.VISIBLE
                        binding.tvMax.visibility = View.VISIBLE

                        // The min and max labels read the row at pos, the row that was clicked.
                        binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty} "
                        binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty}"

                        // Unit 2 appends pcs, unit 1 converts to grams by multiplying by
                        // variant_value, and any other unit keeps the plain numbers.
                        when(deliveryOptionsList[pos].weightUnit){
                            2->{
                                binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty}pcs "
                                binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty}pcs"
                            }
                            1->{
                                // For example, min_qty "2" with variant_value 250 shows the
                                // product 500 with a g suffix.
                                binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty!!.toInt() * deliveryOptionsList[pos].variant_value!! }g"
                                binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty!!.toInt() * deliveryOptionsList[pos].variant_value!! }g"
                            }
                        }

                    }
                    // Same labels as the daily branch; the only text difference is the trailing
                    // space after pcs on the daily minimum.
                    frequency != "1" -> {
                        binding.tvMin.visibility = View.VISIBLE
                        binding.tvMax.visibility = View.VISIBLE

                        binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty} "
                        binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty}"

                        when(deliveryOptionsList[pos].weightUnit){
                            2->{
                                binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty}pcs"
                                binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty}pcs"
                            }
                            1->{
                                binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty!!.toInt() * deliveryOptionsList[pos].variant_value!! }g"
                                binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty!!.toInt() * deliveryOptionsList[pos].variant_value!! }g"
                            }
                        }

                    }

                    minCount > 1 -> {
                        binding.tvMin.visibility = View.VISIBLE
                        binding.tvMax.visibility = View.VISIBLE

                        binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty} "
                        binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty}"

                        when(deliveryOptionsList[pos].weightUnit){
                            2->{
                                binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty}pcs "
                                binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty}pcs"
                            }
                            1->{
                                binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty!!.toInt() * deliveryOptionsList[pos].variant_value!! }g"
                                binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty!!.toInt() * deliveryOptionsList[pos].variant_value!! }g"
                            }
                        }

                    }

                    else -> {
                        binding.tvMin.visibility = View.GONE
                        binding.tvMax.visibility = View.GONE

                        binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty} "
                        binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty}"

                        when(deliveryOptionsList[pos].weightUnit){
                            2->{
                                binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty}pcs"
                                binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty}pcs"
                            }
                            1->{
                                binding.tvMin.text = "Min Order Qty : ${deliveryOptionsList[pos].min_qty!!.toInt() * deliveryOptionsList[pos].variant_value!! }g"
                                binding.tvMax.text = "Max Order Qty : ${deliveryOptionsList[pos].max_qty!!.toInt() * deliveryOptionsList[pos].variant_value!! }g"
                            }
                        }
                    }
                }

            }
        }


        // Chooses the label from frequency_number: "8" shows ONE TIME, "1" shows DAILY, and any
        // other value, including "null", shows WEEKLY.
        private fun applyFrequencyStyle(holder: DeliveryOptionsHolder, label: String) {
            holder.deliveryOption.text = when (label) {
                "8" -> "ONE TIME"
                "1" -> "DAILY"
                else -> "WEEKLY"
            }

            // The colour is chosen from the text just set rather than from the number, so changing
            // a label string here also changes which colour it gets.
            val textColor = when (holder.deliveryOption.text) {
                "DAILY" -> R.color.warning_text
                "WEEKLY" -> R.color.common_text
                else -> R.color.green_blocks
            }

            // getColorStateList resolves the resource against the fragment's context, which
            // requires the fragment to be attached while rows bind.
            holder.deliveryOption.setTextColor(
                ContextCompat.getColorStateList(fragment.requireContext(), textColor)
            )
        }


    }

}
