package com.ixbetec.akshayakalpa.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ixbetec.akshayakalpa.R

/**
 * A FrameLayout that keeps width : height = aspect_ratio. dimension_to_adjust says which side is
 * computed from the other: "height" (the default) follows the measured width, "width" follows the
 * measured height. A ratio of 0 or less leaves the normal measuring alone.
 */
class AspectRatioLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var aspectRatio: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }
    private var adjustWidth = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout, defStyleAttr, 0)
        aspectRatio = a.getFloat(R.styleable.AspectRatioLayout_aspect_ratio, 1f)
        adjustWidth = a.getInt(R.styleable.AspectRatioLayout_dimension_to_adjust, 1) == 0
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (adjustWidth) {
            val height = View.MeasureSpec.getSize(heightMeasureSpec)
            val width = (height * aspectRatio).toInt()
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
        } else {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            val height = (width / aspectRatio).toInt()
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
        }
    }
}
