/*
 * Implements a Glide transformation that clips an image to a rounded rectangle and strokes a
 * border around it. The radius and the stroke width come from the Border values multiplied by
 * scale. transform ignores the pool and the requested size and draws into a new ARGB_8888 bitmap
 * the size of the input. With a null border, both the radius and the width are 0 and the stroke is
 * transparent, so the image is copied as a plain rectangle.
 */
package com.moengage.inapp.internal.engine.viewbuilder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.moengage.inapp.internal.engine.m
import com.moengage.inapp.internal.model.Border
import java.security.MessageDigest

internal class BorderTransformation(
    private val border: Border?,
    private val scale: Float
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }

    override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return drawRoundedBorder(bitmap, border, scale)
    }

    /**
     * Utility method to draw rounded border.
     * */
    private fun drawRoundedBorder(outputBitmap: Bitmap, border: Border?, scale: Float): Bitmap {
        val width = outputBitmap.width
        val height = outputBitmap.height
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        // For example, b() returning 8.0 with scale 2.5 gives a 20 px corner radius on both axes.
        val radius = (border?.b() ?: 0.0) * scale
        val borderWidth = (border?.c() ?: 0.0) * scale
        val paint = Paint()
        val rect = Rect(0, 0, width, height)
        val rectF = RectF(rect)

        paint.isAntiAlias = true
        paint.color = 0xFFFFFFFF.toInt()
        paint.style = Paint.Style.FILL
        // Starts fully transparent, so the corners outside the rounded shape stay transparent.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        // With SRC_IN, the image's pixels are kept only where the white rounded mask was painted,
        // which clips the image to the rounded shape.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(outputBitmap, rect, rect, paint)
        // The stroke is centred on the bitmap's edge, so about half of borderWidth falls outside
        // the bitmap and only the inner half is visible.
        paint.color = border?.a()?.m() ?: Color.TRANSPARENT
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth.toFloat()
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        return resultBitmap
    }
}
