/*
 * Click handler for a resizeable nudge. It captures the builder, its container and frame layouts,
 * a view dimension, an anchor view and two image views, and on each click passes them, with the
 * clicked view, to the static ResizeableNudgeBuilder.m. It keeps no state beyond these final
 * references.
 */
package nudge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.nudges.ResizeableNudgeBuilder;

public final class NudgeClickListener implements View.OnClickListener {
    // Captured local lambda context
    public final ResizeableNudgeBuilder nudgeBuilder;
    public final RelativeLayout container;
    public final FrameLayout frame;
    public final ViewDimension dimension;
    public final View anchorView;
    public final ImageView leftImage;
    public final ImageView rightImage;

    public NudgeClickListener(
            ResizeableNudgeBuilder nudgeBuilder,
            RelativeLayout container,
            FrameLayout frame,
            ViewDimension dimension,
            View anchorView,
            ImageView leftImage,
            ImageView rightImage) {
        this.nudgeBuilder = nudgeBuilder;
        this.container = container;
        this.frame = frame;
        this.dimension = dimension;
        this.anchorView = anchorView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public final void onClick(View view) {
        // The builder is passed as the first argument because m is static, and the clicked view
        // comes last.
        ResizeableNudgeBuilder.m(
                nudgeBuilder, container, frame, dimension, anchorView, leftImage, rightImage, view
        );
    }
}
