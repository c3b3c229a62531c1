/*
 * Models the refer-and-earn data that Gson reads from the details call, and each scalar field
 * stays null when its key is absent.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage

import com.google.gson.annotations.SerializedName
import com.ixbetec.akshayakalpa.login.models.GenericListResponse

data class ReferAndEarnResponse(
    @SerializedName("totalEarned")
    var totalEarned: Int? = null,

    @SerializedName("priceIcon")
    var priceIcon: String? = null,

    @SerializedName("pendingInvitations")
    var pendingInvitations: Int? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("referralBannerUrl")
    var referralBannerUrl: String? = null,

    @SerializedName("howItWorksTitle")
    var howItWorksTitle: String? = null,

    @SerializedName("howItWorks")
    var howItWorks: ArrayList<GenericListResponse> = arrayListOf(),

    @SerializedName("referralCode")
    var referralCode: String? = null
)
