/*
 * Gson reads a status and message reply into this; keys that are absent stay null.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class EmptyPackCollectionUpdated(

	@SerializedName("status") var status: String? = null,
	@SerializedName("message") var message: String? = null
)
