/*
 * Reports the outcome of setting a low-balance alert. It stops observing the notify result, then
 * toasts either success with the slider threshold or a generic failure.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.widget.Toast

internal class RechargeNotifyCallback(private val fragment: WalletFragment) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.walletViewModel.walletNotifyResults()?.removeObservers(fragment.viewLifecycleOwner)
        if (it)
            // The slider value is truncated by toInt, so 499.9 shows as ₹499.
            Toast.makeText(
                fragment.context,
                "Alert for balance below ₹${fragment.sliderValue.toInt()} set Successfully",
                Toast.LENGTH_LONG
            ).show()
        else
            Toast.makeText(fragment.context, "Something went wrong", Toast.LENGTH_LONG).show()
    }
}
