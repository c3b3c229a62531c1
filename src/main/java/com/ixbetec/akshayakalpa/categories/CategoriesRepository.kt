package com.ixbetec.akshayakalpa.categories

import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.SearchRequest
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Token-based lookups for categories, popular search keys and product search; CategoriesImpl
 * returns failures as Resource.Error rather than throwing.
 */
interface CategoriesRepository {
    suspend fun getAllCategories(token: String): Resource<List<CategoriesModel>>
    suspend fun getCategories(token: String): Resource<List<CategoriesModel>>
    suspend fun getPopularSearchKeys(token: String): Resource<List<CategoriesModel>>
    suspend fun searchProducts(
        token: String,
        request: SearchRequest
    ): Resource<List<ProductDetailsResponse>>

}
