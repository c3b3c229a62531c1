package com.ixbetec.akshayakalpa.authenticator

import android.content.Context
import com.ixbetec.akshayakalpa.session.SessionManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls this when a response comes back 401; returning null hands that 401 to the caller
 * unchanged.
 */
class TokenAuthenticator(
    private val context: Context,
    private val sessionManager: SessionManager
) : Authenticator {

    // No token refresh is attempted; returning null gives up on the challenge.
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }
}
