/*
 * Gson maps one layout entry here: ids, title, code, description, image string and a see-all flag,
 * all nullable.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor for Gson. That leaves absent
 * keys at their defaults.
 */
class LayoutsInfo(
    @SerializedName("layoutId")
    var layoutId: Int? = null,
    @SerializedName("layoutTitle")
    var layoutTitle: String? = null,
    @SerializedName("layoutCode")
    var layoutCode: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("layoutImage")
    var layoutImage: String? = null,
    @SerializedName("groupId")
    var groupId: Int? = null,
    @SerializedName("isSeeAllEnabled")
    var isSeeAllEnabled: Boolean? = null
)
