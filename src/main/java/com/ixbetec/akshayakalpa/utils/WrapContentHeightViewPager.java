/*
 * Swaps and rescales touch coordinates so that vertical swipes drive horizontal paging, and a page
 * transformer turns the horizontal slide into a vertical one. measureCurrentView stores a page and
 * requests a relayout, so onMeasure sizes the pager's height to that page.
 */
package com.ixbetec.akshayakalpa.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {

    private View mCurrentView;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new DefaultTransformer());
    }

    /**
     * swap x coordinate with y coordinate, to fake as a vertical viewpager
     */
    private MotionEvent swapTouchEvent(MotionEvent vWrappedEvent) {
        float width = getWidth();
        float height = getHeight();

        // Each axis is mapped in proportion onto the other: on a 200 by 400 view, a touch at (20,
        // 300) becomes (150, 40), and a second swap gives back (20, 300).
        float swappedX = (vWrappedEvent.getY() / height) * width;
        float swappedY = (vWrappedEvent.getX() / width) * height;

        vWrappedEvent.setLocation(swappedX, swappedY);

        return vWrappedEvent;
    }

    /**
     * to let this view pager wrap its inner content
     */
    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean vIntercept = super.onInterceptTouchEvent(swapTouchEvent(motionEvent));
        // setLocation changes the event in place, so this second swap returns the caller's event
        // to its original coordinates.
        swapTouchEvent(motionEvent);
        return vIntercept;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mCurrentView == null) {
            return;
        }

        // With no height limit the page reports its natural height, and that height then becomes
        // the pager's exact height.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = Math.max(0, mCurrentView.getMeasuredHeight());
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(swapTouchEvent(motionEvent));
    }

    public class DefaultTransformer implements PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < -1 || !(position <= 1)) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                // At position 0.5 on a 400-pixel-tall page, X shifts back by half the width to
                // cancel the horizontal scroll, and Y moves down by 200.
                view.setTranslationX(view.getWidth() * -position);

                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
            }
        }
    }
}
