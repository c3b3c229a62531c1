/*
 * Handles an add-to-wallet answer. If the status contains "Success", it copies the message and
 * referral message into the request, resets the stored wallet amount and gateway id to 0, and
 * opens WalletDoneActivity with the request as JSON. Any other status, including null, shows a
 * failure toast.
 */
package com.ixbetec.akshayakalpa.autopay

import android.content.Intent
import android.widget.Toast
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.homepage.WalletDoneActivity
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayResponse

internal class PaymentToWalletCallback(
    private val paymentGatewayRequest: PaymentGatewayRequest,
    private val activity: AutoPayActivity
) : (PaymentGatewayResponse) -> Unit {
    override fun invoke(it: PaymentGatewayResponse) {
        // contains is case-sensitive here, so a status such as "SUCCESS" takes the failure path.
        if (it.status?.contains("Success") == true) {
            paymentGatewayRequest.message = it.message
            paymentGatewayRequest.referralMessage = it.referralMessage
            activity.walletViewModel.sessionManager.walletAmount(0)
            activity.walletViewModel.sessionManager.gateWayId(0)
            activity.startActivity(
                Intent(activity, WalletDoneActivity::class.java).putExtra(
                    "json", Gson().toJson(
                        paymentGatewayRequest
                    )
                )
            )
        } else {
            Toast.makeText(activity, "Payment Failed", Toast.LENGTH_LONG).show()
        }
    }
}
