/*
 * Holds one identifier record read from JSON by Gson, with a name, type, value, description and
 * three flags.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null. The flags are Boolean?, so a missing key reads as null, which is
 * neither true nor false.
 */
data class InfoNoteText(
        @SerializedName("identifierId")val identifierId: Int? = null,
        @SerializedName("identifierName")val identifierName: String? = null,
        @SerializedName("identifierType")val identifierType: String? = null,
        @SerializedName("identifierValue")val identifierValue: String? = null,
        @SerializedName("description")val description: String? = null,
        @SerializedName("default") val default: Boolean? = null,
        @SerializedName("active")val active: Boolean? = null,
        @SerializedName("recommended")val recommended: Boolean? = null)
