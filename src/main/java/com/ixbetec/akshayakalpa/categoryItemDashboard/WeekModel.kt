/*
 * Gson model for one week entry: its id, display label and quantity count.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

data class WeekModel(

	@field:SerializedName("weekId")
	var weekId: Int? = null,

	@field:SerializedName("noOfQty")
	var noOfQty: Int? = 0,

	@field:SerializedName("weekLabel")
	var weekLabel: String? = null
)
