/*
 * Fetches transaction history through the API, either unfiltered or with a filter body, and wraps
 * each outcome in a Resource. Both methods map errors the same way. A network failure becomes a
 * can't-reach-server string resource, and an HTTP error shows the server's own message. Any other
 * failure becomes a generic string resource.
 */
package com.ixbetec.akshayakalpa.transactions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class TransactionHistoryRepoImpl(
    private val akApis: AkApis

) : TransactionsHistoryRepo {
    override suspend fun filterTransactionHistory(
        url: String,
        filter: FilterTranHistory
    ): Resource<List<TransactionHistoryResponse>> {
        // IOException is caught first as a network failure, and HttpException covers Retrofit's
        // non-success HTTP responses.
        return try {
            Resource.Success(akApis.filterTranHistory(url,filter))
        } catch(e: IOException) {
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch(e: HttpException) {
            val type = object : TypeToken<ErrorResponse>() {}.type
            // runCatching turns a missing error body (where the !! throws) or unparsable JSON into
            // null, so the fixed fallback text below is used instead.
            val error: ErrorResponse? = runCatching<ErrorResponse?> { Gson().fromJson(
                e.response()?.errorBody()!!.charStream(),
                type
            ) }.getOrNull()
            // Uses the body's error field first, then message; for example, a body of
            // {"message":"Invalid date"} with no error field shows Invalid date.
            Resource.Error(
                UiText.DynamicString(
                    error?.error ?: error?.message ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch(e: Exception) {
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Uses the same result and error mapping as the filtered call, but fetches with the URL alone.
     */
    override suspend fun getTransactionsHistory(url:String): Resource<List<TransactionHistoryResponse>> {
        return try {
            Resource.Success(akApis.getTransactionHistory(url))
        } catch(e: IOException) {
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch(e: HttpException) {
            val type = object : TypeToken<ErrorResponse>() {}.type
            val error: ErrorResponse? = runCatching<ErrorResponse?> { Gson().fromJson(
                e.response()?.errorBody()!!.charStream(),
                type
            ) }.getOrNull()
            Resource.Error(
                UiText.DynamicString(
                    error?.error ?: error?.message ?: "Oops! Something went wrong. Please try again."
                )
            )
        } catch(e: Exception) {
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }    }
}
