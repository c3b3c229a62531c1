package com.ixbetec.akshayakalpa.cart.repository

import com.ixbetec.akshayakalpa.addtocart.CartUpdateResponce
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Every cart operation is suspending, takes the endpoint url and returns its result wrapped in a
 * Resource.
 */
interface CartDataRepository {
    suspend fun getCartData(url: String): Resource<CartData>
    suspend fun removeUnAvailableItemsFromCart(url: String): Resource<CartUpdateResponce>
    suspend fun deleteProductFromCart(url: String, productId: Int): Resource<Boolean>
    suspend fun deleteCartItem(url: String, cartItemId:Int) : Resource<Boolean>
    suspend fun clearMyCart(url: String): Resource<Boolean>
    suspend fun checkStockAvailability(url: String): Resource<CartUpdateResponce>
    suspend fun placeOrder(url: String,cartData:CartData): Resource<CartUpdateResponce>

}
