/*
 * Single-method callback that hands a ShareModel to whoever handles a share click.
 */
package com.ixbetec.akshayakalpa.share

interface ShareListner {
    fun onShareClick(model: ShareModel)
}
