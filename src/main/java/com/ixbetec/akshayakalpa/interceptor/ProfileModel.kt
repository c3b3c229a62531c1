/*
 * Holds a profile response parsed by Gson. Each property is filled from the JSON key named in its
 * SerializedName, so status and error fields sit beside the user, address and flag fields in one
 * flat object.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Absent keys then leave mobileNumber empty and the four Boolean flags false, while an explicit
 * JSON null still sets null.
 */
data class ProfileModel(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("errorMessage")
    var errorMessage: String? = null,

    @SerializedName("errorCode")
    var errorCode: Int? = null,

    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("userName")
    var userName: String? = null,

    @SerializedName("mobileNumber")
    var mobileNumber: String? = "",

    @SerializedName("userEmail")
    var userEmail: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("dob")
    var dob: String? = null,

    @SerializedName("hubId")
    var hubId: Int? = null,

    @SerializedName("cityId")
    var cityId: Int? = null,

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

    @SerializedName("multiAddress")
    var multiAddress: Boolean? = false,

    @SerializedName("editAddress")
    var editAddress: Boolean? = false,

    @SerializedName("firstRechargeDone")
    var firstRechargeDone: Boolean? = false,

    @SerializedName("ledgerDownload")
    var ledgerDownload: Boolean? = false
)
