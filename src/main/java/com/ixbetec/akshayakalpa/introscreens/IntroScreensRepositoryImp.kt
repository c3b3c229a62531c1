/*
 * Calls AkApis for each repository method and turns the outcome into a Resource: the parsed body
 * on success, or an error with user-facing text. IOException, Retrofit's HttpException and any
 * other Exception each map to their own message. Only getGuestToken reads the HTTP error body to
 * pass on the server's own message; the other two methods use fixed text.
 */
package com.ixbetec.akshayakalpa.introscreens

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.Languages
import com.ixbetec.akshayakalpa.utils.ErrorResponse
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText
import retrofit2.HttpException
import java.io.IOException

class IntroScreensRepositoryImp (
    private val akApis: AkApis
):IntroScreensRepository{

    override suspend fun getAppLanguages(url: String): Resource<List<Languages>> {
        try {
            return Resource.Success(
                data = akApis.getAppLanguages(url)
            )
        }catch (e: IOException){
            // I/O failures during the call, such as having no connection, land here.
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }
        catch (e: HttpException){
            return Resource.Error(
                uiText = UiText.DynamicString("Oops! Something went wrong. Please try again.")
            )
        }
        catch (e: Exception){
            // Catches whatever the two clauses above miss. It must stay last, since an earlier
            // Exception clause would take those cases first.
            return Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    override suspend fun getGuestToken(url: String, guestKey: String): Resource<UserDto> {
        try {
            return Resource.Success(
                data = akApis.getGuestToken(url, guestKey)
            )
        }
        catch (e: IOException){
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }
        catch (e: HttpException) {
            // Reads the raw error body of the failed response to find the server's own message.
            val errorBody = e.response()?.errorBody()!!

            val gson = Gson()

            val type = object : TypeToken<ErrorResponse>() {}.type
            // A body that is not valid ErrorResponse JSON yields null instead of throwing, so the
            // fallback below still applies.
            val errorResponse: ErrorResponse? = try {
                gson.fromJson(errorBody.charStream(), type)
            } catch (parseError: Exception) {
                null
            }

            // Prefers error, then message, then the fixed text. For example, an ErrorResponse with
            // error null and message "Invalid key" gives "Invalid key", and an unparsed body gives
            // the fixed text.
            val errorMessage = errorResponse?.error
                ?: errorResponse?.message
                ?: "Oops! Something went wrong. Please try again."

            return Resource.Error(
                uiText = UiText.DynamicString(errorMessage)
            )
        }
        catch (e: Exception){
            return Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * The screens come in the language of the AK-Language header that AkInterceptor adds. HTTP
     * errors give a fixed message here, without reading the error body.
     */
    override suspend fun getWelcomeScreens(url: String): Resource<IntroScreensModel> {
        try {
            return Resource.Success(
                data = akApis.getWelcomeScreens(url)
            )
        }catch (e: IOException){
            return Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }
        catch (e: HttpException){
            return Resource.Error(
                uiText = UiText.DynamicString("Oops! Something went wrong. Please try again.")
            )
        }
        catch (e: Exception){
            return Resource.Error(
                uiText = UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

}
