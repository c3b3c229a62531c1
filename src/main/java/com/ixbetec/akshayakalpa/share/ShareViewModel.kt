/*
 * Requests a user-specific share link through the repository on the IO dispatcher and posts each
 * successful, non-null result to observers. Posting goes into shareResult, which exists only after
 * shareResultRes creates it. clearShareResult drops it, so a screen must call shareResultRes again
 * to observe later results.
 */
package com.ixbetec.akshayakalpa.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Event
import com.ixbetec.akshayakalpa.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareViewModel(
    private val shareRepository: ShareRepository,
    val sessionManager: SessionManager
):ViewModel()
{
    var shareResult: MutableLiveData<ShareModel>? = null
    var shareResultEvent: MutableLiveData<Event<ShareModel>> = MutableLiveData()

    var allApis: ApisList? = sessionManager.getAllApis()

    fun clearShareResult(){
        // Any result that arrives after this and before the next shareResultRes call is discarded.
        shareResult=null
    }

    fun getShareDetails(shareModel: ShareModel){
        viewModelScope.launch(Dispatchers.IO) {
            val result= shareRepository.getShareDetails(allApis?.GET_USER_SPECIFIC_SHAR_LINK.toString(),shareModel)
            when(result){
                is Resource.Success->{
                   val details=result.data
                         if (details != null) {
                             // postValue is used because this runs off the main thread; a null
                             // shareResult silently drops the value.
                             shareResult?.postValue(details)
                         }
                }
                is Resource.Error->{
                }
            }
        }
    }

    fun shareResultRes(): MutableLiveData<ShareModel>? {
        if (shareResult == null) { //perform lazy initialization
            shareResult = MutableLiveData()
        }
        return shareResult
    }
    fun shareResultResEvent(): MutableLiveData<Event<ShareModel>> {
        return shareResultEvent
    }

}
