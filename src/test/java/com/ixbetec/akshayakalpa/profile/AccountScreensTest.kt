/*
 * Opens the Delivery preferences screen from the Profile menu, and the address-request and offers
 * screens directly, for users set up through ProfileTestKit. Results are checked with ok(), which
 * calls backend endpoints directly. One test saves a delivery preference and later clears it, and
 * another shows that a screen with no address submits nothing and stays open. The address test
 * makes three edits to a subscribed address so that one request is refused, one cancelled and one
 * pending, then checks the list's order, icons and reasons. The offers test reads each coupon
 * row's texts.
 */
package com.ixbetec.akshayakalpa.profile

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.addressRechargeAndOrder
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.follow
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.ok
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.openProfileTab
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.row
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.rows
import com.ixbetec.akshayakalpa.settle
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.tapMenu
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.texts
import com.ixbetec.akshayakalpa.profile.subActivities.AddressRequestsActivity
import com.ixbetec.akshayakalpa.profile.subActivities.DeliveryPreferencesActivity
import com.ixbetec.akshayakalpa.profile.subActivities.OffersAndBenefitsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Delivery preferences, address-change requests and offers, opened as the Profile menu opens them. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    /**
     * TestBackend.server is read before each test; only the access matters, as the value is
     * unused.
     */
    @Before
    fun backend() {
        TestBackend.server
    }

    @Test
    fun deliveryPreferencesAreSavedForTheAddress() {
        TestSession.signIn("9814000021")
        // Gives the user an address, a recharge and an order, and returns the address id that the
        // preferences are saved against.
        val addressId = addressRechargeAndOrder("9814000021")
        val profile = openProfileTab()
        tapMenu(profile, "Delivery preferences")
        // follow() takes the activity the Profile menu tap started, which must be a
        // DeliveryPreferencesActivity.
        val screen = follow(profile.requireActivity(), DeliveryPreferencesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.delivery_preferences_rv)
        TestSession.tap(row(list, "Leave at the door").findViewById(R.id.delivery_preferences_layout))
        screen.findViewById<android.widget.EditText>(R.id.additional_instructions_edt).setText("Gate code 42")
        TestSession.tap(screen.findViewById(R.id.submit_btn))

        // Submitting closes the screen, so the saved state is read only after it is finishing.
        settle { screen.isFinishing }
        val saved = ok("GET", "GET_MY_DELIVERY_PREFERENCES?addressId=$addressId")!!.asJsonObject
        assertEquals("Gate code 42", saved["instruction"].asString)
        // Only the entries marked selected are kept, so exactly one ticked preference is expected.
        assertEquals(listOf("Leave at the door"), saved["preferences"].asJsonArray.map { it.asJsonObject }
            .filter { it["selected"].asBoolean }.map { it["preference"].asString })

        // Opened again, the saved choice comes ticked; after a rebind, unticking it drops it.
        tapMenu(profile, "Delivery preferences")
        val again = follow(profile.requireActivity(), DeliveryPreferencesActivity::class.java)
        val choices = again.findViewById<RecyclerView>(R.id.delivery_preferences_rv)
        // This first row() call only waits for the saved list to bind before it is rebound.
        row(choices, "Leave at the door")
        choices.adapter!!.notifyDataSetChanged()
        // The preference comes back ticked, so tapping it again unticks it.
        TestSession.tap(row(choices, "Leave at the door").findViewById(R.id.delivery_preferences_layout))
        TestSession.tap(again.findViewById(R.id.submit_btn))
        settle { again.isFinishing }
        assertTrue(ok("GET", "GET_MY_DELIVERY_PREFERENCES?addressId=$addressId")!!.asJsonObject["preferences"].asJsonArray
            .none { it.asJsonObject["selected"].asBoolean })
    }

    @Test
    fun deliveryPreferencesWithoutAnAddressSendNothing() {
        TestSession.signIn("9814000024")
        // Opened directly, with no address set up, so the submit tap below must not close the
        // screen.
        val screen = Robolectric.buildActivity(DeliveryPreferencesActivity::class.java).setup().get()
        TestSession.tap(screen.findViewById(R.id.submit_btn))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun addressRequestsShowPendingRejectedAndCancelled() {
        val mobile = "9814000022"
        TestSession.signIn(mobile)
        // An address with a subscription changes only through a request the shop decides.
        val addressId = addressRechargeAndOrder(mobile, deliveryType = "Subscription")
        fun edit(flat: String) = ok("POST", "SAVEUSERADDRESS", """{"addressId":$addressId,"flatVillaNo":"$flat",
            "streetArea":"MG Road","addressType":"Home","pinCode":"560001","latitude":"12.9716","longitude":"77.5946"}""")
        // The first request, flat 8, is then refused by the shop's decision, false.
        edit("8")
        TestBackend.server.store().decideAddressRequest(mobile, false)
        edit("9")
        // Index 0 of the requests is the one just made, flat 9, which is then cancelled.
        val second = ok("GET", "GET_MY_ADDRESS_REQUESTS")!!.asJsonArray[0].asJsonObject["requestId"].asInt
        ok("DELETE", "CANCEL_ADDRESS_REQUEST?requestId=$second")
        // Flat 10 stays pending.
        edit("10")

        val screen = Robolectric.buildActivity(AddressRequestsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        settle { list.childCount == 3 }
        // Newest first, so row 0 is the pending flat-10 request.
        assertTrue(rows(list)[0].any { it.startsWith("10, MG Road") })
        // Rows are ordered newest to oldest: pending, then cancelled, then refused.
        assertEquals(listOf(R.drawable.pending, R.drawable.deleted, R.drawable.rejected),
            (0 until 3).map { shadowOf(list.getChildAt(it).findViewById<ImageView>(R.id.status).drawable).createdFromResId })
        // Only the refused request explains itself; the cancelled one shows no reason.
        assertFalse(list.getChildAt(1).findViewById<View>(R.id.reason_card).isShown)
        // Only the refused row has a reason, and it holds a single text.
        assertEquals("Address details changed", texts(list.getChildAt(2).findViewById(R.id.reason_txt)).single())
    }

    @Test
    fun offersListTheCouponsAndWhatTheyGive() {
        TestSession.signIn("9814000023")
        val screen = Robolectric.buildActivity(OffersAndBenefitsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.offers_and_benefits_rclr)
        // Two coupons are expected from the server.
        settle { list.childCount == 2 }
        // Each row's texts are the offer, its code and its condition, in that order.
        assertEquals(listOf("₹50 off your first order", "FIRST50", "On orders above ₹300"), rows(list)[0])
        assertEquals("GHEE10", rows(list)[1][1])
        // With offers listed, the empty-offers view is not shown.
        assertFalse(screen.findViewById<View>(R.id.emptyOffers).isShown)
    }
}
