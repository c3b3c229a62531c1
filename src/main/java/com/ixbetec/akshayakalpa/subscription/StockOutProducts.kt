/*
 * Gson maps JSON keys onto these fields, linking a subscription and a product SKU to a cancelled
 * quantity. Any key missing from the JSON leaves its field null.
 */
package com.ixbetec.akshayakalpa.subscription

import com.google.gson.annotations.SerializedName

data class StockOutProducts(
    @SerializedName("subscriptionId") var subscriptionId: Int? = null,
    @SerializedName("productSkuId") var productSkuId: String? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("cancelledQty") var cancelledQty: Int? = null
)
