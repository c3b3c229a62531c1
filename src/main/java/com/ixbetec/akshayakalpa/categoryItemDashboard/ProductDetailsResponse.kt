/*
 * Holds the JSON body of a product-details reply, mapped by Gson through the SerializedName keys.
 * It carries the product, its price and delivery data, subscription and cart flags, image and
 * variant lists, and the status, message and error fields in one flat object. Nested lists use the
 * ProductVariants, DeliveryOptions, SubscriptionFrequency and DeliverySlots types. Every property
 * is a mutable var with a default, so callers must check for null before use.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also builds a no-arg constructor, and keys
 * missing from the JSON keep these defaults. Lists start empty, most Boolean flags start false,
 * stockOutStatus starts null, and addressId starts at 0. Two names are easy to mix up:
 * deliveryTime reads the JSON key deliveryCutOffTime, while deliveryTimeBest reads the key
 * deliveryTime. For example, {"deliveryTime":"7 AM"} fills deliveryTimeBest and leaves
 * deliveryTime null.
 */
data class ProductDetailsResponse(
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
    @SerializedName("deliveryCutOffTime")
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
    var productImages : ArrayList<String> = arrayListOf(),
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
    @SerializedName("deliveryCode")
    var deliveryCode: String? =null ,
    @SerializedName("expressLabel")
    var expressLabel: String? =null,
    @SerializedName("promotionLabel")
    var promotionLabel: String? =null,
    @SerializedName("subscribedStatus")
    var subscribedStatus: Boolean? = false,
    @SerializedName("subscriptionCart")
    var subscriptionCart: Boolean? = false,
    @SerializedName("buyOnceCart")
    var buyOnceCart: Boolean? = false,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("addressId")
    var addressId: Int? = 0,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @SerializedName(value = "productBenefits")
    var productBenefits : String? = null,
    @SerializedName(value = "productUnitLabel")
    var productUnitLabel : String? = null,
    @SerializedName(value = "vegNonVegType")
    var vegNonVegType : String? = null,
    @SerializedName(value = "videoUrl")
    var videoUrl : String? = null,
    @SerializedName(value = "subscriptionStatus")
    var subscriptionStatus : Boolean? = false,
    @SerializedName(value = "buyOnceStatus")
    var buyOnceStatus : Boolean? = false,
    @SerializedName("stockOutStatus")
    var stockOutStatus: Boolean? = null,
    @SerializedName("gstApplicable")
    var gstApplicable: Boolean? = false,
    @SerializedName("deliveryChangeStatus")
    var deliveryChangeStatus: Boolean? = false,

        @SerializedName("categoryId")
        var categoryId: Int? = null,
        @SerializedName("categoryName")
        var categoryName: String? = null,
        @SerializedName(value = "deliveryTime")
        var deliveryTimeBest : String? = null,
)
