/*
 * Drives a new customer from the app's first screen to the city screen, then checks what that
 * screen sends to the server: the chosen city, a referral code, and location fixes. The @Before
 * method walks through splash, intro, login and OTP, grants the fine-location permission by hand
 * and leaves the city screen in the city field. Each test then reads that screen's views and
 * checks the result in the test server's store for the same mobile number. Each run signs up a
 * number of its own, so the tests do not depend on one another's order.
 */
package com.ixbetec.akshayakalpa.auth

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.SelectCityActivity
import com.ixbetec.akshayakalpa.serviceses.LocationPollingService
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import com.ixbetec.akshayakalpa.utils.getUserDto
import com.ixbetec.akshayakalpa.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job: a new customer picks a city, applies a friend's referral code and goes home. */
@RunWith(RobolectricTestRunner::class)
class CityTest {

    companion object {
        /**
         * Shared by every instance of the class. JUnit builds a new instance for each test, so
         * each instance initializer below takes the next value.
         */
        private var next = 201
    }

    private val session get() = ApplicationProvider.getApplicationContext<AKApplication>().sessionManager
    /**
     * The first instance gets 9000000201 and moves next to 202, and the second gets 9000000202, so
     * no two tests sign up the same number.
     */
    private val mobile = "9000000" + next++
    private lateinit var city: SelectCityActivity

    /** Signs a new customer in through the app's start; the server then asks for a city. */
    @Before
    fun signInUntilCity() {
        // The value is thrown away. The read only makes sure that whatever getting the server sets
        // up is done before the splash is built.
        TestBackend.server
        val splash = Robolectric.buildActivity(AkSplashActivity::class.java).setup().get()
        // Each screen is reached by starting the intent the one before it fired, so these steps
        // must run in this order.
        val intro = TestSession.start(TestSession.nextStarted(splash)).get()
        TestSession.tap(intro.findViewById(R.id.login_register_button))
        val login = TestSession.start(TestSession.nextStarted(intro)).get() as LoginActivity
        TestSession.enterOtp(login, mobile)
        city = TestSession.start(TestSession.nextStarted(login)).get() as SelectCityActivity
        // The screen asks for the location; the user allows it.
        val request = shadowOf(city).lastRequestedPermission
        // The screen must ask for exactly one permission: single() fails on none or on several.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Granting in the shadow application does not call the activity back, so the result is
        // delivered by hand with the request's own code.
        city.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The system's permission screen was the first thing the city screen started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(city).nextStartedActivity.action)
    }

    @Test
    fun savesCityAndReferralCodeThenHome() {
        val cities = city.findViewById<RecyclerView>(R.id.cities_recyclerview)
        // The list fills from a server answer, so the test waits until all three rows are laid out
        // before it reads row 0.
        waitUntil { cities.childCount == 3 }
        assertEquals("Bengaluru", cities.getChildAt(0).findViewById<TextView>(R.id.cityNameTextView).text.toString())

        TestSession.tap(city.findViewById(R.id.i_have_code))
        // Typing a code does not apply it.
        city.findViewById<EditText>(R.id.referral_edit_text).setText("asha50")
        // A typed code must be applied before going on.
        TestSession.tap(cities.getChildAt(0).findViewById(R.id.city_layout))
        TestSession.tap(city.findViewById(R.id.home_page))
        // Going home with a typed but unapplied code is refused with this toast.
        assertEquals("Please click the apply button to use the referral code", ShadowToast.getTextOfLatestToast())

        val apply = city.findViewById<TextView>(R.id.apply_code_btn)
        TestSession.tap(apply)
        // Applying runs in the background. The button text turning to APPLIED marks the server's
        // answer.
        waitUntil { apply.text.toString() == "APPLIED" }
        val user = TestBackend.server.store().user(mobile)!!
        // The code resolves to the account with mobile 9876543210, and the server records that
        // account's id as the referrer.
        assertEquals(TestBackend.server.store().user("9876543210")!!.id, user.referredBy)

        TestSession.tap(city.findViewById(R.id.home_page))
        // With the code applied, the same tap now opens the home screen.
        assertEquals(HomeScreenActivity::class.java.name, TestSession.nextStarted(city).component?.className)
        // Row 0, Bengaluru, is the city with id 1 on the server.
        assertEquals(1, user.cityId)
        // The renewed login the session now holds carries the city.
        assertEquals(1, getUserDto(session)?.cityId)
        assertEquals("Bengaluru", session.getCityName())
    }

    @Test
    fun unknownReferralCodeIsMarkedInvalid() {
        val cities = city.findViewById<RecyclerView>(R.id.cities_recyclerview)
        waitUntil { cities.childCount == 3 }
        TestSession.tap(city.findViewById(R.id.i_have_code))
        city.findViewById<EditText>(R.id.referral_edit_text).setText("NOSUCH")
        // A city is picked first, as on the valid-code path, so only the code differs between the
        // two tests.
        TestSession.tap(cities.getChildAt(0).findViewById(R.id.city_layout))
        TestSession.tap(city.findViewById(R.id.apply_code_btn))
        val invalid = city.findViewById<TextView>(R.id.applied_code_btn)
        // The verdict shows in a separate view that becomes visible only once the server has
        // answered.
        waitUntil { invalid.visibility == View.VISIBLE }
        assertEquals("INVALID", invalid.text.toString())
        // A rejected code leaves the referrer unset on the server.
        assertNull(TestBackend.server.store().user(mobile)!!.referredBy)
    }

    @Test
    fun allowedLocationIsPolledAndReportedToServer() {
        // The set-up's permission grant started this service. It is read from the started-services
        // queue, which the activity queue checked in the set-up does not touch.
        val started = shadowOf(city).nextStartedService
        assertEquals(LocationPollingService::class.java.name, started.component?.className)
        // Builds the service from that same intent, then runs onCreate and onStartCommand with
        // flags 0 and start id 1.
        val service = Robolectric.buildService(LocationPollingService::class.java, started).create().startCommand(0, 1).get()
        // A fix from the location provider, in Bengaluru.
        service.sendToServer(Location("gps").apply { latitude = 12.9716; longitude = 77.5946; accuracy = 5f })
        val user = TestBackend.server.store().user(mobile)!!
        // Uploading runs in the background. The store keeps the coordinates as strings, so they
        // are compared as text.
        waitUntil { user.lat == "12.9716" }
        assertEquals("77.5946", user.lng)
    }
}
