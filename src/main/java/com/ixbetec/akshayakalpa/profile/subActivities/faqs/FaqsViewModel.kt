/*
 * Fetches FAQ lists through FaqsRepo on the IO dispatcher and exposes them as LiveData, using
 * endpoint URLs read once from the session's API list. Both fetches share one result LiveData and
 * one loader flag, so whichever call finishes last sets the list. The result LiveData is only
 * created by faqResult(), so that must run before a fetch finishes or the list is dropped.
 */
package com.ixbetec.akshayakalpa.profile.subActivities.faqs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqsViewModel(private val repo: FaqsRepo, private val sessionManager: SessionManager) : ViewModel() {

    var faqResult: MutableLiveData<List<FaqsResponse>>? = null
    private val allApis: ApisList? = sessionManager.getAllApis()
    fun faqResult(): MutableLiveData<List<FaqsResponse>> {
        if (faqResult == null) {
            faqResult = MutableLiveData()
        }
        return faqResult as MutableLiveData<List<FaqsResponse>>
    }
    var loader = MutableLiveData<Boolean>()

    fun getAutoPayFaqs() {
        // The loader is set with setValue, so each fetch must be started on the main thread; the
        // background coroutine clears it later with postValue.
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when(val result=repo.getAutoPayFaqs(allApis?.GET_AUTO_PAY_FAQS.toString())){
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        // Null data on success keeps the previous list; errors only clear the
                        // loader.
                        faqResult?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)

                }
            }
        }
    }
    fun getFaqs() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repo.getFaqs(allApis?.GET_FAQS.toString())) {
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        faqResult?.postValue(it)
                    }
                }

                is Resource.Error -> {
                    loader.postValue(false)

                }
            }
        }
    }
}
