/*
 * Gson-mapped response shape for an address check; each field is bound to the JSON key named in
 * its annotation and stays null when that key is absent.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

data class AddressCheckModel(@SerializedName("status") var status: String? = null,
                             @SerializedName("title") var title: String? = null,
                             @SerializedName("message") var message: String? = null,
                             @SerializedName("citiesTitle") var citiesTitle: String? = null,
                             @SerializedName("notAvailableType") var notAvailableType: String? = null)
