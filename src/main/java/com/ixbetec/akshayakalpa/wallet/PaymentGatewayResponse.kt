/*
 * Gson-mapped reply that WalletRepository.addToWallet wraps in a Resource.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null; errorCode and updatedAmount are integers, and
 * status is text.
 */
data class PaymentGatewayResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("errorMessage")
    var errorMessage: String? = null,

    @SerializedName("errorCode")
    var errorCode: Int? = null,

    @SerializedName("referralMessage")
    var referralMessage: String? = null,

    @SerializedName("updatedAmount")
    var updatedAmount: Int? = null
)
