/*
 * Declares suspend Retrofit calls for app setup and logging; each takes its whole relative path as
 * an argument, so the routes come from data at run time, not from the interface.
 */
package com.ixbetec.akshayakalpa.api

import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.common.AppResources
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Apis {
    /**
     * With encoded = true, slashes in the passed path are kept as they are, so a route with
     * several segments is not escaped into a single segment.
     */
    @GET("{path}")
    suspend fun getApiEndpoints(
        @Path(value = "path", encoded = true) endpoint: String,
        @Query("env") env: String
    ): ApisList

    @GET("{path}")
    suspend fun getAppResources(
        @Path(value = "path", encoded = true) endpoint: String,
        @Query("device") device: String
    ): AppResources

    @GET("{path}")
    suspend fun getMoEngageEvents(@Path(value = "path", encoded = true) endpoint: String): List<String>

    @GET("{path}")
    suspend fun getHomePageSettings(@Path(value = "path", encoded = true) endpoint: String): List<LayoutsInfo>

    @POST("{path}")
    @Headers("api-key: YOUR_API_KEY")
    suspend fun sendLog(
        @Path(value = "path", encoded = true) endpoint: String,
        @Body request: LogRequest
    ): String


}
