/*
 * Wraps an optional Resource of AuthResponse, null until a result is set.
 */
package com.ixbetec.akshayakalpa.login.models

import com.ixbetec.akshayakalpa.utils.Resource

data class LoginResult(
    val loginResult: Resource<AuthResponse>? = null
)
