/*
 * Fetches the log configuration through AkApis and wraps it as Success or Error, while log uploads
 * report failure only by printing it.
 */
package com.ixbetec.akshayakalpa.appLogConfiguration.repository

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText

class AppLogRepositoryImpl(
    private val akApis: AkApis
)  : AppLogRepository {
    override suspend fun getAppLogConfiguration(url: String?): Resource<AppLogConfiguration> {
        return try {
            // A null url returns Error at once, before any call to akApis.
            val response = akApis.getAppLogConfiguration(
                url ?: return Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
            )
            Resource.Success(data = response)
        } catch (e: Exception) {
            // Any exception gives the same generic text as a missing url, so the two cases look
            // alike.
            Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun saveLog(url: String?, logRequest: LogRequest?) {
        try {
            // A null logRequest makes the !! throw before akApis is called; the catch below
            // swallows it, so the caller never learns the upload failed.
            val response = akApis.saveLoginInfo(url.toString(), logRequest!!)
            Resource.Success(data = response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
