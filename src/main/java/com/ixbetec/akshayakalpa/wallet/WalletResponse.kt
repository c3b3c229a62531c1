/*
 * Holds wallet data decoded by Gson: balance, low-limit settings, recharge offers, and the next
 * delivery's products and total, each mapped to its JSON key by @SerializedName.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.cart.repository.Products

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; keys missing from the
 * JSON leave scalars null and lists empty.
 */
data class WalletResponse(
    @SerializedName("title") var title: String? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("nextDeliveryAmountLabel") var nextDeliveryAmountLabel: String? = null,
    @SerializedName("walletLowLimit") var walletLowLimit: Int? = null,
    @SerializedName("rechargeOffersTitle") var rechargeOffersTitle: String? = null,
    @SerializedName("walletLowLimitTitle") var walletLowLimitTitle: String? = null,
    @SerializedName("walletOffers") var walletOffers: ArrayList<WalletOffersDto> = arrayListOf(),
    @SerializedName("nextDeliveryProducts") var nextDeliveryProducts: ArrayList<Products> = arrayListOf(),
    @SerializedName("nextDeliveryAmount") var nextDeliveryAmount: Double? = null,
    @SerializedName("isFirstRechargeDone") var isFirstRechargeDone: Boolean? = null,
)
