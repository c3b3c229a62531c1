package com.ixbetec.akshayakalpa.common

import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Results come wrapped in Resource; APIs are fetched per environment and app resources per device.
 */
interface MainApisRepository {

    suspend fun getApis(path: String, env: String): Resource<ApisList>

    suspend fun getMoEngageEvents(path: String): Resource<List<String>>

    suspend fun getAppResources(path: String, device: String): Resource<AppResources>

    suspend fun getHomePageSettings(path: String): Resource<List<LayoutsInfo>>

    suspend fun sendLog(
        path: String,
        logRequest: LogRequest
    ): Resource<String>
}
