/*
 * Holds one delivery choice read by Gson from JSON, with an express-delivery value and label and a
 * nested list of DeliverySlots.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * Every property is defaulted, so absent keys keep null and deliverySlots stays an empty list.
 */
data class DeliveryOptions(
    @SerializedName("deliveryLabel")
    var deliveryLabel: String? = null,
    @SerializedName("deliveryCode")
    var deliveryCode: String? = null,

    @SerializedName("expressDeliveryIn")
    var expressDeliveryIn:Int ?=null,
    @SerializedName("expressDeliveryLabel")
    var expressDeliveryLabel:String?=null,

    @SerializedName("deliveryDate")
    var deliveryDate: String? = null,
    @SerializedName("slotId")
    var slotId: Int? = null,
    @SerializedName("deliverySlots")
    var deliverySlots: ArrayList<DeliverySlots> = arrayListOf()
)
