/*
 * Declares suspend calls that fetch all or filtered transaction history from a URL the caller
 * supplies, each wrapped in Resource.
 */
package com.ixbetec.akshayakalpa.transactions

import com.ixbetec.akshayakalpa.utils.Resource

interface TransactionsHistoryRepo
{

    suspend fun filterTransactionHistory(url: String, filter: FilterTranHistory): Resource<List<TransactionHistoryResponse>>

    suspend fun getTransactionsHistory(url: String): Resource<List<TransactionHistoryResponse>>
}
