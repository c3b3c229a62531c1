/*
 * Declares suspend operations that fetch a category's subcategories and its products from a given
 * base URL, each result wrapped in a Resource.
 */
package com.ixbetec.akshayakalpa.products

import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.utils.Resource

interface ProductsRepository {

    suspend fun getSubCategories(
        baseUrl: String,
        categoryId: Int
    ): Resource<List<CategoriesModel>>

    suspend fun getCategoryProducts(
        baseUrl: String,
        reqBody: CategoriesModel
    ): Resource<List<ProductDetailsResponse>>
}
