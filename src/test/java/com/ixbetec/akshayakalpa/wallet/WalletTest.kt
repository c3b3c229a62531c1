/*
 * Covers the home screen's Wallet tab: balance and offers, the low-balance alert, a recharge, and
 * the maximum amount. openWalletTab writes the balance into the test backend's user before the
 * home screen opens, selects the Wallet tab, and clears the activities the home screen started, so
 * later intent checks see only what the test caused. The tests read the fragment's views through
 * its binding. A recharge first comes back unpaid, which reopens the home screen on the wallet
 * tab; the test then calls the payment success callback itself and follows the started done
 * screen.
 */
package com.ixbetec.akshayakalpa.wallet

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.WalletDoneActivity
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.WalletFragment
import com.ixbetec.akshayakalpa.settle
import com.ixbetec.akshayakalpa.waitUntil
import com.razorpay.PaymentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Wallet tab: balance and offers, the low-balance alert, and a recharge. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    @Test
    fun showsTheBalanceAndOffersAndStoresTheLowBalanceAlert() {
        val wallet = openWalletTab("9000013001", balance = 750.0)
        waitUntil { wallet.binding.walletBalance.text.isNotEmpty() }
        // The balance of 750.0 is shown with no decimals.
        assertEquals("₹750", wallet.binding.walletBalance.text.toString())
        val offers = wallet.binding.walletOffersRecyclerView
        // Both the item count and a laid-out child are awaited, because getChildAt(0) needs a row
        // that has been drawn.
        settle { offers.adapter?.itemCount == 3 && offers.childCount > 0 }
        assertEquals("Get ₹20 cashback", offers.getChildAt(0).findViewById<TextView>(R.id.discount_amount).text.toString())
        // The slider starts at the limit the server holds.
        assertEquals("( 100 )", wallet.binding.lowBalAmountTxt.text.toString())

        // The slider value is set directly; the button sends it, and the toast and the stored
        // limit both confirm the result.
        wallet.binding.sliderBalance.value = 500f
        tap(wallet.binding.setNotificationBtn)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Alert for balance below ₹500 set Successfully" }
        assertEquals(500, TestBackend.server.store().user("9000013001").lowNotifyLimit)
    }

    @Test
    fun aRechargeIsUnpaidUntilThePaymentIsReportedThenCreditsTheWallet() {
        val wallet = openWalletTab("9000013002", balance = 200.0)
        val home = wallet.requireActivity() as HomeScreenActivity
        waitUntil { wallet.binding.amountsRecycler.adapter != null }
        wallet.binding.amountEditTxt.setText("1000")
        // An amount of 1000 qualifies for a cashback of ₹20, which shows up again in the totals
        // below.
        assertEquals("You are eligible ₹20 cashback.", wallet.binding.discountTxt.text.toString())
        tap(wallet.binding.continueBtn)

        // The payment stand-in answers unpaid: the app says so and reopens the wallet tab.
        val reopened = TestSession.nextStarted(home)
        assertEquals(HomeScreenActivity::class.java.name, reopened.component?.className)
        // pos 2 is the index of the Wallet tab, the same index that openWalletTab taps.
        assertEquals(2, reopened.getIntExtra("pos", 0))
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast())
        // The unpaid attempt leaves the stored balance at its starting 200.
        assertEquals(200.0, TestBackend.server.walletBalance("9000013002"), 0.0)

        // The gateway reports the payment as paid (done by the test, as Razorpay would).
        home.onPaymentSuccess("pay_T13002", PaymentData(paymentId = "pay_T13002"))
        val done = TestSession.start(TestSession.nextStarted(home)).get()
        assertEquals(WalletDoneActivity::class.java, done.javaClass)
        // The new balance is 200 + 1000 + 20 cashback = 1220.
        assertEquals(1220.0, TestBackend.server.walletBalance("9000013002"), 0.0)
        // The credited amount is the 1000 paid plus the 20 cashback.
        assertEquals("₹ 1020", done.findViewById<TextView>(R.id.total_amount).text.toString())
        assertEquals("₹1020 added to your wallet", done.findViewById<TextView>(R.id.message).text.toString())
        assertEquals("₹ 1220", done.findViewById<TextView>(R.id.up_total_amount).text.toString())
    }

    @Test
    fun anAmountAboveTheLimitStartsNoPayment() {
        val wallet = openWalletTab("9000013003", balance = 0.0)
        waitUntil { wallet.binding.amountsRecycler.adapter != null }
        // 50001 is one above the maximum of 50000 named in the toast.
        wallet.binding.amountEditTxt.setText("50001")
        tap(wallet.binding.continueBtn)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Maximum recharge amount is ₹ 50000" }
        assertEquals("0", wallet.binding.amountEditTxt.text.toString())
        assertEquals(View.GONE, wallet.binding.progressBar.visibility)
        // Peeking leaves the queue as it is; null shows that no payment screen was started.
        assertNull(shadowOf(wallet.requireActivity()).peekNextStartedActivity())
    }

    /** Signs the customer in (the server holding [balance]) and taps the home screen's Wallet tab. */
    private fun openWalletTab(mobile: String, balance: Double): WalletFragment {
        TestSession.signIn(mobile)
        // Set before the home screen is built, so its first balance request already gets this
        // value.
        TestBackend.server.store().user(mobile).wallet = balance
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        // The home screen's own tab bar (category rows on the home tab hold tab bars with the same id).
        val tabs = (home.findViewById<View>(R.id.view_pager).parent as ViewGroup).children.filterIsInstance<TabLayout>().single()
        // The tab bar fills in later; waiting for all five tabs means that index 2 exists.
        waitUntil { tabs.tabCount == 5 }
        // Index 2 is the Wallet tab.
        tap(tabs.getTabAt(2)!!.view)
        waitUntil { home.supportFragmentManager.fragments.any { it is WalletFragment && it.isResumed } }
        // Drops what the home screen started as it opened (its notification-permission request).
        while (shadowOf(home).nextStartedActivity != null) continue
        // The fragment was just seen resumed, so first() finds it here.
        return home.supportFragmentManager.fragments.first { it is WalletFragment } as WalletFragment
    }
}
