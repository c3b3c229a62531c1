/*
 * Draws a rounded bar with one gradient fill from light to dark green. setValues stores the actual
 * value and the minimum standard, maps the full width to 120% of the standard and requests a
 * redraw. onDraw then paints a grey track, a fill up to the actual value and a black marker at the
 * standard.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class NutritionProgressBar1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var actual = 0.0
    private var minStandard = 0.0
    private var maxScale = 1.0

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E0E0E0") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 4f }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val h = height.toFloat()
        val w = width.toFloat()

        val radius = h / 2f
        val path = Path().apply {
            addRoundRect(0f, 0f, w, h, radius, radius, Path.Direction.CW)
        }

        canvas.save()
        canvas.clipPath(path)

        canvas.drawRect(0f, 0f, w, h, bgPaint)

        // Progress gradient (light to dark green)
        val gradient = LinearGradient(
            0f, 0f, w, 0f,
            Color.parseColor("#34CF6C"),
            Color.parseColor("#388E3C"),
            Shader.TileMode.CLAMP
        )
        // The gradient spans the whole width, so a short fill shows only the light end. It is
        // rebuilt on each draw so that it follows the current width.
        progressPaint.shader = gradient

        val progressWidth = (actual / maxScale * w).toFloat()
        canvas.drawRect(0f, 0f, progressWidth, h, progressPaint)

        canvas.restore()

        // Draw marker
        val markerX = (minStandard / maxScale * w).toFloat()
        canvas.drawLine(markerX, 0f, markerX, h, markerPaint)
    }

    fun setValues(actual: Double, minStandard: Double) {
        this.actual = actual
        this.minStandard = minStandard
        // A standard of 0 gives a maxScale of 0, so the positions in onDraw divide by zero.
        maxScale = minStandard * 1.2
        invalidate()
    }
}
