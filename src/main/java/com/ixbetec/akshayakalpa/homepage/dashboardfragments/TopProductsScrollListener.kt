/*
 * Keeps a top-products row's progress indicator in step with its horizontal scroll. On each scroll
 * it also stores the first visible item position in the fragment's scrollPositions map under this
 * row's layoutId. The row binder reads that map back on the next bind to restore where the user
 * left off.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TopProductsScrollListener(
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val layoutManager: LinearLayoutManager,
    private val adapter: HomeFragment.HomeLayoutsAdapter,
    private val layoutId: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Offset, extent and range are all in the recycler's own horizontal scroll units, so the
        // indicator gets three values on one scale.
        holder.progress_indicator.updateScroll(
            recyclerView.computeHorizontalScrollOffset(),
            recyclerView.computeHorizontalScrollExtent(),
            recyclerView.computeHorizontalScrollRange()
        )
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // NO_POSITION occurs when no item is laid out, and skipping it keeps the last valid saved
        // position instead of storing -1.
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            adapter.homeFragment.scrollPositions[layoutId] = firstVisibleItemPosition
        }
    }
}
