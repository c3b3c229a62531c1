package com.ixbetec.akshayakalpa.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.settle
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job: from product details a customer subscribes (variant, weekdays, quantities, start) into the cart. */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    @Test
    fun aWeekdayPlanGoesToTheCartWithItsFirstDeliveryTotal() {
        val mobile = "9000010901"
        val (details, view) = openSheetWithCustomDays(mobile)
        // Starting tomorrow: nothing tomorrow, two the day after.
        val day = LocalDate.now().plusDays(2)
        val weeks = view.findViewById<RecyclerView>(R.id.week_rclr)
        weeks.scrollToPosition(day.dayOfWeek.value - 1)
        val label = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        val row = shownRow(weeks) { it.findViewById<TextView>(R.id.week_day_txt).text.toString() == label }
        tap(row.findViewById(R.id.single_view_plus))
        tap(row.findViewById(R.id.single_view_plus))
        // The total is the first delivery's: two of ₹32.
        assertEquals("₹64", view.findViewById<TextView>(R.id.total_amount).text.toString())

        tap(view.findViewById(R.id.go_to_cart))
        val cart = TestBackend.server.store().user(mobile).cart
        settle { cart.isNotEmpty() }
        with(cart.single()) {
            assertEquals(11, skuId)
            assertEquals("Subscription", type)
            assertEquals("Custom", frequency)
            assertEquals(2, week[day.dayOfWeek.value - 1])
            assertEquals(2, week.sum())
            assertEquals(LocalDate.now().plusDays(1), start)
        }
        settle { details.supportFragmentManager.findFragmentByTag("SubscriptionBottomSheet") == null }
    }

    @Test
    fun aWeekdayPlanWithNoQuantityIsNotAdded() {
        val mobile = "9000010902"
        val (_, view) = openSheetWithCustomDays(mobile)
        ShadowToast.reset()
        tap(view.findViewById(R.id.go_to_cart))
        // Refused on the spot: nothing is asked of the server and the sheet stays open.
        assertEquals("All days are 0 quantity please add atleast one day...", ShadowToast.getTextOfLatestToast())
        assertTrue(view.isShown)
        assertTrue(TestBackend.server.store().user(mobile).cart.isEmpty())
    }

    /** Product details' Subscribe opens the sheet; "Custom days" is chosen (every day at 0). */
    private fun openSheetWithCustomDays(mobile: String): Pair<ProductDetailsActivity, View> {
        TestSession.signIn(mobile)
        Given.address(mobile)
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ProductDetailsActivity::class.java)
                .putExtra("productId", 1).putExtra("productSKUId", 11)).setup().get()
        settle { details.findViewById<TextView>(R.id.item_name).text.toString() == "Organic Toned Milk" }
        tap(details.findViewById(R.id.add_to_cart_btn_layout))
        var sheet: DialogFragment? = null
        settle {
            sheet = details.supportFragmentManager.findFragmentByTag("SubscriptionBottomSheet") as DialogFragment?
            (sheet?.view?.findViewById<RecyclerView>(R.id.delivery_options_recycler_view)?.adapter?.itemCount ?: 0) == 4
        }
        // The sheet asks for the product twice (when its view is made and when it resumes), and each
        // answer rebuilds the options at the first one: a user chooses once the second is in too.
        val asked = System.currentTimeMillis()
        settle { System.currentTimeMillis() - asked > 1_000 }
        val view = sheet!!.requireView()
        val options = view.findViewById<RecyclerView>(R.id.delivery_options_recycler_view)
        options.scrollToPosition(3)
        tap(shownRow(options) { it.findViewById<TextView>(R.id.custom_text).text.toString() == "Custom days" }
            .findViewById(R.id.custom_text))
        settle { view.findViewById<View>(R.id.custom_layouts).visibility == View.VISIBLE }
        assertEquals("₹ 0", view.findViewById<TextView>(R.id.total_amount).text.toString())
        return details to view
    }

    /** The laid-out row of [list] that [matches]. */
    private fun shownRow(list: RecyclerView, matches: (View) -> Boolean): View {
        var row: View? = null
        settle {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(matches)
            row != null
        }
        return row!!
    }
}
