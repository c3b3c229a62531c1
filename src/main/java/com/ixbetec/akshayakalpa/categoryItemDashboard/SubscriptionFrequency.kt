/*
 * Gson model of a subscription frequency: label, code, quantity, week entries and interval-day
 * options.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

/**
 * Every parameter has a default, so a no-argument constructor exists for Gson, and both lists stay
 * empty instead of null when their keys are missing.
 */
data class SubscriptionFrequency(
        @SerializedName("frequencyLabel")
        var frequencyLabel: String? = null,
        @SerializedName("frequencyCode")
        var frequencyCode: String? = null,
        @SerializedName("noOfQty")
        var noOfQty: Int? = null,
        @SerializedName("weekFrequency")
        var weekFrequency: ArrayList<WeekModel> = ArrayList(),
        @SerializedName("intervalDays")
        var intervalDays: ArrayList<GenericListResponse> = ArrayList()
)
