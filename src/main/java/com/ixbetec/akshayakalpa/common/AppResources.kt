/*
 * Holds text, image references, link targets and a colour value that Gson fills from a JSON
 * object, with each property mapped to the key in its SerializedName annotation.
 */
package com.ixbetec.akshayakalpa.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON. A key sent as explicit null still replaces its default
 * with null, so callers must handle null for every property.
 */
data class AppResources(
    @SerializedName("CONTACT_TEXT")
    var CONTACTTEXT: String? = "Contact Support",
    @SerializedName("APP_LOGO")
    var APPLOGO: String? = null,
    @SerializedName("OTP_ISSUE_TEXT")
    var OTPISSUETEXT: String? = "Having issue with OTP? ",
    @SerializedName("OTP_TITLE")
    var OTPTITLE: String? = "Enter OTP",
    @SerializedName("PRIVACY_TEXT")
    var PRIVACYTEXT: String? = "Privacy Policy",
    @SerializedName("LOGIN_TEXT")
    var LOGINTEXT: String? = "Enter your 10 digit mobile number",
    @SerializedName("LOGIN_TITLE")
    var LOGINTITLE: String? = "Login / Register",
    @SerializedName("OTP_TEXT")
    var OTPTEXT: String? = "OTP sent to",
    @SerializedName("T_AND_C_URL")
    var TANDCURL: String? = null,
    @SerializedName("SEND_OTP_BUTTON")
    var SENDOTPBUTTON: String? = "Send OTP",
    @SerializedName("T_AND_C_TEXT")
    var TANDCTEXT: String? = "Terms of Use",
    @SerializedName("CONTACT_LINK")
    var CONTACTLINK: String? = null,
    @SerializedName("PRIVACY_URL")
    var PRIVACYURL: String? = null,
    @SerializedName("SEND_OTP_TEXT")
    var SENDOTPTEXT: String? = "By clicking send OTP, You have read and agree to the ",
    @SerializedName("INTRO_BG")
    var INTROBG: String? = null,
    @SerializedName("PRIMARY_BUTTON_COLOR")
    var PRIMARYBUTTONCOLOR: String? = null
)
