/*
 * Sign-in result holding nullable access and refresh tokens, the phone number and ISD code, the
 * tenant, and the user record.
 */
package com.ixbetec.akshayakalpa.login.models

import com.ixbetec.akshayakalpa.interceptor.UserDto

data class AuthResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val isdCode: String,
    val phoneNumber: String,
    val tenantName: String,
    val userDto: UserDto,
    val userId: String? = null,
    val responseCode: String? = null
)
