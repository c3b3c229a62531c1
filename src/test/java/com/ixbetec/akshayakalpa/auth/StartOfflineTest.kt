package com.ixbetec.akshayakalpa.auth

import android.view.ViewGroup
import android.widget.TextView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import com.ixbetec.akshayakalpa.waitUntil
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job: with the server out of reach the splash shows the "couldn't reach server" alert. The app's
 * base URL setting is read once per process, so this class runs in a sandbox of its own (its own
 * instrumentation setting) that starts with the setting pointing at a closed port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ixbetec.akshayakalpa.di"])
class StartOfflineTest {

    companion object {
        private var setting: String? = null

        @BeforeClass
        @JvmStatic
        fun pointAtClosedPort() {
            val port = ServerSocket(0).use { it.localPort }
            setting = System.setProperty("akshayakalpa.baseUrl", "http://127.0.0.1:$port/")
        }

        @AfterClass
        @JvmStatic
        fun restore() {
            System.setProperty("akshayakalpa.baseUrl", setting!!)
        }
    }

    @Test
    fun splashShowsCouldNotReachServer() {
        val splash = Robolectric.buildActivity(AkSplashActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.cardView)
        assertEquals("Network Error", alert.findViewById<TextView>(R.id.alertTitle).text.toString())
        assertEquals(
            "Oops! Couldn't reach server. Check your internet connection",
            alert.findViewById<TextView>(R.id.alertMessage).text.toString()
        )
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }
}
