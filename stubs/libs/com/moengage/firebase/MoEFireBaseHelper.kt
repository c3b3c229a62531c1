// Stand-in for the MoEngage Firebase add-on (not served). Plain: tokens and payloads go nowhere.
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {
    fun passPushToken(context: Context, token: String) {}

    fun passPushPayload(context: Context, payload: Map<String, String>) {}

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
