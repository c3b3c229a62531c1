package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Feeds the progress indicator on every scroll and keeps the row's saved position in
 * scrollPositions under layoutId.
 */
class ProgressScrollListenerAlt(
    private val holder: HomeFragment.HomeLayoutsHolder,
    private val layoutManager: LinearLayoutManager,
    private val adapter: HomeFragment.HomeLayoutsAdapter,
    private val layoutId: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Horizontal offset, extent and range are used, matching a row that scrolls sideways.
        holder.progress_indicator.updateScroll(
            recyclerView.computeHorizontalScrollOffset(),
            recyclerView.computeHorizontalScrollExtent(),
            recyclerView.computeHorizontalScrollRange()
        )
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // A NO_POSITION result is never stored, so the last saved position stays.
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            adapter.homeFragment.scrollPositions.put(layoutId, firstVisibleItemPosition)
        }
    }
}
