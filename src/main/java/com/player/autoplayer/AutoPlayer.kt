package com.player.autoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.player.autoplayer.utils.PlayerListener

/**
 * One list item's video slot. It holds the URL to play and, while it is the playing item, the
 * PlayerView that AutoPlayerManager moves between items. The placeholder (a thumbnail or icon
 * elsewhere in the row) fades out when the player comes in and shows again when it leaves.
 */
class AutoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var url: String? = null
    private var mute = false
    private var animationTime = 0L
    private var placeholderView: View? = null
    private var playerView: PlayerView? = null
    var playerListener: PlayerListener? = null

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getUrl(): String? = url

    fun setAnimationTime(millis: Int) {
        animationTime = millis.toLong()
    }

    fun setPlaceholderView(view: View) {
        placeholderView = view
    }

    fun isMute(): Boolean = mute

    /** Muting sets the volume of the attached player, if any, to zero; unmuting back to full. */
    fun setMute(mute: Boolean) {
        this.mute = mute
        (playerView?.player as? SimpleExoPlayer)?.volume = if (mute) 0f else 1f
    }

    fun getPlayerView(): PlayerView? = playerView

    fun addPlayerView(view: PlayerView) {
        (view.parent as? AutoPlayer)?.removePlayerView()
        playerView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        placeholderView?.animate()?.alpha(0f)?.setDuration(animationTime)
            ?.withEndAction { placeholderView?.visibility = View.INVISIBLE }
    }

    fun removePlayerView() {
        playerView?.let { removeView(it) }
        playerView = null
        placeholderView?.animate()?.cancel()
        placeholderView?.alpha = 1f
        placeholderView?.visibility = View.VISIBLE
    }
}
