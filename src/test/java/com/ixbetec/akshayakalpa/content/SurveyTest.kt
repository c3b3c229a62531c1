/*
 * Drives SurveyActivity's question pager from sign-in to submission and checks what the backend
 * store saved for the user. Each test waits for the pager to hold five pages, then works on one
 * page at a time through page(), which finds the shown page by its "n/total" counter, and rows(),
 * which waits until a page's list has laid out every row. The first test answers a rating, check
 * boxes, a radio grid, a poll and a comment, goes back two pages to re-answer the grid, and
 * finishes. The second test shows that skipping a required question keeps the pager on that page
 * and saves nothing.
 */
package com.ixbetec.akshayakalpa.content

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.survey.SurveyActivity
import com.ixbetec.akshayakalpa.utils.WrapContentHeightViewPager
import com.ixbetec.akshayakalpa.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The survey: one page per question of the server's survey, answered and submitted. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    @Test
    fun showsTheSurveyAndSubmitsTheAnswers() {
        TestSession.signIn("9000015021")
        val controller = Robolectric.buildActivity(SurveyActivity::class.java).setup()
        val survey = controller.get()
        val pager = survey.findViewById<WrapContentHeightViewPager>(R.id.qstn_view_pager)
        // The survey arrives from the server after the activity is set up, so the test waits for
        // five pages; while the adapter is null the count is taken as 0.
        waitUntil { (pager.adapter?.count ?: 0) == 5 }
        assertEquals("Tell us about your experience", survey.findViewById<TextView>(R.id.title).text.toString())

        val rating = page(pager, 0)
        assertEquals("How would you rate our milk?", rating.findViewById<TextView>(R.id.question).text.toString())
        // Rows are zero-based, so tapping row 3 picks the fourth number, which is saved as "4".
        tap(rows(rating, R.id.rating_scale_recycler)[3].findViewById(R.id.number))
        tap(rating.findViewById(R.id.next))

        val boxes = rows(page(pager, 1), R.id.check_box_recycler)
        // Ticking rows 0 and 2 is what later saves "Milk,Paneer" as one comma-joined value.
        boxes[0].findViewById<CheckBox>(R.id.check_box).isChecked = true
        boxes[2].findViewById<CheckBox>(R.id.check_box).isChecked = true
        tap(page(pager, 1).findViewById(R.id.next))

        val grid = rows(page(pager, 2), R.id.rows_re)
        // Row 0 gets check(1) here and keeps it; row 1's check(3) is replaced by check(2) after
        // going back, so the grid saves "1:1,2:2".
        grid[0].findViewById<RadioGroup>(R.id.radio_group).check(1)
        grid[1].findViewById<RadioGroup>(R.id.radio_group).check(3)
        tap(page(pager, 2).findViewById(R.id.next))

        val poll = rows(page(pager, 3), R.id.polling_recycler)
        // The poll's first option already shows its share before the user votes.
        assertEquals("60%", poll[0].findViewById<TextView>(R.id.polling_percent).text.toString())
        tap(poll[1].findViewById(R.id.polling_item))
        tap(page(pager, 3).findViewById(R.id.next))

        page(pager, 4).findViewById<EditText>(R.id.comment_edit_text).setText("Ghee")
        // Two pages back the grid is built again; rebound, its rows keep one button a column,
        // and changing one row keeps the other's pick.
        tap(page(pager, 4).findViewById(R.id.prev))
        tap(page(pager, 3).findViewById(R.id.prev))
        // Forcing the grid's adapter to rebind every row is what makes the assertions below run
        // against rebuilt rows rather than the ones answered first.
        page(pager, 2).findViewById<RecyclerView>(R.id.rows_re).adapter!!.notifyDataSetChanged()
        val rebuilt = rows(page(pager, 2), R.id.rows_re)
        assertEquals(3, rebuilt[0].findViewById<RadioGroup>(R.id.radio_group).childCount)
        rebuilt[1].findViewById<RadioGroup>(R.id.radio_group).check(2)
        tap(page(pager, 2).findViewById(R.id.next))
        tap(page(pager, 3).findViewById(R.id.next))
        tap(page(pager, 4).findViewById(R.id.finish))
        // Finishing sends the answers; the store is read only after the activity is finishing.
        waitUntil { survey.isFinishing }

        val saved = TestBackend.server.store().user("9000015021").surveyAnswers
            .associate { it.get("fieldKey").asString to it.get("fieldValue").asString }
        // Each saved answer is keyed by its fieldKey, so a duplicate key would keep only its last
        // value.
        assertEquals(mapOf("rating" to "4", "buys" to "Milk,Paneer", "service" to "1:1,2:2",
            "next_product" to "Cheese", "favourite" to "Ghee"), saved)
    }

    @Test
    fun aRequiredQuestionMustBeAnsweredFirst() {
        TestSession.signIn("9000015022")
        val survey = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        val pager = survey.findViewById<WrapContentHeightViewPager>(R.id.qstn_view_pager)
        waitUntil { (pager.adapter?.count ?: 0) == 5 }
        // Next is tapped with no rating chosen.
        tap(page(pager, 0).findViewById(R.id.next))
        // The pager must stay on the first page, the toast must name the missing question, and the
        // store must stay empty.
        assertEquals(0, pager.currentItem)
        assertEquals("Please answer: How would you rate our milk?", ShadowToast.getTextOfLatestToast())
        assertFalse(survey.isFinishing)
        assertTrue(TestBackend.server.store().user("9000015022").surveyAnswers.isEmpty())
    }

    /** The page of the question at [position], once it is on screen. */
    private fun page(pager: WrapContentHeightViewPager, position: Int): View {
        // For position 2 of five pages the counter is "3/5".
        val count = "${position + 1}/${pager.adapter!!.count}"
        // The pager holds several page views at once, so the right one is matched by its counter
        // text rather than by child index. The wait also needs currentItem to have moved to that
        // page.
        waitUntil { pager.currentItem == position && find(pager, count) != null }
        return find(pager, count)!!
    }

    private fun find(pager: WrapContentHeightViewPager, count: String): View? =
        (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.questions_count).text == count }

    private fun rows(page: View, list: Int): List<View> {
        val recycler = page.findViewById<RecyclerView>(list)
        // The wait ends only when every adapter item has a laid-out child, so indexes into the
        // returned list match adapter positions.
        waitUntil { recycler.adapter != null && recycler.childCount == recycler.adapter!!.itemCount }
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }
}
