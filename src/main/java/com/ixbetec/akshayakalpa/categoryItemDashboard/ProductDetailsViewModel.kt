/*
 * Fetches product details, monthly quality reports and cart or subscription data for editing
 * through the repository on the IO dispatcher, and posts each result to one of four LiveData
 * holders. Each holder is created lazily by its accessor, and every fetch posts with a null-safe
 * call, so the accessor must run before the fetch or the result is dropped. Endpoint URLs come
 * from the session's API list. The three product detail fetchers share one holder, so an observer
 * sees whichever response arrives last. Errors from those three become a response whose errorCode
 * is "NOT_FOUND".
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDetailsViewModel(private val productDetailsRepo: ProductDetailsRepo,val sessionManager: SessionManager):ViewModel() {
    var productDetailResult: MutableLiveData<ProductDetailsResponse>? = null
    var productQuality: MutableLiveData<MilkReportModel>? = null
    var productDetailModifyResult: MutableLiveData<SubscriptionModifyModel>? = null
    var product: MutableLiveData<SubscriptionModifyModel>? = null
    /**
     * Read once when the ViewModel is built, so an API list stored in the session later is not
     * seen by this instance.
     */
    private val allApis : ApisList?= sessionManager.getAllApis()
    /**
     * Taken from the session at construction and not refreshed afterwards.
     */
    var userDto: UserDto? = getUserDto(sessionManager)
    /**
     * Creates the holder on the first call and returns that same instance on later calls, until
     * clearProductDetails discards it.
     */
    fun productDetailsResult(): MutableLiveData<ProductDetailsResponse> {
        if (productDetailResult == null) {
            productDetailResult = MutableLiveData()
        }
        return productDetailResult!!
    }

    fun productQualityResult(): MutableLiveData<MilkReportModel> {
        if (productQuality == null) {
            productQuality = MutableLiveData()
        }
        return productQuality!!
    }
    /**
     * Holds the subscription data posted by getSubscriptionForModify.
     */
    fun productDetailsModifyResult(): MutableLiveData<SubscriptionModifyModel> {
        if (productDetailModifyResult == null) {
            productDetailModifyResult = MutableLiveData()
        }
        return productDetailModifyResult!!
    }
    /**
     * Holds the cart product posted by getCartProductDetailsForModify, even though the field and
     * accessor names differ.
     */
    fun productResult(): MutableLiveData<SubscriptionModifyModel>{
        if(product == null){
            product = MutableLiveData()
        }
        return product!!
    }

    /**
     * Loads a buy-once product for editing. A Success whose data is null posts nothing.
     */
    fun getProductDetails(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                productDetailsRepo.getProductDetails(allApis?.getGET_BUY_ONCE_PRODUCT_DETAILS_FOR_MODIFY().toString(),productId))
            {
                is Resource.Success -> {
                    result.data?.let {
                        productDetailResult?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    // An error is posted only when it has a uiText. Otherwise observers receive no
                    // update and keep their last value.
                    result.uiText?.let {
                        val errorResponse =  ProductDetailsResponse()
                        errorResponse.errorCode = "NOT_FOUND"
                        productDetailResult?.postValue(errorResponse)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Overload keyed by both product and SKU that calls the v1 details endpoint. It posts to the
     * same holder as the buy-once and express fetchers.
     */
    fun getProductDetails(productId: Int,skuId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                productDetailsRepo.getProductDetails(allApis?.getGET_PRODUCT_DETAILS_V1().toString(),productId,skuId))
            {
                is Resource.Success -> {
                    result.data?.let {
                        productDetailResult?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    result.uiText?.let {
                        val errorResponse =  ProductDetailsResponse()
                        errorResponse.errorCode = "NOT_FOUND"
                        productDetailResult?.postValue(errorResponse)
                    }
                }
                else -> {
                }
            }
        }
    }

    fun getProductQuality(
        calendarMonth: Int,
        calendarYear: Int,
        categoryId: Int,
        productId: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Errors are ignored here, so observers of the quality holder only ever see successful
            // reports.
            when (val result = productDetailsRepo.getProductQuality(allApis?.getGET_PRODUCT_QUALITY_PDF_LIST().toString(),
                calendarMonth,
                calendarYear,
                categoryId,
                productId

            )) {
                is Resource.Success -> {
                    result.data?.let {
                        productQuality?.postValue(it)
                    }
                }
                is Resource.Error -> {

                }
            }
        }
    }
    /**
     * After this call, detail results are dropped until productDetailsResult() runs again. That
     * call creates a new LiveData, so observers of the old instance get nothing more and must
     * observe the new one.
     */
    fun clearProductDetails() {
        productDetailResult = null
    }

    /**
     * skuId may be null and is passed to the repository unchanged. Errors post nothing.
     */
    fun getCartProductDetailsForModify(productId: Int, skuId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                productDetailsRepo.getCartProductDetailsForModify(allApis?.getPRODUCT_DETAILS_FOR_SUBSCRIBE_V2().toString(), productId, skuId)) {
                is Resource.Success -> {
                    result.data?.let {
                        product?.postValue(it)
                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }


    /**
     * Success and error handling match getProductDetails, but this fetch uses the express
     * endpoint.
     */
    fun getExpressProductDetails(productId: Int, skuId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                productDetailsRepo.getExpressProductDetails(allApis?.getGET_EXPRESS_PRODUCT_DETAILS_V1().toString(), productId, skuId))
            {
                is Resource.Success -> {
                    result.data?.let {
                        productDetailResult?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    result.uiText?.let {
                        val errorResponse =  ProductDetailsResponse()
                        errorResponse.errorCode = "NOT_FOUND"
                        productDetailResult?.postValue(errorResponse)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The result goes to its own holder, so it never replaces the details shown from
     * productDetailResult. Errors are ignored.
     */
    fun getSubscriptionForModify(productId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                productDetailsRepo.getSubscriptionForModify(allApis?.getGET_SUBSCRIPTION_FOR_MODIFY().toString(), productId))
            {
                is Resource.Success -> {
                    result.data?.let {
                        productDetailModifyResult?.postValue(it)
                    }
                }
                is Resource.Error -> {

                }
                else -> {
                }
            }
        }
    }
}
