/*
 * Holds one ad comment or reply; Gson maps each property to the JSON key of the same name.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so a missing JSON key leaves that property null.
 */
data class AdsModel(
    @SerializedName("commentId") var commentId: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("promotionId") var promotionId: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("commentedOn") var commentedOn: String? = null,
    @SerializedName("commentedBy") var commentedBy:String? = null
)
