/*
 * Gson-mapped delivery address whose properties all default to null, so any key missing from the
 * JSON stays null. Coordinates and pin code are kept as strings rather than numbers.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName

data class AddressDetails(
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
    @SerializedName("pinCode")
    var pinCode: String? = null,
    @SerializedName("landmark")
    var landmark: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("contactNumber")
    var contactNumber: String? = null,
    @SerializedName("contactName")
    var contactName: String? = null,
    @SerializedName("address")
    var address: String? = null
)
