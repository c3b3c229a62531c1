/*
 * Fetches category lists, popular search keys and product search results through the repository
 * and exposes each one as LiveData for the screen. Each fetch method sets the shared loader and
 * runs the repository call on the IO dispatcher. It then posts either the data to its list or the
 * message to error. The list LiveData objects start as null and are created only by their matching
 * Result getter. A caller must therefore call that getter before starting the fetch, or the posted
 * data is dropped by the safe call. All four requests share one loader and one error stream.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.SearchRequest
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Event
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoriesViewModel(val sessionManager: SessionManager,private val categoriesRepository: CategoriesRepository ):ViewModel() {
    /**
     * Null until allCategoriesListResult runs; getAllCategories posts here only through a safe
     * call, so nothing is delivered before that.
     */
    var allCategoriesList : MutableLiveData<List<CategoriesModel>>? = null
    var categoriesList : MutableLiveData<List<CategoriesModel>>? = null
    var popularSearchKeysList : MutableLiveData<List<CategoriesModel>>? = null
    var productsList : MutableLiveData<List<ProductDetailsResponse>>? = null
    /**
     * Read once when the view model is built; each request takes its endpoint URL from this
     * object.
     */
    var allApis: ApisList? = sessionManager.getAllApis()
    /**
     * Shared by every request: each sets it true at start and false when it finishes, so with
     * overlapping calls the first one to finish clears it.
     */
    var loader: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<Event<String>> = MutableLiveData()
    val userDto = getUserDto(sessionManager)




    /**
     * Creates the LiveData on first call and returns the same instance afterwards, so every
     * observer and the fetch share one object.
     */
    fun allCategoriesListResult(): MutableLiveData<List<CategoriesModel>> {
        if (allCategoriesList == null) {
          allCategoriesList = MutableLiveData()
        }
        return allCategoriesList!!
    }

    fun categoriesListResult(): MutableLiveData<List<CategoriesModel>> {
        if (categoriesList == null) {
            categoriesList = MutableLiveData()
        }
        return categoriesList!!
    }



    fun getAllCategories() {
        // postValue works from any thread, which the later updates made inside the IO coroutine
        // need.
        loader.postValue(true)
        viewModelScope.launch(Dispatchers.IO)
        {
            when(val result=categoriesRepository.getAllCategories(allApis?.GETALLCATEGORIES.toString())){
                is Resource.Success ->{
                    loader.postValue(false)
                    // A success carrying null data clears the loader but leaves the list at its
                    // previous value.
                    result.data?.let {
                        allCategoriesList?.postValue(it)
                    }

                }
                is Resource.Error ->{
                    // On failure the loader is cleared and the message is posted; the list keeps its last value.
                    loader.postValue(false)
                    error.postValue(Event(result.message ?: ""))
                }
            }
        }
    }

    fun getCategories() {
        loader.postValue(true)
        viewModelScope.launch(Dispatchers.IO)
        {
            when (val result = categoriesRepository.getCategories(allApis?.GETCATEGORIES.toString())) {
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        categoriesList?.postValue(it)
                    }

                }
                is Resource.Error -> {
                    loader.postValue(false)
                    // A null error message is posted as an empty string.
                    error.postValue(Event(result.message ?: ""))
                }
            }
        }
    }

    fun getPopularSearchKeys() {
        loader.postValue(true)
        viewModelScope.launch(Dispatchers.IO)
        {
            when (val result = categoriesRepository.getPopularSearchKeys(allApis?.GET_POPULAR_SEARCH_KEYS.toString())) {
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        popularSearchKeysList?.postValue(it)
                    }

                }
                is Resource.Error -> {
                    loader.postValue(false)
                    error.postValue(Event(result.message ?: ""))
                }
            }
        }
    }

    fun popularSearchKeysResult(): MutableLiveData<List<CategoriesModel>> {
        if (popularSearchKeysList == null) {
            popularSearchKeysList = MutableLiveData()
        }
        return popularSearchKeysList!!
    }

    fun productsListResult(): MutableLiveData<List<ProductDetailsResponse>> {
        if (productsList == null) {
            productsList = MutableLiveData()
        }
        return productsList!!
    }

    /**
     * Follows the same flow as the other fetches, but sends the request body to the search
     * endpoint; matching products go to productsList, which exists only after productsListResult
     * has been called.
     */
    fun searchProducts(searchRequest: SearchRequest) {
        loader.postValue(true)
        viewModelScope.launch(Dispatchers.IO)
        {
            when (val result = categoriesRepository.searchProducts(allApis?.SEARCH_PRODUCTS_V1.toString(),searchRequest)) {
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        productsList?.postValue(it)
                    }

                }
                is Resource.Error -> {
                    loader.postValue(false)
                    error.postValue(Event(result.message ?: ""))
                }
            }
        }
    }


}
