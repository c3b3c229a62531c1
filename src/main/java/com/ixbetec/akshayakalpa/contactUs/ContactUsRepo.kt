/*
 * Declares the contract for fetching contact details with a token.
 */
package com.ixbetec.akshayakalpa.contactUs

import com.ixbetec.akshayakalpa.utils.Resource

interface ContactUsRepo {
    suspend fun getContactUs(token : String) : Resource<ContactUsResponse>
}
