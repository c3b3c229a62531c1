/*
 * Gson model for a titled text block with an identifier type and an image path.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and stay null when their keys are absent.
 */
data class InfoText(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("identifierType")
    val identifierType: String? = null,
    @SerializedName("imagePath")
    val imagePath: String? = null,
) {
}
