/*
 * Gson-mapped general response body carrying a status, a message or an error message and code, and
 * user details. Most fields are nullable and stay null when their key is absent.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

data class GenericBody(@SerializedName("status") var status: String? = null,
                       @SerializedName("message") var message: String? = null,
                       @SerializedName("errorMessage") var errorMessage: String? = null,
                       @SerializedName("errorCode") var errorCode: Int? = null,
                       @SerializedName("userId") var userId: Int? = null,
                       @SerializedName("userName") var userName: String? = null,
                       @SerializedName("mobileNumber") var mobileNumber: String? = null,
                       @SerializedName("userEmail") var userEmail: String? = null,
                       @SerializedName("responce") var responce: Boolean? = false)
