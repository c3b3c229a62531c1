// Stand-in for kenilt LoopingViewPager (not served): a ViewPager whose pages loop, so the page
// after the last one is the first one again.
package com.kenilt.loopingviewpager.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /** Turns to the next page; after the last page it starts again at the first. */
    fun showNextPage() {
        val count = adapter?.count ?: 0
        if (count < 2) return
        val next = (currentItem + 1) % count
        setCurrentItem(next, next != 0)
    }
}
