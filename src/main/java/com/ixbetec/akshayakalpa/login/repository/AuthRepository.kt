/*
 * Declares the authentication and onboarding backend contract as suspend functions, so callers
 * must invoke them from a coroutine. Every result comes wrapped in Resource instead of a raw
 * value, leaving success or failure handling to that type. All methods except getDeviceToken take
 * a token string as their first argument.
 */
package com.ixbetec.akshayakalpa.login.repository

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
import com.ixbetec.akshayakalpa.utils.Resource

interface AuthRepository {
    suspend fun loginWithOTP(accessToken: String, loginRequest: LoginRequest): Resource<UserDto>
    /**
     * Takes the endpoint url explicitly, alongside the authorization value and mobile number, and
     * its result carries only a Boolean rather than user data.
     */
    suspend fun generateAndSendOTP(
        authorization: String,
        url : String,
        mobileNumber : String
    ) : Resource<Boolean>

    suspend fun sendLocation(
        accessToken: String,
        locationRequestEntity: LocationRequestEntity
    ) : Resource<String>

    suspend fun getCities(accessToken: String) : Resource<List<GenericListResponse>>
    suspend fun saveUserCity(accessToken: String,cityRequest: CityRequest) : Resource<Boolean>
    suspend fun guestUserSignUp(
        acesstoken: String,
        loginRequestModel: LoginRequest
    ) : Resource<GuestLoginResult>
    suspend fun applyReferralCode(accessToken: String, referralCode: String, cityId: Int) : Resource<ProfileModel>
    /**
     * Yields a UserDto just like loginWithOTP, so a renewal returns the same user payload shape as
     * an OTP login.
     */
    suspend fun renewAccessToken(token: String, rftRequest: GenericRequest): Resource<UserDto>
    suspend fun getDeviceToken(url: String, deviceId: String): Resource<TokenResult>
    suspend fun checkAddress(
        accessToken: String,
        lat: Double,
        long: Double,
        pinCode: String
    ): Resource<AddressCheckModel>
}
