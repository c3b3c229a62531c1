package com.ixbetec.akshayakalpa.maps

import android.os.Handler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.net.FetchPlaceResponse

/**
 * Handles place selection result.
 * Moves the camera to the selected place, dismisses the search
 * bottom sheet and plays the ripple animation for a moment.
 */
class MapPlaceSelectHandler(
    private val activity: MapActivity
): Function1<FetchPlaceResponse, Unit> {

    /**
     * A place without coordinates leaves the camera and search sheet unchanged, but the ripple
     * still runs.
     */
    override fun invoke(fetchPlaceResponse: FetchPlaceResponse) {
        val place = fetchPlaceResponse.place
        val selectedLocation = place.location
        if (selectedLocation != null) {
            activity.mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(selectedLocation,
                activity.DEFAULT_ZOOM)
            )
            activity.bottomSheetDialogSearch.dismiss()
        }

        activity.binding.rippleBg.startRippleAnimation()
        // The no-argument Handler posts to the calling thread's looper; the second ripple call
        // runs 2000 ms later.
        Handler().postDelayed({
            activity.binding.rippleBg.stopRippleAnimation()
        }, 2000)

    }

}
