/*
 * Exercises the discovery feed and its comment screens under Robolectric, checking the screens and
 * what the server returns for the signed-in user. openFeed opens AKAutoPlayVideosActivity with id
 * 9 and waits for its four posts. page fetches a ViewPager2 page's item view. firstPostOnServer
 * reads server state by opening a fresh feed rather than by trusting the open screen. Taps that
 * the app debounces through the global mLastClickTime are preceded by moving that time 3 s back.
 */
package com.ixbetec.akshayakalpa.content

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.TestSession.tap
import com.ixbetec.akshayakalpa.autoPlayVideo.AKAutoPlayVideosActivity
import com.ixbetec.akshayakalpa.autoPlayVideo.DiscoveryAdBean
import com.ixbetec.akshayakalpa.postComments.PostCommentsActivity
import com.ixbetec.akshayakalpa.postComments.PostReplayCommentActivity
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The discovery feed: posts, likes, sharing, and the comments with their replies. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @Test
    fun showsImageAndVideoPostsAndALikeToggles() {
        TestSession.signIn("9000015011")
        val feed = openFeed()
        val pager = feed.findViewById<ViewPager2>(R.id.viewPager)
        val first = page(pager, 0)
        assertEquals("Morning at the farm", first.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.image_layout).visibility)
        assertEquals("12", first.findViewById<TextView>(R.id.clap_count).text.toString())

        tap(first.findViewById(R.id.like_l))
        // Each toggle is checked twice: on the open screen's bean, and on the server through a
        // fresh feed, where the count goes 12 → 13 → 12.
        waitUntil { feed.serviceBeans!![0].likeStatus == "Like" }
        waitUntil { firstPostOnServer().let { it.likeStatus == "Like" && it.likesCount == 13 } }
        tap(first.findViewById(R.id.like_l))
        waitUntil { feed.serviceBeans!![0].likeStatus == "UnLike" }
        waitUntil { firstPostOnServer().let { it.likeStatus == "UnLike" && it.likesCount == 12 } }

        // After currentItem is set, page waits until position 3 has been bound before it is read.
        pager.currentItem = 3
        val video = page(pager, 3)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.video_layout).visibility)
        assertEquals(View.GONE, video.findViewById<View>(R.id.image_layout).visibility)

        pager.currentItem = 2
        // A post's share ignores taps within 3 s of the last one; the user shares a while later.
        mLastClickTime = SystemClock.elapsedRealtime() - 3000
        // This share click goes through performClick directly, right after mLastClickTime is moved
        // back.
        page(pager, 2).findViewById<View>(R.id.share_l).performClick()
        val chooser = TestSession.nextStarted(feed)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }

    @Test
    fun commentsAreListedSentAndRepliedTo() {
        TestSession.signIn("9000015012")
        val feed = openFeed()
        tap(page(feed.findViewById(R.id.viewPager), 0).findViewById(R.id.comments_l))
        val opened = TestSession.nextStarted(feed)
        // The post id is passed as a String extra, "701", not as an int.
        assertEquals("701", opened.getStringExtra("addId"))
        val comments = TestSession.start(opened).get() as PostCommentsActivity
        waitUntil { comments.findViewById<View>(R.id.no_comments).visibility == View.VISIBLE }

        val text = comments.findViewById<EditText>(R.id.et_message)
        val send = comments.findViewById<View>(R.id.btn_send)
        text.setText("Fresh milk, every day! 100%")
        tap(send)
        val list = comments.findViewById<ListView>(R.id.post_comments_listview)
        waitUntil { list.childCount == 1 }
        // The input is cleared once the comment has been sent and listed.
        assertEquals("", text.text.toString())
        val row = list.getChildAt(0)
        assertEquals("Fresh milk, every day! 100%", row.findViewById<TextView>(R.id.comment).text.toString())

        tap(row.findViewById(R.id.cmnt_reply))
        val reply = TestSession.start(TestSession.nextStarted(comments)).get() as PostReplayCommentActivity
        assertEquals("Fresh milk, every day! 100%", reply.findViewById<TextView>(R.id.comment).text.toString())
        reply.findViewById<EditText>(R.id.et_message).setText("Thank you!")
        tap(reply.findViewById(R.id.btn_send))
        val replies = reply.findViewById<ListView>(R.id.reply_comments_listview)
        waitUntil { replies.childCount == 1 }
        assertEquals("Thank you!", replies.getChildAt(0).findViewById<TextView>(R.id.comment).text.toString())
        // The post now counts one comment; replies are not counted.
        assertEquals(1, firstPostOnServer().commentsCount)

        // A second comment keeps its text until its own answer arrives.
        text.setText("Second")
        mLastClickTime = SystemClock.elapsedRealtime() - 3000
        send.performClick()
        // Immediately after the click the text is unchanged; it clears only after the adapter
        // holds the second comment.
        assertEquals("Second", text.text.toString())
        waitUntil { list.adapter?.count == 2 }
        assertEquals("", text.text.toString())
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        TestSession.signIn("9000015013")
        val comments = openComments("702")
        val text = comments.findViewById<EditText>(R.id.et_message)
        // Text made only of spaces and a newline is not sent, so the input keeps it.
        text.setText("  \n ")
        tap(comments.findViewById(R.id.btn_send))
        assertEquals("  \n ", text.text.toString())
        // Sent, it would arrive URL-encoded ("++%0A+"), which the server takes; it holds none.
        Thread.sleep(500)
        // openComments waits for no_comments to show, so this reopen fails if the whitespace
        // comment was stored.
        openComments("702")
    }

    private fun openComments(adId: String): PostCommentsActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PostCommentsActivity::class.java).putExtra("addId", adId)
        val screen = Robolectric.buildActivity(PostCommentsActivity::class.java, intent).setup().get()
        waitUntil { screen.findViewById<View>(R.id.no_comments).visibility == View.VISIBLE }
        return screen
    }

    /** Opens the feed as the home screen's discovery card does and waits for its posts. */
    private fun openFeed(): AKAutoPlayVideosActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AKAutoPlayVideosActivity::class.java).putExtra("id", 9)
        val feed = Robolectric.buildActivity(AKAutoPlayVideosActivity::class.java, intent).setup().get()
        // Returns only once the activity holds exactly four posts.
        waitUntil { feed.serviceBeans?.size == 4 }
        return feed
    }

    /** The first post as the server now gives it to this user. */
    private fun firstPostOnServer(): DiscoveryAdBean = openFeed().serviceBeans!![0]

    private fun page(pager: ViewPager2, position: Int): View {
        // ViewPager2's first child is its internal RecyclerView. A page's view holder is null
        // until that position has been bound.
        val list = pager.getChildAt(0) as RecyclerView
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
