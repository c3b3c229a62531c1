/*
 * Binds search-result products into a RecyclerView, showing them in pages of ten and adding a
 * loader row while the next page is appended. loadMoreItems calls showLoader, which sets isLoading
 * so that getItemCount reports one extra position; getItemViewType maps that position to the
 * loader layout. A delayed Handler then extends items from productsList, refreshes the list and
 * clears the flag. Each product row sets its buy-once, subscribe, stock-out, variant, price and
 * offer views from the product's flags. Its clicks lead to the cart, product details, subscription
 * and share actions through the view models passed in.
 */
package com.ixbetec.akshayakalpa.search

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.categories.CategoriesViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.databinding.ActivitySearchBinding
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionActivity
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import java.text.DecimalFormat

/**
 * productsList holds every search result, while items holds only the part shown so far.
 * decimalFormat "#.##" keeps at most two decimals and drops trailing zeros, so 45.50 prints as
 * "45.5" and 45.0 as "45".
 */
class ProductsListAdapter(
    val shareViewModel: ShareViewModel,
    private val productsList: List<ProductDetailsResponse>,
    val context: Context,
    val activit: SearchActivity,
    val addToCartViewModel: AddToCartViewModel,
    val addressViewModel: AddressViewModel,
    val categoriesViewModel: CategoriesViewModel,
    val binding: ActivitySearchBinding,
    var decimalFormat: DecimalFormat = DecimalFormat("#.##"),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type 0 is a product row and 1 is the loader row; only these two values are compared in
     * onCreateViewHolder.
     */
    private var ITEM_VIEW_TYPE_ITEM = 0
    /**
     * While true, getItemCount adds one position for the loader row.
     */
    var isLoading: Boolean = false
    private val ITEM_VIEW_TYPE_LOADER = 1
    private var items: MutableList<ProductDetailsResponse> = mutableListOf()

    init {
        // Only the first page is shown at first; take(10) returns fewer items when productsList is
        // shorter.
        items.addAll(productsList.take(10))
    }

    /**
     * Needs items to hold at least one entry, because the delayed block calls removeAt(size - 1).
     * Example: with 10 shown and 25 in productsList, items drops to 9, drop(9) skips the first
     * nine results and take(10) adds indices 9 to 18, giving 19. Once every result is shown, the
     * removed last item is simply added back.
     */
    fun loadMoreItems() {
        // Shows the loader row at once; the one-second delay runs on the main thread's Handler, so
        // the list changes happen there.
        showLoader(true)
        Handler().postDelayed({
            // The last shown item is dropped and the next page is taken starting from it
            items.removeAt(items.size - 1)

            val filterList = productsList.drop(items.size)
            val moreLoadItems = filterList.take(10)

            items.addAll(moreLoadItems)
            // A full refresh also removes the loader row, because isLoading is cleared before the
            // next layout pass.
            notifyDataSetChanged()

            isLoading = false

        }, 1000)

    }

    /**
     * Returns items.size, plus one while isLoading, for the trailing loader position.
     */
    override fun getItemCount(): Int {
        return if (isLoading) {
            items.size + 1
        } else {
            items.size
        }

    }

    /**
     * Any position past the end of items can only be the extra loader row added in getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            ITEM_VIEW_TYPE_ITEM
        } else {
            ITEM_VIEW_TYPE_LOADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Product rows bind in order: cart icons, buy-once, subscription state, labels, stock-out,
        // variants, text, clicks, MRP and offer. The stock-out block runs after the subscription
        // block, so its settings of both_layout and only_buy_once_layout win. For example, a
        // product that is subscribed, not sold out and has subscriptionStatus false ends with
        // only_buy_once_layout visible.
        if (holder is ProductsListHolder) {
            val item = items[position]


            if (item.buyOnceCart == true) {
                holder.blue_cart.visibility = View.VISIBLE
                holder.only_blue_cart.visibility = View.VISIBLE
            } else {
                holder.blue_cart.visibility = View.GONE
                holder.only_blue_cart.visibility = View.GONE
            }


            if (item.buyOnceStatus == true) {
                holder.buy_once.visibility = View.VISIBLE
            } else {
                holder.buy_once.visibility = View.INVISIBLE
            }

            // Resets the text each bind, because recycled rows keep the previous product's text.
            holder.to_subscribe.text = "Subscribe"

            if (item.subscribedStatus == true) {
                holder.to_subscribe.visibility = View.GONE
                holder.white_cart.visibility = View.GONE
                holder.subscribed_layout.visibility = View.VISIBLE
            } else {
                holder.subscribed_layout.visibility = View.GONE
                if (item.subscriptionStatus == true) {
                    holder.both_layout.visibility = View.VISIBLE
                    holder.only_buy_once_layout.visibility = View.GONE
                    holder.to_subscribe.visibility = View.VISIBLE
                    if (item.subscriptionCart == true) {
                        holder.white_cart.visibility = View.VISIBLE
                    } else {
                        holder.white_cart.visibility = View.GONE
                    }
                } else {
                    holder.both_layout.visibility = View.GONE
                    holder.only_buy_once_layout.visibility = View.VISIBLE
                    holder.subscription_layout.visibility = View.GONE
                }
            }


            if (item.promotionLabel != null) {
                holder.promotion_label.visibility = View.VISIBLE
                holder.promotion_label.text = item.promotionLabel
            } else {
                holder.promotion_label.visibility = View.GONE
            }

            if (item.expressLabel != null) {
                holder.exprs_dlvey.visibility = View.VISIBLE
                holder.exprs_dlvey.text = item.expressLabel
            } else {
                holder.exprs_dlvey.visibility = View.GONE
            }

            if (item.stockOutStatus == true) {
                holder.both_layout.visibility = View.GONE
                holder.only_buy_once_layout.visibility = View.GONE
                holder.sold_image.visibility = View.VISIBLE
            } else {
                holder.sold_image.visibility = View.GONE
                if (item.subscriptionStatus == true) {
                    holder.subscription_layout.visibility = View.VISIBLE
                    holder.both_layout.visibility = View.VISIBLE
                    holder.only_buy_once_layout.visibility = View.GONE
                } else {
                    holder.subscription_layout.visibility = View.INVISIBLE
                    holder.both_layout.visibility = View.GONE
                    holder.only_buy_once_layout.visibility = View.VISIBLE
                }
            }


            // A spinner is only shown for two or more variants, listed from the lowest
            // variantPrice. It is given the price view plz, the product and the view models. A
            // single variant shows the unit label instead.
            if (item.productVariants.size > 1) {
                holder.variants_layout.visibility = View.VISIBLE
                holder.item_qty.visibility = View.GONE
                val list = item.productVariants.sortedBy { it.variantPrice }
                holder.variants_spinner.adapter =
                    VariantSpinnerAdapter(
                        list,
                        holder.plz,
                        context,
                        0,
                        item,
                        activit,
                        addToCartViewModel,
                        addressViewModel,
                        categoriesViewModel
                    )
            } else {
                holder.variants_layout.visibility = View.GONE
                holder.item_qty.visibility = View.VISIBLE
                holder.more_options.visibility = View.GONE
            }


            holder.itemName.text = item.productName
            // Uses the first variant's image and falls back to no_image while loading or on error.
            Glide.with(context).load(item.productVariants?.firstOrNull()?.skuImage)
                .placeholder(R.drawable.no_image).error(R.drawable.no_image)
                .into(holder.image)

            holder.add.setOnClickListener {
                addToCart(
                    item,
                    addToCartViewModel,
                    addressViewModel,
                    context,
                    categoriesViewModel,
                    binding
                )
            }

            holder.only_buy_once.setOnClickListener {
                addToCart(
                    item,
                    addToCartViewModel,
                    addressViewModel,
                    context,
                    categoriesViewModel,
                    binding
                )
            }

            holder.item_qty.text = item.productUnitLabel
            // The SKU id sent to the detail and subscription screens comes from the first variant,
            // or 0 when there is none.
            val skuId = item.productVariants?.firstOrNull()?.productSkuId ?: 0
            holder.plz.text = "₹" + decimalFormat.format(item.productPrice)
            // Records the screen, product, price and current search box text under the "Search"
            // event before it opens the detail screen.
            holder.item_card.setOnClickListener {
                val analyticsData = HashMap<String, String>()
                analyticsData.put("Screen_Name", "Search_Screen")
                analyticsData.put("Product_ID", item.productId.toString())
                analyticsData.put("Product_Name", item.productName ?: "")
                analyticsData.put("Search_Suggestion_Clicked", item.productName ?: "")
                analyticsData.put("Search_Query", binding.searchEditText.text.toString())
                analyticsData.put("Price", decimalFormat.format(item.productPrice) ?: "")

                saveMoengage(context, analyticsData, "Search")
                context.startActivity(
                    Intent(
                        context,
                        ProductDetailsActivity::class.java
                    ).putExtra("productId", item.productId).putExtra("productSKUId", skuId)
                )
            }
            holder.subscription_layout.setOnClickListener {

                context.startActivity(
                    Intent(context, SubscriptionActivity::class.java)
                        .putExtra("productId", item.productId).putExtra("productSKUId", skuId)
                )
            }

            holder.share.setOnClickListener {
                // Debounces with the shared mLastClickTime: a tap within releaseTime of the last
                // recorded tap does nothing.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < releaseTime) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                val product = items[position]
                val shareModel = ShareModel()
                shareModel.navigationId = product.productId
                shareModel.navigationCode = "PRODUCT"

                // Requests share details for this product with the "PRODUCT" navigation code; the
                // result comes back through shareViewModel.
                shareViewModel.getShareDetails(shareModel)
            }

            // A null price or MRP counts as 0.0. The MRP line shows only when it is above the
            // selling price, so MRP 60 with price 55 shows it, and a null MRP hides it.
            val mrp = item.mrpPrice ?: 0.0
            val price = item.productPrice ?: 0.0
            holder.mrpPrice.text = "MRP ₹ ${decimalFormat.format(mrp)}"
            holder.mrpPrice.isVisible = (mrp > price)

            // Only the first variant's first subscription offer decides the offer badge.
            val subscriptionOffers =
                item.productVariants.takeIf { it.isNotEmpty() }?.get(0)?.subscriptionOfferResponses
            if (subscriptionOffers.isNullOrEmpty()) {
                holder.cvSubscriptionOffer.isVisible = false
                // Ends the bind early because nothing after this depends on a missing offer.
                return
            }

            // An active offer shows its description, or the product's offerLabel when the
            // description is empty, and the price is set again.
            if (subscriptionOffers[0].active) {
                if (!subscriptionOffers[0].offerDescription.isNullOrEmpty()) {
                    holder.tvSubscriptionOffer.text = subscriptionOffers[0].offerDescription
                } else {
                    holder.tvSubscriptionOffer.text = item.offerLabel ?: ""
                }
                holder.plz.text = "₹${decimalFormat.format(item.productPrice)}"
                holder.cvSubscriptionOffer.isVisible = true
            } else {
                holder.cvSubscriptionOffer.isVisible = false
            }
        } else if (holder is LoaderViewHolder) {
            // Shows the loader row only while a page load is pending.
            holder.itemView.isVisible = isLoading
        }
    }

    /**
     * Inflates a product row for type 0 and the loader layout for any other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.products_list_item, parent, false)
            ProductsListHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            LoaderViewHolder(view)
        }
    }

    /**
     * Calls notifyDataSetChanged because the flag changes getItemCount; without it the loader row
     * would not appear or disappear.
     */
    fun showLoader(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyDataSetChanged()
    }

    /**
     * Has no bindings; onBindViewHolder only toggles its visibility.
     */
    class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up every child view once per inflation so onBindViewHolder can reuse the references
     * for recycled rows.
     */
    inner class ProductsListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val to_subscribe: TextView = itemView.findViewById(R.id.to_subscribe)
        val subscription_layout: LinearLayout = itemView.findViewById(R.id.subscription_layout)
        val item_layout: LinearLayout = itemView.findViewById(R.id.item_layout)
        val buy_once: LinearLayout = itemView.findViewById(R.id.buy_once)
        val exprs_dlvey: TextView = itemView.findViewById(R.id.exprs_dlvey)
        val itemName: TextView = itemView.findViewById(R.id.item_name)
        val add: TextView = itemView.findViewById(R.id.add)
        val item_card: CardView = itemView.findViewById(R.id.item_card)
        val share: ImageView = itemView.findViewById(R.id.share)
        val item_qty: TextView = itemView.findViewById(R.id.item_qty)
        val plz: TextView = itemView.findViewById(R.id.plz)
        val promotion_label: TextView = itemView.findViewById(R.id.promotion_label)
        val subscribed_layout: LinearLayout = itemView.findViewById(R.id.subscribed_layout)
        val more_options: TextView = itemView.findViewById(R.id.more_options)
        val blue_cart: ImageView = itemView.findViewById(R.id.blue_cart)
        val white_cart: ImageView = itemView.findViewById(R.id.white_cart)
        val variants_layout: RelativeLayout = itemView.findViewById(R.id.variants_layout)
        val variants_spinner: androidx.appcompat.widget.AppCompatSpinner =
            itemView.findViewById(R.id.variants_spinner)

        val both_layout: LinearLayout = itemView.findViewById(R.id.both_layout)
        val only_buy_once_layout: LinearLayout = itemView.findViewById(R.id.only_buy_once_layout)
        val only_buy_once: LinearLayout = itemView.findViewById(R.id.only_buy_once)
        val only_blue_cart: ImageView = itemView.findViewById(R.id.only_blue_cart)
        val sold_image: ImageView = itemView.findViewById(R.id.sold_image)
        val cvSubscriptionOffer: CardView = itemView.findViewById(R.id.cv_subscription_offer)
        val tvSubscriptionOffer: TextView = itemView.findViewById(R.id.tv_subscription_offer)
        val mrpPrice: TextView = itemView.findViewById(R.id.mrpPrice)
    }

}
