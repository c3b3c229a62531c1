/*
 * Looks up the postal code for a device location with Geocoder and stores it in the activity's
 * picode field on the main thread.
 */
package com.ixbetec.akshayakalpa.login

import android.location.Geocoder
import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun SelectCityActivity.saveLocationPostalCode(lastLocation: Location) {
    try {
        val addresses = Geocoder(applicationContext, Locale.getDefault()).getFromLocation(lastLocation.latitude, lastLocation.longitude, 1)
        // A null or empty result leaves picode unchanged.
        if (!addresses.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                picode = (addresses[0].postalCode)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
