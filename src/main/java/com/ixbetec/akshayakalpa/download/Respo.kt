/*
 * Wraps a raw OkHttp ResponseBody that Gson maps from the JSON key "response".
 */
package com.ixbetec.akshayakalpa.download

import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody

data class Respo(
    @SerializedName("response")
    val responceBody:ResponseBody
)
