package com.ixbetec.akshayakalpa.maps.address

import com.ixbetec.akshayakalpa.maps.MapActivity

/**
 * The address screen opened to add one address from the subscription sheet ("type" = "add",
 * "startScreen" names the caller). It skips the saved list, starts from the device's location and,
 * once the new address is saved and switched to, goes back to the caller.
 */
class AddLocationActivity : MapActivity() {

    override fun startScreen() {
        fromFlag = true
        if (intent.getStringExtra("type") == "add") getDeviceLocation() else super.startScreen()
    }
}
