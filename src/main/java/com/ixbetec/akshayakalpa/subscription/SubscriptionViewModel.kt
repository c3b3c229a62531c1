/*
 * Exposes subscription, vacation, pause, order, reason and ticket operations to screens as
 * LiveData, each backed by one call to SubscriptionsRepository or HomeRepository. Each request
 * method launches a coroutine on the IO dispatcher and builds its endpoint from the ApisList read
 * once at construction. When the call returns a non-null Resource.Success, it posts the data into
 * its matching LiveData field. Those fields start null and are created by the paired accessor
 * methods, so a screen must call the accessor and observe it before starting the request, or the
 * result is lost. Errors are logged or ignored and never reach observers.
 */
package com.ixbetec.akshayakalpa.subscription

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.homepage.HomeRepository
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.OrdersFilter
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.CreateTicket
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * sessionManager is public and also feeds allApis and userDto during construction, so both hold
 * the session state from the moment this ViewModel was created and are not refreshed later.
 */
class SubscriptionViewModel(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val homeRepository: HomeRepository,
    val sessionManager: SessionManager
) :
    ViewModel() {

    /**
     * Every result holder below starts null. Each request method writes to it through a safe call,
     * so a response that arrives before the matching accessor has created the holder is dropped
     * without error. These are public vars, so other code could also replace or null them.
     */
    var pauseSubscriptionResult: MutableLiveData<VacationResult>? = null
    var managePauseResult: MutableLiveData<VacationResult>? = null
    var addVacationResult: MutableLiveData<VacationResult>? = null
    var manageVacationResult: MutableLiveData<VacationResult>? = null
    var endVacationResult: MutableLiveData<VacationResult>? = null
    var updateSubscriptionResult: MutableLiveData<VacationResult>? = null
    var stopSubscriptionResult: MutableLiveData<VacationResult>? = null
    var resumeSubscriptionResult: MutableLiveData<VacationResult>? = null
    var subscriptionsList: MutableLiveData<List<SubscriptionsModel>>? = null
    var subscriptionsAddresList: MutableLiveData<List<SubscribeAddressModel>>? = null
    var myVacationsList: MutableLiveData<List<SubscriptionsModel>>? = null
    var vacationStatus: MutableLiveData<NextDelivery>? = null
    var cutOffDate: MutableLiveData<NextDelivery>? = null
    var modifyDayOrderResultList: MutableLiveData<VacationResult>? = null
    var reasonsResult: MutableLiveData<List<GenericListResponse>>? = null
    /**
     * getMyOrders and filterMyOrders both write here, so observers see whichever of those
     * responses was posted last.
     */
    var deliveries: MutableLiveData<LayoutDetails>? = null
    var deliveriesCal: MutableLiveData<LayoutDetails>? = null
    var ticketResult: MutableLiveData<VacationResult>? = null
    var resumeStatus: MutableLiveData<AppUpdateBean>? = null
    var pauseStatus: MutableLiveData<AppUpdateBean>? = null
    /**
     * Read once at construction. If it is null, every call below turns null?.getX().toString()
     * into the text "null", and that text is what the repository receives as the endpoint.
     */
    val allApis: ApisList? = sessionManager.getAllApis()
    /**
     * Snapshot of the session user taken at construction. getCityNextOrderDate is its only reader
     * and falls back to city id 0 when this or its cityId is null.
     */
    val userDto: UserDto? = getUserDto(sessionManager)

    fun getSubscriptionCountsByAddress() {
        // The request runs on the IO dispatcher, so results must go through postValue, which hands
        // the value to the main thread. Calling setValue here would throw off the main thread.
        // viewModelScope cancels the request if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.getSubscriptionCountsByAddress(
                    allApis?.getGET_ADDRESS_SUBSCRIPTION_COUNT().toString()
                )
            // A Success whose data is null posts nothing, so observers cannot tell it apart from a
            // request that never finished.
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        subscriptionsList?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    // Most failure branches share this tag and prefix whatever the method, so the
                    // uiText is the only thing that tells the failing call apart.
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    /**
     * addressId is passed through unchanged. The response only reaches
     * subscriptionsAddresListResult() observers.
     */
    fun getAddressSubscriptions(addressId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.getAddressSubscriptions(
                    allApis?.getGET_ADDRESS_SUBSCRIPTIONS().toString(), addressId
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        subscriptionsAddresList?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    fun getMyOrders() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts to the same holder as filterMyOrders. If postValue runs twice before the main
            // thread handles it, LiveData delivers only the later value.
            val result = homeRepository.getMyOrders(allApis?.getGET_MY_ORDERS().toString())
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        deliveries?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    /**
     * month and year go to the repository as given, with no range check here. Results use their
     * own holder, so a calendar load never overwrites the order list in deliveries.
     */
    fun getMyOrdersCal(month: Int, year: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = homeRepository.getMyOrdersCal(
                allApis?.getGET_MY_ORDERS_CALENDER().toString(),
                month,
                year
            )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        deliveriesCal?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    /**
     * Replaces the unfiltered list in deliveries rather than keeping a separate holder. A later
     * getMyOrders call will overwrite the filtered view.
     */
    fun filterMyOrders(filter: OrdersFilter) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = homeRepository.filterMyOrders(
                allApis?.getFILTER_MY_ORDERS().toString(),
                ordersFilter = filter
            )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        deliveries?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    /**
     * The response is posted to ticketResult, which must first be created by calling the
     * ticketResult() function of the same name.
     */
    fun createTicket(ticket: CreateTicket) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = homeRepository.createTicket(
                allApis?.getCREATE_TICKET().toString(),
                createTicket = ticket
            )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        ticketResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    /**
     * The argument named pauseId is forwarded as the repository's subscriptionId.
     */
    fun resumeSubscription(pauseId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.resumeSubscription(
                    allApis?.getRESUME_SUBSCRIPTION().toString(), subscriptionId = pauseId
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        resumeSubscriptionResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    /**
     * Feeds vacationStatusResult() observers. Errors are only logged.
     */
    fun getMyActiveVacationStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.getMyActiveVacationStatus(
                    allApis?.getMY_ACTIVE_VACATION_STATUS().toString()
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        vacationStatus?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    fun getCityNextOrderDate() {
        viewModelScope.launch(Dispatchers.IO) {
            // userDto?.cityId ?: 0 sends city 0 when no user or no city is available, rather than
            // skipping the request.
            val result =
                subscriptionsRepository.getCityNextOrderDate(
                    allApis?.getGET_CITY_NEXT_ORDER_DATE().toString(),
                    userDto?.cityId ?: 0
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        cutOffDate?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    /**
     * orderId is forwarded as subscriptionId, together with the edited address model. Unlike most
     * methods here, the error log names this method.
     */
    fun modifyDayOrder(orderId: Int, subscriptionAddressModel: SubscribeAddressModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.modifyDayOrder(
                    allApis?.getMODIFY_DAY_ORDER().toString(),
                    subscriptionId = orderId,
                    subscription = subscriptionAddressModel
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        modifyDayOrderResultList?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "modifyDayOrder: " + result.uiText)
                }
            }
        }
    }

    /**
     * Each accessor follows the same pattern: it creates the holder on first call and then returns
     * that same instance, so every observer shares one stream. Because LiveData keeps its latest
     * value, an observer attached later, for example after a configuration change, receives the
     * last posted result again.
     */
    fun myVacationsListResult(): MutableLiveData<List<SubscriptionsModel>> {
        if (myVacationsList == null) {
            myVacationsList = MutableLiveData()
        }
        // The explicit cast is needed because Kotlin cannot smart-cast a mutable property after
        // the null check. It succeeds because the field was just assigned, unless another thread
        // nulls it in between.
        return myVacationsList as MutableLiveData<List<SubscriptionsModel>>
    }

    /**
     * Posts to myVacationsList, which needs myVacationsListResult() to have run first.
     */
    fun getMyVacations() {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.getMyVacations(allApis?.getMY_VACATIONS().toString())
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        myVacationsList?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    fun subscriptionsAddresListResult(): MutableLiveData<List<SubscribeAddressModel>> {
        if (subscriptionsAddresList == null) {
            subscriptionsAddresList = MutableLiveData()
        }
        return subscriptionsAddresList as MutableLiveData<List<SubscribeAddressModel>>
    }

    /**
     * Observers of this holder receive the per-address counts posted by
     * getSubscriptionCountsByAddress.
     */
    fun subscriptionsListResult(): MutableLiveData<List<SubscriptionsModel>> {
        if (subscriptionsList == null) {
            subscriptionsList = MutableLiveData()
        }
        return subscriptionsList as MutableLiveData<List<SubscriptionsModel>>
    }

    /**
     * Observers of this holder receive results from both getMyOrders and filterMyOrders.
     */
    fun deliveriesListResult(): MutableLiveData<LayoutDetails> {
        if (deliveries == null) {
            deliveries = MutableLiveData()
        }
        return deliveries as MutableLiveData<LayoutDetails>
    }

    /**
     * Holds only the month and year results from getMyOrdersCal.
     */
    fun deliveriesCalListResult(): MutableLiveData<LayoutDetails> {
        if (deliveriesCal == null) {
            deliveriesCal = MutableLiveData()
        }
        return deliveriesCal as MutableLiveData<LayoutDetails>
    }

    fun vacationStatusResult(): MutableLiveData<NextDelivery> {
        if (vacationStatus == null) {
            vacationStatus = MutableLiveData()
        }
        return vacationStatus as MutableLiveData<NextDelivery>
    }

    /**
     * The function shares its name with the property. Kotlin allows this, so ticketResult refers
     * to the field and ticketResult() to this accessor.
     */
    fun ticketResult(): MutableLiveData<VacationResult> {
        if (ticketResult == null) {
            ticketResult = MutableLiveData()
        }
        return ticketResult as MutableLiveData<VacationResult>
    }

    /**
     * Creates and returns the cutOffDate holder that getCityNextOrderDate posts into.
     */
    fun getCityNextOrderDateResult(): MutableLiveData<NextDelivery> {
        if (cutOffDate == null) {
            cutOffDate = MutableLiveData()
        }
        return cutOffDate as MutableLiveData<NextDelivery>
    }

    /**
     * Observers of this holder receive the outcome of modifyDayOrder.
     */
    fun modifyDayOrderResult(): MutableLiveData<VacationResult> {
        if (modifyDayOrderResultList == null) {
            modifyDayOrderResultList = MutableLiveData()
        }
        return modifyDayOrderResultList as MutableLiveData<VacationResult>
    }

    /**
     * subscriptionId and the address model are forwarded as named arguments. Success posts to
     * updateSubscriptionResult, and the error log names this method.
     */
    fun updateSubscription(
        subscriptionId: Int,
        subscriptionAddressModel: SubscribeAddressModel
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.updateSubscription(
                    allApis?.getUPDATE_SUBSCRIPTION().toString(),
                    subscriptionId = subscriptionId,
                    subscription = subscriptionAddressModel
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        updateSubscriptionResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "updateSubscription: " + result.uiText)
                }
            }
        }
    }


    fun updateSubscriptionResult(): MutableLiveData<VacationResult> {
        if (updateSubscriptionResult == null) {
            updateSubscriptionResult = MutableLiveData()
        }
        return updateSubscriptionResult as MutableLiveData<VacationResult>
    }

    /**
     * pauseId is forwarded as subscriptionId to managePauseSubscription, with the model carrying
     * the changed pause details.
     */
    fun managePause(pauseId: Int, subscriptionsModel: SubscriptionsModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.managePauseSubscription(
                    allApis?.getMANAGE_PAUSE().toString(),
                    subscriptionId = pauseId,
                    subscription = subscriptionsModel
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        managePauseResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    fun managePauseResult(): MutableLiveData<VacationResult> {
        if (managePauseResult == null) {
            managePauseResult = MutableLiveData()
        }
        return managePauseResult as MutableLiveData<VacationResult>
    }

    /**
     * The error branch below is empty, so a failed pause is neither logged nor posted, and
     * observers see no change.
     */
    fun pauseSubscription(subscriptionsModel: SubscriptionsModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.pauseSubscription(
                    allApis?.getPAUSE_SUBSCRIPTION().toString(),
                    subscription = subscriptionsModel
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        pauseSubscriptionResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Must be called before pauseSubscription for that method's success to be delivered.
     */
    fun pauseSubscriptionResult(): MutableLiveData<VacationResult> {
        if (pauseSubscriptionResult == null) {
            pauseSubscriptionResult = MutableLiveData()
        }
        return pauseSubscriptionResult as MutableLiveData<VacationResult>
    }

    /**
     * Created here and filled by getReasons.
     */
    fun reasonsResult(): MutableLiveData<List<GenericListResponse>> {
        if (reasonsResult == null) {
            reasonsResult = MutableLiveData()
        }
        return reasonsResult as MutableLiveData<List<GenericListResponse>>
    }

    /**
     * The subscription model is sent as the repository's vacations argument. Success posts to
     * addVacationResult.
     */
    fun addVacation(subscriptionsModel: SubscriptionsModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.addVacation(
                    allApis?.getADD_VACATION().toString(),
                    vacations = subscriptionsModel
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        addVacationResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    fun addVacationResult(): MutableLiveData<VacationResult> {
        if (addVacationResult == null) {
            addVacationResult = MutableLiveData()
        }
        return addVacationResult as MutableLiveData<VacationResult>
    }

    /**
     * vacationId selects the vacation to change, and the model carries its new values.
     */
    fun manageVacation(vacationId: Int, subscriptionsModel: SubscriptionsModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.manageVacation(
                    allApis?.getMANAGE_VACATION().toString(),
                    vacationId = vacationId,
                    vacations = subscriptionsModel
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        manageVacationResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    fun manageVacationResult(): MutableLiveData<VacationResult> {
        if (manageVacationResult == null) {
            manageVacationResult = MutableLiveData()
        }
        return manageVacationResult as MutableLiveData<VacationResult>
    }

    /**
     * Only the vacation id is sent. Success posts to endVacationResult.
     */
    fun endVacation(vacationId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.endVacation(
                    allApis?.getEND_VACATION().toString(),
                    vacationId = vacationId
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        endVacationResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    fun endVacationResult(): MutableLiveData<VacationResult> {
        if (endVacationResult == null) {
            endVacationResult = MutableLiveData()
        }
        return endVacationResult as MutableLiveData<VacationResult>
    }

    /**
     * Sends the whole subscription model to the stop endpoint. Success posts to
     * stopSubscriptionResult.
     */
    fun stopSubscription(subscriptionsModel: SubscriptionsModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                subscriptionsRepository.stopSubscription(
                    allApis?.getSTOP_SUBSCRIPTION().toString(),
                    subscription = subscriptionsModel
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        stopSubscriptionResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    fun stopSubscriptionResult(): MutableLiveData<VacationResult> {
        if (stopSubscriptionResult == null) {
            stopSubscriptionResult = MutableLiveData()
        }
        return stopSubscriptionResult as MutableLiveData<VacationResult>
    }

    /**
     * Observers of this holder receive the outcome of resumeSubscription, which uses
     * SubscriptionsRepository. resumeMySubscription posts to resumeStatus instead.
     */
    fun resumeSubscriptionResult(): MutableLiveData<VacationResult> {
        if (resumeSubscriptionResult == null) {
            resumeSubscriptionResult = MutableLiveData()
        }
        return resumeSubscriptionResult as MutableLiveData<VacationResult>
    }

    /**
     * A null type is sent as an empty reasonType instead of skipping the call. The list goes to
     * reasonsResult.
     */
    fun getReasons(type: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = homeRepository.getReasons(
                allApis?.getGET_REASONS().toString(),
                reasonType = type ?: ""
            )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        reasonsResult?.postValue(it)
                    }

                }

                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: " + result.uiText)
                }
            }
        }
    }

    /**
     * Goes through HomeRepository rather than SubscriptionsRepository and posts an AppUpdateBean
     * to pauseStatus. Failures are ignored without logging.
     */
    fun pauseMySubscription(subscriptionId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                homeRepository.pauseMySubscription(
                    allApis?.getPAUSE_MY_SUBSCRIPTION().toString(),
                    subscriptionId = subscriptionId
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        pauseStatus?.postValue(it)
                    }
                }

                is Resource.Error -> {}
            }
        }
    }

    /**
     * Observers of this holder receive only pauseMySubscription results, so pause and resume
     * outcomes stay separate even though both use the same repository call.
     */
    fun pauseStatusResult(): MutableLiveData<AppUpdateBean> {
        if (pauseStatus == null) {
            pauseStatus = MutableLiveData()
        }
        return pauseStatus as MutableLiveData<AppUpdateBean>
    }

    fun resumeStatusResult(): MutableLiveData<AppUpdateBean> {
        if (resumeStatus == null) {
            resumeStatus = MutableLiveData()
        }
        return resumeStatus as MutableLiveData<AppUpdateBean>
    }

    /**
     * The response is posted to resumeStatus, not pauseStatus, which is how observers tell the two
     * outcomes apart. As with pausing, failures are silently ignored.
     */
    fun resumeMySubscription(subscriptionId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The resume endpoint is sent through the same repository call as pausing
            val result =
                homeRepository.pauseMySubscription(
                    allApis?.getRESUME_MY_SUBSCRIPTION().toString(),
                    subscriptionId = subscriptionId
                )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        resumeStatus?.postValue(it)
                    }
                }

                is Resource.Error -> {}
            }
        }
    }

}
