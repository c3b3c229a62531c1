/*
 * Gson-mapped response with a status, version string, message and stock flag; each property is
 * nullable, so a missing key leaves null rather than failing.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class AppUpdateBean(

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("version")
    var version: String? = null,


    @SerializedName("message")
    var message: String? = null,

    @SerializedName("isStockAvailable")
    var isStockAvailable: Boolean? = null

)
