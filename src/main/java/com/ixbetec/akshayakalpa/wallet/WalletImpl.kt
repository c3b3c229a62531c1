/*
 * Turns each wallet, payment gateway and AutoPay call on AkApis into a Resource, so callers get a
 * success or error value and do not have to handle exceptions thrown by IO, HTTP or other
 * Exception failures. Each suspend method passes its url, and any request body or value, straight
 * to the AkApis method of the same name and wraps the reply in Resource.Success. Failures are
 * sorted by catch order. IOException gives a localized "couldn't reach server" resource.
 * HttpException usually gives the server's own message, read from an ErrorResponse body. Any other
 * Exception gives a generic localized resource. The methods read no state besides akApis, so they
 * can be called in any order and concurrently.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.login.models.AutoPayRechargeOption
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * akApis is the only dependency, and every method below uses it. Outcomes are reported through
 * Resource values rather than thrown, so the surrounding code only needs to check for Success or
 * Error.
 */
class WalletImpl(private val akApis: AkApis):WalletRepository {
    override suspend fun addToWallet(
        url: String,
        paymentGatewayRequest: PaymentGatewayRequest
    ): Resource<PaymentGatewayResponse> {
        // try is used as an expression here: whichever branch finishes, whether the try body or
        // one of the catch blocks, supplies the Resource that is returned.
        return try {
            val response =  akApis.addToWallet(url, paymentGatewayRequest)
            // The response is wrapped exactly as AkApis returned it, with no validation or null
            // check at this level.
            Resource.Success(response)
        }catch (e : IOException)
        {
            // Network-level failures such as an unreachable host or a broken connection arrive as
            // IOException. They are reported with a string resource, so the message is resolved in
            // the user's locale later.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            // A new Gson instance is built only on this failure path. The anonymous TypeToken
            // subclass keeps the full ErrorResponse type for parsing.
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // The error body's character stream can be read only once. If parsing throws,
            // runCatching turns the failure into null instead of letting it escape the catch
            // block.
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            // The server's "error" field takes priority, then "message", then fixed English text.
            // For example, a body of {"message":"Limit exceeded"} with no "error" field yields
            // "Limit exceeded". An empty or unreadable body falls through to the fixed text.
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            // This catch-all comes last so that the IOException and HttpException branches get the
            // first match. Anything else is shown with a generic localized message.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun cancelAutoRecharge(url: String): Resource<Boolean> {
        return try {
            // The server's Boolean is wrapped as-is, so a false reply is still a Success. Callers
            // must inspect the value to know whether the cancellation took effect.
            val response =  akApis.cancelAutoRecharge(url)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun createPaymentOrderId(
        url: String,
        paymentGateway: PaymentGateway
    ): Resource<PaymentGateway> {
        return try {
            // The PaymentGateway passed in is sent as the request body. The PaymentGateway
            // returned is the server's reply, not the caller's object.
            val response =  akApis.createPaymentOrderId(url,paymentGateway)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getActivePaymentGateway(url: String): Resource<PaymentGateway> {
        return try {
            // This is a read-only lookup with the same three-way error mapping as addToWallet.
            val response =  akApis.getActivePaymentGateway(url)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * This method differs from the others in two ways: it has a dedicated JsonSyntaxException
     * branch, and it parses the HTTP error body inside a nested try instead of runCatching.
     */
    override suspend fun getAutoPayDetails(url: String): Resource<PaymentGateway> {
        return try {
            val response =  akApis.getAutoPayDetails(url)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e: JsonSyntaxException) {
            // Handle JSON syntax errors
            val error = "Oops! Something went wrong. Please try again."
            // JsonSyntaxException is not an IOException. Without this branch it would reach the
            // final catch and produce the resource message; here it yields the literal English
            // text as a DynamicString instead.
            Resource.Error(UiText.DynamicString(error))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type

            // If Gson throws on a malformed error body, the inner catch returns the same fixed
            // text. So this branch behaves like the runCatching form used elsewhere.
            try {
                val errResponse: ErrorResponse? = gson.fromJson(e.response()?.errorBody()?.charStream(), type)
                val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
                Resource.Error(UiText.DynamicString(error))
            } catch (e:Exception)
            {
                val error = "Oops! Something went wrong. Please try again."
                Resource.Error(UiText.DynamicString(error))
            }

        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The result type allows a null payload, so a Success here may carry no recharge options at
     * all.
     */
    override suspend fun getAutoPayRechargeOptions(url: String): Resource<AutoPayRechargeOption?> {
        return try {
            val response =  akApis.getAutoPayRechargeOptions(url)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            // For this call the HTTP error body is not read; every HTTP failure shows the same
            // fixed text, whatever the server sent.
            val error = "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
    val jsonString = """
{
  "rechargeOptions": [
    {
      "id": 300,
      "value": "1000",
      "identifierType": "AutoPay_Recharge_Options",
      "default": true
    },
    {
      "id": 301,
      "value": "1500",
      "identifierType": "AutoPay_Recharge_Options",
      "default": false
    },
   
  ],
  "infoTexts": [
    {
      "title": "Never miss a delivery",
      "description": "Enjoy uninterrupted service as your wallet automatically tops up when low.",
      "identifierType": "AutoPay_Info_Texts1",
      "imagePath": "https://assets.example/AutoPayTypeIcons/never_miss_a_delivery.png"
    },
    {
      "title": "Safe and secure",
      "description": "Stay protected with bank-grade security while making payments.",
      "identifierType": "AutoPay_Info_Texts2",
      "imagePath": "https://assets.example/AutoPayTypeIcons/safe_and_secure.png"
    },
    {
      "title": "Cancel anytime",
      "description": "You can cancel the AutoPay setup anytime from the Wallet page.",
      "identifierType": "AutoPay_Info_Texts3",
      "imagePath": "https://assets.example/AutoPayTypeIcons/cancel_anytime.png"
    }
  ],
  "labelTexts": [
    {
      "title": "Recharge amount",
      "description": "Recharge amount label for the input field",
      "identifierType": "AutoPay_UI_Texts1"
    },
    {
      "title": "AutoPay will trigger when balance is below",
      "description": "Threshold label for triggering AutoPay",
      "identifierType": "AutoPay_UI_Texts2"
    }
  ]
}
""".trimIndent()


    override suspend fun getMyWalletBalance(url: String): Resource<WalletResponse> {
        return try {
            // The balance reply is wrapped as-is. As with the recharge options call, HTTP errors
            // here ignore the server's body.
            val response =  akApis.getMyWalletBalance(url)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val error = "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            e.toString()
            // Unexpected exceptions end in the generic localized message, with no detail from the
            // exception reaching the caller.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getPaymentTypeDetails(
        url: String,
        paymentType: String
    ): Resource<PaymentOption> {
        return try {
            // paymentType is forwarded unchanged alongside the url. Any checking of its value is
            // left to AkApis or the server.
            val response =  akApis.getPaymentTypeDetails(url, paymentType)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getRechargeOptions(url: String): Resource<List<GenericListResponse>> {
        return try {
            // The list is passed through as returned, so an empty list is a Success, not an Error.
            val response =  akApis.getRechargeOptions(url)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }catch (e: HttpException){
            val error = "Oops! Something went wrong. Please try again."
            // This is the same fixed-text HTTP handling as the balance and recharge-option calls,
            // so server error details are dropped here too.
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getWalletRechargeOffers(url: String): Resource<WalletResponse> {
        return try {
            // This call returns the same WalletResponse type as getMyWalletBalance, but unlike
            // that method it surfaces the server's HTTP error text.
            val response =  akApis.getWalletRechargeOffers(url)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun registerForAutoPay(
        url: String,
        paymentGateway: PaymentGateway
    ): Resource<PaymentGateway> {
        return try {
            // The PaymentGateway is sent as the request body, and the server's PaymentGateway
            // reply is wrapped as-is.
            val response =  akApis.registerForAutoPay(url, paymentGateway)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun setWalletLowNotifyLimit(url: String, lowLimit: Int): Resource<Boolean> {
        return try {
            // lowLimit is forwarded without any range check. Zero or negative values reach the
            // server, and only its reply or HTTP error decides the outcome.
            val response =  akApis.setWalletLowNotifyLimit(url, lowLimit)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun updateAutoPayToken(
        url: String,
        paymentGatewayRequest: PaymentGatewayRequest
    ): Resource<AutoPaymentGatewayResponse> {
        return try {
            // This call takes the same PaymentGatewayRequest as addToWallet, but its reply is
            // parsed as AutoPaymentGatewayResponse.
            val response =  akApis.updateAutoPayToken(url, paymentGatewayRequest)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun updateLowLimitValue(url: String, value: Int): Resource<Boolean> {
        return try {
            // The value is sent as-is. The Boolean reply is wrapped without inspection, so a false
            // reply still arrives as Success.
            val response =  akApis.updateLowLimitValue(url, value)
            Resource.Success(response)
        }catch (e : IOException)
        {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException){
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // Here too the error body is consumed once. A null or unparsable result leads to the
            // fixed fallback text on the next line.
            val errResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()?.charStream(), type) }.getOrNull()
            val error = errResponse?.error?: errResponse?.message?: "Oops! Something went wrong. Please try again."
            Resource.Error(UiText.DynamicString(error))
        }catch (e:Exception)
        {
            // This final catch-all matches the other methods, so every call in this class ends
            // with the same generic message for unexpected exceptions.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
