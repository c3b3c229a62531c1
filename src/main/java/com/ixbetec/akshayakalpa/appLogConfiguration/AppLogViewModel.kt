/*
 * Fetches the app log configuration and posts log entries on the IO dispatcher inside
 * viewModelScope, so the work stops when the ViewModel is cleared. Both paths come from the
 * ApisList that SessionManager gives once, when the ViewModel is built.
 */
package com.ixbetec.akshayakalpa.appLogConfiguration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepository
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppLogViewModel(
    private val appLogRepository: AppLogRepository,
    val sessionManager: SessionManager
) : ViewModel() {

    var allApis: ApisList? = sessionManager.getAllApis()

    /**
     * A successful result with data is saved to SessionManager; a success with null data saves
     * nothing.
     */
    fun getAppLogConfiguration() {
        viewModelScope.launch(Dispatchers.IO) {
            val path = allApis?.GET_APP_LOG_CONFIG.toString()
            val response: Resource<AppLogConfiguration> =
                appLogRepository.getAppLogConfiguration(path)
            when {
                response is Resource.Success -> {
                    response.data?.let {
                        sessionManager.saveAppLogConfiguration(it)
                    }
                }

                response is Resource.Error -> {

                }
            }
        }
    }

    /**
     * Returns at once, and the post runs later on the IO dispatcher.
     */
    fun sendLogInformation(logRequest: LogRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val path  = allApis?.POST_APP_LOGS.toString()
            val responce = appLogRepository.saveLog(path, logRequest)

        }
    }
}
