package com.ixbetec.akshayakalpa.homepage

import com.ixbetec.akshayakalpa.homepage.modles.Navigation

interface NavigationListner {
    /**
     * productSkuId may be null, so implementers must handle a missing id.
     */
    fun navigationListner(navigation: Navigation, productSkuId: Int?)
    fun walletUpdateListner()

}
