/*
 * When invoked, it asks for the cart count again and then reloads product details, passing 0 for a
 * null product id or variant SKU id.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

internal class ProductDetailsRefresh(
    private val activity: ProductDetailsActivity,
    private val variant: ProductVariants?
) : () -> Unit {
    override fun invoke() {
        activity.addToCartViewModel.getMyCartCount()
        activity.productDetailsViewModel.getProductDetails(
            activity.productDetailsResponse.productId ?: 0,
            variant?.productSkuId ?: 0
        )
    }
}
