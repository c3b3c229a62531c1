package com.ixbetec.akshayakalpa.cart.repository

import com.ixbetec.akshayakalpa.addtocart.CartUpdateResponce
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Every cart operation is suspending, takes the owning userId and returns its result wrapped in a
 * Resource.
 */
interface CartDataRepository {
    suspend fun getCartData(userId: String): Resource<CartData>
    suspend fun removeUnAvailableItemsFromCart(userId: String): Resource<CartUpdateResponce>
    suspend fun deleteProductFromCart(userId: String, cartId: Int): Resource<Boolean>
    suspend fun deleteCartItem(userId: String, itemId:Int) : Resource<Boolean>
    suspend fun clearMyCart(userId: String): Resource<Boolean>
    suspend fun checkStockAvailability(userId: String): Resource<CartUpdateResponce>
    suspend fun placeOrder(userId: String,avail:CartData): Resource<CartUpdateResponce>

}
