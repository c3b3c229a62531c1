/*
 * Gson fills this reply shape and nests lists of Deliveries and DeliveryLabels inside it. Every
 * field defaults to null when its key is absent.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

/**
 * Because data is typed Any, Gson gives it its default untyped shape: maps, lists, strings,
 * doubles or booleans.
 */
class LayoutDetails(
    @SerializedName("data")
    var data: Any? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("deliveriesCalendar")
    var deliveriesCalendar: List<Deliveries>? = null,
    @SerializedName("deliveryLabels")
    var deliveryLabels: List<DeliveryLabels>? = null,
    @SerializedName("cutOffDate")
    var cutOffDate: String? = null
)
