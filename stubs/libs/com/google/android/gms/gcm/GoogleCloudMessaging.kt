// Stand-in for play-services-gcm (not served): push registration answers with a stand-in token
// made on this device; nothing is sent anywhere.
package com.google.android.gms.gcm

import android.content.Context
import java.io.IOException
import java.util.UUID

class GoogleCloudMessaging private constructor() {
    private val token = "standin-" + UUID.randomUUID()

    @Throws(IOException::class)
    fun register(vararg senderIds: String): String = token

    companion object {
        private val instance = GoogleCloudMessaging()

        @JvmStatic
        fun getInstance(context: Context): GoogleCloudMessaging = instance
    }
}
