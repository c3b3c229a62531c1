/*
 * Holds one row of the referral bonus list as Gson reads it from JSON, and any key missing from
 * the response leaves its field at the null default.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage

import com.google.gson.annotations.SerializedName

data class EarnedListResponce (
    @SerializedName("registrationId")
    var registrationId: Int? = null,

    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("userName")
    var userName: String? = null,

    @SerializedName("registeredOn")
    var registeredOn: String? = null,

    @SerializedName("earnedBonus")
    var earnedBonus: Int? = null,
)
