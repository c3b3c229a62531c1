/*
 * Shows one comment with the replies under it and lets the user post a new reply. onCreate parses
 * the parent comment from the "commentJson" extra into an AdsModel, fills the header views, then
 * calls getComments. getComments asks AdsViewModel for the replies by that comment's commentId and
 * rebuilds the ListView adapter each time the result emits. onCreateCommentClick reuses the same
 * AdsModel instance: it overwrites the comment text and author, sends the model, and reloads the
 * replies once a non-null result arrives. Comment text is URL-encoded as UTF-8 when sent and
 * decoded when shown.
 */
package com.ixbetec.akshayakalpa.postComments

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
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.WhatsappViewCompat
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.autoPlayVideo.AdsModel
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel
import com.ixbetec.akshayakalpa.utils.CircularTextView
import dagger.hilt.android.AndroidEntryPoint
import ua.naiksoftware.stomp.client.StompClient
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.Random

/**
 * Hilt injects adsViewModel, which provides the session manager, the send and fetch calls, and the
 * observable results this screen listens to.
 */
@AndroidEntryPoint
class PostReplayCommentActivity : Hilt_PostReplayCommentActivity() {
    private var progress_bar: ProgressBar? = null
    private var no_comments: TextView? = null
    private var start: TextView? = null
    private var back: ImageView? = null
    private var mainComment: TextView? = null
    private var mainCmntDate: TextView? = null
    private var mainCommentUserName: TextView? = null
    private var mainCommentUserImage: CircularTextView? = null
    private var commentsRecycler: RecyclerView? = null
    var commentEditText: EditText? = null
    private var sendComment: ImageView? = null
    private var preferences: SharedPreferences? = null
    /**
     * Holds the parent comment. It is shared by the header, by getComments (which reads commentId)
     * and by sending (which overwrites comment and commentedBy), so every later use needs it to be
     * non-null.
     */
    private var postCommentsBean: AdsModel? = null
    private var userId: String? = null
    private var postUserId: Long? = null
    private var mStompClient: StompClient? = null
    /**
     * Read once in onCreate and copied into postCommentsBean.promotionId, so the model passed to
     * sendAdComment carries it.
     */
    private var cId: String? = null
    private var reply_comments_listview: ListView? = null
    private val adsViewModel: AdsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_reply)
        progress_bar = findViewById(R.id.progress_bar)
        no_comments = findViewById(R.id.no_comments)
        start = findViewById(R.id.startConversation)
        back = findViewById(R.id.back)


        //Android layout
        mainComment = findViewById(R.id.comment)
        mainCmntDate = findViewById(R.id.cmnt_time)
        mainCommentUserName = findViewById(R.id.comment_user_name)
        mainCommentUserImage = findViewById(R.id.image_letter)
        commentsRecycler = findViewById(R.id.post_comments_recycler)
        reply_comments_listview = findViewById<View>(R.id.reply_comments_listview) as ListView
        commentEditText = findViewById(R.id.et_message)
        sendComment = findViewById(R.id.btn_send)

        //bean
        postCommentsBean = Gson().fromJson(
            intent.getStringExtra("commentJson"),
            AdsModel::class.java
        )
        back?.setOnClickListener { onBackPressed() }

        // The model must already be parsed here. If the JSON extra is missing or parses to null,
        // the safe call skips this assignment, but the later `!!` uses throw.
        cId = intent.getStringExtra("cId")
        postCommentsBean?.promotionId = cId
        // The header shows the author only when commentedBy is non-empty. Otherwise it shows "No
        // name" and the letter "N".
        if (postCommentsBean != null && postCommentsBean!!.commentedBy != null && postCommentsBean!!.commentedBy!!
                .isNotEmpty()
        ) {
            if (mainCommentUserName != null) {
                var displayName = postCommentsBean?.commentedBy
                if (displayName != null && displayName.isNotEmpty()) {
                    // Only the first character changes, and only if it is lowercase. For example,
                    // "abc" becomes "Abc" and "Abc" stays the same.
                    displayName = displayName.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                    }
                }
                mainCommentUserName!!.text = displayName
            }
            if (mainCommentUserImage != null) {
                // get(0) cannot fail here because the enclosing check ensures the name is
                // non-empty. "abc" yields "A".
                val userLetter = postCommentsBean?.commentedBy?.get(0).toString().uppercase(
                    Locale.ROOT
                )
                mainCommentUserImage!!.text = userLetter
            }
        } else {
            if (mainCommentUserName != null) {
                mainCommentUserName!!.text = "No name"
            }
            mainCommentUserImage?.text = "N"
        }
        // random.nextInt(8) returns 0 to 7, which matches the eight entries in images. The avatar
        // colour can therefore differ each time the screen is created.
        mainCommentUserImage?.setBackgroundDrawable(
            resources.getDrawable(images[random.nextInt(8)])
        )
        // If comment is null or decoding throws, decodedComment stays null and the TextView is
        // left empty. The `!!` here needs a non-null bean.
        var decodedComment: String? = null
        try {
            if (postCommentsBean!!.comment != null) {
                // Reverses the encoding used when sending. For example, "hi+there%21" decodes to
                // "hi there!".
                decodedComment = URLDecoder.decode(postCommentsBean!!.comment, "UTF-8")
            }
        } catch (e: UnsupportedEncodingException) {
        }
        mainComment?.text = decodedComment
        // Formatting runs after the text is set, so it works on the decoded string rather than the
        // encoded one.
        WhatsappViewCompat.applyFormatting(mainComment!!)
        mainCmntDate?.let {
            it.text = postCommentsBean?.commentedOn
        }
        sendComment!!.setOnClickListener { onCreateCommentClick() }


        // Loads the replies once the header and send button are ready.
        getComments()
    }

    /**
     * Sends the typed text as a reply by reusing postCommentsBean as the request body, then
     * refreshes the list when the send result emits.
     */
    private fun onCreateCommentClick() {
        val message = commentEditText?.text.toString()
        // A whitespace-only message passes this check but is stopped by the trim below. Trimming
        // drops every character <= ' ', so "   " gives length 0.
        if (!message.equals("", ignoreCase = true)) {
            val trimmed = message.trim { it <= ' ' }
            if (trimmed.length > 0) {
                var encMsg: String? = null
                try {
                    // The untrimmed message is encoded, so surrounding spaces are kept. "hi there"
                    // encodes to "hi+there". If encoding throws, encMsg stays null and null is
                    // sent as the comment.
                    encMsg = URLEncoder.encode(message, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                }
                // This mutates the shared parent model. The header views were already filled and
                // are not re-read, so they keep showing the original comment.
                postCommentsBean?.comment = encMsg
                // If the session has no user name, commentedBy keeps its previous value, which is
                // the parent comment's author.
                if (adsViewModel.sessionManager.getUserName() != null) {
                    postCommentsBean?.commentedBy = adsViewModel.sessionManager.getUserName()
                }

                adsViewModel.sendAdComment(postCommentsBean!!)
                // Removing earlier observers first stops repeated sends from stacking listeners.
                // Stacked listeners would each clear the field and reload on every emission.
                adsViewModel.sendCommentResult()?.removeObservers(this)
                adsViewModel.sendCommentResult()?.observe(this) { result ->
                    if (result != null) {
                        commentEditText?.setText("")
                        commentEditText?.isCursorVisible = true
                        getComments()
                    }
                }
            }
        }
    }

    /**
     * Shows the progress bar, requests the replies, and re-attaches a single observer that hides
     * the bar and rebinds the list.
     */
    fun getComments() {
        progress_bar?.visibility = View.VISIBLE
        // The key is commentId converted to a string. A null commentId becomes the text "null".
        adsViewModel.getAdReplyComments(postCommentsBean!!.commentId.toString())
        adsViewModel.adsListReplyCommentResult()?.removeObservers(this)
        adsViewModel.adsListReplyCommentResult()?.observe(this) { allComments ->
            progress_bar?.visibility = View.GONE
            if (allComments.isNotEmpty()) {
                no_comments?.visibility = View.GONE
                start?.visibility = View.GONE
                reply_comments_listview?.visibility = View.VISIBLE
                // A new adapter is built for every emission, so the whole list is replaced rather
                // than updated.
                val chatListViewAdapter = ChatListViewAdapter(allComments, this@PostReplayCommentActivity)
                reply_comments_listview?.adapter = chatListViewAdapter
            } else {
                // With no replies, the list and both hint views are hidden, leaving only the
                // header comment visible.
                no_comments?.visibility = View.GONE
                start?.visibility = View.GONE
                reply_comments_listview?.visibility = View.GONE
            }
        }
    }

    /**
     * Eight avatar backgrounds. Every index comes from random.nextInt(8), so the array must keep
     * exactly eight entries or the index can go out of range.
     */
    var images:IntArray = intArrayOf(
            R.drawable.a, R.drawable.b, R.drawable.c,
            R.drawable.d, R.drawable.e, R.drawable.f, R.drawable.g, R.drawable.h
        )
    private val random = Random()



    /**
     * Looks up each row's views once per inflated view, so onBindViewHolder only sets values.
     */
    inner class CommentsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var sendCmnt: ImageView
        var editText: EditText
        var sendMessageLayout: LinearLayout
        var subRecycler: RecyclerView
        var cmntReply: TextView
        var cmntTime: TextView
        var cmtUserImage: CircularTextView
        var commentUserName: TextView
        var comment: TextView

        init {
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
     * A RecyclerView adapter that binds the same row layout as ChatListViewAdapter and uses the
     * activity's images and random for avatar colours.
     */
    inner class ReplyAdapter(
        var postCommentsBeanList: List<AdsModel>
    ) : RecyclerView.Adapter<CommentsHolder>() {
        var inflater: LayoutInflater =
            LayoutInflater.from(this@PostReplayCommentActivity)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsHolder {
            val view = inflater.inflate(
                R.layout.comments_item_layout,
                parent,
                false
            )
            return CommentsHolder(view)

        }

        override fun onBindViewHolder(viewHolder: CommentsHolder, position: Int) {
            val postCommentsBean = postCommentsBeanList[position]
            var userCmnt: String? = null
            try {
                // A null comment gives null text. A decoding failure also leaves userCmnt null.
                userCmnt = postCommentsBean.comment?.let { URLDecoder.decode(it, "UTF-8") }
            } catch (e: UnsupportedEncodingException) {
            }

            viewHolder.comment.text = userCmnt
            WhatsappViewCompat.applyFormatting(viewHolder.comment)
            var displayName = postCommentsBean.commentedBy
            if (displayName != null && displayName.isNotEmpty()) {
                displayName = displayName.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                }
            }
            viewHolder.commentUserName.text = displayName
            viewHolder.cmntTime.text = postCommentsBean.commentedOn
            // firstOrNull covers an empty or null name, giving an empty avatar letter instead of
            // an exception.
            val userLetter =
                postCommentsBean.commentedBy?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
            viewHolder.cmtUserImage.text = userLetter
            viewHolder.cmtUserImage.setBackgroundDrawable(
                resources.getDrawable(images[random.nextInt(8)])
            )
            // The reply link is hidden in every row.
            viewHolder.cmntReply.visibility = View.GONE


        }

        override fun getItemCount(): Int {
            return postCommentsBeanList.size
        }


    }

    /**
     * A nested class with no outer reference, so it receives the activity explicitly for inflating
     * views and for resources. It keeps its own eight-entry images array and its own random.
     */
    class ChatListViewAdapter(
        private val chatDataBeans: List<AdsModel>,
        val postCommentsActivity: PostReplayCommentActivity
    ) :
        BaseAdapter() {
        var images:IntArray = intArrayOf(
            R.drawable.a, R.drawable.b, R.drawable.c,
            R.drawable.d, R.drawable.e, R.drawable.f, R.drawable.g, R.drawable.h
        )
        private val random = Random()

        override fun getCount(): Int {
            return chatDataBeans.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Each call inflates a fresh row and looks its views up again. convertView is not
            // reused.
            val view = LayoutInflater.from(postCommentsActivity)
                .inflate(R.layout.comments_item_layout, parent, false)
            val sendCmnt = view.findViewById<ImageView>(R.id.btn_send)
            val editText = view.findViewById<EditText>(R.id.et_message)
            val sendMessageLayout = view.findViewById<LinearLayout>(R.id.send_message_layout)
            val subRecycler = view.findViewById<RecyclerView>(R.id.sub_comments_recycler)
            val cmntReply = view.findViewById<TextView>(R.id.cmnt_reply)
            val cmntTime = view.findViewById<TextView>(R.id.cmnt_time)
            val cmtUserImage = view.findViewById<CircularTextView>(R.id.image_letter)
            val commentUserName = view.findViewById<TextView>(R.id.comment_user_name)
            val comment = view.findViewById<TextView>(R.id.comment)
            val postCommentsBean = chatDataBeans[position]
            var userCmnt: String?

            userCmnt = if (postCommentsBean.comment != null && postCommentsBean.comment!!.isNotEmpty()) {
                try {
                    URLDecoder.decode(postCommentsBean.comment, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    null
                }
            } else {
                ""
            }

            comment.text = userCmnt
            WhatsappViewCompat.applyFormatting(comment)
            // When commentedOn is null, the time view keeps whatever text the layout provides.
            if (postCommentsBean.commentedOn != null) {
                cmntTime.text = postCommentsBean.commentedOn

            }
            // Same naming rule as the header: "abc" shows as "Abc" with the letter "A", and an
            // empty or null name shows "No name" with "N".
            if (postCommentsBean.commentedBy != null && postCommentsBean.commentedBy!!.isNotEmpty()) {
                var displayName = postCommentsBean.commentedBy
                if (displayName != null && displayName.isNotEmpty()) {
                    displayName = displayName.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                    }
                }

                commentUserName.text = displayName
                val userLetter = postCommentsBean.commentedBy?.get(0).toString().uppercase(
                    Locale.ROOT
                )
                cmtUserImage.text = userLetter
            } else {
                commentUserName.text = "No name"
                cmtUserImage.text = "N"
            }
            // A new random background is chosen on every getView call, so a row's avatar colour
            // can change when the list redraws it.
            cmtUserImage.setBackgroundDrawable(postCommentsActivity.resources.getDrawable(images[random.nextInt(8)]))
            cmntReply.visibility = View.GONE
            return view
        }
    }

    companion object {
        /**
         * A constant tag string held in the companion object.
         */
        val TAG = "StompClient"
    }
}
