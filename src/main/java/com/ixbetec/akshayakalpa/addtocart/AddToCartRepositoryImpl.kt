/*
 * Each method forwards its arguments to the matching AkApis call and wraps the outcome in a
 * Resource through the shared call helper. Callers get Success with the call's result, or Error
 * with a message, instead of an exception.
 */
package com.ixbetec.akshayakalpa.addtocart

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.cart.repository.CartCount
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * The url each call takes is the endpoint path from ApisList. HttpException is caught before
 * Exception, and IOException (no response at all) gets the connection message.
 */
class AddToCartRepositoryImpl(private val akApis: AkApis) : AddToCartRepository {

    override suspend fun addToCart(url: String, data: AddToCartModel): Resource<AppUpdateBean> =
        call { akApis.addToCart(url, data) }

    override suspend fun updateDeliveryDetails(url: String, values: CartUpdateModel): Resource<Boolean> =
        call { akApis.updateDeliveryDetails(url, values) }

    override suspend fun checkSubscribedStatus(
        url: String, productSkuId: Int,
        frequency: String, addressId: Int
    ): Resource<AddressCheckModel> =
        call { akApis.checkSubscribedStatus(url, productSkuId, frequency, addressId) }

    override suspend fun getCartCount(url: String): Resource<CartCount> =
        call { akApis.getMyCartCount(url) }

    /**
     * Because call is inline, its body is copied into each suspend method, which lets the suspend
     * AkApis calls run inside the lambda.
     */
    private inline fun <T> call(request: () -> T): Resource<T> {
        return try {
            Resource.Success(request())
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // The HTTP status, for example 401 or 500, travels in errorResponseCode, so callers
            // can branch on it while showing a fixed message.
            Resource.Error(
                UiText.DynamicString("Oops! Something went wrong. Please try again."),
                errorResponseCode = e.code()
            )
        } catch (e: Exception) {
            // Any other exception gets the generic resource message and no response code.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
