/*
 * Gson model for one test parameter; every field is nullable and defaults to null, so any key
 * missing from the JSON stays null.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import com.google.gson.annotations.SerializedName

data class Parameter (
    @SerializedName("parameterId") var parameterId:Int?=null,
    @SerializedName("parameterName") var parameterName:String?=null,
    @SerializedName("standardMeasure") var standardMeasure:String?=null,
    @SerializedName("testResult") var testResult:String?=null
)
