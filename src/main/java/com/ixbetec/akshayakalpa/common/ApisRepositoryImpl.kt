/*
 * Wraps each call on the injected Apis client in a try/catch and returns a Resource, so callers
 * get the parsed body as Success or a user-facing UiText as Error instead of a thrown exception.
 * Network failures (IOException) become the "couldn't reach server" string resource, HTTP error
 * statuses (HttpException) become a fixed literal message, and anything else becomes a generic
 * string resource. Each method is suspend and passes its arguments straight to the matching client
 * method.
 */
package com.ixbetec.akshayakalpa.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.Apis
import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import retrofit2.HttpException
import java.io.IOException

class ApisRepositoryImpl(
    private val akApis: Apis,
    private val sessionManager: SessionManager
) : MainApisRepository {

    /**
     * The broad Exception catch must stay last; placed earlier, it would absorb IOException and
     * HttpException, and their specific messages would be lost.
     */
    override suspend fun getApis(path: String, env: String): Resource<ApisList> {
        return try {
            Resource.Success(akApis.getApiEndpoints(path, env))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // The response's error body is not read, so every non-2xx status gets this same
            // literal text whatever the status code.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same three-way error mapping as getApis, applied to the resources fetched for the given path
     * and device.
     */
    override suspend fun getAppResources(
        path: String,
        device: String
    ): Resource<AppResources> {
        return try {
            Resource.Success(akApis.getAppResources(path, device))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getMoEngageEvents(path: String): Resource<List<String>> {
        return try {
            Resource.Success(akApis.getMoEngageEvents(path))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getHomePageSettings(path: String): Resource<List<LayoutsInfo>> {
        return try {
            // An empty layout list from the server still counts as Success, so callers must handle
            // an empty list separately from an Error.
            Resource.Success(akApis.getHomePageSettings(path))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun sendLog(path: String, logRequest: LogRequest): Resource<String> {
        return try {
            Resource.Success(akApis.sendLog(path, logRequest))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

}
