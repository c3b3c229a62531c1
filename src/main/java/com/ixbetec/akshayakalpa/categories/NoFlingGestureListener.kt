/*
 * Gesture listener that keeps the base class's default answers for every gesture except flings,
 * which it reports as unhandled.
 */
package com.ixbetec.akshayakalpa.categories

import android.view.GestureDetector
import android.view.MotionEvent

class NoFlingGestureListener : GestureDetector.SimpleOnGestureListener() {

    // Fling gestures are not consumed
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

}
