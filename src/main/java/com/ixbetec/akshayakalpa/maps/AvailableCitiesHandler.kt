/*
 * Binds a list of cities to the given RecyclerView through CitiesAdapter and lays them out in a
 * grid three columns wide.
 */
package com.ixbetec.akshayakalpa.maps

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

class AvailableCitiesHandler(
    private val citiesRecycler: RecyclerView,
    private val activity: MapActivity
) {
    operator fun invoke(cities: List<GenericListResponse>) {
        citiesRecycler.adapter = MapActivity.CitiesAdapter(cities, activity)
        // This tells the RecyclerView that adapter changes will not alter its own size, so it can
        // skip re-measuring.
        citiesRecycler.setHasFixedSize(true)
        citiesRecycler.layoutManager= GridLayoutManager(activity,3)
    }
}
