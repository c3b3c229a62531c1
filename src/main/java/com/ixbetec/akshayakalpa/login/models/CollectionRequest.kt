/*
 * Request body pairing a collection date string with an isEnabled flag held as a nullable Int.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class CollectionRequest(
    @SerializedName("collectionDate")
    var collectionDate: String ?= null,
    @SerializedName("isEnabled")
    var isEnabled: Int ?= null,
)
