/*
 * Shows a list of discovery ads in which video items play automatically and image items are shown
 * as they are. onCreate sets up the toolbar and the share button, then calls initView, which finds
 * the views and calls getAds. getAds asks AdsViewModel for ads and observes the result. For each
 * list it receives, it tags each item as Video or Image, builds the auto-player and FeedAdapter,
 * and scrolls to a remembered item. Taps inside the list come back through navigationListner,
 * which opens a screen chosen from the item's navigation code. serviceBeans and isMute are shared
 * between the observer and the mute callback.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.autoPlayVideo.repository.AdsViewModel
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.categories.ViewAllCAtegoriesActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.homepage.NavigationListner
import com.ixbetec.akshayakalpa.homepage.modles.Navigation
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn
import com.ixbetec.akshayakalpa.share.ShareListner
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.player.autoplayer.AutoPlayerManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoPlayVideosActivity : Hilt_AutoPlayVideosActivity(), NavigationListner, ShareListner {
    private var preferences: SharedPreferences? = null

    private var editor: SharedPreferences.Editor? = null
    private val fromWhere: String? = null
    private var listFeed: RecyclerView? = null
    private var swipe_refresh_layout: SwipeRefreshLayout? = null
    /**
     * Index in serviceBeans that the list scrolls to after each load; pull-to-refresh resets it to
     * 0.
     */
    private var scrollPos = 0
    /**
     * Compared with each item's promotionId to choose scrollPos; pull-to-refresh resets it to 0.
     */
    private var adIdPosition = 0
    private var back: ImageView? = null
    private var no_posts: TextView? = null
    /**
     * Replaced by every list AdsViewModel emits; the mute callback reads and changes this list,
     * not a copy held by the adapter.
     */
    var serviceBeans: MutableList<DiscoveryAdBean>? = ArrayList()


    private var feedAdapter: FeedAdapter? = null


    private val userId: String? = null
    private val storeId: String? = null
    private val title: String? = null
    private var titleTxt: TextView? = null
    private val appId: String? = null
    private val layoutId: String? = null
    private var stories_recycler: RecyclerView? = null
    private var mTopToolbar: Toolbar? = null

    private val adsViewModel by viewModels<AdsViewModel>()
    private val shareViewModel by viewModels<ShareViewModel>()


    /**
     * Must run after setContentView and after mTopToolbar is assigned, because titleTxt is looked
     * up inside the toolbar and may otherwise stay null.
     */
    private fun initView() {

        titleTxt = mTopToolbar?.findViewById(R.id.title_discover)

        listFeed = findViewById(R.id.listFeed)
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout)
        stories_recycler = findViewById(R.id.stories_recycler)
        back = findViewById(R.id.back)
        no_posts = findViewById(R.id.no_posts)

        getAds()


        // The spinner is cleared at once rather than when data arrives, and both positions are
        // reset so the reload scrolls to the item whose promotionId is 0, or to the top.
        swipe_refresh_layout?.setOnRefreshListener {
            swipe_refresh_layout?.setRefreshing(false)
            adIdPosition = 0
            scrollPos = 0
            getAds()
        }
        back!!.setOnClickListener { view: View? -> onBackPressed() }

    }

    /**
     * One flag for the whole feed: each mute tap flips it and applies the new value to every video
     * item, so the items are either all muted or all unmuted.
     */
    private var isMute = false
    fun getAds() {
        adsViewModel.getAds()
        adsViewModel.adsListResult()?.observe(this) {
            serviceBeans = it?.toMutableList()
            // A null or empty list shows the no-posts text and hides the whole refresh layout,
            // including the list inside it.
            if (serviceBeans == null || serviceBeans!!.isEmpty()) {
                no_posts?.visibility = View.VISIBLE
                swipe_refresh_layout?.visibility = View.GONE
            } else {
                no_posts?.visibility = View.GONE
                swipe_refresh_layout?.visibility = View.VISIBLE

                val layoutManager = LinearLayoutManager(this)
                listFeed?.layoutManager = layoutManager

                val autoPlayerManager = AutoPlayerManager(this)
                autoPlayerManager.autoPlayerViewId = R.id.autoPlayer
                autoPlayerManager.loop = true
                // Tags each item by its videoUrl: a non-empty URL gives "Video", while a null or
                // "" URL gives "Image". The mute callback later keys on this tag.
                for (i in serviceBeans!!.indices) {
                    val feedHomeMedia = serviceBeans!![i]
                    feedHomeMedia.fileType =
                        if (feedHomeMedia.videoUrl != null && feedHomeMedia.videoUrl!!.isNotEmpty()) {
                            "Video"
                        } else {
                            "Image"
                        }
                }

                // The player is attached and initialised before the adapter is set; it finds each
                // player view through the autoPlayer id set above.
                autoPlayerManager.attachRecyclerView(listFeed!!)
                autoPlayerManager.initPlayer()
                feedAdapter = FeedAdapter(
                    this, serviceBeans!!,

                    object : MuteListener {
                        // Flips isMute and writes it into every Video item, then redraws each
                        // changed row except pos, the row that reported the tap.
                        override fun onMute(pos: Int) {
                            isMute = !isMute
                            for (i in serviceBeans!!.indices) {
                                if ("Video".equals(serviceBeans!![i].fileType, ignoreCase = true)) {
                                    serviceBeans!![i].isMute = isMute
                                    if (i != pos) {
                                        feedAdapter!!.notifyItemChanged(i)
                                    }
                                }
                            }
                        }
                    }, adsViewModel,
                    shareViewModel, this, this, this

                )
                listFeed?.adapter = feedAdapter

                // The last match wins. For example, promotionIds [5, 0, 0] with adIdPosition 0
                // give scrollPos 2. With no match, scrollPos keeps its earlier value.
                for (i in serviceBeans!!.indices) {
                    if (adIdPosition == serviceBeans!![i].promotionId) scrollPos = i
                }
                listFeed?.scrollToPosition(scrollPos)
            }
        }


    }


    /**
     * Picks the screen with substring checks on navigationCode in a fixed order, so the first
     * check that matches wins; a code holding both "BEST_SELLERS" and "PRODUCT" opens the
     * best-sellers screen. A null code does nothing.
     */
    override fun navigationListner(navigation: Navigation, productSkuId: Int?) {
        var intent: Intent? = null
        val code = navigation.navigationCode ?: return
        if (code.contains("EXPRESS_DELIVERY") || code.contains("BEST_SELLERS")) {

            intent = Intent(this, AllBestSellersActivity::class.java)
            intent.putExtra("layoutId", navigation.navigationId)
            intent.putExtra("layoutCode", code)
        } else if (code.contains("ALL_CATEGORIES")) {
            // Branches that start their own activity return early so that the shared startActivity
            // at the end does not run a second time.
            startActivity(Intent(this, ViewAllCAtegoriesActivity::class.java))
            return
        } else if (code.contains("CATEGORY")) {
            intent = Intent(this, CategoriesActivity::class.java)
            intent.putExtra("catId", navigation.navigationId)
        } else if (code.contains("PRODUCT")) {
            intent = Intent(this, ProductDetailsActivity::class.java)
            intent.putExtra("productId", navigation.navigationId)
            intent.putExtra("productSKUId", productSkuId)
            startActivity(intent)
            return
        } else if (code.contains("REFER_AND_EARN")) {
            // A stored guest id means the user is not logged in, so a login prompt is shown in
            // place of the refer-and-earn screen.
            if (adsViewModel.sessionManager.getGuestId() != null) {
                val dialogBuilder = AlertDialog.Builder(this)
                val inflater = LayoutInflater.from(this)
                val view = inflater.inflate(R.layout.go_to_login_dialog, null)
                dialogBuilder.setView(view)
                val dialogHeader = view.findViewById<TextView>(R.id.alertTitle)
                val dialogMessage = view.findViewById<TextView>(R.id.alertMessage)
                val cancelButton = view.findViewById<TextView>(R.id.btnNegative)
                val loginButton = view.findViewById<TextView>(R.id.btnPositive)
                dialogHeader.text = "Login"
                dialogMessage.text = "Please login to continue"
                cancelButton.text = "Cancel"
                loginButton.text = "Login"
                val dialog = dialogBuilder.create()
                val window = dialog.window


                // Makes the dialog window's background transparent so that only the inflated
                // layout's own background shows.
                window?.setBackgroundDrawableResource(android.R.color.transparent)

                dialog.show()

                cancelButton.setOnClickListener { dialog.dismiss() }
                loginButton.setOnClickListener {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent.putExtra("userId", adsViewModel.userDto?.userId))
                    // Opens login with the current user id, clears the stored session, and closes
                    // this screen so back does not return to it.
                    adsViewModel.sessionManager.RemoveSessionData()

                    finish()
                }
            } else {
                startActivity(Intent(this, ReferAndEarn::class.java))
            }
            return
        } else if (code.contains("EXTERNAL_AD")) {
            // External ads open in the web view with their link and title; "from" is fixed to
            // "Home" whichever screen started this one.
            intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", navigation.externalLink)
            intent.putExtra("title", navigation.title)
            intent.putExtra("from", "Home")
            intent.putExtra("id", navigation.navigationId)
        } else {
            // Codes that match none of the checks are ignored.
            return
        }
        startActivity(intent)
    }


    override fun walletUpdateListner() {
        TODO("Not yet implemented")
    }

    override fun onShareClick(shareModel: ShareModel) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_auto_play_videos)
        // The toolbar must be set before initView runs, because initView looks up its title view
        // through mTopToolbar.
        mTopToolbar = findViewById<View>(R.id.my_toolbar) as Toolbar
        setSupportActionBar(mTopToolbar)
        val titleTxt = findViewById<TextView>(R.id.title_discover)
        titleTxt.text = "Discovery Posts"

        mTopToolbar!!.setNavigationOnClickListener { onBackPressed() }


        // Opens the system share flow for each non-null share result while this activity is
        // started.
        shareViewModel.shareResultRes()?.observe(this) {
            it?.apply {
                ShareUtils().share(this@AutoPlayVideosActivity, it)
            }
        }

        findViewById<ImageView>(R.id.share).setOnClickListener {
            // Ignore repeated taps within the release interval
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val shareModel = ShareModel()

            shareModel.navigationCode = "DISCOVERY_CARD"

            // The id comes from the Intent that launched this activity and falls back to 0 when it
            // has none.
            shareModel.navigationId = intent.getIntExtra("id", 0)

            // The request is sent before the observer check, so the result may be delivered to the
            // observer registered in onCreate.
            shareViewModel.getShareDetails(shareModel)
            // This is registered only when no observer is active on the share result. On the first
            // result it removes every observer this activity holds on the share result.
            if (shareViewModel.shareResultRes()?.hasObservers() == false) {
                shareViewModel.shareResultRes()?.observe(this) {
                    shareViewModel.shareResultRes()?.removeObservers(this)
                    it?.apply {
                        ShareUtils().share(this@AutoPlayVideosActivity, it)
                    }
                }
            }
        }
        initView()
    }
}
