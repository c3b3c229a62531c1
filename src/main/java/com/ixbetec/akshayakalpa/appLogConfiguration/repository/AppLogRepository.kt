package com.ixbetec.akshayakalpa.appLogConfiguration.repository

import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.utils.Resource

interface AppLogRepository {
    /**
     * url may be null here; whether a request can go out without one is left to the
     * implementation.
     */
    suspend fun getAppLogConfiguration(
        url: String?,
    ): Resource<AppLogConfiguration>

    suspend fun saveLog(
        url: String?,
        logRequest: LogRequest?
    )

}
