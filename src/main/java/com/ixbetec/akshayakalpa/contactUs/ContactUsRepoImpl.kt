/*
 * Calls the API with the token and wraps the outcome in a Resource: Success holds the parsed
 * response, and Error holds UiText. IOException maps to a could-not-reach-server string and
 * HttpException to text read from the error body. Any other Exception maps to a generic string.
 */
package com.ixbetec.akshayakalpa.contactUs

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import retrofit2.HttpException
import java.io.IOException

class ContactUsRepoImpl(
    private val akApis: AkApis
) : ContactUsRepo{
    override suspend fun getContactUs(token : String): Resource<ContactUsResponse> {
        return try {
            val contactUsResponse = akApis.getContactUs(token)
            // Only reached when the API call returns without throwing.
            Resource.Success(contactUsResponse)
        } catch (throwable: Exception) {
            val errorMessage = when (throwable) {
                is IOException -> UiText.StringResource(R.string.error_couldnt_reach_server)
                is HttpException -> {
                    val errorResponse: ErrorResponse? = try {
                        // Parses the HTTP error body as ErrorResponse; malformed JSON gives null
                        // through the catch below.
                        Gson().fromJson(
                            throwable.response()?.errorBody()!!.charStream(),
                            object : TypeToken<ErrorResponse>() {}.type
                        )
                    } catch (e: JsonParseException) {
                        null
                    }
                    // Prefers the error field, then message, then a fixed text. Gson yields null
                    // for an empty body, and a body that is not JSON gives null too; both fall through to the fixed text.
                    val finalResponseError = errorResponse?.error ?: errorResponse?.message
                        ?: "Oops! Something went wrong. Please try again."
                    UiText.DynamicString(finalResponseError)
                }

                else -> UiText.StringResource(R.string.oops_something_went_wrong)
            }
            // Only the message is kept; the throwable itself is not passed on.
            Resource.Error(errorMessage)
        }
    }
}
