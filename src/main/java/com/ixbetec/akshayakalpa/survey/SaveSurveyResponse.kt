/*
 * Holds one survey answer, identified by field and survey ids. It is sent to the save call, and
 * the same class comes back as the result.
 */
package com.ixbetec.akshayakalpa.survey

import com.google.gson.annotations.SerializedName

data class SaveSurveyResponse(
    @SerializedName("fieldId")
    var fieldId: Int? = null,
    @SerializedName("fieldKey")
    var fieldKey: String? = null,
    @SerializedName("fieldValue")
    var fieldValue: String? = null,
    @SerializedName("surveyId")
    var surveyId: Int? = null,
    @SerializedName("surveyUserId")
    var surveyUserId: Int? = null,
    @SerializedName("response")
    var response: String? = null
)
