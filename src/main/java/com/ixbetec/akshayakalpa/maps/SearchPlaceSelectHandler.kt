/*
 * For a fetched place that has a location, animates the activity's map camera to it at the default
 * zoom and dismisses the search bottom sheet. The ripple background then plays for two seconds
 * whether or not a location was present.
 */
package com.ixbetec.akshayakalpa.maps

import android.os.Handler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.net.FetchPlaceResponse

class SearchPlaceSelectHandler(
    private val activity: MapActivity
): Function1<FetchPlaceResponse, Unit> {

    override fun invoke(fetchPlaceResponse: FetchPlaceResponse) {
        val place = fetchPlaceResponse.place
        val selectedLocation = place.location
        if (selectedLocation != null) {
            activity.mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    selectedLocation,
                    activity.DEFAULT_ZOOM
                )
            )
            activity.bottomSheetDialogSearch.dismiss()
        }

        activity.binding.rippleBg.startRippleAnimation()
        Handler().postDelayed({
            activity.binding.rippleBg.stopRippleAnimation()
        }, 2000)

    }

}
