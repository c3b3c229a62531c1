/*
 * Implements ProductDetailsRepo by passing each call's arguments to the matching AkApis method and
 * wrapping the reply in Resource.Success. Every method uses the same three catch branches, so a
 * failure comes back to the caller as a Resource.Error rather than as a thrown Exception. An
 * IOException maps to the couldn't-reach-server string resource, an HttpException to a fixed
 * message, and any other Exception to a generic string resource. getProductQuality differs only in
 * its HttpException branch, which first tries to read a message from the server's error body. The
 * class keeps no state beyond the AkApis instance it is given.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import retrofit2.HttpException
import java.io.IOException

/**
 * akApis is the only collaborator, and each method makes exactly one call on it.
 */
class ProductDetailsRepoImpl(private val akApis: AkApis) : ProductDetailsRepo {

    override suspend fun getProductDetails(
        url: String,
        productId: Int,
        skuId: Int
    ): Resource<ProductDetailsResponse> {
        // The catch order matters: IOException and HttpException must come before the catch-all
        // Exception, since a broader clause placed first would take them. IOException covers
        // transport failures such as having no connection or a timeout.
        return try {
            val response = akApis.getProductDetails(url, productId, skuId)
            Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // With Retrofit, an HttpException means the server answered with a non-2xx status.
            // This branch ignores the error body and shows a hard-coded text instead of a string
            // resource.
            return Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            // Any other Exception ends here with the generic string resource, so no Exception
            // escapes the method.
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same as the overload above, but the API call carries no skuId.
     */
    override suspend fun getProductDetails(
        url: String,
        productId: Int
    ): Resource<ProductDetailsResponse> {
        return try {
            val response = akApis.getProductDetails(url, productId)
            Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {
            return Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))

        }
    }

    override suspend fun getCartProductDetailsForModify(
        url: String,
        productId: Int,
        skuId: Int?
    ): Resource<SubscriptionModifyModel> {
        return try {
            val response = akApis.getCartProductDetailsForModify(url, productId, skuId)
            Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {
            return Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))

        }
    }

    override suspend fun getExpressProductDetails(
        url: String,
        productId: Int,
        skuId: Int?
    ): Resource<ProductDetailsResponse> {
        return try {
            val response = akApis.getExpressProductDetails(url, productId, skuId)
            Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {
            return Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))

        }
    }

    override suspend fun getProductQuality(
        url: String,
        month: Int,
        year: Int,
        categoryId: Int,
        productId: Int
    ): Resource<MilkReportModel> {
        return try {
            val response =
                akApis.getProductQuality(url, month, year, categoryId, productId)
            Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {
            // Use the server's error message when the error body carries one
            val type = object : TypeToken<ErrorResponse>() {}.type
            // runCatching turns a parse failure into null. If the response or error body is
            // missing, fromJson receives null and also yields null. In either case the fallback
            // text below is used.
            val response = runCatching {
                // string() consumes the OkHttp error body, so it can be read only once here.
                Gson().fromJson<ErrorResponse>(e.response()?.errorBody()?.string(), type)
            }.getOrNull()
            // If ErrorResponse parses and carries a non-null message, the server's text is shown.
            // Otherwise, for example with an empty body or no message, the fixed text is shown.
            val message = response?.message ?: "Oops! Something went wrong. Please try again."
            return Resource.Error(UiText.DynamicString(message))
        } catch (e: Exception) {
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))

        }
    }

    override suspend fun getSubscriptionForModify(
        url: String,
        productId: Int
    ): Resource<SubscriptionModifyModel> {
        return try {
            // This uses the same error mapping as getProductDetails. Unlike getProductQuality, its
            // HttpException branch does not read the error body.
            val response = akApis.getSubscriptionForModify(url, productId)
            Resource.Success(response)
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {
            return Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))

        }
    }
}
