/*
 * Gson-mapped wallet offer holding an id, a recharge limit and a discount amount as integers.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable vars.
 */
data class WalletOffersDto(
    @SerializedName("offerId")
    var offerId: Int? = null,

    @SerializedName("rechargeLimit")
    var rechargeLimit: Int? = null,

    @SerializedName("discountAmount")
    var discountAmount: Int? = null
)
