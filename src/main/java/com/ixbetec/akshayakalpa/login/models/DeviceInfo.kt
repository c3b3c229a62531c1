/*
 * Carries device, operating-system, app-build and location details, which Gson serializes under
 * the annotated keys; every field is a nullable string, including the longitude and latitude
 * coordinates.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "appTrackingId" is bound to the property deviceInfo, so Kotlin code must use that
 * property name to read or set it.
 */
data class DeviceInfo(
    @SerializedName("device") var device: String? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("brand") var brand: String? = null,
    @SerializedName("sdk") var sdk: String? = null,
    @SerializedName("osVersion") var osVersion: String? = null,
    @SerializedName("dimensions") var dimensions: String? = null,
    @SerializedName("appVersion") var appVersion: String? = null,
    @SerializedName("appBuildId") var appBuildId: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("appLanguage") var appLanguage: String? = null,
    @SerializedName("appTrackingId") var deviceInfo: String? = null
)
