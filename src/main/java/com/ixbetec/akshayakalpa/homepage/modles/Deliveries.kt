/*
 * Models one day in a delivery calendar as Gson reads it: date and weekday, status text and color,
 * balance and header flags, and that day's products.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.ordersModify.DeliveryProducts

/**
 * dateStatus and lowBalance are non-null Booleans that start false, and deliveryProducts starts as
 * an empty list, so a day whose JSON lacks these keys still holds usable values rather than null.
 */
data class Deliveries(
    @SerializedName("deliveryDate") var deliveryDate: String? = null,
    @SerializedName("deliveryDay") var deliveryDay: String? = null,
    @SerializedName("deliveryDayNumber") var deliveryDayNumber: Int? = null,
    @SerializedName("deliveryStatus") var deliveryStatus: String? = null,
    @SerializedName("deliveryStatusColor") var deliveryStatusColor: String? = null,
    @SerializedName("noDeliveryText") var noDeliveryText: String? = null,
    @SerializedName("dateStatus") var dateStatus: Boolean = false,
    @SerializedName("lowBalance") var lowBalance: Boolean = false,
    @SerializedName("month") var month: String? = null,
    @SerializedName("headerStatus") var headerStatus: Boolean? = false,
    @SerializedName("deliveryProducts") var deliveryProducts: ArrayList<DeliveryProducts> = arrayListOf(),
    @SerializedName("stockInfoText") var stockInfoText: String? = null
)
