/*
 * Holds one product entry for the cart, with its price, quantity, delivery address, slot,
 * schedule, coupon and order or subscription ids, read from and written to JSON by Gson. Each
 * property carries an explicit JSON key, so renaming a Kotlin property does not change the wire
 * format.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON keep these defaults. Most fields default to null, availableStatus to true,
 * vacationStatus to false, variants to an empty list and addressDetails to a new AddressDetails.
 * Only price uses a different key ("priceAfterDiscount"). Prices stay strings while totalAmount is
 * a Double, so arithmetic needs conversion first.
 */
data class Products(
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("deliveryInMins")
    var deliveryInMins: Int? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("productTitle")
    var productTitle: String? = null,
    @SerializedName("productImage")
    var productImage: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("totalAmount")
    var totalAmount: Double? = null,
    @SerializedName("addressId")
    var addressId: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("addressType")
    var addressType: String? = null,
    @SerializedName("slotId")
    var slotId: String? = null,
    @SerializedName("slot")
    var slot: String? = null,
    @SerializedName("frequency")
    var frequency: String? = null,
    @SerializedName("hubId")
    var hubId: String? = null,
    @SerializedName("regionId")
    var regionId: String? = null,
    @SerializedName("gstPercentage")
    var gstPercentage: String? = null,
    @SerializedName("couponId")
    var couponId: Int? = null,
    @SerializedName("couponDiscount")
    var couponDiscount: Int? = null,
    @SerializedName("variants")
    var variants: ArrayList<Variants> = arrayListOf(),
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("subscriptionId")
    var subscriptionId: Int? = null,
    @SerializedName("noOfQty")
    var noOfQty: Int? = null,
    @SerializedName("priceMrp")
    var priceMrp: String? = null,
    @SerializedName("priceAfterDiscount")
    var price: String? = null,
    @SerializedName("thumbnailImage")
    var thumbnailImage: String? = null,
    @SerializedName("orderType")
    var orderType: String? = null,
    @SerializedName("availableStatus")
    var availableStatus: Boolean? = true,
    @SerializedName("vacationStatus")
    var vacationStatus: Boolean? = false,
    @SerializedName("locationId")
    var locationId: String? = null,
    @SerializedName("qtyLabel")
    var qtyLabel: String? = null,
    @SerializedName("addressDetails")
    var addressDetails: AddressDetails? = AddressDetails(),
)
