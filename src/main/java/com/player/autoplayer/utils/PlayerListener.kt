package com.player.autoplayer.utils

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
interface PlayerListener {
    fun onLoadingStarted() {}

    fun onLoadingFinished() {}
}
