/*
 * Waits for a view to attach to a window, then removes itself so it fires only once, and calls
 * revealView on that view.
 */
package com.ixbetec.akshayakalpa.maps

import android.view.View

class ViewAttachListener(private val activity: MapActivity) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        activity.revealView(v)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
