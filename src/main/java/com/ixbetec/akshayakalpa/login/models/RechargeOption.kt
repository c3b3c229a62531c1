/*
 * Describes one recharge choice read from JSON with read-only fields, including a default flag
 * mapped from the key default.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class RechargeOption(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("identifierType")
    val identifierType: String? = null,
    @SerializedName("default")
    val default: Boolean? = null
)
