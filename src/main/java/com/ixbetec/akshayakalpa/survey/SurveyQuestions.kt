package com.ixbetec.akshayakalpa.survey

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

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
    var required: Boolean? = null,
    /** The choices (check boxes, polling, rating scale) or the rows of a grid question. */
    @SerializedName("fieldOptions")
    var options: ArrayList<GenericListResponse> = arrayListOf(),
    /** A grid question's columns; the first is the header of the row labels. */
    @SerializedName("fieldColumns")
    var columns: ArrayList<GenericListResponse> = arrayListOf()
)
