/*
 * Declares the app's REST endpoints as a Retrofit service interface, and every method takes the
 * endpoint's relative path from the caller instead of a fixed string. Each path fills "{path}"
 * with encoded = true, so its slashes stay segment separators and the caller must escape any
 * reserved characters itself. Extra "/{x}" segments, query parameters, headers and bodies come
 * from the other annotated arguments. All but one method suspend and return the converted body, so
 * a non-2xx status surfaces as a thrown HttpException. downloadWalletTransactionsPdf instead
 * returns a Call for the caller to run.
 */
package com.ixbetec.akshayakalpa.api

import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.CartUpdateModel
import com.ixbetec.akshayakalpa.addtocart.CartUpdateResponce
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.LogRequest
import com.ixbetec.akshayakalpa.autoPlayVideo.AdsModel
import com.ixbetec.akshayakalpa.autoPlayVideo.DiscoveryAdBean
import com.ixbetec.akshayakalpa.cart.repository.CartCount
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.categoryItemDashboard.MilkReportModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.SearchRequest
import com.ixbetec.akshayakalpa.categoryItemDashboard.SubscriptionModifyModel
import com.ixbetec.akshayakalpa.contactUs.ContactUsResponse
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.homepage.modles.BottomUpdates
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.homepage.modles.EmptyPackCollectionUpdated
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.homepage.modles.OrdersFilter
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.interceptor.GenericRequest
import com.ixbetec.akshayakalpa.interceptor.GuestLoginResult
import com.ixbetec.akshayakalpa.interceptor.LocationRequestEntity
import com.ixbetec.akshayakalpa.interceptor.ProfileFields
import com.ixbetec.akshayakalpa.interceptor.ProfileModel
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.introscreens.IntroScreensModel
import com.ixbetec.akshayakalpa.login.models.AutoPayRechargeOption
import com.ixbetec.akshayakalpa.login.models.CityRequest
import com.ixbetec.akshayakalpa.login.models.CreateTicket
import com.ixbetec.akshayakalpa.login.models.DeliveryPreferencesModel
import com.ixbetec.akshayakalpa.login.models.DeviceInfo
import com.ixbetec.akshayakalpa.login.models.EmptyPackCollectionRequest
import com.ixbetec.akshayakalpa.login.models.EmptyPackCollectionStatus
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.models.Languages
import com.ixbetec.akshayakalpa.login.models.LoginRequest
import com.ixbetec.akshayakalpa.login.models.TokenResult
import com.ixbetec.akshayakalpa.login.models.UpdateDeliveryPreferences
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.AddressRequestResponse
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.DataClass
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.DeleteRequestData
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.FaqsResponse
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.MonthBillData
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.MonthlyBill
import com.ixbetec.akshayakalpa.referAndEarnPackage.EarnedListResponce
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarnResponse
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.subscription.NextDelivery
import com.ixbetec.akshayakalpa.subscription.SubscribeAddressModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionsModel
import com.ixbetec.akshayakalpa.subscription.VacationResult
import com.ixbetec.akshayakalpa.survey.SaveSurveyResponse
import com.ixbetec.akshayakalpa.survey.SurveyResponse
import com.ixbetec.akshayakalpa.transactions.FilterTranHistory
import com.ixbetec.akshayakalpa.transactions.PdfRequest
import com.ixbetec.akshayakalpa.transactions.TransactionHistoryResponse
import com.ixbetec.akshayakalpa.wallet.AutoPaymentGatewayResponse
import com.ixbetec.akshayakalpa.wallet.PaymentGateway
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayResponse
import com.ixbetec.akshayakalpa.wallet.PaymentOption
import com.ixbetec.akshayakalpa.wallet.WalletResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit resolves each built relative URL against its base URL. A path without a leading slash
 * goes under the base path: base ".../api/" with "user/profile" gives ".../api/user/profile". A
 * leading slash resolves from the host root and drops the base path.
 */
interface AkApis {

    /**
     * device and currentVersion are percent-encoded query values, so "1.2 beta" goes out as
     * "1.2%20beta". Neither is nullable, so both are always present.
     */
    @GET("{path}")
    suspend fun checkAppUpdate(
        @Path(value = "path", encoded = true) path: String,
        @Query("device") device: String,
        @Query("currentVersion") currentVersion: String,
    ): AppUpdateBean

    /**
     * The Kotlin parameter long goes out under the query name "lng". Query order follows
     * declaration order, so lat 12.5 with a null long yields lat=12.5 followed by pinCode, with no
     * lng at all.
     */
    @GET("{path}")
    suspend fun checkLocationStatus(
        @Path(value = "path", encoded = true) path: String,
        @Query("lat") lat: Double?,
        @Query("lng") long: Double?,
        @Query("pinCode") pinCode: String
    ): AddressCheckModel

    /**
     * getAutoPayFaqs and getFaqs decode into the same List<FaqsResponse>, so one parser and
     * adapter can serve both.
     */
    @GET("{path}")
    suspend fun getAutoPayFaqs(@Path(value = "path", encoded = true) url: String): List<FaqsResponse>

    @GET("{path}")
    suspend fun getAppLogConfiguration(@Path(value = "path", encoded = true) url: String): AppLogConfiguration

    /**
     * The LogRequest is written as the POST body by the Retrofit instance's converter, and the
     * reply is read back as a String rather than a model.
     */
    @POST("{path}")
    suspend fun saveLoginInfo(@Path(value = "path", encoded = true) url: String, @Body logRequest: LogRequest): String

    @GET("{path}")
    suspend fun getAccountMenu(@Path(value = "path", encoded = true) url: String): List<GenericListResponse>

    /**
     * getAutoPayDetails, getActivePaymentGateway, registerForAutoPay and createPaymentOrderId all
     * use PaymentGateway, so changing that class affects all four calls.
     */
    @GET("{path}")
    suspend fun getAutoPayDetails(@Path(value = "path", encoded = true) url: String): PaymentGateway
    @GET("{path}")
    suspend fun getAutoPayRechargeOptions(@Path(value = "path", encoded = true) url: String): AutoPayRechargeOption
    /**
     * Although it cancels something, this is a GET with no parameters. The outcome comes back as a
     * Boolean body, and a failure status throws instead of returning false.
     */
    @GET("{path}")
    suspend fun cancelAutoRecharge(@Path(value = "path", encoded = true) url: String): Boolean

    /**
     * Sends a PaymentGateway and receives one back, so the caller gets the server's version of the
     * record it sent.
     */
    @POST("{path}")
    suspend fun registerForAutoPay(
        @Path(value = "path", encoded = true) url: String,
        @Body body: PaymentGateway
    ): PaymentGateway

    @POST("{path}")
    suspend fun updateDeliveryPreferences(
        @Path(value = "path", encoded = true) url: String,
        @Body preferences: UpdateDeliveryPreferences
    ): Boolean

    @GET("{path}")
    suspend fun resetDefaultAddress(@Path(value = "path", encoded = true) url: String): Boolean

    /**
     * addressId is an optional query value. Leaving it null sends the request with only the
     * caller's path.
     */
    @GET("{path}")
    suspend fun switchToSelectedAddress(
        @Path(value = "path", encoded = true) url: String,
        @Query("addressId") addressId: Int?
    ): Boolean

    /**
     * notifyLimit fills a second segment after the caller's path and, unlike that path, is
     * percent-encoded. With url "wallet/limit" and notifyLimit 500 the request goes to
     * "wallet/limit/500". A null value makes Retrofit throw IllegalArgumentException instead of
     * sending.
     */
    @PUT("{path}/{notifyLimit}")
    suspend fun setWalletLowNotifyLimit(
        @Path(value = "path", encoded = true) url: String,
        @Path("notifyLimit") notifyLimit: Int?
    ): Boolean

    /**
     * Same shape as setWalletLowNotifyLimit, and a null lowLimit throws the same way.
     */
    @PUT("{path}/{lowLimit}")
    suspend fun updateLowLimitValue(
        @Path(value = "path", encoded = true) url: String,
        @Path("lowLimit") lowLimit: Int?
    ): Boolean

    /**
     * Takes the same PaymentGatewayRequest body as addToWallet but decodes the reply into
     * AutoPaymentGatewayResponse instead of PaymentGatewayResponse.
     */
    @POST("{path}")
    suspend fun updateAutoPayToken(
        @Path(value = "path", encoded = true) url: String,
        @Body data: PaymentGatewayRequest
    ): AutoPaymentGatewayResponse

    /**
     * addressId is a non-null String here, so the query parameter is always sent, unlike the Int?
     * addressId in other calls.
     */
    @GET("{path}")
    suspend fun getAddressSubscriptions(
        @Path(value = "path", encoded = true) url: String,
        @Query("addressId") addressId: String
    ): List<SubscribeAddressModel>

    /**
     * month and year become the last two segments, in that order: month m and year y give
     * "<path>/m/y". Both must be non-null. The reply is a LayoutDetails, the same type getMyOrders
     * and filterMyOrders return.
     */
    @GET("{path}/{month}/{year}")
    suspend fun getMyOrdersCal(
        @Path(value = "path", encoded = true) url: String,
        @Path("month") month: Int?,
        @Path("year") year: Int?
    ): LayoutDetails

    /**
     * getAdComments and getAdCommentReplies both return List<AdsModel>. Only the query name
     * differs, adId or commentId, and both values are required Strings.
     */
    @GET("{path}")
    suspend fun getAdComments(
        @Path(value = "path", encoded = true) url: String,
        @Query("adId") adId: String
    ): List<AdsModel>

    @GET("{path}")
    suspend fun getAdCommentReplies(
        @Path(value = "path", encoded = true) url: String,
        @Query("commentId") commentId: String
    ): List<AdsModel>

    /**
     * The Kotlin parameter paymentType goes out under the query name "topicName".
     */
    @GET("{path}")
    suspend fun getPaymentTypeDetails(
        @Path(value = "path", encoded = true) url: String,
        @Query("topicName") paymentType: String
    ): PaymentOption

    /**
     * Posts an AdsModel, the same type the comment queries return, and reads back only a Boolean.
     */
    @POST("{path}")
    suspend fun sendAdComment(@Path(value = "path", encoded = true) url: String, @Body ads: AdsModel): Boolean

    @GET("{path}")
    suspend fun getCategories(@Path(value = "path", encoded = true) url: String): List<CategoriesModel>

    /**
     * getAccountMenu, getBottomMenu, getCities, getRechargeOptions and getReasons all decode into
     * List<GenericListResponse>, so a change to that class touches every one of these lists.
     */
    @GET("{path}")
    suspend fun getBottomMenu(@Path(value = "path", encoded = true) url: String): List<GenericListResponse>

    @GET("{path}")
    suspend fun getCities(@Path(value = "path", encoded = true) url: String): List<GenericListResponse>

    @GET("{path}")
    suspend fun getRechargeOptions(@Path(value = "path", encoded = true) url: String): List<GenericListResponse>

    @GET("{path}")
    suspend fun getAppLanguages(@Path(value = "path", encoded = true) url: String): List<Languages>

    @GET("{path}")
    suspend fun getWelcomeScreens(@Path(value = "path", encoded = true) url: String): IntroScreensModel

    /**
     * Shares the LoginRequest body type with loginWithOTP but decodes a GuestLoginResult rather
     * than a UserDto.
     */
    @POST("{path}")
    suspend fun guestUserSignUp(@Path(value = "path", encoded = true) url: String, @Body user: LoginRequest): GuestLoginResult

    /**
     * Returns a UserDto, as cancelSubscriptionUpdateAddress, renewAccessToken, getGuestToken and
     * loginWithOTP also do.
     */
    @POST("{path}")
    suspend fun saveUserAddress(@Path(value = "path", encoded = true) url: String, @Body address: UserAddress): UserDto

    @GET("{path}")
    suspend fun getUserAddress(@Path(value = "path", encoded = true) url: String): List<UserAddress>

    @GET("{path}")
    suspend fun getTransactionHistory(@Path(value = "path", encoded = true) url: String): List<TransactionHistoryResponse>

    /**
     * A PUT to "<path>/<subscriptionId>" with the SubscribeAddressModel as body. A null
     * subscriptionId fails before any request is made.
     */
    @PUT("{path}/{subscriptionId}")
    suspend fun updateSubscription(
        @Path(value = "path", encoded = true) url: String,
        @Path("subscriptionId") subscriptionId: Int?,
        @Body subscriptionData: SubscribeAddressModel
    ): VacationResult

    @POST("{path}")
    suspend fun updateUserProfile(
        @Path(value = "path", encoded = true) url: String,
        @Body updateProfileFields: ProfileFields
    ): ProfileModel

    @GET("{path}")
    suspend fun getMyWalletBalance(@Path(value = "path", encoded = true) url: String): WalletResponse

    @GET("{path}")
    suspend fun getMyOffers(@Path(value = "path", encoded = true) url: String): List<DataClass>
    /**
     * month and year are non-null Strings placed after the caller's path. They are
     * percent-encoded, so a value containing "/" becomes "%2F" and stays inside one segment.
     */
    @GET("{path}/{month}/{year}")
    suspend fun getMonthBills(@Path(value = "path", encoded = true) url: String,@Path("month") month:String,@Path("year") year:String): MonthlyBill

    /**
     * A null authorization leaves the Authorization header off this request. A non-null value is
     * sent verbatim. The header argument's position before the path does not matter to Retrofit.
     */
    @GET("{path}")
    suspend fun generateAndSendOTP(
        @Header("Authorization") authorization: String?,
        @Path(value = "path", encoded = true) url: String,
        @Query("mobileNumber") mobileNumber: String
    ): Boolean

    /**
     * Returns one UserAddress for the given addressId, while getUserAddress returns the whole
     * list. The names differ by one letter, so check which one a caller means.
     */
    @GET("{path}")
    suspend fun getUserAddres(
        @Path(value = "path", encoded = true) url: String,
        @Query("addressId") addressId: String
    ): UserAddress

    @PUT("{path}/{subscriptionId}")
    suspend fun pauseMySubscription(
        @Path(value = "path", encoded = true) url: String,
        @Path(value = "subscriptionId", encoded = true) subscriptionId: Int,
    ): AppUpdateBean

    /**
     * Has the same request shape and AppUpdateBean reply as pauseMySubscription. Only the caller's
     * path tells the two apart.
     */
    @PUT("{path}/{subscriptionId}")
    suspend fun resumeMySubscription(
        @Path(value = "path", encoded = true) url: String,
        @Path(value = "subscriptionId", encoded = true) subscriptionId: Int,
    ): AppUpdateBean

    /**
     * referralCode is always sent and cityId only when non-null. The reply is a ProfileModel, as
     * from updateUserProfile and getUserDetails.
     */
    @GET("{path}")
    suspend fun applyReferralCode(
        @Path(value = "path", encoded = true) url: String,
        @Query("referralCode") referralCode: String,
        @Query("cityId") cityId: Int?
    ): ProfileModel

    /**
     * removeUnAvailableItemsFromCart and checkStockAvailability take only a path and decode the
     * same CartUpdateResponce that placeOrder returns.
     */
    @GET("{path}")
    suspend fun removeUnAvailableItemsFromCart(@Path(value = "path", encoded = true) url: String): CartUpdateResponce

    @GET("{path}")
    suspend fun checkStockAvailability(@Path(value = "path", encoded = true) url: String): CartUpdateResponce

    /**
     * Sends productSkuId and addressId as optional queries and reuses the AddressCheckModel reply
     * type of checkLocationStatus.
     */
    @GET("{path}")
    suspend fun checkProductAvailability(
        @Path(value = "path", encoded = true) url: String,
        @Query("productSkuId") productSkuId: Int?,
        @Query("addressId") addressId: Int?
    ): AddressCheckModel

    /**
     * Null values for productSkuId or addressId are left out of the URL.
     */
    @GET("{path}")
    suspend fun checkSubscribedStatus(
        @Path(value = "path", encoded = true) url: String,
        @Query("productSkuId") productSkuId: Int?,
        @Query("frequency") frequency: String,
        @Query("addressId") addressId: Int?
    ): AddressCheckModel

    /**
     * A DELETE carries no body, so the address to remove is identified only by the optional
     * addressId query.
     */
    @DELETE("{path}")
    suspend fun deleteUserAddress(@Path(value = "path", encoded = true) url: String, @Query("addressId") addressId: Int?): Boolean

    @GET("{path}")
    suspend fun getUserAddressForm(@Path(value = "path", encoded = true) url: String): ProfileFields

    /**
     * Either of addressId and requestType may be null and is then omitted. The form comes back as
     * ProfileFields, like getUserAddressForm and getUserProfileForm.
     */
    @GET("{path}")
    suspend fun getUserAddressEditForm(
        @Path(value = "path", encoded = true) url: String,
        @Query("addressId") addressId: Int?,
        @Query("requestType") requestType: String?
    ): ProfileFields

    @GET("{path}")
    suspend fun getAddressRequestDetails(
        @Path(value = "path", encoded = true) url: String,
        @Query("addressId") addressId: Int?
    ): UserAddress

    /**
     * Keyed by requestId rather than addressId, which matches the entries getMyAddressRequests
     * returns.
     */
    @DELETE("{path}")
    suspend fun cancelAddressRequest(@Path(value = "path", encoded = true) url: String, @Query("requestId") requestId: Int?): Boolean

    /**
     * The argument named orderId is a whole CartUpdateModel and is sent in full as the request
     * body.
     */
    @POST("{path}")
    suspend fun updateDeliveryDetails(
        @Path(value = "path", encoded = true) url: String,
        @Body orderId: CartUpdateModel
    ): Boolean

    @GET("{path}")
    suspend fun getMyActiveVacationStatus(@Path(value = "path", encoded = true) url: String): NextDelivery

    @POST("{path}")
    suspend fun addVacation(@Path(value = "path", encoded = true) url: String, @Body vacationModel: SubscriptionsModel)
            : VacationResult

    @GET("{path}")
    suspend fun getMyVacationStatus(@Path(value = "path", encoded = true) url: String): VacationResult

    @GET("{path}")
    suspend fun getMyVacations(@Path(value = "path", encoded = true) url: String): List<SubscriptionsModel>

    /**
     * manageVacation, managePause and modifyDayOrder share one shape: a PUT to the caller's path
     * plus an encoded id segment, with a body, decoded into VacationResult. A null id throws.
     */
    @PUT("{path}/{vacationId}")
    suspend fun manageVacation(
        @Path(value = "path", encoded = true) url: String,
        @Path("vacationId") vacationId: Int?,
        @Body vacationModel: SubscriptionsModel
    ): VacationResult

    @PUT("{path}/{pauseId}")
    suspend fun managePause(
        @Path(value = "path", encoded = true) url: String,
        @Path("pauseId") pauseId: Int?,
        @Body pauseModel: SubscriptionsModel
    ): VacationResult

    @PUT("{path}/{orderId}")
    suspend fun modifyDayOrder(
        @Path(value = "path", encoded = true) url: String,
        @Path("orderId") orderId: Int?,
        @Body vacationModel: SubscribeAddressModel
    ): VacationResult

    @GET("{path}/{city_id}")
    suspend fun getCityNextOrderDate(@Path(value = "path", encoded = true) url: String, @Path("city_id") cityId: Int?): NextDelivery
    /**
     * addressId is optional. A null value requests preferences with no address filter in the URL.
     */
    @GET("{path}")
    suspend fun getDeliveryPreferences(@Path(value = "path", encoded = true) url: String,@Query("addressId") addressId: Int?): DeliveryPreferencesModel
    @GET("{path}")
    suspend fun getReferAndEarnDetails(@Path(value = "path", encoded = true) url: String): ReferAndEarnResponse

    /**
     * status is a required String query, always sent, even when empty.
     */
    @GET("{path}")
    suspend fun getReferralBonusList(@Path(value = "path", encoded = true) url: String, @Query("status") status: String)
            : List<EarnedListResponce>

    /**
     * pauseSubscription and stopSubscription both POST a SubscriptionsModel. resumeSubscription
     * below instead uses a GET carrying the pauseId as a path segment.
     */
    @POST("{path}")
    suspend fun pauseSubscription(@Path(value = "path", encoded = true) url: String,@Body vacationModel: SubscriptionsModel): VacationResult

    @GET("{path}/{pauseId}")
    suspend fun resumeSubscription(@Path(value = "path", encoded = true) url: String, @Path("pauseId") pauseId: Int?): VacationResult

    @POST("{path}")
    suspend fun stopSubscription(@Path(value = "path", encoded = true) url: String, @Body vacationModel: SubscriptionsModel): VacationResult

    /**
     * The PaymentGatewayRequest is posted and the reply decoded into PaymentGatewayResponse.
     * updateAutoPayToken reuses the same request type.
     */
    @POST("{path}")
    suspend fun addToWallet(
        @Path(value = "path", encoded = true) url: String, @Body walletData: PaymentGatewayRequest
    ): PaymentGatewayResponse

    @GET("{path}")
    suspend fun getActivePaymentGateway(@Path(value = "path", encoded = true) url: String): PaymentGateway

    @GET("{path}")
    suspend fun getAds(@Path(value = "path", encoded = true) url: String): List<DiscoveryAdBean>

    /**
     * Uses POST so a whole CategoriesModel can act as the filter in the body, and the reply is a
     * product list.
     */
    @POST("{path}")
    suspend fun getCategoryProducts(
        @Path(value = "path", encoded = true) url: String, @Body categoriesModel: CategoriesModel
    ): List<ProductDetailsResponse>


    @GET("{path}")
    suspend fun getUserProfileForm(@Path(value = "path", encoded = true) url: String): ProfileFields

    @GET("{path}")
    suspend fun getUserDetails(@Path(value = "path", encoded = true) url: String): ProfileModel

    @GET("{path}")
    suspend fun getMyAddressRequests(@Path(value = "path", encoded = true) url: String): List<AddressRequestResponse>

    @GET("{path}")
    suspend fun getAllCategories(@Path(value = "path", encoded = true) url: String): List<CategoriesModel>

    /**
     * The Kotlin parameter id goes out under the query name "categoryId".
     */
    @GET("{path}")
    suspend fun getSubCategories(@Path(value = "path", encoded = true) url: String, @Query("categoryId") id: Int?)
            : List<CategoriesModel>

    @GET("{path}")
    suspend fun getHomeLayouts(@Path(value = "path", encoded = true) url: String): List<LayoutsInfo>

    @GET("{path}")
    suspend fun getFaqs(@Path(value = "path", encoded = true) url: String): List<FaqsResponse>
    @GET("{path}")
    suspend fun getContactUs(@Path(value = "path", encoded = true) url: String): ContactUsResponse

    @GET("{path}")
    suspend fun getSurvey(@Path(value = "path", encoded = true) url: String): SurveyResponse

    /**
     * layoutId and layoutCode are both optional, so either, both or neither can select the layout.
     */
    @GET("{path}")
    suspend fun getLayoutDetails(
        @Path(value = "path", encoded = true) url: String,
        @Query("layoutId") layoutId: Int?,
        @Query("layoutCode") layoutCode: String?
    ): LayoutDetails

    /**
     * Same parameters as the two-argument-plus-path getProductDetails. productSkuId goes out under
     * the query name "skuId".
     */
    @GET("{path}")
    suspend fun getExpressProductDetails(
        @Path(value = "path", encoded = true) url: String,
        @Query("productId") productId: Int?,
        @Query("skuId") productSkuId: Int?
    ): ProductDetailsResponse

    /**
     * getProductDetails is overloaded. This form adds skuId, and Kotlin picks the overload by
     * argument count, so omitting the SKU selects the next declaration.
     */
    @GET("{path}")
    suspend fun getProductDetails(
        @Path(value = "path", encoded = true) url: String,
        @Query("productId") productId: Int?,
        @Query("skuId") productSkuId: Int?
    ): ProductDetailsResponse

    /**
     * Without a skuId parameter the request carries only productId.
     */
    @GET("{path}")
    suspend fun getProductDetails(
        @Path(value = "path", encoded = true) url: String,
        @Query("productId") productId: Int?
    ): ProductDetailsResponse

    /**
     * Four optional queries are sent in the order month, year, categoryId, productId, and any that
     * are null are dropped.
     */
    @GET("{path}")
    suspend fun getProductQuality(
        @Path(value = "path", encoded = true) url: String,
        @Query("month") month: Int?,
        @Query("year") year: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("productId") productId: Int?
    ): MilkReportModel

    /**
     * Search terms travel in the SearchRequest body of a POST rather than as URL queries.
     */
    @POST("{path}")
    suspend fun searchProducts(
        @Path(value = "path", encoded = true) url: String,
        @Body searchRequest: SearchRequest
    ): List<ProductDetailsResponse>

    /**
     * The body parameter is named walletData but is an AddToCartModel. The reply uses
     * AppUpdateBean, the type pause and resume also return.
     */
    @POST("{path}")
    suspend fun addToCart(@Path(value = "path", encoded = true) url: String, @Body walletData: AddToCartModel): AppUpdateBean

    @GET("{path}")
    suspend fun getMyCart(@Path(value = "path", encoded = true) url: String): CartData

    @GET("{path}")
    suspend fun getMyCartCount(@Path(value = "path", encoded = true) url: String): CartCount

    /**
     * Posts the whole CartData, the type getMyCart returns, so a fetched cart can be sent back to
     * place an order.
     */
    @POST("{path}")
    suspend fun placeOrder(@Path(value = "path", encoded = true) url: String, @Body myOrder: CartData): CartUpdateResponce

    /**
     * deleteCartItem removes by cartId, deleteProductFromCart by productId, and clearMyCart takes
     * no id and clears all.
     */
    @DELETE("{path}")
    suspend fun deleteCartItem(@Path(value = "path", encoded = true) url: String, @Query("cartId") cartId: Int?): Boolean

    @DELETE("{path}")
    suspend fun deleteProductFromCart(@Path(value = "path", encoded = true) url: String, @Query("productId") productId: Int?): Boolean

    @DELETE("{path}")
    suspend fun clearMyCart(@Path(value = "path", encoded = true) url: String): Boolean

    @POST("{path}")
    suspend fun cancelSubscriptionUpdateAddress(@Path(value = "path", encoded = true) url: String, @Body address: UserAddress): UserDto

    @GET("{path}")
    suspend fun getPopularSearchKeys(@Path(value = "path", encoded = true) url: String): List<CategoriesModel>

    /**
     * getExpressDeliveryProducts and getBestSellerProducts both post a ProductDetailsResponse as
     * the request body and get a product list back.
     */
    @POST("{path}")
    suspend fun getExpressDeliveryProducts(
        @Path(value = "path", encoded = true) url: String,
        @Body layoutData: ProductDetailsResponse
    ): List<ProductDetailsResponse>

    @POST("{path}")
    suspend fun getBestSellerProducts(
        @Path(value = "path", encoded = true) url: String,
        @Body layoutData: ProductDetailsResponse
    ): List<ProductDetailsResponse>

    /**
     * deviceId is required. The TokenResult reply comes from a GET keyed only by that id.
     */
    @GET("{path}")
    suspend fun getDeviceToken(@Path(value = "path", encoded = true) url: String, @Query("deviceId") deviceId: String): TokenResult

    @GET("{path}")
    suspend fun logout(@Path(value = "path", encoded = true) url: String): Boolean

    /**
     * The LocationRequestEntity is posted, and the reply is read as a plain String.
     */
    @POST("{path}")
    suspend fun sendLocation(@Path(value = "path", encoded = true) url: String, @Body locationData: LocationRequestEntity): String

    /**
     * Takes productId as a path segment, whereas getCartProductDetailsForModify sends productId
     * and skuId as queries. Both return SubscriptionModifyModel.
     */
    @GET("{path}/{productId}")
    suspend fun getSubscriptionForModify(
        @Path(value = "path", encoded = true) url: String,
        @Path("productId") productId: Int?
    ): SubscriptionModifyModel

    @GET("{path}")
    suspend fun getCartProductDetailsForModify(
        @Path(value = "path", encoded = true) url: String,
        @Query("productId") productId: Int?,
        @Query("skuId") skuId: Int?
    ): SubscriptionModifyModel

    /**
     * The refresh token travels inside a GenericRequest body, and the renewed credentials come
     * back as a UserDto.
     */
    @POST("{path}")
    suspend fun renewAccessToken(@Path(value = "path", encoded = true) url: String, @Body refreshToken: GenericRequest): UserDto

    @GET("{path}")
    suspend fun getMyOrders(@Path(value = "path", encoded = true) url: String): LayoutDetails

    @POST("{path}")
    suspend fun filterMyOrders(
        @Path(value = "path", encoded = true) url: String,
        @Body filterData: OrdersFilter
    ): LayoutDetails

    /**
     * Posts a FilterTranHistory body and returns the same List<TransactionHistoryResponse> that
     * getTransactionHistory returns.
     */
    @POST("{path}")
    suspend fun filterTranHistory(
        @Path(value = "path", encoded = true) url: String, @Body filterData: FilterTranHistory): List<TransactionHistoryResponse>

    /**
     * Not suspending: nothing is sent until the returned Call is executed or enqueued. A null url
     * or pdfRequest fails when the request is built at that point. The ResponseBody streams the
     * file and must be closed after reading.
     */
    @POST("{path}")
    fun downloadWalletTransactionsPdf(@Path(value = "path", encoded = true) url: String?, @Body pdfRequest: PdfRequest?): Call<ResponseBody?>?


    @GET("{path}")
    suspend fun updateAdLike(
        @Path(value = "path", encoded = true) url:String,
        @Query("promotionId") promotionId: Int?,
        @Query("like") likeValue:String
    ): Boolean

    @GET("{path}")
    suspend fun getBottomUpdates(@Path(value = "path", encoded = true) url: String): List<BottomUpdates>

    /**
     * The CityRequest body is posted, and only a Boolean outcome comes back.
     */
    @POST("{path}")
    suspend fun saveUserCity(@Path(value = "path", encoded = true) url: String,@Body req:CityRequest): Boolean

    /**
     * type is a non-null String segment and is percent-encoded, so a space becomes "%20" and a "/"
     * becomes "%2F".
     */
    @GET("{path}/{type}")
    suspend fun getReasons(@Path(value = "path", encoded = true) url: String,@Path("type") type:String): List<GenericListResponse>

    @GET("{path}")
    suspend fun getSubscriptionCountsByAddress(@Path(value = "path", encoded = true) url: String): List<SubscriptionsModel>

    @POST("{path}")
    suspend fun submitSurvey(@Path(value = "path", encoded = true) url: String,@Body survey:SaveSurveyResponse): SaveSurveyResponse

    /**
     * Posts a ShareModel and receives a ShareModel, so the caller's object is replaced by the
     * server's filled-in version.
     */
    @POST("{path}")
    suspend fun getShareDetails(@Path(value = "path", encoded = true) url: String,@Body shareData:ShareModel): ShareModel


    @POST("{path}")
    suspend fun getAccountDeleteRequest(@Path(value = "path", encoded = true) url: String): Boolean

    @GET("{path}")
    suspend fun getDeleteRequestData(@Path(value = "path", encoded = true) url: String): DeleteRequestData


    @POST("{path}")
    suspend fun saveDeviceInfo(@Path(value = "path", encoded = true) url: String,@Body device: DeviceInfo): Boolean

    @POST("{path}")
    suspend fun createPaymentOrderId(@Path(value = "path", encoded = true) url: String, @Body walletData: PaymentGateway)
            : PaymentGateway

    /**
     * Decodes into WalletResponse, the same type getMyWalletBalance returns.
     */
    @GET("{path}")
    suspend fun getWalletRechargeOffers(@Path(value = "path", encoded = true) url: String): WalletResponse

    @POST("{path}")
    suspend fun createTicket(@Path(value = "path", encoded = true) url: String,@Body ticket: CreateTicket): VacationResult

    /**
     * A GET whose only input is the optional addressId query, with a Boolean reply.
     */
    @GET("{path}")
    suspend fun updateAddressToCart(@Path(value = "path", encoded = true) url: String,@Query("addressId") addressId:Int?): Boolean

    /**
     * A null vacationId throws before any request is sent.
     */
    @GET("{path}/{vacationId}")
    suspend fun endVacation(@Path(value = "path", encoded = true) url: String,@Path("vacationId") vacationId:Int?): VacationResult

    @GET("{path}")
    suspend fun getMonthsForMyBills(@Path(value = "path", encoded = true) url: String): List<MonthBillData>

    /**
     * Reads the collection status with a GET taking only the path. saveEmptyPackCOllectionInfo
     * posts updates and gets an EmptyPackCollectionUpdated back.
     */
    @GET("{path}")
    suspend fun getEmptyPackCollectionStatus(@Path(value = "path", encoded = true) url: String): EmptyPackCollectionStatus

    /**
     * guestKey is a required query value, and the guest credentials come back as a UserDto.
     */
    @GET("{path}")
    suspend fun getGuestToken(@Path(value = "path", encoded = true) url: String, @Query("guestKey") guestKey:String): UserDto


    @POST("{path}")
    suspend fun saveEmptyPackCOllectionInfo(@Path(value = "path", encoded = true) url: String, @Body req: EmptyPackCollectionRequest): EmptyPackCollectionUpdated

    /**
     * Posts the LoginRequest and returns a UserDto, unlike guestUserSignUp, which returns a
     * GuestLoginResult for the same body type.
     */
    @POST("{path}")
    suspend fun loginWithOTP(@Path(value = "path", encoded = true) url: String, @Body req: LoginRequest): UserDto



}
