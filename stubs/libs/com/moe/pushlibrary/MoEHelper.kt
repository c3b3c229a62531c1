// Stand-in for the old MoEngage helper (not served) that com.app calls. Plain: records nothing.
package com.moe.pushlibrary

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.UserGender

class MoEHelper private constructor() {
    fun trackEvent(eventName: String, properties: Properties) {}
    fun setUniqueId(uniqueId: String?) {}
    fun setNumber(number: String?) {}
    fun setEmail(email: String?) {}
    fun setFullName(fullName: String?) {}
    fun setGender(gender: UserGender) {}
    fun setUserAttribute(name: String, value: String?) {}

    companion object {
        private val instance = MoEHelper()

        @JvmStatic
        fun getInstance(context: Context): MoEHelper = instance
    }
}
