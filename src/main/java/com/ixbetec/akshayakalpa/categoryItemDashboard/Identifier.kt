/*
 * Gson-mapped model for one identifier record, holding its id, name, numeric value, type,
 * description and three boolean flags.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON reads as null, not
 * false or zero.
 */
data class Identifier(
    @SerializedName("identifierId")
    var identifierId: Int? = null,
    @SerializedName("identifierName")
    var identifierName: String? = null,
    @SerializedName("identifierValue")
    var identifierValue: Double? = null,
    @SerializedName("identifierType")
    var identifierType: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("default")
    var default: Boolean? = null,
    @SerializedName("active")
    var active: Boolean? = null,
    @SerializedName("recommended")
    var recommended: Boolean? = null,
)
