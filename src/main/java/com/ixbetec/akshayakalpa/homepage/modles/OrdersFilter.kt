/*
 * Holds a from and to date pair as plain strings, and their format is not checked here.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class OrdersFilter(
    @SerializedName("fromDate") var fromDate: String? = null,
    @SerializedName("toDate") var toDate: String? = null
)
