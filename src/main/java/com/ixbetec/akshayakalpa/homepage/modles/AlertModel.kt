/*
 * Gson-mapped alert payload whose JSON keys are pinned by SerializedName; every field is a
 * nullable var that stays null when its key is absent.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class AlertModel(

    @SerializedName("alertId")
    var alertId: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("alertMessage")
    var alertMessage: String? = null,

    @SerializedName("navigationCode")
    var navigationCode: String? = null,

    @SerializedName("iconUrl")
    var iconUrl: String? = null

)
