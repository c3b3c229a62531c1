package com.ixbetec.akshayakalpa.addtocart

import com.google.gson.annotations.SerializedName

data class CartUpdateResponce(
    @SerializedName("error")
    var error: String?=null,
    @SerializedName("message")
    var message: String?=null,
    @SerializedName("statusCode")
    var statusCode: String?=null,
    @SerializedName("status")
    var status: String?=null
)
