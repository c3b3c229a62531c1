/*
 * Loads the user's transaction history, whole or filtered, through TransactionsHistoryRepo on the
 * IO dispatcher and publishes the lists through LiveData. Each request sets loader to true on the
 * calling thread and clears it once the repository returns Success or Error. The result LiveData
 * fields are created lazily by their accessor methods, so a screen must call the accessor before
 * starting the request whose result it observes.
 */
package com.ixbetec.akshayakalpa.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class TransactionHistoryViewModel(val sessionManager: SessionManager,private val transactionsHistoryRepo: TransactionsHistoryRepo) : ViewModel(){

    /**
     * Stays null until transactionHistoryDetailsResult() is called, and until then
     * getTransactionHistory drops its result through the safe call.
     */
    private var transactionHistoryResult: MutableLiveData<List<TransactionHistoryResponse>>? = null
    private var filterResult: MutableLiveData<List<TransactionHistoryResponse>>? = null
    private var pdfResult: MutableLiveData<ResponseBody>? = null
    private val allApis: ApisList? = sessionManager.getAllApis()
    var userDto: UserDto? = getUserDto(sessionManager)
    var loader: MutableLiveData<Boolean> = MutableLiveData()
    fun filterResult(): MutableLiveData<List<TransactionHistoryResponse>> {
        if (filterResult == null) {
            filterResult = MutableLiveData()
        }
        return filterResult as MutableLiveData<List<TransactionHistoryResponse>>
    }

    fun filterTranHistory(filter: FilterTranHistory) {
        // This is set with value rather than postValue, so filterTranHistory must be called from
        // the main thread, while the coroutine below can only post.
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val result = transactionsHistoryRepo.filterTransactionHistory(allApis?.FILTER_TRANSACTION_HISTORY.toString(), filter)
            if (result is Resource.Success<*>) {
                loader.postValue(false)

                // A Success with null data clears the loader but posts nothing, which leaves the
                // previous list in place for observers.
                result.data?.let {
                    filterResult?.postValue(it)
                }
            }
            else if (result is Resource.Error) {
                // An error only stops the loader, and observers of filterResult get no update.
                loader.postValue(false)
            }
        }
    }

    fun getTransactionHistory() {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val result = transactionsHistoryRepo.getTransactionsHistory(allApis?.GETTRANSACTIONHISTORY.toString())
            if (result is Resource.Success<*>) {
                loader.postValue(false)
                result.data?.let {
                    transactionHistoryResult?.postValue(it)
                }
            }
            else if (result is Resource.Error) {
                loader.postValue(false)
            }
        }
    }

    fun pdfResultResponse(): MutableLiveData<ResponseBody> {
        if (pdfResult == null) {
            pdfResult = MutableLiveData()
        }
        return pdfResult as MutableLiveData<ResponseBody>
    }

    fun transactionHistoryDetailsResult(): MutableLiveData<List<TransactionHistoryResponse>> {
        if (transactionHistoryResult == null) {
            transactionHistoryResult = MutableLiveData()
        }
        return transactionHistoryResult as MutableLiveData<List<TransactionHistoryResponse>>
    }
}
