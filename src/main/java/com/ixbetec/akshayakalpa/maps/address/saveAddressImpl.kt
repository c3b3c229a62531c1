/*
 * Wraps address-related calls on AkApis so that each one returns a Resource instead of throwing.
 * Each method forwards its arguments unchanged, then wraps the decoded response in
 * Resource.Success. Failures are sorted in a fixed order: IOException becomes the
 * couldn't-reach-server resource, HttpException becomes a fixed text or a server-supplied message,
 * and any other exception becomes the generic oops resource. The only state is the injected AkApis
 * instance, so the methods are independent and need no call order. Two methods read the HTTP error
 * body with Gson so a server message can reach the user.
 */
package com.ixbetec.akshayakalpa.maps.address

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.interceptor.ProfileFields
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * Implements AddressesRepository by delegating each call to akApis. It holds no cache or mutable
 * fields, so concurrent coroutines only share the AkApis instance.
 */
class saveAddressImpl(
    private val akApis: AkApis
) : AddressesRepository {



    /**
     * The result is the UserDto the API returns after saving. Callers get the updated user rather
     * than only the saved address.
     */
    override suspend fun saveUserAddress(accessToken: String, address: UserAddress): Resource<UserDto> {
        return try {

            // accessToken is passed through as given. This class never checks it.
            val user: UserDto = akApis.saveUserAddress(accessToken, address)
            Resource.Success(user)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: retrofit2.HttpException) {
            // HttpException is a RuntimeException rather than an IOException, so it reaches this
            // clause only for non-2xx responses. The text here is a literal rather than a string
            // resource.
            Resource.Error(
                UiText.DynamicString("Oops! Something went wrong. Please try again.")
            )
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Returns the field description for a new-address form as ProfileFields. Error mapping matches
     * saveUserAddress.
     */
    override suspend fun getUserAddressForm(accessToken: String): Resource<ProfileFields> {
        return try {

            val response = akApis.getUserAddressForm(accessToken)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: retrofit2.HttpException) {
            Resource.Error(
                UiText.DynamicString("Oops! Something went wrong. Please try again.")
            )
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * requestType is forwarded untouched together with addressId. This method never reads or
     * validates either value.
     */
    override suspend fun getUserAddressEditForm(
        accessToken: String,
        addressId: Int,
        requestType: String
    ): Resource<ProfileFields> {
        return try {

            val response = akApis.getUserAddressEditForm(accessToken, addressId, requestType)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: retrofit2.HttpException) {
            Resource.Error(
                UiText.DynamicString("Oops! Something went wrong. Please try again.")
            )
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The Boolean is the API's own success flag. Resource.Success(false) therefore means the call
     * completed but the server reported false, which callers must tell apart from Resource.Error.
     */
    override suspend fun deleteUserAddress(accessToken: String, addressId: Int): Resource<Boolean> {
        return try {

            val response: Boolean = akApis.deleteUserAddress(accessToken, addressId)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: retrofit2.HttpException) {
            Resource.Error(
                UiText.DynamicString("Oops! Something went wrong. Please try again.")
            )
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Fetches every saved address for the token. An empty list from the API is returned as a
     * Success with no entries, not as an error.
     */
    override suspend fun getUserAddress(accessToken: String): Resource<List<UserAddress>> {
        return try {

            val response: List<UserAddress> = akApis.getUserAddress(accessToken)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * This overload takes addressId as a String, while the other address calls take Int.
     */
    override suspend fun getUserAddress(accessToken: String, addressId: String): Resource<UserAddress> {
        // Unlike the sibling methods, the HTTP branch below shows the server's status text instead
        // of the fixed sentence.
        return try {

            val response: UserAddress = akApis.getUserAddres(accessToken, addressId)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: retrofit2.HttpException) {

            // HttpException.message() is the HTTP reason phrase. For example, a 404 response shows
            // "Not Found" to the user.
            Resource.Error(UiText.DynamicString(e.message()))
        } catch (e: Exception) {

            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * addressId may be null, and null is passed straight to the API. Any meaning of a null id is
     * left to the server.
     */
    override suspend fun updateAddressToCart(accessToken: String, addressId: Int?): Resource<Boolean> {
        return try {

            val response: Boolean = akApis.updateAddressToCart(accessToken, addressId)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * A Boolean result behaves as in deleteUserAddress: false is still a Success.
     */
    override suspend fun switchToSelectedAddress(accessToken: String, addressId: Int): Resource<Boolean> {
        return try {

            val response: Boolean = akApis.switchToSelectedAddress(accessToken, addressId)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The result tells whether productId can be served at addressId. On HTTP errors the body is
     * decoded into the same AddressCheckModel type to pull out a message.
     */
    override suspend fun checkProductAvailability(
        accessToken: String,
        productId: Int,
        addressId: Int
    ): Resource<AddressCheckModel> {
        return try {

            val response = akApis.checkProductAvailability(accessToken, productId, addressId)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: retrofit2.HttpException) {
            // A new Gson is created on each failure. This keeps the parsing local to this branch
            // and adds no shared state to the class.
            val gson = Gson()
            val type = object : TypeToken<AddressCheckModel>() {}.type
            // If the body is missing or unreadable, Gson yields null or the model has no message,
            // the Elvis operator falls back to the fixed text.
            val errorResponse: AddressCheckModel? = try {
                // errorBody() can be read only once. charStream() consumes it here, so nothing
                // later can read the body again. For example, a body of {"message":"Not
                // deliverable here"} becomes that text in the returned error.
                e.response()?.errorBody()?.let { gson.fromJson<AddressCheckModel>(it.charStream(), type) }
            } catch (ex: Exception) {
                null
            }

            Resource.Error(
                UiText.DynamicString(
                    errorResponse?.message
                        ?: "Oops! Something went wrong. Please try again."
                )
            )

        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }



    /**
     * Fetches the address attached to a pending request by its id. Failures map the same way as in
     * getUserAddress.
     */
    override suspend fun getAddressRequestDetails(accessToken: String, addressId: Int): Resource<UserAddress> {
        return try {

            val response: UserAddress = akApis.getAddressRequestDetails(accessToken, addressId)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * requestId identifies the request, not the address. Success(false) again means the server
     * answered but did not report success.
     */
    override suspend fun cancelAddressRequest(accessToken: String, requestId: Int): Resource<Boolean> {
        return try {

            val response: Boolean = akApis.cancelAddressRequest(accessToken, requestId)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: HttpException) {

            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))

        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Sends the address along with cancelling the subscription and returns the updated UserDto.
     * Error bodies are decoded as ErrorResponse rather than AddressCheckModel.
     */
    override suspend fun cancelSubscriptionUpdateAddress(accessToken: String, address: UserAddress): Resource<UserDto> {
        return try {

            val user: UserDto = akApis.cancelSubscriptionUpdateAddress(accessToken, address)
            Resource.Success(user)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))

        } catch (e: retrofit2.HttpException) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // A missing or unreadable body, a null ErrorResponse or a missing message falls back
            // to the fixed text.
            val errorResponse: ErrorResponse? = try {
                // The body is consumed by charStream() in the same way as in
                // checkProductAvailability. A body such as {"message":"Subscription already
                // cancelled"} surfaces that exact text.
                e.response()?.errorBody()?.let { gson.fromJson<ErrorResponse>(it.charStream(), type) }
            } catch (ex: Exception) {
                null
            }

            Resource.Error(
                UiText.DynamicString(
                    errorResponse?.message ?: "Oops! Something went wrong. Please try again."
                )
            )


        } catch (e: Exception) {
            // Any failure outside the HTTP and IO cases, including a conversion failure of the
            // success body, ends here with the generic resource.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))

        }
    }
}
