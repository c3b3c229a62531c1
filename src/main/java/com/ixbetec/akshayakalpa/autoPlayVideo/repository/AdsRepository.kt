package com.ixbetec.akshayakalpa.autoPlayVideo.repository

import com.ixbetec.akshayakalpa.autoPlayVideo.AdsModel
import com.ixbetec.akshayakalpa.autoPlayVideo.DiscoveryAdBean
import com.ixbetec.akshayakalpa.utils.Resource

interface AdsRepository {
    suspend fun getAds(userId: String): Resource<List<DiscoveryAdBean>>

    /**
     * Comments and replies both page by pageNo, which is passed as a String.
     */
    suspend fun getAdComments(promotionId: String, pageNo: String): Resource<List<AdsModel>>

    suspend fun getAdReplyComments(commentId: String, pageNo: String): Resource<List<AdsModel>>

    /**
     * likeStatus is sent as an Int, although DiscoveryAdBean holds it as a String.
     */
    suspend fun updateAdLike(promotionId: String, likeStatus: Int, userId: String): Resource<Boolean>

    suspend fun sendAdComment(promotionId: String, comment: AdsModel): Resource<Boolean>
}
