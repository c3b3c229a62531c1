package com.ixbetec.akshayakalpa.legacy

import android.Manifest
import android.content.Context
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.app.GetLocationActivity
import com.app.OtpActivity
import com.app.PhoneNumber
import com.app.ReferCustomerActivity
import com.app.ReverseLogistics.ReverseLogisticsActivity
import com.app.ReverseLogistics.ReverseLogisticsDetails
import com.app.SearchableSpinner.SearchableSpinner
import com.app.SplashActivity
import com.app.calander.CalendarActivity
import com.app.extra.MilkMan
import com.app.subscription.Subscription
import com.app.subscription.SubscriptionProductDetails
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession.nextStarted
import com.ixbetec.akshayakalpa.TestSession.start
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.profile.subActivities.ViewProfileDetailsActivity
import com.ixbetec.akshayakalpa.waitUntil
import java.time.Duration
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.Store

/** The older generation's screens (com.app), registered in the manifest, against the stand-in's old paths. */
@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("ak_app_pref", Context.MODE_PRIVATE)

    @Before
    fun device() {
        TestBackend.server
        // The splash asks for SMS reading before it loads the settings; the user allows it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS)
        // The phone screen hashes the app's signing certificate for the SMS Retriever.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("c0ffee"))
    }

    @Test
    fun splashLoadsTheSettingsThenAGuestPicksRegionAndLocation() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = nextStarted(splash)
        assertNull("no app-update dialog", ShadowAlertDialog.getLatestAlertDialog())
        val location = start(next).get() as GetLocationActivity
        assertEquals("918012345678", JSONObject(prefs.getString("local_url", "")!!).getString("CONTACT_US"))

        val regions = location.requireViewById<SearchableSpinner>(R.id.region_spn)
        waitUntil { regions.adapter?.count == 3 }
        layOut()
        // The first region, Bengaluru, needs no location; Mysuru lists its areas.
        assertEquals(View.GONE, location.requireViewById<View>(R.id.find_location_ll).visibility)
        regions.setSelection(1, false)
        layOut()
        val areas = location.requireViewById<SearchableSpinner>(R.id.location_spn)
        waitUntil { areas.adapter?.count == 1 }
        assertEquals("Mysuru, PIN 570xxx", areas.adapter.getItem(0))
        layOut() // the first area is picked
        tap(location.requireViewById(R.id.btn_continue))
        assertEquals(CategoriesActivity::class.java.name, nextStarted(location).component!!.className)
        val guest = JSONObject(prefs.getString("user-login", "")!!)
        assertEquals("2", guest.getString("region_id"))
        assertEquals("2", guest.getString("location_id"))
    }

    @Test
    fun otpLoginThenTheOldAccountScreensShowTheCustomersData() {
        val mobile = "9000017001"
        // A new number: a wrong code is refused, the right one leads a new customer to the profile form.
        var otp = requestOtp(mobile)
        verify(otp, "00000")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == "Invalid OTP" }
        verify(otp, TestBackend.server.lastOtp(mobile)!!)
        assertEquals(ViewProfileDetailsActivity::class.java.name, nextStarted(otp).component!!.className)

        // The shop's record of the customer: Mysuru, a daily 500 ml milk subscription since two days ago.
        val user = TestBackend.server.store().user(mobile)
        user.cityId = 2
        user.subs.add(Store.Sub().apply {
            id = 9_017_001; productId = 1; skuId = 11; qty = 1; frequency = "EveryDay"; slotId = 1
            start = LocalDate.now().minusDays(2)
        })
        // Signing in again as a registered customer stores the customer for the old screens.
        otp = requestOtp(mobile)
        verify(otp, TestBackend.server.lastOtp(mobile)!!)
        assertEquals(CategoriesActivity::class.java.name, nextStarted(otp).component!!.className)
        assertEquals(user.id.toString(), JSONObject(prefs.getString("user-login", "")!!).getString("customer_id"))

        val profile = Robolectric.buildActivity(MilkMan::class.java).setup().get()
        waitUntil { profile.requireViewById<TextView>(R.id.subscription_count).text == "1" }
        assertEquals(mobile, profile.requireViewById<TextView>(R.id.phone_number).text.toString())

        val subscriptions = Robolectric.buildActivity(Subscription::class.java).setup().get()
        val list = subscriptions.requireViewById<ListView>(R.id.listView)
        waitUntil { list.adapter.count == 1 }
        assertTrue("the list and its buttons are shown", list.isShown)
        assertEquals("Akshayakalpa Organic Toned Milk", (list.adapter.getItem(0) as SubscriptionProductDetails).productName)

        prefs.edit().putString("cron_date", LocalDate.now().plusDays(1).toString()).commit()
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        val bookings = calendar.requireViewById<ListView>(R.id.bookings_listview)
        waitUntil { bookings.adapter.count == 1 }
        assertTrue(calendar.requireViewById<GridView>(R.id.calendarView).adapter.count >= 28)

        // Bottles delivered so far: two days ago, yesterday and today.
        val bottles = Robolectric.buildActivity(ReverseLogisticsActivity::class.java).setup().get()
        val rows = bottles.requireViewById<ListView>(R.id.reverse_logistic_lv).adapter
        assertEquals(1, rows.count)
        assertEquals("3", (rows.getItem(0) as ReverseLogisticsDetails).balance)

        val refer = Robolectric.buildActivity(ReferCustomerActivity::class.java).setup().get()
        val code = refer.requireViewById<TextView>(R.id.refer_code_tv)
        waitUntil { code.text.isNotEmpty() }
        assertEquals(user.referralCode, code.text.toString())
        // The referrer's bonus is the user's; the friend gets the referee's.
        assertTrue(refer.requireViewById<TextView>(R.id.step3tv).text.contains("friends will get Rs.0 in their wallets and you get Rs.50 "))
    }

    /** Lets the screen lay out its views (a spinner reports its first item once laid out). */
    private fun layOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The phone screen asks the stand-in for an OTP and opens the OTP screen. */
    private fun requestOtp(mobile: String): OtpActivity {
        val phone = Robolectric.buildActivity(PhoneNumber::class.java).setup().get()
        phone.requireViewById<EditText>(R.id.phone_number).setText(mobile)
        tap(phone.requireViewById(R.id.button2))
        return start(nextStarted(phone)).get() as OtpActivity
    }

    private fun verify(screen: OtpActivity, code: String) {
        screen.requireViewById<EditText>(R.id.otp).setText(code)
        tap(screen.requireViewById(R.id.button2))
    }
}
