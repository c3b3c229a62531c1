/*
 * Gson model grouping Bills under a date string; billsList starts as an empty list.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.annotations.SerializedName

data class MonthsBillData(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("billsList")
    var billsList: ArrayList<Bills> = arrayListOf()
)
