/*
 * Wraps each call to the AkApis service behind HomeRepository, turning a returned value into
 * Resource.Success and any thrown exception into Resource.Error carrying a UiText. The only state
 * is the injected akApis, so calls do not depend on one another or on call order. Errors fall into
 * three tiers: IOException becomes the could-not-reach-server resource, HttpException becomes a
 * message whose source differs by method, and anything else becomes the generic oops resource. For
 * HttpException, some methods decode the error body, some use the HTTP status message, and some
 * use a fixed English literal.
 */
package com.ixbetec.akshayakalpa.homepage

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.homepage.modles.BottomUpdates
import com.ixbetec.akshayakalpa.homepage.modles.EmptyPackCollectionUpdated
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.homepage.modles.OrdersFilter
import com.ixbetec.akshayakalpa.login.models.CreateTicket
import com.ixbetec.akshayakalpa.login.models.DeviceInfo
import com.ixbetec.akshayakalpa.login.models.EmptyPackCollectionRequest
import com.ixbetec.akshayakalpa.login.models.EmptyPackCollectionStatus
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.subscription.VacationResult
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * Holds no field besides akApis and never changes it after construction, so every method is a
 * single stateless request that maps its outcome.
 */
class HomeRepositoryImp(
    private val akApis : AkApis
) : HomeRepository{
    /**
     * Returns the server's layout list unchanged on success; on an HTTP error it decodes the
     * response error body into a readable message, and on any other failure it returns a string
     * resource.
     */
    override suspend fun getHomeLayouts(url: String): Resource<List<LayoutsInfo>> {
        return try {
            val layoutResponse = akApis.getHomeLayouts(url)
            Resource.Success(data = layoutResponse)
        }catch (e : IOException){
            // Failures before a usable response arrives, such as no connection or a timeout, are
            // thrown by OkHttp as IOException and are reported as the server being unreachable.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            // This nested try keeps a failure while reading or decoding the error body from
            // escaping; such a failure becomes the generic resource in the inner catch instead.
            try {
                // string() reads the whole error body at once; an OkHttp body can be consumed only
                // once, so the text is kept in a variable and both parses work from this copy.
                val response = (e.response()?.errorBody()?.string())
                val gson = Gson()
                // A JSON object body carries error/message; any other body is shown as-is
                val errorMessage = if (!response.isNullOrEmpty()) {
                    try {
                        // Checking the shape first means a body such as [1,2] or a quoted JSON
                        // string is returned raw instead of being forced into ErrorResponse.
                        if (JsonParser.parseString(response).isJsonObject) {
                            val errorResponse = gson.fromJson(response, ErrorResponse::class.java)
                            // error wins over message: {"error":"Invalid","message":"x"} gives
                            // "Invalid", {"message":"Not found"} gives "Not found", and {} gives
                            // null, which falls through to the literal below.
                            errorResponse?.error ?: errorResponse?.message
                        } else {
                            response
                        }
                    } catch (_: JsonSyntaxException) {
                        // Reached when the body is not valid JSON, or when it is an object whose
                        // fields do not fit ErrorResponse, for example {"error":{"code":1}};
                        // either way the raw text is shown.
                        response
                    }
                } else {
                    null
                }

                // An empty body, a missing body or an object with neither field yields null here,
                // so the fixed English literal is shown rather than the string resource used by
                // the catches.
                Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
            }catch (_ : Exception){
                Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
        }catch (_ : Exception){
            // Any exception that is neither IOException nor HttpException, such as a failure
            // converting a successful response, ends here.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * layoutId and layoutCode are forwarded to the API as given; error handling follows the same
     * body-decoding steps as getHomeLayouts.
     */
    override suspend fun getLayoutDetails(
        url: String,
        layoutId: Int,
        layoutCode: String,
    ): Resource<LayoutDetails> {
        return try {
            val layoutResponse = akApis.getLayoutDetails(url,layoutId, layoutCode)
            Resource.Success(data = layoutResponse)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            try {
                val response = (e.response()?.errorBody()?.string())
                val gson = Gson()
                // A JSON object body carries error/message; any other body is shown as-is
                val errorMessage = if (!response.isNullOrEmpty()) {
                    try {
                        if (JsonParser.parseString(response).isJsonObject) {
                            val errorResponse = gson.fromJson(response, ErrorResponse::class.java)
                            errorResponse?.error ?: errorResponse?.message
                        } else {
                            response
                        }
                    } catch (_: JsonSyntaxException) {
                        response
                    }
                } else {
                    null
                }

                Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
            }catch (_ : Exception){
                Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * On an HTTP error the body is not read; only the status line's reason text is shown.
     */
    override suspend fun pauseMySubscription(
        url: String,
        subscriptionId: Int,
    ): Resource<AppUpdateBean> {
        return try {
            val res = akApis.pauseMySubscription(url,subscriptionId)
            Resource.Success(data = res)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            // Retrofit's message() returns the HTTP reason phrase, so a 404 shows as "Not Found"
            // regardless of what the server put in the body.
            Resource.Error(UiText.DynamicString(e.message()))
        }catch (e : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Error mapping matches pauseMySubscription: unreachable server, HTTP reason phrase, or the
     * generic resource.
     */
    override suspend fun resumeMySubscription(
        url: String,
        subscriptionId: Int,
    ): Resource<AppUpdateBean> {
        return try {
            val res = akApis.pauseMySubscription(url,subscriptionId)
            Resource.Success(data = res)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString(e.message()))
        }catch (e : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Any HTTP error, whatever its status or body, becomes the fixed English literal; the body is
     * never read.
     */
    override suspend fun getMyOrders(url: String): Resource<LayoutDetails> {
        return try {
            val ordersResponse = akApis.getMyOrders(url)
            Resource.Success(data = ordersResponse)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * month and year are sent exactly as passed, with no range check here, so a month of 13 would
     * reach the server unchanged.
     */
    override suspend fun getMyOrdersCal(
        url: String,
        month: Int,
        year: Int,
    ): Resource<LayoutDetails> {
        return try {
            val layoutDetailsCal = akApis.getMyOrdersCal(url,month,year)
            Resource.Success(data = layoutDetailsCal)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString(e.message()))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The OrdersFilter object is handed to the API as the request payload; HTTP errors surface as
     * the status reason phrase.
     */
    override suspend fun filterMyOrders(
        url: String,
        ordersFilter: OrdersFilter,
    ): Resource<LayoutDetails> {
        return try {
            val layoutDetails = akApis.filterMyOrders(url,ordersFilter)
            Resource.Success(data = layoutDetails)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString(e.message()))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Like getMyOrders, every HTTP error maps to the same fixed literal, so the caller cannot tell
     * one status from another.
     */
    override suspend fun getMyVacationStatus(url: String): Resource<VacationResult> {
        return try {
            val vacationStatus = akApis.getMyVacationStatus(url)
            Resource.Success(vacationStatus)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Decodes the error body straight into ErrorResponse without first checking its shape, so only
     * a JSON object body produces a server message.
     */
    override suspend fun createTicket(
        url: String,
        createTicket: CreateTicket
    ): Resource<VacationResult> {
        return try {
            val ticketResult = akApis.createTicket(url,createTicket)
            Resource.Success(ticketResult)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            try {
                val gson = Gson()
                // When the response has no error body, the !! throws a NullPointerException, which
                // lands in the inner catch; a plain-text body makes fromJson throw there too, so
                // this method never shows raw body text.
                val errorMessageDto = gson.fromJson(
                    e.response()?.errorBody()!!.charStream(),
                    object : TypeToken<ErrorResponse>() {}.type
                ) as ErrorResponse?
                Resource.Error(UiText.DynamicString(errorMessageDto?.error ?: errorMessageDto?.message ?: "Oops! Something went wrong. Please try again."))
            }catch (_ : Exception){
                Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Returns the collection status object on success; HTTP errors of any kind map to the fixed
     * literal.
     */
    override suspend fun getEmptyPackCollectionStatus(url: String): Resource<EmptyPackCollectionStatus> {
        return try {
            val emptyPackCollectionStatus = akApis.getEmptyPackCollectionStatus(url)
            Resource.Success(data = emptyPackCollectionStatus)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Calls akApis.saveEmptyPackCOllectionInfo with the request object unchanged; the saved result
     * comes back inside Resource.Success.
     */
    override suspend fun saveEmptyPackCollectionInfo(
        url: String,
        emptyPackCollectionRequest: EmptyPackCollectionRequest
    ): Resource<EmptyPackCollectionUpdated> {
        return try {
            val emptyPackCollectionInfo = akApis.saveEmptyPackCOllectionInfo(url,emptyPackCollectionRequest)
            Resource.Success(data = emptyPackCollectionInfo)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The Boolean from the server is passed through as is, so callers must check both the Resource
     * type and the value; HTTP errors show the reason phrase.
     */
    override suspend fun resetDefaultAddress(url: String): Resource<Boolean> {
        return try {
            val defaultAddress = akApis.resetDefaultAddress(url)
            Resource.Success(data = defaultAddress)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString(e.message()))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The device and currentVersion are sent as strings exactly as given. Any comparison happens on
     * the server side of this call.
     */
    override suspend fun checkAppUpdate(
        url: String,
        device: String,
        currentVersion: String
    ): Resource<AppUpdateBean> {
        // Any HTTP error is reported through its reason phrase rather than a decoded body.
        return try {
            val updateCheck = akApis.checkAppUpdate(url, device, currentVersion)
            Resource.Success(data = updateCheck)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString(e.message()))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Uses the same body-decoding steps as getHomeLayouts, so a server JSON error such as
     * {"message":"Maintenance"} reaches the user verbatim.
     */
    override suspend fun getBottomUpdates(url: String): Resource<List<BottomUpdates>> {
        return try {
            val bottomUpdates = akApis.getBottomUpdates(url)
            Resource.Success(data = bottomUpdates)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            try {
                val response = (e.response()?.errorBody()?.string())
                val gson = Gson()
                // A JSON object body carries error/message; any other body is shown as-is
                val errorMessage = if (!response.isNullOrEmpty()) {
                    try {
                        if (JsonParser.parseString(response).isJsonObject) {
                            val errorResponse = gson.fromJson(response, ErrorResponse::class.java)
                            errorResponse?.error ?: errorResponse?.message
                        } else {
                            response
                        }
                    } catch (_: JsonSyntaxException) {
                        response
                    }
                } else {
                    null
                }

                Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
            }catch (_ : Exception){
                Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Returns the menu entries as GenericListResponse items; an HTTP error goes through the same
     * body decoding, falling back to the literal when the body gives no message.
     */
    override suspend fun getBottomMenu(url: String): Resource<List<GenericListResponse>> {
        return try {
            val bottomMenu = akApis.getBottomMenu(url)
            Resource.Success(data = bottomMenu)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            try {
                val response = (e.response()?.errorBody()?.string())
                val gson = Gson()
                // A JSON object body carries error/message; any other body is shown as-is
                val errorMessage = if (!response.isNullOrEmpty()) {
                    try {
                        if (JsonParser.parseString(response).isJsonObject) {
                            val errorResponse = gson.fromJson(response, ErrorResponse::class.java)
                            errorResponse?.error ?: errorResponse?.message
                        } else {
                            response
                        }
                    } catch (_: JsonSyntaxException) {
                        response
                    }
                } else {
                    null
                }

                Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
            }catch (_ : Exception){
                Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * code is forwarded with url to select which reason list the server returns; errors are
     * decoded from the body like getBottomMenu.
     */
    override suspend fun getReasons(
        url: String,
        code: String
    ): Resource<List<GenericListResponse>> {
        return try {
            val reasons = akApis.getReasons(url, code)
            Resource.Success(data = reasons)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            try {
                val response = (e.response()?.errorBody()?.string())
                val gson = Gson()
                // A JSON object body carries error/message; any other body is shown as-is
                val errorMessage = if (!response.isNullOrEmpty()) {
                    try {
                        if (JsonParser.parseString(response).isJsonObject) {
                            val errorResponse = gson.fromJson(response, ErrorResponse::class.java)
                            errorResponse?.error ?: errorResponse?.message
                        } else {
                            response
                        }
                    } catch (_: JsonSyntaxException) {
                        response
                    }
                } else {
                    null
                }

                Resource.Error(UiText.DynamicString(errorMessage ?: "Oops! Something went wrong. Please try again."))
            }catch (_ : Exception){
                Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }


    /**
     * The DeviceInfo payload is sent unchanged and the server's Boolean is returned; every HTTP
     * error maps to the fixed literal, so status details are lost.
     */
    override suspend fun saveDeviceInfo(url: String, deviceInfo: DeviceInfo): Resource<Boolean> {
        return try {
            val device = akApis.saveDeviceInfo(url,deviceInfo)
            Resource.Success(data = device)
        }catch (e : IOException){
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e : HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        }catch (_ : Exception){
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
