/*
 * Exercises the AutoPay screen: limit validation, registering a mandate payment, updating and
 * cancelling an existing AutoPay, and the FAQ dialog. Each test uses its own mobile number, so the
 * users in the shared test backend never collide. The gateway's success callback is called by the
 * test itself, after which the started activity is launched by hand and the stored user's fields
 * are checked. openAutoPay waits until the screen has its details, payment options, gateway and
 * wallet balance, and then lets the repeated details request finish, so that typed values are not
 * overwritten afterwards.
 */
package com.ixbetec.akshayakalpa.wallet

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.autopay.AutoPayActivity
import com.ixbetec.akshayakalpa.homepage.AutopayDoneActivity
import com.ixbetec.akshayakalpa.waitUntil
import com.razorpay.PaymentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** AutoPay: set up (a mandate payment), change the low limit, FAQs and cancel. */
@RunWith(RobolectricTestRunner::class)
class AutoPayTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    @Test
    fun setsUpAutoPayOnceTheMandatePaymentIsReportedPaid() {
        TestSession.signIn("9000013011")
        val screen = openAutoPay()
        // Three benefit rows come from the server before anything is typed.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.benefitsRecyclerView).adapter!!.itemCount)
        val confirm = screen.findViewById<View>(R.id.confirm_button)
        screen.findViewById<EditText>(R.id.recharge_amount).setText("1500")
        // The low limit must stay below the recharge amount.
        screen.findViewById<EditText>(R.id.low_limit).setText("2000")
        assertEquals("Low limit should be less than recharge amount", screen.findViewById<TextView>(R.id.min_max_low_amount).text.toString())
        assertFalse(confirm.isEnabled)
        screen.findViewById<EditText>(R.id.low_limit).setText("300")
        // A limit of 300 is below the recharge amount of 1500, so confirm is enabled again.
        assertTrue(confirm.isEnabled)

        tap(confirm)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<GridView>(R.id.paymentRecyclerView) != null }
        val types = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.paymentRecyclerView)
        waitUntil { types.childCount == 2 }
        // The dialog lists two payment types; the first is chosen to register the mandate.
        tap(types.getChildAt(0))
        // Registered with the server; the payment stand-in answers unpaid and the screen closes.
        waitUntil { screen.isFinishing }
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast())
        val user = TestBackend.server.store().user("9000013011")
        // The server builds the customer id as "cust_" followed by the user's id, so this shows
        // that the registration reached it.
        assertEquals("cust_${user.id}", user.customerId)
        // An unpaid mandate payment must not turn AutoPay on.
        assertFalse(user.autoPay)

        // The gateway reports the mandate payment as paid (done by the test, as Razorpay would).
        screen.onPaymentSuccess("pay_AP13011", PaymentData(paymentId = "pay_AP13011"))
        // nextStarted returns the intent that the success callback started; starting it brings up
        // the done screen.
        val done = TestSession.start(TestSession.nextStarted(screen)).get()
        assertEquals(AutopayDoneActivity::class.java, done.javaClass)
        assertTrue(user.autoPay)
        assertEquals(1500, user.autoAmount)
        assertEquals(300, user.autoLow)
        // The paid mandate credits the recharge amount, so the balance equals 1500.
        assertEquals(1500.0, TestBackend.server.walletBalance("9000013011"), 0.0)
        assertEquals("₹ 1500", done.findViewById<TextView>(R.id.indi_recharge_amount).text.toString())
        assertEquals("AutoPay is active", done.findViewById<TextView>(R.id.messageTitle).text.toString())
    }

    @Test
    fun changesTheLowLimitShowsTheFaqsAndCancels() {
        TestSession.signIn("9000013012")
        val user = TestBackend.server.store().user("9000013012")
        // The user is set up directly in the store, so the screen opens on an existing AutoPay and
        // offers Update instead of setup.
        user.autoPay = true
        user.autoAmount = 1000
        user.autoLow = 200
        user.autoStatus = "Active"

        val screen = openAutoPay()
        val confirm = screen.findViewById<View>(R.id.confirm_button)
        assertEquals("Update AutoPay", screen.findViewById<TextView>(R.id.confirm_button_text).text.toString())
        assertEquals("200", screen.findViewById<EditText>(R.id.low_limit).text.toString())
        // With the stored values unchanged, confirm stays disabled; the change to 400 is what lets
        // the tap below go through.
        assertFalse(confirm.isEnabled)
        screen.findViewById<EditText>(R.id.low_limit).setText("400")
        tap(confirm)
        waitUntil { screen.isFinishing }
        assertEquals("AutoPay Amount set to ₹1000 and Low Limit set to ₹400", ShadowToast.getTextOfLatestToast())
        assertEquals(400, user.autoLow)

        // The first screen finished after the update, so a new one is opened to reach its menu.
        val again = openAutoPay()
        tap(again.findViewById(R.id.threeDotsMenu))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_faqs))
        val faqs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.faqsRclr)
        waitUntil { faqs.adapter?.itemCount == 2 }
        // Dismissing the FAQ dialog matters: the next menu tap has to open a dialog that becomes
        // the latest one.
        ShadowDialog.getLatestDialog().dismiss()

        tap(again.findViewById(R.id.threeDotsMenu))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_autopay))
        // The cancel option asks for confirmation in an AlertDialog; the positive button confirms
        // it.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { again.isFinishing }
        assertEquals("AutoPay cancelled successfully", ShadowToast.getTextOfLatestToast())
        assertFalse(user.autoPay)
    }

    @Test
    fun refusesALowLimitEqualToTheRechargeAmount() {
        TestSession.signIn("9000013013")
        val screen = openAutoPay()
        screen.findViewById<EditText>(R.id.recharge_amount).setText("1500")
        // An equal limit is refused too, so the low limit must be strictly less than the recharge
        // amount.
        screen.findViewById<EditText>(R.id.low_limit).setText("1500")
        assertEquals("Low limit should be less than recharge amount", screen.findViewById<TextView>(R.id.min_max_low_amount).text.toString())
        assertFalse(screen.findViewById<View>(R.id.confirm_button).isEnabled)
    }

    /** Opens AutoPay and waits for its details, options, gateway and balance to arrive. */
    private fun openAutoPay(): AutoPayActivity {
        val screen = Robolectric.buildActivity(AutoPayActivity::class.java).setup().get()
        val benefits = screen.findViewById<RecyclerView>(R.id.benefitsRecyclerView)
        waitUntil {
            // autoPayDetails and paymentGateway are read straight from the activity; all four must
            // be loaded before the form is used.
            benefits.adapter != null && screen.autoPayDetails != null && screen.paymentGateway != null &&
                screen.walletViewModel.walletAmountResponceResult().value != null
        }
        // The details are asked for on create and again on resume: let the second answer land too.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }
}
