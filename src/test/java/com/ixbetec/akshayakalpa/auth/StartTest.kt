/*
 * Checks the first and the second app start. On the first, the splash fetches the endpoint list
 * and the app resources from the test server, stores them in the session and starts the intro. On
 * a later start it goes to login instead. The @Before only reads TestBackend.server, so the
 * backend is ready before any splash is built.
 */
package com.ixbetec.akshayakalpa.auth

import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.introscreens.IntroScreensActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job: the app starts, the splash loads the endpoint list and the resources, and moves on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    @Test
    fun splashLoadsEndpointsAndResourcesThenOpensIntroOnceThenLogin() {
        val splash = Robolectric.buildActivity(AkSplashActivity::class.java).setup().get()
        assertEquals(IntroScreensActivity::class.java.name, TestSession.nextStarted(splash).component?.className)
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing)

        val session = ApplicationProvider.getApplicationContext<AKApplication>().sessionManager
        // The stored endpoint list carries the test server's address as its root URL, and the
        // session's root URL matches it.
        assertEquals(TestBackend.server.baseUrl(), session.getAllApis()?.ROOTURL)
        assertEquals(TestBackend.server.baseUrl(), session.getRootUrl())
        // The resources are in the session by the time the intro starts.
        assertEquals("Login or sign up", session.getAppResources()?.LOGINTITLE)

        // The intro is shown on the first start only.
        val again = Robolectric.buildActivity(AkSplashActivity::class.java).setup().get()
        // The session persists between the two splashes in one test, so the second start skips the
        // intro.
        assertEquals(LoginActivity::class.java.name, TestSession.nextStarted(again).component?.className)
    }
}
