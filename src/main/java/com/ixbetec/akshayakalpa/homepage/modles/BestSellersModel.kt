/*
 * Holds one best-seller product as Gson reads it from JSON, with each property mapped to the key
 * named in its SerializedName annotation. Price, quantity limits, images, variants, delivery and
 * subscription choices, and cart and status flags all sit in one flat mutable object.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliveryOptions
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductVariants
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequency

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson starts
 * from these defaults and keeps them for any key the JSON omits. Lists therefore start empty and
 * most flags start false, but stockOutStatus starts null, leaving "not sent" apart from false. As
 * a data class, equals, hashCode and copy cover every property, so changing a var after the object
 * is stored in a hash set or map changes its hash.
 */
data class BestSellersModel(

    @SerializedName("productId")
    var productId: Int? = null,

    @SerializedName("productName")
    var productName: String? = null,

    @SerializedName("productDescription")
    var productDescription: String? = null,

    @SerializedName("productPrice")
    var productPrice: Double? = null,

    @SerializedName("mrpPrice")
    var mrpPrice: Double? = null,

    @SerializedName("productRating")
    var productRating: Int? = null,

    @SerializedName("benefits")
    var benefits: String? = null,

    @SerializedName("deliveryLabel")
    var deliveryLabel: String? = null,

    @SerializedName("deliveryBy")
    var deliveryBy: String? = null,

    @SerializedName("deliveryTime")
    var deliveryTime: String? = null,

    @SerializedName("offerLabel")
    var offerLabel: String? = null,

    @SerializedName("offerCode")
    var offerCode: String? = null,

    @SerializedName("minQty")
    var minQty: Int? = null,

    @SerializedName("maxQty")
    var maxQty: Int? = null,

    @SerializedName("thumbnailImage")
    var thumbnailImage: String? = null,

    @SerializedName("productImages")
    var productImages: ArrayList<String> = arrayListOf(),

    @SerializedName("productVariants")
    var productVariants: ArrayList<ProductVariants> = arrayListOf(),

    @SerializedName("deliveryOptions")
    var deliveryOptions: ArrayList<DeliveryOptions> = arrayListOf(),

    @SerializedName("subscriptionFrequency")
    var subscriptionFrequency: ArrayList<SubscriptionFrequency> = arrayListOf(),

    @SerializedName("deliverySlots")
    var deliverySlots: ArrayList<DeliverySlots> = arrayListOf(),

    @SerializedName("frequencyOptionsTitle")
    var frequencyOptionsTitle: String? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("productUnitLabel")
    var productUnitLabel: String? = null,

    @SerializedName("subscribedStatus")
    var subscribedStatus: Boolean? = false,

    @SerializedName("subscriptionCart")
    var subscriptionCart: Boolean?=false,

    @SerializedName("buyOnceCart")
    var buyOnceCart: Boolean?=false,

    @SerializedName("subscriptionStatus")
    var subscriptionStatus: Boolean?=false,

    @SerializedName("buyOnceStatus")
    var buyOnceStatus: Boolean?=false,

    @SerializedName("stockOutStatus")
    var stockOutStatus: Boolean? = null

)
