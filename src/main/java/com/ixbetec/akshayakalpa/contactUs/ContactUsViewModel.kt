/*
 * Fetches contact details through ContactUsRepo on the IO dispatcher and publishes the result and
 * a loading flag as LiveData; the result holder is created lazily, so call getContactUsResponse()
 * before getContactUs() or results are dropped.
 */
package com.ixbetec.akshayakalpa.contactUs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactUsViewModel(
    val sessionManager: SessionManager,
    private val contactUsRepo: ContactUsRepo
) : ViewModel() {
    /**
     * Read once at construction, so endpoint data saved to the session afterwards is not seen by
     * this instance.
     */
    private val allApis: ApisList? = sessionManager.getAllApis()
    var loader: MutableLiveData<Boolean> = MutableLiveData()
    private var contactUsResponse: MutableLiveData<ContactUsResponse>? = null


    fun getContactUsResponse(): MutableLiveData<ContactUsResponse> {
        if (contactUsResponse == null) {
            contactUsResponse =
                MutableLiveData<ContactUsResponse>()
        }
        return contactUsResponse as MutableLiveData<ContactUsResponse>
    }

    fun getContactUs() {
        // Uses setValue on the calling thread, so this must run on the main thread; the coroutine
        // below uses postValue instead.
        loader?.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = contactUsRepo.getContactUs(allApis?.gET_CONTACT_US.toString())) {
                is Resource.Error -> {
                    loader?.postValue(false)
                    // Error posts null to observers, whereas a success with null data posts
                    // nothing and keeps the previous value.
                    contactUsResponse?.postValue(null)
                }
                is Resource.Success -> {
                    loader?.postValue(false)
                    response.data?.let {
                        contactUsResponse?.postValue(it)

                    }
                }
            }

        }
    }


}
