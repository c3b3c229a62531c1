/*
 * Carries the search key that Gson serializes under the JSON name searchKey.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @SerializedName("searchKey")
    var searchKey: String? = null
)
