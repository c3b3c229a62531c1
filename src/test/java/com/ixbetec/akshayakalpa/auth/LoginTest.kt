/*
 * Tests the login screen's sign-in with a mobile number and OTP, reading the issued code from the
 * test server instead of from a message. The @Before goes through splash, intro and login, then
 * waits for the view model's token result, so each test starts only after that call has answered.
 * The helpers type a number and tap send, check whether the OTP panel is showing, and set the OTP
 * view. Setting the OTP view is the only step between typing the code and the next screen. After
 * sign-in, an account without a city goes to the city screen and one with a city goes home.
 */
package com.ixbetec.akshayakalpa.auth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.LoginViewModel
import com.ixbetec.akshayakalpa.login.SelectCityActivity
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import com.ixbetec.akshayakalpa.waitUntil
import `in`.aabhasjindal.otptextview.OtpTextView
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job: sign in with a mobile number and the OTP the server issued. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * These are getters, so each read goes through the current application and backend instead of
     * a reference held from construction.
     */
    private val session get() = ApplicationProvider.getApplicationContext<AKApplication>().sessionManager
    private val server get() = TestBackend.server

    private lateinit var login: LoginActivity

    /** The app's start up to the login screen, past the intro, with its device token in. */
    @Before
    fun openLogin() {
        TestBackend.server
        val splash = Robolectric.buildActivity(AkSplashActivity::class.java).setup().get()
        val intro = TestSession.start(TestSession.nextStarted(splash)).get()
        TestSession.tap(intro.findViewById(R.id.login_register_button))
        login = TestSession.start(TestSession.nextStarted(intro)).get() as LoginActivity
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        // Tests begin only once the token request has answered.
        waitUntil { viewModel.getTokenResult()?.value != null }
    }

    private fun requestOtp(mobile: String) {
        login.findViewById<EditText>(R.id.mobile_number).setText(mobile)
        TestSession.tap(login.findViewById(R.id.send_otp_card))
    }

    /**
     * The OTP panel shows only after the server has answered the OTP request, so callers poll
     * this.
     */
    private fun otpScreenShown() = login.findViewById<View>(R.id.otp_layout).visibility == View.VISIBLE

    private fun typeOtp(otp: String) {
        login.findViewById<OtpTextView>(R.id.otpView).otp = otp
    }

    @Test
    fun newCustomerSignsInThenIsAskedForCity() {
        val mobile = "9000000101"
        // The number must be ten digits starting with 6 to 9.
        requestOtp("5000000101")
        assertEquals("Please enter valid 10 digit phone number", ShadowToast.getTextOfLatestToast())
        // No OTP was issued for the rejected number: it never reached the server.
        assertNull(server.lastOtp("5000000101"))

        requestOtp(mobile)
        waitUntil { otpScreenShown() }
        typeOtp(server.lastOtp(mobile)!!)

        assertEquals(SelectCityActivity::class.java.name, TestSession.nextStarted(login).component?.className)
        val user = server.store().user(mobile)!!
        // A new account has city 0, which is what sends it to the city screen.
        assertEquals(0, user.cityId)
        assertEquals(user.id.toString(), session.getUserId())
        assertEquals(mobile, session.getMobileNo())
        assertEquals(true, session.getLoginStatus())
        assertNotNull(session.getTokenFromPrefs())
        assertTrue(session.getDeviceInfo())
    }

    @Test
    fun customerWithCityGoesHome() {
        // 9876543210 is an account already in the store, and it already has a city.
        requestOtp("9876543210")
        waitUntil { otpScreenShown() }
        typeOtp(server.lastOtp("9876543210")!!)
        assertEquals(HomeScreenActivity::class.java.name, TestSession.nextStarted(login).component?.className)
        assertEquals(server.store().user("9876543210")!!.id.toString(), session.getUserId())
    }

    @Test
    fun wrongOtpShowsServerMessageAndStays() {
        val mobile = "9000000102"
        requestOtp(mobile)
        waitUntil { otpScreenShown() }
        val otp = server.lastOtp(mobile)!!
        // Counts the store's log entries before the failure, so that a new entry can be detected.
        val logs = server.store().logs().size
        // Types any code other than the issued one: 22222 if the issued code is 11111, otherwise
        // 11111.
        typeOtp(if (otp == "11111") "22222" else "11111")

        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertTrue(otpScreenShown())
        // peek leaves the queue intact, so this only checks that nothing was started.
        assertNull(shadowOf(login).peekNextStartedActivity())
        // The failure is reported to the server's pre-login log.
        waitUntil { server.store().logs().size > logs }
        // The issued code still signs in, and starts the next screen once.
        typeOtp(otp)
        assertEquals(SelectCityActivity::class.java.name, TestSession.nextStarted(login).component?.className)
        // After one more second of main-looper time the queue is still empty, so the correct code
        // started the city screen exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun resendAfterCountdownSendsNewOtp() {
        val mobile = "9000000103"
        requestOtp(mobile)
        waitUntil { otpScreenShown() }
        val resend = login.findViewById<TextView>(R.id.resend_otp)
        // While the countdown runs, the resend link is hidden and the counter text is shown.
        assertEquals(View.GONE, resend.visibility)
        assertTrue(login.findViewById<TextView>(R.id.otp_counter).text.startsWith("Resend OTP in 4"))

        // 46 seconds of main-looper time run the countdown out, which shows the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        assertEquals(View.VISIBLE, resend.visibility)
        var issued = 0
        // Counts the OTPs the server issues from here on, so that only the resend is counted.
        server.onOtp { issued++ }
        try {
            TestSession.tap(resend)
            val dialog = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.cardView)
            assertEquals("OTP sent", dialog.findViewById<TextView>(R.id.alertTitle).text.toString())
            waitUntil { issued == 1 }
        } finally {
            // Puts a printing hook back even when an assertion fails, so the counting hook does
            // not outlive this test.
            server.onOtp { println(it) }
        }
        // The link hides again after the resend.
        waitUntil { resend.visibility == View.GONE }
        // lastOtp now gives the resent code, and that code signs in.
        typeOtp(server.lastOtp(mobile)!!)
        assertEquals(SelectCityActivity::class.java.name, TestSession.nextStarted(login).component?.className)
    }
}
