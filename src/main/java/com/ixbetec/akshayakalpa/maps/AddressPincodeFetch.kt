/*
 * Fetches the pincode for the activity's current lat and lon, then moves to the main dispatcher to
 * store it and refresh the UI.
 */
package com.ixbetec.akshayakalpa.maps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressPincodeFetch(
    private val activity: MapActivity
) {
    suspend fun run() {
        val pinCodeResult: String = activity.getpinCodeAsync(
            activity.lat,
            activity.lon
        )
        // PincodeUpdate writes activity state and calls updateUi, so it must run on the main
        // thread rather than on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            PincodeUpdate(activity, pinCodeResult).run()
        }
    }
}
