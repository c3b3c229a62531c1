package com.ixbetec.akshayakalpa.categories

import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.SearchRequest
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Lookups by endpoint url for categories, popular search keys and product search; CategoriesImpl
 * returns failures as Resource.Error rather than throwing.
 */
interface CategoriesRepository {
    suspend fun getAllCategories(url: String): Resource<List<CategoriesModel>>
    suspend fun getCategories(url: String): Resource<List<CategoriesModel>>
    suspend fun getPopularSearchKeys(url: String): Resource<List<CategoriesModel>>
    suspend fun searchProducts(
        url: String,
        request: SearchRequest
    ): Resource<List<ProductDetailsResponse>>

}
