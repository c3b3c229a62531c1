/*
 * Describes one product category as Gson reads it from JSON, with each property bound to the key
 * named in its annotation, plus paging fields.
 */
package com.ixbetec.akshayakalpa.homepage.modles

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON leave filter and expressStatus
 * false, subCategoryId 0, page 1 and pageSize 10.
 */
data class CategoriesModel (

    @SerializedName("categoryId") var categoryId: Int?  = null,
    @SerializedName("categoryName") var categoryName: String?  = null,
    @SerializedName("categoryImage") var categoryImage: String?  = null,
    @SerializedName("filter") var filter: Boolean?  = false,
    @SerializedName("expressStatus") var expressStatus: Boolean?  = false,
    @SerializedName("label") var label: String?  = null,
    @SerializedName("subCategoryId") var subCategoryId: Int?  = 0,
    @SerializedName("page") var page: Int?  = 1,
    @SerializedName("pageSize") var pageSize: Int?  = 10

)
