/*
 * Binds one home-screen best-seller row from a LayoutDetails result. For an "Available" status it
 * parses the product data, fills a horizontal list, and wires the see-all link; otherwise it hides
 * the list and the link. The binder reads the saved scroll position from the fragment's
 * scrollPositions, keyed by layout id, to restore it. The BestSellersScrollListener it attaches
 * writes the first visible item back to that map as the user scrolls.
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

/**
 * Implemented as a function type so an instance can be passed straight to any callback taking a
 * LayoutDetails; each instance is tied to one layout and one holder.
 */
internal class BestSellersBinder(
    private val layout: LayoutsInfo,
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val adapter: HomeFragment.HomeLayoutsAdapter
) : (LayoutDetails) -> Unit {

    override fun invoke(it: LayoutDetails) {
        // Only the exact string "Available" shows the content; any other status, null included,
        // takes the hiding branch.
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

                // The data may come as a raw JSON string or as an already-parsed object; the
                // object is re-serialized so both forms parse into the same typed array.
                if (it.data is String) {
                    data = it.data as String
                } else {
                    data = Gson().toJson(it.data)
                }
                // A null parse result becomes an empty list, so the adapter always receives a
                // list.
                val list =
                    Gson().fromJson(data, Array<ProductDetailsResponse>::class.java)?.toList() ?: emptyList()
                val bestSellerAdapter = HomeFragment.NewProductItemAdapter(
                    list,
                    adapter.context,
                    (layout.layoutCode ?: ""),
                    adapter.productDetailsViewModel,
                    adapter.lifecycleOwner,
                    adapter.fragmentManager,
                    adapter.addToCartViewModel,
                    adapter.homeViewModel,
                    adapter.subscriptionViewModel,
                    adapter.shareViewModel
                )
                holder.best_seller_rclr.adapter = bestSellerAdapter
                // A missing id falls back to 0, so every layout without an id shares one saved
                // scroll slot.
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
                // Null means this layout has no saved position yet, so the list stays at its
                // start.
                if (scrollPosition != null) {
                    layoutManager.scrollToPosition(scrollPosition)
                }

                // A recycled holder can still carry a listener from an earlier bind; clearing
                // first leaves only the one added below writing under this layoutId.
                holder.best_seller_rclr.clearOnScrollListeners()

                // Set up scroll listener to track scroll position
                holder.best_seller_rclr.addOnScrollListener(
                    BestSellersScrollListener(
                        layoutManager,
                        adapter,
                        layoutId
                    )
                )
                if (layout.isSeeAllEnabled == true) {
                    holder.view_all_categories_layout.visibility = View.VISIBLE
                } else {
                    holder.view_all_categories_layout.visibility = View.GONE
                }
                holder.view_all_categories_layout.setOnClickListener {
                    // elapsedRealtime is in milliseconds; a click within releaseTime of the last
                    // stamp in the shared mLastClickTime is dropped.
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
        }
    }
}
