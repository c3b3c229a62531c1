/*
 * A serializable NetworkResponse carrying a numeric error code and an error message.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

@Serializable
internal class ResponseFailure(
    val errorCode: Int,
    val errorMessage: String,
) : NetworkResponse
