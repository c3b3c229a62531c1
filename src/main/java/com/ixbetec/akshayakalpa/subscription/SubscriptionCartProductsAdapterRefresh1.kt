/*
 * Reloads the subscriptions through the view model, using the adapter's address id as it is at the
 * time of the call.
 */
package com.ixbetec.akshayakalpa.subscription

internal class SubscriptionCartProductsAdapterRefresh1(
    private val adapter: SubscriptionCartActivity.ProductsAdapter,
) : () -> Unit {
    override fun invoke() {
        adapter.subscriptionViewModel.getAddressSubscriptions(adapter.addressId)
    }
}
