/*
 * Runs the app's startup API calls and a deep-link lookup, each on the IO dispatcher inside
 * viewModelScope, and hands results to the UI through LiveData posted from background threads.
 * getApis stores the API list and root URL in SessionManager and then starts getAppResources.
 * Together they drive the loader flag: getApis sets it to true after the list is handled, and
 * getAppResources sets it to false when it returns. A connection error from either call posts one
 * fixed message to errorMessage. fetchBranchData calls the link service directly with OkHttp and
 * posts the parsed JSON, or null on any failure.
 */
package com.ixbetec.akshayakalpa.common

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import java.net.URLEncoder

class MainApisViewModel(
    private val application: Application,
    private val repository: MainApisRepository,
     val sessionManager: SessionManager
) : ViewModel() {

    var loader: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read once when the view model is built, so later session changes do not update it.
     */
    val userDto: UserDto? = getUserDto(sessionManager)
    var errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Backs getBranchData, and null is posted on every failure, so observers must treat null as
     * the failed case.
     */
    private val _branchData = MutableLiveData<JSONObject?>()

    fun fetchBranchData(branchKey: String, dynamicUrl: String) {
        val client = OkHttpClient()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The link service's address; the system property akshayakalpa.branchUrl points it
                // elsewhere (the local stand-in).
                val branchUrl = System.getProperty("akshayakalpa.branchUrl", "https://api2.branch.io/")
                // dynamicUrl is URL-encoded so that its own ? and & stay inside the url parameter;
                // for example, "a b&c" becomes "a+b%26c". branchUrl must end in a slash, because
                // "v1/url" is appended directly to it.
                val url = "${branchUrl}v1/url?url=${URLEncoder.encode(dynamicUrl, "UTF-8")}&branch_key=$branchKey"

                val request = Request.Builder()
                    .url(url)
                    .get()
                    .build()

                // execute blocks the calling thread, which works here only because the coroutine
                // runs on Dispatchers.IO.
                val response = client.newCall(request).execute()

                if (response.isSuccessful) {
                    // string() reads the whole body and closes it; a null body gives a null
                    // JSONObject, which is posted the same way as a failure.
                    val jsonString = response.body?.string()
                    // Malformed JSON throws here, and the catch block posts null.
                    val branchJson = jsonString?.let { JSONObject(it) }
                    Log.d("FCM", "Branch API response: $branchJson")
                    // postValue is used rather than setValue because this runs off the main
                    // thread.
                    _branchData.postValue(branchJson)
                } else {
                    Log.e("FCM", "Branch API failed: ${response.code}")
                    response.close()
                    _branchData.postValue(null)
                }

            } catch (e: Exception) {
                Log.e("FCM", "Branch API error: ${e.message}")
                _branchData.postValue(null)
            }
        }
    }

    fun getBranchData(): LiveData<JSONObject?> = _branchData

    // Observe loading state
    fun isLoading(): MutableLiveData<Boolean> {
        if (loader == null)
            loader = MutableLiveData<Boolean>()

        return loader
    }

    //get error messega
    fun getErrorMessages(): MutableLiveData<String> {
        if (errorMessage == null)
            errorMessage = MutableLiveData<String>()

        return errorMessage
    }

    // Fetch APIs
    fun getApis(path: String , env:String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getApis(path, env)) {
                is Resource.Success -> {
                    // When data is null nothing is saved, but the resources call still starts and
                    // the loader is still set.
                    result.data?.let { apiList ->
                        sessionManager.saveAllApis(apiList)
                        val rootUrl = apiList.ROOTURL
                        // A null ROOTURL falls back to the fixed default, so a root URL is saved
                        // whenever data is present.
                        sessionManager.saveRootUrl(rootUrl ?: "https://apis.dairy.example")
                    }

                    // ✅ Now chain the next call — only runs after success
                    getAppResources("api/ak-utils/getAppResources")
                    // ✅ Keep loading on until app resources arrive
                    loader?.postValue(true)
                }
                is Resource.Error -> {
                    // ⚠️ Handle error (connection issue)
                    errorMessage.postValue("Oops! Couldn't reach server. Check your internet connection")
                }
            }
        }
    }


    //get APP Resource
    fun getAppResources(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The platform is always sent as "android", whatever path is passed in.
            when (val result = repository.getAppResources(path, "android")) {
                is Resource.Success -> {
                    result.data?.let { sessionManager.saveAppResources(it) }

                    //stop loding
                    loader?.postValue(false)
                }
                is Resource.Error -> {
                    // ⚠️ Handle error (connection issue)
                    //stop loding
                    loader?.postValue(false)
                    // The text matches the getApis error, so observers cannot tell which of the
                    // two calls failed.
                    errorMessage.postValue("Oops! Couldn't reach server. Check your internet connection")
                }
            }
        }
    }


    // Fetch MoEngage Events
    fun getMoEngageEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            // The path is fixed here, and results go only to session storage; nothing is posted to
            // the UI.
            when (val result = repository.getMoEngageEvents("api/ak-utils/getMoEngageEvents")) {
                is Resource.Success -> {
                    result.data?.let { sessionManager.saveMoEngageEvents(it) }
                    Log.d("MainApisViewModel", "MoEngage events fetched successfully")
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "Error fetching MoEngage events: ${result.message}")
                }
                else -> {
                    Log.w("MainApisViewModel", "Unexpected response type for MoEngage events")
                }
            }
        }
    }

    /**
     * Fetches the home page layouts from the fixed path on the Apis base, ahead of the home
     * screen. Failures are only logged; the home screen loads its own layouts either way.
     */
    fun getHomePageSettings(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The layouts are only counted in the log and are not kept; null data logs as 0.
            when (val result = repository.getHomePageSettings(path)) {
                is Resource.Success -> Log.d("MainApisViewModel", "Home page settings: ${result.data?.size ?: 0} layouts")
                is Resource.Error -> Log.e("MainApisViewModel", "Error fetching home page settings: ${result.uiText}")
            }
        }
    }

    // Send pre-login log
    fun sendLogInformation(logRequest: LogRequest) {
        try {
            // launch returns at once, so the surrounding try covers only the start of the
            // coroutine, and the result of sendLog is never read.
            viewModelScope.launch(Dispatchers.IO) {
                repository.sendLog("app-monitor/logs/prelogin", logRequest)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
