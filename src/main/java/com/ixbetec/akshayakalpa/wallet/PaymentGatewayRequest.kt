/*
 * Gson-mapped request body, passed to WalletRepository.addToWallet and updateAutoPayToken. Every
 * field is a nullable var with a null default, so callers set only the fields a given call uses.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

/**
 * The amount and gatewayId fields are Int, while autoRechargeAmount and lowBalanceLimit are
 * Strings.
 */
data class PaymentGatewayRequest(
    @SerializedName("amount")
    var amount: Int? = null,

    @SerializedName("transactionId")
    var transactionId: String? = null,

    @SerializedName("gatewayId")
    var gatewayId: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("method")
    var method: String? = null,

    @SerializedName("referralMessage")
    var referralMessage: String? = null,

    @SerializedName("autoRechargeAmount")
    var autoRechargeAmount: String? = null,

    @SerializedName("lowBalanceLimit")
    var lowBalanceLimit: String? = null,


    @SerializedName("paymentId")
    var paymentId: String? = null,


    )
