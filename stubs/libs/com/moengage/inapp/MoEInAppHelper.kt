// Stand-in for the MoEngage in-app SDK (not served). Plain: there are no campaigns, so showInApp
// shows nothing; the click listener is kept for a campaign that never comes.
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.listeners.OnClickActionListener

class MoEInAppHelper private constructor() {
    var clickActionListener: OnClickActionListener? = null
        private set

    fun showInApp(context: Context) {}

    fun setClickActionListener(listener: OnClickActionListener) {
        clickActionListener = listener
    }

    fun setInAppListener(listener: OnClickActionListener) = setClickActionListener(listener)

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
