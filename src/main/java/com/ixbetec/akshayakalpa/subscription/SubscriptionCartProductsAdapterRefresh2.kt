/*
 * Asks the view model to fetch subscriptions again for the adapter's current address id, on every
 * invocation.
 */
package com.ixbetec.akshayakalpa.subscription

internal class SubscriptionCartProductsAdapterRefresh2(
    private val adapter: SubscriptionCartActivity.ProductsAdapter,
) : () -> Unit {
    override fun invoke() {
        adapter.subscriptionViewModel.getAddressSubscriptions(adapter.addressId)
    }
}
