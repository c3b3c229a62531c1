/*
 * Gson maps the server's reply to vacation and subscription changes onto this class. Every field
 * is nullable except stockOutProducts, which starts as an empty list.
 */
package com.ixbetec.akshayakalpa.subscription

import com.google.gson.annotations.SerializedName

data class VacationResult(
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("response")
    var response: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("stockOutProducts")
    var stockOutProducts: ArrayList<StockOutProducts> = arrayListOf()
)
