/*
 * Gson-mapped banner record with a title, thumbnail, file type and several navigation targets;
 * every property is a nullable var defaulting to null.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

data class BannersModel(
    @SerializedName("promotionId")
    var promotionId: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("thumbnailImage")
    var thumbnailImage: String? = null,

    @SerializedName("fileType")
    var fileType: String? = null,

    @SerializedName("navigationCode")
    var navigationCode: String? = null,

    @SerializedName("navigationId")
    var navigationId: Int? = null,

    @SerializedName("externalLink")
    var externalLink: String? = null,

    @SerializedName("videoUrl")
    var videoUrl: String? = null,

    @SerializedName("productSkuId")
    var productSkuId: Int? = null


)
