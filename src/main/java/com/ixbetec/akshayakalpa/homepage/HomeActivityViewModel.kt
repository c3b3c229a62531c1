/*
 * Runs the home screen's network requests on the IO dispatcher inside viewModelScope, through
 * HomeRepository and AuthRepository, and hands results to the screen through LiveData. Every
 * endpoint URL comes from allApis, which is read once from the session when the view model is
 * built. At construction, init uses two session flags to choose one startup path, and every path
 * ends in a bottom-menu request. Successful results are posted with postValue, since the
 * coroutines run off the main thread, while errors are only logged.
 */
package com.ixbetec.akshayakalpa.homepage

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.homepage.modles.BottomUpdates
import com.ixbetec.akshayakalpa.interceptor.GenericRequest
import com.ixbetec.akshayakalpa.login.models.DeviceInfo
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.repository.AuthRepository
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeActivityViewModel(val sessionManager: SessionManager, private val homeRepository: HomeRepository, private val authRepository: AuthRepository) : ViewModel() {

    /**
     * These stay null until the matching accessor below is called. Until then the safe-call
     * postValue skips the result, so observers must call the accessor before the request
     * completes. The menu's is created at once, since init requests it before the screen can ask.
     */
    var bottomMenuStateResult: MutableLiveData<List<GenericListResponse>>? = MutableLiveData()
    var bottomUpdatesStateResult: MutableLiveData<List<BottomUpdates>>? = null
    var appUpdate: MutableLiveData<AppUpdateBean>? = null
    /**
     * The session is read once here, so these three values do not follow later changes to the
     * session.
     */
    val userDto = getUserDto(sessionManager)
    /**
     * The endpoint list is used as `allApis?.X.toString()`. If it is null, the URL passed on is
     * the text "null".
     */
    val allApis = sessionManager.getAllApis()
    val allResources = sessionManager.getAppResources()

    init {
        // The stored session flags decide which startup request runs first
        if(sessionManager.getDeviceInfo()){
            // With deviceInfo set, the chain is reset address, then renew token, then load the
            // bottom menu. A step that returns Error is logged and the chain still continues.
            resetDefaultAddress()
        }
        else if (sessionManager.getPaymentStatus()) {
            // This path skips the address reset and goes straight to the token renewal, which then
            // loads the menu.
            renewAccessToken(allApis?.RENEWACCESSTOKEN.toString())
        }
        else{
            // The menu request runs asynchronously, so the flag below is set before the request
            // finishes.
            getBottomMenu()
            sessionManager.paymentStatus(true)
        }
    }

    /**
     * Reached from init, either directly or after resetDefaultAddress; the menu load is always its
     * last step.
     */
    private fun renewAccessToken(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
           val request = GenericRequest()
            // The session is read again instead of using userDto, so the refresh token is the one
            // stored at this moment.
            request.token =  getUserDto(sessionManager)?.refreshToken
            when (val result =  authRepository.renewAccessToken(url, request)) {
                is Resource.Success -> {
                    // If Success carries null data, nothing is stored and the menu is not
                    // requested at all.
                    result.data?.apply {
                        // The new token and login data are stored before the menu is requested. On
                        // Error nothing is stored and the menu is requested with the stored token.
                        sessionManager.storeTokenInPrefs(this.accessToken)
                        sessionManager.saveLoginData(Gson().toJson(this))
                        getBottomMenu()
                    }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "renewAccessToken: ${result.uiText}")
                    getBottomMenu()
                }
            }
        }
    }

    /**
     * The Boolean returned on Success is not checked, so a false result still moves on to the
     * token renewal, just as Error does.
     */
    private fun resetDefaultAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =  homeRepository.resetDefaultAddress(allApis?.RESET_TO_DEFAULT_ADDRESS.toString())) {
                is Resource.Success -> {
                    renewAccessToken(allApis?.RENEWACCESSTOKEN.toString())
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "resetDefaultAddress: ${result.uiText}")
                    renewAccessToken(allApis?.RENEWACCESSTOKEN.toString())
                }
            }
        }
    }

    /**
     * Creates the LiveData on the first call and returns that same instance on every later call,
     * so observers share one holder.
     */
    fun appUpdateResult(): MutableLiveData<AppUpdateBean>? {
        if (appUpdate == null) {
            appUpdate = MutableLiveData()
        }
        return appUpdate
    }

    fun bottomMenuResult(): MutableLiveData<List<GenericListResponse>>? {
        if (bottomMenuStateResult == null) {
            bottomMenuStateResult = MutableLiveData()
        }
        return bottomMenuStateResult
    }

    fun bottomUpdatesResult(): MutableLiveData<List<BottomUpdates>>? {
        if (bottomUpdatesStateResult == null) {
            bottomUpdatesStateResult = MutableLiveData()
        }
        return bottomUpdatesStateResult
    }

    /**
     * The result reaches observers only if appUpdateResult has already created appUpdate.
     */
    fun checkAppUpdate(device: String, currentVersion: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = homeRepository.checkAppUpdate(allApis?.CHECK_APP_UPDATE.toString(),device,currentVersion)) {
                is Resource.Success -> {
                    result.data?.let {
                        appUpdate?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: ${result.uiText}")
                }
            }
        }
    }

    fun getBottomMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = homeRepository.getBottomMenu(allApis?.GETBOTTOMMENU.toString())) {
                is Resource.Success -> {
                    result.data?.let {
                        // The menu LiveData exists from construction, so results from the init
                        // chain are never dropped.
                        bottomMenuStateResult?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: ${result.uiText}")
                }
            }
        }
    }

    fun getBottomUpdates() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = homeRepository.getBottomUpdates(allApis?.GETBOTTOMUPDATES.toString())) {
                is Resource.Success -> {
                    result.data?.let {
                        // Dropped unless bottomUpdatesResult was called before this request
                        // completed.
                        bottomUpdatesStateResult?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: ${result.uiText}")
                }
            }
        }
    }

    /**
     * Success does nothing with the data; only Error produces output, a log line.
     */
    fun saveDeviceInfo(deviceInfo: DeviceInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = homeRepository.saveDeviceInfo(allApis?.SAVEDEVICEINFO.toString(), deviceInfo)) {
                is Resource.Success -> {
                    result.data?.let {
                    }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: ${result.uiText}")
                }
            }
        }
    }
}
