/*
 * Holds a payment gateway reply read from JSON by Gson. Its fields are var, so code can change
 * them after parsing.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null.
 */
data class AutoPaymentGatewayResponse(
        @SerializedName("rechargeAmount")var rechargeAmount: Int?=null,
        @SerializedName("method")var method: String?=null,
        @SerializedName("title")var title: String?=null,
        @SerializedName("message")var message: String?=null,
        @SerializedName("referralMessage")var referralMessage: String?=null,
        @SerializedName("status")var status: String?=null)
