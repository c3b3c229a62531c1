/*
 * Declares the suspend-based contract that callers use from a coroutine to read and change
 * vacations and subscriptions. All write calls return VacationResult. Reads return lists or a
 * NextDelivery.
 */
package com.ixbetec.akshayakalpa.subscription

import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Each call takes the endpoint url as a plain string and returns its result wrapped in Resource.
 * Vacations and subscriptions share SubscriptionsModel as both request body and list item.
 */
interface SubscriptionsRepository {
    suspend fun getMyVacations(url: String): Resource<List<SubscriptionsModel>>

    suspend fun addVacation(
        url: String,
        vacations: SubscriptionsModel
    ): Resource<VacationResult>

    /**
     * The vacationId picks the existing vacation, and the model carries its new values.
     */
    suspend fun manageVacation(
        url: String,
        vacationId: Int,
        vacations: SubscriptionsModel
    ): Resource<VacationResult>

    suspend fun getMyActiveVacationStatus(url: String): Resource<NextDelivery>

    suspend fun getCityNextOrderDate(url: String, cityId: Int): Resource<NextDelivery>

    suspend fun endVacation(
        url: String,
        vacationId: Int
    ): Resource<VacationResult>

    /**
     * Unlike the Int ids elsewhere, the address id is passed as a String.
     */
    suspend fun getAddressSubscriptions(
        url: String,
        addressId: String
    ): Resource<List<SubscribeAddressModel>>

    /**
     * Only the url is passed, so any filter has to be part of the url itself.
     */
    suspend fun getSubscriptionCountsByAddress(
        url: String
    ): Resource<List<SubscriptionsModel>>

    suspend fun stopSubscription(
        url: String,
        subscription: SubscriptionsModel
    ): Resource<VacationResult>

    suspend fun pauseSubscription(
        url: String,
        subscription: SubscriptionsModel
    ): Resource<VacationResult>

    /**
     * This call takes a SubscribeAddressModel, whereas stop and pause take a SubscriptionsModel.
     */
    suspend fun updateSubscription(
        url: String,
        subscriptionId: Int,
        subscription: SubscribeAddressModel
    ): Resource<VacationResult>

    suspend fun managePauseSubscription(
        url: String,
        subscriptionId: Int,
        subscription: SubscriptionsModel
    ): Resource<VacationResult>

    /**
     * This call also takes a SubscribeAddressModel together with the subscription id.
     */
    suspend fun modifyDayOrder(
        url: String,
        subscriptionId: Int,
        subscription: SubscribeAddressModel
    ): Resource<VacationResult>

    suspend fun resumeSubscription(
        url: String,
        subscriptionId: Int
    ): Resource<VacationResult>
}
