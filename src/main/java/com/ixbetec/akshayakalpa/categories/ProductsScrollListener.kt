/*
 * Starts the next product page load when a downward scroll brings the grid within five items of
 * its end. It reads the activity's isLoading and hasMorePages flags and calls its
 * loadMoreProducts. Only those flags prevent a repeat call on later scroll events.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Scroll listener for products
class ProductsScrollListener(
    private val layoutManager: GridLayoutManager,
    private val activity: CategoriesActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val currentTime = System.currentTimeMillis()

        // Only downward scrolls count. Layout passes report a dy of 0, and upward scrolls report a
        // negative dy.
        if (dy > 0) {
            // Check if we should load more
            val shouldLoad = !activity.isLoading &&
                    activity.hasMorePages &&
                    totalItemCount > 0 &&
                    lastVisibleItemPosition >= totalItemCount - 5

            // With 40 items loaded, a last visible position of 35 or higher triggers a load, while
            // 34 does not. An empty list never loads.
            if (shouldLoad) {
                activity.loadMoreProducts()
            }
        }
    }
}
