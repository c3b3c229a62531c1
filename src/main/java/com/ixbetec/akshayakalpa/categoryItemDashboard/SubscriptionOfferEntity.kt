/*
 * Holds a subscription offer decoded by Gson from camelCase JSON keys, with its type, value range,
 * validity window and active and published flags.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * offerId is an Int here, not a String as in SubscriptionOffer; offerDescription reads the
 * offerDescriptionLabel key, and only appOfferDescription may be null.
 */
data class SubscriptionOfferEntity(
    @SerializedName("offerId") val offerId: Int,
    @SerializedName("offerName") val offerName: String,
    @SerializedName("offerDescriptionLabel") val offerDescription: String,
    @SerializedName("offerType") val offerType: String,
    @SerializedName("appOfferDescription") val appOfferDescription: String?,
    @SerializedName("offerDescriptionTitle") val offerDescriptionTitle: String,
    @SerializedName("offerValueType") val offerValueType: String,
    @SerializedName("offerValueRange") val offerValueRange: String,
    @SerializedName("offerPrice") val offerPrice: String,
    @SerializedName("validFrom") val validFrom: String,
    @SerializedName("validTo") val validTo: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("published") val published: Boolean
)
