/*
 * Adapts the AkApis network interface to the ProfileRepository contract for the profile screens:
 * user details and edit form, menu, offers, address requests, delivery preferences, monthly bills,
 * account-deletion status, and logout. Every method is an expression-bodied suspend try. Its
 * success branch wraps the API result in Resource.Success, and its three catch clauses map any
 * failure to one of two user-facing messages. The class holds no state apart from the AkApis
 * instance, so the methods can be called in any order, with no call depending on an earlier one.
 */
package com.ixbetec.akshayakalpa.profile

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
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
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * Each method wraps one AkApis call and turns its exceptions into Resource.Error, so callers get a
 * result value instead of a thrown exception. The token is passed on as given.
 */
class ProfileRepositoryImpl(
    private val akApis: AkApis
) : ProfileRepository {
    /**
     * The catch clauses must stay in this order. Exception is a supertype of both IOException and
     * HttpException, so a clause for Exception placed first would take every failure and the two
     * specific clauses would never run.
     */
    override suspend fun getAccountDeleteRequest(token: String): Resource<Boolean> = try {
        Resource.Success(data = akApis.getAccountDeleteRequest(token))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * Same try/catch shape as above; only the AkApis call and the result type change.
     */
    override suspend fun getDeleteRequestData(token: String): Resource<DeleteRequestData> = try {
        Resource.Success(data = akApis.getDeleteRequestData(token))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * addressId is forwarded unchanged, so the preferences returned belong to that one address.
     */
    override suspend fun getDeliveryPreferences(
        token: String,
        addressId: Int
    ): Resource<DeliveryPreferencesModel> = try {
        Resource.Success(data = akApis.getDeliveryPreferences(token, addressId))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * Month and year travel as strings exactly as supplied; no parsing or range check happens
     * here, so any format problem surfaces only through the error branches.
     */
    override suspend fun getMonthBills(
        token: String,
        showForMonth: String,
        showForYear: String
    ): Resource<MonthlyBill> = try {
        Resource.Success(data = akApis.getMonthBills(token, showForMonth, showForYear))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * The list is passed through as returned, so an empty list is still a Success rather than an
     * Error.
     */
    override suspend fun getMonthsForMyBills(token: String): Resource<List<MonthBillData>> = try {
        Resource.Success(data = akApis.getMonthsForMyBills(token))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * Like the other list calls, an empty result stays a Success with an empty list.
     */
    override suspend fun getMyAddressRequests(token: String): Resource<List<AddressRequestResponse>> =
        try {
            Resource.Success(data = akApis.getMyAddressRequests(token))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    /**
     * The list of DataClass items is wrapped unchanged.
     */
    override suspend fun getMyOffers(token: String): Resource<List<DataClass>> = try {
        Resource.Success(data = akApis.getMyOffers(token))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * The repository method name and the API method differ: getProfileMenu delegates to
     * akApis.getAccountMenu.
     */
    override suspend fun getProfileMenu(token: String): Resource<List<GenericListResponse>> = try {
        Resource.Success(data = akApis.getAccountMenu(token))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * Returns the same ProfileModel type that updateUserProfile yields, so both reads and writes
     * deliver one model shape.
     */
    override suspend fun getUserDetails(token: String): Resource<ProfileModel> = try {
        Resource.Success(data = akApis.getUserDetails(token))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * The form is typed as ProfileFields, the same type that updateUserProfile later submits.
     */
    override suspend fun getUserProfileForm(token: String): Resource<ProfileFields> = try {
        Resource.Success(data = akApis.getUserProfileForm(token))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * The Boolean is whatever the API returns. A false value is still wrapped as Success, so
     * callers must check the data as well as the Resource type.
     */
    override suspend fun logout(token: String): Resource<Boolean> = try {
        Resource.Success(data = akApis.logout(token))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * As with logout, the Boolean result is passed through unchanged inside Success.
     */
    override suspend fun updateDeliveryPreferences(
        token: String,
        prefModel: UpdateDeliveryPreferences
    ): Resource<Boolean> = try {
        Resource.Success(data = akApis.updateDeliveryPreferences(token, prefModel))
    } catch (e: IOException) {
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }

    /**
     * params is sent as given. Any check on the fields has to happen before this call.
     */
    override suspend fun updateUserProfile(
        token: String,
        params: ProfileFields
    ): Resource<ProfileModel> = try {
        // The returned ProfileModel is the server's reply,
        // not the submitted fields.
        Resource.Success(data = akApis.updateUserProfile(token, params))
    } catch (e: IOException) {
        // Same three-way mapping as the other methods; on failure the caller gets no ProfileModel
        // at all.
        Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        // An HTTP error status from the update, for example a rejected field, is reported only
        // with this fixed generic message.
        Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
    } catch (e: Exception) {
        Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
    }
}
