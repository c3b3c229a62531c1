/*
 * Address record with coordinates and a type label, serialized by Gson under names matching its
 * properties.
 */
package com.ixbetec.akshayakalpa.maps

import com.google.gson.annotations.SerializedName

data class SavedAddress(
	@SerializedName("longitude")
	var longitude: Double? = null,
	@SerializedName("latitude")
	var latitude: Double? = null,
	@SerializedName("addressType")
	var addressType: String? = null,
	@SerializedName("address")
	var address: String? = null,
)
