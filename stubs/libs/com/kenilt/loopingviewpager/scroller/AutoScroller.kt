// Stand-in for kenilt LoopingViewPager's AutoScroller (not served): turns the pager's page every
// interval on the main-thread handler while the lifecycle is resumed and scrolling is enabled.
package com.kenilt.loopingviewpager.scroller

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.kenilt.loopingviewpager.widget.LoopingViewPager

class AutoScroller(
    private val viewPager: ViewPager,
    lifecycle: Lifecycle,
    private val interval: Long
) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private var enabled = false
    private var resumed = false

    private val tick = object : Runnable {
        override fun run() {
            if (viewPager is LoopingViewPager) {
                viewPager.showNextPage()
            } else {
                val count = viewPager.adapter?.count ?: 0
                if (count > 1) viewPager.setCurrentItem((viewPager.currentItem + 1) % count, true)
            }
            handler.postDelayed(this, interval)
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    fun setEnable(enable: Boolean) {
        enabled = enable
        restart()
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        restart()
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        restart()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    private fun restart() {
        handler.removeCallbacks(tick)
        if (enabled && resumed) handler.postDelayed(tick, interval)
    }
}
