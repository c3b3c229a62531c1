/*
 * A true checked value reloads cart data through the adapter's view model, and false is ignored.
 */
package com.ixbetec.akshayakalpa.cart

internal class VariantsAdapterCheckedHandler(var adapter: CartActivity.VariantsAdapter) :
    Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            adapter.selectedProductsViewModel.getMyCartData()
        }
    }

}
