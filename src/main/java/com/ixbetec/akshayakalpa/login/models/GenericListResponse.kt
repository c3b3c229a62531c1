/*
 * Holds one entry of a JSON list, mapped to and from Gson with the serialized key names shown, so
 * each key must match the server's spelling exactly.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, and every parameter has a default, so Gson leaves keys missing
 * from the JSON at their defaults: null for all but default, which stays false.
 */
data class GenericListResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("selectedIcon")
    var selectedIcon: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("votePecent")
    var votePecent: Int? = null,
    @SerializedName("identifier_id")
    var identifier_id: Int? = null,
    @SerializedName("identifier_name")
    var identifier_name: String? = null,
    @SerializedName("default")
    var default: Boolean? = false
) {

}
