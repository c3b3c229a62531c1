/*
 * Holds one coupon, filled by Gson from matching JSON keys: its id, code, label, description and
 * two amount limits.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.annotations.SerializedName

/**
 * The two amounts are Int?, so a fractional JSON number there makes Gson parsing fail.
 */
data class DataClass(
    @SerializedName("couponId")
    var couponId: Int? = null,
    @SerializedName("couponCode")
    var couponCode: String? = null,
    @SerializedName("couponLabel")
    var couponLabel: String? = null,
    @SerializedName("couponDescription")
    var couponDescription: String? = null,
    @SerializedName("maxAmount")
    var maxAmount: Int? = null,
    @SerializedName("minOrderAmount")
    var minOrderAmount: Int? = null
)
