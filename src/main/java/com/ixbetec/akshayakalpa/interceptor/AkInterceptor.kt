/*
 * OkHttp interceptor that rebuilds each outgoing request with a bearer token when the session
 * holds one, plus fixed JSON and language headers, then passes it down the chain.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.ixbetec.akshayakalpa.session.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class AkInterceptor(private val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        println("AkInterceptorLog: ${chain.request().method} ${chain.request().url}")
        // The token itself is never written to the log
        println("AkInterceptorLog: Token: ${if (sessionManager.getTokenFromPrefs() != null) "***" else null}")
        val request = chain.request().newBuilder()
                .apply {
                    // Authorization is added only when a stored token exists; otherwise the
                    // request goes out without that header.
                    sessionManager.getTokenFromPrefs()?.let { token ->
                        header("Authorization",  "Bearer $token")
                    }
                }
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("AK-Language", "${sessionManager.getLanguage() ?: "ENGLISH"}")
                .build()
        return chain.proceed(request)
    }
}
