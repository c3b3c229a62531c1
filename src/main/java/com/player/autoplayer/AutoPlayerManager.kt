/*
 * Moves one shared PlayerView and its HelperForExoPlayer into whichever AutoPlayer child of an
 * attached RecyclerView should play. The scroll listener records visible positions in onScrolled.
 * When scrolling goes idle, it collects the visible AutoPlayer views, picks one and calls
 * attachPlayerView, or it stops and releases the view when none qualifies. The child-attach
 * listener releases the view from children that leave the window and reruns the same idle pass 500
 * ms after a child attaches. initPlayer must run before any of these callbacks, because they read
 * the lateinit playerView.
 */
package com.player.autoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.player.autoplayer.utils.HelperForExoPlayer
import com.player.autoplayer.utils.PlayerListener
import com.player.autoplayer.utils.Utils

class AutoPlayerManager(activity: AppCompatActivity) {
    private var activity: AppCompatActivity? = activity
    private val logTag = AutoPlayerManager::class.java.simpleName
    /**
     * Id looked up inside each child to find its AutoPlayer; while it is null no child matches, so
     * nothing is ever attached.
     */
    var autoPlayerViewId: Int? = null
    var mute = false
    var autoPlayEnabled = true
    /**
     * Passed to HelperForExoPlayer together with the flag bufferSize > 0, so zero or a negative
     * value turns that flag off.
     */
    var bufferSize = Int.MAX_VALUE
    var useController = false
    private var fragment: Fragment? = null
    var loop = false
    var playerHelper: HelperForExoPlayer? = null
        private set
    private lateinit var playerView: PlayerView

    fun attachRecyclerView(recyclerView: RecyclerView) {
        // A layout manager is required because onScrolled later casts it to LinearLayoutManager.
        if (recyclerView.layoutManager == null) {
            throw RuntimeException("call attachRecyclerView() after setting RecyclerView.layoutManager to your RecyclerView.")
        }
        // Removing both listeners before adding them keeps repeated calls on the same RecyclerView
        // from registering them twice.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener)
        recyclerView.addOnScrollListener(scrollListener)
        childAttachListener.recyclerView = recyclerView
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
    }

    private fun getContext(): Context {
        return activity ?: fragment!!.requireContext()
    }

    /**
     * Adapter position of the item whose AutoPlayer holds the shared view, or -1 when none does;
     * the idle pass compares against it to avoid reattaching the same item.
     */
    var currentPlayerIndex = -1

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            // These three values are written only by onScrolled; before the first scroll,
            // visibleCount is 0, so an idle pass finds no candidates.
            var firstVisiblePosition: Int = 0
            var lastVisiblePosition: Int = 0
            var visibleCount: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.i(logTag, "onScrollStateChanged: visibleCount: $visibleCount")

                    // our purpose : get list of players which currently visible on screen
                    val autoPlayers: HashMap<Int, View> = hashMapOf()
                    if (visibleCount > 0) {
                        for (i in 0 until visibleCount) {
                            Log.i(logTag, "onScrollStateChanged: for: $i")
                            var autoPlayExoPlayer: View? = null
                            if (recyclerView.getChildAt(i) != null) {
                                autoPlayExoPlayer = autoPlayerViewId?.let {
                                    // getChildAt indexes the RecyclerView's children, and the key
                                    // adds firstVisiblePosition to map back to an adapter
                                    // position, e.g. firstVisiblePosition 7 and child 2 give key
                                    // 9.
                                    recyclerView.getChildAt(i).findViewById<View>(it)
                                }
                            }
                            if (autoPlayExoPlayer != null) {
                                if (autoPlayExoPlayer is AutoPlayer) {
                                    Log.i(logTag,"onScrollStateChanged: for: $i autoPlayExoPlayer not null so play")
                                    autoPlayers[i + firstVisiblePosition] = autoPlayExoPlayer
                                }
                            }
                        }
                    }


                    // get player which should play
                    var playerForPlay: View? = null
                    var indexToPlay = -1

                    // A single candidate is chosen even if it is not mostly visible. With several,
                    // the first one in HashMap iteration order that passes Utils.isMostlyVisible
                    // wins, and that order need not follow position.
                    if (autoPlayers.size == 1) {
                        indexToPlay = autoPlayers.keys.first()
                        playerForPlay = autoPlayers[indexToPlay]
                    } else {
                        for ((index, value) in autoPlayers) {
                            if (Utils.isMostlyVisible(value)) {
                                // found player
                                playerForPlay = value
                                indexToPlay = index

                                break
                            }
                        }
                    }

                    if (playerForPlay != null) {
                        Log.i(logTag, "playerForPlay is not null, " +
                            "and current player and player for play is same: ${currentPlayerIndex == indexToPlay}")
                        // If the index is unchanged, the view is already attached there, so
                        // playback is not restarted.
                        if (currentPlayerIndex != indexToPlay) {
                            currentPlayerIndex = indexToPlay
                            attachPlayerView(playerForPlay)
                        }
                    } else {
                        Log.i(logTag, "playerForPlay is null, " +
                            "and current player is null: ${currentPlayerIndex < 0}")
                        // current player is exist, but player which should play is null, so we should stop and detach
                        if (currentPlayerIndex >= 0) {
                            if (visibleCount > 0) {
                                for (i in 0 until visibleCount) {
                                    playerHelper?.stop()
                                    findAutoPlayer(playerView)?.removePlayerView()
                                }
                            }
                            // Resetting to -1 lets the next idle pass attach to any item again,
                            // including the same position.
                            currentPlayerIndex = -1
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                firstVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Inclusive range, e.g. first 3 and last 5 give visibleCount 3.
                visibleCount = lastVisiblePosition - firstVisiblePosition + 1

            }
        }

    /**
     * The current host is found through the shared view's parent, so this is null while the view
     * is not inside an AutoPlayer.
     */
    private fun findAutoPlayer(view: PlayerView): AutoPlayer? =
        if (view.parent is AutoPlayer) view.parent as AutoPlayer else null

    @Synchronized
    private fun attachPlayerView(view: View) {
        val player = autoPlayerViewId?.let { view.findViewById<View>(it) }

        if (player != null) {
            if (player is AutoPlayer) {
                // Only a target that holds no player view is changed; otherwise the call does
                // nothing.
                if (player.getPlayerView() == null) {
                    // player is not attached, so we should stop all and attach
                    // detach from previous
                    findAutoPlayer(playerView)?.removePlayerView()

                    player.addPlayerView(playerView)

                    val url = player.getUrl()
                    // With a null or blank URL, the view stays attached but no playback is
                    // started.
                    if (url != null && url.isNotBlank()) {
                        player.setMute(mute)
                        // When muted, the helper is stopped before the new URL is loaded;
                        // otherwise it is paused.
                        if (mute) playerHelper?.stop() else playerHelper?.pause()
                        playerHelper?.playUrl(url, autoPlayEnabled)
                    }
                    // Notifies the listener of whichever AutoPlayer is now the view's parent.
                    findAutoPlayer(playerView)?.playerListener?.onPause()
                }
            }
        }
    }

    private val childAttachListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            // Set by attachRecyclerView and handed to the delayed runnable so the idle pass knows
            // which list to scan.
            var recyclerView: RecyclerView? = null

            // releases the player view held by this child
            override fun onChildViewDetachedFromWindow(view: View) {
                detachPlayerView(view)
            }

            // re-runs the idle scroll check after a short delay
            override fun onChildViewAttachedToWindow(view: View) {
                // Removing the pending callback first means a burst of attaches produces one pass,
                // 500 ms after the last one.
                handler.removeCallbacks(childAttachRunnable)
                childAttachRunnable.setRecyclerView(recyclerView)
                handler.postDelayed(childAttachRunnable, 500)
            }
        }

    private fun detachPlayerView(view: View) {
        val player = autoPlayerViewId?.let { view.findViewById<View>(it) }

        if (player != null) {
            if (player is AutoPlayer) {
                // Only a child that actually holds the view is stopped and emptied. The index
                // reset then allows the next idle pass to reattach.
                if (player.getPlayerView() != null) {
                    // if player attached to another place, first of all stop then detach

                    playerHelper?.stop()

                    player.removePlayerView()
                    currentPlayerIndex = -1
                }
            }
        }
    }

    /**
     * Bound to the main looper, so the delayed idle pass runs on the UI thread like the scroll
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val childAttachRunnable = object : Runnable {
        private var recyclerView: RecyclerView? = null

        fun setRecyclerView(recyclerView: RecyclerView?) {
            this.recyclerView = recyclerView
        }

        override fun run() {
            // Nothing runs until a child attach has supplied the RecyclerView.
            if (recyclerView != null) {
                // Runs the idle selection pass.
                scrollListener.onScrollStateChanged(recyclerView!!, RecyclerView.SCROLL_STATE_IDLE)
            }
        }
    }

    fun initPlayer() {
        // Each call creates a new view and helper, replacing the previous ones.
        playerView = PlayerView(getContext())
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        playerView.setUseController(useController)

        playerHelper = HelperForExoPlayer(
            getContext(),
            playerView,
            loop,
            bufferSize > 0,
            bufferSize
        )

        // handle player listener
        playerHelper?.setPlayerListener(false, object : PlayerListener {
            override fun onPlay() {
                super.onPause()
                // Forwards the event to the listener of the AutoPlayer that currently hosts the
                // view, if any.
                findAutoPlayer(playerView)?.playerListener?.onPlay()
            }
            override fun onPause() {
                super.onPlay()
                findAutoPlayer(playerView)?.playerListener?.onPause()
            }
        })

        // end player listener

        playerView.setTag(this)
        // The helper is bound to the activity when one is held, and to the fragment only
        // otherwise.
        if (activity != null) playerHelper?.bindToActivity(activity!!)
        else if (fragment != null) playerHelper?.bindToFragment(fragment!!)
    }

}
