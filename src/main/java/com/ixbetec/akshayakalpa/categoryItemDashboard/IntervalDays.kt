/*
 * Gson-mapped model pairing a nullable integer id with a nullable text label.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

data class IntervalDays(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("label")
    var label: String? = null,
)
