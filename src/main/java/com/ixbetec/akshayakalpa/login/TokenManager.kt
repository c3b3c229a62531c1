package com.ixbetec.akshayakalpa.login

import android.content.Context

/**
 * Tells a screen whether an access token is stored, once a renewal has been saved: the listener
 * gets true when "auth_token" in "ak_shared_pref" (where SessionManager keeps it) is not empty,
 * else false. It answers at once, on the caller's thread.
 */
object TokenManager {
    fun checkTokenStored(context: Context, listener: (Boolean) -> Unit) {
        val token = context.getSharedPreferences("ak_shared_pref", Context.MODE_PRIVATE)
            .getString("auth_token", null)
        listener(!token.isNullOrEmpty())
    }
}
