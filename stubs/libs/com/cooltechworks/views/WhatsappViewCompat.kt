// Stand-in for cooltechworks WhatsappFormatting (not served): WhatsApp-style *bold*, _italic_ and
// ~strike~ marks in a TextView's text become real spans, the marks themselves are dropped.
package com.cooltechworks.views

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView

object WhatsappViewCompat {
    private val formats: List<Pair<Char, () -> Any>> = listOf(
        '*' to { StyleSpan(Typeface.BOLD) },
        '_' to { StyleSpan(Typeface.ITALIC) },
        '~' to { StrikethroughSpan() }
    )

    @JvmStatic
    fun applyFormatting(textView: TextView) {
        val text = SpannableStringBuilder(textView.text ?: return)
        for ((mark, span) in formats) {
            val regex = Regex("\\Q$mark\\E([^$mark\\n]+)\\Q$mark\\E")
            var from = 0
            while (true) {
                val match = regex.find(text, from) ?: break
                val inner = match.groupValues[1]
                val start = match.range.first
                text.replace(start, match.range.last + 1, inner)
                text.setSpan(span(), start, start + inner.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                from = start + inner.length
            }
        }
        textView.text = text
    }
}
