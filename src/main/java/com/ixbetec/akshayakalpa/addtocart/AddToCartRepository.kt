package com.ixbetec.akshayakalpa.addtocart

import com.ixbetec.akshayakalpa.cart.repository.CartCount
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Every call takes the endpoint url as a parameter, and each result comes back wrapped in Resource.
 */
interface AddToCartRepository {
    suspend fun addToCart(url: String, data: AddToCartModel): Resource<AppUpdateBean>
    suspend fun updateDeliveryDetails(url: String, values: CartUpdateModel): Resource<Boolean>
    suspend fun checkSubscribedStatus(
        url: String, productSkuId:Int,
        frequency:String, addressId:Int
    ): Resource<AddressCheckModel>
    suspend fun getCartCount(url: String): Resource<CartCount>

}
