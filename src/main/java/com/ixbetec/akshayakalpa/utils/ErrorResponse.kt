/*
 * Carries five nullable error fields, so any of them may be absent.
 */
package com.ixbetec.akshayakalpa.utils

data class ErrorResponse(
    val message: String?,
    val statuscode: Int?,
    val status: String?,
    val error: String?,
    val errorMessage: String?
)
