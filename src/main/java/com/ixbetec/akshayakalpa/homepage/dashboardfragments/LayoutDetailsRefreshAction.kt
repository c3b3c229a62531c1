/*
 * When invoked, it reloads vacation status, then this row's layout details keyed by the adapter's
 * layoutId and layoutCode, then the cart count.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

class LayoutDetailsRefreshAction(
    private val adapter: HomeFragment.NewProductItemAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.homeViewModel.getMyVacationStatus()
        adapter.homeViewModel.getLayoutDetails(adapter.layoutId, adapter.layoutCode)
        adapter.addToCartViewModel.getMyCartCount()
    }
}
