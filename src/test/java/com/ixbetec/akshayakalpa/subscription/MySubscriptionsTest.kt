/*
 * Robolectric tests of the Subscriptions tab and the subscription cart screen. Given writes an
 * address and a daily subscription of two units straight into the backend store. The test keeps
 * the Store.Sub object so it can poll its fields after each user action. openSubscriptions opens
 * the home screen, switches to the second bottom tab, taps the single address row and launches the
 * screen that row started. The tests then work the first row's pause, resume, stop and modify
 * controls, answering date pickers and reason sheets. After each action they wait for the change
 * to appear in the store and in the list.
 */
package com.ixbetec.akshayakalpa.subscription

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.subscription.Given.pickDate
import com.ixbetec.akshayakalpa.settle
import com.ixbetec.akshayakalpa.subscription.Given.shown
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Job: the Subscriptions tab lists a subscription per address; it is modified, paused, resumed and stopped with a reason. */
@RunWith(RobolectricTestRunner::class)
class MySubscriptionsTest {

    @Before
    fun backend() {
        // Touches the backend before each test so its setup runs first, and the value is
        // discarded.
        TestBackend.server
    }

    @Test
    fun pauseResumeAndStopWithAReason() {
        val mobile = "9000011101"
        // The same Sub instance is kept in the store, so the store's later changes can be read
        // from it.
        val (sub, cart) = openSubscriptions(mobile)
        val list = cart.findViewById<RecyclerView>(R.id.subscription_cart_recycler_view)

        // Pause from the day after tomorrow, for a reason.
        val pauseFrom = LocalDate.now().plusDays(2)
        // There is exactly one row, so index 0 is the seeded subscription.
        tap(list.getChildAt(0).findViewById(R.id.pause))
        val pauseSheet = shown(BottomSheetDialog::class.java)
        tap(pauseSheet.findViewById(R.id.btnStartDate)!!); pickDate(pauseFrom)
        // Submitting the pause opens the reasons sheet, and the pause is stored only after a
        // reason is chosen.
        tap(pauseSheet.findViewById(R.id.addVactionBtn)!!)
        chooseReason("Travelling")
        settle { sub.pauseFrom != null }
        assertEquals(pauseFrom, sub.pauseFrom)
        assertEquals("Travelling", sub.pauseReason)
        // When the list redraws, the paused row shows manage_pause in place of the pause button.
        settle { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.manage_pause).isShown }

        // Resume from the pause's sheet.
        tap(list.getChildAt(0).findViewById(R.id.manage_pause))
        tap(shown(BottomSheetDialog::class.java).findViewById(R.id.btnEndVacation)!!)
        settle { sub.pauseFrom == null }
        // After resuming, the row shows the pause button again.
        settle { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.pause).isShown }

        // Stop, confirmed, for a reason: the subscription ends before the next delivery.
        tap(list.getChildAt(0).findViewById(R.id.delete_Product))
        // Stop asks for confirmation before the reasons sheet appears.
        tap(shown(BottomSheetDialog::class.java).findViewById(R.id.yesBtn)!!)
        chooseReason("Moving out")
        settle { sub.stopReason != null }
        assertEquals("Moving out", sub.stopReason)
        // The end date is today, and the subscription starts tomorrow, so no delivery is left.
        assertEquals(LocalDate.now(), sub.end)
        settle { cart.findViewById<View>(R.id.emptySubscriptionList).visibility == View.VISIBLE }
    }

    @Test
    fun modifyingTheDailyQuantityUpdatesTheSubscription() {
        val (sub, cart) = openSubscriptions("9000011102")
        val list = cart.findViewById<RecyclerView>(R.id.subscription_cart_recycler_view)
        tap(list.getChildAt(0).findViewById(R.id.modify))
        var sheet: View? = null
        settle {
            // The modify sheet is a fragment found by tag, and its daily counter starts at the
            // current quantity, 2.
            sheet = cart.supportFragmentManager.findFragmentByTag("ModifySubscriptionBottomSheet")?.view
            sheet?.findViewById<TextView>(R.id.everyday_counter)?.text?.toString() == "2"
        }
        // One "+" tap takes the daily counter from 2 to 3.
        tap(sheet!!.findViewById(R.id.everyday_plus))
        tap(sheet!!.findViewById(R.id.go_to_cart))
        settle { sub.qty == 3 }
        // The sheet is removed once the change is accepted.
        settle { cart.supportFragmentManager.findFragmentByTag("ModifySubscriptionBottomSheet") == null }
    }

    /**
     * Subscriptions tab: the address with one active daily subscription of two; tapping it opens
     * its list.
     */
    private fun openSubscriptions(mobile: String): Pair<Store.Sub, SubscriptionCartActivity> {
        TestSession.signIn(mobile)
        // The seeded subscription is for variant 11, which the row below shows as the 500 ml toned
        // milk.
        val sub = Given.subscription(mobile, Given.address(mobile), productId = 1, skuId = 11, qty = 2)
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        val tabs = Given.homeTabs(home)
        // Tab index 1 is the Subscriptions tab.
        tap(tabs.getTabAt(1)!!.view)
        val addresses = home.findViewById<RecyclerView>(R.id.subscriptionsListRecycler)
        // One seeded address gives one row, with an active count of 1.
        settle { addresses.isShown && addresses.childCount == 1 }
        val row = addresses.getChildAt(0)
        assertEquals("Home", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.active_count).text.toString())
        tap(row.findViewById(R.id.layout))
        // The cart screen is only recorded as started, so it is launched from the captured intent.
        val cart = TestSession.start(TestSession.nextStarted(home)).get() as SubscriptionCartActivity
        val list = cart.findViewById<RecyclerView>(R.id.subscription_cart_recycler_view)
        settle { list.childCount == 1 }
        assertEquals("Organic Toned Milk 500 ml", list.getChildAt(0).findViewById<TextView>(R.id.item_name).text.toString())
        return sub to cart
    }

    /** In the reasons sheet that opens once the reasons arrive: taps [reason] and submits. */
    private fun chooseReason(reason: String) {
        var reasons: BottomSheetDialog? = null
        settle {
            // shown() returns the latest dialog, which replaces the earlier sheet, and the loop
            // repeats until its reasons list has rows.
            reasons = shown(BottomSheetDialog::class.java)
            (reasons!!.findViewById<RecyclerView>(R.id.reasons_list)?.childCount ?: 0) > 0
        }
        val list = reasons!!.findViewById<RecyclerView>(R.id.reasons_list)!!
        // Each reason's label is held in the view with id saved_address, and the row whose label
        // matches exactly is picked.
        val row = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .first { it.findViewById<TextView>(R.id.saved_address).text.toString() == reason }
        tap(row)
        // The reason is only sent when the sheet is submitted.
        tap(reasons!!.findViewById(R.id.submitBtn)!!)
    }
}
