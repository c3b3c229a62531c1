package com.ixbetec.akshayakalpa.login

import com.ixbetec.akshayakalpa.login.models.GenericListResponse

/**
 * Told by SelectCityActivity.CitiesAdapter which city the user tapped.
 */
interface CityListener {
    fun onCitySelected(city: GenericListResponse)
}
