/*
 * Shows a long toast saying whether a low-balance alert was saved, quoting the activity's slider
 * value as the threshold.
 */
package com.ixbetec.akshayakalpa.cart

import android.widget.Toast

class BalanceAlertHandler(private val activity: CheckoutWalletActivity) :
    (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // toInt truncates, so a slider value of 499.9 is shown as ₹499.
        Toast.makeText(
            activity,
            if (isSuccess)
                "Alert for balance below ₹${activity.sliderValue.toInt()} set Successfully"
            else
                "Something went wrong",
            Toast.LENGTH_LONG
        ).show()
    }}
