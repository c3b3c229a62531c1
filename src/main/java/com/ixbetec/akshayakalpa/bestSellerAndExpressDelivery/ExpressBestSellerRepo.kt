/*
 * Declares two suspend calls that fetch the best-seller and express-delivery product lists from a
 * caller-supplied URL and request, wrapping the outcome in Resource.
 */
package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery

import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.utils.Resource

interface ExpressBestSellerRepo {
    suspend fun getBestSellerProducts(
        url: String,
        request: ProductDetailsResponse
    ): Resource<List<ProductDetailsResponse>>

    suspend fun getExpressDeliveryProducts(
        url: String,
        request: ProductDetailsResponse
    ): Resource<List<ProductDetailsResponse>>
}
