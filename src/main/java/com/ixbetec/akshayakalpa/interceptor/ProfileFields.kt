/*
 * Holds a form title and two FormFields lists, formFields and formData, whose defaults are empty
 * lists rather than null.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

data class ProfileFields(

    @SerializedName("formTitle") var formTitle: String? = null,
    @SerializedName("formFields") var formFields: ArrayList<FormFields> = arrayListOf(),
    @SerializedName("formData") var formData: ArrayList<FormFields> = arrayListOf()

)
