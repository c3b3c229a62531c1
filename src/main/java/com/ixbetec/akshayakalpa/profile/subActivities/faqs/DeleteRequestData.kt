/*
 * Gson-mapped holder for a title, a description and a list of note strings; note starts as an
 * empty list rather than null.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.annotations.SerializedName

data class DeleteRequestData(
    @SerializedName("title")
    var title : String? = null,
    @SerializedName("description")
    var description : String? = null,
    @SerializedName("note")
    var note : ArrayList<String> = arrayListOf()
)
