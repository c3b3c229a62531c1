/*
 * Holds one user address as read from or written to JSON by Gson, with each property stored under
 * a key identical to its own name. Beside the location and contact fields it carries a list of
 * FormFields, a request id, a status label with its colour code, and subscription product data
 * kept as plain strings.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.interceptor.FormFields

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses. A key missing from the JSON therefore keeps its default: formData stays an
 * empty list, addressId stays 0 and the rest stay null. An explicit JSON null still overwrites any
 * of them, including formData.
 */
data class UserAddress(
    @SerializedName("formData")
    var formData: ArrayList<FormFields> = arrayListOf(),

    @SerializedName("addressType")
    var addressType: String? = null,

    @SerializedName("apartmentSociety")
    var apartmentSociety: String? = null,

    @SerializedName("towerBlock")
    var towerBlock: String? = null,

    @SerializedName("streetArea")
    var streetArea: String? = null,

    @SerializedName("flatVillaNo")
    var flatVillaNo: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,

    @SerializedName("pinCode")
    var pinCode: String? = null,

    @SerializedName("landmark")
    var landmark: String? = null,

    @SerializedName("contactName")
    var contactName: String? = null,

    @SerializedName("contactNumber")
    var contactNumber: String? = null,

    @SerializedName("contactEmail")
    var contactEmail: String? = null,

    @SerializedName("addressId")
    var addressId: Int? = 0,

    @SerializedName("defaultAddress")
    var defaultAddress: String? = null,

    @SerializedName("modifyStatusLabel")
    var modifyStatusLabel: String? = null,

    @SerializedName("modifyStatusColorCode")
    var modifyStatusColorCode: String? = null,

    @SerializedName("requestId")
    var requestId: Int? = null,

    @SerializedName("blockLabel")
    var blockLabel: String? = null,

    @SerializedName("subscriptionProductsIds")
    var subscriptionProductsIds: String? = null,

    @SerializedName("subscriptionProducts")
    var subscriptionProducts: String? = null
)
