/*
 * Holds the refer-and-earn screen's state. Two lazily created LiveData holders receive results
 * that the repository fetches on an IO coroutine. loader turns true on the caller's thread and
 * back to false when a fetch returns. Endpoint URLs come from the session's API list, read once at
 * construction. Callers must get the holders through the accessor methods before fetching, or
 * posted results are dropped.
 */
package com.ixbetec.akshayakalpa.referAndEarnPackage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferAndEarnViewModel(
    val sessionManager: SessionManager,
    private val referAndEarnRepository: ReferAndEarnRepository,
    ) : ViewModel() {
    /**
     * Stays null until referAndEarnDetailsResult() runs, and getReferAndEarnDetails posts through
     * a safe call, so an earlier result is discarded.
     */
    var referAndEarnResult : MutableLiveData<ReferAndEarnResponse>? = null
    var earnedListResult: MutableLiveData<List<EarnedListResponce>>? = null
    private val userDto = getUserDto(sessionManager)
    private val allApis : ApisList? = sessionManager.getAllApis()
    var loader: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Creates the holder on the first call and returns that same instance on later calls.
     */
    fun referAndEarnDetailsResult(): MutableLiveData<ReferAndEarnResponse> {
        if(referAndEarnResult==null){
            referAndEarnResult = MutableLiveData<ReferAndEarnResponse>()
        }
        return referAndEarnResult as MutableLiveData<ReferAndEarnResponse>;
    }
    fun earnedListDetailsResult(): MutableLiveData<List<EarnedListResponce>> {
        if(earnedListResult==null){
            earnedListResult = MutableLiveData<List<EarnedListResponce>> ()
        }
        return earnedListResult as MutableLiveData<List<EarnedListResponce>>
    }
    fun getReferAndEarnDetails() {
        // Set synchronously with value, so this must be called on the main thread; the coroutine
        // later uses postValue because it runs on IO.
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // If the API list is null, the interpolation yields the text "null" as the URL.
            val referAndEarnURL = "${allApis?.GET_REFER_AND_EARN_DETAILS}"
            val response = referAndEarnRepository.getReferAndEarnDetails(referAndEarnURL)

            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    // A success with null data only clears the loader.
                    response.data?.let {

                        referAndEarnResult?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }
    /**
     * status is passed unchanged to the repository along with the URL.
     */
    fun getReferralBonusList(status: String) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val referralBonusListURL = "${allApis?.GET_REFERRAL_BONUS_LIST}"
            val response = referAndEarnRepository.getReferralBonusList(referralBonusListURL,status)

            when (response) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let {
                        earnedListResult?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }
}
