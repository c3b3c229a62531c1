package com.ixbetec.akshayakalpa.subscription

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.settle
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job: the Orders tab shows the next delivery day's products; one day's quantity is changed. */
@RunWith(RobolectricTestRunner::class)
class OrdersCalendarTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    @Test
    fun tomorrowsDeliveryIsShownAndItsQuantityChanged() {
        val mobile = "9000011201"
        TestSession.signIn(mobile)
        val sub = Given.subscription(mobile, Given.address(mobile), productId = 3, skuId = 31, qty = 1)
        val tomorrow = LocalDate.now().plusDays(1)

        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        val tabs = Given.homeTabs(home)
        tap(tabs.getTabAt(3)!!.view)
        // The calendar opens on the first day that can still change: tomorrow, with its delivery.
        // (It shows this month; on a month's last day, the right arrow shows tomorrow's month.)
        if (tomorrow.month != LocalDate.now().month) {
            tap(home.findViewById(R.id.right))
        }
        val products = home.findViewById<RecyclerView>(R.id.productsRecycler)
        settle { products.isShown && products.childCount == 1 }
        val selected = home.findViewById<TextView>(R.id.selectedDate).text.toString()
        assertEquals(tomorrow.dayOfMonth.toString(), selected.substringBefore(' '))
        val row = products.getChildAt(0)
        assertEquals("A2 Desi Cow Milk 500 ml", row.findViewById<TextView>(R.id.product_name).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.single_view_counter).text.toString())

        // One more for that day only: the server keeps it as the day's quantity and the day shows it.
        tap(row.findViewById(R.id.single_view_plus))
        settle { sub.dayQty[tomorrow] == 2 }
        assertEquals(1, sub.qty)
        settle { products.childCount == 1 && products.getChildAt(0).findViewById<TextView>(R.id.single_view_counter).text.toString() == "2" }
    }
}
