// Stand-in for mthli Knife (not served): an EditText that shows HTML as styled text.
package io.github.mthli.knife

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.text.HtmlCompat

class KnifeText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditText(context, attrs) {

    fun fromHtml(source: String) {
        setText(HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }
}
