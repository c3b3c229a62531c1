package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery

/**
 * Single-method callback fired when more items should be loaded.
 */
interface OnLoadMoreListener {
    // abstract method to invoked for load more event
    fun onLoadMore()
}
