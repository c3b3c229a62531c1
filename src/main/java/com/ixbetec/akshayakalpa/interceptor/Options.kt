/*
 * Pairs an option id with its value, both nullable strings mapped from JSON.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

data class Options(

    @SerializedName("optionId") var optionId: String? = null,
    @SerializedName("optionValue") var optionValue: String? = null
)
