/*
 * Holds one delivery slot as Gson reads it from JSON.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to its annotated key and defaults to null, so absent keys stay null.
 */
data class DeliverySlots(
    @SerializedName("deliveryDate"      ) var deliveryDate      : String? = null,
    @SerializedName("slotLabel"         ) var slotLabel         : String? = null,
    @SerializedName("deliveryCode"      ) var deliveryCode      : String? = null,
    @SerializedName("slotId"            ) var slotId            : Int?    = null
)
