/*
 * Gson-mapped result of WalletRepository.getPaymentTypeDetails.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the JSON omits them.
 */
data class PaymentOption(
    @SerializedName("appConfigResponseDtoList")
    val appConfigResponseDtoList: List<AppConfigResponseDto>? = null,

    @SerializedName("infoNoteText")
    val infoNoteText: InfoNoteText? = null,
)
