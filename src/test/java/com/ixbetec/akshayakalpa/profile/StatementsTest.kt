/*
 * Robolectric tests of the wallet ledger and the monthly bill for a customer whose recharge and
 * order are set up through ProfileTestKit's direct backend calls. The ledger tests reach
 * TransactionsHistoryActivity the way a user does, through the Profile tab, and then check its
 * rows, the Debit filter sheet and the PDF download. The download is run by building the requested
 * DownloadService by hand and handling the captured intent, because Robolectric only records
 * service starts. The monthly bill screen is built directly after the order exists, and its month
 * list and totals are checked.
 */
package com.ixbetec.akshayakalpa.profile

import android.os.Environment
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.download.DownloadService
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.addressRechargeAndOrder
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.follow
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.openProfileTab
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.rows
import com.ixbetec.akshayakalpa.settle
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.tapMenu
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.texts
import com.ixbetec.akshayakalpa.profile.subActivities.MonthlyBillActivity
import com.ixbetec.akshayakalpa.transactions.TransactionsHistoryActivity
import java.io.File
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

/** The wallet ledger (list, filter, PDF statement) and the monthly bill, for a customer who recharged and ordered. */
@RunWith(RobolectricTestRunner::class)
class StatementsTest {

    @Before
    fun backend() {
        // Touches the backend before each test so its setup runs first, and the value is
        // discarded.
        TestBackend.server
    }

    @Test
    fun ledgerIsListedAndFilteredByType() {
        val screen = openTransactions("9814000011")
        val list = screen.binding.transactionsHistoryRecyclerView
        // The recharge shows up as its own ledger line and the order as a line starting with the
        // product and quantity.
        settle { "Wallet recharge, payment pay_9814000011" in texts(list) }
        assertTrue(texts(list).any { it.startsWith("Organic Toned Milk 500 ml x 2") })

        TestSession.tap(screen.binding.filter)
        val sheet = ShadowDialog.getLatestDialog()
        val type = sheet.findViewById<Spinner>(R.id.delivery_issues_spinner)
        // Debit is found by scanning the spinner's items rather than by a fixed position.
        type.setSelection((0 until type.count).first { type.getItemAtPosition(it) == "Debit" })
        TestSession.tap(sheet.findViewById(R.id.apply))

        // After the filter the recharge line disappears while the order line stays, so only debits
        // remain.
        settle { "Wallet recharge, payment pay_9814000011" !in texts(list) }
        assertTrue(texts(list).any { it.startsWith("Organic Toned Milk 500 ml x 2") })
    }

    @Test
    fun pdfStatementIsSavedInDownloads() {
        val screen = openTransactions("9814000012")
        // The download button is shown only after the ledger flags have loaded.
        settle { screen.binding.pdfDownload.visibility == View.VISIBLE }
        TestSession.tap(screen.binding.pdfDownload)
        // The service intent is only recorded, so it is taken here and run synchronously through
        // handleIntent.
        val request = shadowOf(screen).nextStartedService
        assertEquals(DownloadService::class.java.name, request.component!!.className)
        Robolectric.buildIntentService(DownloadService::class.java, request).create().handleIntent()

        // The file name carries the signed-in mobile number.
        val pdf = File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Akshayakalpa_9814000012_Ledger.pdf")
        settle { pdf.length() > 0 }
        // ISO-8859-1 maps each byte to one character, so the checks below can search the raw file
        // for its header and plain text.
        val text = String(pdf.readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-"))
        assertTrue(text.contains("Mobile: 9814000012"))
        assertTrue(text.contains("Wallet recharge, payment pay_9814000012"))
    }

    @Test
    fun monthlyBillShowsTheMonthsOrders() {
        TestSession.signIn("9814000013")
        // The order is placed before the screen opens, so its first load already includes it.
        addressRechargeAndOrder("9814000013")
        val screen = Robolectric.buildActivity(MonthlyBillActivity::class.java).setup().get()
        val bills = screen.findViewById<RecyclerView>(R.id.monthlyBillRecyclerView)
        settle { texts(bills).contains("Organic Toned Milk") }
        // A single recent order gives one month row.
        assertEquals(1, rows(screen.findViewById(R.id.months_recycler)).size)
        assertEquals("1", texts(screen.findViewById(R.id.totalOrders)).single())
        assertEquals("₹ 64", texts(screen.findViewById(R.id.paidThisMonth)).single())
        // isShown is false, so the empty-cart layout is not displayed while orders exist.
        assertFalse(screen.findViewById<View>(R.id.emptyCartLayout).isShown)
    }

    /** Signs [mobile] in, gives them a recharge and an order, and opens Transactions from the Profile tab. */
    private fun openTransactions(mobile: String): TransactionsHistoryActivity {
        TestSession.signIn(mobile)
        // The recharge and order must exist before the tab opens so the ledger has entries to
        // list.
        addressRechargeAndOrder(mobile)
        val profile = openProfileTab()
        // The tab's profile call stores the flags the ledger screen reads (ledgerDownload, mobile).
        settle { texts(profile.requireView().findViewById(R.id.mobile_no)) == listOf(mobile) }
        tapMenu(profile, "Transactions")
        // follow() finds the recorded TransactionsHistoryActivity start and launches it.
        return follow(profile.requireActivity(), TransactionsHistoryActivity::class.java)
    }
}
