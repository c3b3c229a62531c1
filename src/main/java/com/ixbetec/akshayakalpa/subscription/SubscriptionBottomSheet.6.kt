package com.ixbetec.akshayakalpa.subscription

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequencyNew
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.Variants
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import com.ixbetec.akshayakalpa.utils.getMediumTypeface
import com.ixbetec.akshayakalpa.utils.getMontDBTypeface
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.subConvertDateFormat
import dagger.hilt.android.AndroidEntryPoint

/*
 * This file shows part 6 of the SubscriptionBottomSheet class: the delivery
 * options adapter, which binds each frequency option row and wires its
 * plus, minus and selection controls.
 *
 * Members of SubscriptionBottomSheet that are declared in other parts and used here:
 *   private fun selectInterval(list: ArrayList<IntervalDays>, view: TextView, model: AddToCartViewModel, i: Int)
 *   val decimalFormat: DecimalFormat
 *   fun setCountEvery(productCountEvery: Int)
 *   fun setCountInterval(productCountInterval: Int)
 *   fun setFrequency(plan: String)
 *   fun setFrequencyLabel(label: String)
 *   fun setOfferId(offerId: String)
 *   class SkusAdapter
 *   class WeekAdapter
 *
 * Members of DeliveryOptionsAdapter that are declared in other parts and used here:
 *   private fun onEverydayPlus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View)
 *   private fun onEverydayMinus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View)
 *   private fun onOneTimePlus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View)
 *   private fun onOneTimeMinus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View)
 *   private fun onIntervalPlus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View)
 *   private fun onIntervalMinus(adapter: DeliveryOptionsAdapter, holder: DeliveryOptionsHolder, view: View)
 *   private fun onFrequencyClick(adapter: DeliveryOptionsAdapter, pos: Int, sfn: SubscriptionFrequencyNew, moengageMap: HashMap<String, String>, view: View)
 *   fun toggleVisibility(visible: View, vararg others: View)
 *   inner class DeliveryOptionsHolder
 */
@AndroidEntryPoint
class SubscriptionBottomSheet : BottomSheetDialogFragment(), SubscriptionListeners {

    /**
     * The adapter reads these through its fragment reference when it binds, so they should be set
     * before the list binds. Unset ids are logged as "0".
     */
    private var productId: Int = 0
    private var productDetailsResponse: SubscriptionModifyModel? = null
    private var timeSlotId: Int = 0
    private var addressIdSelected: Int = 0
    private var startDate: String? = null
    private var endDate: String? = null
    private var screenName: String? = null

    /**
     * Binds one row per delivery frequency. Only the row at pos drives the shared sheet: it sets
     * the frequency, fills the quantity, date and total views for that mode, and re-wires the plus
     * and minus buttons.
     */
    class DeliveryOptionsAdapter(
        private val screenName: String?,
        private val deliveryOptionsList: ArrayList<SubscriptionFrequencyNew>,
        private val fragment: SubscriptionBottomSheet,
        private val binding: BottomSheetSubscriptionBinding,
        private val price: Double,
        private val subscriptionListeners: SubscriptionListeners,
        private val addToCartViewModel: AddToCartViewModel,
        private val minCount: Int,
        private val maxCount: Int,
        private val productDetailsResponse: SubscriptionModifyModel,
        private val skuHolder: SkusAdapter.SkusHolder,
        private val sku: Variants?
    ) : RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {
        /**
         * Index of the highlighted option. Starting at 0 means the first option is highlighted
         * until onFrequencyClick changes it.
         */
        private var pos: Int = 0

        /**
         * i is the view type and is not used, because every row uses one layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): DeliveryOptionsHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bottom_sheet_delivery_options_item, parent, false)
            return DeliveryOptionsHolder(view)
        }

        override fun onBindViewHolder(holder: DeliveryOptionsHolder, i: Int) {
            // Skips any index past the list so a stale position cannot throw.
            if (i >= deliveryOptionsList.size) {
                return
            }
            val sfn = deliveryOptionsList[i]

            holder.frequency_text.text = sfn.frequencyLabel
            // This map is filled only for the highlighted row, so other rows pass an empty map to
            // onFrequencyClick.
            val moengage = HashMap<String, String>()


            // Every bind of the highlighted row sends the listener updates and logs
            // Choose_Order_Type_Event again, including rebinds after scrolling or a data refresh.
            if (i == pos) {
                // Highlighted
                subscriptionListeners.setFrequency(sfn.frequencyCode ?: "")
                subscriptionListeners.setFrequencyLabel(sfn.frequencyLabel ?: "")
                holder.frequency_card.setCardBackgroundColor(
                    fragment.resources.getColor(
                        R.color.colorAccent
                    )
                )
                // Both branches set the typeface, colours and background because holders are
                // recycled. Here the null background clears the grey drawable left by an
                // unhighlighted bind.
                holder.frequency_text.background = null
                holder.frequency_text.setTextColor(
                    fragment.resources.getColor(
                        R.color.white
                    )
                )
                holder.frequency_text.typeface = getMontDBTypeface(fragment.requireContext())

                screenName?.let {
                    moengage["Screen_Name"] = it
                } ?: kotlin.run {
                    moengage["Screen_Name"] = "Subscription Bottom Sheet"
                }
                moengage["Product_ID"] = fragment.productId.toString()
                moengage["Price"] = price.toString()
                // variants[0] requires at least one variant. An empty list throws here.
                moengage["Type"] = productDetailsResponse.variants[0].qtyLabel ?: ""
                moengage["Product_Name"] = productDetailsResponse.productName ?: ""
                moengage["Order_Type"] = sfn.frequencyCode ?: ""
                moengage["Start_Date"] = productDetailsResponse.variants[0].startDate ?: ""
                moengage["Slot_ID"] = fragment.timeSlotId.toString()
                moengage["Address_ID"] = fragment.addressIdSelected.toString()
                moengage["Product_SKU_ID"] =
                    productDetailsResponse.variants[0].productSkuId.toString()
                moengage["Product_Quantity"] = sfn.noOfQty.toString()
                saveMoengage(fragment.requireContext(), moengage, "Choose_Order_Type_Event")



                // Codes are compared ignoring case, so "everyday" and "EVERYDAY" both match.
                if ("EveryDaY".equals(sfn.frequencyCode, ignoreCase = true)) {
                    binding.deliveryStartDateTitle.text = "Delivery Start Date"
                    binding.calendarEverydayTxt.text =
                        (fragment.startDate ?: "").subConvertDateFormat()

                    toggleVisibility(
                        binding.everydayLayouts,
                        binding.customLayouts,
                        binding.onIntervalLayouts
                    )

                    if (minCount > 1) {
                        binding.everydayQtyInfo.visibility = View.VISIBLE
                        binding.everydayQtyInfo.text = "Min Day Qty: $minCount"
                    } else {
                        binding.everydayQtyInfo.visibility = View.GONE
                    }

                    binding.everydayCounter.text = sfn.noOfQty.toString()
                    // When noOfQty is null, the listener receives minCount and the total is
                    // computed with 0.
                    subscriptionListeners.setCountEvery(sfn.noOfQty ?: minCount)
                    // For example, noOfQty 3 at price 42.5 gives "₹" followed by format(127.5).
                    binding.totalAmount.text =
                        ("₹" + fragment.decimalFormat.format(((sfn.noOfQty ?: 0) * price)))

                    // The plus and minus buttons belong to the sheet binding, not the row. Each
                    // highlighted bind replaces their listeners, so they always act for the
                    // current frequency.
                    binding.everydayPlus.setOnClickListener {
                        onEverydayPlus(this, holder, it)
                    }

                    binding.everydayMinus.setOnClickListener {
                        onEverydayMinus(this, holder, it)
                    }

                } else if ("OneTime".equals(sfn.frequencyCode, ignoreCase = true)) {
                    // OneTime reuses the everyday layouts and counter but has its own title and
                    // its own plus and minus handlers.
                    binding.deliveryStartDateTitle.text = "Delivery Date"
                    binding.calendarEverydayTxt.text =
                        (fragment.startDate ?: "").subConvertDateFormat()
                    toggleVisibility(
                        binding.everydayLayouts,
                        binding.customLayouts,
                        binding.onIntervalLayouts
                    )

                    if (minCount > 1) {
                        binding.everydayQtyInfo.visibility = View.VISIBLE
                        binding.everydayQtyInfo.text = "Min Day Qty: $minCount"
                    } else {
                        binding.everydayQtyInfo.visibility = View.GONE
                    }

                    binding.everydayCounter.text = sfn.noOfQty.toString()
                    subscriptionListeners.setCountEvery(sfn.noOfQty ?: minCount)
                    binding.totalAmount.text =
                        ("₹" + fragment.decimalFormat.format(((sfn.noOfQty ?: 0) * price)))

                    binding.everydayPlus.setOnClickListener {
                        onOneTimePlus(this, holder, it)
                    }

                    binding.everydayMinus.setOnClickListener {
                        onOneTimeMinus(this, holder, it)
                    }
                } else if ("OnInterval".equals(sfn.frequencyCode, ignoreCase = true)) {
                    binding.onntervalStartDateText.text =
                        (fragment.startDate ?: "").subConvertDateFormat()
                    binding.onIntervalEndDateText.text =
                        (fragment.endDate ?: "").subConvertDateFormat()

                    toggleVisibility(
                        binding.onIntervalLayouts,
                        binding.customLayouts,
                        binding.everydayLayouts
                    )

                    if (minCount > 1) {
                        binding.intervalQtyInfo.visibility = View.VISIBLE
                        binding.intervalQtyInfo.text = "Min Day Qty: $minCount"
                    } else {
                        binding.intervalQtyInfo.visibility = View.GONE
                    }

                    // A missing or zero interval falls back to the first offered interval
                    val selectedInterval = if (sfn.intervalDays != null && sfn.intervalDays != 0) {
                        sfn.intervalDays ?: 0
                    } else {
                        // Needs a non-empty intervalDays list. An empty list throws here.
                        productDetailsResponse.intervalDays.get(0).id ?: 0
                    }
                    fragment.selectInterval(
                        productDetailsResponse.intervalDays, binding.intervalText,
                        addToCartViewModel, selectedInterval
                    )

                    binding.totalAmount.text =
                        ("₹" + fragment.decimalFormat.format((sfn.noOfQty ?: 0) * price))

                    subscriptionListeners.setCountInterval(sfn.noOfQty ?: minCount)
                    binding.intervalCounter.text = sfn.noOfQty.toString()

                    // Runs after selectInterval. When intervalDays is set but matches no offered
                    // id, including 0, intervalText and the saved id keep whatever selectInterval
                    // left. Otherwise the matched or first interval's label and id are written and
                    // saved.
                    if (sfn.intervalDays != null) {
                        val selectedInterval =
                            productDetailsResponse.intervalDays.find { sfn.intervalDays == it.id }
                        if (selectedInterval != null) {
                            binding.intervalText.text = selectedInterval.label
                            addToCartViewModel.sessionManager.saveIntervalId(
                                selectedInterval.id.toString()
                            )
                        }
                    } else {
                        binding.intervalText.text =
                            productDetailsResponse.intervalDays.get(0).label
                        addToCartViewModel.sessionManager.saveIntervalId(
                            productDetailsResponse.intervalDays[0].id.toString()
                        )
                    }

                    binding.intervalPlus.setOnClickListener {
                        onIntervalPlus(this, holder, it)
                    }

                    binding.intervalMinus.setOnClickListener {
                        onIntervalMinus(this, holder, it)
                    }
                } else if ("Custom".equals(sfn.frequencyCode, ignoreCase = true)) {
                    binding.startDate.text =
                        (fragment.startDate ?: "").subConvertDateFormat()
                    binding.endDateText.text =
                        (fragment.endDate ?: "").subConvertDateFormat()
                    toggleVisibility(
                        binding.customLayouts,
                        binding.onIntervalLayouts,
                        binding.everydayLayouts
                    )

                    if (minCount>1) {
                        binding.weekQtyInfo.visibility = View.VISIBLE
                        binding.weekQtyInfo.text = "Min Day Qty: $minCount"
                    } else {
                        // INVISIBLE rather than GONE keeps the row's space in the custom layout.
                        binding.weekQtyInfo.visibility = View.INVISIBLE
                    }

                    // Custom shows the price of one unit here. Per-day counts are handled by
                    // WeekAdapter.
                    binding.totalAmount.text = "₹${fragment.decimalFormat.format(price)}"
                    // A new WeekAdapter is built on every highlighted bind, so its state is
                    // rebuilt from sfn.weekFrequency each time.
                    binding.weekRclr.adapter =
                        WeekAdapter(
                            sfn.weekFrequency, fragment,
                            binding, subscriptionListeners, maxCount, minCount
                        )
                    binding.weekRclr.layoutManager =
                        LinearLayoutManager(
                            fragment.requireContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )

                }

                // The offer id is sent for every frequency, but both the description card and the
                // discount badge are hidden for OneTime.
                productDetailsResponse?.variants?.get(0)?.subscriptionOfferResponses?.let { offerResponses ->
                    subscriptionListeners.setOfferId(offerResponses.offerId)
                    offerResponses.appOfferDescription?.let {
                        binding.tvSubscriptionOfferDescriptionTitle.text = offerResponses?.offerDescriptionTitle ?: ""
                        binding.tvSubscriptionOfferDescription.text = Html.fromHtml(
                            it,
                            Html.FROM_HTML_MODE_LEGACY
                        )

                        if("OneTime".equals(sfn.frequencyCode, ignoreCase = true)) {
                            binding.cvSubscriptionOffer.visibility = View.GONE
                        } else {
                            binding.cvSubscriptionOffer.visibility = View.VISIBLE
                        }
                    } ?: run {
                        binding.cvSubscriptionOffer.visibility = View.GONE
                    }
                    offerResponses.offerDescriptionLabel?.let { label ->
                        if("OneTime".equals(sfn.frequencyCode, ignoreCase = true)) {
                            skuHolder.cvDiscount.visibility = View.GONE
                        } else {
                            skuHolder.cvDiscount.visibility = View.VISIBLE
                            skuHolder.tvDiscount.text = label
                        }
                    }?:run {
                        skuHolder.cvDiscount.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    binding.cvSubscriptionOffer.visibility = View.GONE
                    skuHolder.cvDiscount.visibility = View.GONE
                }
                // Runs after the offer block, so a variant offerLabel shows the discount badge for
                // every frequency, including OneTime, and overrides any label set above.
                if (sku!=null && sku?.offerLabel!=null) {
                    skuHolder.cvDiscount.visibility = View.VISIBLE
                    skuHolder.tvDiscount.text = sku?.offerLabel
                }
            } else {
                // Unhighlighted
                holder.frequency_text.typeface = getMediumTypeface(fragment.requireContext())
                holder.frequency_card.setCardBackgroundColor(
                    fragment.resources.getColor(
                        R.color.white
                    )
                )
                holder.frequency_text.background =
                    fragment.resources.getDrawable(R.drawable.rounded_grey)
                holder.frequency_text.setTextColor(
                    fragment.resources.getColor(
                        R.color.black
                    )
                )

            }

            // Every row, highlighted or not, gets a click handler. The highlighted row passes its
            // filled analytics map.
            holder.frequency_text.setOnClickListener {
                onFrequencyClick(this, i, sfn, moengage, it)
            }
        }
    }

}
