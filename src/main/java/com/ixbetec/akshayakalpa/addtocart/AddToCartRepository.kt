package com.ixbetec.akshayakalpa.addtocart

import com.ixbetec.akshayakalpa.cart.repository.CartCount
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Every call takes the auth token as a parameter, and each result comes back wrapped in Resource.
 */
interface AddToCartRepository {
    suspend fun addToCart(token: String, data: AddToCartModel): Resource<AppUpdateBean>
    suspend fun updateDeliveryDetails(token: String, values: CartUpdateModel): Resource<Boolean>
    suspend fun checkSubscribedStatus(
        token: String, productId:Int,
        conditionType:String, addressId:Int
    ): Resource<AddressCheckModel>
    suspend fun getCartCount(token: String): Resource<CartCount>

}
