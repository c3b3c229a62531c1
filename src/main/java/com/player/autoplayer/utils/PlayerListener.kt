package com.player.autoplayer.utils

/**
 * All callbacks default to no-ops, so implementers override only what they need.
 */
interface PlayerListener {
    fun onLoadingStarted() {}

    fun onLoadingFinished() {}

    fun onPlay() {}

    fun onPause() {}
}
