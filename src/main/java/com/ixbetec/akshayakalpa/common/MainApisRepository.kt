package com.ixbetec.akshayakalpa.common

import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Results come wrapped in Resource; APIs and app resources are fetched per appId and version.
 */
interface MainApisRepository {

    suspend fun getApis(appId: String, version: String): Resource<ApisList>

    suspend fun getMoEngageEvents(appId: String): Resource<List<String>>

    suspend fun getAppResources(appId: String, version: String): Resource<AppResources>

    suspend fun getHomePageSettings(path: String): Resource<List<LayoutsInfo>>

    suspend fun sendLog(
        appId: String,
        logRequest: LogRequest
    ): Resource<String>
}
