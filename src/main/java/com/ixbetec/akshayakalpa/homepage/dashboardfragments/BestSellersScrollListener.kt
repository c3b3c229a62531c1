/*
 * After each scroll of a best-seller list, stores the index of the first visible item in the
 * fragment's scrollPositions under layoutId, so the next bind can restore it.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BestSellersScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val adapter: HomeFragment.HomeLayoutsAdapter,
    private val layoutId: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // NO_POSITION comes back when nothing is laid out; skipping it keeps the last real index.
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            adapter.homeFragment.scrollPositions.put(layoutId, firstVisibleItemPosition)
        }
    }
}
