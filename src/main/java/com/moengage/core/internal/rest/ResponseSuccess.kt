/*
 * A serializable NetworkResponse holding the response data as one string.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

@Serializable
internal class ResponseSuccess(val data: String) : NetworkResponse
