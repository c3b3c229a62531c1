/*
 * Exposes the cart's server operations to the UI as LiveData streams: fetching the cart, checking
 * stock, removing unavailable items, deleting a cart item or product, clearing the cart and
 * placing an order. Each operation launches a coroutine on the IO dispatcher, takes its endpoint
 * from the ApisList read from the SessionManager, calls the matching CartDataRepository method and
 * posts the outcome. Each result holder other than loader and errorMessage starts null and is
 * created only by its *Result() accessor, so that accessor must be called before the operation
 * runs or the safe-call post is skipped. Every completion, success or error, posts false to
 * loader.
 */
package com.ixbetec.akshayakalpa.cart.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.addtocart.CartUpdateResponce
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CartViewModel(
    val sessionManager: SessionManager,
    val cartDataRepository: CartDataRepository
) : ViewModel() {
    /**
     * Stays null until cartDataResult() creates it, and getMyCartData() can deliver data only
     * after that.
     */
    var cartData: MutableLiveData<CartData>? = null
    var checkStockAvailabilityResponse: MutableLiveData<CartUpdateResponce>? = null
    /**
     * Private, so callers reach this holder only through clearMyCartResponseResult().
     */
    private  var clearMyCartResponse: MutableLiveData<Boolean>? =
        null
    var deleteCartItemResponse: MutableLiveData<Boolean>? = null
    var deleteProductFromCartResponse: MutableLiveData<Boolean>? = null
    var placeOrder: MutableLiveData<CartUpdateResponce>? = null
    var removeUnAvailableItemsFromCartResponse: MutableLiveData<CartUpdateResponce>? = null
    val userDto: UserDto? = getUserDto(sessionManager)
    /**
     * The ApisList reference is taken once at construction and reused for every endpoint lookup
     * below.
     */
    private val allApis: ApisList? = sessionManager.getAllApis()
    /**
     * Both holders are created eagerly and shared by all operations; this class only ever posts
     * false to loader.
     */
    var loader: MutableLiveData<Boolean> = MutableLiveData()
    var errorMessage: MutableLiveData<String> = MutableLiveData()


    /**
     * Creates the holder on the first call and returns the same instance afterwards, so every
     * observer shares one stream; the other *Result() accessors follow the same pattern.
     */
    fun cartDataResult(): MutableLiveData<CartData>? {
        if (cartData == null) {
            cartData = MutableLiveData()
        }
        return cartData
    }

    fun checkStockAvailabilityResponseResult(): MutableLiveData<CartUpdateResponce>? {
        if (checkStockAvailabilityResponse == null) {
            checkStockAvailabilityResponse = MutableLiveData()
        }
        return checkStockAvailabilityResponse
    }

    fun clearMyCartResponseResult(): MutableLiveData<Boolean>? {
        if (clearMyCartResponse == null) {
            clearMyCartResponse = MutableLiveData()
        }
        return clearMyCartResponse
    }

    fun deleteCartItemResponseResult(): MutableLiveData<Boolean>? {
        if (deleteCartItemResponse == null) {
            deleteCartItemResponse = MutableLiveData()
        }
        return deleteCartItemResponse
    }

    fun deleteProductFromCartResponseResult(): MutableLiveData<Boolean>? {
        if (deleteProductFromCartResponse == null) {
            deleteProductFromCartResponse = MutableLiveData()
        }
        return deleteProductFromCartResponse
    }

    fun placeOrderResult(): MutableLiveData<CartUpdateResponce>? {
        if (placeOrder == null) {
            placeOrder = MutableLiveData()
        }
        return placeOrder
    }

    fun removeUnAvailableItemsFromCartResponseResult(): MutableLiveData<CartUpdateResponce>? {
        if (removeUnAvailableItemsFromCartResponse == null) {
            removeUnAvailableItemsFromCartResponse = MutableLiveData()
        }
        return removeUnAvailableItemsFromCartResponse
    }

    /**
     * errorMessage is initialized at declaration, so this returns the single shared error stream.
     */
    fun getErrorMessages(): MutableLiveData<String> {
        if (errorMessage == null) {
            errorMessage = MutableLiveData()
        }
        return errorMessage
    }

    fun checkStockAvailability() {
        // The block runs on an IO thread, so postValue is used; it hands the value to the main
        // thread, and if several posts land before delivery, observers see only the last.
        viewModelScope.launch(Dispatchers.IO) {
            var urls: String = allApis?.CHECK_STOCK_AVAILABILITY.toString()
            val response = cartDataRepository.checkStockAvailability(urls)
            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    // A success with null data clears the loader but posts no result.
                    response.data?.let { data ->
                        checkStockAvailabilityResponse?.postValue(data)
                    }
                }
                is Resource.Error -> {
                    // This and placeOrder are the only operations that write to errorMessage; the
                    // others only clear the loader on failure.
                    errorMessage.postValue("Check Stock Available:" + response.message)
                    loader.postValue(false)
                }
            }
        }
    }

    fun removeUnAvailableItemsFromCart() {
        viewModelScope.launch(Dispatchers.IO) {
            var urls: String = allApis?.REMOVE_UNAVAILABLE_ITEMS_FROM_CART.toString()
            val response = cartDataRepository.removeUnAvailableItemsFromCart(urls)
            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { data ->
                        removeUnAvailableItemsFromCartResponse?.postValue(data)
                    }
                }
                is Resource.Error -> {
                    // The failure is not reported beyond clearing the loader; the response holder
                    // receives nothing.
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Sends cartId with the DELETE_CART_ITEM endpoint and posts the repository's Boolean to
     * deleteCartItemResponse.
     */
    fun deleteCartItem(cartId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var urls: String = allApis?.DELETE_CART_ITEM.toString()
            val response = cartDataRepository.deleteCartItem(urls, cartId)
            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { data ->
                        deleteCartItemResponse?.postValue(data)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Same flow as deleteCartItem, but keyed by productId and posting to
     * deleteProductFromCartResponse.
     */
    fun deleteProductFromCart(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var urls: String = allApis?.DELETE_PRODUCT_FROM_CART.toString()
            val response = cartDataRepository.deleteProductFromCart(urls, productId)
            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { data ->
                        deleteProductFromCartResponse?.postValue(data)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * The cartData parameter shadows the cartData property here, so the order sent is the
     * argument, not the LiveData value.
     */
    fun placeOrder(cartData: CartData) {
        viewModelScope.launch(Dispatchers.IO) {
            var urls: String = allApis?.PLACE_ORDER.toString()
            val response = cartDataRepository.placeOrder(urls, cartData)
            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { data ->
                        placeOrder?.postValue(data)
                    }
                }
                is Resource.Error -> {
                    // On failure a synthetic response is posted to the same placeOrder stream, so
                    // one observer handles both outcomes by reading statusCode; an error with
                    // message "timeout" yields statusCode "400" and message "timeout".
                    var cartUpdateResponce = CartUpdateResponce()
                    cartUpdateResponce.statusCode="400"
                    cartUpdateResponce.message=response.message
                    // The logged text ends with the cart's string form, for example "Place
                    // order:timeout:" followed by cartData.toString().
                    errorMessage.postValue("Place order:" + response.message + ":" + cartData)
                    placeOrder?.postValue(cartUpdateResponce)
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Posts the repository's Boolean to clearMyCartResponse on success; on error only the loader
     * is cleared.
     */
    fun clearMyCart() {
        viewModelScope.launch(Dispatchers.IO) {
            var urls: String = allApis?.CLEAR_MY_CART.toString()
            val response = cartDataRepository.clearMyCart(urls)
            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { data ->
                        clearMyCartResponse?.postValue(data)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Reads the GET_MY_CART_V1 endpoint and posts the returned CartData into the holder from
     * cartDataResult().
     */
    fun getMyCartData() {
        viewModelScope.launch(Dispatchers.IO) {
            var urls: String = allApis?.GET_MY_CART_V1.toString()
            val response = cartDataRepository.getCartData(
                urls
            )
            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let { data ->
                        cartData?.postValue(data)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }


}
