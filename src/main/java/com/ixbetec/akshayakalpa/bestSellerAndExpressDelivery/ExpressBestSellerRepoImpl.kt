/*
 * Implements the repository by calling AkApis and turning each outcome into a Resource. Both
 * methods follow the same path: a returned list becomes Success, and each caught exception becomes
 * Error carrying a UiText message instead of propagating to the caller.
 */
package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import retrofit2.HttpException
import java.io.IOException

class ExpressBestSellerRepoImpl(private val akApis: AkApis):
    ExpressBestSellerRepo {
    override suspend fun getBestSellerProducts(url: String, request: ProductDetailsResponse): Resource<List<ProductDetailsResponse>> {
        return try {
            val result = akApis.getBestSellerProducts(url,request)
            Resource.Success(result)
        } catch (e: IOException) {
            // I/O failures while reaching the server map to a fixed string resource.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // runCatching yields null when the error body is absent or is not JSON matching
            // ErrorResponse, so a bad body cannot escape as a new exception.
            val responseBody: ErrorResponse? = runCatching {
                gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type)
            }.getOrNull()
            // Prefers the error field, then message, then a fixed text; for example, a body with
            // only message set shows that message.
            val errorMsg = responseBody?.error
                ?: responseBody?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(errorMsg))
        } catch (e: Exception) {
            // Any other exception gets the generic string resource.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same mapping as getBestSellerProducts, applied to the express-delivery call.
     */
    override suspend fun getExpressDeliveryProducts(url: String, request: ProductDetailsResponse): Resource<List<ProductDetailsResponse>> {
        return try {
            val result = akApis.getExpressDeliveryProducts(url,request)
            Resource.Success(result)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val responseBody: ErrorResponse? = runCatching {
                gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type)
            }.getOrNull()
            val errorMsg = responseBody?.error
                ?: responseBody?.message ?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(errorMsg))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
