/*
 * Fetches home-screen data through homeRepository on the IO dispatcher and publishes each result
 * to LiveData that screens observe. Most single results sit in nullable fields that stay null
 * until the matching ...Result() accessor creates them. A fetch therefore reaches observers only
 * if that accessor ran first; otherwise the ?. post does nothing. Per-layout data is kept in maps
 * keyed by layout id, and each map lazily creates one LiveData per id so every layout section
 * observes its own stream. Endpoint URLs come from the API table read from the session once, at
 * construction.
 */
package com.ixbetec.akshayakalpa.homepage

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.homepage.modles.EmptyPackCollectionUpdated
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.login.models.EmptyPackCollectionRequest
import com.ixbetec.akshayakalpa.login.models.EmptyPackCollectionStatus
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.repository.AuthRepository
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.subscription.VacationResult
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * sessionManager is a public val, so views can reach it, while both repositories stay private;
 * every network call in this class goes through homeRepository.
 */
class HomeViewModel(val sessionManager: SessionManager , private val homeRepository  : HomeRepository , private val authRepository: AuthRepository) : ViewModel() {
    /**
     * Each nullable LiveData field is assigned only by its accessor further down, and each fetch
     * posts to it with ?., so a result that arrives before the accessor has run is dropped.
     */
    var appUpdate : MutableLiveData<AppUpdateBean>?=null
    var bestSellers : MutableLiveData<LayoutDetails>?=null
    var categories : MutableLiveData<LayoutDetails>?=null
    var bottomMenuStateResult: MutableLiveData<List<GenericListResponse>>? = null
    var expressResult : MutableLiveData<LayoutDetails>?=null
    /**
     * Private, unlike the other result fields, so bannersListResult() is its only way out.
     */
    private var bannerslist : MutableLiveData<LayoutDetails>?=null
    var notifications : MutableLiveData<LayoutDetails>?=null
    var promotionsCategories : MutableLiveData<LayoutDetails>?=null
    var promotionBestSellers : MutableLiveData<LayoutDetails>?=null
    var orderAgainProducts : MutableLiveData<LayoutDetails>?=null
    var layoutsList: MutableLiveData<List<LayoutsInfo>>? = null
    var vacationStatusResult: MutableLiveData<VacationResult>? = null
    var emptyPackCollectionStatus: MutableLiveData<EmptyPackCollectionStatus>? = null
    var emptyPackCollectionUpdate: MutableLiveData<EmptyPackCollectionUpdated>? = null
    var isLayoutDetailsLoading : MutableLiveData<Boolean>? = null
    var isHomeLayoutsLoading : MutableLiveData<Boolean>? = null
    var membership : MutableLiveData<LayoutDetails>?=null
    var referAndEarn : MutableLiveData<LayoutDetails>?=null
    var promotionCard : MutableLiveData<LayoutDetails>?=null
    var discoveryCard : MutableLiveData<LayoutDetails>?=null


    /**
     * These three values are captured once when the view model is built and are never reassigned
     * afterwards.
     */
    val userDto = getUserDto(sessionManager)
    /**
     * allApis is read with ?. below; if it is null, calling toString() on the null URL passes the
     * text "null" to the repository.
     */
    val allApis = sessionManager.getAllApis()
    val allResources = sessionManager.getAppResources()


    /**
     * Plain mutable maps of layout id to LiveData; only getAllProducts guards its map with a lock.
     */
    private val notificationsMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val categoriesMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val promotionsCategoriesMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val bestSellersMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val getAllProductsMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val promotionBestSellersMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val orderAgainProductsMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val expressResultMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val bannersMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val promotionCardMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()
    private val discoveryCardMap = mutableMapOf<Int , MutableLiveData<LayoutDetails>>()

    /**
     * Posts to emptyPackCollectionStatus only on success with non-null data; error and other
     * states are dropped without logging.
     */
    fun getEmptyPackCollectionStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.getEmptyPackCollectionStatus(allApis?.GET_EMPTY_PACK_COLLECTION_REQUEST.toString())) {
                is Resource.Success -> {
                    response.data?.let {
                        emptyPackCollectionStatus?.postValue(it)
                    }
                }
                is Resource.Error -> {}

                else -> {

                }
            }

        }
    }
    /**
     * A null id is sent as 0 and a null code as "". The shared loading flag is set true before the
     * request and false after it. With two overlapping calls, the flag turns false as soon as the
     * first one finishes.
     */
    fun getLayoutDetails(id: Int?, code: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            isLayoutDetailsLoading?.postValue(true)
            // Only the request uses the defaulted id and code; the routing below still tests the
            // original code, and getAllProducts defaults id separately.
            when (val response = homeRepository.getLayoutDetails(allApis?.GET_LAYOUT_DETAILS.toString(),id.let { it ?: 0},code.let { it ?: "" })) {
                is Resource.Success -> {
                    response.data?.let {
                        // Membership and refer-and-earn have their own results, everything else goes to the per-layout product data
                        when {
                            // Matching ignores case, so "membership" or "Membership" goes to
                            // membership. A null code fails both checks because Kotlin's nullable
                            // equals returns false. For example, id null with code null ends in
                            // getAllProducts(0).
                            code.equals("MEMBERSHIP" , ignoreCase = true) -> {
                                membership?.postValue(it)
                            }
                            code.equals("REFER_AND_EARN" , ignoreCase = true) -> {
                                referAndEarn?.postValue(it)
                            }
                            else -> {
                                // Runs on the IO thread, which is why this map getter is the
                                // synchronized one. The LiveData for this id is created here if
                                // the layout section has not asked for it yet.
                                getAllProducts(id?:0).postValue(it)
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // The log tag and message name differ from this class and method.
                    Log.e("MainApisViewModel", "getApis: ${response.uiText}")
                }

                else -> {

                }
            }
            // Placed after the when, so false is posted after success, error and any other state
            // alike.
            isLayoutDetailsLoading?.postValue(false)
        }
    }
    /**
     * Publishes the layout list on success. This method only ever posts false to
     * isHomeLayoutsLoading; it never sets the flag to true.
     */
    fun getHomeLayouts() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.getHomeLayouts(allApis?.GETHOMELAYOUTS.toString())) {
                is Resource.Success -> {
                    response.data?.let {
                        layoutsList?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: ${response.uiText}")
                }

                else -> {

                }
            }
            // Posted whatever the outcome, so observers leave the loading state even after an
            // error.
            isHomeLayoutsLoading?.postValue(false)
        }
    }
    /**
     * Same request and publish as getHomeLayouts, but it leaves isHomeLayoutsLoading untouched.
     */
    fun getHomeLayouts1() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.getHomeLayouts(allApis?.GETHOMELAYOUTS.toString())) {
                is Resource.Success -> {
                    response.data?.let {
                        layoutsList?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    Log.e("MainApisViewModel", "getApis: ${response.uiText}")
                }

                else -> {

                }
            }
        }
    }
    /**
     * Get-or-create: the first call for id 7 stores a new LiveData under 7, and every later call
     * for 7 returns that same instance.
     */
    fun getOrderAgainProductsForLayout(id: Int): MutableLiveData<LayoutDetails> {
        var data = orderAgainProductsMap[id]
        if (data == null) {
            data = MutableLiveData()
            orderAgainProductsMap[id] = data
        }
        return data
    }
    /**
     * Same get-or-create pattern, keyed by layout id in discoveryCardMap and separate from the
     * discoveryCard field.
     */
    fun getDiscoveryCardForLayout(id: Int): MutableLiveData<LayoutDetails> {
        var data = discoveryCardMap[id]
        if (data == null) {
            data = MutableLiveData()
            discoveryCardMap[id] = data
        }
        return data
    }

    /**
     * Same get-or-create pattern, using promotionBestSellersMap.
     */
    fun getPromotionBestSellersForLayout(id: Int): MutableLiveData<LayoutDetails> {
        var data = promotionBestSellersMap[id]
        if (data == null) {
            data = MutableLiveData()
            promotionBestSellersMap[id] = data
        }
        return data
    }
    /**
     * Keyed per layout in promotionCardMap; it does not touch the single promotionCard field
     * returned by promotionCardResult().
     */
    fun getPromotionCardForLayout1(id: Int): MutableLiveData<LayoutDetails> {
        var data = promotionCardMap[id]
        if (data == null) {
            data = MutableLiveData()
            promotionCardMap[id] = data
        }
        return data
    }

    /**
     * Same get-or-create pattern, using promotionsCategoriesMap.
     */
    fun getPromotionsCategoriesForLayout(id: Int): MutableLiveData<LayoutDetails> {
        var data = promotionsCategoriesMap[id]
        if (data == null) {
            data = MutableLiveData()
            promotionsCategoriesMap[id] = data
        }
        return data
    }
    /**
     * Sends the request to the POST endpoint and posts the server's reply to
     * emptyPackCollectionUpdate on success; failures are ignored without logging.
     */
    fun saveEmptyPackCollectionInfo(request: EmptyPackCollectionRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.saveEmptyPackCollectionInfo(allApis?.POST_EMPTY_PACK_COLLECTION_REQUEST.toString(),request)) {
                is Resource.Success -> {
                    response.data?.let {
                        emptyPackCollectionUpdate?.postValue(it)
                    }
                }
                is Resource.Error -> {}

                else -> {

                }
            }
        }
    }
    /**
     * Posts the vacation status only on success with non-null data, and only if
     * vacationStatusResult() has already created the field.
     */
    fun getMyVacationStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.getMyVacationStatus(allApis?.MY_VACATION_STATUS.toString())) {
                is Resource.Success -> {
                    response.data?.let {
                        vacationStatusResult?.postValue(it)
                    }
                }
                is Resource.Error -> {}

                else -> {

                }
            }
        }
    }
    /**
     * Creates the LiveData on the first call and returns the same instance afterwards. Observers
     * should call this before getEmptyPackCollectionStatus so the post has a target.
     */
    fun emptyPackCollectionStatusResult(): MutableLiveData<EmptyPackCollectionStatus> {
        if (emptyPackCollectionStatus == null) {
            emptyPackCollectionStatus = MutableLiveData()
        }
        return emptyPackCollectionStatus!!
    }
    /**
     * Must be called before saveEmptyPackCollectionInfo, or that method's result is not delivered.
     */
    fun emptyPackCollectionUpdateResult(): MutableLiveData<EmptyPackCollectionUpdated> {
        if (emptyPackCollectionUpdate == null) {
            emptyPackCollectionUpdate = MutableLiveData()
        }
        return emptyPackCollectionUpdate!!
    }
    fun vacationStatusResult(): MutableLiveData<VacationResult> {
        if (vacationStatusResult == null) {
            vacationStatusResult = MutableLiveData()
        }
        return vacationStatusResult!!
    }
    /**
     * Gives both getHomeLayouts variants somewhere to post; without it their successful results
     * are dropped.
     */
    fun layoutsListResult(): MutableLiveData<List<LayoutsInfo>> {
        if (layoutsList == null) {
            layoutsList = MutableLiveData()
        }
        return layoutsList!!
    }
    /**
     * Backs the single orderAgainProducts field, which is separate from the per-layout
     * orderAgainProductsMap.
     */
    fun orderAgainProductsListResult(): MutableLiveData<LayoutDetails> {
        if (orderAgainProducts == null) {
            orderAgainProducts = MutableLiveData()
        }
        return orderAgainProducts!!
    }
    fun bottomMenuResult(): MutableLiveData<List<GenericListResponse>> {
        if (bottomMenuStateResult == null) {
            bottomMenuStateResult = MutableLiveData()
        }
        return bottomMenuStateResult!!
    }
    fun promotionBestSellersListResult(): MutableLiveData<LayoutDetails> {
        if (promotionBestSellers == null) {
            promotionBestSellers = MutableLiveData()
        }
        return promotionBestSellers!!
    }
    fun promotionsCategoriesListResult(): MutableLiveData<LayoutDetails> {
        if (promotionsCategories == null) {
            promotionsCategories = MutableLiveData()
        }
        return promotionsCategories!!
    }
    fun notificationsListResult(): MutableLiveData<LayoutDetails> {
        if (notifications == null) {
            notifications = MutableLiveData()
        }
        return notifications!!
    }
    /**
     * Creates the private bannerslist field on demand, so callers outside this class get it only
     * through this accessor.
     */
    fun bannersListResult(): MutableLiveData<LayoutDetails> {
        if (bannerslist == null) {
            bannerslist = MutableLiveData()
        }
        return bannerslist!!
    }
    fun expressListResult(): MutableLiveData<LayoutDetails> {
        if (expressResult == null) {
            expressResult = MutableLiveData()
        }
        return expressResult!!
    }
    fun categoriesListResult(): MutableLiveData<LayoutDetails> {
        if (categories == null) {
            categories = MutableLiveData()
        }
        return categories!!
    }
    fun bestSellersListResult(): MutableLiveData<LayoutDetails> {
        if (bestSellers == null) {
            bestSellers = MutableLiveData()
        }
        return bestSellers!!
    }
    fun appUpdateResult(): MutableLiveData<AppUpdateBean> {
        if (appUpdate == null) {
            appUpdate = MutableLiveData()
        }
        return appUpdate!!
    }
    /**
     * Must run before getLayoutDetails; otherwise both the true and the false posts hit a null
     * field and no loading state is shown.
     */
    fun isLayoutDetailsLoadingResult(): MutableLiveData<Boolean> {
        if (isLayoutDetailsLoading == null) {
            isLayoutDetailsLoading = MutableLiveData()
        }
        return isLayoutDetailsLoading!!
    }
    /**
     * getHomeLayouts posts only false here, so any true value must be set through the returned
     * LiveData.
     */
    fun isHomeLayoutsLoadingResult(): MutableLiveData<Boolean> {
        if (isHomeLayoutsLoading == null) {
            isHomeLayoutsLoading = MutableLiveData()
        }
        return isHomeLayoutsLoading!!
    }
    /**
     * Target of getLayoutDetails when the code is MEMBERSHIP; it must exist before that call for
     * the result to arrive.
     */
    fun membershipResult(): MutableLiveData<LayoutDetails> {
        if (membership == null) {
            membership = MutableLiveData()
        }
        return membership!!
    }
    /**
     * Target of getLayoutDetails when the code is REFER_AND_EARN, under the same ordering rule as
     * membershipResult.
     */
    fun referAndEarnResult(): MutableLiveData<LayoutDetails> {
        if (referAndEarn == null) {
            referAndEarn = MutableLiveData()
        }
        return referAndEarn!!
    }
    fun promotionCardResult(): MutableLiveData<LayoutDetails> {
        if (promotionCard == null) {
            promotionCard = MutableLiveData()
        }
        return promotionCard!!
    }
    fun discoveryCardResult(): MutableLiveData<LayoutDetails> {
        if (discoveryCard == null) {
            discoveryCard = MutableLiveData()
        }
        return discoveryCard!!
    }

    /**
     * Locks on this view model, so the IO coroutine in getLayoutDetails and a view asking for the
     * same new id get one LiveData between them, not two. The other map getters take no lock.
     */
    @Synchronized
    fun getAllProducts(id: Int): MutableLiveData<LayoutDetails> {
        var data = getAllProductsMap[id]
        if (data == null) {
            data = MutableLiveData()
            getAllProductsMap[id] = data
        }
        return data
    }
    /**
     * Same get-or-create pattern, using bestSellersMap.
     */
    fun getBestSellersForLayout(id: Int): MutableLiveData<LayoutDetails> {
        var data = bestSellersMap[id]
        if (data == null) {
            data = MutableLiveData()
            bestSellersMap[id] = data
        }
        return data
    }

    /**
     * Same get-or-create pattern, using categoriesMap.
     */
    fun getCategoriesForLayout(id: Int): MutableLiveData<LayoutDetails> {
        var data = categoriesMap[id]
        if (data == null) {
            data = MutableLiveData()
            categoriesMap[id] = data
        }
        return data
    }

    /**
     * Same get-or-create pattern, using expressResultMap, separate from the expressResult field.
     */
    fun getExpressDeliveryForLayout(id: Int): MutableLiveData<LayoutDetails> {
        var data = expressResultMap[id]
        if (data == null) {
            data = MutableLiveData()
            expressResultMap[id] = data
        }
        return data
    }

    /**
     * Same get-or-create pattern, using bannersMap, independent of the private bannerslist field.
     */
    fun getBannersForLayout1(id: Int): MutableLiveData<LayoutDetails> {
        var data = bannersMap[id]
        if (data == null) {
            data = MutableLiveData()
            bannersMap[id] = data
        }
        return data
    }
    /**
     * Same get-or-create pattern, using notificationsMap, independent of the notifications field.
     */
    fun getNotificationsForLayout1(id: Int): MutableLiveData<LayoutDetails> {
        var data = notificationsMap[id]
        if (data == null) {
            data = MutableLiveData()
            notificationsMap[id] = data
        }
        return data
    }

}
