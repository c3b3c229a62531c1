/*
 * Holds one subscription offer as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName so that renaming a property keeps the same key.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName

/**
 * offerDescription is read from the key offerDescriptionLabel, only appOfferDescription is
 * declared nullable, and price, value range and validity dates stay as raw strings.
 */
data class SubscriptionOfferEntity(
    @SerializedName("offerId")val offerId:Int,
    @SerializedName("offerName") val offerName: String,
    @SerializedName("offerDescriptionLabel")  val offerDescription: String,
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
