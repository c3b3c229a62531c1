/*
 * Opens HomeScreenActivity for a signed-in user whose wallet, cart, orders or bills were first
 * seeded in the backend store, then checks what the bottom tabs and the HomeFragment's rows show.
 * row() finds a row by its layout code in the fragment's adapter, scrolls it into view and waits
 * until the given check holds on its view holder, because rows are bound only once they are on
 * screen. bottomTabs() picks out the activity's own TabLayout as the one beside the view pager.
 * Other tests toggle the empty-pack switch and raise a delivery ticket, and check the result in
 * the store.
 */
package com.ixbetec.akshayakalpa.home

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.HomeFragment
import com.ixbetec.akshayakalpa.waitUntil
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** The home tab: the server's bottom menu and home layouts, each card bound from its details. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun showsTheDashboardFromTheServersLayouts() {
        TestSession.signIn("9000007001")
        val user = TestBackend.server.store().user("9000007001")
        // The wallet balance of 250.0 is expected on the Wallet tab as "₹250".
        user.wallet = 250.0
        // Two cart lines are added with quantities 1 and 2, yet the cart bar reads "2 Items", so
        // the label counts lines, not units.
        user.cart.add(Store.CartLine().apply { id = 70011; productId = 1; skuId = 11; qty = 1; type = "OneTime" })
        user.cart.add(Store.CartLine().apply { id = 70012; productId = 5; skuId = 51; qty = 2; type = "OneTime" })
        // A delivered order from three days ago is what makes the Order again row list exactly one
        // product.
        user.orders.add(Store.Order().apply { id = 70013; productId = 12; skuId = 121; qty = 1; slotId = 1; type = "OneTime"; date = LocalDate.now().minusDays(3); status = "Delivered" })

        // Notifications are allowed already, so the screen asks for nothing as it opens.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        val tabs = bottomTabs(home)
        // The bottom menu comes from the server, so the test waits until all five tabs exist.
        waitUntil { tabs.tabCount == 5 }
        assertEquals(listOf("Home", "Subscriptions", "Wallet", "Orders", "Account"),
            (0 until 5).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.textView).text.toString() })
        val balance = tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.wal_amount)
        waitUntil { balance.text.toString() == "₹250" }

        // single() fails the test unless exactly one HomeFragment is attached.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil { fragment.binding.totalItems.text.toString() == "2 Items" }
        assertEquals(View.VISIBLE, fragment.binding.cartLayout.visibility)

        val bestSellers = row(fragment, "BEST_SELLERS") { it.best_seller_rclr.adapter != null }
        assertEquals("Best sellers", bestSellers.title.text.toString())
        assertEquals(5, bestSellers.best_seller_rclr.adapter!!.itemCount)
        // The category row shows its categories as tabs; the first tab loads that category's products.
        val category = row(fragment, "CATEGORY") { it.tabLayout.tabCount > 0 }
        assertEquals(listOf("Milk", "Curd & Buttermilk", "Paneer & Cheese"), (0 until category.tabLayout.tabCount)
            .map { category.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.categoryName).text.toString() })
        // The first child of the category row's pager is taken as a RecyclerView whose inner list
        // shows the first category's products.
        val page = category.viewPager.getChildAt(0) as RecyclerView
        waitUntil { (page.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) == 4 }
        // Order again offers what the user ordered before.
        val again = row(fragment, "ORDER_AGAIN") { it.best_seller_rclr.adapter != null }
        assertEquals(1, again.best_seller_rclr.adapter!!.itemCount)

        // The floating button opens a WhatsApp chat with the shop's number.
        TestSession.tap(home.findViewById(R.id.fab))
        // nextStarted returns the intent the fab tap started, and its data must be the chat link.
        assertEquals("https://api.whatsapp.com/send?phone=918012345678", TestSession.nextStarted(home).dataString)
    }

    @Test
    fun theEmptyPackSwitchStoresTheUsersChoice() {
        TestSession.signIn("9000007002")
        val user = TestBackend.server.store().user("9000007002")
        // Collection is offered once something has been delivered.
        user.bills["O70021"] = Store.Bill().apply { orderId = 70021; qty = 1; amount = 30.0; date = LocalDate.now().minusDays(1) }

        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        waitUntil { home.supportFragmentManager.fragments.any { it is HomeFragment } }
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val emptyPack = row(fragment, "EMPTY_PACK_COLLECTION") { it.empty_pack_collection_layout.visibility == View.VISIBLE }
        val switch: SwitchCompat = emptyPack.empty_pack_collection_switch_compact
        // The user has made no choice yet, so the switch starts off.
        assertTrue(!switch.isChecked)

        TestSession.tap(switch)
        // The tap has to reach the store, which sets emptyPack to true.
        waitUntil { user.emptyPack == true }
        // Only the start of the confirmation toast is compared.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Empty packs will be collected on") == true }
        assertTrue(switch.isChecked)
    }

    @Test
    fun needHelpOnTodaysDeliveryRaisesATicketAndSaysSo() {
        TestSession.signIn("9000007003")
        val user = TestBackend.server.store().user("9000007003")
        // An order delivered today gives the delivery calendar row an item with a Need help
        // button.
        user.orders.add(Store.Order().apply { id = 70031; productId = 12; skuId = 121; qty = 1; slotId = 1; type = "OneTime"; date = LocalDate.now(); status = "Delivered" })

        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        waitUntil { home.supportFragmentManager.fragments.any { it is HomeFragment } }
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val items = row(fragment, "DELIVERY_CALENDAR") { it.delivery_items_recycler_view.childCount > 0 }.delivery_items_recycler_view
        TestSession.tap(items.getChildAt(0).findViewById(R.id._need_help))
        val sheet = ShadowDialog.getLatestDialog()
        val reasons = sheet.findViewById<Spinner>(R.id.delivery_issues_spinner)
        // The issue reasons load after the sheet opens; the test waits for all four.
        waitUntil { reasons.adapter?.count == 4 }
        // Selection 1 is the reason stored as "Product damaged or leaking".
        reasons.setSelection(1)
        sheet.findViewById<EditText>(R.id.comment).setText("The pack was torn")
        TestSession.tap(sheet.findViewById(R.id.submit))

        waitUntil { ShadowToast.getTextOfLatestToast() == "Ticket Created Successfully" }
        // single() also checks that the submission raised exactly one ticket.
        with(user.tickets.single()) {
            assertEquals(70031, get("orderId").asInt)
            assertEquals("Product damaged or leaking", get("reason").asString)
            assertEquals("The pack was torn", get("comment").asString)
        }
    }

    /** The home row of [code], once [ready] holds for it (rows are bound as they scroll into view). */
    private fun row(fragment: HomeFragment, code: String, ready: (HomeFragment.HomeLayoutsHolder) -> Boolean): HomeFragment.HomeLayoutsHolder {
        val list = fragment.binding.homeRecyclerView
        // Until the layouts arrive the adapter is null or empty, so this waits for at least one
        // row.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val position = (list.adapter as HomeFragment.HomeLayoutsAdapter).layouts.indexOfFirst { it.layoutCode == code }
        // A missing layout code fails at once with "no CODE row" instead of waiting.
        check(position >= 0) { "no $code row" }
        var holder: HomeFragment.HomeLayoutsHolder? = null
        // The scroll is repeated on every try because the holder for that position is null until
        // it has been laid out.
        waitUntil {
            list.scrollToPosition(position)
            holder = list.findViewHolderForAdapterPosition(position) as HomeFragment.HomeLayoutsHolder?
            holder?.let(ready) == true
        }
        // The wait ends only once holder is non-null and ready returned true, so the non-null
        // assertion holds.
        return holder!!
    }
}

/** The home screen's own tab bar (category rows on the home tab hold tab bars with the same id). */
internal fun bottomTabs(home: HomeScreenActivity): TabLayout =
    (home.findViewById<View>(R.id.view_pager).parent as ViewGroup).children.filterIsInstance<TabLayout>().single()
