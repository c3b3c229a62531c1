/*
 * Declares suspend lookups that each take a url plus product identifiers and return the result
 * wrapped in a Resource. The calls cover product details, modifying a cart item or subscription,
 * express products and a monthly quality report.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.ixbetec.akshayakalpa.utils.Resource

interface ProductDetailsRepo {
    suspend fun getProductDetails(
        url: String,
        productId: Int
    ): Resource<ProductDetailsResponse>

    /**
     * Overload that also sends a skuId to the API.
     */
    suspend fun getProductDetails(
        url: String,
        productId: Int,
        skuId: Int
    ): Resource<ProductDetailsResponse>

    /**
     * skuId may be null; the implementation passes it through unchanged.
     */
    suspend fun getCartProductDetailsForModify(
        url: String,
        productId: Int,
        skuId: Int?
    ): Resource<SubscriptionModifyModel>

    /**
     * Unlike the getProductDetails overloads, skuId is nullable here and the implementation
     * forwards it to the API as given.
     */
    suspend fun getExpressProductDetails(
        url: String,
        productId: Int,
        skuId: Int?
    ): Resource<ProductDetailsResponse>

    /**
     * The implementation forwards month, year, categoryId and productId to AkApis in this same
     * order.
     */
    suspend fun getProductQuality(
        url: String,
        month: Int,
        year: Int,
        categoryId: Int,
        productId: Int
    ): Resource<MilkReportModel>

    /**
     * Takes no skuId, unlike getCartProductDetailsForModify, though both yield a
     * SubscriptionModifyModel.
     */
    suspend fun getSubscriptionForModify(
        url: String,
        productId: Int
    ): Resource<SubscriptionModifyModel>
}
