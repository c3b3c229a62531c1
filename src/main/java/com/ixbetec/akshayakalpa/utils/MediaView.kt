/*
 * Reads its look from the view's attributes once in init. onSizeChanged then rebuilds a
 * rounded-rectangle path that matches the view's size, and draw clips to that path, so the
 * background colour, the padding gap and the picture all share the same corners. setImageDrawable
 * replaces a null drawable with the placeholder.
 */
package com.ixbetec.akshayakalpa.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixbetec.akshayakalpa.R

/**
 * An image view for product pictures: the picture sits divider_size inside the view's edge on a
 * background_color card with corners rounded by corner_radii, and place_holder is shown while no
 * picture has been set (or after it is cleared).
 */
class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Pixels from getDimension; the default 0 turns clipping off in draw.
     */
    private val cornerRadius: Float
    private val placeHolder: Drawable?
    private val clipPath = Path()
    private val clipRect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediaView, defStyleAttr, 0)
        if (a.hasValue(R.styleable.MediaView_background_color)) {
            setBackgroundColor(a.getColor(R.styleable.MediaView_background_color, 0))
        }
        cornerRadius = a.getDimension(R.styleable.MediaView_corner_radii, 0f)
        // Whole pixels; when positive it becomes equal padding on all four sides.
        val divider = a.getDimensionPixelSize(R.styleable.MediaView_divider_size, 0)
        placeHolder = a.getDrawable(R.styleable.MediaView_place_holder)
        a.recycle()
        if (divider > 0) setPadding(divider, divider, divider, divider)
        // A src attribute reaches the overridden setImageDrawable while the superclass is still
        // being built, before placeHolder is set, so it is kept as given. The placeholder is
        // applied here only when there was no src.
        if (drawable == null && placeHolder != null) super.setImageDrawable(placeHolder)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable ?: placeHolder)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipRect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        // The path covers the whole view rather than only the padded area, with equal x and y
        // radii.
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    /**
     * Overriding draw rather than onDraw clips the background as well. save and restoreToCount
     * keep the clip from affecting later drawing on the canvas.
     */
    override fun draw(canvas: Canvas) {
        if (cornerRadius > 0f) {
            val save = canvas.save()
            canvas.clipPath(clipPath)
            super.draw(canvas)
            canvas.restoreToCount(save)
        } else {
            super.draw(canvas)
        }
    }
}
