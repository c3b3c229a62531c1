/*
 * Describes one captured location as JSON fields: latitude and longitude, an address line, a
 * pincode and the capture time kept as text.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

data class LocationDetails(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("address")
    val address: String,

    @SerializedName("pincode")
    val pincode: String,

    @SerializedName("capturedTime")
    val capturedTime: String
)
