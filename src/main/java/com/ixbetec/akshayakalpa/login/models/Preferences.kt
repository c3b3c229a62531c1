/*
 * Describes one preference entry with its id, text and selected flag, all nullable when their JSON
 * keys are absent.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class Preferences(
    @SerializedName("preferencesId")
    var preferencesId: Int? = null,
    @SerializedName("preference")
    var preference: String? = null,
    @SerializedName("selected")
    var selected: Boolean? = null
)
