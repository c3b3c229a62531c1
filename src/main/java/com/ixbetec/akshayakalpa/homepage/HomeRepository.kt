/*
 * Declares the suspending data operations of the home area. Each one takes the endpoint URL as its
 * first argument, so the caller chooses the server route, usually from the session's API list.
 * Each returns a Resource that the caller checks for Success with data or for Error with uiText.
 * HomeActivityViewModel uses the last four methods together with checkAppUpdate.
 */
package com.ixbetec.akshayakalpa.homepage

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
import com.ixbetec.akshayakalpa.utils.Resource

interface HomeRepository {
    suspend fun getHomeLayouts(url: String): Resource<List<LayoutsInfo>>
    /**
     * Both the numeric id and the code of a layout are passed along with the URL.
     */
    suspend fun getLayoutDetails(url: String, layoutId: Int, layoutCode: String): Resource<LayoutDetails>
    suspend fun getMyOrders(url: String): Resource<LayoutDetails>
    /**
     * Takes month and year as separate Ints, in addition to the URL used by getMyOrders.
     */
    suspend fun getMyOrdersCal(url: String,month: Int,year: Int): Resource<LayoutDetails>
    suspend fun getReasons(url: String,reasonType:String): Resource<List<GenericListResponse>>
    /**
     * Pause and resume both return AppUpdateBean, the same type that checkAppUpdate returns.
     */
    suspend fun pauseMySubscription(url: String, subscriptionId: Int): Resource<AppUpdateBean>
    suspend fun resumeMySubscription(url: String, subscriptionId: Int): Resource<AppUpdateBean>
    suspend fun createTicket(url: String,createTicket: CreateTicket): Resource<VacationResult>
    suspend fun getMyVacationStatus(url: String): Resource<VacationResult>
    suspend fun getEmptyPackCollectionStatus(url: String): Resource<EmptyPackCollectionStatus>
    suspend fun saveEmptyPackCollectionInfo(url: String,emptyPackCollectionRequest: EmptyPackCollectionRequest): Resource<EmptyPackCollectionUpdated>
    /**
     * Returns the same LayoutDetails type as the unfiltered order queries.
     */
    suspend fun filterMyOrders(url: String, ordersFilter: OrdersFilter): Resource<LayoutDetails>
    /**
     * device and currentVersion are forwarded as given, after the URL.
     */
    suspend fun checkAppUpdate(url: String, device: String, currentVersion: String): Resource<AppUpdateBean>
    suspend fun getBottomMenu(url: String): Resource<List<GenericListResponse>>
    suspend fun getBottomUpdates(url: String): Resource<List<BottomUpdates>>
    /**
     * Callers in the view model branch only on Success or Error and never read the Boolean.
     */
    suspend fun saveDeviceInfo(url: String, deviceInfo: DeviceInfo): Resource<Boolean>
    suspend fun resetDefaultAddress(url: String): Resource<Boolean>
}
