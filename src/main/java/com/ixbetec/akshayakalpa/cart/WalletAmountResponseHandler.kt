/*
 * Runs once the wallet amount response arrives: it may log the response, resets the stored wallet
 * amount, and stamps the cart with the gateway transaction id. It then starts a stock check and,
 * on success, places the order, chaining observers on the activity's view models. The activity
 * must already hold its view models and cart data before this is invoked. An order success opens
 * the order-placed screen and finishes the activity, while a stock failure or a 400 order status
 * refreshes the cart and goes back.
 */
package com.ixbetec.akshayakalpa.cart

import android.content.Intent
import android.widget.Toast
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.WalletResponse

internal class WalletAmountResponseHandler(
    private val activity: CheckoutWalletActivity,
    private val paymentGatewayRequest: PaymentGatewayRequest
) : (WalletResponse) -> Unit {
    override fun invoke(response: WalletResponse) {
        // Logging runs only when the config is loaded and its flag is true; a null config skips
        // it.
        if (activity.appLogConfiguration?.CHECKOUTWALLETACTIVITY == true) {
            val logRequest = createLogRequest(
                "log",
                "walletAmountResponseResult",
                response.toString(),
                "CheckOutWalletActivity",
                activity.appLogViewModel.sessionManager
            )
            activity.appLogViewModel.sendLogInformation(logRequest)
        }

        // Removing observers first stops later emissions of the wallet result from reaching this
        // handler again.
        activity.walletViewModel.walletAmountResponceResult()?.removeObservers(activity)
        activity.walletViewModel.sessionManager.walletAmount(0)
        // The id is copied onto the cart before placeOrder is called with that same cart.
        activity.cartData?.transactionId = paymentGatewayRequest.transactionId

        activity.selectedProductsViewModel.checkStockAvailability()
        // Status is matched by substring, so any status containing SUCCESS counts, and a null
        // status takes the failure path.
        activity.selectedProductsViewModel.checkStockAvailabilityResponseResult()?.observe(activity) { stockResponse ->
            if (stockResponse.status?.contains("SUCCESS") == true) {
                activity.selectedProductsViewModel.placeOrder(activity.cartData!!)
                activity.selectedProductsViewModel.placeOrderResult()?.observe(activity) { orderResponse ->
                    if (orderResponse.statusCode?.contains("400") == true) {
                        activity.selectedProductsViewModel.getMyCartData()
                        val message = orderResponse.message
                        if (message != null) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activity, "Please try again", Toast.LENGTH_SHORT).show()
                        }
                        // The cart is refreshed above before leaving, so the previous screen sees
                        // current data.
                        activity.onBackPressed()
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                OrderPlacedActivity::class.java
                            ).putExtra("message", orderResponse.message)
                        )
                        activity.finish()
                    }
                }
            } else {
                activity.selectedProductsViewModel.getMyCartData()
                activity.onBackPressed()
            }
        }
    }

}
