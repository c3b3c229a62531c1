/*
 * Gson-mapped request body that carries only a token, null by default.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

data class GenericRequest(@SerializedName("token") var token: String? = null)
