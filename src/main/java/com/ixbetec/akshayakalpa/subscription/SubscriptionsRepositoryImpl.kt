package com.ixbetec.akshayakalpa.subscription

import android.util.Log

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText

import java.io.IOException

import retrofit2.HttpException

/**
 * Wraps each AkApis call in a Resource, so callers branch on Success or Error instead of catching
 * exceptions. Every method maps failures the same way: no connection, HTTP error status, or
 * anything else.
 */
class SubscriptionsRepositoryImpl(private val akApis: AkApis) : SubscriptionsRepository {
    override suspend fun addVacation(
        token: String,
        subscriptionsModel: SubscriptionsModel
    ): Resource<VacationResult> {
      // The catch order matters. IOException and HttpException must come before Exception, or the
      // general branch would take them and every failure would show the generic message.
      return try {
          Resource.Success(akApis.addVacation(token,subscriptionsModel))
      }catch (e: IOException) {
          Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
      } catch (e: HttpException) {
          Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
      } catch (e: Exception) {
          Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
      }
    }

    /**
     * The id and token go straight to the API. Nothing is checked here, so the server decides how
     * to handle an invalid id.
     */
    override suspend fun endVacation(token: String, id: Int): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.endVacation(token,id))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getAddressSubscriptions(
        token: String,
        addressId: String
    ): Resource<List<SubscribeAddressModel>> {
        return try {
            Resource.Success(akApis.getAddressSubscriptions(token,addressId))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getCityNextOrderDate(token: String, cityId: Int): Resource<NextDelivery> {
        return try {
            Resource.Success(akApis.getCityNextOrderDate(token,cityId))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            // This is the only method that logs its unexpected failures. A null exception message
            // is logged as the text "null".
            Log.e("getCityNextOrderDate",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getMyActiveVacationStatus(token: String): Resource<NextDelivery> {
        return try {
            Resource.Success(akApis.getMyActiveVacationStatus(token))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The list comes straight from the API. An empty list is still returned as Success.
     */
    override suspend fun getMyVacations(token: String): Resource<List<SubscriptionsModel>> {
        return try {
            Resource.Success(akApis.getMyVacations(token))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getSubscriptionCountsByAddress(token: String
    ): Resource<List<SubscriptionsModel>> {
        return try {
            Resource.Success(akApis.getSubscriptionCountsByAddress(token))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The id names the subscription, and the model carries the pause details. Both go to the API
     * unchanged.
     */
    override suspend fun managePauseSubscription(
        token: String,
        id: Int,
        subscriptionsModel: SubscriptionsModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.managePause(token,id,subscriptionsModel))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun manageVacation(
        token: String,
        id: Int,
        subscriptionsModel: SubscriptionsModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.manageVacation(token,id,subscriptionsModel))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * This takes a SubscribeAddressModel instead of a SubscriptionsModel, and so does
     * updateSubscription below.
     */
    override suspend fun modifyDayOrder(
        token: String,
        id: Int,
        subscribeAddressModel: SubscribeAddressModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.modifyDayOrder(token,id,subscribeAddressModel))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun pauseSubscription(
        token: String,
        subscriptionsModel: SubscriptionsModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.pauseSubscription(token,subscriptionsModel))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun resumeSubscription(token: String, id: Int): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.resumeSubscription(token,id))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun stopSubscription(
        token: String,
        subscriptionsModel: SubscriptionsModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.stopSubscription(token,subscriptionsModel))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun updateSubscription(
        token: String,
        id: Int,
        subscribeAddressModel: SubscribeAddressModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.updateSubscription(token,id,subscribeAddressModel))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
