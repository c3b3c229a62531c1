/*
 * Request body that carries an optional date range and transaction type, used to filter the
 * history.
 */
package com.ixbetec.akshayakalpa.transactions

import com.google.gson.annotations.SerializedName

data class FilterTranHistory(
    @SerializedName("fromDate")
    var fromDate: String? = null,
    @SerializedName("toDate")
    var toDate: String? = null,
    @SerializedName("txnType")
    var txnType: String? = null
)
