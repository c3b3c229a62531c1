package com.ixbetec.akshayakalpa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.introscreens.IntroScreensActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.LoginViewModel
import com.ixbetec.akshayakalpa.login.SelectCityActivity
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import androidx.lifecycle.ViewModelProvider
import `in`.aabhasjindal.otptextview.OtpTextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Signs a customer in the way a user does, through the app's own start: the launcher splash, the
 * intro screens (first run), the login screen (mobile number, then the OTP that the stand-in
 * issued), and the city screen when the server asks for one (the first city). It stops when the
 * app starts HomeScreenActivity, without opening it: the session (SharedPreferences) then holds
 * the user, tokens, city and endpoint list exactly as the program stored them. Tests then launch
 * their own screen. Call it in setup, after touching TestBackend.server.
 */
object TestSession {

    /**
     * Signs in (registering on first use) the customer with this 10-digit mobile number; a
     * [referralCode] is typed and applied at the city step, as a referred friend does.
     */
    fun signIn(mobile: String, referralCode: String? = null) = goThrough(mobile, referralCode)

    /** Goes on as a guest from the intro (the server gives a guest token), picking the first city. */
    fun signInAsGuest() = goThrough(null, null)

    private fun goThrough(mobile: String?, referralCode: String?) {
        TestBackend.server
        // The city screen asks for the location permission before it saves; the user grants it.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var controller: ActivityController<out Activity> =
            Robolectric.buildActivity(AkSplashActivity::class.java).setup()
        while (true) {
            val activity = controller.get()
            val next = nextStarted(activity)
            if (next.component?.className == HomeScreenActivity::class.java.name) {
                close(controller)
                return
            }
            val following = start(next)
            close(controller)
            controller = following
            val screen = controller.get()
            when (screen) {
                is IntroScreensActivity ->
                    tap(screen.findViewById(if (mobile == null) R.id.continue_guest else R.id.login_register_button))
                is LoginActivity -> enterOtp(screen, mobile ?: error("signInAsGuest: the app asks for a login"))
                is SelectCityActivity -> pickFirstCity(screen, referralCode)
                else -> error("signIn: unexpected screen ${screen.javaClass.name}")
            }
        }
    }

    /** Taps a view as a user does, a moment after any earlier tap (the app ignores quick repeats). */
    fun tap(view: View) {
        mLastClickTime = SystemClock.elapsedRealtime() - releaseTime
        check(view.performClick()) { "nothing happens on tapping ${view.javaClass.simpleName}" }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Waits for the next screen that [activity] starts and returns its intent. */
    fun nextStarted(activity: Activity): Intent {
        val shadow = shadowOf(activity)
        waitUntil { shadow.peekNextStartedActivity() != null }
        return shadow.nextStartedActivity
    }

    /** Creates, starts and resumes the activity that [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<out Activity> {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun close(controller: ActivityController<out Activity>) {
        controller.pause().stop().destroy()
    }

    /**
     * On the login screen: types the mobile number, asks for the OTP and types the one the
     * stand-in issued; the screen then signs in and starts the next screen (see [nextStarted]).
     */
    fun enterOtp(login: LoginActivity, mobile: String) {
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        // The screen asks for a device token as it opens; the OTP request is sent with it.
        waitUntil { viewModel.getTokenResult()?.value != null }
        login.findViewById<EditText>(R.id.mobile_number).setText(mobile)
        tap(login.findViewById(R.id.send_otp_card))
        waitUntil { login.findViewById<View>(R.id.otp_layout).visibility == View.VISIBLE }
        val otp = TestBackend.server.lastOtp(mobile) ?: error("the stand-in issued no OTP for $mobile")
        // All digits in submit the code at once.
        login.findViewById<OtpTextView>(R.id.otpView).otp = otp
    }

    private fun pickFirstCity(city: SelectCityActivity, referralCode: String?) {
        val list = city.findViewById<RecyclerView>(R.id.cities_recyclerview)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        tap(list.getChildAt(0).findViewById(R.id.city_layout))
        if (referralCode != null) {
            city.findViewById<EditText>(R.id.referral_edit_text).setText(referralCode)
            tap(city.findViewById(R.id.apply_code_btn))
            waitUntil { city.findViewById<View>(R.id.applied_txt).visibility == View.VISIBLE }
        }
        tap(city.findViewById(R.id.home_page))
    }
}
