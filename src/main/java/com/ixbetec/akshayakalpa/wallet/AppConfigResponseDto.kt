/*
 * Holds one app configuration entry read from JSON by Gson, each field bound to its SerializedName
 * key.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class AppConfigResponseDto(
        @SerializedName("sequenceId")val sequenceId: Int?=null,
        @SerializedName("optionName")val optionName: String?=null,
        @SerializedName("paymentType")val paymentType: String?=null,
        @SerializedName("imagePath")val imagePath:String?= null,
        @SerializedName("topicName")val topicName:String?= null,
        @SerializedName("isActive")val isActive:Boolean?= null)
