package com.ixbetec.akshayakalpa.subscription

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.Variants
import com.ixbetec.akshayakalpa.databinding.BottomSheetSubscriptionBinding
import com.ixbetec.akshayakalpa.utils.subConvertDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

/**
 * Bottom sheet for picking a variant of a product to subscribe to. The product, the caller and the
 * screen name all come through the constructor.
 */
@AndroidEntryPoint
class SubscriptionBottomSheet : Hilt_SubscriptionBottomSheet,SubscriptionListeners {
    private var validatnDate: String? = null
    private var frequencyTemp: String? = null
    private var decimalFormat: DecimalFormat? = null
    private var endDate: String? = null
    private var startDate: String? = null
    private var productDetailsResponse: SubscriptionModifyModel? = null
    private var from: String? = null
    private var screenName: String? = null
    constructor(productDetailsResponse: SubscriptionModifyModel, from: String, screenName: String?) : super() {
        this.productDetailsResponse = productDetailsResponse
        this.from = from
        this.screenName = screenName
    }

    /**
     * Lists the variants. Only the row at index pos pushes its state into the sheet's shared views
     * and the listeners; the other rows only set their own icon and colours.
     */
    class SkusAdapter(
        private val screenName: String?, private val skusList: List<Variants>,
        val fragment: SubscriptionBottomSheet, val binding: BottomSheetSubscriptionBinding,
        val productDetailsResponse: SubscriptionModifyModel,
        val subscriptionListeners: SubscriptionListeners,
        val addToCartViewModel: AddToCartViewModel,
        val minCount: Int,
        val maxCount: Int,
        var pos: Int,
        var frequencyTemp: String? = null,
        var decimalFormat: DecimalFormat = DecimalFormat("#.##")
    ) :
        RecyclerView.Adapter<SkusAdapter.SkusHolder>() {

        inner class SkusHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val qty_layout: LinearLayout = itemView.findViewById(R.id.qty_layout)
            val qty: TextView = itemView.findViewById(R.id.qty)
            val skuItemPrice: TextView = itemView.findViewById(R.id.price)
            val original_price: TextView = itemView.findViewById(R.id.original_price)
            val tick_image: ImageView = itemView.findViewById(R.id.tick_image)
            val cvDiscount: CardView = itemView.findViewById(R.id.cv_discount)
            val cvSubscriptionOffer: CardView = itemView.findViewById(R.id.cv_subscription_offer)
            val tvSubscriptionOfferTitle: TextView =
                itemView.findViewById(R.id.tv_subscription_offer_description_title)
            val tvSubscriptionOfferDescription: TextView =
                itemView.findViewById(R.id.tv_subscription_offer_description)
            val tvDiscount: TextView = itemView.findViewById(R.id.tv_discount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkusHolder {
            return SkusHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.skus_item, parent, false)
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: SkusHolder, @SuppressLint("RecyclerView") position: Int) {

            with(holder) {
                with(skusList[position]) {
                    // The "#.##" format drops trailing zeros and keeps at most two decimals, so
                    // 55.0 shows as "55" and 55.456 as "55.46".
                    original_price.setText("MRP"+decimalFormat.format(priceMrp))

                    qty.setText(qtyLabel)
                    skuItemPrice.setText("\u20b9"+decimalFormat.format(priceAfterDiscount))


                    // The MRP line is shown only when it is higher than the discounted price, with
                    // null counted as 0.0. MRP 60 against 55 shows it; 55 against 55 hides it.
                    if((priceMrp?:0.0)>(priceAfterDiscount?:0.0)){
                        original_price.visibility=View.VISIBLE
                    }else{
                        original_price.visibility=View.GONE
                    }
                    // The selected row sets the sheet's validation date, address, subscription id,
                    // cart button, dates, price and delivery options.
                    if (pos == position) {
                        fragment.validatnDate = this.validationDate ?: ""

                        // If the variant has no address, the session's address is used, and 0 if
                        // neither is set.
                        var addressId = this@SkusAdapter.skusList[pos].addressId
                        if (addressId == null) {
                            addressId = addToCartViewModel.sessionManager.addressId
                        }
                        fragment.setAddress(addressId ?: 0, subscriptionListeners)
                        subscriptionListeners.subscriptionId(productDetailsResponse.variants[position].subscriptionId ?: 0)

                       if(subscribedStatus==true){
                           binding.goToCart.visibility=View.GONE
                       }else {
                           if (cartId == null) tick_image.visibility = View.GONE
                           binding.goToCart.visibility = View.VISIBLE
                       }
                        // An item in the cart with the "Express" frequency (any case) is treated
                        // as not yet added, so the button reads "Add To Cart". Any other cart
                        // frequency reads "Update Cart".
                        if (cartId == null) {
                            binding.itemInCart.visibility = View.INVISIBLE
                            binding.goToCartTxt.text = "Add To Cart"
                        } else {
                            if (this.cartFrequency.equals("Express", true)) {
                                binding.itemInCart.visibility = View.INVISIBLE
                                binding.goToCartTxt.text = "Add To Cart"
                            } else {
                                binding.itemInCart.visibility = View.VISIBLE
                                binding.goToCartTxt.text = "Update Cart"
                            }
                        }

                        binding.continueShopping.visibility = View.GONE
                        binding.goToCart.visibility = View.VISIBLE
                        subscriptionListeners.price(priceAfterDiscount ?: 0.0)
                        // Dates are pushed only when the variant has them. Otherwise the listener
                        // and the date fields keep whatever they held before.
                        if (startDate != null) {
                            subscriptionListeners.setStartDate(startDate ?:"")
                            binding.startDate.text = subConvertDateFormat(startDate ?:"")
                            binding.onntervalStartDateText.text =
                                subConvertDateFormat(startDate ?:"")
                            binding.calendarEverydayTxt.text = subConvertDateFormat(startDate ?:"")

                        }
                        if (endDate != null) {
                            subscriptionListeners.setEndDate(endDate ?:"")
                            binding.endDateText.text = subConvertDateFormat(endDate?:"")
                            binding.onIntervalEndDateText.text = subConvertDateFormat(endDate ?:"")
                        }
                        subscriptionListeners.setPrice(productSkuId ?: 0)
                        skuItemPrice.setTextColor(
                            fragment.resources.getColor(
                                R.color.black
                            )
                        )
                        original_price.setTextColor(
                            fragment.resources.getColor(
                                R.color.txt_clr
                            )
                        )
                        original_price.foreground =
                                fragment.resources.getDrawable(R.drawable.strikethrough_foreground)

                        // A new delivery options adapter is built for the selected variant on
                        // every bind. The list is hidden when the variant has no frequencies.
                        // Missing min and max quantities are passed as 0.
                        if (skusList[pos]?.subscriptionFrequency != null && (skusList[pos]?.subscriptionFrequency?.size
                                ?: 0) > 0
                        ) {


                            val deliveryOptionsAdapter =
                                DeliveryOptionsAdapter(
                                    screenName,
                                    subscriptionFrequency!!,
                                    fragment,
                                    binding,
                                skusList[pos].priceAfterDiscount?:0.0,
                                    subscriptionListeners,
                                    addToCartViewModel,
                                skusList[pos]?.minQty ?: 0,
                                skusList[pos]?.maxQty ?: 0,
                                    productDetailsResponse,
                                    productDetailsResponse.variants[pos].cartFrequency
                                        ?: "",
                                    holder,
                                    this
                                )

                            binding.deliveryOptionsRecyclerView.adapter = deliveryOptionsAdapter
                            binding.deliveryOptionsRecyclerView.layoutManager =
                                LinearLayoutManager(
                                    fragment.requireContext(),
                                    RecyclerView.HORIZONTAL,
                                    false
                                )
                            binding.deliveryOptionsRecyclerView.visibility = View.VISIBLE


                        } else {

                            binding.deliveryOptionsRecyclerView.visibility = View.GONE

                        }
                    } else {


                        // On rows that are not selected, the subscribed icon takes precedence over
                        // the cart icon. A row that is neither subscribed nor in the cart shows no
                        // icon.
                        if (subscribedStatus==true){
                        tick_image.visibility=View.VISIBLE
                        tick_image.setImageResource(R.drawable.subscribed_calender_blue)
                        }
                        else if(cartId==null){
                            tick_image.visibility = View.GONE
                        }
                        else{
                            tick_image.visibility = View.VISIBLE
                                tick_image.setImageResource(R.drawable.blue_cart)

                        }

                        skuItemPrice.setTextColor(
                            fragment.resources.getColor(
                                R.color.black
                            )
                        )
                        original_price.setTextColor(
                            fragment.resources.getColor(
                                R.color.txt_clr
                            )
                        )
                        original_price.foreground =
                                fragment.resources.getDrawable(R.drawable.strikethrough_foreground)
                    }

                    // Tapping a row stores its index as the selection and rebinds every row. The
                    // old row drops back to the unselected branch, and the new row drives the
                    // sheet.
                    qty_layout.setOnClickListener {
                        pos = position
                        notifyDataSetChanged()
                    }
                }
            }


        }

        override fun getItemCount(): Int {
            return skusList.size
        }
    }

}
