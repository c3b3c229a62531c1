/*
 * Shows a bottom sheet for choosing how a product is delivered, through an adapter whose rows are
 * the delivery options of one SKU. The adapter keeps the index of the selected row. Binding that
 * row fills the sheet's everyday or interval section, seeds its quantity counter and total, copies
 * branch data onto the fragment's branch list, and wires the shared plus and minus buttons to
 * report counts through SubscriptionListeners. Tapping any card moves the selection, reports the
 * first variant's offer and shows or hides the offer and discount cards, then rebinds every row so
 * the newly selected row takes over the counters.
 */
package com.ixbetec.akshayakalpa.subscription

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.IntervalDays
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequencyNew
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.Variants
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import com.ixbetec.akshayakalpa.utils.getMontDBTypeface
import com.ixbetec.akshayakalpa.utils.getRegularTypeface
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

/**
 * Bottom sheet dialog fragment that also implements SubscriptionListeners; the Hilt entry-point
 * annotation lets it receive injected dependencies.
 */
@AndroidEntryPoint
class SubscriptionBottomSheet : BottomSheetDialogFragment(), SubscriptionListeners {

    private var frequency: String? = null
    private var screenName: String? = null
    private var productDetailsResponse: SubscriptionModifyModel? = null
    /**
     * Formats money with at most two fraction digits and no trailing zeros, so 4 × 42.5 = 170.0
     * shows as "170" and 3 × 12.75 = 38.25 shows as "38.25"; the adapter adds the rupee sign
     * itself.
     */
    val decimalFormat: DecimalFormat = DecimalFormat("#.##")

    /**
     * Called by the adapter's toggleVisibility after it changes which views are shown; the call
     * returns at once and the layout pass runs later on the main thread.
     */
    fun expandBottomSheet() {
        // The layout is requested again after 100 ms, so the sheet re-measures once its content
        // has changed size; a sheet closed in the meantime has no view left to lay out.
        view?.postDelayed({ view?.requestLayout() }, 100)
    }

    /**
     * Adapter over the delivery options of one SKU. Besides its own cards it writes to views it
     * does not own: the sheet binding (counters, total, sections, offer card), the SKU row holder
     * (discount badge) and the fragment's branch list. Each rebind of the selected row rewrites
     * those shared views.
     */
    class DeliveryOptionsAdapter(
        private val screenName: String?,
        private val deliveryOptionsList: ArrayList<SubscriptionFrequencyNew>,
        val fragment: SubscriptionBottomSheet,
        val binding: BottomSheetSubscriptionBinding,
        val price: Double,
        val subscriptionListeners: SubscriptionListeners,
        val addToCartViewModel: AddToCartViewModel,
        val minCount: Int,
        val maxCount: Int,
        val productDetailsResponse: SubscriptionModifyModel,
        val frequency: String?,
        val skuHolder: SkusAdapter.SkusHolder,
        val sku: Variants
    ) : RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {

        /**
         * Index of the selected row. Only the row at this index seeds the counters and wires the
         * plus and minus buttons; a card tap changes it and then rebinds all rows.
         */
        var pos: Int = 0

        /**
         * Example: frequency "EveryDay" with option codes OneTime, EveryDay, OnInterval gives
         * index 1. The frequency is matched case-sensitively, while option codes are compared
         * ignoring case, so "everyday" falls to the else branch and selects row 0.
         */
        init {
            // Preselect the option matching the current frequency, falling back to the first one
            pos = when (frequency) {
                "OneTime" -> deliveryOptionsList.indexOfFirst {
                    it.frequencyCode.equals(
                        "OneTime",
                        ignoreCase = true
                    )
                }

                "EveryDay" -> deliveryOptionsList.indexOfFirst {
                    it.frequencyCode.equals(
                        "EveryDay",
                        ignoreCase = true
                    )
                }

                "OnInterval" -> deliveryOptionsList.indexOfFirst {
                    it.frequencyCode.equals(
                        "OnInterval",
                        ignoreCase = true
                    )
                }

                "Custom" -> deliveryOptionsList.indexOfFirst {
                    it.frequencyCode.equals(
                        "Custom",
                        ignoreCase = true
                    )
                }

                else -> 0
            }
            // indexOfFirst gives -1 when no option carries the code, for example frequency
            // "Custom" with no Custom option; the first row is selected then.
            if (pos == -1) {
                pos = 0
            }
        }

        /**
         * Holds the label and card of one option, looked up once when the row is created rather
         * than on every bind.
         */
        inner class DeliveryOptionsHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var frequency_text: TextView
            var frequency_card: CardView

            init {
                frequency_text = itemView.findViewById(R.id.custom_text)
                frequency_card = itemView.findViewById(R.id.frequency_card)
            }
        }

        override fun getItemCount(): Int {
            return deliveryOptionsList.size
        }

        /**
         * attachToRoot is false because the RecyclerView adds the row itself; passing parent lets
         * the layout params from the XML apply.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder {
            val inflatedLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_frequency_deivery_options, parent, false)
            return DeliveryOptionsHolder(inflatedLayout)
        }

        /**
         * Runs again for every row after notifyDataSetChanged. Each run sets the card label and
         * replaces the card's click listener, and the selected row also rewrites the sheet's
         * shared views.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: DeliveryOptionsHolder, position: Int) {
            val deliveryOption = deliveryOptionsList[position]
            // The label shows the display frequency, while every comparison below uses
            // frequencyCode.
            holder.frequency_text.text = deliveryOption.frequency
            // Event attributes for the one-time purchase click. Each null source becomes an empty
            // string, so the map holds only non-null values; name and city are read from the
            // fragment's singleSkuResponse and addProductRequest.
            val moengageMap = HashMap<String, Any>()
            moengageMap["sku_code"] = sku.skuCode ?: ""
            moengageMap["name"] = fragment.singleSkuResponse?.name ?: ""
            moengageMap["city"] = fragment.addProductRequest?.cityName ?: ""
            // The map is built when the row is bound and records this row's own option, which is
            // the option a tap on this card selects.
            moengageMap["frequency"] =
                deliveryOption.frequencyCode ?: ""
            // The offer id is taken from the first variant of productDetailsResponse, not from
            // this adapter's sku.
            moengageMap["offer_id"] = productDetailsResponse?.variants?.get(0)?.subscriptionOfferResponses?.offerId ?: ""

            // Each matched code below replaces the plus and minus listeners set by an earlier
            // bind, so the buttons step the counter for the option bound here.
            if (position == pos) {
                // A one-time purchase reuses the everyday counter and its buttons; this branch
                // neither seeds the counter nor changes which section is visible.
                if ("OneTime".equals(deliveryOption.frequencyCode, ignoreCase = true)) {
                    binding.everydayPlus.setOnClickListener {
                        // The counter's text is the only record of the quantity, so each tap
                        // parses it and steps it by one. Example: counter "3", maxCount 5, price
                        // 42.5 gives 4, total "₹170" and setCountEvery(4); at "5", the step to 6
                        // only shows the toast.
                        val count = binding.everydayCounter.text.toString().toInt() + 1
                        if (count <= maxCount) {
                            binding.totalAmount.text =
                                "₹" + fragment.decimalFormat.format(count * price)
                            binding.everydayCounter.text = count.toString()
                            subscriptionListeners.setCountEvery(count)
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                "Max qty to order for this product is $maxCount",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    binding.everydayMinus.setOnClickListener {
                        // Mirrors plus. With minCount 1 and counter "1", the step to 0 is refused
                        // with a toast, and neither the counter nor the total changes.
                        val count = binding.everydayCounter.text.toString().toInt() - 1
                        if (count >= minCount) {
                            binding.totalAmount.text =
                                "₹" + fragment.decimalFormat.format(count * price)
                            binding.everydayCounter.text = count.toString()
                            subscriptionListeners.setCountEvery(count)
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                "Minimum order quantity for this product is $minCount",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if ("EveryDay".equals(
                        deliveryOption.frequencyCode,
                        ignoreCase = true
                    )
                ) {
                    // Daily delivery shows the everyday section and hides the interval one.
                    binding.interval.root.visibility = View.GONE
                    binding.everyday.root.visibility = View.VISIBLE
                    // skuQuantity is text. When present it seeds the counter and the total and is
                    // reported, so "2" at price 30.0 gives "₹60"; when absent, the counter keeps
                    // the text it already had.
                    deliveryOption.skuQuantity?.let {
                        subscriptionListeners.setCountEvery(it.toInt())
                        binding.everydayCounter.text = it
                        binding.totalAmount.text =
                            "₹" + fragment.decimalFormat.format(it.toInt() * price)
                    }
                    // The request's branch, or an empty string when it names none, is reported as
                    // selected. Then each branch-list entry whose branchNo equals
                    // fragment.branchNumber has its day and time cleared.
                    deliveryOption.everyDaySkuRequest?.let {
                        subscriptionListeners.setSelectedBranchNumber(it.branchNo  ?: "")
                        // branchSize is 0 for a null or empty list, so the loop below is skipped.
                        val branchSize =
                            (if (fragment.getBranchList().isNullOrEmpty()) 0 else fragment.getBranchList()!!.size) ?: 0
                        for (i in 0 until branchSize) {
                            if (fragment.branchNumber == fragment.getBranchList()?.get(i)?.branchNo) {
                                fragment.getBranchList()?.elementAtOrNull(i)?.branchDay = ""
                                fragment.getBranchList()?.elementAtOrNull(i)?.branchTime = ""
                            }
                        }
                    }
                    // Same step rules as the one-time buttons above, applied to the everyday
                    // counter and reported through setCountEvery.
                    binding.everydayPlus.setOnClickListener {
                        val count = binding.everydayCounter.text.toString().toInt() + 1
                        if (count <= maxCount) {
                            binding.totalAmount.text =
                                "₹" + fragment.decimalFormat.format(count * price)
                            binding.everydayCounter.text = count.toString()
                            subscriptionListeners.setCountEvery(count)
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                "Max qty to order for this product is $maxCount",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    binding.everydayMinus.setOnClickListener {
                        val count = binding.everydayCounter.text.toString().toInt() - 1
                        if (count >= minCount) {
                            binding.totalAmount.text =
                                "₹" + fragment.decimalFormat.format(count * price)
                            binding.everydayCounter.text = count.toString()
                            subscriptionListeners.setCountEvery(count)
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                "Minimum order quantity for this product is $minCount",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if ("OnInterval".equals(
                        deliveryOption.frequencyCode,
                        ignoreCase = true
                    )
                ) {
                    // Interval delivery swaps the sections the other way and keeps its own
                    // counter, reported through setCountInterval; a present skuQuantity seeds it
                    // as in the daily case.
                    binding.interval.root.visibility = View.VISIBLE
                    binding.everyday.root.visibility = View.GONE
                    deliveryOption.skuQuantity?.let {
                        subscriptionListeners.setCountInterval(it.toInt())
                        binding.intervalCounter.text = it
                        binding.totalAmount.text =
                            "₹" + fragment.decimalFormat.format(it.toInt() * price)
                    }
                    // Runs only when the interval request names a branch. That branch is reported
                    // as selected, and each list entry matching fragment.branchNumber takes the
                    // request's interval days, start date and start-date display text.
                    deliveryOption.intervalRequest.branchNo?.let {
                        subscriptionListeners.setSelectedBranchNumber(it)
                       val branchSize = (if(fragment.getBranchList().isNullOrEmpty()) 0 else fragment.getBranchList()!!.size) ?: 0
                        for (i in 0 until branchSize) {
                            if (fragment.branchNumber == fragment.getBranchList()?.get(i)?.branchNo) {
                                fragment.getBranchList()?.elementAtOrNull(i)?.intervalDays = deliveryOption.intervalRequest.intervalDays
                                fragment.getBranchList()?.elementAtOrNull(i)?.startDate = deliveryOption.intervalRequest.startDate
                                fragment.getBranchList()?.elementAtOrNull(i)?.startDateDisplayTxt = deliveryOption.intervalRequest.startDateDisplayTxt
                            }
                        }
                    }
                    // Keeps the interval counter within minCount and maxCount. For example,
                    // counter "2" at price 25.0 becomes 3 on plus, with total "₹75".
                    binding.intervalPlus.setOnClickListener {
                        val count = binding.intervalCounter.text.toString().toInt() + 1
                        if (count <= maxCount) {
                            binding.totalAmount.text =
                                "₹" + fragment.decimalFormat.format(count * price)
                            binding.intervalCounter.text = count.toString()
                            subscriptionListeners.setCountInterval(count)
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                "Max qty to order for this product is $maxCount",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    binding.intervalMinus.setOnClickListener {
                        val count = binding.intervalCounter.text.toString().toInt() - 1
                        if (count >= minCount) {
                            binding.totalAmount.text =
                                "₹" + fragment.decimalFormat.format(count * price)
                            binding.intervalCounter.text = count.toString()
                            subscriptionListeners.setCountInterval(count)
                        } else {
                            Toast.makeText(
                                holder.itemView.context,
                                "Minimum order quantity for this product is $minCount",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // Tapping the card that is already selected repeats the same work as any other
                // tap: pos is set, the offer views are updated and all rows are rebound.
                holder.frequency_card.setOnClickListener {
                    pos = position
                    // Only a one-time option logs the Buy_Once_Click event, using this row's
                    // attribute map.
                    if ("OneTime".equals(deliveryOption.frequencyCode, ignoreCase = true)) {
                        saveMoengage(fragment.requireContext(), moengageMap, "Buy_Once_Click")
                    }

                    // Offer data comes from the first variant. Its offer id is reported whatever
                    // the option. When the offer has no app description, the offer card keeps its
                    // previous state; when it has no label, the SKU's discount badge is hidden.
                    productDetailsResponse?.variants!!.let { variantsList ->
                        variantsList.get(0)?.subscriptionOfferResponses?.let { subscriptionOfferResponses ->
                            subscriptionListeners.setOfferId(subscriptionOfferResponses.offerId)
                            subscriptionOfferResponses.appOfferDescription?.let {
                                // The card is shown here and may be hidden again below in the same
                                // click for one-time, so only the final visibility is drawn.
                                binding.cvSubscriptionOffer.visibility = View.VISIBLE
                                binding.tvSubscriptionOfferDescriptionTitle.text =
                                    subscriptionOfferResponses.offerDescriptionTitle ?: ""
                                // The description is parsed as HTML in legacy mode, so its markup
                                // becomes styled text instead of showing as raw tags.
                                binding.tvSubscriptionOfferDescription.text =
                                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                                if ("OneTime".equals(
                                        deliveryOption.frequencyCode,
                                        ignoreCase = true
                                    )
                                ) {
                                    binding.cvSubscriptionOffer.visibility = View.GONE
                                } else {
                                    binding.cvSubscriptionOffer.visibility = View.VISIBLE
                                }
                            }

                            // The label goes onto the SKU row's discount badge, which is hidden
                            // for one-time options and shown for every other code.
                            subscriptionOfferResponses.offerDescriptionLabel?.let {
                                if ("OneTime".equals(
                                        deliveryOption.frequencyCode,
                                        ignoreCase = true
                                    )
                                ) {
                                    skuHolder.cvDiscount.visibility = View.GONE
                                } else {
                                    skuHolder.cvDiscount.visibility = View.VISIBLE
                                }
                                skuHolder.tvDiscount.text = it
                            } ?: run {
                                skuHolder.cvDiscount.visibility = View.GONE
                            }
                        }
                    }
                    // Rebinding every row lets the row at the new pos seed the counters and
                    // sections and take over the plus and minus listeners.
                    notifyDataSetChanged()
                }
            } else {
                // Unselected rows bind no counters. Their card tap does the same offer work as the
                // selected row's, and this tap is what moves the selection.
                holder.frequency_card.setOnClickListener {
                    pos = position
                    if ("OneTime".equals(deliveryOption.frequencyCode, ignoreCase = true)) {
                        saveMoengage(fragment.requireContext(), moengageMap, "Buy_Once_Click")
                    }
                    productDetailsResponse?.variants!!.let { variantsList ->
                        variantsList.get(0)?.subscriptionOfferResponses?.let { subscriptionOfferResponses ->
                            subscriptionListeners.setOfferId(subscriptionOfferResponses.offerId)
                            subscriptionOfferResponses.appOfferDescription?.let {
                                binding.cvSubscriptionOffer.visibility = View.VISIBLE
                                binding.tvSubscriptionOfferDescriptionTitle.text =
                                    subscriptionOfferResponses.offerDescriptionTitle ?: ""
                                binding.tvSubscriptionOfferDescription.text =
                                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                                if ("OneTime".equals(
                                        deliveryOption.frequencyCode,
                                        ignoreCase = true
                                    )
                                ) {
                                    binding.cvSubscriptionOffer.visibility = View.GONE
                                } else {
                                    binding.cvSubscriptionOffer.visibility = View.VISIBLE
                                }
                            }
                            subscriptionOfferResponses.offerDescriptionLabel?.let {
                                if ("OneTime".equals(
                                        deliveryOption.frequencyCode,
                                        ignoreCase = true
                                    )
                                ) {
                                    skuHolder.cvDiscount.visibility = View.GONE
                                } else {
                                    skuHolder.cvDiscount.visibility = View.VISIBLE
                                }
                                skuHolder.tvDiscount.text = it
                            } ?: run {
                                skuHolder.cvDiscount.visibility = View.GONE
                            }
                        }
                    }
                    // After pos changes, this rebind makes the tapped row run the selected-row
                    // branch above.
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Shows one view and hides the rest, then asks the fragment to lay out the sheet again 100
         * ms later so its height follows the new content. With no others passed, only the first
         * view changes.
         */
        fun toggleVisibility(visible: View, vararg others: View) {
            visible.isVisible = true
            others.forEach { it.isVisible = false }
            fragment.expandBottomSheet()
        }
    }

}
