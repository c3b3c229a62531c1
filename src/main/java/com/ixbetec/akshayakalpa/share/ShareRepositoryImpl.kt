/*
 * Calls AkApis.getShareDetails and turns the outcome into a Resource, mapping network, HTTP and
 * any other failure to user-facing error text.
 */
package com.ixbetec.akshayakalpa.share

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class ShareRepositoryImpl(private val akApis:AkApis): ShareRepository {
    override suspend fun getShareDetails(url:String, share: ShareModel): Resource<ShareModel> {
        return try {
            // The API result is passed through unchanged as the success value.
            val response = akApis.getShareDetails(url, share)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val errorType = object : TypeToken<ErrorResponse>() {}.type
            // runCatching makes a missing or malformed error body give null instead of throwing
            // out of the catch block, so an Error result is still returned.
            val errorResponse: ErrorResponse? = runCatching<ErrorResponse?> {
                e.response()?.errorBody()?.charStream()?.let { Gson().fromJson<ErrorResponse>(it, errorType) }
            }.getOrNull()
            // The server's error field wins over message; if both are null or the body didn't
            // parse, the literal fallback text is shown.
            Resource.Error(UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."))
        }
        catch (e: Exception) {
            // Catches everything not handled above, so the method returns a Resource instead of
            // throwing.
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }


}
