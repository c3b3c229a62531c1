/*
 * Gson-mapped update entry keyed by order; orderId and deliveryDate are kept as raw strings, so no
 * date parsing occurs while deserializing.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class BottomUpdates(

    @SerializedName("orderId")
    var orderId: String? = null,

    @SerializedName("deliveryDate")
    var deliveryDate: String? = null,

    @SerializedName("updateTitle")
    var updateTitle: String? = null,

    @SerializedName("updateMessage")
    var updateMessage: String? = null

)
