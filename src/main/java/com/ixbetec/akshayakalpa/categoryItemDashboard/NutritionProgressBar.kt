/*
 * Draws a rounded bar that compares an actual value with a minimum standard. setValues stores both
 * values, sets the full-width value to 120% of the standard and requests a redraw. onDraw then
 * paints a grey track, light green up to the lower of the two values, dark green for any excess
 * over the standard, and a black marker at the standard.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class NutritionProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var actual = 0.0
    private var minStandard = 0.0
    private var maxScale = 1.0

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E0E0E0") }
    private val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#34CF6C") }
    private val darkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#388E3C") }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 4f }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val w = width.toFloat()

        val cornerRadius = h / 2f
        val path = Path().apply {
            addRoundRect(0f, 0f, w, h, cornerRadius, cornerRadius, Path.Direction.CW)
        }

        canvas.save()
        canvas.clipPath(path)

        canvas.drawRect(0f, 0f, w, h, bgPaint)

        // With a standard of 3.5, maxScale is 4.2, so on a 300 px bar the marker sits at 250 and
        // an actual of 3.8 ends near 271.
        val standardX = (minStandard / maxScale * w).toFloat()
        val actualX = (actual / maxScale * w).toFloat()

        var currentX = 0f
        var currentPaint = lightPaint

        if (actual < minStandard) {
            canvas.drawRect(0f, 0f, actualX, h, currentPaint)
        } else {
            canvas.drawRect(0f, 0f, standardX, h, currentPaint)

            currentX = standardX
            currentPaint = darkPaint

            canvas.drawRect(currentX, 0f, actualX, h, currentPaint)
        }

        // The clip is removed before the marker is drawn, so the marker line is not cut by the
        // rounded ends.
        canvas.restore()


        canvas.drawLine(standardX, 0f, standardX, h, markerPaint)
    }

    fun setValues(actual: Double, minStandard: Double) {
        this.actual = actual
        this.minStandard = minStandard
        maxScale = minStandard * 1.2
        invalidate()
    }
}
