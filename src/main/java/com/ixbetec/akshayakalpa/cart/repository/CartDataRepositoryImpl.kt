/*
 * Wraps each cart call on the AkApis client in a try/catch that turns the outcome into a Resource.
 * A value the API returns becomes Resource.Success, and a thrown exception becomes Resource.Error
 * carrying a UiText for display. Every method uses the same catch order: IOException, then
 * Retrofit's HttpException, then any other Exception. Only the HttpException branch differs. Some
 * methods use a fixed message, deleteProductFromCart reads an ErrorResponse from the error body,
 * and the three methods returning CartUpdateResponce parse the body into that type. No state is
 * kept between calls beyond the injected akApis.
 */
package com.ixbetec.akshayakalpa.cart.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.CartUpdateResponce
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * Each method passes its url and arguments straight to the AkApis call of the same purpose.
 */
class CartDataRepositoryImpl(private val akApis: AkApis) :
    CartDataRepository {
    /**
     * On failure the Resource.Error carries only uiText, so callers get no status code or server
     * message.
     */
    override suspend fun getCartData(url: String): Resource<CartData> {
        return try {
            val data = akApis.getMyCart(url)
            Resource.Success(data)
        } catch (e: IOException) {
            val uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(uiText = uiText)
        } catch (e: HttpException) {
            val message = "Oops! Something went wrong. Please try again."
            val uiText = UiText.DynamicString(message)
            Resource.Error(uiText = uiText)
        } catch (e: Exception) {
            val uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(uiText = uiText)
        }
    }

    /**
     * The Boolean the API returns is passed through unchanged.
     */
    override suspend fun clearMyCart(url: String): Resource<Boolean> {
        return try {
            val result = akApis.clearMyCart(url)
            Resource.Success(result)
        } catch (e: IOException) {
            val uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(uiText = uiText)
        } catch (e: HttpException) {
            val message = "Oops! Something went wrong. Please try again."
            val uiText = UiText.DynamicString(message)
            Resource.Error(uiText = uiText)
        } catch (e: Exception) {
            val uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(uiText = uiText)
        }
    }


    override suspend fun deleteProductFromCart(url: String, productId: Int): Resource<Boolean> {
        return try {
            val result = akApis.deleteProductFromCart(url, productId)
            Resource.Success(result)
        } catch (e: IOException) {
            val uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(uiText = uiText)
        } catch (e: HttpException) {
            // TypeToken gives Gson the reflective Type of ErrorResponse to build.
            val type = object : TypeToken<ErrorResponse>() {}.type
            // Parsing is guarded on its own, so any failure while reading or parsing the error
            // body yields null instead of escaping to the outer Exception catch.
            val response: ErrorResponse? = try {
                Gson().fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type)
            } catch (ex: Exception) {
                null
            }
            // Prefers the parsed error field, then message, then the fixed text. For example, a
            // body whose error is null but whose message is set yields that message.
            val message = response?.error
                ?: response?.message
                ?: "Oops! Something went wrong. Please try again."
            val uiText = UiText.DynamicString(message)
            Resource.Error(uiText = uiText)
        } catch (e: Exception) {
            val uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(uiText = uiText)
        }
    }

    /**
     * Keyed by a cart item id rather than a product id. HTTP failures get only the fixed message,
     * without reading the body.
     */
    override suspend fun deleteCartItem(url: String, cartItemId: Int): Resource<Boolean> {
        return try {
            val result = akApis.deleteCartItem(url, cartItemId)
            Resource.Success(result)
        } catch (e: IOException) {
            val uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(uiText = uiText)
        } catch (e: HttpException) {
            val message = "Oops! Something went wrong. Please try again."
            val uiText = UiText.DynamicString(message)
            Resource.Error(uiText = uiText)
        } catch (e: Exception) {
            val uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(uiText = uiText)
        }
    }

    /**
     * cartData is handed to the API as the order to place.
     */
    override suspend fun placeOrder(
        url: String,
        cartData: CartData
    ): Resource<CartUpdateResponce> {
        return try {
            val responce = akApis.placeOrder(url, cartData)
            Resource.Success(responce)
        } catch (e: IOException) {
            val uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(uiText = uiText)
        } catch (e: HttpException) {
            // Try to parse the backend's JSON
            val json = e.response()?.errorBody()?.string()
            // The body is read once into json. Gson returns null for a null json string, and a
            // body that cannot be mapped to CartUpdateResponce throws and is turned into null
            // here.
            val errorBody = try {
                Gson().fromJson(json, CartUpdateResponce::class.java)
            } catch (ex: Exception) {
                null
            }

            // When parsing yields nothing, a CartUpdateResponce is built from the HTTP status. For
            // example, a 409 becomes statusCode "409", with message set from e.message().
            val errorResponse = errorBody ?: CartUpdateResponce().apply {
                statusCode = e.code().toString()
                message = e.message()
            }

            // Both fields come from the same message. If it is null, uiText falls back to "Please
            // try again" while message stays null.
            Resource.Error(
                uiText = UiText.DynamicString(errorResponse.message ?: "Please try again"),
                message = errorResponse.message
            )
        } catch (e: Exception) {
            val uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(uiText = uiText)
        }
    }

    /**
     * Follows the same HttpException handling as placeOrder, so a server explanation in the error
     * body reaches the caller.
     */
    override suspend fun removeUnAvailableItemsFromCart(url: String): Resource<CartUpdateResponce> {
        return try {
            val responce = akApis.removeUnAvailableItemsFromCart(url)
            Resource.Success(responce)
        } catch (e: IOException) {
            val uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(uiText = uiText)
        } catch (e: HttpException) {
            // Try to parse the backend's JSON
            val json = e.response()?.errorBody()?.string()
            val errorBody = try {
                Gson().fromJson(json, CartUpdateResponce::class.java)
            } catch (ex: Exception) {
                null
            }

            val errorResponse = errorBody ?: CartUpdateResponce().apply {
                statusCode = e.code().toString()
                message = e.message()
            }

            Resource.Error(
                uiText = UiText.DynamicString(errorResponse.message ?: "Please try again"),
                message = errorResponse.message
            )
        } catch (e: Exception) {
            val uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(uiText = uiText)
        }
    }

    /**
     * Also follows placeOrder's error handling. A successful CartUpdateResponce is returned as is,
     * without inspecting its statusCode.
     */
    override suspend fun checkStockAvailability(url: String): Resource<CartUpdateResponce> {
        return try {
            val responce = akApis.checkStockAvailability(url)
            Resource.Success(responce)
        } catch (e: IOException) {
            val uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(uiText = uiText)
        } catch (e: HttpException) {
            // Try to parse the backend's JSON
            val json = e.response()?.errorBody()?.string()
            val errorBody = try {
                Gson().fromJson(json, CartUpdateResponce::class.java)
            } catch (ex: Exception) {
                null
            }

            val errorResponse = errorBody ?: CartUpdateResponce().apply {
                statusCode = e.code().toString()
                message = e.message()
            }

            Resource.Error(
                uiText = UiText.DynamicString(errorResponse.message ?: "Please try again"),
                message = errorResponse.message
            )
        } catch (e: Exception) {
            val uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(uiText = uiText)
        }
    }


}
