/*
 * Holds one product SKU variant as parsed from JSON by Gson, with its prices, quantity limits,
 * cart and subscription state, delivery address and slot, offer label and image. Subscription
 * frequencies nest as SubscriptionFrequencyNew items and the offer as one SubscriptionOffer.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

data class Variants(

	@field:SerializedName("productSkuId")
	var productSkuId: Int? = null,

	@field:SerializedName("cartId")
	var cartId: String? = null,

	@field:SerializedName("cartFrequency")
	var cartFrequency: String? = null,

	@field:SerializedName("qtyLabel")
	var qtyLabel: String? = null,

	@field:SerializedName("priceMrp")
	var priceMrp: Double? = 0.0,

	@field:SerializedName("priceAfterDiscount")
	var priceAfterDiscount: Double? = 0.0,

	@field:SerializedName("startDate")
	var startDate: String? = null,

	@field:SerializedName("endDate")
	var endDate: String? = null,

	@field:SerializedName("addressId")
	var addressId: Int? = 0,

	@field:SerializedName("slotId")
	var slotId: Int? = null,

	@field:SerializedName("minQty")
	var minQty: Int? = 0,

	@field:SerializedName("maxQty")
	var maxQty: Int? = 0,

	@field:SerializedName("subscribedStatus")
	var subscribedStatus: Boolean? = false,

	@field:SerializedName("variantPrice")
	var variantPrice: Double? = 0.0,

	@field:SerializedName("subscriptionFrequency")
	var subscriptionFrequency: ArrayList<SubscriptionFrequencyNew> = ArrayList(),

	@field:SerializedName("subscriptionId")
	var subscriptionId: Int? = null,

	@field:SerializedName("validationDate")
	var validationDate: String? = null,

	@field:SerializedName("subscriptionOfferResponse")
	val subscriptionOfferResponses: SubscriptionOffer,

	@field:SerializedName("offerLabel")
	var offerLabel: String? = null,

	@field:SerializedName("expressCart")
	var expressCart: Boolean? = false,

	@field:SerializedName("skuImage")
	var skuImage: String? = null
)
