/*
 * Draws a fixed 140x24 scroll indicator: a grey rounded track with a white thumb sized and placed
 * from the values given to updateScroll, which stores them and requests a redraw. onMeasure
 * reports that fixed size whatever the parent allows.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt

class PageBarIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var scrollOffset = 0
    private var scrollExtent = 0
    private var scrollRange = 0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = "#C6C6C6".toColorInt()
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private val trackRect = RectF()
    private val thumbRect = RectF()

    private val cornerRadius = 20f
    private val trackHeight = 24f
    private val trackWidth = 140f
    private val thumbMargin = 3f            // Thumb padding inside track

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw track
        trackRect.set(0f, 0f, trackWidth, trackHeight)
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint)

        // With no range yet (the initial 0), only the empty track is drawn.
        if (scrollRange <= 0) return

        // Scale thumb proportionally to track width
        val ratio = scrollExtent.toFloat() / scrollRange.toFloat()
        // Example: extent 300 and range 900 give a ratio of 1/3 and a width near 46.7. Small
        // ratios are floored at 20 so the thumb stays visible.
        val thumbWidth = (trackWidth * ratio).coerceAtLeast(20f)

        val maxScroll = scrollRange - scrollExtent
        // The thumb slides over trackWidth minus thumbWidth. Offset 300 of maxScroll 600 puts it
        // at half of about 93.3, near 46.7. With no scrollable distance it stays at 0.
        val thumbStart = if (maxScroll > 0)
            (scrollOffset.toFloat() / maxScroll) * (trackWidth - thumbWidth)
        else 0f
        // Caps the right edge so that the inset thumb never overruns the track.
        val thumbEnd = (thumbStart + thumbWidth - thumbMargin).coerceAtMost(trackWidth - thumbMargin)

        // Draw thumb
        thumbRect.set(
            thumbStart + thumbMargin,
            thumbMargin,
            thumbEnd,
            trackHeight - thumbMargin
        )
        canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(trackWidth.toInt(), trackHeight.toInt())
    }

    fun updateScroll(scrollOffset: Int, scrollExtent: Int, scrollRange: Int) {
        this.scrollOffset = scrollOffset
        this.scrollExtent = scrollExtent
        this.scrollRange = scrollRange
        invalidate()
    }
}
