package com.ixbetec.akshayakalpa.transactions

import com.google.gson.annotations.SerializedName

/**
 * Body of the wallet-ledger PDF download: the same filter as FilterTranHistory (type and date
 * range); a field left null is left out of the JSON.
 */
data class PdfRequest(
    @SerializedName("txnType")
    var txnType: String? = null,
    @SerializedName("fromDate")
    var fromDate: String? = null,
    @SerializedName("toDate")
    var toDate: String? = null
)
