/*
 * Binds a horizontal product row when the layout is "Available". It parses the payload into
 * product responses and builds a product adapter from view models borrowed from the parent
 * adapter. It restores the row's scroll position from the fragment's per-layout map and installs a
 * listener that keeps that map and the progress indicator current. Any other status hides the row
 * and its see-all link.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo

class BestSellersLayoutBinder(
    private val layout: LayoutsInfo,
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val adapter: HomeFragment.HomeLayoutsAdapter
) : (LayoutDetails) -> Unit {
    override fun invoke(layoutDetails: LayoutDetails) {
        if (layoutDetails.status == "Available") {
            if (null != layout.layoutTitle) holder.title.visibility = View.VISIBLE
            else holder.title.visibility = View.GONE
            if (null != layout.description) holder.description.visibility = View.VISIBLE
            else holder.description.visibility = View.GONE
            holder.best_seller_rclr.visibility = View.VISIBLE
            // Null data leaves the recycler visible but without a new adapter, so it keeps
            // whatever content it had before.
            if (null != layoutDetails.data) {
                val json = if (layoutDetails.data is String) {
                    layoutDetails.data as String
                } else {
                    Gson().toJson(layoutDetails.data)
                }
                val bestSellersList = Gson()
                    .fromJson(json, Array<ProductDetailsResponse>::class.java)
                    ?.toList()
                    .orEmpty()

                // Inside this initializer `adapter` still refers to the parent adapter. From here
                // on the local name shadows it, which is why the lines below write this.adapter.
                val adapter = HomeFragment.NewProductItemAdapter(
                    bestSellersList,
                    adapter.context,
                    layout.layoutCode.orEmpty(),
                    adapter.productDetailsViewModel,
                    adapter.lifecycleOwner,
                    adapter.fragmentManager,
                    adapter.addToCartViewModel,
                    adapter.homeViewModel,
                    adapter.subscriptionViewModel,
                    adapter.shareViewModel,
                    null,
                    0,
                    layout.layoutId ?: 0,
                    "Home_Screen"
                )
                holder.best_seller_rclr.adapter = adapter
                // A missing id falls back to 0, so every row without an id shares key 0 in
                // scrollPositions and can restore another such row's position.
                val layoutId = layout.layoutId ?: 0
                val layoutManager = LinearLayoutManager(this.adapter.context, LinearLayoutManager.HORIZONTAL, false)
                holder.best_seller_rclr.layoutManager = layoutManager
                // Restore the last remembered scroll position of this row
                this.adapter.homeFragment.scrollPositions[layoutId]?.let {
                    layoutManager.scrollToPosition(it)
                }
                // The progress bar appears only when more than two products are present: three
                // products show it, two hide it.
                holder.progress_indicator.isVisible = bestSellersList.size > 2
                // Holders are recycled across rows, so old listeners are removed first. Otherwise
                // a listener from an earlier bind would keep writing positions under another
                // layout's id.
                holder.best_seller_rclr.clearOnScrollListeners()
                holder.best_seller_rclr.addOnScrollListener(
                    ProgressScrollListener(
                        holder,
                        layoutManager,
                        this.adapter,
                        layoutId
                    )
                )
                // A null flag counts as disabled.
                holder.view_all_categories_layout.isVisible = layout.isSeeAllEnabled ?: false
                holder.view_all_categories.text = "View History"
                holder.all_products_icon.setImageResource(R.drawable.ic_order_history)
                // The tab switch happens only when the hosting activity is a HomeScreenActivity;
                // otherwise the click does nothing.
                holder.view_all_categories_layout.setOnClickListener {
                    (this.adapter.requiredActivity as? HomeScreenActivity)
                        ?.switchToTab(3)
                }
            }
        } else {
            // Title and description visibility are left untouched on this path.
            holder.best_seller_rclr.visibility = View.GONE
            holder.view_all_categories_layout.visibility = View.GONE
        }
    }
}
