/*
 * Pairs a month label with its list of Deliveries, which starts empty when the key is absent.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class DeliveryData (
    @SerializedName("month") var month: String?  = null,
    @SerializedName("deliveriesCalendar") var deliveriesCalendar: List<Deliveries>?  = arrayListOf()
)
