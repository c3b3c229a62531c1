/*
 * Declares two suspend fetches that report failure through a Resource result rather than by
 * throwing.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage

import com.ixbetec.akshayakalpa.utils.Resource

interface ReferAndEarnRepository {
    suspend fun getReferAndEarnDetails(url:String): Resource<ReferAndEarnResponse>
    suspend fun getReferralBonusList(url:String, status:String): Resource<List<EarnedListResponce>>
}
