/*
 * Implements the product repository over AkApis and turns each call's outcome into a Resource, so
 * failures come back as Resource.Error. Both methods share one mapping: a connection failure gets
 * a string resource, an HTTP error shows the server's text when its body parses, and any other
 * exception gets a generic message.
 */
package com.ixbetec.akshayakalpa.products

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText

import java.io.IOException

import retrofit2.HttpException

class ProductsRepositoryImpl(
    private val akApis: AkApis
) : ProductsRepository {

    override suspend fun getSubCategories(
        baseUrl: String,
        categoryId: Int
    ): Resource<List<CategoriesModel>> {
        return try {
            Resource.Success(akApis.getSubCategories(baseUrl, categoryId))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // A null error body makes the !! throw, and bad JSON makes Gson throw; runCatching
            // turns both into null, so the fallback text below still applies.
            val errorMessage: ErrorResponse? = runCatching {
                Gson().fromJson<ErrorResponse>(
                    e.response()?.errorBody()!!.charStream(),
                    object : TypeToken<ErrorResponse>() {}.type
                )
            }.getOrNull()

            // Picks error first, then message. For example, a body with only message set shows
            // message, and a body that failed to parse shows the fixed sentence.
            Resource.Error(
                UiText.DynamicString(
                    errorMessage?.error ?: errorMessage?.message
                    ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch (e: Exception) {
            // Catches whatever the two clauses above did not, and must stay last because Kotlin
            // uses the first matching catch.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getCategoryProducts(
        baseUrl: String,
        reqBody: CategoriesModel
    ): Resource<List<ProductDetailsResponse>> {
        // Uses the same error mapping as getSubCategories, so a change to one should be mirrored
        // in the other.
        return try {
            Resource.Success(akApis.getCategoryProducts(url = baseUrl, categoriesModel = reqBody))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val errorMessage: ErrorResponse? = runCatching {
                Gson().fromJson<ErrorResponse>(
                    e.response()?.errorBody()!!.charStream(),
                    object : TypeToken<ErrorResponse>() {}.type
                )
            }.getOrNull()

            Resource.Error(
                UiText.DynamicString(
                    errorMessage?.error ?: errorMessage?.message
                    ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
