/*
 * Request body for raising a ticket on an order. It carries the order's type and date, a reason id
 * and reason text, and a comment, all nullable and mutable.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class CreateTicket(
    @SerializedName("orderId")
    var orderId: Int ?= null,

    @SerializedName("orderType")
    var orderType: String ?= null,

    @SerializedName("reasonId")
    var reasonId: Int ?= null,

    @SerializedName("reason")
    var reason: String ?= null,

    @SerializedName("comment")
    var comment: String ?= null,

    @SerializedName("orderDate")
    var orderDate: String ?= null,
)
