/*
 * A no-argument callback that asks the view models to reload the cart count, vacation status, all
 * home layouts and orders, and then redraws the single product row this holder shows.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.recyclerview.widget.RecyclerView

class ProductRowRefreshAction(
    private val adapter: HomeFragment.NewProductItemAdapter,
    private val holder: HomeFragment.NewProductItemAdapter.NewProductItemAdapterHolder
) : () -> Unit {
    override fun invoke() {
        adapter.addToCartViewModel.getMyCartCount()
        adapter.homeViewModel.getMyVacationStatus()
        adapter.homeViewModel.getHomeLayouts()
        adapter.subscriptionViewModel.getMyOrders()
        // A holder that is no longer bound reports NO_POSITION, and the redraw is skipped so
        // notifyItemChanged never gets -1.
        holder.bindingAdapterPosition.also { if (it != RecyclerView.NO_POSITION) adapter.notifyItemChanged(it) }
    }
}
