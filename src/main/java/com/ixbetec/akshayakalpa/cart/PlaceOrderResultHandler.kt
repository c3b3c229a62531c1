/*
 * Handles the place-order response on the cart screen. It re-enables checkout and may send a log
 * entry. It then either reports the failure and reloads the cart, or opens the order-placed screen
 * with the serialized cart and closes the cart activity. Both branches dismiss the progress dialog
 * that CartUpdateHandler left open.
 */
package com.ixbetec.akshayakalpa.cart

import android.app.Dialog
import android.content.Intent
import android.widget.Toast
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.addtocart.CartUpdateResponce
import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.saveMoengage

internal class PlaceOrderResultHandler(private var cartActivity: CartActivity, private var progressDialog: Dialog) : Function1<CartUpdateResponce, Unit> {
    override fun invoke(responce: CartUpdateResponce) {
        cartActivity.binding.checkoutLayout.isEnabled = true
        val appLogConfiguration = cartActivity.appLogConfiguration
        // Logging runs only when a log configuration is loaded and its CARTSCREEN flag is set, and
        // the response is sent as its toString text.
        if (appLogConfiguration != null) {
            if (appLogConfiguration.CARTSCREEN) {
                val createLogRequest: LogRequest = createLogRequest(
                    "log",
                    "Place order response",
                    responce.toString(),
                    "Cart Activity",
                    cartActivity.appLogViewModel.sessionManager
                )
                cartActivity.appLogViewModel.sendLogInformation(createLogRequest)
            }
        }
        // This is a substring match on the status code, so a null code or any code without "400"
        // takes the success branch.
        if (responce.statusCode?.contains("400") == true) {
            cartActivity.binding.placeOrderLayout.isClickable = true
            progressDialog.dismiss()
            cartActivity.selectedProductsViewModel.getMyCartData()
            if (responce.message != null) {
                Toast.makeText(cartActivity, responce.message, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(cartActivity, "Please try again", Toast.LENGTH_SHORT).show()
            }
            // Records a failed-order analytics event that carries the cart serialized to JSON with
            // Gson.
            val dataMap: HashMap<String, String> = HashMap()
            dataMap["Order_Placed_Success"] = "false"
            dataMap["Screen_Name"] = "Cart_Screen"
            dataMap["Order_Placed_JSON"] = Gson().toJson(cartActivity.cartData)
            saveMoengage(cartActivity, dataMap, "Order_Placed_Failure")

        } else {
            // Dimming and disabling the button stops it from being tapped again before the
            // activity finishes.
            cartActivity.binding.placeOrderLayout.alpha = 0.7f
            cartActivity.binding.placeOrderLayout.isClickable = false
            progressDialog.dismiss()
            cartActivity.startActivity(
                (Intent(
                    cartActivity, OrderPlacedActivity::class.java
                ).putExtra(
                    "message", responce.message
                )
                    .putExtra("from", "cart")
                    .putExtra("cartData", Gson().toJson(cartActivity.cartData))
                    )
            )
            // Closes the cart activity so it does not stay in the back stack under the
            // confirmation screen.
            cartActivity.finish()
        }
    }

}
