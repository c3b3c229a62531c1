/*
 * Holds one ordered product line, filled by Gson from matching JSON keys. It carries order and
 * product ids, a name, a thumbnail, a quantity with its label, prices, a discount and an order
 * date.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.annotations.SerializedName

/**
 * All money fields are Double?, so any arithmetic on them uses binary floating point. Any field
 * may be null when its key is absent.
 */
data class Bills(
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("productSkuId")
    var productSkuId: Int? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("thumbnailImage")
    var thumbnailImage: String? = null,
    @SerializedName("noOfQty")
    var noOfQty: Int? = null,
    @SerializedName("qtyLabel")
    var qtyLabel: String? = null,
    @SerializedName("totalAmount")
    var totalAmount: Double? = null,
    @SerializedName("priceAfterDiscount")
    var priceAfterDiscount: Double? = null,
    @SerializedName("priceMrp")
    var priceMrp: Double? = null,
    @SerializedName("orderDate")
    var orderDate: String? = null,
    @SerializedName("discountAmount")
    var discountAmount: Double? = null
)
