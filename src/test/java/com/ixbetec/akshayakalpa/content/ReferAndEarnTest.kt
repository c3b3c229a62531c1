/*
 * Exercises the refer-and-earn screens under Robolectric against TestBackend's server store. The
 * first test checks the referral code shown, the how-it-works steps and the share link. The second
 * signs in a referrer, logs out, signs in a friend with the referrer's code, and then returns to
 * the referrer to find the friend pending in the earnings list. logOut clears the session in
 * ak_shared_pref the way SessionManagerImpl does, so that the next signIn starts fresh.
 */
package com.ixbetec.akshayakalpa.content

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.referAndEarnPackage.EarningsActivity
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn
import com.ixbetec.akshayakalpa.session.SessionManagerImpl
import com.ixbetec.akshayakalpa.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Refer and earn: the user's code, how it works, sharing the link, and the referrer's earnings. */
@RunWith(RobolectricTestRunner::class)
class ReferAndEarnTest {

    @Test
    fun showsTheCodeHowItWorksAndSharesTheLink() {
        TestSession.signIn("9000015001")
        val screen = Robolectric.buildActivity(ReferAndEarn::class.java).setup().get()
        val code = screen.findViewById<TextView>(R.id.referral_code)
        waitUntil { code.text.isNotEmpty() }
        // The code on screen must equal the one the server stored for this user.
        assertEquals(TestBackend.server.store().user("9000015001").referralCode, code.text.toString())
        // The how-it-works list has exactly three steps.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rae_how_it_works_rclr).adapter!!.itemCount)

        tap(screen.findViewById(R.id.invite_now))
        val chooser = TestSession.nextStarted(screen)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link must carry the code both in the text and as its ref query parameter.
        assertTrue(text, text.contains(code.text) && text.contains("ref=${code.text}"))
    }

    @Test
    fun aCodeAppliedAtTheCityStepShowsInTheReferrersEarnings() {
        TestSession.signIn("9000015002")
        val code = TestBackend.server.store().user("9000015002").referralCode
        logOut()
        // The referrer's code is passed at sign-in, and the server links the friend by storing the
        // referrer's id as referredBy.
        TestSession.signIn("9000015003", referralCode = code)
        assertEquals(TestBackend.server.store().user("9000015002").id, TestBackend.server.store().user("9000015003").referredBy)

        logOut()
        TestSession.signIn("9000015002")
        val refer = Robolectric.buildActivity(ReferAndEarn::class.java).setup().get()
        // The pending count on the referrer's screen shows the one friend who has signed up.
        waitUntil { refer.findViewById<TextView>(R.id.pending).text == "1" }
        tap(refer.findViewById(R.id.earnings_button))
        val earnings = TestSession.start(TestSession.nextStarted(refer)).get() as EarningsActivity
        // Nothing has been earned yet, and the amount is shown with a space after the rupee sign.
        assertEquals("₹ 0", earnings.findViewById<TextView>(R.id.total_earned_amount).text.toString())
        // No first order yet: nothing completed, the friend waits under Pending.
        val none = earnings.findViewById<TextView>(R.id.no_referrals)
        waitUntil { none.text == "No completed referrals yet" }
        // Tapping the pending tab switches the list to referrals that are not completed.
        tap(earnings.findViewById(R.id.pending_layout))
        val list = earnings.findViewById<RecyclerView>(R.id.recycler_view)
        // Both the adapter count and the laid-out child count must be 1 before the row is read.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 && list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Pending", row.findViewById<TextView>(R.id.earn_status_txt).text.toString())
        // The friend's name cell ends with the last four digits of the number that signed in.
        assertTrue(row.findViewById<TextView>(R.id.earn_user_name).text.endsWith("5003"))
        // The stand-in registers every referral at 12:00:00, i.e. noon.
        val date = row.findViewById<TextView>(R.id.earn_user_date).text.toString()
        assertTrue("joined at noon but shown as \"$date\"", date.endsWith(", 12:00 PM"))
    }

    /** Logs the user out as the profile screen does once the server has logged them out. */
    private fun logOut() {
        val prefs = ApplicationProvider.getApplicationContext<Application>()
            .getSharedPreferences("ak_shared_pref", Context.MODE_PRIVATE)
        // Removes the stored session and clears the guest id on the same preferences file that the
        // app reads.
        SessionManagerImpl(prefs).apply { RemoveSessionData(); saveGuestId(null) }
    }
}
