package com.ixbetec.akshayakalpa.addtocart

import com.google.gson.annotations.SerializedName

data class CartUpdateResponce(
    @SerializedName("error")
    var error: String?=null,
    @SerializedName("message")
    var message: String?=null,
    @SerializedName("statusCode")
    var statusCode: String?=null,
    @SerializedName("status")
    var status: String?=null,
    // The stock check also says how checkout goes on (CartActivity): an employee order, or the
    // discount for paying online.
    @SerializedName("employeeOrder")
    var employeeOrder: Boolean?=null,
    @SerializedName("onlinePaymentDiscount")
    var onlinePaymentDiscount: Double?=null,
    // A failed stock check names the variants that are out of stock.
    @SerializedName("variants")
    var variants: List<Variant>?=null
) {
    data class Variant(
        @SerializedName("variantName")
        var variantName: String = ""
    )
}
