package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Implementations report failures as Resource.Error rather than throwing, so callers branch on the
 * Resource type.
 */
interface ProductDetailsRepo {
    suspend fun getProductDetails(
        productId: String,
        variantId: Int
    ): Resource<ProductDetailsResponse>

    /**
     * Overload that also sends a quantity to the API.
     */
    suspend fun getProductDetails(
        productId: String,
        variantId: Int,
        quantity: Int
    ): Resource<ProductDetailsResponse>

    /**
     * cartId may be null; the implementation passes it through unchanged.
     */
    suspend fun getCartProductDetailsForModify(
        productId: String,
        variantId: Int,
        cartId: Int?
    ): Resource<SubscriptionModifyModel>

    suspend fun getExpressProductDetails(
        productId: String,
        variantId: Int,
        pincodeId: Int?
    ): Resource<ProductDetailsResponse>

    suspend fun getProductQuality(
        productId: String,
        variantId: Int,
        quantity: Int,
        addonId: Int,
        vendorId: Int
    ): Resource<MilkReportModel>

    suspend fun getSubscriptionForModify(
        productId: String,
        subscriptionId: Int
    ): Resource<SubscriptionModifyModel>
}
