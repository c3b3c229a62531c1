/*
 * Wraps the app's sign-in and onboarding API calls in suspend functions that turn each outcome
 * into a Resource instead of throwing for ordinary network or server failures. Each method calls
 * one AkApis endpoint and returns Success with the decoded body, or Error with a UiText for
 * display. Failures are sorted in a fixed order: an IOException means the server could not be
 * reached, an HttpException has its JSON error body parsed for a server message, and anything else
 * becomes a generic message. The two sign-in methods also save the returned access token through
 * SessionManager before they report success.
 */
package com.ixbetec.akshayakalpa.login.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.interceptor.GenericRequest
import com.ixbetec.akshayakalpa.interceptor.GuestLoginResult
import com.ixbetec.akshayakalpa.interceptor.LocationRequestEntity
import com.ixbetec.akshayakalpa.interceptor.ProfileModel
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.CityRequest
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.models.LoginRequest
import com.ixbetec.akshayakalpa.login.models.TokenResult
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no mutable state of its own. All work goes to the injected API client and, for sign-in, to
 * the session manager.
 */
class AuthRepositoryImpl(
    private val akApis: AkApis,
    private val sessionManager: SessionManager
) : AuthRepository {

    /**
     * Applies a referral code for the given city and returns the updated profile. On HTTP errors
     * only the server's message text is passed on, without the status code.
     */
    override suspend fun applyReferralCode(
        accessToken: String,
        referralCode: String,
        cityId: Int
    ): Resource<ProfileModel> {
        return try {
            val response = akApis.applyReferralCode(accessToken, referralCode, cityId)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }  catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                // The anonymous TypeToken subclass captures the ErrorResponse type so Gson can
                // parse the error body stream into it.
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                // Prefers message over error, so a body such as {"error":"Invalid OTP"} yields
                // "Invalid OTP". A missing, empty or malformed body leaves errorMessage null.
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            // This literal fallback is used when the server gave no readable text. The IOException
            // and generic branches use string resources instead.
            Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
        }catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Asks the server whether a coordinate and PIN code pair can be served. Unlike most methods
     * here, its HTTP failures also carry the status code so callers can branch on it.
     */
    override suspend fun checkAddress(
        token: String,
        latitude: Double,
        longitude: Double,
        pinCode: String
    ): Resource<AddressCheckModel> {
        return try {
            val response = akApis.checkLocationStatus(token, latitude, longitude, pinCode)
            Resource.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            // Passes errorMessage twice: once as display text with the fallback, and once raw as
            // message. The raw copy stays null when no server text was parsed, so callers can tell
            // the two cases apart.
            Resource.Error(
                uiText = UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."),
                errorResponseCode = e.code(),
                message = errorMessage
            )
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Requests an OTP for the mobile number at the URL the caller supplies. Success carries the
     * server's Boolean reply.
     */
    override suspend fun generateAndSendOTP(
        authorization: String,
        url: String,
        mobileNumber: String
    ): Resource<Boolean> {
        return try {
            val response = akApis.generateAndSendOTP(authorization, url, mobileNumber)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            // data = false gives callers a Boolean even on failure, alongside the status code and
            // the raw server message.
            Resource.Error(
                uiText = UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."),
                data = false,
                errorResponseCode = e.code(),
                message = errorMessage
            )
        }catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Fetches the list of cities. An HTTP error here reduces to display text only, with no status
     * code.
     */
    override suspend fun getCities(
        token: String
    ): Resource<List<GenericListResponse>> {
        return try {
            val response = akApis.getCities(token)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
        }catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Obtains a TokenResult for a device identifier from the given URL. HTTP errors keep the
     * status code and raw message, as in checkAddress.
     */
    override suspend fun getDeviceToken(
        url: String,
        deviceId: String,
    ): Resource<TokenResult> {
        return try {
            val response = akApis.getDeviceToken(url, deviceId)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            Resource.Error(
                uiText = UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."),
                errorResponseCode = e.code(),
                message = errorMessage
            )
        }catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Registers a guest user and saves the returned access token only when the call succeeds.
     */
    override suspend fun guestUserSignUp(
        token: String,
        loginRequest: LoginRequest
    ): Resource<GuestLoginResult> {
        return try {
            val result = akApis.guestUserSignUp(token, loginRequest)
            // The token is stored before Success is built. If saving throws, the generic Exception
            // branch reports an error even though the server accepted the request.
            sessionManager.storeTokenInPrefs(result.accessToken) // Side effect: saving token
            Resource.Success(result)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
        }catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Follows the same flow as guestUserSignUp for an OTP login: the token from the UserDto is
     * saved first, then the user is returned.
     */
    override suspend fun loginWithOTP(
        token: String,
        loginRequest: LoginRequest
    ): Resource<UserDto> {
        return try {
            val result = akApis.loginWithOTP(token, loginRequest)
            sessionManager.storeTokenInPrefs(result.accessToken) // Side effect: saving token
            Resource.Success(result)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
        }catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Requests a new access token. Unlike the two sign-in methods, it does not store the result,
     * so saving it is left to the caller.
     */
    override suspend fun renewAccessToken(
        token: String,
        genericRequest: GenericRequest
    ): Resource<UserDto> {
        return try {
            val result = akApis.renewAccessToken(token, genericRequest)
            Resource.Success(result)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
        }catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Saves the user's chosen city. Success holds the server's Boolean reply.
     */
    override suspend fun saveUserCity(
        token: String,
        cityRequest: CityRequest
    ): Resource<Boolean> {
        return try {
            val response = akApis.saveUserCity(token, cityRequest)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            var errorMessage: String? = null
            try {
                val gson = Gson()
                val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse = gson.fromJson<ErrorResponse>(
                    e.response()?.errorBody()?.charStream(),
                    errorResponseType
                )
                errorMessage = errorResponse?.message ?: errorResponse?.error
            } catch (ex: Exception) {
                // Parsing failed
            }
            Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
        }catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Sends a location payload and returns the server's string reply.
     */
    override suspend fun sendLocation(
        token: String,
        locationDto: LocationRequestEntity
    ): Resource<String> {
        return try {
            val response = akApis.sendLocation(token, locationDto)
            Resource.Success(response)
        } catch (e: IOException) {
            // Only transport failures are converted here. An HttpException or any other exception,
            // including cancellation, propagates to the caller.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
    }
}
