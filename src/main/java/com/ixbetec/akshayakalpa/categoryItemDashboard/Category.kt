/*
 * Holds one product category as Gson reads it from JSON, with each property bound to the key in
 * its SerializedName annotation and a nested list of Parameter entries.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists; a key missing from the JSON
 * leaves its property null, or leaves parameters as an empty list.
 */
data class Category(
    @SerializedName("categoryId")
    var categoryId: Int? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null,
    @SerializedName("subHeader")
    var subHeader: String? = null,
    @SerializedName("testMethodDescription")
    var testMethodDescription: String? = null,
    @SerializedName("whyThisMatters")
    var whyThisMatters: String? = null,
    @SerializedName("noOfTests")
    var noOfTests: Int? = null,
    @SerializedName("categoryLogoPath")
    var categoryLogoPath: String? = null,
    @SerializedName("identifierType")
    var identifierType: String? = null,
    @SerializedName("allClearLogoPath")
    var allClearLogoPath: String? = null,
    @SerializedName("parameters")
    var parameters: ArrayList<Parameter> = arrayListOf()
)
