package com.ixbetec.akshayakalpa

import android.app.Activity
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Starts the program (README: "Start"): the backend stand-in, then the app's launcher under
 * Robolectric, from the manifest's application and launcher activity; prints each screen it opens
 * until one waits for the user. Not a test of its own (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun start() {
        println("Backend stand-in: ${TestBackend.server.baseUrl()}")
        var controller: ActivityController<out Activity> =
            Robolectric.buildActivity(AkSplashActivity::class.java).setup()
        println("Screen: ${controller.get().javaClass.simpleName}")
        val next = TestSession.nextStarted(controller.get())
        controller = TestSession.start(next)
        println("Screen: ${controller.get().javaClass.simpleName}, waiting for the user")
    }
}
