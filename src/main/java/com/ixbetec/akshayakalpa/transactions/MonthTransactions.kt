/*
 * Holds one wallet transaction as the server sends it, mapped by Gson from the JSON key named in
 * each annotation.
 */
package com.ixbetec.akshayakalpa.transactions

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null.
 */
data class MonthTransactions(
    @SerializedName("txnWalletId")
    var txnWalletId: Int? = null,
    @SerializedName("txnId")
    var txnId: String? = null,
    @SerializedName("txnTime")
    var txnTime: String? = null,
    @SerializedName("txnType")
    var txnType: String? = null,
    @SerializedName("txnAmount")
    var txnAmount: Double? = null,
    @SerializedName("txnStatus")
    var txnStatus: String? = null,
    @SerializedName("txnLabel")
    var txnLabel: String? = null,
    @SerializedName("txnDescription")
    var txnDescription: String? = null,
    @SerializedName("walletBalance")
    var walletBalance: Double? = null
)
