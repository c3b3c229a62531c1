/*
 * Robolectric tests that drive the help screens of the running app against the test backend, each
 * signing in its own mobile number first. The FAQs test taps the Profile menu entry and checks the
 * intent that was started. It then launches a screen from that intent and checks the title, the
 * answer toggle and the support call. The policy test runs the same menu, intent and launch path
 * once per label and URL pair. The Contact us test builds its screen directly and checks each tap
 * by taking the next intent the screen started.
 */
package com.ixbetec.akshayakalpa.profile

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.contactUs.ContactUsActivity
import com.ixbetec.akshayakalpa.policies.PoliciesActivity
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.openProfileTab
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.opened
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.row
import com.ixbetec.akshayakalpa.settle
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.tapMenu
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.texts
import com.ixbetec.akshayakalpa.profile.subActivities.FaqsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** FAQs, the policy pages and Contact us, opened from the Profile menu. */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {

    /**
     * Reads TestBackend.server and discards the value, so whatever setup that access triggers
     * happens before each test body.
     */
    @Before
    fun backend() {
        TestBackend.server
    }

    @Test
    fun faqsOpenTheirAnswersAndCallSupport() {
        TestSession.signIn("9814000031")
        val profile = openProfileTab()
        tapMenu(profile, "FAQs")
        // opened() drains the recorded starts until it finds a FaqsActivity intent, so any other
        // screens opened on the way are skipped.
        val intent = opened(profile.requireActivity(), FaqsActivity::class.java)
        assertEquals("profile", intent.getStringExtra("faqType"))
        // Robolectric only records an activity start, so the recorded intent is launched here to
        // get a real FaqsActivity.
        val screen = TestSession.start(intent).get() as FaqsActivity
        assertEquals("FAQs", texts(screen.findViewById(R.id.title)).single())
        // row() polls until a laid-out row of the FAQ list contains the question text.
        val question = row(screen.findViewById<RecyclerView>(R.id.faqs_rclr), "How do I pay?")
        val answer = question.findViewById<TextView>(R.id.descTextView)
        // The answer starts hidden. texts() returns nothing for a view that isn't VISIBLE, so the
        // text check after the tap also proves the tap showed it.
        assertTrue(answer.visibility != View.VISIBLE)
        TestSession.tap(question.findViewById(R.id.titleTextView))
        assertEquals("Recharge your wallet. Each delivery is paid from the wallet.", texts(answer).single())

        // The support number is filled in after the screen opens, so the test waits for it before
        // tapping call.
        settle { screen.contactNo.isNotEmpty() }
        TestSession.tap(screen.findViewById(R.id.call_support))
        val dial = TestSession.nextStarted(screen)
        // ACTION_DIAL only opens the dialer with the number and needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:918012345678", dial.dataString)
    }

    @Test
    fun termsAndPrivacyOpenTheirOwnPages() {
        TestSession.signIn("9814000032")
        val profile = openProfileTab()
        // Each pair is a menu label and the URL its page must receive and load.
        for ((label, url) in listOf("Terms and conditions" to "https://dairy.example/terms",
            "Privacy policy" to "https://dairy.example/privacy")) {
            tapMenu(profile, label)
            // Each pass takes the next PoliciesActivity intent, so the second pass gets the start
            // caused by the second tap.
            val intent = opened(profile.requireActivity(), PoliciesActivity::class.java)
            assertEquals(url, intent.getStringExtra("url"))
            val page = TestSession.start(intent).get() as PoliciesActivity
            assertEquals(label, texts(page.findViewById(R.id.title)).single())
            // The shadow WebView records the URL passed to loadUrl without fetching anything.
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun contactUsCallsWhatsAppsAndRoutesToTheFarm() {
        TestSession.signIn("9814000033")
        // The screen is built directly rather than reached through a menu.
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val mobile = screen.findViewById<TextView>(R.id.contact_mobile)
        // The mobile field only shows the expected number once the contact details have loaded.
        settle { mobile.text.toString() == "918012345678" }
        assertEquals("Akshayakalpa Organic", texts(screen.findViewById(R.id.contact_address_title)).single())

        TestSession.tap(mobile)
        // nextStarted consumes one recorded start per call, so each check must follow its own tap
        // in the same order.
        assertEquals("tel:918012345678", TestSession.nextStarted(screen).dataString)
        TestSession.tap(screen.findViewById(R.id.whatsapp_layout))
        assertEquals("https://api.WhatsApp.com/send?phone=918012345678", TestSession.nextStarted(screen).dataString)

        // The user, at Tumakuru with location on, asks for the route to the farm.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location services and the GPS provider are switched on before a fix is simulated, so the
        // screen can read a current position when the route row is tapped.
        val locations = shadowOf(screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.3392; longitude = 77.1140; time = System.currentTimeMillis()
        })
        TestSession.tap(screen.findViewById(R.id.loc_layout))
        // saddr is the simulated fix as Doubles print it, so 77.1140 becomes 77.114. daddr is the
        // fixed destination the screen supplies.
        assertEquals("http://maps.google.com/maps?saddr=13.3392,77.114&daddr=13.2563,76.4774",
            TestSession.nextStarted(screen).dataString)
    }
}
