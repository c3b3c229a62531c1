// Stand-in for mancj MaterialSearchBar (not served): the app only holds it as a view in its
// bindings and calls no member of its own, so a plain layout container does.
package com.mancj.materialsearchbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MaterialSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
