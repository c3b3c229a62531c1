/*
 * Runs when the wallet screen's active-payment-gateway result arrives. It stops observing that
 * result, hides the progress bar, stores the gateway on the fragment and may log it. It then
 * checks the typed amount and either requests an order or shows a toast. Analytics events fire for
 * any non-empty amount, before the range check.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.wallet.PaymentGateway

internal class ActivePaymentGatewayCallback(private val fragment: WalletFragment):
    (PaymentGateway) -> Unit {
    override fun invoke(it: PaymentGateway) {
        // Removing every observer tied to the view lifecycle first keeps later emissions of this
        // result from re-running the recharge flow.
        fragment.walletViewModel.getActivePaymentGatewayResult().removeObservers(fragment.viewLifecycleOwner)
        fragment.binding.progressBar.visibility = View.GONE
        fragment.paymentGateway = it
        // Logging happens only when a log configuration is loaded and its WALLETFRAGMENT flag is
        // set; the gateway's toString() is sent as the log message.
        if (fragment.appLogConfiguration != null)
        {
            if (fragment.appLogConfiguration!!.WALLETFRAGMENT) {
                val logRequest =
                    createLogRequest(
                        "log", "activePaymentGateway response",
                        it.toString(), "WalletFragment", fragment.appLogViewModel.sessionManager
                    )
                fragment.appLogViewModel.sendLogInformation(logRequest)
            }
        }

        if (fragment.binding.amountEditTxt.text.toString().isNotEmpty()) {
            val amount = fragment.binding.amountEditTxt.text.toString().toInt()
            val rechargeBundle = Bundle()
            rechargeBundle.putString("amount", amount.toString())
            AKApplication.sendFirebaseAnalytics(
                "Recharge_Initiated", rechargeBundle
            )
            val rechargeWallet = HashMap<String, String>()
            rechargeWallet["Screen_Name"] = "Wallet_Screen"
            rechargeWallet["Amount"] = amount.toString()
            // Reads the gateway stored just above, falling back to "N/A" when its paymentGateway
            // field is null.
            rechargeWallet["Payment_Gateway"] = fragment.paymentGateway?.paymentGateway ?: "N/A"
            saveMoengage(fragment.requireContext(), rechargeWallet, "Recharge_Initiated")

            // The accepted range is 1 to 50000 inclusive: 50000 goes ahead, 50001 resets the field
            // to defaultAmount, and 0 shows the invalid-amount toast.
            if (amount <= 50000) {
                if (amount > 0) {
                    // paymentStatus works as a one-shot guard: getOrderId runs only while it is
                    // true and is cleared right after, so a repeat call cannot request a second
                    // order until the flag is set true again.
                    if (fragment.paymentStatus)
                    {
                        fragment.getOrderId(fragment.paymentGateway!!)
                        fragment.paymentStatus = false
                    }

                } else
                    Toast.makeText(fragment.context, "Enter a valid amount", Toast.LENGTH_LONG)
                        .show()
            } else {
                // Above the limit, both status flags are cleared before the field is reset to the
                // default amount.
                fragment.paymentStatus = false
                fragment.mellalixStatus = false
                fragment.binding.amountEditTxt.setText(fragment.defaultAmount.toString())
                Toast.makeText(
                    fragment.context,
                    "Maximum recharge amount is ₹ 50000",
                    Toast.LENGTH_LONG
                ).show()
            }

        } else
            Toast.makeText(fragment.context, "Please enter amount", Toast.LENGTH_LONG).show()

    }
}
