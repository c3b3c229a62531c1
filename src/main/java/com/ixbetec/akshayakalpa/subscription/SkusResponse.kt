/*
 * Holds a quantity with its price and original price, all as strings.
 */
package com.ixbetec.akshayakalpa.subscription

data class SkusResponse(
    val quantity: String,
    val price: String,
    val originalPrice: String
)
