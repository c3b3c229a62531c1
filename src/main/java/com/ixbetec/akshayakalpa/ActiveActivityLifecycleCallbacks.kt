/*
 * Tracks the most recently created or resumed activity in activeActivity, which outside code can
 * read but only these callbacks write. Pause and destroy clear it only when they come from that
 * same activity, so a late callback from an older activity cannot wipe a newer one.
 */
package com.ixbetec.akshayakalpa

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActiveActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    var activeActivity: Activity? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        activeActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (activeActivity == activity) {
            activeActivity = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activeActivity == activity) {
            activeActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activeActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
