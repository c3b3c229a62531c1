/*
 * Holds a delivery-preferences response, with Gson mapping each JSON key in the annotations; the
 * status and error fields sit beside the address, instruction and preference list.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a response without a "preferences" key gets an empty list
 * instead of null.
 */
data class DeliveryPreferencesModel(

		@SerializedName("status") var status: String? = null,
		@SerializedName("message") var message: String? = null,
		@SerializedName("errorMessage") var errorMessage: String? = null,
		@SerializedName("errorCode") var errorCode: Int? = null,
		@SerializedName("addressId") var addressId: Int? = null,
		@SerializedName("instruction") var instruction: String? = null,
		@SerializedName("preferences") var preferences: ArrayList<Preferences> = arrayListOf()
)
