/*
 * Request body that pairs preference strings with an address id and instruction.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class UpdateDeliveryPreferences(
    @SerializedName("preferences") var preferences: ArrayList<String> = arrayListOf(),
    @SerializedName("addressId") var addressId: Int? = null,
    @SerializedName("instruction") var instruction: String? = null
)
