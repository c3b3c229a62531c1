// Stand-in for cachapa ExpandableLayout (not served): a container that shows (expand) or hides
// (collapse) its content. Starts collapsed, like the library's default.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isExpanded: Boolean = false
        private set

    init {
        visibility = GONE
    }

    fun expand() {
        isExpanded = true
        visibility = VISIBLE
    }

    fun collapse() {
        isExpanded = false
        visibility = GONE
    }
}
