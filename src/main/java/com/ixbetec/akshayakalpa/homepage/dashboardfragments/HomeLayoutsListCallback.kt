/*
 * Fills the home recycler view when a layout list is delivered: invoking this callback sets a
 * vertical linear layout manager and a new adapter built from the layouts and the fragment's view
 * models, context and lifecycle.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo

// Binds the loaded home layouts to the home recycler view.
internal class HomeLayoutsListCallback(
    private val homeFragment: HomeFragment,
    private val childFragmentManager: FragmentManager,
    private val navigationListener: HomeFragment
) : (MutableList<LayoutsInfo>) -> Unit {
    override fun invoke(layouts: MutableList<LayoutsInfo>) {
        // Each call replaces both manager and adapter, so repeated deliveries rebuild the list
        // instead of updating it.
        homeFragment.binding.homeRecyclerView.layoutManager = LinearLayoutManager(homeFragment.activity)
        // requireContext and requireActivity throw if the fragment is detached when this runs.
        homeFragment.binding.homeRecyclerView.adapter = HomeFragment.HomeLayoutsAdapter(
            layouts,
            homeFragment.homeViewModel,
            homeFragment.productsViewModel,
            homeFragment.requireContext(),
            homeFragment.viewLifecycleOwner,
            homeFragment.lifecycle,
            childFragmentManager,
            homeFragment,
            homeFragment.subscriptionViewModel,
            homeFragment.productDetailsViewModel,
            homeFragment.addressViewModel,
            homeFragment.addToCartViewModel,
            homeFragment.shareViewModel,
            homeFragment.addressIdSelected,
            homeFragment,
            homeFragment.requireActivity(),
            navigationListener
        )
    }
}
