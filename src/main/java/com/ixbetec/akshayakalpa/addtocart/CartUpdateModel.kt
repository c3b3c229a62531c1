/*
 * Request body for updating a cart item's delivery details. The Gson names match the property
 * names; addressId defaults to 0, and every other field defaults to null.
 */
package com.ixbetec.akshayakalpa.addtocart

import com.google.gson.annotations.SerializedName

data class CartUpdateModel (
    @SerializedName("productId")
    var productId:Int? = null,
    @SerializedName("addressId")
    var addressId : Int? = 0,
    @SerializedName("slotId")
    var slotId: Int? = null,
    @SerializedName("deliveryType")
    var deliveryType:String? = null,
    @SerializedName("startDate")
    var startDate:String? = null,
    @SerializedName("deliveryInMins")
    var deliveryInMins:Int? = null
)
