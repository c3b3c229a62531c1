/*
 * Holds wallet and payment state for the screens and runs every wallet network request off the
 * main thread through WalletRepository. Each request method sets loader to true on the calling
 * thread, then calls the repository in a viewModelScope coroutine on Dispatchers.IO. On success it
 * posts non-null data to a matching LiveData, and on error it clears loader and sometimes posts a
 * text to errorMessage. Most result LiveData fields start as null and are only created by their
 * paired getter. The getter must therefore be called before the request, or the result is dropped
 * by the safe call.
 */
package com.ixbetec.akshayakalpa.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.common.AppResources
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.AutoPayRechargeOption
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Event
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Takes the session for configuration and user data, and the repository for all network calls;
 * endpoint paths come from the session's API list.
 */
class WalletViewModel(
    val sessionManager: SessionManager,
    private val walletRepository: WalletRepository,
) : ViewModel() {

    /**
     * Read once in init from the session; later changes in the session do not reach this copy.
     */
    var allResources : AppResources?=null
    /**
     * Source of nearly every request URL. A missing entry, or a null list, turns into the text
     * "null" through toString() rather than failing.
     */
    var allApis : ApisList?=null
    /**
     * Built once, at construction, from whatever user data the session holds at that moment.
     */
    val userDto: UserDto? = getUserDto(sessionManager)

    val error=MutableLiveData<Event<String>>()

    /**
     * loader is true while a request is running. Each branch sets it back to false.
     */
    var loader =MutableLiveData<Boolean>()

    /**
     * Filled by getWalletRechargeOffers and kept apart from walletAmountResponse, so each observer
     * sees only its own request's result even though both carry WalletResponse.
     */
    var walletResponse: MutableLiveData<WalletResponse>? = null
    var walletAmountResponse: MutableLiveData<WalletResponse>? = null

    /**
     * Every nullable LiveData from here to autoPayRechargeOptions stays null until its getter
     * runs, and posts made while it is null are lost.
     */
    var paymentOrder: MutableLiveData<PaymentGateway>? = null
    var activePaymentGateway : MutableLiveData<PaymentGateway>? =null
    var rechargeOptions: MutableLiveData<List<GenericListResponse>>? = null
    var autoPayDetails: MutableLiveData<PaymentGateway>? = null
    var registerForAutoPayResult: MutableLiveData<PaymentGateway>? = null
    var paymentTypeDetails: MutableLiveData<PaymentOption>? = null
    var addToWalletResult: MutableLiveData<PaymentGatewayResponse>? = null
    /**
     * Shared by cancelAutoRecharge, updateLowLimitValue and setWalletLowNotifyLimit, so an
     * observer cannot tell which of the three produced a value.
     */
    var walletApiNotifyResult : MutableLiveData<Boolean>?=null
    var autoPayTokensResult : MutableLiveData<AutoPaymentGatewayResponse>?=null
    var autoPayRechargeOptions: MutableLiveData<AutoPayRechargeOption>? = null

    private val _authenticationState = MutableStateFlow(UserDto())

    /**
     * Non-null from the start, unlike the result fields, so error posts are never dropped. Only
     * some failures write here; the others only clear loader.
     */
    var errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Runs before any request method can be called, so allApis is already set when a URL is built.
     */
    init {
        allResources = sessionManager.getAppResources()
        allApis=sessionManager.getAllApis()
    }

    /**
     * Uses a fixed relative path instead of an entry from allApis. The result reaches
     * autoPayRechargeOptions only if getAutoPayRechargeOptionsResult was called first.
     */
    fun getAutoPayRechargeOptionsDetails () {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= "/cms-api/wallet/autopayrechargeOptions"
            when (val result = walletRepository.getAutoPayRechargeOptions(url)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        // A null payload on success posts nothing, so the observer keeps its last
                        // value.
                        autoPayRechargeOptions?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Lazily creates the LiveData on the first call and returns the same instance after that; the
     * !! holds because the field was just set.
     */
    fun getAutoPayRechargeOptionsResult(): MutableLiveData<AutoPayRechargeOption> {
        if (autoPayRechargeOptions == null) {
            autoPayRechargeOptions = MutableLiveData()
        }
        return autoPayRechargeOptions!!
    }

    /**
     * Sends the request and posts the repository's AutoPaymentGatewayResponse to
     * autoPayTokensResult. A failure only clears loader.
     */
    fun updateAutoPayTokens (paymentGatewayRequest: PaymentGatewayRequest) {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url=allApis?.UPDATE_AUTO_PAY_TOKEN.toString()
            when (val result = walletRepository.updateAutoPayToken(url,paymentGatewayRequest)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        autoPayTokensResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * On success posts the repository's Boolean to walletNotifyResults, for example true after a
     * cancel.
     */
    fun cancelAutoRecharge() {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url=allApis?.CANCEL_AUTO_RECHARGE.toString()
            when (val result = walletRepository.cancelAutoRecharge(url)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        walletApiNotifyResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                    // This is the only one of the three walletApiNotifyResult writers that reports
                    // a failure, as false. Observers of the other two get nothing on error.
                    walletApiNotifyResult?.postValue(false)
                }
            }
        }
    }

    /**
     * Lazily creates the token result LiveData; call it before updateAutoPayTokens so the post has
     * a target.
     */
    fun updateAutoPayTokensResult(): MutableLiveData<AutoPaymentGatewayResponse> {
        if ( autoPayTokensResult == null) {
            autoPayTokensResult = MutableLiveData()
        }
        return  autoPayTokensResult!!
    }

    /**
     * Passes lowLimit unchanged to the repository with the low-limit URL. For example,
     * updateLowLimitValue(500) posts the returned Boolean on success and leaves
     * walletApiNotifyResult untouched on error.
     */
    fun updateLowLimitValue(lowLimit :Int) {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url = allApis?.UPDATE_LOW_LIMIT_VALUE.toString()
            when (val result = walletRepository.updateLowLimitValue(url, lowLimit)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        walletApiNotifyResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Same flow as updateLowLimitValue but against the notify-limit endpoint. For example,
     * setWalletLowNotifyLimit(200) that succeeds with true posts true to the shared notify
     * LiveData.
     */
    fun setWalletLowNotifyLimit(limit : Int) {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url = allApis?.SET_WALLET_LOW_NOTIFY_LIMIT.toString()
            when (val result = walletRepository.setWalletLowNotifyLimit(url,limit)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        walletApiNotifyResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Returns the single LiveData shared by the cancel and limit requests, creating it on first
     * use.
     */
    fun walletNotifyResults() : MutableLiveData<Boolean> {
        if ( walletApiNotifyResult == null) {
            walletApiNotifyResult = MutableLiveData()
        }
        return  walletApiNotifyResult!!
    }

    /**
     * Sends the payment request to the add-to-wallet endpoint and posts the PaymentGatewayResponse
     * to addToWalletResult.
     */
    fun addToWallet(paymentGatewayRequest: PaymentGatewayRequest) {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.ADD_TO_WALLET.toString()
            when (val result = walletRepository.addToWallet(url,paymentGatewayRequest)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        addToWalletResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    // The message joins the repository's error text with a label and the request's
                    // string form, so the observer sees which payload failed.
                    errorMessage.postValue(result.message + "Add To Wallet request:" + paymentGatewayRequest)
                    loader.postValue(false)

                }
            }
        }
    }

    /**
     * Lazily creates the add-to-wallet result LiveData; needed before addToWallet for the success
     * post to land.
     */
    fun addToWalletResul(): MutableLiveData<PaymentGatewayResponse> {
        if (addToWalletResult == null) {
            addToWalletResult = MutableLiveData()
        }
        return addToWalletResult!!
    }

    /**
     * Sends topicName with the config-types URL and posts the returned PaymentOption; a failure
     * only clears loader.
     */
    fun getPaymentTypeDetails(topicName :String) {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.GET_APP_UTILS_CONFIG_TYPES_V1.toString()
            when (val result = walletRepository.getPaymentTypeDetails(url,topicName)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        paymentTypeDetails?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    fun getPaymentTypeDetailsResult(): MutableLiveData<PaymentOption> {
        if (paymentTypeDetails == null) {
            paymentTypeDetails = MutableLiveData()
        }
        return paymentTypeDetails!!
    }

    /**
     * Sends the gateway data to the auto-pay registration endpoint and posts the returned
     * PaymentGateway.
     */
    fun registerForAutoPay (paymentGateway: PaymentGateway) {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.REGISTER_FOR_AUTO_PAY.toString()
            when (val result = walletRepository.registerForAutoPay(url,paymentGateway)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        registerForAutoPayResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    // Labels the error with the gateway object's string form, the same pattern as
                    // addToWallet and createPaymentOrderId.
                    errorMessage.postValue(result.message + "Register for  autopay:" + paymentGateway)
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Lazily creates the registration result LiveData and returns the same instance after that.
     */
    fun registerForAutoPayResult(): MutableLiveData<PaymentGateway> {
        if (registerForAutoPayResult == null) {
            registerForAutoPayResult = MutableLiveData()
        }
        return registerForAutoPayResult!!
    }

    /**
     * Takes no arguments; the server decides whose auto-pay details to return.
     */
    fun getAutoPayDetails() {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.GET_AUTO_PAY_DETAILS.toString()
            when (val result = walletRepository.getAutoPayDetails(url)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        autoPayDetails?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    // Unlike the other labelled errors, this posts only the repository message.
                    // toString() gives the text "null" when that message is absent.
                    errorMessage.postValue(result.message.toString())
                    loader.postValue(false)
                }
            }
        }
    }

    fun getAutoPayDetailsResult(): MutableLiveData<PaymentGateway> {
        if (autoPayDetails == null) {
            autoPayDetails = MutableLiveData()
        }
        return autoPayDetails!!
    }

    /**
     * Posts the list of GenericListResponse entries as received, including an empty list, because
     * only a null list is skipped.
     */
    fun getRechargeOptions() {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.GET_RECHARGE_OPTIONS.toString()
            when (val result = walletRepository.getRechargeOptions(url)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        rechargeOptions?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    fun getRechargeOptionsResult(): MutableLiveData<List<GenericListResponse>> {
        if (rechargeOptions == null) {
            rechargeOptions = MutableLiveData()
        }
        return rechargeOptions!!
    }

    /**
     * Posts the active PaymentGateway to activePaymentGateway, which exists only once
     * getActivePaymentGatewayResult has been called.
     */
    fun getActivePaymentGatewayD() {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.GET_ACTIVE_PAYMENT_GATEWAY.toString()
            when (val result = walletRepository.getActivePaymentGateway(url)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        activePaymentGateway?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    fun getActivePaymentGatewayResult(): MutableLiveData<PaymentGateway> {
        if (activePaymentGateway == null) {
            activePaymentGateway = MutableLiveData()
        }
        return activePaymentGateway!!
    }

    /**
     * Sends the gateway data to create a payment order and posts the returned PaymentGateway to
     * paymentOrder for getOrderIdResult observers.
     */
    fun createPaymentOrderId(paymentGateway: PaymentGateway) {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.CREATE_PAYMENT_ORDER_ID.toString()
            when (val result = walletRepository.createPaymentOrderId(url,paymentGateway)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        // Dropped silently if getOrderIdResult was never called, because
                        // paymentOrder is still null.
                        paymentOrder ?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    errorMessage.postValue(result.message + "Create Payment Order id:" + paymentGateway)
                    loader.postValue(false)
                }
            }
        }
    }

    fun getOrderIdResult(): MutableLiveData<PaymentGateway> {
        if (paymentOrder== null) {
            paymentOrder = MutableLiveData()
        }
        return paymentOrder!!
    }

    /**
     * Uses the recharge-offers URL and sends the result to walletResponse, not
     * walletAmountResponse.
     */
    fun getWalletRechargeOffers() {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.GET_WALLET_RECHARGE_OFFERS.toString()
            // Calls the same repository method as getMyWalletBalance; only the URL passed in
            // differs.
            when (val result = walletRepository.getMyWalletBalance(url)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        walletResponse?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    fun walletResponceResult(): MutableLiveData<WalletResponse> {
        if (walletResponse == null) {
            walletResponse = MutableLiveData()
        }
        return walletResponse!!
    }

    /**
     * Reads the balance from its own endpoint and posts to walletAmountResponse, so balance and
     * offer observers stay separate.
     */
    fun getMyWalletBalance() {
        loader.value=true
        viewModelScope.launch(Dispatchers.IO) {
            val url= allApis?.GETMYWALLETBALANCE.toString()
            when (val result = walletRepository.getMyWalletBalance(url)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    val details = result.data
                    details?.let {
                        walletAmountResponse?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Lazily creates the balance LiveData; call it before getMyWalletBalance.
     */
    fun walletAmountResponceResult(): MutableLiveData<WalletResponse> {
        if (walletAmountResponse == null) {
            walletAmountResponse = MutableLiveData()
        }
        return walletAmountResponse!!
    }

    /**
     * Returns the shared errorMessage LiveData that addToWallet, registerForAutoPay,
     * getAutoPayDetails and createPaymentOrderId write to.
     */
    fun getErrorMessages(): MutableLiveData<String> {
        if (errorMessage == null) {
            errorMessage = MutableLiveData()
        }
        return errorMessage
    }

}
