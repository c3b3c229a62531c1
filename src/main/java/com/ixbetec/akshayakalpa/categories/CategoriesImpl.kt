/*
 * Wraps four suspend calls on AkApis so that callers get a Resource instead of an exception. Each
 * method passes its url, plus the request for search, straight to the matching AkApis call and
 * wraps the returned list in Resource.Success. Failures are sorted by exception type. IOException
 * gives a fixed unreachable-server string resource, HttpException gives text read from the
 * server's error body, and any other exception gives a generic string resource. No state is kept
 * between calls, so they can run in any order.
 */
package com.ixbetec.akshayakalpa.categories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.SearchRequest
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * Holds only the injected AkApis. Every method repeats the same try/catch shape, so a change to
 * error mapping has to be made in all four.
 */
class CategoriesImpl(private val akApis: AkApis) : CategoriesRepository {
    override suspend fun getAllCategories(url: String): Resource<List<CategoriesModel>> {
        // The IOException and HttpException catches must stay above catch (e: Exception), which
        // would otherwise take every failure and lose the specific messages.
        return try {
            val res = akApis.getAllCategories(url)
            Resource.Success(res)
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            // Parsing runs inside runCatching, so a missing error body (the !! throws) or
            // malformed JSON gives null instead of an exception escaping this catch block.
            val errorResponse: ErrorResponse? = runCatching<ErrorResponse?> {
                Gson().fromJson(
                    e.response()?.errorBody()!!.charStream(),
                    object : TypeToken<ErrorResponse>() {}.type
                )
            }.getOrNull()
            // The error field wins over message. For example, a body of {"message":"Invalid url"}
            // with no error field gives "Invalid url". A null errorResponse gives this fixed
            // English text, which, unlike the other branches, is not a string resource.
            val requiredError =
                errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(
                uiText = UiText.DynamicString(requiredError)
            )
        } catch (e: Exception) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Same error mapping as getAllCategories, but it calls akApis.getCategories.
     */
    override suspend fun getCategories(url: String): Resource<List<CategoriesModel>> {
        return try {
            val res = akApis.getCategories(url)
            Resource.Success(res)
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val errorResponse: ErrorResponse? = runCatching<ErrorResponse?> {
                Gson().fromJson(
                    e.response()?.errorBody()!!.charStream(),
                    object : TypeToken<ErrorResponse>() {}.type
                )
            }.getOrNull()
            val requiredError =
                errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(
                uiText = UiText.DynamicString(requiredError)
            )
        } catch (e: Exception) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Same error mapping. The popular search keys come back typed as a CategoriesModel list.
     */
    override suspend fun getPopularSearchKeys(url: String): Resource<List<CategoriesModel>> {
        return try {
            val res = akApis.getPopularSearchKeys(url)
            Resource.Success(res)
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val errorResponse: ErrorResponse? = runCatching<ErrorResponse?> {
                Gson().fromJson(
                    e.response()?.errorBody()!!.charStream(),
                    object : TypeToken<ErrorResponse>() {}.type
                )
            }.getOrNull()
            val requiredError =
                errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(
                uiText = UiText.DynamicString(requiredError)
            )
        } catch (e: Exception) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Sends the SearchRequest along with the url and maps failures exactly like the methods above,
     * but the success list holds ProductDetailsResponse items.
     */
    override suspend fun searchProducts(
        url: String,
        request: SearchRequest
    ): Resource<List<ProductDetailsResponse>> {
        return try {
            val res = akApis.searchProducts(url, request)
            Resource.Success(res)
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val errorResponse: ErrorResponse? = runCatching<ErrorResponse?> {
                Gson().fromJson(
                    e.response()?.errorBody()!!.charStream(),
                    object : TypeToken<ErrorResponse>() {}.type
                )
            }.getOrNull()
            val requiredError =
                errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(
                uiText = UiText.DynamicString(requiredError)
            )
        } catch (e: Exception) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

}
