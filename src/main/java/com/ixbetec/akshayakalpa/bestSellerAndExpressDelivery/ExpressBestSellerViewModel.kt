/*
 * Holds the best-seller and express-delivery product lists for the UI and fills them from the
 * repository on a background coroutine. The LiveData holders start null and are created by the two
 * accessor methods, which must be called before a fetch, because a result arriving while its
 * holder is null is dropped. Endpoint URLs come from the ApisList the session returns when the
 * view model is built.
 */
package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpressBestSellerViewModel(
    private val expressBestSellerRepo: ExpressBestSellerRepo,
    private val sessionManager: SessionManager,
) : ViewModel() {
    var bestSellerProductsList: MutableLiveData<List<ProductDetailsResponse>>? = null
    var expressProductsList: MutableLiveData<List<ProductDetailsResponse>>? = null
    var allApis: ApisList? = sessionManager.getAllApis()


    /**
     * Returns the same holder on every call after the first, so all observers share one LiveData.
     */
    fun BestSellerProductsListResult(): MutableLiveData<List<ProductDetailsResponse>>? {
        if (bestSellerProductsList == null) {
            bestSellerProductsList = MutableLiveData()
        }
        return bestSellerProductsList
    }

    fun ExpressProductsListResult(): MutableLiveData<List<ProductDetailsResponse>>? {
        if (expressProductsList == null) {
            expressProductsList = MutableLiveData()
        }
        return expressProductsList
    }


    fun getBestSellerProducts(request: ProductDetailsResponse) {
        // Runs on Dispatchers.IO, which is why results are published with postValue rather than
        // set directly.
        viewModelScope.launch(Dispatchers.IO) {
            val result = expressBestSellerRepo.getBestSellerProducts(
                allApis?.getGET_BESTSELLER_PRODUCTS().toString(),request
            )
            when (result) {
                is Resource.Success -> {
                    // A Success with null data, and any Error, leave the list unchanged, so
                    // observers get no update on failure.
                    result.data?.let {
                        bestSellerProductsList?.postValue(it)
                    }
                }
                is Resource.Error -> { }
            }
        }
    }

    fun getExpressDeliveryProducts(request: ProductDetailsResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = expressBestSellerRepo.getExpressDeliveryProducts(
                allApis?.getGET_EXPRESS_PRODUCTS().toString(),request
            )
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        expressProductsList?.postValue(it)
                    }
                }
                is Resource.Error -> { }
            }
        }
    }

}
