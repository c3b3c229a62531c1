/*
 * Carries the server's app log settings as Gson reads them: on/off flags for some screens and the
 * device, two ranges and a timeout kept as text, and a milk report flag.
 */
package com.ixbetec.akshayakalpa.appLogConfiguration

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName value sets the JSON key, so customerRange still reads CUSTOMERRANGE.
 */
data class AppLogConfiguration(
    @SerializedName("HOMESCREENACTIVITY") val HOMESCREENACTIVITY: Boolean,
    @SerializedName("ISDEVICEENABLED") val ISDEVICEENABLED: Boolean,
    @SerializedName("WALLETFRAGMENT") val WALLETFRAGMENT: Boolean,
    @SerializedName("CHECKOUTWALLETACTIVITY") val CHECKOUTWALLETACTIVITY: Boolean,
    @SerializedName("AUTOPAYACTIVITY") val AUTOPAYACTIVITY: Boolean,
    @SerializedName("CARTSCREEN") val CARTSCREEN: Boolean,
    @SerializedName("SUBSCRIPTIONSCREEN") val SUBSCRIPTIONSCREEN: Boolean,
    @SerializedName("CUSTOMERRANGE") val customerRange: String,
    @SerializedName("ACCURATERANGE") val accurateRange: String,
    @SerializedName("MILK_REPORT_ENABLED") val MILK_REPORT_ENABLED: Boolean,
    @SerializedName("APP_TIMEOUT") val APP_TIMEOUT: String
)
