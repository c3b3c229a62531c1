/*
 * Optional, mutable request body carrying a city id, a referral code, coordinates as strings, a
 * pin code and a source. The deviceInfo property is serialized under the JSON key appTrackingId,
 * so renaming the property leaves that key unchanged.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class CityRequest(

    @SerializedName("cityId")
    var cityId: Int?= null,

    @SerializedName("referralCode")
    var referralCode: String?= null,

    @SerializedName("latitude")
    var latitude: String?= null,

    @SerializedName("longitude")
    var longitude: String?= null,

    @SerializedName("pinCode")
    var pinCode: String?= null,

    @SerializedName("source")
    var source: String?= null,

    @SerializedName("appTrackingId")
    var deviceInfo: String?= null,

    )
