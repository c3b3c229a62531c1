/*
 * Holds one subscription summary as Gson maps it from JSON. Most properties use their own name as
 * the JSON key, and every property is nullable with a null default, so any missing key stays null.
 */
package com.ixbetec.akshayakalpa.subscription

import com.google.gson.annotations.SerializedName

/**
 * addressId, activeCount and inActiveCount are typed as String, not numbers, so callers must parse
 * them before comparing or counting.
 */
data class SubscriptionsModel(
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("addressId")
    var addressId: String? = null,
    @SerializedName("addressType")
    var addressType: String? = null,
    @SerializedName("activeCount")
    var activeCount: String? = null,
    @SerializedName("inActiveCount")
    var inActiveCount: String? = null,
    @SerializedName("vacationStatus")
    var vacationStatus: Boolean? = null,

    @SerializedName("vacationId")
    var vacationId: Int? = null,

    @SerializedName("subscriptionId")
    var subscriptionId: Int? = null,

    @SerializedName("pauseId")
    var pauseId: Int? = null,

    @SerializedName("reason")
    var reason: String? = null,






    @SerializedName("")
    var pauseFrom: String? = null,



)
