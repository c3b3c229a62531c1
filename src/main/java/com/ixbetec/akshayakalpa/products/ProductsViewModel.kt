/*
 * Loads sub-categories and category products through the repository on IO coroutines and publishes
 * them to LiveData for the screen to observe. Each request sets the shared loader flag to true on
 * the calling thread and posts false once it ends, whether it succeeds or fails. The product and
 * sub-category LiveData exist only after their Result accessors have been called. A fetch that
 * finishes before that has nowhere to post its data, so the data is dropped. getCategoryProducts
 * replaces the product list, while appendCategoryProducts adds to its end.
 */
package com.ixbetec.akshayakalpa.products

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Event
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductsViewModel(
    val sessionManager: SessionManager,
    private val productsRepository: ProductsRepository
) : ViewModel() {

    /**
     * Null until productsListResult() creates it, so it should be called before any product fetch.
     */
    var productsList: MutableLiveData<List<ProductDetailsResponse>>? = null
    var subCategories: MutableLiveData<List<CategoriesModel>>? = null

    /**
     * Creates the LiveData on first call and returns that same instance on later calls, so every
     * observer shares one stream.
     */
    fun productsListResult(): MutableLiveData<List<ProductDetailsResponse>> {
        if (productsList == null)
            productsList = MutableLiveData()
        return productsList!!
    }

    fun subCategoriesResult(): MutableLiveData<List<CategoriesModel>> {
        if (subCategories == null)
            subCategories = MutableLiveData()
        return subCategories!!
    }

    /**
     * Endpoints are read from the session once, when the view model is built.
     */
    var allApis: ApisList? =
        sessionManager.getAllApis()

    var loader: MutableLiveData<Boolean> = MutableLiveData()
    val error = MutableLiveData<Event<String>>()




    fun getSubCategories(categoryId:Int) {
        // Set with value rather than postValue, so this must be called on the main thread.
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = productsRepository.getSubCategories("${allApis?.GET_SUB_CATEGORIES}", categoryId)) {
                is Resource.Success -> {
                    loader?.postValue(false)
                    result.data?.let { subCategories?.postValue(it) }
                }
                is Resource.Error -> {
                    loader?.postValue(false)
                }
            }
        }
    }
    /**
     * Paging variant whose result is added to the products already shown.
     */
    fun appendCategoryProducts(categoriesModel: CategoriesModel, from: String) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = productsRepository.getCategoryProducts("${allApis?.GET_CATEGORY_PRODUCTS_V1}", categoriesModel)) {
                is Resource.Success -> {
                    loader?.postValue(false)
                    result.data?.let {
                        // Adds the new page of products after the ones already loaded
                        withContext(Dispatchers.Main) {
                            // The read and the write both run on Main so no other main-thread
                            // update can land between them, e.g. 10 loaded plus a page of 5 gives
                            // 15.
                            val currentList = productsList?.value ?: emptyList()
                            productsList?.value = currentList + it
                        }
                    }
                }
                is Resource.Error -> {
                    loader?.postValue(false)
                }
            }
        }
    }

    fun getCategoryProducts(categoriesModel: CategoriesModel, from: String) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = if (from == "home") {
                productsRepository.getCategoryProducts("${allApis?.GET_CATEGORY_PRODUCTS_V1}", categoriesModel)
            } else {
                productsRepository.getCategoryProducts("${allApis?.GET_CATEGORY_PRODUCTS_V1}", categoriesModel)
            }) {
                is Resource.Success -> {
                    loader?.postValue(false)

                    result.data?.let {
                        // Replaces any earlier list, unlike appendCategoryProducts.
                        productsList?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader?.postValue(false)
                }
            }
        }
    }

    /**
     * Read from the session once, when the view model is built.
     */
    val userDto: UserDto? = getUserDto(sessionManager)
}
