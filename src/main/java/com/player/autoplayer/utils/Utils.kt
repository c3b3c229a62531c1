package com.player.autoplayer.utils

import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.View

object Utils {
    private val TAG = Utils::class.java.simpleName

    private fun getVisibleRect(view: View): Rect {
        val displayFrame = Rect()
        view.getGlobalVisibleRect(displayFrame, Point())
        return displayFrame
    }

   /**
    * True when more than 70% of the view's area is visible. For a 1000x500 view with 400 rows
    * visible, 400000 / 500000 = 0.8, so it returns true.
    */
   fun isMostlyVisible(parent: View): Boolean {
        val visibleRect = getVisibleRect(parent)
        val visibleArea = (visibleRect.height() * visibleRect.width()).toFloat()
        val viewArea = parent.width * parent.height
        // For a zero-sized view this is 0/0, which gives NaN, and the comparison returns false.
        val visibleAreaOffset = visibleArea / viewArea
        Log.i(
            TAG,
            "isMostlyVisible: visibleArea: $visibleArea, viewArea: $viewArea, visibleAreaOffset: $visibleAreaOffset "
        )
        return visibleAreaOffset > 0.7
    }
}
