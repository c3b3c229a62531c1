/*
 * Holds the login reply from the server, mapped by Gson from JSON keys that match each property
 * name.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string, so an absent key stays null.
 */
data class LoginResponse(
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("statusCode")
    var statusCode: String? = null
)
