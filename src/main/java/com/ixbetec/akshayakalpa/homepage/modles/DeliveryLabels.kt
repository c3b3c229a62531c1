/*
 * Gson maps one JSON label object onto this class, and any key that is missing leaves its property
 * null.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class DeliveryLabels(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("colorCode")
    var colorCode: String? = null
)
