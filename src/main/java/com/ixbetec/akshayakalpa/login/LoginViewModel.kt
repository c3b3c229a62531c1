/*
 * Runs the login and onboarding steps: each public action starts a coroutine on the IO dispatcher
 * that calls AuthRepository or HomeRepository with an endpoint taken from the session's API list,
 * then posts the outcome to LiveData the UI observes. Most actions set loader before the call and
 * clear it on both outcomes. Successful logins and guest sign-ups write login status, token and
 * raw response JSON into SessionManager; city saves and referral codes only mark the user logged
 * in. Result LiveData fields start null, and every post to them uses a safe call, so the UI must
 * call the matching accessor before an action completes or its result is dropped.
 */
package com.ixbetec.akshayakalpa.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.homepage.HomeRepository
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.interceptor.GenericBody
import com.ixbetec.akshayakalpa.interceptor.GenericRequest
import com.ixbetec.akshayakalpa.interceptor.GuestLoginResult
import com.ixbetec.akshayakalpa.interceptor.ProfileModel
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.CityRequest
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.models.LoginRequest
import com.ixbetec.akshayakalpa.login.models.TokenResult
import com.ixbetec.akshayakalpa.login.repository.AuthRepository
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Event
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The application is used here only to resolve string resources into error text. The two
 * repositories supply every network call, and SessionManager supplies endpoints and stores login
 * state.
 */
class LoginViewModel(private val application: Application, private val repository: AuthRepository, private val homeRepository: HomeRepository, val sessionManager: SessionManager) :
    ViewModel() {

    /**
     * Each of these stays null until its accessor below creates it. addressCheck has no accessor,
     * so checkAddress results arrive through saveEvent instead.
     */
    var authenticationResult: MutableLiveData<UserDto>? = null
    var guestAuthenticationResult: MutableLiveData<GuestLoginResult>? = null
    var getOtpResult: MutableLiveData<GenericBody>? = null
    var getTokenResult: MutableLiveData<TokenResult>? = null
    var cityStateResult: MutableLiveData<List<GenericListResponse>>? = null
    var referralResult: MutableLiveData<ProfileModel>? = null
    var citSaveResult: MutableLiveData<Boolean>? = null
    var renewResult: MutableLiveData<Boolean>? = null
    var addressCheck: MutableLiveData<AddressCheckModel>? = null

    /**
     * Read once at construction, so endpoint changes stored later are not seen. Each call passes
     * allApis?.FIELD.toString(); Kotlin's nullable toString turns a null allApis or field into the
     * text "null".
     */
    var allApis = sessionManager.getAllApis()
    var allResources = sessionManager.getAppResources()

    /**
     * Shared busy flag for all actions. Several methods set it with value, which LiveData allows
     * only on the main thread, so those methods must be called from the main thread.
     */
    var loader: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val error: MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()
    /**
     * Captured at construction. renewAccessToken reads the refresh token stored when it runs.
     */
    val userDto = getUserDto(sessionManager)

    /**
     * Holds the latest login body; loginWithOTP reads the token, user id and mobile number back
     * from it before posting.
     */
    private val _authenticationState = MutableStateFlow(UserDto())
    /**
     * Same role as _authenticationState, for guest sign-up results.
     */
    private val _guestAuthenticationState = MutableStateFlow(GuestLoginResult())

    /**
     * Non-null from the start, unlike the result fields, so checkAddress successes are always
     * delivered.
     */
    var saveEvent: MutableLiveData<Event<AddressCheckModel>> = MutableLiveData()

    fun onSaveEvent(): MutableLiveData<Event<AddressCheckModel>> {
        return saveEvent
    }

    /**
     * Receives the mapped failure text from generateAndSendOTP, loginWithOTP and guestUserSignUp;
     * the other actions post no error text.
     */
    var errorMessage = MutableLiveData<String>()
    var errorMessageToast = MutableLiveData<String>()

    fun isLoading(): MutableLiveData<Boolean>? {
        if (loader == null) {
            loader = MutableLiveData<Boolean>()
        }
        return loader
    }

    /**
     * Creates the LiveData on the first call and returns that same instance afterwards; the other
     * nullable result accessors below follow the same pattern.
     */
    fun guestAuthenticationResult(): MutableLiveData<GuestLoginResult>? {
        if (guestAuthenticationResult == null) {
            guestAuthenticationResult = MutableLiveData()
        }
        return guestAuthenticationResult
    }

    fun authenticationResult(): MutableLiveData<UserDto>? {
        if (authenticationResult == null) {
            authenticationResult = MutableLiveData()
        }
        return authenticationResult

    }

    fun getOtpResult(): MutableLiveData<GenericBody>? {
        if (getOtpResult == null) {
            getOtpResult = MutableLiveData<GenericBody>()
        }
        return getOtpResult
    }
    fun getReferrlResult(): MutableLiveData<ProfileModel>? {
        if (referralResult == null) {
            referralResult = MutableLiveData<ProfileModel>()
        }
        return referralResult
    }

    fun getErrorMessages(): MutableLiveData<String>? {
        if (errorMessage == null) {
            errorMessage = MutableLiveData<String>()
        }
        return errorMessage
    }

    fun getErrorMessagesToast(): MutableLiveData<String>? {
        if (errorMessageToast == null) {
            errorMessageToast = MutableLiveData<String>()
        }
        return errorMessageToast
    }

    fun citiesResult(): MutableLiveData<List<GenericListResponse>>? {
        if (cityStateResult == null) {
            cityStateResult = MutableLiveData<List<GenericListResponse>>()
        }
        return cityStateResult
    }
    fun getCitySaveResult(): MutableLiveData<Boolean>? {
        if (citSaveResult == null) {
            citSaveResult = MutableLiveData<Boolean>()
        }
        return citSaveResult
    }
    fun getTokenResult(): MutableLiveData<TokenResult>? {
        if (getTokenResult == null) {
            getTokenResult = MutableLiveData<TokenResult>()
        }
        return getTokenResult
    }

    fun renewSaveResult(): MutableLiveData<Boolean>? {
        if (renewResult == null) {
            renewResult = MutableLiveData()
        }
        return renewResult
    }

    /**
     * Never sets loader to true, but clears it when the call succeeds.
     */
    fun getDeviceToken(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                repository.getDeviceToken(allApis?.GETDEVICETOKEN.toString(), deviceId)
            if (response is Resource.Success) {
                loader?.postValue(false)
                response.data?.let { body ->
                    //updating app state
                    getTokenResult?.postValue(body)
                }
            } else if (response is Resource.Error) {
                // Only a 400 error is reported, and it goes into getOtpResult, not getTokenResult,
                // as a GenericBody with responce false and the server message. Other errors post
                // nothing and leave loader as it was.
                response.errorResponseCode?.let {
                    if (it == 400) {
                        val res = GenericBody().apply {
                            this.responce = false; this.errorMessage = response.message
                        }
                        getOtpResult?.postValue(res)
                    }
                }
            }
        }
    }

    /**
     * Uses postValue for the loader, so it can be called from any thread. The token is sent as a
     * Bearer authorization value.
     */
    fun generateAndSendOTP(mobileNumber: String, token: String) {
        loader.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.generateAndSendOTP(
                "Bearer ${token}",
                allApis?.GENERATEANDSENDOTP.toString(),
                mobileNumber
            )
            if (response is Resource.Success) {
                loader?.postValue(false)
                response.data?.let { body ->
                    //updating app state
                    val generic = GenericBody().apply { responce = body }
                    getOtpResult?.postValue(generic)
                }
            } else if (response is Resource.Error) {
                // Maps HTTP codes to fixed text: 497 gives "Secure connection failed", 503 gives
                // "Service unavailable". Any other code, including a null code, which no range
                // contains, falls to the uiText branch.
                val text = when (response.errorResponseCode) {
                    500 -> "Something went wrong"
                    401 -> "Token not generated"
                    408 -> "Unable to fetch data"
                    522 -> "Unable to connect to server"
                    in 495..499 -> "Secure connection failed"
                    503 -> "Service unavailable"
                    else -> {
                        // A DynamicString gives its own text, a StringResource is resolved through
                        // the application, and anything else, including a null uiText, uses the
                        // raw message.
                        when (val uitext = response.uiText) {
                            is UiText.DynamicString -> uitext.value
                            is UiText.StringResource -> {
                                application.getString(uitext.id)
                            }
                            else -> {
                                response.message
                            }
                        }
                    }
                } ?: "Oops! Couldn't reach server. Check your internet connection"
                // The fallback text after the when is used only when the chosen branch yields
                // null, e.g. no uiText match and a null message.
                errorMessage.postValue(text)
                loader?.postValue(false)
            }
        }
    }

    /**
     * Success posts the check result to saveEvent; an error only clears the loader and posts no
     * text.
     */
    fun checkAddress(lat: Double, lon: Double, pincode: String) {
        loader.value = true
        addressCheck?.postValue(null)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.checkAddress(
                allApis?.CHECK_LOCATION_STATUS.toString(),
                lat,
                lon,
                pincode
            )
            if (response is Resource.Success) {
                loader?.postValue(false)
                response.data?.let {
                    //send response data
                    saveEvent.postValue(Event(it))
                }
            } else if (response is Resource.Error) {
                loader?.postValue(false)

            }
        }
    }

    /**
     * On error only the loader is cleared; cityStateResult keeps any earlier list.
     */
    fun getCities() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getCities(allApis?.GETCITIES.toString())
            if (response is Resource.Success) {
                loader?.postValue(false)
                response.data?.let {
                    cityStateResult?.postValue(it)
                }
            } else if (response is Resource.Error) {
                loader?.postValue(false)
            }
        }
    }

    /**
     * On success, session state is written before authenticationResult is posted, so observers can
     * read the stored token.
     */
    fun loginWithOTP(loginRequest: LoginRequest) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                repository.loginWithOTP(allApis?.LOGINWITHOTP.toString(), loginRequest)
            if (response is Resource.Success) {
                loader?.postValue(false)
                // If data is null, nothing is posted or stored.
                response.data?.let { body ->
                    //updating app state
                    _authenticationState.value = body
                    // Status, token, raw login JSON, user id and mobile number are saved before
                    // the result is posted.
                    sessionManager.saveLoginStatus(true)
                    // Reads the token back from _authenticationState, which was just set to the
                    // body, so it matches body.accessToken.
                    sessionManager.storeTokenInPrefs(_authenticationState.value.accessToken)
                    // Stores the full response body as JSON.
                    sessionManager.saveLoginData(Gson().toJson(response.data).toString())
                    sessionManager.saveUserId(_authenticationState.value.userId.toString())
                    sessionManager.saveMobileNo(_authenticationState.value.mobileNumber)
                    authenticationResult?.postValue(_authenticationState.value)
                }
                // Runs even when data is null, and then logs the user id from whatever state an
                // earlier login left behind.
                Log.d("LoginViewModel", "loginWithOTP: ${_authenticationState.value.userId}")
            } else if (response is Resource.Error) {
                // Same mapping as in generateAndSendOTP. The cases come in a different order, but
                // no two of them match the same code, so the text for every code is the same.
                val text = when (response.errorResponseCode) {
                    503 -> "Service unavailable"
                    500 -> "Something went wrong"
                    401 -> "Token not generated"
                    408 -> "Unable to fetch data"
                    522 -> "Unable to connect to server"
                    in 495..499 -> "Secure connection failed"
                    else -> {
                        when (val uitext = response.uiText) {
                            is UiText.DynamicString -> uitext.value
                            is UiText.StringResource -> {
                                application.getString(uitext.id)
                            }
                            else -> {
                                response.message
                            }
                        }
                    }
                } ?: "Oops! Couldn't reach server. Check your internet connection"
                errorMessage.postValue(text)
                loader?.postValue(false)
            }
        }
    }

    /**
     * Unlike loginWithOTP, it stores no user id or mobile number; only login status, token and raw
     * JSON are saved.
     */
    fun guestUserSignUp(loginRequest: LoginRequest) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                repository.guestUserSignUp(allApis?.GUEST_USER_SIGN_UP.toString(), loginRequest)
            if (response is Resource.Success) {
                loader?.postValue(false)
                // The guest result is only posted, and login status and token only stored, when
                // the body is non-null.
                response.data?.let { body ->
                    //updating app state
                    _guestAuthenticationState.value = body
                    sessionManager.saveLoginStatus(true)
                    sessionManager.storeTokenInPrefs(_guestAuthenticationState.value.accessToken)
                    sessionManager.saveLoginData(Gson().toJson(response.data).toString())
                    guestAuthenticationResult?.postValue(_guestAuthenticationState.value)
                }
            } else if (response is Resource.Error) {
                val text = when (response.errorResponseCode) {
                    503 -> "Service unavailable"
                    500 -> "Something went wrong"
                    401 -> "Token not generated"
                    408 -> "Unable to fetch data"
                    522 -> "Unable to connect to server"
                    in 495..499 -> "Secure connection failed"
                    else -> {
                        when (val uitext = response.uiText) {
                            is UiText.DynamicString -> uitext.value
                            is UiText.StringResource -> {
                                application.getString(uitext.id)
                            }
                            else -> {
                                response.message
                            }
                        }
                    }
                } ?: "Oops! Couldn't reach server. Check your internet connection"
                errorMessage.postValue(text)
                loader?.postValue(false)
            }
        }
    }

    /**
     * A successful save also marks the user as logged in; an error only clears the loader.
     */
    fun saveUserCity(cityRequest: CityRequest) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                repository.saveUserCity(allApis?.SAVEUSERCITY.toString(), cityRequest)
            if (response is Resource.Success) {
                loader?.postValue(false)
                response.data?.let { body ->
                    //updating app state
                    citSaveResult?.postValue(body)
                    sessionManager.saveLoginStatus(true)
                }
            } else if (response is Resource.Error) {
                loader?.postValue(false)
            }
        }
    }

    /**
     * Sends the code together with the chosen city id; on success the returned profile is posted
     * and login status is set to true.
     */
    fun applyReferralCode(referralCode:String,cityId:Int){
        loader?.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                repository.applyReferralCode(allApis?.APPLY_REFERRAL_CODE.toString(), referralCode,cityId)
            if (response is Resource.Success) {
                loader?.postValue(false)
                response.data?.let { profile->
                    referralResult?.postValue(profile)
                    sessionManager.saveLoginStatus(true)
                }

            } else if (response is Resource.Error) {
                loader?.postValue(false)
            }
        }
    }

    /**
     * Sends the refresh token currently stored in the session, which may be null. On success, the
     * new access token and the raw response JSON replace the stored ones. On error, renewResult
     * receives false.
     */
    fun renewAccessToken() {
        // Touches neither the loader nor errorMessage; outcomes are reported only through
        // renewResult.
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                repository.renewAccessToken(
                    allApis?.RENEWACCESSTOKEN.toString(),
                    GenericRequest().apply { token = getUserDto(sessionManager)?.refreshToken })
            if (response is Resource.Success) {

                // A success with a null body stores nothing and posts nothing, so observers of
                // renewResult get no value in that case.
                response.data?.let {
                    //updating app state
                    sessionManager.storeTokenInPrefs(it.accessToken)
                    // The stored login JSON is replaced by the renewal response, so later
                    // getUserDto reads return its fields.
                    sessionManager.saveLoginData(Gson().toJson(response.data).toString())
                    renewResult?.postValue(true)
                }
            } else if (response is Resource.Error) {
                renewResult?.postValue(false)
            }
        }

    }

    /**
     * Errors are ignored, and no loader or message is posted.
     */
    fun resetDefaultAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                homeRepository.resetDefaultAddress(allApis?.RESET_TO_DEFAULT_ADDRESS.toString())
            if (response is Resource.Success) {
                // Launches its own coroutine in viewModelScope, so this coroutine ends without
                // waiting for the renewal. The stored token and login JSON are refreshed after the
                // address reset.
                renewAccessToken()
            } else if (response is Resource.Error) {

            }
        }
    }
}
