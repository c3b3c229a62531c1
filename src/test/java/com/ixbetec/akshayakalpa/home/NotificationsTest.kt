/*
 * Covers push messages, notification taps, deep links and in-app message clicks. deliver() first
 * checks that the manifest routes the Firebase messaging event to MyFirebaseMessagingService, then
 * hands that service a data message and runs the main looper. tapIntent() builds the splash intent
 * a notification tap sends. The splash tests launch AkSplashActivity with such an intent and check
 * which screen it starts for each navigation code, with unknown codes leading home. The other
 * tests check that an OrderUpdate push refreshes the home screen's updates panel, and that a share
 * link in an in-app message opens its category and keeps the referral code.
 */
package com.ixbetec.akshayakalpa.home

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.notifications.MyFirebaseMessagingService
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import com.ixbetec.akshayakalpa.waitUntil
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.NavigationAction
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** Push messages, the taps on their notifications, and deep links (navigation codes). */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    /**
     * Read anew on each access, so it always refers to the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun aPushMessageShowsANotificationWhoseTapOpensItsScreen() {
        TestSession.signIn("9000016001")
        deliver("title" to "Your cart is waiting", "body" to "Check out before 10 PM", "navigationCode" to "CART")

        // The posted notification is found by its title, and single() fails if none or several
        // match.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == "Your cart is waiting" }
        assertEquals("Check out before 10 PM", notification.extras.getString(Notification.EXTRA_TEXT))
        // The savedIntent is the intent wrapped in the notification's PendingIntent, so opening
        // the splash with it plays out the tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AkSplashActivity::class.java.name, tap.component!!.className)
        val splash = Robolectric.buildActivity(AkSplashActivity::class.java, tap).setup().get()
        // The CART code sent the splash on to CartActivity.
        assertEquals(CartActivity::class.java.name, TestSession.nextStarted(splash).component!!.className)
    }

    @Test
    fun anOrderUpdatePushRefreshesTheHomeUpdates() {
        TestSession.signIn("9000016002")
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        val updates = home.findViewById<View>(R.id.updates_bottom_layout)
        // Waiting for the five tabs makes sure the home screen has loaded before the panel is
        // checked as hidden.
        waitUntil { bottomTabs(home).tabCount == 5 }
        assertEquals(View.GONE, updates.visibility)

        // The order is added straight to the store, so only the refresh after the push can show
        // it; tomorrow's date gives the "Tomorrow's delivery" title.
        TestBackend.server.store().user("9000016002").orders.add(Store.Order().apply {
            id = 160021; productId = 12; skuId = 121; qty = 1; slotId = 1; type = "OneTime"; date = LocalDate.now().plusDays(1)
        })
        deliver("title" to "Order placed", "body" to "Arrives tomorrow", "navigationCode" to "OrderUpdate")
        waitUntil { updates.visibility == View.VISIBLE }
        assertEquals("Tomorrow's delivery", home.findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun aShareLinkClickedInAnInAppMessageOpensItsScreenAndKeepsTheReferral() {
        TestSession.signIn("9000016003")
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        // A category's share link as the stand-in issues it to a customer with the code ASHA50.
        val link = System.getProperty("akshayakalpa.baseUrl") + "share?nav=CATEGORY&id=2&ref=ASHA50"
        // onClick returning true means the listener took the navigation action.
        assertTrue(MoEInAppHelper.getInstance().clickActionListener!!.onClick(ClickData(NavigationAction(link))))
        // The link is resolved through the link service; what the home screen started as it opened is passed over.
        var opened: Intent? = null
        // Each nextStartedActivity call takes the next intent the home screen started, so earlier
        // ones are skipped until CategoriesActivity appears.
        waitUntil { opened = shadowOf(home).nextStartedActivity; opened?.component?.className == CategoriesActivity::class.java.name }
        // The link's id=2 arrives as the int extra catId.
        assertEquals(2, opened!!.getIntExtra("catId", 0))
        // The ref parameter was saved as the session's referral code.
        assertEquals("ASHA50", ViewModelProvider(home)[MainApisViewModel::class.java].sessionManager.getReferralCode())
    }

    @Test
    fun aNotificationPayloadOpensItsProduct() {
        TestSession.signIn("9000016004")
        // The PRODUCT code with navigationId "12" leads to product details with productId 12 as an
        // int.
        val splash = Robolectric.buildActivity(AkSplashActivity::class.java, tapIntent("PRODUCT", "12")).setup().get()
        val opened = TestSession.nextStarted(splash)
        assertEquals(ProductDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(12, opened.getIntExtra("productId", 0))
    }

    @Test
    fun anUnknownCodeGoesHome() {
        TestSession.signIn("9000016005")
        // SPRING_SALE matches no route, and an empty id is passed with it.
        val splash = Robolectric.buildActivity(AkSplashActivity::class.java, tapIntent("SPRING_SALE", "")).setup().get()
        assertEquals(HomeScreenActivity::class.java.name, TestSession.nextStarted(splash).component!!.className)
    }

    /** Delivers a data message to the app's messaging service the way Firebase does. */
    private fun deliver(vararg data: Pair<String, String>) {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // queryIntentServices must find exactly one service for the event, and it has to be
        // MyFirebaseMessagingService.
        assertEquals(MyFirebaseMessagingService::class.java.name,
            app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name)
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { (k, v) -> message.putExtra(k, v) }
        // handleIntent is given the RECEIVE intent directly, with each pair as a string extra.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(message)
        // Idling the main looper runs the work the service posted, so notifications and refreshes
        // exist once deliver() returns.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The intent a notification tap sends to the splash, as MyFirebaseMessagingService builds it. */
    private fun tapIntent(code: String, id: String) = Intent(app, AkSplashActivity::class.java)
        .putExtra("json", """{"navigationId":"$id","navigationCode":"$code"}""")
        .putExtra("fromNoty", "Yes")
}
