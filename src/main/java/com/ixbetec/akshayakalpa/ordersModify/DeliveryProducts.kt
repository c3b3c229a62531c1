/*
 * Holds one delivery order line item as read from JSON by Gson, with each property bound to a JSON
 * key by its SerializedName annotation. Product, status, pricing, schedule, address and
 * display-label text travel together in one mutable object.
 */
package com.ixbetec.akshayakalpa.ordersModify

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults: null for most fields, 0 for productId, intervalDays,
 * maxQty and minQty. The JSON key priceAfterDiscount fills the property price, while priceMrp
 * keeps its own key; maxQty and minQty are the only non-nullable properties.
 */
data class DeliveryProducts(
    @SerializedName("orderId") var orderId: Int? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("orderStatus") var orderStatus: String? = null,
    @SerializedName("orderStatusColor") var orderStatusColor: String? = null,
    @SerializedName("statusLabel") var statusLabel: String? = null,
    @SerializedName("needHelpLabel") var needHelpLabel: String? = null,
    @SerializedName("modifyLabel") var modifyLabel: String? = null,
    @SerializedName("priceAfterDiscount") var price: String? = null,
    @SerializedName("noOfQty") var noOfQty: Int? = null,
    @SerializedName("thumbnailImage") var thumbnailImage: String? = null,
    @SerializedName("orderType") var orderType: String? = null,
    @SerializedName("qtyLabel") var qtyLabel: String? = null,
    @SerializedName("totalAmount") var totalAmount: Double? = null,
    @SerializedName("priceMrp") var priceMrp: String? = null,
    @SerializedName("productId") var productId: Int? = 0,
    @SerializedName("intervalDays") var intervalDays: Int? = 0,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("frequency") var frequency: String? = null,
    @SerializedName("frequencyLabel") var frequencyLabel: String? = null,
    @SerializedName("slotId") var slotId: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("addressType") var addressType: String? = null,
    @SerializedName("addressId") var addressId: String? = null,
    @SerializedName("ticketLabel") var ticketLabel: String? = null,
    @SerializedName("orderLabel") var orderLabel: String? = null,

    @SerializedName("maxQty") var maxQty: Int = 0,
    @SerializedName("minQty") var minQty: Int = 0

)
