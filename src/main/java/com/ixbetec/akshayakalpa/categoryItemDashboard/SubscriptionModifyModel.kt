/*
 * Holds one subscription's details as decoded from JSON by Gson, which matches each property to
 * the key given in its SerializedName annotation. It carries the product's identity and prices,
 * the date fields, the chosen frequency with its option lists, delivery slots, variants and the
 * quantity bounds.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Properties whose keys are absent from the JSON then keep these defaults: null, zero for minQty
 * and maxQty, false for deliveryChangeStatus, and empty lists. start_date and startDate read two
 * separate keys.
 */
data class SubscriptionModifyModel(

    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("start_date")
    var start_date: String? = null,
    @SerializedName("minQty")
    var minQty: Int? = 0,
    @SerializedName("maxQty")
    var maxQty: Int? = 0,
    @SerializedName("variants")
    var variants: ArrayList<Variants> = arrayListOf(),
    @SerializedName("deliverySlots")
    var deliverySlots: ArrayList<DeliverySlots> = arrayListOf(),
    @SerializedName("subscriptionId")
    var subscriptionId: Int? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("productSkuId")
    var productSkuId: Int? = null,
    @SerializedName("productTitle")
    var productTitle: String? = null,
    @SerializedName("productImage")
    var productImage: String? = null,
    @SerializedName("priceMrp")
    var priceMrp: Double? = null,
    @SerializedName("priceAfterDiscount")
    var priceAfterDiscount: Double? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("validationDate")
    var validationDate: String? = null,
    @SerializedName("frequency")
    var frequency: String? = null,
    @SerializedName("frequencyLabel")
    var frequencyLabel: String? = null,
    @SerializedName("subscriptionFrequency")
    var subscriptionFrequency: ArrayList<SubscriptionFrequencyNew> = arrayListOf(),
    @SerializedName("intervalDays")
    var intervalDays: ArrayList<IntervalDays> = arrayListOf(),
    @SerializedName("frequencyOptionsTitle")
    var frequencyOptionsTitle: String? = null,
    @SerializedName("deliveryChangeStatus")
    var deliveryChangeStatus: Boolean? = false,
    @SerializedName("categoryId")
    var categoryId: Int? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("deliveryMessage")
    var deliveryMessage: String? = null
)
