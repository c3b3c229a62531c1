/*
 * Shows the comments on one promotion, whose id arrives in the "addId" intent extra, and lets the
 * user post a new one. onCreate binds the views, reads the extras and calls getComments.
 * getComments asks AdsViewModel for the comment list and, through LiveData, fills a ListView with
 * a ChatListViewAdapter row for each AdsModel. Comment text is URL-encoded before it is sent and
 * URL-decoded before it is shown. A successful send clears the input and calls getComments again.
 * Each row's reply link opens PostReplayCommentActivity with the comment as JSON plus the
 * promotion and poster ids.
 */
package com.ixbetec.akshayakalpa.postComments

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.WhatsappViewCompat
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.autoPlayVideo.AdsModel
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel
import com.ixbetec.akshayakalpa.utils.CircularTextView
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.Random
import org.java_websocket.WebSocket
import ua.naiksoftware.stomp.LifecycleEvent
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.client.StompClient

@AndroidEntryPoint
class PostCommentsActivity : com.ixbetec.akshayakalpa.postComments.Hilt_PostCommentsActivity() {
    private var mStompClient: StompClient? = null
    /**
     * Promotion id from the "addId" extra; getComments and the list adapter both dereference it
     * with !!, so it must be set before getComments runs.
     */
    private var addId: String? = null
    /**
     * Parsed with toLongOrNull, so a missing or non-numeric extra leaves it null, and the reply
     * extras then carry the text "null".
     */
    private var postUsersId: Long? = null
    private var userId: String? = null
    private var preferences: SharedPreferences? = null
    private var progress_bar: ProgressBar? = null
    private var btn_send: ImageView? = null
    private var back: ImageView? = null
    private var et_message: EditText? = null
    private var no_comments: TextView? = null
    private var start: TextView? = null
    private var post_comments_recycler: RecyclerView? = null
    private var post_comments_listview: ListView? = null
    /**
     * Created lazily on first access and scoped to this activity by viewModels(), so the same
     * instance and its LiveData outlive configuration changes.
     */
    private val adsViewModel : AdsViewModel by viewModels()
    private val random = Random()
    /**
     * Avatar backgrounds; callers index it with random.nextInt(8), so it must keep at least eight
     * entries.
     */
    var images = intArrayOf(
        R.drawable.a,
        R.drawable.b,
        R.drawable.c,
        R.drawable.d,
        R.drawable.e,
        R.drawable.f,
        R.drawable.g,
        R.drawable.h
    )

    private fun createWebSocketClient() {
        mStompClient = Stomp.over(
            WebSocket::class.java, "WEBSOCKET_CONNECT_URL"
        )
        mStompClient!!.connect()
        // Reconnect whenever the connection gets closed
        mStompClient?.lifecycle()?.subscribe { lifecycleEvent ->
            if (lifecycleEvent.type == LifecycleEvent.Type.CLOSED) {
                createWebSocketClient()
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it takes the activity explicitly for inflating
     * rows, reading resources and starting the reply screen.
     */
    class ChatListViewAdapter : BaseAdapter {
        private val chatDataBeans: List<AdsModel>
        val postCommentsActivity: PostCommentsActivity
        val addId: String
        val postUsersId: Long?
        var images = intArrayOf(
        R.drawable.a,
        R.drawable.b,
        R.drawable.c,
        R.drawable.d,
        R.drawable.e,
        R.drawable.f,
        R.drawable.g,
        R.drawable.h
        )
        private val random = Random()


        constructor(
            chatDataBeans: List<AdsModel>,
            postCommentsActivity: PostCommentsActivity,
            addId: String,
            postUsersId: Long?
        ) {
            this.chatDataBeans = chatDataBeans
            this.postCommentsActivity = postCommentsActivity
            this.addId = addId
            this.postUsersId = postUsersId
        }

        override fun getCount(): Int {
            return chatDataBeans.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Inflates a new comments_item_layout on every call and does not reuse convertView, so
         * each row binds from scratch.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val commentView =
                LayoutInflater.from(postCommentsActivity).inflate(R.layout.comments_item_layout, parent, false)
            val sendCmnt = commentView.findViewById<ImageView>(R.id.btn_send)
            val editText = commentView.findViewById<EditText>(R.id.et_message)
            val sendMessageLayout = commentView.findViewById<LinearLayout>(R.id.send_message_layout)
            val subRecycler =
                commentView.findViewById<RecyclerView>(R.id.sub_comments_recycler)
            val cmntReply = commentView.findViewById<TextView>(R.id.cmnt_reply)
            val cmntTime = commentView.findViewById<TextView>(R.id.cmnt_time)
            val cmtUserImage = commentView.findViewById<CircularTextView>(R.id.image_letter)
            val commentUserName = commentView.findViewById<TextView>(R.id.comment_user_name)
            val comment = commentView.findViewById<TextView>(R.id.comment)
            var commentStr: String? = ""
            val commentData = chatDataBeans[position]
            val cmnt = commentData.comment
            // Only a non-empty comment is decoded; null or "" leaves commentStr at "", so the row
            // shows blank text. Decoding reverses the URLEncoder step in onCreate, e.g.
            // "Hi+there%21" becomes "Hi there!".
            if (cmnt != null && cmnt.isNotEmpty()){

                try {
                    commentStr = URLDecoder.decode(cmnt, "UTF-8")
                }
                catch (e: UnsupportedEncodingException) {
                    commentStr = null
                }
            }
            comment.text = commentStr
            // Runs after the text is set because the formatting is applied to the TextView's
            // current text.
            WhatsappViewCompat.applyFormatting(comment)
            // When the time is null the TextView keeps whatever text the layout gives it.
            if (commentData.commentedOn!=null){
                cmntTime.text = commentData.commentedOn
            }
            val commentBy = commentData.commentedBy
            if (commentBy != null && commentBy.isNotEmpty()){
                // Capitalises only the first character, e.g. "abc xyz" becomes "Abc xyz"; an
                // uppercase or non-letter first character is kept as is.
                val firstLetter = commentBy[0]
                val firstLetterStr = if (firstLetter.isLowerCase()) {
                    firstLetter.titlecase(Locale.ROOT)
                }
                else {
                    firstLetter.toString()
                }
                val displayName = "$firstLetterStr${commentBy.substring(1)}"
                commentUserName.text = displayName
                // The avatar shows just the first character in upper case, e.g. "abc" gives "A".
                val initial = commentBy[0].toString().uppercase(Locale.ROOT)
                cmtUserImage.text = initial
            }
            else{
                // Fallback used when commentedBy is null or empty.
                commentUserName.text = "No name"
                val initial = "N"
                cmtUserImage.text = initial
            }
            // The background is chosen at random each time a row is built, so it is not tied to
            // the commenter.
            cmtUserImage.setBackgroundDrawable(postCommentsActivity.resources.getDrawable(images[random.nextInt(8)]))
            // The listener captures this row's position and reads chatDataBeans when clicked; the
            // comment travels as Gson JSON under "commentJson", and postUsersId is sent as text,
            // e.g. 42 becomes "42".
            cmntReply.setOnClickListener {
                val replyIntent = Intent(postCommentsActivity, PostReplayCommentActivity::class.java)
                replyIntent.putExtra("commentJson", Gson().toJson(chatDataBeans[position]))
                replyIntent.putExtra("cId",addId )
                replyIntent.putExtra("postUserId","" + postUsersId)
                postCommentsActivity.startActivity(replyIntent)
            }
            return commentView
        }
    }

    /**
     * An inner class, so it uses the activity's images, random, resources, addId and postUsersId
     * directly.
     */
    inner class CommentsAdapter : RecyclerView.Adapter<CommentsHolder> {
        var postCommentsBeanList: List<AdsModel>

        constructor(postCommentsBeanList: List<AdsModel>) {
            this.postCommentsBeanList = postCommentsBeanList
        }

        override fun onBindViewHolder(holder: CommentsHolder, position: Int) {
            val model = postCommentsBeanList[position]
            // Stays null when the comment is null or decoding fails, which leaves the TextView
            // empty.
            var commentStr: String? = null
            try {
                val cmnt = model.comment
                if (cmnt != null) {
                    commentStr = URLDecoder.decode(cmnt, "UTF-8")
                }
            }
            catch (e: UnsupportedEncodingException) {
                commentStr = null
            }
            holder.comment.text = commentStr
            WhatsappViewCompat.applyFormatting(holder.comment)

            holder.cmntTime.text = model.commentedOn
            // Gets the same first-letter capitalisation as ChatListViewAdapter; a null name is
            // passed to the TextView unchanged.
            var commentBy = model.commentedBy
            if (commentBy != null && commentBy.isNotEmpty()){
                val firstLetter = commentBy[0]
                val firstLetterStr = if (firstLetter.isLowerCase()) {
                    firstLetter.titlecase(Locale.ROOT)
                }
                else {
                    firstLetter.toString()
                }
                commentBy = "$firstLetterStr${commentBy.substring(1)}"
            }
            holder.commentUserName.text = commentBy
            // Empty string when the name is null or empty, so the avatar shows no letter.
            val initial = model.commentedBy?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
            holder.cmtUserImage.text = initial
            holder.cmtUserImage.setBackgroundDrawable(resources.getDrawable(images[random.nextInt(8)]))
            val cmntReply: TextView = holder.cmntReply
            // The click reads postCommentsBeanList at the captured position, so it sends whatever
            // item sits there at click time.
            cmntReply.setOnClickListener {
                val replyIntent = Intent(this@PostCommentsActivity, PostReplayCommentActivity::class.java)
                replyIntent.putExtra("commentJson", Gson().toJson(postCommentsBeanList[position]))
                replyIntent.putExtra("cId",addId )
                replyIntent.putExtra("postUserId","" + postUsersId)
                startActivity(replyIntent)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.comments_item_layout, parent, false)
            return CommentsHolder(view)
        }

        override fun getItemCount(): Int {
            return postCommentsBeanList.size
        }
    }

    /**
     * Looks up every child view once per inflated item; CommentsAdapter and ReplyAdapter both bind
     * through it.
     */
    inner class CommentsHolder : RecyclerView.ViewHolder {
        var sendCmnt: ImageView
        var editText: EditText
        var sendMessageLayout: LinearLayout
        var subRecycler: RecyclerView
        var cmntReply: TextView
        var cmntTime: TextView
        var cmtUserImage: CircularTextView
        var commentUserName: TextView
        var comment: TextView

        constructor(itemView: View) : super(itemView) {
            sendCmnt = itemView.findViewById(R.id.btn_send)
            editText = itemView.findViewById(R.id.et_message)
            sendMessageLayout = itemView.findViewById(R.id.send_message_layout)
            subRecycler = itemView.findViewById(R.id.sub_comments_recycler)
            cmntReply = itemView.findViewById(R.id.cmnt_reply)
            cmntTime = itemView.findViewById(R.id.cmnt_time)
            cmtUserImage = itemView.findViewById(R.id.image_letter)
            commentUserName = itemView.findViewById(R.id.comment_user_name)
            comment = itemView.findViewById(R.id.comment)
        }
    }

    /**
     * Binds PostCommentsBean replies. parentComment is the parent that the reply-visibility
     * check compares against.
     */
    inner class ReplyAdapter : RecyclerView.Adapter<CommentsHolder> {
        var parentComment: PostCommentsBean
        var postCommentsBeanList: List<PostCommentsBean>
        var inflater: LayoutInflater
        /**
         * The inflater is built once from the activity and reused by every onCreateViewHolder
         * call.
         */
        constructor(postCommentsBeanList: List<PostCommentsBean>, parentComment: PostCommentsBean) {
            this.postCommentsBeanList = postCommentsBeanList
            this.parentComment = parentComment
            inflater = LayoutInflater.from(this@PostCommentsActivity)
        }

        override fun onBindViewHolder(holder: CommentsHolder, position: Int) {
            val reply = postCommentsBeanList[position]
            val encodedComment = reply.comment
            var commentStr: String? = null
            try {
                if (encodedComment != null) {
                    commentStr = URLDecoder.decode(encodedComment, "UTF-8")
                }
            }
            catch (e: UnsupportedEncodingException) {
                commentStr = null
            }
            holder.comment.text = commentStr
            WhatsappViewCompat.applyFormatting(holder.comment)

            // Unlike the other adapters, the name is shown exactly as stored, with no
            // capitalisation or fallback.
            holder.commentUserName.text = reply.commentedBy
            holder.cmntTime.text = reply.commentedOn
            val initial = reply.commentedBy?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
            holder.cmtUserImage.text = initial
            holder.cmtUserImage.setBackgroundDrawable(resources.getDrawable(images[random.nextInt(8)]))

            // Reply is only offered when the current user matches the parent comment's user or the post's user
            if (!userId.equals(parentComment.userId,true) && !userId.equals("${reply.postUserId}",true)){
                // Both checks ignore case. The reply's postUserId is turned into text first, so a
                // value of 42 is compared as "42".
                holder.cmntReply.visibility = View.GONE
            }
            else{
                holder.cmntReply.visibility = View.VISIBLE
            }
            val cmntReply: TextView = holder.cmntReply
            cmntReply.setOnClickListener {
                val replyIntent = Intent(this@PostCommentsActivity, PostReplayCommentActivity::class.java)
                replyIntent.putExtra("commentJson", Gson().toJson(postCommentsBeanList[position]))
                // The template turns a null addId into the text "null" rather than leaving the
                // extra out.
                replyIntent.putExtra("cId","${addId}" )
                replyIntent.putExtra("postUserId","" + postUsersId)
                startActivity(replyIntent)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsHolder {
            val view: View = inflater.inflate(R.layout.comments_item_layout, parent, false)
            return CommentsHolder(view)
        }

        override fun getItemCount(): Int {
            return postCommentsBeanList.size
        }
    }

    /**
     * Can run many times, on start and after each send. Each call shows the progress bar, starts a
     * new fetch and swaps out the previous observer.
     */
    fun getComments() {
        progress_bar?.visibility = View.VISIBLE
        // Throws if addId is null, i.e. when the activity was started without an "addId" extra.
        adsViewModel.getAdComments(addId!!)
        // Old observers are removed first so repeated calls do not stack observers, each of which
        // would rebuild the adapter on every result.
        adsViewModel.adsListCommentResult()?.removeObservers(this@PostCommentsActivity)
        // The activity is the lifecycle owner, so results arrive only while it is started and the
        // observer is dropped when it is destroyed.
        adsViewModel.adsListCommentResult()?.observe(this@PostCommentsActivity) {
            progress_bar?.visibility = View.GONE
            // An empty list hides the ListView and shows both the no-comments and
            // start-conversation views.
            if (it.isNotEmpty()) {
                no_comments?.visibility = View.GONE
                start?.visibility = View.GONE
                post_comments_listview?.visibility = View.VISIBLE
                // A new adapter is built for every result instead of updating the old one.
                val adapter = ChatListViewAdapter(it, this@PostCommentsActivity, addId!!, postUsersId)
                post_comments_listview?.adapter = adapter
            }
            else {
                post_comments_listview?.visibility = View.GONE
                no_comments?.visibility = View.VISIBLE
                start?.visibility = View.VISIBLE
            }


        }

    }
    /**
     * Only delegates to the default behaviour; the toolbar back icon also routes through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The views are looked up before getComments runs because its observer toggles them, and addId
     * is read before the call because the fetch needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_comments)
        progress_bar = findViewById(R.id.progress_bar)
        no_comments = findViewById(R.id.no_comments)
        start = findViewById(R.id.startConversation)
        post_comments_recycler = findViewById(R.id.post_comments_recycler)
        post_comments_listview = findViewById(R.id.post_comments_listview)
        et_message = findViewById(R.id.et_message)
        btn_send = findViewById(R.id.btn_send)
        back = findViewById(R.id.back)

        back?.setOnClickListener {
            onBackPressed()
        }

        addId = intent.getStringExtra("addId")
        // For example, "12" becomes 12, while "abc" or a missing extra becomes null.
        postUsersId = intent.getStringExtra("postUserId")?.toLongOrNull()
        getComments()

        btn_send?.setOnClickListener {
            val userComment = et_message?.text.toString()
            // trim with it <= ' ' also strips control characters, so input made only of spaces or
            // newlines is never sent.
            if (!userComment.equals("", ignoreCase = true) && userComment.trim { it <= ' ' }
                    .isNotEmpty()) {

                // Encoding turns, e.g., "a b&c" into "a+b%26c", which the adapter decodes back; if
                // encoding fails the comment is sent as null.
                val str: String? = try {
                    URLEncoder.encode(userComment,"UTF-8")
                }
                catch (e: UnsupportedEncodingException) {
                    null
                }

                val model = AdsModel()
                model.comment = str
                model.promotionId = addId
                // When the session has no user name, commentedBy keeps AdsModel's default, and the
                // list later shows "No name" for it.
                if (adsViewModel.sessionManager.getUserName() != null){
                    model.commentedBy = adsViewModel.sessionManager.getUserName()
                }
                adsViewModel.sendAdComment(model)
                // LiveData replays its latest value to a new observer, so the old value is cleared
                // before observing; otherwise the previous send's result would fire at once and
                // clear the input before this send finished.
                adsViewModel.sendCommentResult()?.removeObservers(this@PostCommentsActivity)
                adsViewModel.sendCommentResult()?.value = null
                adsViewModel.sendCommentResult()?.observe(this@PostCommentsActivity) {
                    // Skips the null set just above; any non-null result counts as success, clears
                    // the input and reloads the list.
                    if (it != null) {
                        et_message?.setText("")
                        et_message?.isCursorVisible = true
                        getComments()
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val TAG = "StompClient"
    }
}
