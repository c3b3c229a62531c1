/*
 * Builds the recharge-amount grid when the recharge options arrive. It stops observing that
 * result, resets the amount field to "0", and shows the options in a three-column grid.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.recyclerview.widget.GridLayoutManager
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

internal class WalletOffersCallback(private val fragment: WalletFragment):
    (List<GenericListResponse>) -> Unit {
    override fun invoke(it: List<GenericListResponse>) {
        // Removing the observers first keeps a repeated emission from rebuilding the grid and
        // wiping the amount the user typed.
        fragment.walletViewModel.getRechargeOptionsResult().removeObservers(fragment.viewLifecycleOwner)
        fragment.binding.amountEditTxt.setText("0")
        fragment.binding.amountsRecycler.setHasFixedSize(true)
        fragment.binding.amountsRecycler.layoutManager = GridLayoutManager(fragment.activity,3)
        fragment.binding.amountsRecycler.adapter = WalletFragment.AmountsAdapter(
            it, fragment.binding, WalletFragment()
        )
    }
}
