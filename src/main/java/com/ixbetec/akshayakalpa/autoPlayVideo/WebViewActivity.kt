package com.ixbetec.akshayakalpa.autoPlayVideo

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ixbetec.akshayakalpa.databinding.ActivityWebViewBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens an external ad's page ("url") under its "title". "id" is the ad's navigation id, used
 * when the page is shared; "from" = "share" (a deep link) makes back go to the home screen.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    private lateinit var binding: ActivityWebViewBinding
    val shareViewModel: ShareViewModel by viewModels()

    override fun onBackPressed() {
        if (intent.getStringExtra("from") == "share") {
            startActivity(Intent(this, HomeScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        binding.title.text = title
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.termsAndConditions.settings.javaScriptEnabled = true
        // Links followed inside the page stay in this view.
        binding.termsAndConditions.webViewClient = WebViewClient()
        url?.let { binding.termsAndConditions.loadUrl(it) }

        binding.share.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            shareViewModel.getShareDetails(ShareModel().apply {
                navigationCode = "EXTERNAL_AD"
                navigationId = intent.getIntExtra("id", 0)
                externalLink = url
                this.title = title
            })
            shareViewModel.shareResultRes()?.observe(this@WebViewActivity, Observer { model ->
                shareViewModel.shareResultRes()?.removeObservers(this@WebViewActivity)
                model?.apply {
                    ShareUtils().share(this@WebViewActivity, model)
                }
            })
        }
    }
}
