package com.ixbetec.akshayakalpa.autoPlayVideo

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * A WebView set up for the app's content pages (terms, policies, ad pages): DOM storage on, pages
 * laid out to the screen width, zoom by pinch without the on-screen buttons, and plain-http
 * pictures allowed inside https pages. The caller still chooses JavaScript and the WebViewClient.
 */
class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
