/*
 * Holds the data for one share, mapped to JSON keys through Gson. ShareUtils.share reads title,
 * shareMessage, shareLink, videoUrl and shareImage to choose the share form. The videoUrl property
 * comes from the videoLink key, and skuId defaults to 0 rather than null.
 */
package com.ixbetec.akshayakalpa.share

import com.google.gson.annotations.SerializedName

data class ShareModel(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("shareImage")
    var shareImage: String? = null,

    @SerializedName("shareMessage")
    var shareMessage: String? = null,

    @SerializedName("shareLink")
    var shareLink: String? = null,

    @SerializedName("navigationCode")
    var navigationCode: String? = null,

    @SerializedName("navigationId")
    var navigationId: Int? = null,

    @SerializedName("externalLink")
    var externalLink: String? = null,

    @SerializedName("videoLink")
    var videoUrl: String? = null,

    @SerializedName("skuId")
    var skuId: Long? = 0L,
)
