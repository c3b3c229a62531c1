/*
 * Gson-mapped model that groups a list of Category entries under one optional header name.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

data class GroupedCategory(
    @SerializedName("headerName")
    var headerName: String? = null,

    @SerializedName("categories")
    var categories: ArrayList<Category> = arrayListOf()
)
