/*
 * Wraps one ExoPlayer bound to a PlayerView: it builds a media source for a URL, prepares the
 * player and follows the lifecycle of an activity or fragment. The companion object holds a data
 * source factory, load control and optional disk cache that every instance shares, and init
 * rebuilds them when the cache flag differs from the last instance's or the factory is missing. A
 * caller binds to a lifecycle first, because playUrl returns early unless that lifecycle is
 * RESUMED, and calls setPlayerListener before playUrl, since it sets the playWhenReady value that
 * playUrl applies. On API level M and below the player is released on pause, then rebuilt on
 * resume with its stored listeners, and the last URL is replayed.
 */
package com.player.autoplayer.utils

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.player.autoplayer.R
import java.io.File

class HelperForExoPlayer(
    private val mContext: Context,
    private val playerView: PlayerView,
    cacheEnabled: Boolean,
    private val looping: Boolean,
    private val loopCount: Int
) : LifecycleObserver {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set to null by onPause on API level M and below, and stays null until onResume builds a new
     * player.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Set by bindToActivity or bindToFragment; while it is null, playUrl returns without doing
     * anything.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Assigned only in playUrl, which may then wrap it in a LoopingMediaSource.
     */
    private lateinit var mediaSource: MediaSource
    /**
     * Starts false, so unless setPlayerListener passes true, playUrl prepares the media without
     * starting it and play() is needed.
     */
    private var playWhenReady = false
    /**
     * The last URL that playUrl accepted; onResume replays it only if it is not empty.
     */
    private var url: String
    /**
     * The evictor limit in bytes is derived from this: 500 * 1024 * 1024 = 524288000.
     */
    private var cacheSizeMb: Long = 500
    /**
     * Kept so onResume can attach the same listeners to a rebuilt player.
     */
    private val playerListeners = mutableListOf<Player.EventListener>()

    companion object {
        private var sharedCache: SimpleCache? = null
        private var sharedLoadControl: DefaultLoadControl? = null
        private var sharedDataSourceFactory: DataSource.Factory? = null
        // The flag of the most recent instance, compared in init to detect a change in cache mode.
        private var cacheEnabled: Boolean = false
        // Incremented in each init and decremented on each ON_DESTROY; the shared cache is
        // released when it reaches zero.
        private var instanceCount = 0
    }

    init {
        // Rebuilds the shared factory and load control, so instances created earlier keep the
        // objects they already captured.
        if (cacheEnabled != HelperForExoPlayer.cacheEnabled || sharedDataSourceFactory == null) {
            sharedDataSourceFactory = null
            val userAgent =
                Util.getUserAgent(mContext, mContext.getString(R.string.autoPlayerLabel))
            val meter = DefaultBandwidthMeter()
            sharedDataSourceFactory = DefaultDataSourceFactory(mContext, userAgent, meter)
            val builder = DefaultLoadControl.Builder()
            // Allocates memory in 2 MB segments (2 * 1024 * 1024 = 2097152 bytes).
            builder.setAllocator(DefaultAllocator(true, 2 * 1024 * 1024))
            // Minimum buffer, maximum buffer, buffer before playback and buffer after a rebuffer
            // are all 5 seconds, so buffering stays short.
            builder.setBufferDurationsMs(5 * 1000, 5 * 1000, 5 * 1000, 5 * 1000)
            builder.setPrioritizeTimeOverSizeThresholds(true)
            sharedLoadControl = builder.createDefaultLoadControl()
            if (cacheEnabled) {
                val evictor =
                    LeastRecentlyUsedCacheEvictor(cacheSizeMb * 1024 * 1024)
                val cacheDir = File(mContext.cacheDir, "media")
                // An existing cache is reused rather than opening the same directory a second
                // time.
                if (sharedCache == null) {
                    sharedCache = SimpleCache(cacheDir, evictor)
                }
                // Loaded data is written to the cache through the sink and read back from it
                sharedDataSourceFactory = CacheDataSourceFactory(
                    sharedCache!!,
                    sharedDataSourceFactory!!,
                    FileDataSourceFactory(),
                    CacheDataSinkFactory(sharedCache!!, CacheDataSink.DEFAULT_FRAGMENT_SIZE),
                    CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                    null
                )
            }
        }
        // Recorded after any rebuild so the next instance compares its flag against this one.
        HelperForExoPlayer.cacheEnabled = cacheEnabled
        instanceCount++

        SimpleExoPlayer.Builder(mContext, DefaultRenderersFactory(mContext))
            .setTrackSelector(DefaultTrackSelector())
            .setLoadControl(sharedLoadControl!!)
            .build().also {
            exoPlayer = it
        }
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView.setRewindIncrementMs(15 * 1000)
        playerView.setFastForwardIncrementMs(15 * 1000)
        // The view gets no player until playUrl has prepared one.
        playerView.player = null
        url = ""
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The type is inferred from the URI, for example a path ending in .m3u8 gives HLS and .mpd
        // gives DASH; an unrecognized path gives TYPE_OTHER and is played as a progressive file.
        return when (val type: Int = Util.inferContentType(uri)) {
            C.TYPE_DASH -> DashMediaSource.Factory(sharedDataSourceFactory!!).createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(sharedDataSourceFactory!!).createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(sharedDataSourceFactory!!).createMediaSource(uri)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(sharedDataSourceFactory!!)
                .createMediaSource(uri)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    /**
     * Must run after buildMediaSource, because it wraps whatever mediaSource holds; with looping
     * on and loopCount 3, the source is played three times.
     */
    private fun applyLooping() {
        if (looping) {
            mediaSource = LoopingMediaSource(
                mediaSource,
                loopCount
            )
        }
    }

    fun bindToActivity(activity: AppCompatActivity) {
        lifecycle = activity.lifecycle
        activity.lifecycle.addObserver(this)
    }

    fun bindToFragment(fragment: Fragment) {
        lifecycle = fragment.lifecycle
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Passing true resets the player and drops its media, so playUrl must be called again to play.
     */
    fun stop() = exoPlayer?.stop(true)

    /**
     * Each call adds one more listener, and none is removed; only onLoadingStarted and
     * onLoadingFinished are called from here.
     */
    fun setPlayerListener(playWhenReady: Boolean, playerListener: PlayerListener){
        this.playWhenReady = playWhenReady
        exoPlayer!!.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    Player.STATE_IDLE -> Log.d("PlayerView", "Player Status: Thinking")
                    Player.STATE_BUFFERING -> {
                        Log.d("PlayerView", "Player Status: Loading")
                        playerListener.onLoadingStarted()
                    }
                    Player.STATE_READY -> {
                        Log.d("PlayerView", "Player Status: Ready")
                        playerListener.onLoadingFinished()
                    }
                    else -> Log.d(
                        "PlayerView",
                        "Player Status: Waiting"
                    )
                }
            }
        }.also { playerListeners.add(it) })

    }

    fun playUrl(url: String, autoPlay: Boolean) {
        // Playback only starts while the bound lifecycle is resumed; any other state ignores the
        // call.
        if (lifecycle == null || lifecycle!!.currentState !== Lifecycle.State.RESUMED) {
            return
        }

        this.url = url

        val uri = Uri.parse(url)
        mediaSource = buildMediaSource(uri)
        applyLooping()

        if (autoPlay) {
            // Auto-played media hides the playback controls, and manual play shows them.
            playerView.useController = false
        } else {
            playerView.useController = true
        }

        exoPlayer!!.prepare(mediaSource)
        // Resets the speed to normal (1x) for each new source.
        exoPlayer!!.playbackParameters = PlaybackParameters(1f)
        exoPlayer!!.playWhenReady = playWhenReady
        // Attached after prepare, so the view shows the prepared player.
        playerView.player = exoPlayer
    }

    fun play() {
        exoPlayer?.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    /**
     * The cache is shared, so it is released only when the last instance is destroyed. A new
     * SimpleCache is created when a later init block rebuilds the shared setup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Counts down so only the last destroyed instance releases the shared cache.
        instanceCount--
        if (instanceCount == 0 && sharedCache != null) {
            sharedCache!!.release()
            sharedCache = null
            sharedDataSourceFactory = null
        }
        // Each instance releases only its own player; the safe call covers a player already
        // released in onPause.
        exoPlayer?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        exoPlayer!!.playWhenReady = false
        // On API level M and below the player is fully released on pause; on newer levels it is
        // only paused.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            exoPlayer!!.stop(true)
            playerView.player = null
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (exoPlayer == null) {
                SimpleExoPlayer.Builder(mContext, DefaultRenderersFactory(mContext))
                    .setTrackSelector(DefaultTrackSelector())
                    .setLoadControl(sharedLoadControl!!)
                    .build().also {
                    exoPlayer = it
                }
                // The new player has no listeners of its own, so the stored ones are added again.
                playerListeners.forEach { exoPlayer!!.addListener(it) }
                playerView.player = exoPlayer
                // Replays with autoPlay true, so the controls stay hidden even if the first call
                // passed false.
                if (url.isNotEmpty()) playUrl(url, true)
                return
            }
        }
    }
}
