/*
 * Backs the address screens. Each request method launches a coroutine on the IO dispatcher, calls
 * AddressesRepository, HomeRepository or AuthRepository with an endpoint taken from the session's
 * ApisList, and posts the outcome into a LiveData. Most result holders start as null and are
 * created only by their matching ...Result() accessor. A screen must call that accessor before
 * firing the request, or the safe-call postValue discards the result. Token renewal writes the new
 * token to the session and can chain into a reload of the address list.
 */
package com.ixbetec.akshayakalpa.maps.address

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.common.AppResources
import com.ixbetec.akshayakalpa.homepage.HomeRepository
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.interceptor.GenericRequest
import com.ixbetec.akshayakalpa.interceptor.ProfileFields
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.login.repository.AuthRepository
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.subscription.VacationResult
import com.ixbetec.akshayakalpa.utils.Event
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddressViewModel(
    val sessionManager: SessionManager,
    private val addressesRepository: AddressesRepository,
    private val authRepository: AuthRepository,
    private val homeRepository: HomeRepository,
) : ViewModel() {

    /**
     * Filled once in init from the session; every endpoint URL below is read from allApis at the
     * moment a request starts.
     */
    var allApis: ApisList? = null
    var allResources: AppResources? = null
    /**
     * Most request methods set this with value at the start, so they must be called on the main
     * thread. It is cleared with postValue from the IO coroutine when the repository returns
     * Success or Error.
     */
    var loader = MutableLiveData<Boolean>()
    /**
     * Only saveUserAddress feeds this, wrapping the repository's error message in an Event.
     */
    val error = MutableLiveData<Event<String>>()

    /**
     * These holders stay null until their accessor runs. Until then, a response for that holder is
     * dropped without error because every post goes through ?.postValue.
     */
    var addressesList: MutableLiveData<List<UserAddress>>? = null
    var userAddress: MutableLiveData<UserAddress>? = null
    var addressResult: MutableLiveData<UserDto>? = null
    var addressForms: MutableLiveData<ProfileFields>? = null
    var addressStatus: MutableLiveData<AddressCheckModel>? = null

    var vacationStatusResult: MutableLiveData<VacationResult>? = null
    var deleteAddressResult: MutableLiveData<Boolean>? = null
    var requestAddresse: MutableLiveData<UserAddress>? = null

    var switchAddressResult: MutableLiveData<Boolean>? = null
    var cancelAddressRequest: MutableLiveData<Boolean>? = null
    var renewResult: MutableLiveData<Boolean>? = null
    var updateAddressToCart: MutableLiveData<Boolean>? = null

    /**
     * Read by the initializer order: the fields above are constructed first, then init fills
     * allApis, allResources and userDto.
     */
    private val _authenticationState = MutableStateFlow<UserDto>(UserDto())
    var saveEvent = MutableLiveData<Event<AddressCheckModel>>()
    var productAvailability: MutableLiveData<AddressCheckModel>? = null
    /**
     * Assigned once in init, so renewAccessToken always uses the refresh token that was in the
     * session when this ViewModel was built.
     */
    val userDto: UserDto?
    init {
        allApis = sessionManager.getAllApis()
        allResources = sessionManager.getAppResources()
        userDto = getUserDto(sessionManager)
    }


    fun onSaveEvent(): MutableLiveData<Event<AddressCheckModel>> = saveEvent


    /**
     * Loads the whole address list with no loader and ignores errors. renewAccessToken also calls
     * it after a successful renewal, and the list reaches observers only if addressesListResult()
     * was called first.
     */
    fun getUserAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.getUserAddress(allApis?.GETUSERADDRESS.toString())) {
                is Resource.Success -> {
                    response.data?.let { addressesList?.postValue(it) }
                }
                else -> {}
            }
        }
    }
    /**
     * Fetches one address's details into userAddress. Errors are only logged, and the loader is
     * not touched.
     */
    fun getUserAddress(id : String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id is sent as "0".
            when (val response = addressesRepository.getUserAddress(allApis?.GET_ADDRESS_DETAILS.toString(),id ?: "0")) {
                is Resource.Success -> {
                    response.data?.let { userAddress?.postValue(it) }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: "+response.uiText )
                }
                else -> {}
            }
        }
    }

    /**
     * Lazily creates the form holder. Both getUserAddressEditForm and getUserAddressForm post into
     * this same instance, so whichever response arrives last is the one observers keep.
     */
    fun addressFormsResult(): MutableLiveData<ProfileFields> {
        if (addressForms == null) addressForms = MutableLiveData()
        return addressForms!!
    }
    fun addressResult(): MutableLiveData<UserDto> {
        if (addressResult == null) addressResult = MutableLiveData()
        return addressResult!!
    }

    fun addressStatusReResult(): MutableLiveData<AddressCheckModel> {
        if (addressStatus == null) addressStatus = MutableLiveData()
        return addressStatus!!
    }

    fun addressesListResult(): MutableLiveData<List<UserAddress>> {
        if (addressesList == null) addressesList = MutableLiveData()
        return addressesList!!
    }

    /**
     * Posts the repository's Boolean into cancelAddressRequest. That holder is created by
     * cancelAddressRequestResult(), which shares the field's name but not its signature.
     */
    fun cancelAddressRequest(requestId: Int) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.cancelAddressRequest(allApis?.CANCEL_ADDRESS_REQUEST.toString(),requestId)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { cancelAddressRequest?.postValue(it) }
                }
                is Resource.Error -> { loader.postValue(false) }
                else -> {}
            }
        }
    }

    fun cancelAddressRequestResult(): MutableLiveData<Boolean> {
        if (cancelAddressRequest == null) cancelAddressRequest = MutableLiveData()
        return cancelAddressRequest!!
    }

    /**
     * Shares addressResult with saveUserAddress, so an observer of addressResult() cannot tell
     * which of the two calls produced a UserDto.
     */
    fun cancelSubscriptionUpdateAddress(userAddress: UserAddress) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.cancelSubscriptionUpdateAddress(allApis?.CANCEL_SUBSCRIPTION_UPDATE_ADDRESS.toString(),userAddress)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { addressResult?.postValue(it) }
                }
                is Resource.Error -> { loader.postValue(false) }
                else -> {}
            }
        }
    }

    /**
     * Sends both ids to the availability endpoint and posts the AddressCheckModel into
     * productAvailability, which productAvailabilityResult() must have created beforehand.
     */
    fun checkProductAvailability(productSkuId: Int,addressId: Int) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
           when (val response = addressesRepository.checkProductAvailability(allApis?.CHECK_PRODUCT_AVAILABILITY.toString(),productSkuId,addressId)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { productAvailability?.postValue(it) }
                }
                is Resource.Error -> { loader.postValue(false) }
               else -> {}
            }
        }
    }

    fun deleteAddressResult(): MutableLiveData<Boolean> {
        if (deleteAddressResult == null) deleteAddressResult = MutableLiveData()
        return deleteAddressResult!!
    }

    /**
     * The Boolean returned by the repository is forwarded as is, so observers see the server's
     * answer rather than just the call's completion.
     */
    fun deleteUserAddress(addressId: Int) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.deleteUserAddress(allApis?.DELETEUSERADDRESS.toString(),addressId)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { deleteAddressResult?.postValue(it) }
                }
                is Resource.Error -> { loader.postValue(false) }
                else -> {}
            }
        }
    }

    /**
     * The result goes into requestAddresse, created by requestAddressesResult().
     */
    fun getAddressRequestDetails(addressId: Int) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.getAddressRequestDetails(allApis?.GET_ADDRESS_REQUEST_DETAILS.toString(),addressId)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { requestAddresse?.postValue(it) }
                }
                is Resource.Error -> { loader.postValue(false) }
                else -> {}
            }
        }
    }

    /**
     * Uses HomeRepository rather than AddressesRepository and shows no loader. Failures are only
     * logged.
     */
    fun getMyVacationStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.getMyVacationStatus(allApis?.MY_VACATION_STATUS.toString())) {
                is Resource.Success -> {
                    response.data?.let { vacationStatusResult?.postValue(it) }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: "+response.uiText )
                }
                else -> {}
            }
        }
    }

    /**
     * requestType is passed straight to the repository along with the address id; the returned
     * ProfileFields replaces whatever form is currently held.
     */
    fun getUserAddressEditForm(addressId: Int,requestType: String) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.getUserAddressEditForm(allApis?.GET_USER_ADDRESS_EDIT_FORM.toString(),addressId,requestType)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { addressForms?.postValue(it) }
                }
                is Resource.Error -> { loader.postValue(false) }
                else -> {}
            }
        }
    }

    /**
     * Loads the blank form for a new address into the same holder the edit form uses.
     */
    fun getUserAddressForm() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.getUserAddressForm(allApis?.GET_USER_ADDRESS_FORM.toString())) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { addressForms?.postValue(it) }
                }
                is Resource.Error -> { loader.postValue(false) }
                else -> {}
            }
        }
    }



    fun productAvailabilityResult(): MutableLiveData<AddressCheckModel> {
        if (productAvailability == null) productAvailability = MutableLiveData()
        return productAvailability!!
    }

    // The address list is reloaded only after the token is renewed
    fun renewAccessToken(reloadAddresses:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            // The request carries only the refresh token cached in userDto. If that is null, the
            // token field is sent as null.
            val genericRequest = GenericRequest()
            genericRequest.token  = userDto?.refreshToken
            when (val response = authRepository.renewAccessToken(allApis?.RENEWACCESSTOKEN.toString(),genericRequest)) {
                is Resource.Success -> {
                    response.data?.let {
                        // The new access token is stored first. The whole response is then
                        // serialized with Gson and saved as the login data, so later getUserDto
                        // calls see the renewed session.
                        sessionManager.storeTokenInPrefs(it.accessToken)
                        sessionManager.saveLoginData(Gson().toJson(response.data))
                        // true is posted before the optional reload starts, so observers learn of
                        // the renewal before any new address list arrives.
                        renewResult?.postValue(true)
                        if (reloadAddresses){
                            getUserAddress()
                        }
                    }
                }
                else -> {
                    // Covers Error and any other Resource state alike. A Success whose data is
                    // null posts nothing at all.
                    renewResult?.postValue(false)
                }
            }
        }
    }

    fun renewSaveResult(): MutableLiveData<Boolean> {
        if (renewResult == null) renewResult = MutableLiveData()
        return renewResult!!
    }

    fun requestAddressesResult(): MutableLiveData<UserAddress> {
        if (requestAddresse == null) requestAddresse = MutableLiveData()
        return requestAddresse!!
    }

    /**
     * Only this request surfaces failures to the UI, through the error holder. The other requests
     * just clear the loader.
     */
    fun saveUserAddress(userAddress: UserAddress) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.saveUserAddress(allApis?.SAVEUSERADDRESS.toString(),userAddress)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { addressResult?.postValue(it) }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                    // A missing message becomes an empty string, so observers always get a
                    // non-null Event on failure.
                    error.postValue(Event(response.message ?: ""))
                }
                else -> {}
            }
        }
    }

    fun switchAddressResult(): MutableLiveData<Boolean> {
        if (switchAddressResult == null) switchAddressResult = MutableLiveData()
        return switchAddressResult!!
    }

    /**
     * On a non-null response, posts it to switchAddressResult and marks the session as logged in.
     * A Success with null data changes neither.
     */
    fun switchToSelectedAddress(addressId: Int) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.switchToSelectedAddress(allApis?.SWITCHADDRESS.toString(),addressId)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let {
                        switchAddressResult?.postValue(it)
                        sessionManager.saveLoginStatus(true)
                    }
                }
                is Resource.Error -> { loader.postValue(false) }
                else -> {}
            }
        }
    }
    /**
     * addressId may be null and is handed to the repository unchanged.
     */
    fun updateAddressToCart(addressId: Int?) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addressesRepository.updateAddressToCart(allApis?.UPDATE_ADDRESS_TO_CART.toString(),addressId)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    // Unlike the other handlers, this posts response.data without a let, so
                    // observers can receive null on Success.
                    updateAddressToCart?.postValue(response.data)
                }
                is Resource.Error -> { loader.postValue(false) }
                else -> {}
            }
        }
    }

    /**
     * Lazily creates the holder fed by updateAddressToCart. Call it before the request so the
     * result is kept.
     */
    fun updateAddressToCartResult(): MutableLiveData<Boolean> {
        if (updateAddressToCart == null) updateAddressToCart = MutableLiveData()
        return updateAddressToCart!!
    }

    /**
     * Lazily creates the holder that the one-address overload of getUserAddress posts into.
     */
    fun userAddressResult(): MutableLiveData<UserAddress> {
        if (userAddress == null) userAddress = MutableLiveData()
        return userAddress!!
    }

    /**
     * Lazily creates the holder for getMyVacationStatus. Until this runs, vacation results are
     * dropped.
     */
    fun vacationStatusResult(): MutableLiveData<VacationResult> {
        if (vacationStatusResult == null) vacationStatusResult = MutableLiveData()
        return vacationStatusResult!!
    }
}
