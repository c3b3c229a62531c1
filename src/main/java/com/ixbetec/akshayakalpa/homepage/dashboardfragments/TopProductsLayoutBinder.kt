/*
 * Binds a horizontal top-products row when the layout is "Available". It parses the payload into
 * product responses and shows at most six of them through a product adapter built from the parent
 * adapter's view models. It restores the row's saved scroll position and keeps it updated through
 * TopProductsScrollListener. A debounced see-all link opens the full list, passing the layout's
 * code, id and title. Any other status leaves the row unchanged.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime

class TopProductsLayoutBinder(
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
            // Null data leaves the recycler visible but without a new adapter.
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

                // The row shows only the first six products: ten parsed products display six.
                // Inside this initializer `adapter` is still the parent adapter; afterwards the
                // local name shadows it.
                val adapter = HomeFragment.NewProductItemAdapter(
                    bestSellersList.take(6),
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
                // Comparing with true treats a null flag as disabled.
                if (layout.isSeeAllEnabled == true) holder.view_all_categories_layout.visibility = View.VISIBLE
                else holder.view_all_categories_layout.visibility = View.GONE
                // Rows without an id share key 0 in the scroll-position map.
                val layoutId = layout.layoutId ?: 0
                val layoutManager = LinearLayoutManager(this.adapter.context, LinearLayoutManager.HORIZONTAL, false)
                holder.best_seller_rclr.layoutManager = layoutManager
                // Restore the last remembered scroll position of this row
                this.adapter.homeFragment.scrollPositions[layoutId]?.let {
                    layoutManager.scrollToPosition(it)
                }
                // The check uses the full parsed list, not the six shown. Three parsed products
                // therefore show the indicator even though all three fit the cap.
                holder.progress_indicator.isVisible = bestSellersList.size > 2
                // Old listeners from a recycled holder are removed so that only this row's id
                // receives scroll updates.
                holder.best_seller_rclr.clearOnScrollListeners()
                holder.best_seller_rclr.addOnScrollListener(
                    TopProductsScrollListener(
                        holder,
                        layoutManager,
                        this.adapter,
                        layoutId
                    )
                )
                holder.view_all_categories_layout.setOnClickListener {
                    // This uses the same shared timestamp as the categories link, so a tap on
                    // either blocks the other for releaseTime milliseconds.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    val intent = Intent(this.adapter.context, AllBestSellersActivity::class.java)
                    // The extras are passed as stored on the layout, so a null code, id or title
                    // reaches the next screen unchanged.
                    intent.putExtra("layoutCode", layout.layoutCode)
                    intent.putExtra("layoutId", layout.layoutId)
                    intent.putExtra("title", layout.layoutTitle)
                    this.adapter.context.startActivity(intent)
                }
            }
        }
    }
}
