/*
 * Holds one JSON payload that Gson maps field by field through the SerializedName keys, carrying
 * profile, address, token and error values in a single flat object. Every property is nullable and
 * defaults to null, so any key absent from the JSON stays null rather than failing the parse.
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can call before filling the fields.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

/**
 * Success values (tokens, profile fields) and error values (error, errorMessage, errorCode) share
 * one type, so callers must check which ones are set. The explicit SerializedName keys tie the
 * JSON names to the fields even if a property is renamed. The Int? fields make Gson reject a
 * non-numeric value under those keys.
 */
data class UserDto(
    @SerializedName("responseCode")
    var responseCode: String? = null,

    @SerializedName("response")
    var response: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("userName")
    var userName: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("role")
    var role: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("appid")
    var appid: Int? = null,

    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,

    @SerializedName("accessToken")
    var accessToken: String? = null,

    @SerializedName("refreshToken")
    var refreshToken: String? = null,

    @SerializedName("userGeoHashe")
    var userGeoHashe: String? = null,

    @SerializedName("statusCode")
    var statusCode: String? = null,

    @SerializedName("houseType")
    var houseType: String? = null,

    @SerializedName("cityId")
    var cityId: Int? = null,

    @SerializedName("tokenType")
    var tokenType: String? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("citiesTitle")
    var citiesTitle: String? = null,

    @SerializedName("errorMessage")
    var errorMessage: String? = null,

    @SerializedName("errorCode")
    var errorCode: Int? = null,

    @SerializedName("userEmail")
    var userEmail: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("dob")
    var dob: String? = null,

    @SerializedName("hubId")
    var hubId: String? = null,

    @SerializedName("addressId")
    var addressId: Int? = null,

    @SerializedName("familyMembers")
    var familyMembers: Int? = null,

    @SerializedName("addressType")
    var addressType: String? = null,

    @SerializedName("findUs")
    var findUs: String? = null,

    @SerializedName("userType")
    var userType: String? = null,

    @SerializedName("cityName")
    var cityName: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("addressUpdateTitle")
    var addressUpdateTitle: String? = null,

    @SerializedName("addressUpdateMessage")
    var addressUpdateMessage: String? = null,

    @SerializedName("buttonLabel")
    var buttonLabel: String? = null,

    @SerializedName("subscriptionProductsIds")
    var subscriptionProductsIds: String? = null,

    @SerializedName("subscriptionProducts")
    var subscriptionProducts: String? = null
)
