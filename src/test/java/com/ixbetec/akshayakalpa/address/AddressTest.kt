/*
 * Robolectric tests that drive the address screens with taps, as a user would, and then check both
 * what the screens show and what the test backend's Store holds for the customer. Each test signs
 * in with its own mobile number through customer(), which also puts one home address and one cart
 * line on the server. open() builds a screen from an intent; deviceAt() and geocode() supply the
 * location fix and the reverse-geocoding result that a map screen waits for; addressForm(), fill()
 * and shopNow() work the form dialog and the saved dialog. The helpers poll the main looper until
 * a condition holds, because server calls answer on other threads.
 */
package com.ixbetec.akshayakalpa.address

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.maps.FetchAddressIntentService
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddLocationActivity
import com.ixbetec.akshayakalpa.subscription.Given
import com.ixbetec.akshayakalpa.settle
import com.ixbetec.akshayakalpa.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** Delivery addresses: list, add at the device's location, switch, edit and delete; the cart follows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AddressTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun backend() {
        // Reading the property starts the backend before any test runs.
        TestBackend.server
    }

    @Test
    fun aCustomerAddsSwitchesEditsAndDeletesAddressesAndTheCartFollows() {
        // Each test has its own number because the backend's state lasts across tests.
        val user = customer("9000006001")
        val home = user.addresses.single()

        // From the cart's "change address": the saved list comes first.
        var map = open(Intent(app, MapActivity::class.java).putExtra("from", "cart"))
        assertEquals(listOf("Home"), savedTypes(map))

        // A new address at the device's location (Koramangala), named "Office".
        deviceAt(12.9352, 77.6245)
        // The screen reads the device's fix and starts FetchAddressIntentService, which geocode()
        // then runs.
        tap(map.bottomSheetDialogSearch.findViewById(R.id.current_location)!!)
        geocode()
        tap(map.findViewById(R.id.submit_location_button))
        var form = addressForm()
        fill(form, "House/Plot No" to "B-204", "Street / Area" to "80 Feet Road, Koramangala")
        // Choosing the other type lets the typed name, "Office", become the address type that the
        // Store reports.
        tap(form.findViewById(R.id.other)!!)
        form.findViewById<EditText>(R.id.other_msg)!!.setText("Office")
        tap(form.findViewById(R.id.saveAddressCard)!!)
        shopNow("Address saved")
        waitUntil { map.isFinishing }
        val office = user.addresses.single { it.type() == "Office" }
        assertEquals("B-204", office.fields["flatVillaNo"])
        // The latitude is stored as text and reaches the server exactly as deviceAt set it.
        assertEquals("12.9352", office.fields["latitude"])
        // Saving makes the new address current and moves the cart line to it.
        assertEquals(office.id, user.currentAddressId)
        assertEquals(office.id, user.cart.single().addressId)

        // Tapping the home address switches back to it, and the cart with it.
        map = open(Intent(app, MapActivity::class.java).putExtra("from", "cart"))
        assertEquals(listOf("Home", "Office"), savedTypes(map))
        tap(savedItem(map, "Home").findViewById(R.id.saved_address_layout1))
        waitUntil { map.isFinishing }
        assertEquals(home.id, user.currentAddressId)
        assertEquals(home.id, user.cart.single().addressId)

        // Editing the office: its own point, the form filled in from the server, a new flat number.
        map = open(Intent(app, MapActivity::class.java).putExtra("from", "cart"))
        tap(savedItem(map, "Office").findViewById(R.id.edit_address))
        geocode()
        tap(map.findViewById(R.id.submit_location_button))
        form = addressForm()
        // The type name comes back from the server, so the form opens already filled in.
        assertEquals("Office", form.findViewById<EditText>(R.id.other_msg)!!.text.toString())
        fill(form, "House/Plot No" to "B-205")
        tap(form.findViewById(R.id.saveAddressCard)!!)
        shopNow("Address updated")
        // This reads the Store entry taken before the edit, so it passes only if the backend
        // updates that entry in place.
        assertEquals("B-205", office.fields["flatVillaNo"])
        assertEquals(office.id, user.currentAddressId)

        // The screen reopens on the list; deleting the office leaves the home address current.
        val reopened = TestSession.nextStarted(map)
        assertEquals("cart", reopened.getStringExtra("from"))
        map = open(reopened)
        tap(savedItem(map, "Office").findViewById(R.id.delete_address))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // The list is rebuilt after the delete call returns, so the test waits for it.
        settle { savedTypes(map) == listOf("Home") }
        assertEquals(listOf(home.id), user.addresses.map { it.id })
        assertEquals(home.id, user.currentAddressId)
    }

    @Test
    fun theSubscriptionSheetsNewAddressNeedsEveryRequiredField() {
        val user = customer("9000006002")
        deviceAt(12.9716, 77.5946)
        // The subscription sheet's "add new address" goes straight to the device's location.
        val screen = open(Intent(app, AddLocationActivity::class.java).putExtra("type", "add")
            .putExtra("startScreen", "SubscriptionBottomSheet"))
        geocode()
        tap(screen.findViewById(R.id.submit_location_button))
        val form = addressForm()
        fill(form, "House/Plot No" to "9")
        tap(form.findViewById(R.id.saveAddressCard)!!)
        // The form refuses to save without a street, and the toast names the missing field.
        assertEquals("Please Enter Street / Area", ShadowToast.getTextOfLatestToast())
        // Still only the home address added by customer().
        assertEquals(1, user.addresses.size)

        fill(form, "Street / Area" to "MG Road")
        tap(form.findViewById(R.id.saveAddressCard)!!)
        shopNow("Address saved")
        // Back to the subscription sheet, the new address current.
        waitUntil { screen.isFinishing }
        // Only the address that is now current has to carry the new street.
        assertEquals("MG Road", user.addresses.single { it.id == user.currentAddressId }.fields["streetArea"])
    }

    @Test
    fun anAddressWithALiveSubscriptionStaysWhenDeleted() {
        val user = customer("9000006003")
        val home = user.addresses.single()
        // A subscription on the home address (product 1, SKU 12, quantity 1) is what makes the
        // server refuse the delete.
        Given.subscription("9000006003", home, productId = 1, skuId = 12, qty = 1)
        val map = open(Intent(app, MapActivity::class.java).putExtra("from", "cart"))
        tap(savedItem(map, "Home").findViewById(R.id.delete_address))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE))
        // The server refuses; the dialog stays open and the list as it was.
        settle { map.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertTrue(confirm.isShowing)
        assertEquals(listOf("Home"), savedTypes(map))
        assertEquals(listOf(home.id), user.addresses.map { it.id })
    }

    @Test
    fun aNewAddressAtTheCurrentLocationAfterAnAbandonedEditIsAddedAndLeavesTheEditedOneAlone() {
        val user = customer("9000006004")
        val home = user.addresses.single()
        val map = open(Intent(app, MapActivity::class.java).putExtra("from", "cart"))
        // Editing the home address, then closing its form without saving.
        tap(savedItem(map, "Home").findViewById(R.id.edit_address))
        geocode()
        tap(map.findViewById(R.id.submit_location_button))
        // Closing the form without saving drops the edit.
        tap(addressForm().findViewById(R.id.close)!!)

        // Back in the search sheet, a new address at the device's location.
        deviceAt(12.9352, 77.6245)
        // The search bar opens the search sheet again, where current_location sits.
        tap(map.findViewById(R.id.searchBar))
        tap(map.bottomSheetDialogSearch.findViewById(R.id.current_location)!!)
        geocode()
        tap(map.findViewById(R.id.submit_location_button))
        val form = addressForm()
        fill(form, "House/Plot No" to "B-204", "Street / Area" to "80 Feet Road, Koramangala")
        tap(form.findViewById(R.id.other)!!)
        form.findViewById<EditText>(R.id.other_msg)!!.setText("Office")
        tap(form.findViewById(R.id.saveAddressCard)!!)
        // Waits for the saved dialog before reading the Store, because saving answers
        // asynchronously.
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.shop_now) != null }
        assertEquals(listOf("Home", "Office"), user.addresses.map { it.type() })
        // The home address keeps the flat number and latitude it had before the abandoned edit.
        assertEquals("7", home.fields["flatVillaNo"])
        assertEquals("12.9299", home.fields["latitude"])
        assertEquals("12.9352", user.addresses.single { it.type() == "Office" }.fields["latitude"])
        shopNow("Address saved")
    }

    /** A signed-in customer with one saved home address and one line in the cart. */
    private fun customer(mobile: String): Store.User {
        // signIn runs the whole login flow; Given.address then adds the single home address on the
        // server.
        TestSession.signIn(mobile)
        Given.address(mobile)
        return TestBackend.server.store().user(mobile).also {
            // The id 960_000 plus the user's id keeps each customer's cart line id distinct; the
            // line is product 1, SKU 12, one time, slot 1.
            it.cart.add(Store.CartLine().apply { id = 960_000 + it.id; productId = 1; skuId = 12; type = "Schedule"; qty = 1; frequency = "OneTime"; slotId = 1 })
        }
    }

    private fun open(intent: Intent): MapActivity {
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out MapActivity>, intent).setup().get()
        // Runs work that the screen posted during setup.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The device's last fix (no Play services here: the screen asks the location manager). */
    private fun deviceAt(lat: Double, lng: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The provider must be enabled for the simulated fix to be used.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** Runs the reverse-geocoding service that the screen started. */
    private fun geocode() {
        // nextStartedService takes the intent off the queue, so each geocode() consumes exactly
        // one service start.
        val intent = shadowOf(app).nextStartedService
        assertEquals(FetchAddressIntentService::class.java.name, intent.component?.className)
        // handleIntent runs the service's work on the test thread, not in the background.
        Robolectric.buildIntentService(FetchAddressIntentService::class.java, intent).create().handleIntent()
        // waitUntil checks done() before idling, and this done() idles for 20 ms and returns true,
        // so exactly one such pass runs.
        settle { true }
    }

    /** The server's address form, once its fields are built. */
    private fun addressForm(): Dialog {
        // Elvis binds tighter than >, so a missing dialog or layout counts as 0 fields and the
        // wait goes on.
        settle { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.remaining_form_layout)?.childCount ?: 0 > 0 }
        return ShadowDialog.getLatestDialog()
    }

    private fun fill(form: Dialog, vararg values: Pair<String, String>) {
        val inputs = listOf(R.id.tower_flat_form_layout, R.id.remaining_form_layout)
            .flatMap { form.findViewById<ViewGroup>(it)!!.children }.filterIsInstance<TextInputLayout>()
        // Hints end in " *" on required fields, so that suffix is removed before matching; single
        // fails if no field, or more than one, has the title.
        for ((title, value) in values) inputs.single { it.hint.toString().removeSuffix(" *") == title }.editText!!.setText(value)
    }

    /** The saved dialog with the server's title; its button moves the cart to the address. */
    private fun shopNow(title: String) {
        // The shop_now button is present only on the saved dialog, so its appearance marks that
        // the save is done.
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.shop_now) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // sorry_label holds the title sent by the server, for example "Address saved" or "Address
        // updated".
        assertEquals(title, dialog.findViewById<TextView>(R.id.sorry_label).text.toString())
        tap(dialog.findViewById(R.id.shop_now))
    }

    private fun savedList(map: MapActivity): RecyclerView {
        val list = map.bottomSheetDialogSearch.findViewById<RecyclerView>(R.id.saved_addresses_recycler)!!
        // Waits until the adapter is set and every row is laid out; savedTypes and savedItem read
        // the rows as child views.
        settle { list.adapter != null && list.childCount == list.adapter!!.itemCount }
        return list
    }

    private fun savedTypes(map: MapActivity) =
        savedList(map).children.map { it.findViewById<TextView>(R.id.saved_address_type).text.toString() }.toList()

    private fun savedItem(map: MapActivity, type: String): View =
        savedList(map).children.single { it.findViewById<TextView>(R.id.saved_address_type).text.toString() == type }
}
