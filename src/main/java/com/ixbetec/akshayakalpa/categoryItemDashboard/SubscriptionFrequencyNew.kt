/*
 * Holds a subscription frequency read from JSON through Gson: label, code, quantity, week entries
 * and day interval, each with a default for absent fields.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

data class SubscriptionFrequencyNew(
    @SerializedName("frequencyLabel")
    var frequencyLabel: String? = null,
    @SerializedName("frequencyCode")
    var frequencyCode :String?=null,
    @SerializedName("noOfQty")
    var noOfQty :Int?=null,
    @SerializedName("weekFrequency")
    var weekFrequency :ArrayList<WeekModel> = arrayListOf(),
    @SerializedName("intervalDays")
    var intervalDays :Int?=0
)
