/*
 * Handles a single location fix. It stores the fix on the activity, moves the map camera there at
 * DEFAULT_ZOOM, and then stops further updates.
 */
package com.ixbetec.akshayakalpa.maps

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class DeviceLocationCallback(private val activity: MapActivity) :
    LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // The non-null assertion throws if a result arrives without a last location.
        activity.mLastKnownLocation = locationResult.lastLocation!!
        val curLatng =
            LatLng(activity.mLastKnownLocation.latitude, activity.mLastKnownLocation.longitude)
        activity.mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                curLatng,
                activity.DEFAULT_ZOOM
            )
        )
        // This ends updates only if activity.locationCallback holds this same instance, which
        // makes the request one-shot.
        activity.mFusedLocationProviderClient.removeLocationUpdates(activity.locationCallback)
    }
}
