/*
 * A true result reloads the cart through the activity's view model, and false does nothing.
 */
package com.ixbetec.akshayakalpa.cart

internal class DeleteCartResultHandler(var mactivity: CartActivity) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            mactivity.selectedProductsViewModel.getMyCartData()
        }
    }

}
