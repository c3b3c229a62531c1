/*
 * Fetches the refer-and-earn details and the bonus list through the AkApis client, and turns any
 * thrown exception into a Resource.Error instead of passing it to the caller. Both methods share
 * one shape. A success wraps the parsed body, and a network IOException maps to a fixed string
 * resource. An HTTP error has its JSON body read for a server message, and any other exception
 * maps to a generic string resource. The caller passes the full URL on each call, and no state is
 * kept between calls.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class ReferAndEarnRepoImpl(private val akApis: AkApis) : ReferAndEarnRepository {

    /**
     * Returns Success with the API body, or an Error whose text depends on which catch matches
     * first.
     */
    override suspend fun getReferAndEarnDetails(url: String): Resource<ReferAndEarnResponse> {
        return try {
            Resource.Success(akApis.getReferAndEarnDetails(url))
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            // Reads the error body as a character stream, and the chain gives null when the HTTP
            // response or its body is missing.
            val errorJson = e.response()?.errorBody()?.charStream()
            val type = object : TypeToken<ErrorResponse?>() {}.type
            // If the error JSON is empty or malformed, or the stream is null, runCatching gives
            // null instead of throwing, so the fallback text below is used.
            val errorResponse = runCatching { Gson().fromJson<ErrorResponse?>(errorJson, type) }.getOrNull()
            // Prefers the error field, then message. For example, a body with only message set to
            // "Invalid code" yields "Invalid code", and a body with neither field yields the fixed
            // English text.
            val errorMessage =
                errorResponse?.error
                    ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
            Resource.Error(
                uiText = UiText.DynamicString(errorMessage)
            )
        } catch (e: Exception) {
            // This handler comes last so the narrower IOException and HttpException handlers match
            // first, and any other exception, such as a body that cannot be converted, ends up
            // here.
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Maps errors the same way as getReferAndEarnDetails, and passes status to the API unchanged
     * along with the URL.
     */
    override suspend fun getReferralBonusList(
        url: String,
        status: String
    ): Resource<List<EarnedListResponce>> {
        return try {
            Resource.Success(akApis.getReferralBonusList(url, status))
        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            val errorJson = e.response()?.errorBody()?.charStream()
            val type = object : TypeToken<ErrorResponse?>() {}.type
            val errorResponse = runCatching { Gson().fromJson<ErrorResponse?>(errorJson, type) }.getOrNull()
            val errorMessage =
                errorResponse?.error
                    ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
            Resource.Error(
                uiText = UiText.DynamicString(errorMessage)
            )
        } catch (e: Exception) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }
}
