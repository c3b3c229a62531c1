/*
 * Groups recharge options with their info and label texts. Each list defaults to null, so an
 * absent list stays null rather than empty.
 */
package com.ixbetec.akshayakalpa.login.models

import com.google.gson.annotations.SerializedName

data class AutoPayRechargeOption(
    @SerializedName("rechargeOptions") val rechargeOptions: List<RechargeOption>? = null,
    @SerializedName("infoTexts") val infoTexts: List<InfoText>? = null,
    @SerializedName("labelTexts") val labelTexts: List<LabelText>? = null
)
