/*
 * Fetches promo ads, ad comments and comment replies, and sends like updates and new comments, for
 * screens that observe the results. Each public action starts a coroutine on the IO dispatcher,
 * calls the matching AdsRepository method with a URL taken from the session's API list, and posts
 * only successful, non-null data into a MutableLiveData. Each MutableLiveData is created lazily by
 * its getter, so a screen must call that getter before starting the action. Otherwise the
 * `?.postValue` sees null and the result is silently dropped.
 */
package com.ixbetec.akshayakalpa.autoPlayVideo.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.autoPlayVideo.AdsModel
import com.ixbetec.akshayakalpa.autoPlayVideo.DiscoveryAdBean
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.common.AppResources
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application argument is only received here. The repository and session manager are kept for
 * the whole ViewModel lifetime.
 */
class AdsViewModel(application: Application, private val adsRepository: AdsRepository,val sessionManager: SessionManager) : ViewModel() {

    var adsList: MutableLiveData<List<DiscoveryAdBean>>? = null
    /**
     * The first call creates the holder, and later calls return that same instance, so every
     * observer shares one stream of ad lists.
     */
    fun adsListResult(): MutableLiveData<List<DiscoveryAdBean>> {
        if (adsList == null) {
            adsList = MutableLiveData()
        }
        return adsList!!
    }
    var adsCommentList: MutableLiveData<List<AdsModel>>? = null
    /**
     * Holds top-level comments for whichever promo was fetched last. A new fetch replaces the
     * previous list.
     */
    fun adsListCommentResult(): MutableLiveData<List<AdsModel>> {
        if (adsCommentList == null) {
            adsCommentList = MutableLiveData()
        }
        return adsCommentList!!
    }

    var adsReplayCommentList: MutableLiveData<List<AdsModel>>? = null
    /**
     * Replies are kept apart from top-level comments, so loading replies never overwrites the
     * comment list.
     */
    fun adsListReplyCommentResult(): MutableLiveData<List<AdsModel>> {
        if (adsReplayCommentList == null) {
            adsReplayCommentList = MutableLiveData()
        }
        return adsReplayCommentList!!
    }

    var updateAdLikeResult: MutableLiveData<Boolean>? = null
    /**
     * Receives the Boolean returned by the like call, not the new like state itself.
     */
    fun updateAdResult(): MutableLiveData<Boolean> {
        if (updateAdLikeResult == null) {
            updateAdLikeResult = MutableLiveData()
        }
        return updateAdLikeResult!!
    }

    var sendComment: MutableLiveData<Boolean>? = null
    /**
     * Must be obtained before sendAdComment runs, or the send result has nowhere to go.
     */
    fun sendCommentResult(): MutableLiveData<Boolean> {
        if (sendComment == null) {
            sendComment = MutableLiveData()
        }
        return sendComment!!
    }

    /**
     * These three values are read once, when the ViewModel is constructed. Changes made to the
     * session afterwards are not seen here.
     */
    var allApis = sessionManager.getAllApis()
    var allResources = sessionManager.getAppResources()
    var userDto = getUserDto(sessionManager)

    /**
     * get all ads
     * */
    fun getAds() {
        // Work runs off the main thread, which is why results are delivered with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO ) {
            val url = allApis?.GET_ADS.toString()
            val response = adsRepository.getAds(url)
            // Only a Success carrying non-null data updates observers. Errors and any other
            // Resource state leave the LiveData as it was, so a screen cannot tell a failure from
            // a pending call.
            when (response) {
                is Resource.Success -> {
                    response.data?.let { listAdsHome ->
                        adsList?.postValue(listAdsHome)
                    }
                }
                is Resource.Error -> {
                    //Suppress
                }
                else ->{
                    //Suppress
                }
            }

        }
    }

    /**
     * like ad
     * */
    fun updateAdLike(promoId: Int, isLiked: String) {
        viewModelScope.launch(Dispatchers.IO ) {
            val url = allApis?.UPDATE_AD_LIKE.toString()
            // promoId and isLiked are passed to the repository unchanged. This class does not
            // check their values.
            val response = adsRepository.updateAdLike(url, promoId, isLiked)
            when (response) {
                is Resource.Success -> {
                    response.data?.let { success ->
                        updateAdLikeResult?.postValue(success)
                    }
                }
                is Resource.Error -> {
                    //Suppress
                }
                else ->{
                    //Suppress
                }
            }

        }
    }

    /**
     * send ad comment
     * */
    fun sendAdComment(adsModel: AdsModel) {

        viewModelScope.launch(Dispatchers.IO ) {
            val url = allApis?.SEND_AD_COMMENT.toString()
            // The whole AdsModel is handed to the repository, so the caller must fill in every
            // field the request needs.
            val response = adsRepository.sendAdComment(url,adsModel)
            when (response) {
                is Resource.Success -> {
                    response.data?.let { success ->
                        sendComment?.postValue(success)
                    }
                }
                is Resource.Error -> {
                    //Suppress
                }
                else ->{
                    //Suppress
                }
            }
        }
    }

    /**
     * comment fetch
     * */
    fun getAdComments(promoId: String) {
        viewModelScope.launch(Dispatchers.IO ) {
            val url = allApis?.GET_AD_COMMENTS.toString()
            // promoId is passed as a String here, while updateAdLike takes it as an Int.
            val response = adsRepository.getAdComments(url,promoId)
            when (response) {
                is Resource.Success -> {
                    response.data?.let { model ->
                        adsCommentList?.postValue(model)
                    }
                }
                is Resource.Error -> {
                    //Suppress
                }
                else ->{
                    //Suppress
                }
            }
        }
    }

    /**
     * comment reply fetch
     * */
    fun getAdReplyComments(commentId: String) {
        viewModelScope.launch(Dispatchers.IO ) {
            val url = allApis?.GET_AD_COMMENT_REPLIES.toString()
            // Replies are fetched by commentId and posted to the reply list only.
            val response = adsRepository.getAdReplyComments(url,commentId)
            when (response) {
                is Resource.Success -> {
                    response.data?.let { model ->
                        adsReplayCommentList?.postValue(model)
                    }
                }
                is Resource.Error -> {
                    //Suppress
                }
                else ->{
                    //Suppress
                }
            }
        }
    }

}
