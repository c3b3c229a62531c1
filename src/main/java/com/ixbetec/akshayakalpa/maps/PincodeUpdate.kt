/*
 * Stores the fetched pincode on the activity and then calls updateUi. AddressPincodeFetch runs it
 * on the main thread.
 */
package com.ixbetec.akshayakalpa.maps

class PincodeUpdate(
    private val activity: MapActivity,
    private val pinCode: String
) {
    fun run() {
        activity.pincode = pinCode
        activity.updateUi()
    }
}
