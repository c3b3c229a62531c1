/*
 * Gson model of a month's bill summary: order count, paid amount and a Bills list that starts
 * empty.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.annotations.SerializedName

data class MonthlyBill(
    @SerializedName("totalOrder")
    var totalOrder: Int? = null,
    @SerializedName("paidAmount")
    var paidAmount: Double? = null,
    @SerializedName("bills")
    var bills: ArrayList<Bills> = arrayListOf()
)
