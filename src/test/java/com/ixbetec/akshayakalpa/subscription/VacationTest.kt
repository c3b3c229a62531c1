/*
 * Drives the vacation screen through Robolectric and checks the results in the test backend's
 * stored user, whose vacation records the screen's requests change. openVacations must run first
 * in each test: it signs in, gives the customer an address and a subscription, and sets the
 * vacationScreen field that the other helpers and steps use. addVacation then goes through the add
 * sheet, two date pickers and a confirmation sheet. All dates are offsets from the day after the
 * test runs, and the list rows show them in the day/month/year form of the shown formatter.
 */
package com.ixbetec.akshayakalpa.subscription

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.subscription.Given.pickDate
import com.ixbetec.akshayakalpa.settle
import com.ixbetec.akshayakalpa.subscription.Given.shown
import com.ixbetec.akshayakalpa.vacation.VacationActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job: the vacation screen adds a vacation (deliveries in it stop) and ends it. */
@RunWith(RobolectricTestRunner::class)
class VacationTest {

    private val shown = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    /**
     * JUnit makes a new instance for each test method, so every test uses the day after its own
     * run date.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @Before
    fun backend() {
        // The value is dropped; only the access matters, and it happens before each test opens a
        // screen.
        TestBackend.server
    }

    @Test
    fun aVacationIsAddedThenEnded() {
        val user = openVacations("9000013101")
        // Starts three days from now and ends five days from now, both counted from today.
        val vacation = addVacation(tomorrow.plusDays(2), tomorrow.plusDays(4))
        // The store's list is filled only when the screen's request reaches the server, so the
        // test waits for it rather than asserting at once.
        settle { user.vacations.isNotEmpty() }
        with(user.vacations.single()) {
            assertEquals(tomorrow.plusDays(2), start)
            assertEquals(tomorrow.plusDays(4), end)
        }

        // The list shows it; ending it from its row gives the days back to the deliveries.
        val list = vacation.findViewById<RecyclerView>(R.id.vacationRecyclerView)
        settle { list.childCount == 1 }
        assertEquals(shown.format(tomorrow.plusDays(2)), list.getChildAt(0).findViewById<TextView>(R.id.itemBtnStartDate).text.toString())
        tap(list.getChildAt(0).findViewById(R.id.deleteItemVacation))
        // Deleting asks for confirmation in a second bottom sheet; only its yes button sends the
        // end.
        tap(shown(BottomSheetDialog::class.java).findViewById(R.id.yesBtn)!!)
        // Ending keeps the record in the store and clears its active flag, which is why single()
        // still finds exactly one vacation.
        settle { !user.vacations.single().active }
        // The screen shows its no-vacation layout although the store still holds the ended entry.
        settle { vacation.findViewById<View>(R.id.noVacationLayout).visibility == View.VISIBLE }
    }

    @Test
    fun anEndBeforeTheStartIsCleared() {
        val user = openVacations("9000013102")
        tap(vacationScreen.findViewById(R.id.addVactionBtn))
        val sheet = shown(BottomSheetDialog::class.java)
        val start = sheet.findViewById<TextView>(R.id.btnStartDate)!!
        val end = sheet.findViewById<TextView>(R.id.btnEndDate)!!
        // The start is set two days from now and the end four days from now, so the end is valid
        // at first.
        tap(start); pickDate(tomorrow.plusDays(1))
        tap(end); pickDate(tomorrow.plusDays(3))
        assertEquals(shown.format(tomorrow.plusDays(3)), end.text.toString())
        // Moving the start past the end drops the end: the vacation then has no end date.
        tap(start); pickDate(tomorrow.plusDays(5))
        // A new start six days from now lies past the end of four days, so the end field is
        // emptied.
        assertEquals("", end.text.toString())
        tap(sheet.findViewById(R.id.addVactionBtn)!!)
        tap(shown(BottomSheetDialog::class.java).findViewById(R.id.yesBtn)!!)
        settle { user.vacations.isNotEmpty() }
        assertEquals(tomorrow.plusDays(5), user.vacations.single().start)
        // The emptied end is sent as no date at all, so the stored end is null.
        assertNull(user.vacations.single().end)
    }

    /**
     * Set only by openVacations; reading it in a test that has not called openVacations throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vacationScreen: VacationActivity

    /** Signs in a customer with a daily subscription and opens the vacation screen on its empty list. */
    private fun openVacations(mobile: String) = TestSession.signIn(mobile).let {
        val address = Given.address(mobile)
        Given.subscription(mobile, address, productId = 1, skuId = 11, qty = 1)
        vacationScreen = Robolectric.buildActivity(VacationActivity::class.java).setup().get()
        // The add button becomes visible only once the screen has loaded its list, so later taps
        // do not race that load.
        settle { vacationScreen.findViewById<View>(R.id.addVactionBtn).visibility == View.VISIBLE }
        // Returns the live stored user, so later reads of its vacations see what the screen's
        // requests changed.
        TestBackend.server.store().user(mobile)
    }

    /** Adds a vacation from [from] to [to] through the add sheet and its confirmation. */
    private fun addVacation(from: LocalDate, to: LocalDate): VacationActivity {
        tap(vacationScreen.findViewById(R.id.addVactionBtn))
        val sheet = shown(BottomSheetDialog::class.java)
        tap(sheet.findViewById(R.id.btnStartDate)!!); pickDate(from)
        tap(sheet.findViewById(R.id.btnEndDate)!!); pickDate(to)
        tap(sheet.findViewById(R.id.addVactionBtn)!!)
        val confirm = shown(BottomSheetDialog::class.java)
        // The add sheet and the confirmation are both BottomSheetDialogs; the title shows that
        // shown returned the confirmation and not the add sheet again.
        assertEquals("Add Vacation", confirm.findViewById<TextView>(R.id.title)!!.text.toString())
        tap(confirm.findViewById(R.id.yesBtn)!!)
        return vacationScreen
    }
}
