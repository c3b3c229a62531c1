/*
 * Backs the intro screens by fetching welcome screens on creation, and app languages and a guest
 * token on request, through IntroScreensRepository with URLs from SessionManager. Results reach
 * observers through LiveData fields that stay null until their getter functions create them. A
 * screen must call the getter before the matching fetch finishes, or the result is kept only in
 * the private state flows. loader tracks whether a request is running, and error carries one-shot
 * messages.
 */
package com.ixbetec.akshayakalpa.introscreens

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.Languages
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Event
import com.ixbetec.akshayakalpa.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class InroPagesViewModel(
    val sessionManager: SessionManager,
    val introScreensRepository: IntroScreensRepository
) :
    ViewModel() {
    /**
     * If getAllApis returns null, each URL below becomes the string "null" through toString.
     */
    val allApis = sessionManager?.getAllApis()
    var allResources = sessionManager?.getAppResources()
    var loader = MutableLiveData<Boolean>()
    val error = MutableLiveData<Event<String>>()
    var welcomeScreensListResult: MutableLiveData<IntroScreensModel>? = null
    var languagesListResult: MutableLiveData<List<Languages>>? = null
    var guestAuthenticationResult: MutableLiveData<UserDto>? = null
    private val _guestAuthenticationState = MutableStateFlow(UserDto())
    private val _welcomeScreensListState = MutableStateFlow(IntroScreensModel())
    private val isWelcomeScreensListLoading = mutableStateOf(true)


    /**
     * Starts the welcome fetch as soon as the ViewModel is built, before any screen can call
     * getwelcomeScreensListResul.
     */
    init {
        getWelcome()
    }



    fun getAppLanguages() {
        // Runs on Dispatchers.IO, so LiveData is updated with postValue; a null success body posts
        // nothing, and a null error message posts an empty string.
        viewModelScope.launch(Dispatchers.IO) {
            val url = allApis?.getGET_APP_LANGUAGES().toString()
            when (val response = introScreensRepository.getAppLanguages(url)) {
                is Resource.Success -> {
                    response.data?.let { languageList ->
                        languagesListResult?.postValue(languageList)
                    }
                }

                is Resource.Error -> {
                    error.postValue(Event(response.message ?: ""))
                }
            }
        }
    }

    fun getGuestToken( guestKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = allApis?.getGUESTACCESSTOKEN().toString()
            when (val response = introScreensRepository.getGuestToken(url, guestKey)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let {
                        // The state flow keeps the previous value, an empty UserDto at first, when
                        // the response has no data.
                        _guestAuthenticationState.value = it
                    }
                    guestAuthenticationResult?.postValue(_guestAuthenticationState.value)
                    // Saves the access token and the whole response as JSON through SessionManager
                    // after the result is posted.
                    sessionManager?.storeTokenInPrefs(_guestAuthenticationState.value.accessToken)
                    sessionManager?.saveLoginData(Gson().toJson(response.data))
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    fun getWelcome() {
        // Uses viewModelScope's main dispatcher, which is why loader and the result are set
        // through value and not postValue.
        viewModelScope.launch {
            isWelcomeScreensListLoading.value = true
            loader.value = true
            val url = allApis?.getGETWELCOMESCREENS().toString()
            when (val response =
                introScreensRepository.getWelcomeScreens(url)) {
                is Resource.Success -> {
                    loader.value = false

                    response.data?.let {
                        _welcomeScreensListState.value = it
                    }

                    welcomeScreensListResult?.value = _welcomeScreensListState.value
                }

                is Resource.Error -> {
                    loader.value = false
                    isWelcomeScreensListLoading.value = false
                }
            }

        }
    }



    /**
     * Creates the LiveData on the first call and returns the same instance afterwards; the other
     * two result getters work the same way.
     */
    fun getwelcomeScreensListResul(): MutableLiveData<IntroScreensModel> {
        if (welcomeScreensListResult == null) {
            welcomeScreensListResult = MutableLiveData()
        }
        return welcomeScreensListResult as MutableLiveData<IntroScreensModel>
    }
    fun guestAuthenticationResult(): MutableLiveData<UserDto> {
        if (guestAuthenticationResult == null) {
            guestAuthenticationResult = MutableLiveData()
        }
        return guestAuthenticationResult as MutableLiveData<UserDto>
    }


    fun languagesListResul(): MutableLiveData<List<Languages>> {
        if (languagesListResult == null) {
            languagesListResult = MutableLiveData()
        }
        return languagesListResult as MutableLiveData<List<Languages>>
    }

}
