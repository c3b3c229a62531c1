/*
 * Inflates a text and a toggle into this vertical layout, reads all styling from the view's
 * attributes once, then keeps a single flag, collapsed, that setText and onClick change and
 * showState turns into the toggle's label and icon, the text's maxLines and the toggle's
 * visibility. setText reads the flag from the caller's SparseBooleanArray and onClick writes it
 * back there, so a recycled list row takes the state of the position it now shows. Only onClick
 * animates; init and setText apply the state at once.
 */
package com.ixbetec.akshayakalpa.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetec.akshayakalpa.R

/**
 * A text that shows at most maxCollapsedLines lines with a "Read more" toggle under it; the toggle
 * opens the whole text ("Read less" closes it again), animating over animDuration ms. The toggle
 * is shown only when the text is longer than the collapsed height. In a list, setText takes the
 * list's SparseBooleanArray and the row position, so each row keeps its own open/closed state.
 */
class ExpandableTextViewUser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    private val textView: TextView
    private val toggle: TextView
    /**
     * Lines shown while closed (default 3); it is both the closed end of the animation and the
     * line count the text must exceed for the toggle to appear.
     */
    private val maxCollapsedLines: Int
    /**
     * Animation length in ms (default 300); a value of 0 or less makes onClick switch at once.
     */
    private val animDuration: Long
    private val expandText: CharSequence
    private val collapseText: CharSequence
    private val expandDrawable: Drawable?
    private val collapseDrawable: Drawable?
    private val drawableGravity: Int

    /**
     * Starts true, so a view that never gets setText is shown closed.
     */
    private var collapsed = true
    /**
     * Null until the first setText; until then onClick changes the view but saves nothing.
     */
    private var collapsedStatus: SparseBooleanArray? = null
    private var position = 0

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.expandabletextviewuser, this, true)
        textView = findViewById(R.id.expandable_text)
        toggle = findViewById(R.id.expand_collapse)

        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewUser)
        maxCollapsedLines = a.getInt(R.styleable.ExpandableTextViewUser_maxCollapsedLines, 3)
        animDuration = a.getInt(R.styleable.ExpandableTextViewUser_animDuration, 300).toLong()
        expandText = a.getText(R.styleable.ExpandableTextViewUser_expandText) ?: "Read more"
        collapseText = a.getText(R.styleable.ExpandableTextViewUser_collapseText) ?: "Read less"
        expandDrawable = a.getDrawable(R.styleable.ExpandableTextViewUser_expandDrawable)
        collapseDrawable = a.getDrawable(R.styleable.ExpandableTextViewUser_collapseDrawable)
        // The default 1 matches no branch in showState's when, so it puts the icon on the right.
        drawableGravity = a.getInt(R.styleable.ExpandableTextViewUser_DrawableAndTextGravity, 1)
        if (a.hasValue(R.styleable.ExpandableTextViewUser_contentTextColor)) {
            textView.setTextColor(a.getColor(R.styleable.ExpandableTextViewUser_contentTextColor, 0))
        }
        if (a.hasValue(R.styleable.ExpandableTextViewUser_contentTextSize)) {
            // getDimension returns pixels and the fallback textSize is also in pixels, hence the
            // PX unit.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.ExpandableTextViewUser_contentTextSize, textView.textSize)
            )
        }
        // Extra spacing 0 with a default multiplier of 1 leaves spacing unchanged when the
        // attribute is absent.
        textView.setLineSpacing(
            0f, a.getFloat(R.styleable.ExpandableTextViewUser_contentLineSpacingMultiplier, 1f)
        )
        if (a.hasValue(R.styleable.ExpandableTextViewUser_expandCollapseTextColor)) {
            toggle.setTextColor(a.getColor(R.styleable.ExpandableTextViewUser_expandCollapseTextColor, 0))
        }
        // Every attribute is read before recycle, as a recycled TypedArray must not be used again.
        a.recycle()

        toggle.setOnClickListener(this)
        showState(animate = false)
    }

    /** Restores the row's state from collapsedStatus (closed when it has none) and shows text. */
    fun setText(text: CharSequence?, collapsedStatus: SparseBooleanArray, position: Int) {
        this.collapsedStatus = collapsedStatus
        this.position = position
        // A position never stored defaults to true, so rows start closed.
        collapsed = collapsedStatus.get(position, true)
        textView.text = text
        showState(animate = false)
    }

    override fun onClick(v: View) {
        collapsed = !collapsed
        collapsedStatus?.put(position, collapsed)
        showState(animate = true)
    }

    private fun showState(animate: Boolean) {
        // Branches: 0 puts the icon left, 2 on top, 3 at the bottom, anything else on the right.
        toggle.text = if (collapsed) expandText else collapseText
        val icon = if (collapsed) expandDrawable else collapseDrawable
        when (drawableGravity) {
            0 -> toggle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            2 -> toggle.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
            3 -> toggle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon)
            else -> toggle.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }
        // Int.MAX_VALUE lifts the line limit, so the open text shows in full.
        val target = if (collapsed) maxCollapsedLines else Int.MAX_VALUE
        if (animate && animDuration > 0) {
            // Coerced so the animation never goes below the closed height. With 10 lines and
            // maxCollapsedLines 3, opening runs 3 to 10 and closing runs 10 to 3.
            val lines = textView.lineCount.coerceAtLeast(maxCollapsedLines)
            val from = if (collapsed) lines else maxCollapsedLines
            val to = if (collapsed) maxCollapsedLines else lines
            // The "maxLines" property is driven through setMaxLines on each frame.
            ObjectAnimator.ofInt(textView, "maxLines", from, to).setDuration(animDuration).apply {
                // After opening, the limit becomes unlimited, so the text is not held at the
                // animated line count if it later grows.
                if (!collapsed) doOnEnd { textView.maxLines = Int.MAX_VALUE }
                start()
            }
        } else {
            textView.maxLines = target
        }
        // The line count is known only after layout, so the toggle's visibility is set then.
        textView.post {
            // Shown while open so the text can be closed again; while closed, shown only if the
            // text has more lines than the closed limit.
            toggle.visibility =
                if (!collapsed || textView.lineCount > maxCollapsedLines) View.VISIBLE else View.GONE
        }
    }

    /**
     * Wraps addListener so the action runs from onAnimationEnd.
     */
    private fun ObjectAnimator.doOnEnd(action: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = action()
        })
    }
}
