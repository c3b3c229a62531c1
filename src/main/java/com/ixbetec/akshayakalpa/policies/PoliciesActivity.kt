package com.ixbetec.akshayakalpa.policies

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityPoliciesBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the terms of use or the privacy policy page. The caller passes both texts ("TANDCTEXT",
 * "PRIVACYTEXT") and one "url"; the url that equals the app resources' privacy URL makes this the
 * privacy page, any other the terms page.
 */
@AndroidEntryPoint
class PoliciesActivity : Hilt_PoliciesActivity() {

    private lateinit var binding: ActivityPoliciesBinding
    private val mainApisViewModel: MainApisViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoliciesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            onBackPressed()
        }

        val url = intent.getStringExtra("url")
        val privacyUrl = mainApisViewModel.sessionManager.getAppResources()?.PRIVACYURL
        binding.title.text = if (url != null && url == privacyUrl) {
            intent.getStringExtra("PRIVACYTEXT")
        } else {
            intent.getStringExtra("TANDCTEXT")
        }

        // Same settings as the login screen's policy dialog; links open inside this view.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.isVisible = false
            }
        }
        // Without a URL the page stays blank and the bar is hidden.
        if (url != null) {
            binding.webView.loadUrl(url)
        } else {
            binding.progressBar.isVisible = false
        }
    }
}
