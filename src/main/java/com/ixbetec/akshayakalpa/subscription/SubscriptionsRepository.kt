package com.ixbetec.akshayakalpa.subscription

import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Each call takes the auth token as a plain string and returns its result wrapped in Resource.
 * Vacations and subscriptions share SubscriptionsModel as both request body and list item.
 */
interface SubscriptionsRepository {
    suspend fun getMyVacations(token: String): Resource<List<SubscriptionsModel>>

    suspend fun addVacation(
        token: String,
        vacations: SubscriptionsModel
    ): Resource<VacationResult>

    /**
     * vacationId picks the existing vacation, and the model carries its new values.
     */
    suspend fun manageVacation(
        token: String,
        vacationId: Int,
        vacations: SubscriptionsModel
    ): Resource<VacationResult>

    suspend fun getMyActiveVacationStatus(token: String): Resource<NextDelivery>

    /**
     * Looks up the next order date by city rather than from the user's own vacation status.
     */
    suspend fun getCityNextOrderDate(token: String, cityId: Int): Resource<NextDelivery>

    suspend fun endVacation(
        token: String,
        vacationId: Int
    ): Resource<VacationResult>

    suspend fun getAddressSubscriptions(
        token: String,
        addressId: String
    ): Resource<List<SubscribeAddressModel>>

    suspend fun getSubscriptionCountsByAddress(
        token: String
    ): Resource<List<SubscriptionsModel>>

    suspend fun stopSubscription(
        token: String,
        profile : SubscriptionsModel
    ): Resource<VacationResult>

    suspend fun pauseSubscription(
        token: String,
        profile: SubscriptionsModel
    ): Resource<VacationResult>

    suspend fun updateSubscription(
        token: String,
        subscriptionId: Int,
        profile: SubscribeAddressModel
    ): Resource<VacationResult>

    suspend fun managePauseSubscription(
        token: String,
        subscriptionId: Int,
        profile: SubscriptionsModel
    ): Resource<VacationResult>

    suspend fun modifyDayOrder(
        token: String,
        subscriptionId: Int,
        profile: SubscribeAddressModel
    ): Resource<VacationResult>

    suspend fun resumeSubscription(
        token: String,
        subscriptionId: Int
    ): Resource<VacationResult>
}
