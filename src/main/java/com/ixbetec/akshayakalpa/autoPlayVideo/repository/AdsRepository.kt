package com.ixbetec.akshayakalpa.autoPlayVideo.repository

import com.ixbetec.akshayakalpa.autoPlayVideo.AdsModel
import com.ixbetec.akshayakalpa.autoPlayVideo.DiscoveryAdBean
import com.ixbetec.akshayakalpa.utils.Resource

interface AdsRepository {
    suspend fun getAds(url: String): Resource<List<DiscoveryAdBean>>

    /**
     * Comments are looked up by promotionId and replies by commentId, both passed as Strings.
     */
    suspend fun getAdComments(url: String, promotionId: String): Resource<List<AdsModel>>

    suspend fun getAdReplyComments(url: String, commentId: String): Resource<List<AdsModel>>

    /**
     * likeValue is the String "Like" or "UnLike"; promotionId is sent as an Int.
     */
    suspend fun updateAdLike(url: String, promotionId: Int, likeValue: String): Resource<Boolean>

    suspend fun sendAdComment(url: String, comment: AdsModel): Resource<Boolean>
}
