// Stand-in for the MoEngage push SDK (not served): tells MoEngage pushes from others by the
// "push_from" key that MoEngage puts in its payloads.
package com.moengage.pushbase

class MoEPushHelper private constructor() {
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean =
        payload["push_from"] == "moengage"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
