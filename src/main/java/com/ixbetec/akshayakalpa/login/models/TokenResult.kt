/*
 * Carries a single token string from JSON, null when the key is absent.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class TokenResult(
    @SerializedName("token")
    var token: String? = null
)
