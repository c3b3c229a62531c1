/*
 * Carries one product variant's cart data, such as SKU, quantity, prices, delivery frequency and
 * dates, as a Kotlin data class whose properties Gson fills from the JSON keys named in each
 * @SerializedName.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and keys missing
 * from the JSON keep their defaults: null for most fields, 0 for maxQty and minQty, true for
 * availableStatus and an empty list for customFrequencyQty. The qty property is read from the
 * "noOfQty" key.
 */
data class Variants(
    @SerializedName("productSkuId")
    var productSkuId: Int? = null,

    @SerializedName("cartId")
    var cartId: Int? = null,

    @SerializedName("noOfQty")
    var qty: Int? = null,

    @SerializedName("qtyLabel")
    var qtyLabel: String? = null,

    @SerializedName("priceMrp")
    var priceMrp: Double? = null,

    @SerializedName("priceLabel")
    var priceLabel: String? = null,

    @SerializedName("frequency")
    var frequency: String? = null,

    @SerializedName("priceAfterDiscount")
    var priceAfterDiscount: Double? = null,

    @SerializedName("totalAmount")
    var totalAmount: Double? = null,

    @SerializedName("frequencyLabel")
    var frequencyLabel: String? = null,

    @SerializedName("intervalDays")
    var intervalDays: Int? = null,

    @SerializedName("maxQty")
    var maxQty: Int? = 0,

    @SerializedName("minQty")
    var minQty: Int? = 0,

    @SerializedName("customFrequencyQty")
    var customFrequencyQty: ArrayList<WeekModel> = arrayListOf(),

    @SerializedName("availableStatus")
    var availableStatus: Boolean? = true,


    @SerializedName("productImage")
    var productImage: String? = null,

    @SerializedName("offer")
    val offer: SubscriptionOfferEntity? = null,

    @SerializedName("skuImage")
    var skuImage: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
)
