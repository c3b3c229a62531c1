/*
 * Loads and saves a survey for the UI. Each call sets loader to true on the caller's thread, runs
 * the repository call on the IO dispatcher and posts false to loader whatever the outcome.
 * Successful data is posted only to LiveData created lazily by surveyResult() or
 * saveSurveyResult(), so these must be called before a request finishes or the value is dropped.
 * Errors only clear the loader.
 */
package com.ixbetec.akshayakalpa.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveyViewModel(
        private val surveyRepo: SurveyRepo,
        private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Captured once when the ViewModel is created.
     */
    private val allApis = sessionManager.getAllApis()

    private var survyResult: MutableLiveData<SurveyResponse>? = null
    private var saveSurveyResult : MutableLiveData<SaveSurveyResponse>? = null

    var loader = MutableLiveData<Boolean>()

    fun getSurvey() {
        // loader.value is a synchronous set, so this must run on the main thread; inside the
        // coroutine postValue is used because it runs on an IO thread.
        loader.value = true
        viewModelScope.launch(Dispatchers.IO){
            val result = surveyRepo.getSurvey(allApis?.GET_SURVEY.toString())
            when(result) {
                is Resource.Success -> {
                    loader.postValue(false)
                    result.data?.let {
                        // The safe call does nothing if surveyResult() was never called.
                        survyResult?.postValue(it)
                    }
                }

                is com.ixbetec.akshayakalpa.utils.Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * Creates the LiveData on first call and returns the same instance afterwards.
     */
    fun surveyResult() : MutableLiveData<SurveyResponse> {
        if (survyResult == null) {
            survyResult = MutableLiveData<SurveyResponse>()
        }
        return survyResult as MutableLiveData<SurveyResponse>
    }

    fun saveSurveyResult() : MutableLiveData<SaveSurveyResponse> {
        if (saveSurveyResult == null) {
            saveSurveyResult = MutableLiveData<SaveSurveyResponse>()
        }
        return saveSurveyResult as MutableLiveData<SaveSurveyResponse>
    }

    fun saveSurveys(body: SaveSurveyResponse) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Posts to the ADD_TO_WALLET address taken from the session's API list.
            val result = surveyRepo.saveSurvey(allApis?.ADD_TO_WALLET.toString(), body)
            when(result) {

                is Resource.Success -> {
                    loader.postValue(false)

                    result.data?.let {
                        saveSurveyResult?.postValue(it)
                    }
                }

                is com.ixbetec.akshayakalpa.utils.Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }
}
