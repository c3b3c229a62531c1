/*
 * Holds one request record, with an address, its type, a reason, a status and a creation time,
 * filled by Gson from matching JSON keys.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null.
 */
data class AddressRequestResponse(
    @SerializedName("requestId")
    var requestId: Int? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("addressType")
    var addressType: String? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("createdOn")
    var createdOn: String? = null
)
