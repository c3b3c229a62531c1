/*
 * One recharge option read by Gson from JSON, with its Details lines and whole-number total.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName

/**
 * A missing details key leaves an empty list.
 */
data class RechargeOptions( @SerializedName("optionId") var optionId:Int? = null,
                            @SerializedName("optionLabel") var optionLabel:String? = null,
                            @SerializedName("details") var details:ArrayList<Details> = ArrayList(),
                            @SerializedName("totalAmount") var totalAmount:Int? = null
)
