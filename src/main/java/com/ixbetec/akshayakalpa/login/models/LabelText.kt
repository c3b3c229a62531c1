/*
 * Gson model with the same title, description and identifier type keys as InfoText, minus
 * imagePath.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class LabelText(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("identifierType")
    val identifierType: String? = null
) {
}
