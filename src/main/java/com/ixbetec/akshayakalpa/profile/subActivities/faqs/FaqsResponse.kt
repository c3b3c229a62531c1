/*
 * Gson-mapped model of one FAQ entry in the lists FaqsRepoImpl returns; every field is nullable
 * and defaults to null, so JSON keys that are absent leave null.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.google.gson.annotations.SerializedName

data class FaqsResponse(
    @SerializedName("question")
    var question: String?   = null,
    @SerializedName("answer")
    var answer: String?   = null,
    @SerializedName("is_active")
    var isActive: Boolean? = null,
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null,
    @SerializedName("faq_id")
    var faqId: String?    = null,
    @SerializedName("created_on")
    var createdOn: String? = null

)
