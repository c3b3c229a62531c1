/*
 * Follows the same flow as BestSellersBinder, but binds at most six products, passes extra
 * arguments to the item adapter, and drives a scroll progress indicator. For an "Available" status
 * it parses the data and restores the saved position from scrollPositions. It shows the indicator
 * when more than two products exist and attaches a ProgressScrollListener that keeps both the
 * indicator and the saved position current. Any other status hides the list, the see-all link and
 * the indicator.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime

internal class ProgressBestSellersBinder(
    private val layout: LayoutsInfo,
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val adapter: HomeFragment.HomeLayoutsAdapter
) : (LayoutDetails) -> Unit {

    override fun invoke(it: LayoutDetails) {
        // Only the exact string "Available" shows the content.
        if (it.status == "Available") {
            if (layout.layoutTitle != null) {
                holder.title.visibility = View.VISIBLE
            } else {
                holder.title.visibility = View.GONE
            }

            if (layout.description != null) {
                holder.description.visibility = View.VISIBLE
            } else {
                holder.description.visibility = View.GONE
            }
            holder.best_seller_rclr.visibility = View.VISIBLE

            if (it.data != null) {

                var data = ""

                // A raw JSON string is parsed directly; any other object is turned back into JSON
                // first, so both forms map onto the same typed array, and a null parse result
                // becomes an empty list.
                if (it.data is String) {
                    data = it.data as String
                } else {
                    data = Gson().toJson(it.data)
                }
                val list =
                    Gson().fromJson(data, Array<ProductDetailsResponse>::class.java)?.toList() ?: emptyList()
                // Only the first six products are bound (ten parsed items show six), and the
                // adapter also gets the layout id, 0 when absent, plus the "Home_Screen" label.
                val bestSellerAdapter = HomeFragment.NewProductItemAdapter(
                    list.take(6),
                    adapter.context,
                    (layout.layoutCode ?: ""),
                    adapter.productDetailsViewModel,
                    adapter.lifecycleOwner,
                    adapter.fragmentManager,
                    adapter.addToCartViewModel,
                    adapter.homeViewModel,
                    adapter.subscriptionViewModel,
                    adapter.shareViewModel,
                    null,
                    0,
                    (layout.layoutId ?: 0),
                    "Home_Screen"
                )
                holder.best_seller_rclr.adapter = bestSellerAdapter
                // A missing id falls back to 0, a slot shared by every id-less layout in
                // scrollPositions.
                val layoutId = layout.layoutId ?: 0
                // Set up RecyclerView layout manager
                val layoutManager =
                    LinearLayoutManager(
                        adapter.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                holder.best_seller_rclr.layoutManager = layoutManager


                // Restore scroll position
                val scrollPosition = adapter.homeFragment.scrollPositions[layoutId]
                // Null means this layout has no saved position yet.
                if (scrollPosition != null) {
                    layoutManager.scrollToPosition(scrollPosition)
                }

                // Counts the full parsed list, not the six bound: three or more products show the
                // indicator, two or fewer hide it.
                if (list.size > 2) {
                    holder.progress_indicator.visibility = View.VISIBLE
                } else {
                    holder.progress_indicator.visibility = View.GONE
                }
                // Clearing first means a recycled holder keeps only the listener created for this
                // bind.
                holder.best_seller_rclr.clearOnScrollListeners()

                // Set up scroll listener to track scroll position
                holder.best_seller_rclr.addOnScrollListener(
                    ProgressScrollListener(
                        holder = holder,
                        layoutManager = layoutManager,
                        adapter = adapter,
                        layoutId = layoutId
                    )
                )
                if (layout.isSeeAllEnabled == true) {
                    holder.view_all_categories_layout.visibility = View.VISIBLE
                } else {
                    holder.view_all_categories_layout.visibility = View.GONE
                }
                holder.view_all_categories_layout.setOnClickListener {
                    // Clicks within releaseTime milliseconds of the last stamp in the shared
                    // mLastClickTime are ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    adapter.context.apply {
                        startActivity(
                            Intent(
                                adapter.context, AllBestSellersActivity::class.java
                            ).apply {
                                putExtra("layoutCode", layout.layoutCode)
                                putExtra("layoutId", layout.layoutId)
                                putExtra("title", layout.layoutTitle)
                            }
                        )
                    }
                }
            }
        } else {
            holder.best_seller_rclr.visibility = View.GONE
            holder.view_all_categories_layout.visibility = View.GONE
            // The indicator is hidden here too, since an earlier "Available" bind of this holder
            // may have shown it.
            holder.progress_indicator.visibility = View.GONE
        }
    }
}
