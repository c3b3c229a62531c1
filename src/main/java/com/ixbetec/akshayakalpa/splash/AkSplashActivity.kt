package com.ixbetec.akshayakalpa.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.BranchDeepLinkHandler
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityAkSplashBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.modles.Navigation
import com.ixbetec.akshayakalpa.introscreens.IntroScreensActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.SelectCityActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NotificationObject

/**
 * Launcher. Loads the endpoint list and then the app resources into the session, and moves on by
 * the session's state. A notification tap arrives here with "fromNoty" = "Yes" and either the
 * navigation payload under "json" or a link under "gcm_webUrl".
 */
@AndroidEntryPoint
class AkSplashActivity : Hilt_AkSplashActivity() {

    private lateinit var binding: ActivityAkSplashBinding
    private val mainApisViewModel: MainApisViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAkSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model outlives the recreate done by the alert's retry, so the earlier failure
        // is cleared before observing; otherwise it would be shown again at once.
        mainApisViewModel.getErrorMessages().value = null
        mainApisViewModel.getErrorMessages().observe(this) { message ->
            message?.let { (application as AKApplication).showTimeoutAlert(this, it) }
        }
        // getApis keeps the loader on until the app resources have arrived; false then means done.
        mainApisViewModel.isLoading().observe(this) { loading ->
            if (loading == false && mainApisViewModel.sessionManager.getAppResources() != null) {
                moveOn()
            }
        }
        // Each start offers an optional update again, until the user closes its sheet.
        mainApisViewModel.sessionManager.saveAppUpdateSkip(true)
        mainApisViewModel.getApis("api/ak-utils/getApis", "production")
        mainApisViewModel.getMoEngageEvents()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A notification tapped while this screen is on top brings its extras here.
        setIntent(intent)
    }

    private fun moveOn() {
        if (isFinishing) return
        val sessionManager = mainApisViewModel.sessionManager
        val next = when {
            sessionManager.getLoginStatus() == true && sessionManager.getTokenFromPrefs() != null -> {
                // Same rule as after login: a user without a city picks one first.
                if (sessionManager.getGuestId() == null && mainApisViewModel.userDto?.cityId == 0 &&
                    sessionManager.getCityName() == null
                ) {
                    Intent(this, SelectCityActivity::class.java)
                } else {
                    if (openNotification()) return
                    Intent(this, HomeScreenActivity::class.java)
                }
            }
            !sessionManager.getIntroScreensStatus() -> {
                sessionManager.saveInroScreensStatus(true)
                Intent(this, IntroScreensActivity::class.java)
            }
            else -> Intent(this, LoginActivity::class.java)
        }
        startActivity(next)
        finish()
    }

    /**
     * Opens the screen a tapped notification points at, through the deep-link navigation; false
     * when the launch came from no notification with a payload.
     */
    private fun openNotification(): Boolean {
        if (intent.getStringExtra("fromNoty") != "Yes") return false
        val json = intent.getStringExtra("json")
        val webUrl = intent.getStringExtra("gcm_webUrl")
        val navigation = when {
            json != null -> {
                val notification = Gson().fromJson(json, NotificationObject::class.java)
                Navigation(
                    navigationCode = notification.navigationCode,
                    navigationId = notification.navigationId.toIntOrNull()
                )
            }
            !webUrl.isNullOrEmpty() -> Navigation(navigationCode = "EXTERNAL_AD", externalLink = webUrl)
            else -> return false
        }
        BranchDeepLinkHandler(this, mainApisViewModel, addToCartViewModel)
            .navigationListener(this, navigation)
        // Codes that start their screen without finishing the caller leave the splash behind.
        finish()
        return true
    }
}
