/*
 * Declares the profile-area data operations as suspend functions, so every call must be made from
 * a coroutine or another suspend function. Each method takes the session token as its first
 * argument and returns its payload wrapped in Resource rather than bare, so callers receive
 * success and failure through one type.
 */
package com.ixbetec.akshayakalpa.profile

import com.ixbetec.akshayakalpa.interceptor.ProfileFields
import com.ixbetec.akshayakalpa.interceptor.ProfileModel
import com.ixbetec.akshayakalpa.login.models.DeliveryPreferencesModel
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.models.UpdateDeliveryPreferences
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.AddressRequestResponse
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.DataClass
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.DeleteRequestData
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.MonthBillData
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.MonthlyBill
import com.ixbetec.akshayakalpa.utils.Resource

interface ProfileRepository {

    suspend fun getProfileMenu(token: String): Resource<List<GenericListResponse>>
    suspend fun getUserProfileForm(token: String): Resource<ProfileFields>
    suspend fun getUserDetails(token: String): Resource<ProfileModel>
    suspend fun updateUserProfile(token: String, profile: ProfileFields): Resource<ProfileModel>
    /**
     * Logout yields only a Boolean outcome inside Resource, not a model.
     */
    suspend fun logout(token: String): Resource<Boolean>
    suspend fun getMyAddressRequests(token: String): Resource<List<AddressRequestResponse>>
    /**
     * Delivery preferences need the address id as well as the token.
     */
    suspend fun getDeliveryPreferences(token: String,addressId: Int): Resource<DeliveryPreferencesModel>
    suspend fun updateDeliveryPreferences(
        token: String,
        updateDeliveryPreferences: UpdateDeliveryPreferences): Resource<Boolean>
    suspend fun getDeleteRequestData(token: String): Resource<DeleteRequestData>
    suspend fun getMyOffers(token: String): Resource<List<DataClass>>
    suspend fun getMonthsForMyBills(token: String): Resource<List<MonthBillData>>
    /**
     * The month and the year are passed as separate strings, not as numbers or a date.
     */
    suspend fun getMonthBills(token: String,month: String,year: String): Resource<MonthlyBill>
    /**
     * Despite the get prefix, this returns only a Boolean outcome, as logout does.
     */
    suspend fun getAccountDeleteRequest(token: String): Resource<Boolean>


}
