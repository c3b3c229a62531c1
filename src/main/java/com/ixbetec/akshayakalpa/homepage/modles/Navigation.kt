/*
 * Gson maps one navigation entry here. Only navigationId defaults to 0, so a missing key yields 0
 * while an explicit JSON null yields null.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class Navigation(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("navigationCode")
    var navigationCode: String? = null,
    @SerializedName("navigationId")
    var navigationId: Int? = 0,
    @SerializedName("externalLink")
    var externalLink: String? = null
)
