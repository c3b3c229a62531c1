/*
 * Fetches FAQ lists from AkApis for a caller-supplied URL and wraps the outcome in a Resource: the
 * list as Success, or an Error holding a UiText. I/O failures and other unexpected exceptions map
 * to fixed string resources, while HTTP error responses are first read for a message sent by the
 * server.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class FaqsRepoImpl(
    private val akApis: AkApis
): FaqsRepo{
    override suspend fun getAutoPayFaqs(url: String): Resource<List<FaqsResponse>> {
        return try {
            Resource.Success(akApis.getAutoPayFaqs(url))
        } catch (e: IOException) {
            // Reached for I/O failures such as lost connectivity; retrofit's HttpException is not
            // an IOException, so non-2xx responses skip this clause.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Prefer the server's "error" field, then its "message", then a generic text
            val type = object : TypeToken<ErrorResponse>() {}.type
            // A missing body, a non-JSON body or any parse failure makes runCatching yield null,
            // so the generic text below is used.
            val errorResponse: ErrorResponse? = runCatching { e.response()?.errorBody()?.charStream()?.let { Gson().fromJson<ErrorResponse>(it, type) } }.getOrNull()
            // Example: {"error":"Denied","message":"x"} gives Denied, and {"message":"Expired"}
            // gives Expired.
            val errorMsg = errorResponse?.error
                ?: errorResponse?.message
                ?: "Oops! Something went wrong. Please try again."

            // DynamicString carries the server text as is, unlike the resource-backed errors in
            // the other branches.
            Resource.Error(UiText.DynamicString(errorMsg))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same error mapping as getAutoPayFaqs; only the AkApis method called differs.
     */
    override suspend fun getFaqs(url: String): Resource<List<FaqsResponse>> {
        return try {
            Resource.Success(akApis.getFaqs(url))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Prefer the server's "error" field, then its "message", then a generic text
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = runCatching { e.response()?.errorBody()?.charStream()?.let { Gson().fromJson<ErrorResponse>(it, type) } }.getOrNull()
            val errorMsg = errorResponse?.error
                ?: errorResponse?.message
                ?: "Oops! Something went wrong. Please try again."

            Resource.Error(UiText.DynamicString(errorMsg))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

}
