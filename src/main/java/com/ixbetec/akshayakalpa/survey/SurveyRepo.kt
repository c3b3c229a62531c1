/*
 * Suspend contract for surveys: fetching one SurveyResponse and saving an answer, each taking a
 * token string.
 */
package com.ixbetec.akshayakalpa.survey

import com.ixbetec.akshayakalpa.utils.Resource

interface SurveyRepo {
    suspend fun saveSurvey(
        token: String,
        response: SaveSurveyResponse
    ): Resource<SaveSurveyResponse>

    suspend fun getSurvey(
        token: String
    ): Resource<SurveyResponse>
}
