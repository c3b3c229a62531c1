/*
 * Gson fills a milk report from JSON, binding each property to the key named in its
 * @SerializedName annotation. Scalar properties stay null when their key is absent, while the
 * identifier and grouped-category lists start empty, so they can be iterated without a null check.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class also gets a no-argument constructor.
 */
data class MilkReportModel(
    @SerializedName("pdfUrl")
    var pdfUrl: String? = null,
    @SerializedName("pdfName")
    var pdfName: String? = null,
    @SerializedName("month")
    var month: Int? = null,
    @SerializedName("year")
    var year: Int? = null,
    @SerializedName("pdfDescription")
    var pdfDescription: String? = null,
    @SerializedName("batchNumber")
    var batchNumber: String? = null,
    @SerializedName("fatResult")
    var fatResult: Double? = null,
    @SerializedName("snfResult")
    var snfResult: Double? = null,
    @SerializedName("totalTests")
    var totalTests: Int? = null,
    @SerializedName("headerIdentifiers")
    var headerIdentifiers: ArrayList<Identifier> = ArrayList(),
    @SerializedName("categoryIdentifiers")
    var categoryIdentifiers: ArrayList<Identifier> = ArrayList(),
    @SerializedName("footerIdentifiers")
    var footerIdentifiers: ArrayList<Identifier> = ArrayList(),
    @SerializedName("groupedCategories")
    var groupedCategories: ArrayList<GroupedCategory> = ArrayList()
)
