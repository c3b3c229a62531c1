package com.ixbetec.akshayakalpa

import android.os.Looper
import java.net.URI
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The backend stand-in (stubs/server), started once for the test run on the port that the app's
 * base URL setting (the system property akshayakalpa.baseUrl, set by surefire) names. Its state
 * lasts across tests, so each test uses its own customer.
 */
object TestBackend {
    val server: StubServer by lazy {
        StubServer.start(URI(System.getProperty("akshayakalpa.baseUrl")).port)
    }
}

/** Runs the main looper until [done] holds; the app's calls to the stand-in answer on other threads. */
fun waitUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Idles the app, letting time pass for layout and posted work, until [done] holds. */
fun settle(done: () -> Boolean) =
    waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
