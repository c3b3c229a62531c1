/*
 * Wraps each ad-related call on AkApis (fetching ads, comments and replies, posting a comment,
 * updating a like) and turns its outcome into a Resource. A successful call yields
 * Resource.Success holding the API's value as returned. Failures are sorted by exception type into
 * Resource.Error carrying a UiText for display. Every method repeats the same catch chain: network
 * I/O errors, HTTP error responses whose body is parsed for a server message, coroutine
 * cancellation (which is rethrown), and any other exception. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.autoPlayVideo.AdsModel
import com.ixbetec.akshayakalpa.autoPlayVideo.DiscoveryAdBean
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class AdsRepositoryImpl(
        private val akApis: AkApis,
        private val sessionManager: SessionManager
) : AdsRepository {
    override suspend fun getAdComments(url: String, promotionId: String): Resource<List<AdsModel>> {

        try {
            val response = akApis.getAdComments(url, promotionId)
            return Resource.Success(data = response)
        } catch (t: IOException) {
            // An I/O failure maps to the fixed can't-reach-server string resource rather than to
            // the generic one.
            return Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (t: HttpException) {
            // The error body is read as JSON into ErrorResponse. If response() is null, the safe
            // call yields null and the !! throws; that is caught here like malformed JSON and
            // leaves errorResponse null.
            val errorResponse: ErrorResponse? = try {
                Gson().fromJson<ErrorResponse>(
                        t.response()?.errorBody()!!.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            // The server's error field wins over message, and the hard-coded sentence is used when
            // both are null or parsing failed. For example, a parsed body with error null and
            // message "Invalid id" shows "Invalid id".
            val message =
                    errorResponse?.error ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
            return Resource.Error(uiText = UiText.DynamicString(message))

        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still propagates; without this
            // clause the catch-all below would catch it and return an error instead.
            throw e
        } catch (e: Exception) {
            // Any other exception falls back to the generic string resource.
            return Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same error mapping as getAdComments, applied to the replies of the comment identified by
     * commentId.
     */
    override suspend fun getAdReplyComments(url: String, commentId: String): Resource<List<AdsModel>> {
        try {
            val response = akApis.getAdCommentReplies(url, commentId)
            return Resource.Success(data = response)
        } catch (t: IOException) {
            return Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (t: HttpException) {
            val errorResponse: ErrorResponse? = try {
                Gson().fromJson<ErrorResponse>(
                        t.response()?.errorBody()!!.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            val message =
                    errorResponse?.error ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
            return Resource.Error(uiText = UiText.DynamicString(message))

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Written as a try expression, so the last value of whichever branch runs is the result; the
     * mapping matches the return-based methods above.
     */
    override suspend fun getAds(url: String): Resource<List<DiscoveryAdBean>> {
        return try {
            val response = akApis.getAds(url)

            Resource.Success(data = response)
        } catch (t: IOException) {
            Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (t: HttpException) {
            val errorResponse: ErrorResponse? = try {
                Gson().fromJson<ErrorResponse>(
                        t.response()?.errorBody()!!.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            val message =
                    errorResponse?.error ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
            Resource.Error(uiText = UiText.DynamicString(message))

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Success carries the Boolean the API returns, so a false value still arrives as
     * Resource.Success and callers must inspect data themselves.
     */
    override suspend fun sendAdComment(url: String, comment: AdsModel): Resource<Boolean> {
        return try {
            val response = akApis.sendAdComment(url, comment)

            Resource.Success(data = response)
        } catch (t: IOException) {
            Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (t: HttpException) {
            val errorResponse: ErrorResponse? = try {
                Gson().fromJson<ErrorResponse>(
                        t.response()?.errorBody()!!.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            val message =
                    errorResponse?.error ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
            Resource.Error(uiText = UiText.DynamicString(message))

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * promotionId is an Int here, while getAdComments takes it as a String; likeValue is passed
     * through to the API as given.
     */
    override suspend fun updateAdLike(url: String, promotionId: Int, likeValue: String): Resource<Boolean> {
        return try {
            val response = akApis.updateAdLike(url, promotionId, likeValue)

            Resource.Success(data = response)
        } catch (t: IOException) {
            Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (t: HttpException) {
            val errorResponse: ErrorResponse? = try {
                Gson().fromJson<ErrorResponse>(
                        t.response()?.errorBody()!!.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            val message =
                    errorResponse?.error ?: errorResponse?.message
                    ?: "Oops! Something went wrong. Please try again."
            Resource.Error(uiText = UiText.DynamicString(message))

        } catch (e: CancellationException) {
            // As in every method, this clause sits before the catch-all Exception clause because
            // catch clauses are tried in order and the broader one would otherwise match first.
            throw e
        } catch (e: Exception) {
            Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
