/*
 * Holds one subscription offer decoded by Gson from snake_case JSON keys. Every value, including
 * price, product and SKU ids, is kept as a non-null String, so any arithmetic needs parsing first.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

data class SubscriptionOffer(

    @SerializedName("offer_id")
    val offerId: String,

    @SerializedName("offer_description_label")
    val offerDescriptionLabel: String,

    @SerializedName("offer_description_title")
    val offerDescriptionTitle: String,

    @SerializedName("app_offer_description")
    val appOfferDescription: String,

    @SerializedName("offer_price")
    val offerPrice: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("sku_id")
    val skuId: String

)
