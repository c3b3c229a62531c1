/*
 * Covers the intro screen reached on a first start: its welcome pager, which turns pages on a
 * timer; the language sheet, which reloads texts in the chosen language; and the way on as a
 * guest. The @Before builds the splash and starts the intro screen it opens. The pager, the
 * language list and the resources all arrive from the server in the background, so each test polls
 * for them with waitUntil before reading views.
 */
package com.ixbetec.akshayakalpa.auth

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel
import com.ixbetec.akshayakalpa.introscreens.IntroScreensActivity
import com.ixbetec.akshayakalpa.login.SelectCityActivity
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import com.ixbetec.akshayakalpa.utils.LanguageBottomSheetDialogFragment
import com.ixbetec.akshayakalpa.utils.getUserDto
import com.ixbetec.akshayakalpa.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: the intro pages through the server's welcome screens, changes the language, or goes on as a guest. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {

    private val session get() = ApplicationProvider.getApplicationContext<AKApplication>().sessionManager

    private lateinit var intro: IntroScreensActivity

    @Before
    fun openIntro() {
        TestBackend.server
        val splash = Robolectric.buildActivity(AkSplashActivity::class.java).setup().get()
        intro = TestSession.start(TestSession.nextStarted(splash)).get() as IntroScreensActivity
    }

    @Test
    fun pagesThroughWelcomeScreensAndChangesLanguage() {
        val pager = intro.findViewById<ViewPager>(R.id.view_pager)
        // The adapter gets its three pages first. Pages exist as child views only after layout, so
        // the second wait is needed before getChildAt(0).
        waitUntil { pager.adapter?.count == 3 }
        waitUntil { pager.childCount > 0 }
        assertEquals("Fresh organic milk", pager.getChildAt(0).findViewById<TextView>(R.id.introTitle).text.toString())
        // The pages turn by themselves every four seconds (the welcome request is made twice, and
        // its second answer may refill the pager at page 0 in between).
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); pager.currentItem == 1 }

        // Before any choice, the language label shows English.
        val label = intro.findViewById<TextView>(R.id.launguage_name)
        assertEquals("English", label.text.toString())
        // The sheet builds its rows from this LiveData, so the test waits for the language list
        // before opening the sheet.
        waitUntil { ViewModelProvider(intro)[InroPagesViewModel::class.java].languagesListResul().value != null }
        TestSession.tap(intro.findViewById(R.id.language_layout))
        val sheet = intro.supportFragmentManager.findFragmentByTag("LanguageBottomSheetDialog") as LanguageBottomSheetDialogFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewLanguages)
        waitUntil { list.childCount == 3 }
        // Picks Kannada by its text, so the order of the server's list does not matter.
        val kannada = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.languageTextView) }
            .first { it.text.toString() == "Kannada" }
        TestSession.tap(kannada)

        assertEquals("Kannada", label.text.toString())
        // The session keeps the language in two forms: the code in capitals and the display name.
        assertEquals("KANNADA", session.getLanguage())
        assertEquals("Kannada", session.getAppLanguage())
        // Choosing a language closes the sheet. The wait covers the fragment transaction.
        waitUntil { intro.supportFragmentManager.findFragmentByTag("LanguageBottomSheetDialog") == null }
        // The welcome screens and the app's texts come again in Kannada; a text without a Kannada one stays English.
        val kannadaTitles = setOf("ತಾಜಾ ಸಾವಯವ ಹಾಲು", "ಚಂದಾದಾರರಾಗಿ, ನಿಶ್ಚಿಂತರಾಗಿ", "ನಿಮ್ಮ ವಾಲೆಟ್‌ನಿಂದ ಪಾವತಿಸಿ")
        // any() is used because the pager holds several page views, and the one with a new title
        // need not be child 0.
        waitUntil { (0 until pager.childCount).any { pager.getChildAt(it).findViewById<TextView>(R.id.introTitle).text.toString() in kannadaTitles } }
        waitUntil { session.getAppResources()?.PRIVACYTEXT == "ಗೌಪ್ಯತಾ ನೀತಿ" }
        // CONTACTLINK has no Kannada text, so it keeps its English value.
        assertEquals("08012345678", session.getAppResources()?.CONTACTLINK)
    }

    @Test
    fun continueAsGuestTakesGuestTokenThenCity() {
        TestSession.tap(intro.findViewById(R.id.continue_guest))
        // Going on as a guest first stores a guest token, then starts the city screen tagged
        // intro.
        val next = TestSession.nextStarted(intro)
        assertEquals(SelectCityActivity::class.java.name, next.component?.className)
        assertEquals("intro", next.getStringExtra("from"))
        assertNotNull(session.getTokenFromPrefs())
        val guestId = session.getGuestId()!!
        // The session's user id names the guest record on the server. That record's guestKey must
        // equal the guest id stored locally.
        val guest = TestBackend.server.store().userById(getUserDto(session)!!.userId!!.toInt())
        assertTrue(guest.guest)
        assertEquals(guestId, guest.guestKey)

        // A guest picks a city and goes home.
        val city = TestSession.start(next).get()
        val cities = city.findViewById<RecyclerView>(R.id.cities_recyclerview)
        waitUntil { cities.childCount == 3 }
        // Row 1 is the second city, which has id 2 and the name Mysuru.
        TestSession.tap(cities.getChildAt(1).findViewById(R.id.city_layout))
        TestSession.tap(city.findViewById(R.id.home_page))
        assertEquals(HomeScreenActivity::class.java.name, TestSession.nextStarted(city).component?.className)
        assertEquals(2, guest.cityId)
        assertEquals("Mysuru", session.getCityName())
    }
}
