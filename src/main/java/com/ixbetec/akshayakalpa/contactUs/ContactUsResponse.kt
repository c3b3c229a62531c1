/*
 * Gson parses the contact-details JSON into this object, mapping snake_case keys such as
 * contact_number; any missing key leaves its property null, and latitude and longitude stay
 * strings.
 */
package com.ixbetec.akshayakalpa.contactUs

import com.google.gson.annotations.SerializedName

data class ContactUsResponse(

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("contact_number")
    var contactNumber: String? = null,

    @SerializedName("contact_email")
    var contactEmail: String? = null,

    @SerializedName("organization")
    var organization: String? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null

)
