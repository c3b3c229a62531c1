/*
 * Shows promotional discovery posts in a swipeable ViewPager2 and plays video posts automatically
 * as pages come into view. The activity asks AdsViewModel for the ad list and observes the result.
 * From that list it builds a VideoPagerAdapter, whose holders render each post and keep one
 * ExoPlayer per bound position in a shared map. A page-change callback plays the selected page's
 * player and pauses its neighbours, while onPause, onResume and onDestroy pause, resume or release
 * those players. Call-to-action taps come back through the NavigationListner interface, which
 * picks a destination screen from the navigation code, and share taps go through ShareViewModel,
 * whose observed result is handed to ShareUtils.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.kenilt.loopingviewpager.widget.LoopingViewPager
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.categories.ViewAllCAtegoriesActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.NavigationListner
import com.ixbetec.akshayakalpa.homepage.modles.Navigation
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.postComments.PostCommentsActivity
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.utils.ExpandableTextViewUser
import com.ixbetec.akshayakalpa.utils.Result
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import dagger.hilt.android.AndroidEntryPoint
import me.relex.circleindicator.CircleIndicator

/**
 * Hosts the pager of discovery posts and acts as the NavigationListner that the adapter calls when
 * a post's action button is tapped.
 */
@AndroidEntryPoint
class AKAutoPlayVideosActivity : Hilt_AKAutoPlayVideosActivity(), NavigationListner {

    private lateinit var feedAdapter: FeedAdapter
    /**
     * Supplies the ad list, the like-update call, the session manager and the user details, and is
     * shared with the adapter so holders can post likes.
     */
    private val adsViewModel: AdsViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()
    private lateinit var fromWhere: String
    /**
     * Returns the activity itself so it can be passed to the adapter as the navigation callback.
     */
    private val navigationListner: NavigationListner
        get() = this

    private var listFeed: RecyclerView? = null
    private var swipe_refresh_layout: SwipeRefreshLayout? = null
    private var titleTxt: TextView? = null
    private var userId: String? = null
    private var storeId: String? = null
    private var appId: String? = null
    private var layoutId: String? = null
    private var no_posts: TextView? = null
    private var stories_recycler: RecyclerView? = null
    private var scrollPos = 0
    private var isMute = false
    private lateinit var preferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var title: String? = null
    private var adIdPosition = 0
    private var mTopToolbar: Toolbar? = null
    private var back: ImageView? = null
    /**
     * When the screen was opened with extra "from" equal to "share", this starts
     * HomeScreenActivity in a fresh task, so backing out does not leave the user with an empty
     * stack. In every case the activity finishes afterwards.
     */
    private fun handleBackNavigation() {
        val from = intent?.extras?.getString("from")
        Log.d("BackNavigation", "from: $from")

        if (from == "share") {
            Log.d("BackNavigation", "Navigating to HomeScreenActivity")
            val intent = Intent(this, HomeScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            }
            startActivity(intent)
        } else {
            Log.d("BackNavigation", "Finishing activity")
        }
        finish()
    }

    /**
     * Runs from onCreate after setContentView, so every view looked up here exists. It must set
     * viewPager before onPause or onResume read it. It also starts the ad request and routes both
     * the system back gesture and the back icon through handleBackNavigation.
     */
    private fun initView() {
        titleTxt = mTopToolbar?.findViewById(R.id.title_discover)
        listFeed = findViewById(R.id.listFeed)
        stories_recycler = findViewById(R.id.stories_recycler)
        back = findViewById(R.id.back)

        no_posts = findViewById(R.id.no_posts)
        viewPager = findViewById(R.id.viewPager)
        getAds()

        // The callback is enabled from the start and tied to this activity's lifecycle, so every
        // back press goes through handleBackNavigation.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Call your handleBackNavigation function
                    handleBackNavigation()
                }
            })

        back?.setOnClickListener {
            handleBackNavigation()
        }
    }

    /**
     * Holds the most recent list from the ads LiveData. The page callback indexes this list by
     * pager position, which matches the adapter because both come from the same emitted list.
     */
    var serviceBeans: List<DiscoveryAdBean>? = ArrayList()

    /**
     * Triggers the fetch and then observes the result LiveData. Each emission replaces
     * serviceBeans and, when the list is non-empty, builds a new adapter and page callback. A null
     * or empty list shows the no-posts message instead.
     */
    fun getAds() {
        adsViewModel.getAds()
        val response = adsViewModel.adsListResult()
        response?.observe(this) { list ->
            this.serviceBeans = list
            // isNullOrEmpty covers both a null emission and an empty list, and both end in the
            // else branch.
            if (!this.serviceBeans.isNullOrEmpty()) {
                no_posts?.visibility = View.GONE
                viewPager.visibility = View.VISIBLE
                listFeed?.visibility = View.GONE
                // The adapter gets the activity as its context so holders can start activities and
                // observe LiveData with it as the lifecycle owner.
                videoPagerAdapter =
                    VideoPagerAdapter(serviceBeans!!, this, adsViewModel, shareViewModel, navigationListner)
                viewPager.adapter = videoPagerAdapter
                // onPageSelected fires on every settled page change, including the first page
                // shown after the adapter is attached, so the first video starts without a swipe.
                viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // Handle video play/pause
                        if (this@AKAutoPlayVideosActivity.serviceBeans!![position].fileType != null && "Video".equals(
                                this@AKAutoPlayVideosActivity.serviceBeans!![position].fileType,
                                ignoreCase = true
                            )
                        ) {
                            // If it's a video, play it
                            videoPagerAdapter!!.playVideo(position)
                        }
                        // Pause the previous video if it's not the first item
                        if (position > 0) {
                            // Only the direct neighbours are paused, because the previous or next
                            // player may still be bound and playing. For example, selecting
                            // position 2 of 5 plays 2 and pauses 1 and 3. Selecting position 0
                            // skips this step and only pauses 1.
                            videoPagerAdapter!!.pauseVideo(position - 1)
                        }
                        // Pause the next video if it's not the last item
                        if (position < serviceBeans!!.size - 1) {
                            // This step is skipped on the last page. For a list of 3, selecting
                            // position 2 pauses only position 1.
                            videoPagerAdapter!!.pauseVideo(position + 1)
                        }
                    }
                })
            } else {
                // The swipe refresh view is only hidden here when it has been assigned, since the
                // safe call skips a null reference.
                no_posts?.visibility = View.VISIBLE
                swipe_refresh_layout?.visibility = View.GONE
            }

        }
    }

    /**
     * Routes a post's action by substring checks on the navigation code, in the order written, and
     * the first match wins. A code without a navigation code returns at once and does nothing.
     */
    override fun navigationListner(navigation: Navigation, productSkuId: Int?) {
        val code = navigation.navigationCode ?: return

        // PRODUCT_PROMOTION_CARD is tested here first. Because it also contains "PRODUCT", moving
        // this check below the PRODUCT branch would send such cards to ProductDetailsActivity
        // instead of AllBestSellersActivity.
        if (code.contains("EXPRESS_DELIVERY") || code.contains("BEST_SELLERS") || code.contains("PRODUCT_PROMOTION_CARD")) {
            val intent = Intent(this, AllBestSellersActivity::class.java)
            intent.putExtra("layoutId", navigation.navigationId)
            intent.putExtra("layoutCode", code)
            intent.putExtra("title", navigation.title)
            startActivity(intent)
        } else if (code.contains("ALL_CATEGORIES")) {
            startActivity(
                Intent(
                    this,
                    ViewAllCAtegoriesActivity::class.java
                )
            )
        } else if (code.contains("CATEGORY")) {
            val intent = Intent(this, CategoriesActivity::class.java)
            intent.putExtra("catId", navigation.navigationId)
            startActivity(intent)
        } else if (code.contains("PRODUCT")) {

            // The SKU id comes from the tapped post and may be null. It is passed as a separate
            // extra next to the product id.
            val intent = Intent(this, ProductDetailsActivity::class.java)
            intent.putExtra("productId", navigation.navigationId)
            intent.putExtra("productSKUId", productSkuId)
            startActivity(intent)
        } else if (code.contains("REFER_AND_EARN")) {
            // A non-null guest id means the session is a guest one. In that case a login prompt is
            // shown instead of opening ReferAndEarn.
            if (adsViewModel.sessionManager.getGuestId() != null) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                val inflater = LayoutInflater.from(this)
                val dialogLayout = inflater.inflate(R.layout.go_to_login_dialog, null)
                builder.setView(dialogLayout)
                val alertTitle: TextView = dialogLayout.findViewById(R.id.alertTitle)
                val alertMessage: TextView = dialogLayout.findViewById(R.id.alertMessage)
                val negativeButton: TextView = dialogLayout.findViewById(R.id.btnNegative)
                val positiveButton: TextView = dialogLayout.findViewById(R.id.btnPositive)
                alertTitle.text = "Login"
                alertMessage.text = "Please login to continue"
                negativeButton.text = "Cancel"
                positiveButton.text = "Login"

                val dialog = builder.create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
                negativeButton.setOnClickListener {
                    dialog.dismiss()
                }
                positiveButton.setOnClickListener {
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        ).putExtra("userId", adsViewModel.userDto?.userId)
                    )
                    // The session data is cleared after LoginActivity is started, and the activity
                    // then finishes, so the user continues from the login screen.
                    adsViewModel.sessionManager.RemoveSessionData()
                    finish()
                }
            } else {
                startActivity(Intent(this, ReferAndEarn::class.java))
            }
        } else if (code.contains("EXTERNAL_AD")) {
            // External ads open in WebViewActivity with the link, the title and the id. They are
            // tagged "from" = "Home".
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", navigation.externalLink)
            intent.putExtra("title", navigation.title)
            intent.putExtra("from", "Home")
            intent.putExtra("id", navigation.navigationId)
            startActivity(intent)
        }
    }

    override fun walletUpdateListner() {
        TODO("Not yet implemented")
    }

    /**
     * Players are released after the default back handling, so no audio keeps playing once the
     * screen is left this way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        videoPagerAdapter?.releasePlayers()
    }

    /**
     * Wires the toolbar, the share button and the share-result observer before initView starts
     * loading ads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ak_activity_image_auto_play_videos)


        mTopToolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(mTopToolbar)
        var title = findViewById<TextView>(R.id.title_discover)
        title.text = "Discovery Posts"
        mTopToolbar!!.setNavigationOnClickListener {
            onBackPressed()
        }
        // Observing here, once per activity, means every result emitted by getShareDetails leads
        // to one ShareUtils.share call. Null results are ignored.
        shareViewModel.shareResultRes()?.observe(this) { shareModel ->
            if (shareModel != null) {
                ShareUtils().share(this, shareModel)
            }
        }
        val share = findViewById<ImageView>(R.id.share)
        share.setOnClickListener {
            // mLastClickTime and releaseTime come from shared utils and act as a debounce. A tap
            // within releaseTime of the previous recorded tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val shareModel = ShareModel()
            shareModel.navigationCode = "DISCOVERY_CARD"
            // Shares the discovery screen itself under the id this activity was started with. When
            // the intent has no "id" extra, the id falls back to 0.
            shareModel.navigationId = intent.getIntExtra("id", 0)
            shareViewModel.getShareDetails(shareModel)
        }
        initView()

    }

    /**
     * A RecyclerView adapter for the ViewPager2 pages. Each page is one DiscoveryAdBean, and the
     * adapter owns the ExoPlayer instances the activity plays and pauses by position.
     */
    class VideoPagerAdapter(
        private val ads: List<DiscoveryAdBean>,
        val context: AKAutoPlayVideosActivity,
        val adsViewModel: AdsViewModel,
        val shareViewModel: ShareViewModel,
        val navigationListner: NavigationListner
    ) :
        RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder>() {
        /**
         * Maps adapter position to the player created for it. Players are added in bind and
         * removed in onViewRecycled or releasePlayers, so a position without an entry makes play
         * and pause calls do nothing.
         */
        private val exoPlayers = mutableMapOf<Int, ExoPlayer>()
        private var mCollapsedStatus: SparseBooleanArray? = null
        /**
         * A single mute flag shared by all pages. A newly bound video starts at the volume this
         * flag gives.
         */
        private var isMuted: Boolean = false
        /**
         * Binds one post and wires its like, share, comment, action, mute and full-screen
         * controls. It is an inner class because it reads and writes the adapter's player map and
         * mute flag.
         */
        inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val video_layout: RelativeLayout = itemView.findViewById(R.id.video_layout)
            private val playerView: PlayerView = itemView.findViewById(R.id.playerView)
            private val service_name: TextView = itemView.findViewById(R.id.service_name)
            private val title: TextView = itemView.findViewById(R.id.title)
            private val pro_img: ImageView = itemView.findViewById(R.id.pro_img)
            private val letter: TextView = itemView.findViewById(R.id.letter)
            private val user_name: TextView = itemView.findViewById(R.id.user_name)
            private val ivVolume: ImageView = itemView.findViewById(R.id.ivVolume)

            private val read_more_txt: ExpandableTextViewUser =
                itemView.findViewById(R.id.read_more_txt)
            private val comments_count: TextView = itemView.findViewById(R.id.comments_count)
            private val clap_count: TextView = itemView.findViewById(R.id.clap_count)
            private val share_count: TextView = itemView.findViewById(R.id.share_count)
            private val post_time: TextView = itemView.findViewById(R.id.post_time)
            val like: ImageView = itemView.findViewById(R.id.like)
            var comments_l: LinearLayout = itemView.findViewById(R.id.comments_l)
            var share_l: LinearLayout = itemView.findViewById(R.id.share_l)
            var like_l: LinearLayout = itemView.findViewById(R.id.like_l)
            var btn_label_layout: LinearLayout = itemView.findViewById(R.id.btn_label_layout)


            private val full_screen: ImageView = itemView.findViewById(R.id.full_screen)


            private val image_layout: RelativeLayout = itemView.findViewById(R.id.image_layout)
            private val post_image_pager: LoopingViewPager =
                itemView.findViewById(R.id.post_image_pager)
            private val indicator: CircleIndicator = itemView.findViewById(R.id.indicator)


            /**
             * Chooses the video or image layout from fileType, with matching that ignores case. A
             * post that is neither a video with a URL nor an image with a non-null image list
             * leaves both layouts in whatever state they had before.
             */
            fun bind(discoveryAdBean: DiscoveryAdBean, i: Int) {

                if (discoveryAdBean.service != null) {
                    service_name.visibility = View.VISIBLE
                    service_name.text = discoveryAdBean.service
                } else {
                    service_name.visibility = View.GONE
                }

                if (discoveryAdBean.title != null) {
                    title.visibility = View.GONE
                    title.text = discoveryAdBean.title
                } else {
                    title.visibility = View.GONE
                }

                if (discoveryAdBean.description != null) {
                    read_more_txt.visibility = View.VISIBLE
                    // A new SparseBooleanArray is created on each bind and passed to the
                    // expandable text together with the position. The description is trimmed of
                    // leading and trailing characters up to and including space, then parsed as
                    // HTML.
                    mCollapsedStatus = SparseBooleanArray()
                    val html = Html.fromHtml(discoveryAdBean.description!!.trim { it <= ' ' })
                    read_more_txt.setText(html, mCollapsedStatus!!, i)
                } else {
                    read_more_txt.visibility = View.GONE
                }
                if (discoveryAdBean.adUserImage != null) {
                    pro_img.visibility = View.VISIBLE
                    letter.visibility = View.GONE
                    Glide.with(itemView.context)
                        .load(discoveryAdBean.adUserImage)
                        .into(pro_img)
                } else {
                    pro_img.visibility = View.GONE
                    letter.visibility = View.VISIBLE
                    // Without a profile image, the first character of the title stands in as an
                    // avatar. With no title, the letter text is set to null.
                    val firstChar =
                        if (discoveryAdBean.title != null) discoveryAdBean.title!!.take(
                            1
                        ) else null
                    letter.text = firstChar
                }

                if (discoveryAdBean.title != null) {
                    user_name.text = discoveryAdBean.title

                }
                // Zero or negative counts leave the count text empty rather than showing "0". The
                // share count below instead hides its view entirely.
                if (discoveryAdBean.commentsCount > 0) {
                    comments_count.text = "" + discoveryAdBean.commentsCount

                } else {
                    comments_count.text = ""
                }
                if (discoveryAdBean.likesCount > 0) {
                    clap_count.text = "" + discoveryAdBean.likesCount

                } else {
                    clap_count.text = ""

                }

                if (discoveryAdBean.shareCount > 0) {
                    share_count.visibility = View.VISIBLE
                    share_count.text = "" + discoveryAdBean.shareCount
                } else {
                    share_count.visibility = View.GONE
                }

                post_time.text = discoveryAdBean.postedOn


                // The icon follows likeStatus, ignoring case. Only "Like" gives the filled heart,
                // and any other value, including null, gives the outline.
                var likedrawble: Int =
                    if ("Like".equals(discoveryAdBean.likeStatus, ignoreCase = true)) {
                        com.ixbetec.akshayakalpa.R.drawable.cards_heart
                    } else {
                        com.ixbetec.akshayakalpa.R.drawable.cards_heart_outline
                    }
                like.setImageDrawable(context.getResources().getDrawable(likedrawble))
                like_l.setOnClickListener {
                    Log.d("Likedsdshjds","Like")
                    // isLiked is the state after the toggle. If the post currently reads "Like",
                    // this is false and "UnLike" is sent. Otherwise "Like" is sent.
                    val isLiked = !"Like".equals(discoveryAdBean.likeStatus, ignoreCase = true)

                    adsViewModel.updateAdLike(discoveryAdBean.promotionId, if (isLiked) "Like" else "UnLike")
                    val updatelikeResponse = adsViewModel.updateAdResult()
                    // The observer removes all observers from the result LiveData, owned by the
                    // activity, on its first call. So each tap updates the bean's likeStatus and
                    // the icon at most once.
                    updatelikeResponse?.observe(context) {
                        adsViewModel.updateAdResult()?.removeObservers(context)

                        discoveryAdBean.likeStatus = if (isLiked) "Like" else "UnLike"

                        var likedrawble: Int =
                            if (isLiked) {
                                R.drawable.cards_heart
                            } else {
                                R.drawable.cards_heart_outline
                            }

                        like.setImageDrawable(context.getResources().getDrawable(likedrawble))

                    }

                }
                share_l.setOnClickListener {


                    // This uses a fixed 3000 ms window on elapsedRealtime, and the timestamp is
                    // the same shared one the toolbar share button uses, so a tap on either blocks
                    // the other for that window.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    val shareModel = ShareModel()
                    shareModel.navigationCode = discoveryAdBean.navigationCode
                    shareModel.navigationId = discoveryAdBean.navigationId

                    if ("" != discoveryAdBean.externalLink) {
                        shareModel.externalLink = discoveryAdBean.externalLink
                    }

                    shareModel.videoUrl = discoveryAdBean.videoUrl
                    shareViewModel.getShareDetails(shareModel)

                }

                // The post's promotionId is passed as a string under the extra "addId" so the
                // comments screen can load that post's thread.
                comments_l.setOnClickListener {
                    val intent = Intent(context, PostCommentsActivity::class.java)
                    intent.putExtra("addId", "" + discoveryAdBean.promotionId)
                    context.startActivity(intent)
                }

                // The action button is shown only for posts that link somewhere other than a
                // discovery card. The click listener is still attached when it is hidden.
                if (discoveryAdBean.navigationCode != null && !"DISCOVERY_CARD".equals(
                        discoveryAdBean.navigationCode,
                        ignoreCase = true
                    )
                ) {
                    btn_label_layout.visibility = View.VISIBLE

                } else {
                    btn_label_layout.visibility = View.GONE
                }
                // Builds a Navigation from the post and hands it to the activity's
                // navigationListner, which chooses the screen by code.
                btn_label_layout.setOnClickListener {
                    val navigation = Navigation()
                    navigation.navigationCode = discoveryAdBean.navigationCode
                    navigation.navigationId = discoveryAdBean.navigationId
                    if ("" != discoveryAdBean.externalLink) {
                        navigation.externalLink = discoveryAdBean.externalLink
                    }
                    navigation.title = discoveryAdBean.title
                    navigationListner.navigationListner(
                        navigation,
                        discoveryAdBean.productSkuId
                    )
                }

                // The video branch needs both a "Video" file type and a non-null videoUrl. A video
                // post without a URL falls through to the image check, which its file type fails.
                if (discoveryAdBean.fileType != null && "Video".equals(
                        discoveryAdBean.fileType,
                        ignoreCase = true
                    ) && discoveryAdBean.videoUrl != null
                ) {
                    //video

                    video_layout.visibility = View.VISIBLE
                    image_layout.visibility = View.GONE
                    full_screen.setOnClickListener {
                        if (discoveryAdBean.videoUrl != null) {
                            val intent = Intent(context, WebviewPlayerActivity::class.java)
                            intent.putExtra("videoUrl", discoveryAdBean.videoUrl)
                            intent.putExtra("title", discoveryAdBean.title)
                            context.startActivity(intent)
                        }
                    }


                    // Players are reused per position, so rebinding the same position keeps one
                    // player. A new player loops its media forever through REPEAT_MODE_ALL.
                    var exoPlayer = exoPlayers[i]
                    if (exoPlayer == null) {
                        exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
                        exoPlayers[i] = exoPlayer
                        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL)
                    }

                    playerView.player = exoPlayer
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The media item is set and prepared again on every bind, even when the player
                    // was reused.
                    val mediaItem = MediaItem.fromUri(discoveryAdBean.videoUrl)
                    exoPlayer.setMediaItem(mediaItem)
                    exoPlayer.prepare()
                    // Binding never starts playback. Only the page callback or onResume calling
                    // playVideo for this position does.
                    exoPlayer.setPlayWhenReady(false)

                    // Set initial visibility and state
                    ivVolume.visibility = View.VISIBLE
                    ivVolume.setImageResource(if (isMuted) com.ixbetec.akshayakalpa.R.drawable.ic_mute else com.ixbetec.akshayakalpa.R.drawable.ic_unmute)
                    // Set initial volume
                    exoPlayer.setVolume(if (isMuted) 0f else 1f)

                    // Update initial button state
                    updateMuteButton(isMuted, ivVolume)

                    // Setup mute button listener
                    ivVolume.setOnClickListener {
                        // Flipping the shared flag changes the volume of every player in the map
                        // at once. Only this holder's icon is redrawn here, and other pages show
                        // the new icon when they are bound again.
                        isMuted = !isMuted

                        // Update volume for all players
                        for (player in exoPlayers.values) {
                            player.setVolume(if (isMuted) 0f else 1f)
                        }

                        // Update button state
                        updateMuteButton(isMuted, ivVolume)
                    }

                } else if (discoveryAdBean.fileType != null && "Image".equals(
                        discoveryAdBean.fileType,
                        ignoreCase = true
                    ) && discoveryAdBean.promotionImages != null
                ) {
                    image_layout.visibility = View.VISIBLE
                    video_layout.visibility = View.GONE
                    val promotionImages = discoveryAdBean.promotionImages
                    if (promotionImages != null && promotionImages.size > 0) {

                        // Each URL is wrapped as an ImageBean of type "Image". That list is what
                        // the full-screen swipe screen receives through Gson.
                        val pics = ArrayList<ImageBean>()
                        for (url in discoveryAdBean.promotionImages) {
                            val bean = ImageBean()
                            bean.type = "Image"
                            bean.url = url
                            pics.add(bean)
                        }

                        image_layout.visibility = View.VISIBLE
                        val adapter = ImageViewPagerAdapter(
                            context,
                            promotionImages, discoveryAdBean.fileType,
                            discoveryAdBean.title,
                            pics
                        )
                        post_image_pager!!.setAdapter(adapter)
                        indicator.setViewPager(post_image_pager)
                        // The dot indicator is shown only when there is more than one image. With
                        // exactly one image it is hidden.
                        if (promotionImages.size > 1) {
                            indicator.visibility = View.VISIBLE
                        } else {
                            indicator.visibility = View.GONE
                        }
                    } else {
                        image_layout.visibility = View.GONE
                    }

                }
            }

        }

        /**
         * Pages through one post's images. A tap on an image opens PostImagesSwipeActivity at that
         * index, with all of the post's ImageBeans serialized in a Result.
         */
        inner class ImageViewPagerAdapter(
            val contextt: Context?,
            private val images: List<String>,
            var fileType: String?,
            var title: String?,
            var imageBeans: List<ImageBean>
        ) :
            PagerAdapter() {

            private val inflater: LayoutInflater = LayoutInflater.from(contextt)


            /**
             * The page count comes from the raw URL list. imageBeans is built from the same list,
             * so both have the same size and the tapped position indexes either one.
             */
            override fun getCount(): Int {
                return images.size
            }

            /**
             * instantiateItem returns the inflated view itself as the page key, so identity
             * comparison is enough here.
             */
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            /**
             * Inflates one image page without attaching it. The page is then added to the
             * container by hand and returned as its own key.
             */
            override fun instantiateItem(view: ViewGroup, position: Int): Any {
                val imageLayout: View = inflater.inflate(
                    com.ixbetec.akshayakalpa.R.layout.image_item_autoplay,
                    view, false
                )!!

                val imageView = imageLayout
                    .findViewById<View>(com.ixbetec.akshayakalpa.R.id.image_pager_image) as ImageView

                val image: String = images[position]
                if (image != null) {
                    Glide.with(contextt!!).load(image)
                        .into(imageView)
                }
                // The intent carries the page position, the title and the JSON of a Result holding
                // every image, so the next screen can open at the tapped image.
                imageView.setOnClickListener {
                    val result = Result()
                    result.imageLists = imageBeans
                    val intent = Intent(contextt, PostImagesSwipeActivity::class.java)
                    intent.putExtra("pos", position)
                    intent.putExtra("title", title)
                    intent.putExtra("json", Gson().toJson(result))
                    contextt!!.startActivity(intent)
                }
                // The page is inserted at index 0 of the container. Where it sits does not matter,
                // because pages are matched by identity in isViewFromObject.
                view.addView(imageLayout, 0)

                return imageLayout
            }

            /**
             * Removes the page view created in instantiateItem, which is the same object that was
             * returned as the key.
             */
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
            return VideoViewHolder(view)
        }

        /**
         * Passes the position along so the holder can key its player and its expandable-text state
         * by it.
         */
        override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
            holder.bind(ads[position], position)


        }


        /**
         * Releases the player stored under the holder's current adapter position and drops it from
         * the map. The next bind at that position then builds a new player.
         */
        override fun onViewRecycled(holder: VideoViewHolder) {
            val position = holder.adapterPosition
            exoPlayers[position]?.release()  // Release the player instance for the recycled view
            exoPlayers.remove(position)
            super.onViewRecycled(holder)
        }

        override fun getItemCount(): Int = ads.size

        /**
         * Sets playWhenReady on the stored player. Positions that have no player yet are skipped
         * by the safe call.
         */
        fun playVideo(position: Int) {

            exoPlayers[position]?.setPlayWhenReady(true)  // Set the selected video to play
        }

        /**
         * The pause counterpart of playVideo. It keeps the player and its media, so playback can
         * resume later at the same point.
         */
        fun pauseVideo(position: Int) {
            exoPlayers[position]?.setPlayWhenReady(false)  // Pause the selected video
        }

        /**
         * Pauses every stored player, then plays the one at the given position.
         */
        fun playOnlyVisibleVideo(position: Int) {
            // Pause all other videos
            for ((key, player) in exoPlayers) {
                player.setPlayWhenReady(false)
            }

            // Play only the visible video at the given position
            exoPlayers[position]?.setPlayWhenReady(true)
        }

        /**
         * Releases every player and empties the map. After this, play and pause calls do nothing
         * until pages are bound again.
         */
        fun releasePlayers() {
            for (player in exoPlayers.values) {
                player.release()
            }
            exoPlayers.clear()
        }

        /**
         * Draws the mute icon when muted and the unmute icon otherwise.
         */
        fun updateMuteButton(muted: Boolean, muteButton: ImageView) {
            muteButton.setImageResource(if (muted) com.ixbetec.akshayakalpa.R.drawable.ic_mute else com.ixbetec.akshayakalpa.R.drawable.ic_unmute)
        }

    }

    /**
     * Frees every player when the activity is destroyed. The adapter stays null, and this call is
     * skipped, when no ads were ever loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release all ExoPlayer instances
        videoPagerAdapter?.releasePlayers()
    }

    /**
     * Pauses only the current page, so neighbouring players keep the paused state the page
     * callback already gave them.
     */
    override fun onPause() {
        super.onPause()
        // Pause only the currently active video
        videoPagerAdapter?.pauseVideo(viewPager.getCurrentItem())
    }

    /**
     * Restarts the current page's player. Before the first ad list arrives the adapter is null and
     * nothing happens; viewPager is already set by initView during onCreate.
     */
    override fun onResume() {
        super.onResume()
        // Resume the active video
        videoPagerAdapter?.playVideo(viewPager.getCurrentItem())
    }

    /**
     * Set in initView and read by onPause and onResume, so it must be assigned before the activity
     * first resumes.
     */
    private lateinit var viewPager: ViewPager2
    var videoPagerAdapter: VideoPagerAdapter? = null
}
