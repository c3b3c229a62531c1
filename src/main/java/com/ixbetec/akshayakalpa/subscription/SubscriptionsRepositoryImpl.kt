/*
 * Turns each subscription and vacation call on AkApis into a Resource, so callers get either
 * Resource.Success holding the parsed response or Resource.Error holding a UiText message, never a
 * thrown exception from these calls. Each override passes its url and arguments unchanged to the
 * matching AkApis suspend function and sorts failures into three cases. An IOException becomes the
 * couldn't-reach-server string resource, Retrofit's HttpException becomes a literal apology
 * string, and any other Exception becomes the generic oops string resource. The class keeps no
 * state besides the injected AkApis, so the calls need no order and each one stands alone.
 */
package com.ixbetec.akshayakalpa.subscription

import android.util.Log

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.api.AkApis
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.UiText

import java.io.IOException

import retrofit2.HttpException

/**
 * Holds only the AkApis passed in; the url for each request comes from the caller on every call
 * and is not stored here.
 */
class SubscriptionsRepositoryImpl(private val akApis: AkApis) : SubscriptionsRepository {
    /**
     * Sends the whole SubscriptionsModel as the payload for a new vacation and wraps the returned
     * VacationResult as it is, without looking at its contents.
     */
    override suspend fun addVacation(
        url: String,
        subscriptionsModel: SubscriptionsModel
    ): Resource<VacationResult> {
      // The catch clauses are tried from top to bottom, so the two specific exception types must
      // stay above Exception; with Exception first, every failure would show the generic message.
      return try {
          Resource.Success(akApis.addVacation(url,subscriptionsModel))
      }catch (e: IOException) {
          // Network-level failures, such as no connection or a socket timeout, arrive as
          // IOException and map to the couldn't-reach-server text.
          Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
      } catch (e: HttpException) {
          // HttpException means a response came back with a non-success status; its code and body
          // are dropped, and the user sees a fixed literal instead of a string resource, so this
          // text does not follow the app's translations.
          Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
      } catch (e: Exception) {
          // Anything else, for example a body that cannot be converted into VacationResult, falls
          // through to the generic string resource.
          Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
      }
    }

    /**
     * The id and url go straight to the API. Nothing is checked here, so the server decides how
     * to handle an invalid id.
     */
    override suspend fun endVacation(url: String, id: Int): Resource<VacationResult> {
        return try {
            // Only the url and the Int id are sent, with no request body.
            Resource.Success(akApis.endVacation(url,id))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getAddressSubscriptions(
        url: String,
        addressId: String
    ): Resource<List<SubscribeAddressModel>> {
        return try {
            // addressId is a String, while the other ids in this class are Int, so it is forwarded
            // with no numeric conversion; an empty list from the server still counts as Success.
            Resource.Success(akApis.getAddressSubscriptions(url,addressId))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Asks for a city's next order date by its Int id; the answer uses the same NextDelivery type
     * that getMyActiveVacationStatus returns.
     */
    override suspend fun getCityNextOrderDate(url: String, cityId: Int): Resource<NextDelivery> {
        return try {
            Resource.Success(akApis.getCityNextOrderDate(url,cityId))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            // Only this method logs in its catch-all branch, under its own name as the tag; when
            // e.message is null, toString() logs the text "null".
            Log.e("getCityNextOrderDate",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Takes nothing but the url, so any choice of user or record can come only from that url or
     * from AkApis itself.
     */
    override suspend fun getMyActiveVacationStatus(url: String): Resource<NextDelivery> {
        return try {
            Resource.Success(akApis.getMyActiveVacationStatus(url))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * The vacations come back as SubscriptionsModel items, the same model addVacation sends, so
     * one type serves as both request and response.
     */
    override suspend fun getMyVacations(url: String): Resource<List<SubscriptionsModel>> {
        return try {
            Resource.Success(akApis.getMyVacations(url))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * No address argument is taken, so whatever address filtering happens has to be encoded in the
     * url.
     */
    override suspend fun getSubscriptionCountsByAddress(url: String
    ): Resource<List<SubscriptionsModel>> {
        return try {
            Resource.Success(akApis.getSubscriptionCountsByAddress(url))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Forwards to akApis.managePause, whose name differs from this method's, passing the id and
     * the SubscriptionsModel in that order.
     */
    override suspend fun managePauseSubscription(
        url: String,
        id: Int,
        subscription: SubscriptionsModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.managePause(url,id,subscription))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Works like addVacation but also sends an Int id next to the model, so it acts on an existing
     * record.
     */
    override suspend fun manageVacation(
        url: String,
        id: Int,
        subscriptionsModel: SubscriptionsModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.manageVacation(url,id,subscriptionsModel))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Takes a SubscribeAddressModel, as updateSubscription does, whereas the pause and stop calls
     * take a SubscriptionsModel, so callers must build the model type each method expects.
     */
    override suspend fun modifyDayOrder(
        url: String,
        id: Int,
        subscription: SubscribeAddressModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.modifyDayOrder(url,id,subscription))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Sends a SubscriptionsModel with no separate id; unlike managePauseSubscription, any record
     * identity must be inside the model.
     */
    override suspend fun pauseSubscription(
        url: String,
        subscription: SubscriptionsModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.pauseSubscription(url,subscription))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Like endVacation, this sends only the url and an Int id, with no body.
     */
    override suspend fun resumeSubscription(url: String, id: Int): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.resumeSubscription(url,id))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Has the same shape as pauseSubscription, a url plus a SubscriptionsModel, differing only in
     * which AkApis function is called.
     */
    override suspend fun stopSubscription(
        url: String,
        subscription: SubscriptionsModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.stopSubscription(url,subscription))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Sends the id and a SubscribeAddressModel; the result is wrapped in Resource like every other
     * method here, with the same three error messages.
     */
    override suspend fun updateSubscription(
        url: String,
        id: Int,
        subscription: SubscribeAddressModel
    ): Resource<VacationResult> {
        return try {
            Resource.Success(akApis.updateSubscription(url,id,subscription))
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
