package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import com.ixbetec.akshayakalpa.utils.Resource

interface FaqsRepo {
    /**
     * Both return Resource rather than throwing; url is forwarded unchanged.
     */
    suspend fun getAutoPayFaqs(url: String): Resource<List<FaqsResponse>>
    suspend fun getFaqs(url: String): Resource<List<FaqsResponse>>
}
