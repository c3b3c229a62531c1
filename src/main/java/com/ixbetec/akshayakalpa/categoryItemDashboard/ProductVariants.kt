/*
 * Holds one product variant's pricing, quantity limits, cart and subscription flags, offer and
 * image, as read from JSON by Gson. Each property's @SerializedName fixes its JSON key, so a
 * Kotlin property can be renamed without changing the wire format.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * subscriptionOfferResponses has no default, so the class has no no-argument constructor. Gson
 * then creates instances without running the constructor, and the false and null defaults apply
 * only when the class is built from Kotlin code.
 */
data class ProductVariants(
        @SerializedName("productSkuId")
        var productSkuId: Int? = null,
        @SerializedName("variantPrice")
        var variantPrice: Double? = null,
        @SerializedName("variantUnitLabel")
        var variantUnitLabel: String? = null,
        @SerializedName("mrpPrice")
        var mrpPrice: Double? = null,
        @SerializedName("cartQty")
        var cartQty: Int? = null,
        @SerializedName("minQty")
        var minQty: Int? = null,
        @SerializedName("maxQty")
        var maxQty: Int? = null,
        @SerializedName("buyOnceCart")
        var buyOnceCart: Boolean? = false,
        @SerializedName("expressCart")
        var expressCart: Boolean? = false,
        @SerializedName("subscriptionCart")
        var subscriptionCart: Boolean? = false,
        @SerializedName("subscribedStatus")
        var subscribedStatus: Boolean? = false,
        @SerializedName("subscriptionStatus")
        var subscriptionStatus: Boolean? = false,
        @SerializedName("buyOnceStatus")
        var buyOnceStatus: Boolean? = null,
        @SerializedName("offerLabel")
        var offerLabel: String? = null,
        @SerializedName("subscriptionOfferResponses")
        val subscriptionOfferResponses: List<SubscriptionOfferEntity>,
        @SerializedName("skuImage")
        var skuImage: String? = null,
        @SerializedName("cartAddedType")
        var cartAddedType: String? = null,
)
