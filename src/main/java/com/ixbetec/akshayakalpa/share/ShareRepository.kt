/*
 * Contract for fetching share details for a URL, wrapped in Resource.
 */
package com.ixbetec.akshayakalpa.share

import com.ixbetec.akshayakalpa.utils.Resource

interface ShareRepository {
    suspend fun getShareDetails(url:String, share: ShareModel): Resource<ShareModel>

}
