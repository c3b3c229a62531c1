package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.ixbetec.akshayakalpa.utils.Resource

interface FaqsRepo {
    /**
     * Both return Resource rather than throwing; fromWhere is forwarded unchanged.
     */
    suspend fun getAutoPayFaqs(fromWhere: String): Resource<List<FaqsResponse>>
    suspend fun getFaqs(fromWhere: String): Resource<List<FaqsResponse>>
}
