package com.ixbetec.akshayakalpa.homepage

import com.ixbetec.akshayakalpa.homepage.modles.Navigation

interface NavigationListner {
    /**
     * cartCount may be null, so implementers must handle a missing count.
     */
    fun navigationListner(navigation: Navigation, cartCount: Int?)
    fun walletUpdateListner()

}
