/*
 * Gson-mapped cart summary; the count and the whole-number total are both nullable.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.annotations.SerializedName

data class CartCount(
    @SerializedName("cartCount")
    var cartCount: Int?=null,
    @SerializedName("totalAmount")
    var totalAmount: Int?=null
)
