/*
 * Wraps the two survey network calls in Resource results so callers never see a thrown failure.
 * Both methods catch in the same order: IOException gives the server-unreachable string,
 * HttpException has its error body parsed into ErrorResponse for a server-supplied message, and
 * any other Exception gives a generic string.
 */
package com.ixbetec.akshayakalpa.survey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class SurveyRepoImpl(private val akApis: AkApis) : SurveyRepo {

    override suspend fun getSurvey(url: String): Resource<SurveyResponse> {
        return try {
             akApis.getSurvey(url).run {
                Resource.Success(this)
             }
        }  catch (e : IOException) {
            // This must stay ahead of the Exception clause, which would otherwise take network
            // failures too.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e : HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // A missing error body makes the !! throw, and malformed JSON makes Gson throw;
            // runCatching turns both into a null errorResponse.
            val errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) }.getOrNull()
            // The error field wins over message, and the fixed text is used only when both are
            // null; a body with only {"message":"Invalid"} yields "Invalid".
            Resource.Error(UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."))
        } catch (e : Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun saveSurvey(url: String, response: SaveSurveyResponse): Resource<SaveSurveyResponse> {
        return try {
            // Same error handling as getSurvey, but the body is posted with the request.
            akApis.submitSurvey(url, response).run {
                Resource.Success(this)
            }
        }  catch (e : IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e : HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) }.getOrNull()
            Resource.Error(UiText.DynamicString(errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."))
        } catch (e : Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

}
