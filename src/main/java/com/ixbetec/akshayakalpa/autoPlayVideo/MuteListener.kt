/*
 * A single callback that reports a mute by item position.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo

interface MuteListener {
    fun onMute(position: Int)
}
