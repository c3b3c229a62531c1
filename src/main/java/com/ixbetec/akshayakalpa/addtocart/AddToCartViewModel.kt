/*
 * Runs cart actions for the UI. Each action calls the repository on the IO dispatcher, using an
 * endpoint taken from the session's API list, and posts the result to a LiveData. The result
 * LiveData fields start as null and are only created by their matching Result() getters. An
 * observer must call the getter before starting the action, or the safe-call post drops a
 * successful result. A successful add also starts a cart-count refresh.
 */
package com.ixbetec.akshayakalpa.addtocart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.cart.repository.CartCount
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToCartViewModel(
    private val addToCartRepository: AddToCartRepository,
    val sessionManager: SessionManager
) : ViewModel() {
    /**
     * Stays null until cartResponseResult() creates it; until then addToCart's result is
     * discarded.
     */
    var cartsResponse: MutableLiveData<AppUpdateBean>? = null
    /**
     * The actions set this to true on the main thread before launching, and post false from the IO
     * coroutine on both success and error.
     */
    var loader: MutableLiveData<Boolean> = MutableLiveData()
    var allApis: ApisList? = null
    var userDto: UserDto? = null
    var cartsUpdateResponse: MutableLiveData<Boolean>? = null
    var cartCount: MutableLiveData<CartCount>? = null
    var subStatus: MutableLiveData<AddressCheckModel>? = null

    init {
        // The endpoints and the user are read once, at construction; every request uses these
        // stored values.
        allApis = sessionManager.getAllApis()
        userDto = getUserDto(sessionManager)
    }

    fun addToCart(addToCartModel: AddToCartModel) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                addToCartRepository.addToCart(allApis?.ADD_TO_CART.toString(), addToCartModel)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    // This starts its own coroutine, so the add result below is posted without
                    // waiting for the count.
                    getMyCartCount()
                    result.data?.let {
                        cartsResponse?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    // Errors only clear the loader; no failure value reaches observers.
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Creates the LiveData on first call; later calls return the same instance, so observers and
     * posts share it.
     */
    fun cartResponseResult(): MutableLiveData<AppUpdateBean> {
        if (cartsResponse == null) {
            cartsResponse = MutableLiveData()
        }
        return cartsResponse as MutableLiveData<AppUpdateBean>
    }

    fun cartUpdateResponseResult(): MutableLiveData<Boolean> {
        if (cartsUpdateResponse == null) {
            cartsUpdateResponse = MutableLiveData()
        }
        return cartsUpdateResponse as MutableLiveData<Boolean>
    }

    fun cartCountResult(): MutableLiveData<CartCount> {
        if (cartCount == null) {
            cartCount = MutableLiveData()
        }
        return cartCount as MutableLiveData<CartCount>
    }

    fun updateDeliveryDetails(cartUpdateModel: CartUpdateModel) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                addToCartRepository.updateDeliveryDetails(
                    allApis?.UPDATE_DELIVERY_DETAILS.toString(),
                    cartUpdateModel
                )) {
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        cartsUpdateResponse?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    //API Call
    fun getMyCartCount() {
        // Unlike the other actions, this does not set the loader to true, yet it clears it on
        // either outcome.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                addToCartRepository.getCartCount(
                    allApis?.GET_CART_COUNT.toString()
                )) {
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        cartCount?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    //API Call
    fun checkSubscribedStatus(productSkuId: Int, frequency: String, addressId: Int) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                addToCartRepository.checkSubscribedStatus(
                    allApis?.CHECK_SUBSCRIBED_STATUS.toString(),
                    productSkuId, frequency,
                    addressId
                )) {
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        subStatus?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * This must be called before checkSubscribedStatus for that call's result to be delivered.
     */
    fun subStatusResult(): MutableLiveData<AddressCheckModel> {
        if (subStatus == null) {
            subStatus = MutableLiveData()
        }
        return subStatus as MutableLiveData<AddressCheckModel>
    }
}
