/*
 * Declares the suspend operations for a user's addresses: listing, reading, saving, deleting and
 * switching addresses, handling address change requests, checking product availability at an
 * address and fetching the address forms. Every call takes a token string first and wraps its
 * result in Resource. Most results are also nullable, so callers must handle null as well as the
 * Resource states.
 */
package com.ixbetec.akshayakalpa.maps.address

import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.interceptor.ProfileFields
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.utils.Resource

interface AddressesRepository {
    suspend fun getUserAddress(token: String): Resource<List<UserAddress>>?
    suspend fun getAddressRequestDetails(token: String, addressId: Int): Resource<UserAddress>?
    suspend fun cancelAddressRequest(token: String, requestId: Int): Resource<Boolean>?

    suspend fun saveUserAddress(token: String, address:  UserAddress): Resource<UserDto>?
    suspend fun getUserAddress(token: String, addressCode: String): Resource<UserAddress>?
    suspend fun deleteUserAddress(token: String, addressId: Int): Resource<Boolean>?
    suspend fun switchToSelectedAddress(token: String, addressId: Int): Resource<Boolean>?
    suspend fun cancelSubscriptionUpdateAddress(token: String, address: UserAddress): Resource<UserDto>?
    suspend fun checkProductAvailability(token: String, productId: Int, addressId: Int): Resource<AddressCheckModel>
    /**
     * Unlike the other address calls, addressId is nullable here, so callers may pass null
     * through.
     */
    suspend fun updateAddressToCart(token: String, addressId: Int?): Resource<Boolean>?

    suspend fun getUserAddressForm(token: String): Resource<ProfileFields>?
    suspend fun getUserAddressEditForm(token: String, addressId: Int, requestType: String): Resource<ProfileFields>
}
