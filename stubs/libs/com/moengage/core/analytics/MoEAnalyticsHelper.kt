// Stand-in for the MoEngage SDK (not served): user attributes and events. Plain: nothing is
// recorded or sent outside the app.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

object MoEAnalyticsHelper {
    fun setUniqueId(context: Context, uniqueId: Any) {}
    fun setUserName(context: Context, userName: String) {}
    fun setMobileNumber(context: Context, mobileNumber: String) {}
    fun setEmailId(context: Context, emailId: String) {}
    fun setAppStatus(context: Context, status: AppStatus) {}
    fun setUserAttribute(context: Context, name: String, value: Any) {}
    fun trackEvent(context: Context, eventName: String, properties: Properties) {}
}
