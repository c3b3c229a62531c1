/*
 * Describes one line of a recharge option, mapped from JSON by Gson through the annotated keys.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName

/**
 * Missing keys stay null; totalAmount is an Int here, unlike the Double cart-group total.
 */
data class Details( @SerializedName("id") var id:String? = null,
                    @SerializedName("label") var label:String? = null,
                    @SerializedName("product") var product:String? = null,
                    @SerializedName("qty") var qty:Int? = null,
                    @SerializedName("qtyLabel") var qtyLabel:String? = null,
                    @SerializedName("frequency") var frequency:String? = null,
                    @SerializedName("totalAmount") var totalAmount:Int? = null
)
