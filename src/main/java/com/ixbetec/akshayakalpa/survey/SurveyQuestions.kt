package com.ixbetec.akshayakalpa.survey

import com.google.gson.annotations.SerializedName

/**
 * required is a nullable Boolean, so a missing value stays distinct from false.
 */
data class SurveyQuestions(
    @SerializedName("fieldTitle")
    var fieldTitle: String? = null,
    @SerializedName("fieldType")
    var fieldType: String? = null,
    @SerializedName("fieldId")
    var fieldId: Int? = null,
    @SerializedName("fieldKey")
    var fieldKey: String? = null,
    @SerializedName("required")
    var required: Boolean? = null
)
