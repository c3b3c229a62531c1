/*
 * Gson model for a next delivery date and status; fields missing from the JSON stay null.
 */
package com.ixbetec.akshayakalpa.subscription

import com.google.gson.annotations.SerializedName

data class NextDelivery(

    @SerializedName("nextDeliveryDate")
    var nextDeliveryDate: String?= null,

    @SerializedName("status")
    var status: String?= null

)
