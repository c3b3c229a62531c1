/*
 * Wraps a LocationDetails with a customer range and a service availability flag, nesting the
 * details under the locationDetails key.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

data class LocationRequestEntity(
    @SerializedName("locationDetails")
    val locationDetails: LocationDetails,

    @SerializedName("customerRange")
    val customerRange: Double,

    @SerializedName("isServiceAvailable")
    val isServiceAvailable: Boolean

)
