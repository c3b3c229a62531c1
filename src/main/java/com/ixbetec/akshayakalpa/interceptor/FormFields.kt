/*
 * Gson-mapped description of one form field: its title, type, key, options and values. Every
 * parameter has a default, so a missing key keeps its default: options is empty, visible is false
 * and isValid is true.
 */
package com.ixbetec.akshayakalpa.interceptor

import com.google.gson.annotations.SerializedName

data class FormFields(@SerializedName("fieldTitle") var fieldTitle: String? = null,
                      @SerializedName("fieldType") var fieldType: String? = null,
                      @SerializedName("fieldKey") var fieldKey: String? = null,
                      @SerializedName("required") var required: Boolean? = null,
                      @SerializedName("value") var value: String? = null,
                      @SerializedName("options") var options: ArrayList<Options> = arrayListOf(),
                      @SerializedName("fieldValue") var fieldValue: String? = null,
                      @SerializedName("fieldId") var fieldId: String? = null,
                      @SerializedName("visible") var visible: Boolean? = false,
                      var isValid: Boolean = true)
