/*
 * Gson-mapped login request body carrying user id, password, verification code, mobile number,
 * user name and guest user id under the keys shown.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null except signUpFrom, which is preset to Android
 * so each request carries it unless a caller overwrites it.
 */
data class LoginRequest(
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("verificationCode")
    var verificationCode: String? = null,
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("signUpFrom")
    var signUpFrom: String? = "Android",
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("guestUserId")
    var guestUserId: String? = null
) {

}
