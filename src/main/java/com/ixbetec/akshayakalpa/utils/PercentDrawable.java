/*
 * Paints one anti-aliased color as a rectangle that starts at the left edge, spans the canvas's
 * full height and covers a given percentage of its width.
 */
package com.ixbetec.akshayakalpa.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class PercentDrawable extends Drawable {

    private final Paint paint;
    private final int percent;

    public PercentDrawable(int percent, int color) {
        this.percent = percent;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // Integer division truncates: 40 percent of a 250-pixel-wide canvas gives 100, and 33
        // percent of a 100-pixel canvas gives 33.
        int width = (percent * canvas.getWidth()) / 100;
        int height = canvas.getHeight();
        // NOTE: left, top, right, bottom
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    public void setAlpha(int i) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
