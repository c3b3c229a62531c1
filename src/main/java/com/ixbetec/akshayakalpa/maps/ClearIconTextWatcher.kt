/*
 * Watches a text field, showing the optional clear icon while it holds text and hiding it when
 * empty. After each edit it removes a disallowed first character or collapses double dots.
 */
package com.ixbetec.akshayakalpa.maps

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

/**
 * Handles clear icon visibility and input prevention.
 * Pin code watcher
 */
private val SPECIAL_CHARACTERS = Regex("^[ .,_+\\-/*%=&!#@\$^~`\\(\\)\\[\\]:;\"'<>?\u00a3\u20b9\u00a3_&+\\(\\)/*\":;!?'~|`\u2022\u221a\u03c0\u00f7\u00d7\u00a7\u2206\u20ac\u00a5\$\u00a2^\u00b0={}\\%\u00a9\u00ae\u2122\u2713><\\\\]")
/**
 * A null clearText makes onTextChanged do nothing, while the input filtering in afterTextChanged
 * still runs.
 */
class ClearIconTextWatcher(
    private val clearText: ImageView?
) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun afterTextChanged(editable: Editable) {
        val charSequence = editable.toString()
        if (charSequence.isNotEmpty()) {
            // Prevent the first character from being a special character.
           if (SPECIAL_CHARACTERS.containsMatchIn(charSequence)) {
                // Only index 0 is removed. Editing the Editable inside afterTextChanged calls this
                // method again, so several disallowed leading characters are removed one per pass.
                editable.replace(0, 1, "")
                return
            }
            if (charSequence.contains("..")) {
                // Replacement runs left to right without overlap, so "a...b" becomes "a..b". The
                // edit below fires this watcher again, which gives "a.b".
                val new = charSequence.replace("..", ".")
                editable.replace(0, charSequence.length, new)
            }
        }
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (charSequence.length > 0) {
            // setVisibility returns Unit, so the elvis return is taken only when clearText is
            // null.
            clearText?.setVisibility(View.VISIBLE) ?: return
        } else {
            clearText?.setVisibility(View.GONE) ?: return
        }
    }
}
