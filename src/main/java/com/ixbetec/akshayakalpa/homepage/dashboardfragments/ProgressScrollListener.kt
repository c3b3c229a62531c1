/*
 * On every scroll of a best-seller list, passes the horizontal scroll offset, extent and range to
 * the holder's progress indicator. It then saves the first visible item index under layoutId in
 * the fragment's scrollPositions.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProgressScrollListener(
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val layoutManager: LinearLayoutManager,
    private val adapter: HomeFragment.HomeLayoutsAdapter,
    private val layoutId: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The offset runs from 0 to range minus extent, for example 0 to 600 when the range is
        // 1000px and 400px are visible.
        holder.progress_indicator.updateScroll(
            recyclerView.computeHorizontalScrollOffset(),
            recyclerView.computeHorizontalScrollExtent(),
            recyclerView.computeHorizontalScrollRange()
        )
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // NO_POSITION means nothing is laid out; skipping it keeps the last saved index.
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            adapter.homeFragment.scrollPositions.put(layoutId, firstVisibleItemPosition)
        }
    }
}
