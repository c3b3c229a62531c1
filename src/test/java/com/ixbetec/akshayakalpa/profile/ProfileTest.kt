/*
 * Robolectric tests of the Profile tab and the screens it leads to, each signed in with a
 * different number on the test backend. Menu tests open the home screen on the Profile tab through
 * ProfileTestKit, wait with settle for server data to be drawn, then tap entries and check which
 * activity was started next. Form tests build ViewProfileDetailsActivity directly, walk the view
 * tree for the five fields created from the server's answer, and then read the user record in the
 * backend store. Logout and deletion are confirmed in the latest dialog and checked both by the
 * token kept in preferences and by the server.
 */
package com.ixbetec.akshayakalpa.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.call
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.openProfileTab
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.opened
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.row
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.rows
import com.ixbetec.akshayakalpa.settle
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.tapMenu
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.texts
import com.ixbetec.akshayakalpa.profile.ProfileTestKit.token
import com.ixbetec.akshayakalpa.profile.subActivities.ViewProfileDetailsActivity
import com.ixbetec.akshayakalpa.transactions.TransactionsHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Profile tab: its menu, editing the profile, logout, account deletion and the language sheet. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun backend() {
        // Touches the backend before each test, discarding the value, so its setup runs ahead of
        // the screens' calls.
        TestBackend.server
    }

    @Test
    fun accountMenuComesFromTheServer() {
        TestSession.signIn("9814000001")
        val profile = openProfileTab()
        val view = profile.requireView()
        // This waits for the profile call to fill in the number. A user with no name saved gets
        // the "Not Updated" placeholder.
        settle { view.findViewById<TextView>(R.id.mobile_no).text.toString() == "9814000001" }
        assertEquals("Not Updated", view.findViewById<TextView>(R.id.user_name).text.toString())
        // The top cards come from the server, so the test waits until all three are laid out.
        settle { rows(view.findViewById(R.id.profile_top_three_rcyl)).size == 3 }
        assertEquals(listOf("My orders", "Transactions", "Monthly bills"),
            rows(view.findViewById(R.id.profile_top_three_rcyl)).map { it.single() })
        // Only rows the RecyclerView has laid out are read, so the check is on the first row and
        // on containment rather than the full order.
        val list = rows(view.findViewById<RecyclerView>(R.id.profile_lists_rcylr)).map { it.single() }
        assertEquals("Offers and benefits", list.first())
        assertTrue(list.containsAll(listOf("Delete account", "Logout")))

        // tapMenu tries the top cards first, and Transactions is one of them.
        tapMenu(profile, "Transactions")
        opened(profile.requireActivity(), TransactionsHistoryActivity::class.java)
    }

    @Test
    fun profileFormIsShownAndSaved() {
        TestSession.signIn("9814000002")
        val screen = Robolectric.buildActivity(ViewProfileDetailsActivity::class.java).setup().get()
        val form = screen.binding.fieldsLayout
        // The form's fields are built from the server response, so the test waits until all five
        // are present before reading them.
        settle { form.childCount == 5 }
        // all() lists views depth-first with parents first, so index 0 is the name field and index
        // 1 is the email field.
        val inputs = inputs(form)
        inputs[0].setText("Ravi Kumar")
        inputs[1].setText("ravi@mail.example")
        radio(form, "Female").performClick()
        // Family members: the counter's "+" (the last image of the last field).
        TestSession.tap(all(form.getChildAt(4)).filterIsInstance<ImageView>().last())
        TestSession.tap(screen.binding.updateCard)

        // The store object is read directly, and the save is asynchronous, so the check polls
        // until the name arrives.
        val user = TestBackend.server.store().user("9814000002")
        settle { user.name == "Ravi Kumar" }
        assertEquals("ravi@mail.example", user.email)
        assertEquals("Female", user.gender)
        // One tap on "+" leaves the family count at 2 in the saved record.
        assertEquals(2, user.familyMembers)
        // After a successful save the screen finishes itself and shows a confirmation toast.
        settle { screen.isFinishing }
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyRequiredNameIsNotSent() {
        TestSession.signIn("9814000003")
        val screen = Robolectric.buildActivity(ViewProfileDetailsActivity::class.java).setup().get()
        settle { screen.binding.fieldsLayout.childCount == 5 }
        inputs(screen.binding.fieldsLayout)[1].setText("asha@mail.example")
        TestSession.tap(screen.binding.updateCard)

        // With the name empty nothing is sent: the store keeps both fields null and the screen
        // stays open.
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast())
        val user = TestBackend.server.store().user("9814000003")
        assertNull(user.name)
        assertNull(user.email)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun clearingAShortOptionalEmailEnablesSaveAgain() {
        TestSession.signIn("9814000007")
        val screen = Robolectric.buildActivity(ViewProfileDetailsActivity::class.java).setup().get()
        settle { screen.binding.fieldsLayout.childCount == 5 }
        val inputs = inputs(screen.binding.fieldsLayout)
        inputs[0].setText("Ravi Kumar")
        inputs[1].setText("ab")
        // A two-character email makes the form invalid, so the save card is disabled.
        assertFalse(screen.binding.updateCard.isEnabled)
        inputs[1].setText("")
        assertTrue("Save stays disabled after the optional email is cleared", screen.binding.updateCard.isEnabled)
    }

    @Test
    fun logoutEndsTheSessionHereAndOnTheServer() {
        TestSession.signIn("9814000004")
        val profile = openProfileTab()
        // The token is kept before logout so the server can be asked afterwards whether it still
        // accepts it.
        val oldToken = token()!!
        tapMenu(profile, "Logout")
        // The confirmation dialog's content sits under the cardView id.
        val dialog = ShadowDialog.getLatestDialog().findViewById<View>(R.id.cardView)
        assertEquals("Logout", texts(dialog.findViewById(R.id.alertTitle)).single())
        TestSession.tap(dialog.findViewById(R.id.btnPositive))

        opened(profile.requireActivity(), LoginActivity::class.java)
        settle { token() == null }
        // A 401 for the old token on a profile request shows the session ended on the server, not
        // only in local storage.
        assertEquals(401, call("GET", "GET_CONSUMER_DETAILS", token = oldToken).first)
    }

    @Test
    fun accountDeleteRequestIsSentAndSignsOut() {
        TestSession.signIn("9814000005")
        val profile = openProfileTab()
        tapMenu(profile, "Delete account")
        var dialog: View? = null
        // The dialog may appear only after a round trip, so the lookup is repeated inside settle
        // until a card is found.
        settle { dialog = ShadowDialog.getLatestDialog()?.findViewById(R.id.cardView); dialog != null }
        assertEquals("Delete my account", texts(dialog!!.findViewById(R.id.alertTitle)).single())
        // The dialog lists three notes in its RecyclerView.
        assertEquals(3, dialog!!.findViewById<RecyclerView>(R.id.noteList).adapter!!.itemCount)
        TestSession.tap(dialog!!.findViewById(R.id.btnPositive))

        // Both the store flag and the cleared token are awaited together, because each is set
        // after the request completes.
        settle { TestBackend.server.store().user("9814000005").deleteRequested && token() == null }
        assertEquals("Account deletion request has been submitted", ShadowToast.getTextOfLatestToast())
        opened(profile.requireActivity(), LoginActivity::class.java)
    }

    @Test
    fun languageSheetChangesTheLanguage() {
        TestSession.signIn("9814000006")
        val profile = openProfileTab()
        tapMenu(profile, "Language")
        var sheet: DialogFragment? = null
        settle {
            // The sheet is found by its fragment tag. The wait continues until its list shows
            // three languages.
            sheet = profile.childFragmentManager.findFragmentByTag("LanguageBottomSheetDialog") as DialogFragment?
            sheet?.view?.findViewById<RecyclerView>(R.id.recyclerViewLanguages)?.childCount == 3
        }
        TestSession.tap(row(sheet!!.requireView().findViewById(R.id.recyclerViewLanguages), "Kannada")
            .findViewById(R.id.languageTextView))

        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("ak_shared_pref", Context.MODE_PRIVATE)
        // The choice is saved under "language" in the app's shared preferences, in upper case.
        assertEquals("KANNADA", prefs.getString("language", null))
        // The language change restarts the home screen with pos 4, which is the Profile tab that
        // openProfileTab also opens.
        assertEquals(4, opened(profile.requireActivity(), HomeScreenActivity::class.java).getIntExtra("pos", 0))
    }

    /**
     * Only material text inputs are returned, in tree order.
     */
    private fun inputs(form: View): List<EditText> =
        all(form).filterIsInstance<TextInputEditText>()

    private fun radio(form: View, text: String): RadioButton =
        all(form).filterIsInstance<RadioButton>().first { it.text == text }

    /**
     * Returns the view itself followed by every descendant, depth-first.
     */
    private fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else listOf(view)
}
