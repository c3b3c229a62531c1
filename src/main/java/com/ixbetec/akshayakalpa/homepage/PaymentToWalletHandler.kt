/*
 * Handles the result of a wallet top-up payment. On success it copies the server's messages into
 * the request, resets the session amount and gateway id to 0, stores the updated balance, and
 * opens WalletDoneActivity with the request as JSON. Otherwise it logs a failure event and shows a
 * toast.
 */
package com.ixbetec.akshayakalpa.homepage

import android.content.Intent
import android.widget.Toast
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayResponse
import java.util.HashMap

class PaymentToWalletHandler constructor(
    private val paymentGatewayRequest: PaymentGatewayRequest,
    private val activity: HomeScreenActivity
) :
    Function1<PaymentGatewayResponse, Unit> {

    override fun invoke(paymentGatewayResponse: PaymentGatewayResponse) {
        // The match is case-sensitive, and a null status counts as a failure.
        if (paymentGatewayResponse.status?.contains("Success") == true) {

            paymentGatewayRequest.message = paymentGatewayResponse.message
            paymentGatewayRequest.referralMessage = paymentGatewayResponse.referralMessage
            activity.walletViewModel.sessionManager.walletAmount(0)
            activity.walletViewModel.sessionManager.gateWayId(0)
            // The done screen shows the balance the server computed.
            activity.walletViewModel.sessionManager.updatedWalletAmount(paymentGatewayResponse.updatedAmount ?: 0)

            // The request is serialized after its messages are set, so the done screen receives
            // them in the "json" extra.
            activity.startActivity(
                Intent(activity,
                    WalletDoneActivity::class.java).putExtra(
                    "json",
                    Gson().toJson(paymentGatewayRequest)
                )
            )

        } else {
            // The failure event records the attempted amount from the session and the current
            // balance.
            val map: HashMap<String, String> = HashMap()
            map["Screen_Name"] = "Home_Screen"
            map["Amount"] = activity.homeViewModel.sessionManager
                .getWalletAmount().toString()
            map["Current_balance"] =
                activity.walletViewModel.sessionManager.getCurrentWalletBalance()
                    .toString()
            saveMoengage(activity, map, "Wallet_Add_Amount_Failure")

            Toast.makeText(activity, "Payment Failed", Toast.LENGTH_LONG).show()
        }
    }
}
