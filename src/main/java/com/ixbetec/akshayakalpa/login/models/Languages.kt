/*
 * Gson model pairing a language code with its language name; either may be null.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("language")
    var language: String? = null,
) {

}
