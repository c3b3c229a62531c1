/*
 * Gson model of one month: month and year as strings plus a display label, all nullable.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.annotations.SerializedName

data class MonthBillData(
    @SerializedName("month")
    var month: String? = null,
    @SerializedName("year")
    var year: String? = null,
    @SerializedName("monthLabel")
    var monthLabel: String? = null
)
