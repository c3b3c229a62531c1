/*
 * Holds one payment gateway's settings and order details as a Gson-mapped record. Each property
 * binds to the JSON key in its @SerializedName, so parsing and serializing use those keys rather
 * than the Kotlin names.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys absent from
 * JSON keep these defaults. Int fields start at 0, except gatewayId, paymentGatewayId and
 * minimumLowBalanceLimit, which start at null. autoPayStatus is bound to the key "autoStatus", so
 * renaming the property leaves the JSON format unchanged.
 */
data class PaymentGateway(
    @SerializedName("paymentGateway")
    var paymentGateway: String? = null,

    @SerializedName("apiKey")
    var apiKey : String? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("gatewayId")
    var gatewayId: Int? = null,

    @SerializedName("paymentGatewayId")
    var paymentGatewayId: Int? = null,

    @SerializedName("orderId")
    var orderId: String? = null,

    @SerializedName("amount")
    var amount: Int? = 0,

    @SerializedName("cashBack")
    var cashBack: Int? = 0,

    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,

    @SerializedName("callbackUrl")
    var callbackUrl: String? = null,

    @SerializedName("accessKey")
    var accessKey: String? = null,

    @SerializedName("environment")
    var environment: String? = null,

    @SerializedName("autoRechargeAmount")
    var autoRechargeAmount: Int? = 0,

    @SerializedName("lowBalanceLimit")
    var lowBalanceLimit: Int? = 0,

    @SerializedName("customerId")
    var customerId: String? = null,

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("autoPayEnabled")
    var autoPayEnabled: Boolean? = null,

    @SerializedName("minimumAutoPayAmount")
    var minimumAutoPayAmount: Int? = 0,

    @SerializedName("maxAutoPayAmount")
    var maxAutoPayAmount: Int? = 0,

    @SerializedName("aboutAutoPay")
    var aboutAutoPay: String? = null,

    @SerializedName("minimumLowBalanceLimit")
    var minimumLowBalanceLimit: Int? = null,

    @SerializedName("autoStatus")
    var autoPayStatus: String? = null,

    @SerializedName("paymentType")
    var paymentType: String? = null

)
