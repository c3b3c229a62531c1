/*
 * Scales each visible child by how far its center lies from the middle of the layout along the
 * scroll axis, so the centered item stays full size and the others shrink. Both scroll overrides
 * let the base class move the views first and then run the same scaling pass. onLayoutChildren
 * triggers that pass with a zero scroll so a fresh layout is scaled too. shrinkAmount and
 * zoomRange are the two values both passes share.
 */
package me.selvatia.centerzoomlayoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

@Suppress("RedundantVisibilityModifier")
public class CenterZoomLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    private var shrinkAmount = 0f
    private var zoomRange = 0f

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Scrolling first means the child positions read below already reflect this scroll.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val midPoint: Float = width / 2f
        // d0 is the distance from the middle at which shrinking stops, taken as a zoomRange
        // fraction of half of width.
        val d0 = zoomRange * midPoint
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            // Decorated bounds include item decoration insets, so the center accounts for them.
            val childMidPoint = (getDecoratedLeft(child).toFloat() + getDecoratedRight(child)) / 2f
            // Children shrink the farther their center lies from the middle, up to d0
            val d = min(d0, abs(midPoint - childMidPoint))
            // Example: width 1000 gives midPoint 500; zoomRange 0.5 gives d0 250; a child centered
            // at 375 has d 125; with shrinkAmount 0.2 the scale is 1 - 0.2 * 125 / 250 = 0.9. The
            // d0 check avoids dividing by zero.
            val scale = if (d0 == 0f) 1f else 1f + shrinkAmount * (-1) * d / d0
            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        val midPoint: Float = height / 2f
        val d0 = zoomRange * midPoint
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMidPoint = (getDecoratedTop(child).toFloat() + getDecoratedBottom(child)) / 2f
            val d = min(d0, abs(midPoint - childMidPoint))
            val scale = if (d0 == 0f) 1f else 1f +  shrinkAmount * (-1) * d / d0
            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Apply the initial scaling for the current orientation
        if (orientation == HORIZONTAL) {
            // A zero delta moves nothing but runs the scaling pass.
            scrollHorizontallyBy(0, recycler, state)
        } else {
            scrollVerticallyBy(0, recycler, state)
        }
    }

}
