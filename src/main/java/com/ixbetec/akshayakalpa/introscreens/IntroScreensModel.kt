/*
 * Response model that Gson fills by its SerializedName keys: welcome screens, status, response
 * code and button labels. A missing welcomeScreens key leaves the empty default list.
 */
package com.ixbetec.akshayakalpa.introscreens

import com.google.gson.annotations.SerializedName

data class IntroScreensModel(
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("welcomeScreens")
    var welcomeScreens: ArrayList<WelcomeScreens> = arrayListOf(),
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("loginButtonLabel")
    var loginButtonLabel: String? = null,
    @SerializedName("guestButtonLabel")
    var guestButtonLabel: String? = null,
    @SerializedName("proceedLabel")
    var proceedLabel: String? = null
)
