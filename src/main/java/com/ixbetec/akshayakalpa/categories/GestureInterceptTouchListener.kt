/*
 * Passes each touch the RecyclerView intercepts to a gesture detector, which only watches the
 * events.
 */
package com.ixbetec.akshayakalpa.categories

import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class GestureInterceptTouchListener(
    private val gestureDetector: GestureDetectorCompat
) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Returning false leaves the event with the list and its children, so scrolling and clicks
        // still work.
        return false
    }
}
