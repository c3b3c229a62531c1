/*
 * Handles a cart update response. On success it starts order placement and passes the result to
 * PlaceOrderResultHandler with the same progress dialog, which stays open for that handler to
 * dismiss. On failure it closes the dialog, reloads the cart and shows a toast.
 */
package com.ixbetec.akshayakalpa.cart

import android.app.Dialog
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixbetec.akshayakalpa.addtocart.CartUpdateResponce

internal class CartUpdateHandler(private var cartActivity: CartActivity, private var progressDialog: Dialog) : Function1<CartUpdateResponce, Unit> {
    override fun invoke(cartupdateResponse: CartUpdateResponce) {
        // This is a case-sensitive substring match, and a null status takes the failure branch.
        if (cartupdateResponse.status?.contains("SUCCESS") == true){
            cartActivity.binding.checkoutLayout.isEnabled = true
            // cartData!! throws if the activity has no cart data at this point.
            cartActivity.selectedProductsViewModel.placeOrder(cartActivity.cartData!!)
            cartActivity.selectedProductsViewModel.placeOrderResult()?.observe(cartActivity, Observer(PlaceOrderResultHandler(cartActivity,progressDialog)))
        }else {
            progressDialog.dismiss()
            cartActivity.selectedProductsViewModel.getMyCartData()
            if (cartupdateResponse.message!=null){
                Toast.makeText(cartActivity, cartupdateResponse.message, Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(cartActivity, "Please try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
