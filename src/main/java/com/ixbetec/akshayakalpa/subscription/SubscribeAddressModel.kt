/*
 * Holds one subscription record as a flat, mutable Gson model that gathers product details,
 * pricing, frequency, pause window, delivery choices and address fields into one object. Gson
 * fills each property from the JSON key named in its @SerializedName, which usually matches the
 * Kotlin name. The exceptions are pauseFrom and pauseTo (read from "pause_from" and "pause_to")
 * and pauseState (read from "pauseStatus"). The lists of weeks, variants, delivery options,
 * frequencies and slots come from the categoryItemDashboard and cart packages, and the class only
 * stores them.
 */
package com.ixbetec.akshayakalpa.subscription

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.cart.repository.Variants
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliveryOptions
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductVariants
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionFrequency
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson can build the object through it. A JSON key that is absent therefore keeps its default:
 * null for most scalars, 0.0 for priceAfterDiscount, false for both pause flags and an empty
 * ArrayList for each list property. The one exception is weekFrequency, which stays null rather
 * than empty, so callers need a null check before iterating it but not before iterating
 * customFrequencyQty. The model carries two separate price pairs, priceMrp with priceAfterDiscount
 * and productPrice with mrpPrice, and productPrice is an Int while the other three are Doubles.
 * Because this is a data class, equals, hashCode, toString and copy use every constructor
 * property. Changing any var after the object has been put into a HashSet or used as a map key
 * therefore changes its hash. Also, copy() is shallow, so a copy shares the same list instances as
 * the original.
 */
data class SubscribeAddressModel(@SerializedName("subscriptionId") var subscriptionId: Int? = null,
                                 @SerializedName("productId") var productId: Int? = null,
                                 @SerializedName("productSkuId") var productSkuId: Int? = null,
                                 @SerializedName("productTitle") var productTitle: String? = null,
                                 @SerializedName("productImage") var productImage: String? = null,
                                 @SerializedName("qtyLabel") var qtyLabel: String? = null,
                                 @SerializedName("priceMrp") var priceMrp: Double? = null,
                                 @SerializedName("priceAfterDiscount") var priceAfterDiscount: Double? = 0.0,
                                 @SerializedName("noOfQty") var noOfQty: Int? = null,
                                 @SerializedName("intervalDays") var intervalDays: Int? = null,
                                 @SerializedName("frequency") var frequency: String? = null,
                                 @SerializedName("frequencyLabel") var frequencyLabel: String? = null,
                                 @SerializedName("pauseId") var pauseId: Int? = null,

                                 @SerializedName("pause_from") var pauseFrom: String? = null,
                                 @SerializedName("pause_to") var pauseTo: String? = null,

                                 @SerializedName("customFrequencyQty") var customFrequencyQty: ArrayList<WeekModel> = arrayListOf(),


                                 @SerializedName("productName") var productName: String? = null,
                                 @SerializedName("productDescription") var productDescription: String? = null,
                                 @SerializedName("productPrice") var productPrice: Int? = null,
                                 @SerializedName("mrpPrice") var mrpPrice: Double? = null,
                                 @SerializedName("productRating") var productRating: Int? = null,
                                 @SerializedName("benefits") var benefits: String? = null,
                                 @SerializedName("deliveryLabel") var deliveryLabel: String? = null,
                                 @SerializedName("deliveryBy") var deliveryBy: String? = null,
                                 @SerializedName("deliveryTime") var deliveryTime: String? = null,
                                 @SerializedName("offerLabel") var offerLabel: String? = null,
                                 @SerializedName("offerCode") var offerCode: String? = null,
                                 @SerializedName("minQty") var minQty: Int? = null,
                                 @SerializedName("maxQty") var maxQty: Int? = null,
                                 @SerializedName("thumbnailImage") var thumbnailImage: String? = null,

                                 @SerializedName("productVariants") var productVariants: ArrayList<ProductVariants> = arrayListOf(),
                                 @SerializedName("deliveryOptions") var deliveryOptions: ArrayList<DeliveryOptions> = arrayListOf(),
                                 @SerializedName("subscriptionFrequency") var subscriptionFrequency: ArrayList<SubscriptionFrequency> = arrayListOf(),
                                 @SerializedName("deliverySlots") var deliverySlots: ArrayList<DeliverySlots> = arrayListOf(),
                                 @SerializedName("frequencyOptionsTitle") var frequencyOptionsTitle: String? = null,
                                 @SerializedName("startDate") var startDate: String? = null,
                                 @SerializedName("endDate") var endDate: String? = null,
                                 @SerializedName("validationDate") var validationDate: String? = null,


                                 @SerializedName("variants") var variants: ArrayList<Variants> = arrayListOf(),


                                 @SerializedName("addressId") var addressId: Int? = null,
                                 @SerializedName("addressType") var addressType: String? = null,
                                 @SerializedName("slot") var slot: String? = null,
                                 @SerializedName("weekFrequency") var weekFrequency: List<WeekModel>? = null,
                                 @SerializedName("deliveryDate") var deliveryDate: String? = null,
                                 @SerializedName("orderType") var orderType: String? = null,
                                 @SerializedName("orderId") var orderId: Int? = null,
                                 @SerializedName("is_pause_active") var is_pause_active: Boolean? = false,
                                 @SerializedName("pauseStatus") var pauseState: Boolean? = false)
