/*
 * Pairs a month's label with its transactions, and the list stays empty when the key is absent.
 */
package com.ixbetec.akshayakalpa.transactions

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TransactionHistoryResponse(
    @SerializedName("monthLabel")
    var monthLabel: String? = null,
    @SerializedName("monthTransactions")
    var monthTransactions: ArrayList<MonthTransactions> = arrayListOf()
)
