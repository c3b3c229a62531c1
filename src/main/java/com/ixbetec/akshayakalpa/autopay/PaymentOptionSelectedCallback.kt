/*
 * Handles a tap on a payment option. It runs the given callback, records the option's type on the
 * activity, starts registration with the active gateway, then closes the dialog.
 */
package com.ixbetec.akshayakalpa.autopay

import android.app.Dialog
import com.ixbetec.akshayakalpa.wallet.AppConfigResponseDto

internal class PaymentOptionSelectedCallback(
    private val onOptionSelected: (AppConfigResponseDto) -> Unit,
    private val autoPayActivity: AutoPayActivity,
    private val dialog: Dialog
) : (AppConfigResponseDto) -> Unit {
    override fun invoke(it: AppConfigResponseDto) {
        onOptionSelected(it)
        // A null paymentType becomes the text "null" here.
        autoPayActivity.paymenType = it.paymentType.toString()
        autoPayActivity.getSubOrderId(autoPayActivity.paymentGateway!!)
        dialog.dismiss()
    }
}
