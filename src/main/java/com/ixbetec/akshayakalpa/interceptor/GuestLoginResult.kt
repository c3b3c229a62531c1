/*
 * Holds a guest login reply mapped from JSON by Gson, with access and refresh tokens, the mobile
 * number and the user's location, address, hub, city and region ids.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves that field
 * null; vars allow values to be replaced after parsing.
 */
data class GuestLoginResult(
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("refreshToken") var refreshToken: String? = null,
    @SerializedName("tokenType") var tokenType: String? = null,
    @SerializedName("locationId") var locationId: Int? = null,
    @SerializedName("addressId") var addressId: Int? = null,
    @SerializedName("hubId") var hubId: Int? = null,
    @SerializedName("cityId") var cityId: Int? = null,
    @SerializedName("regionId") var regionId: Int? = null,
    @SerializedName("message") var message: String? = null
)
