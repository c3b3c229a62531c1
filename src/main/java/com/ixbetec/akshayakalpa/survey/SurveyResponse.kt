/*
 * Holds the survey payload Gson builds from the get-survey response, with each @SerializedName
 * matching a JSON key. Every parameter has a default, so a missing key leaves a text field null
 * and the question list empty.
 */
package com.ixbetec.akshayakalpa.survey

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
        @SerializedName("surveyTitle") var surveyTitle : String? = null,
        @SerializedName("aboutSurvey") var aboutSurvey : String? = null,
        @SerializedName("surveyImage") var surveyImage : String? = null,
        @SerializedName("surveyUserId") var surveyUserId : String? = null,
        @SerializedName("surveyQuestions") var surveyQuestions : ArrayList<SurveyQuestions> = arrayListOf()
)
