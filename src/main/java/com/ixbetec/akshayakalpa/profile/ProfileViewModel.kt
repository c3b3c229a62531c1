/*
 * Loads and updates a signed-in user's profile, delivery preferences, address requests, offers,
 * bills, account deletion, token renewal and logout through the repositories, posting each result
 * to its own LiveData. Every fetch sets loader to true synchronously, runs the repository call on
 * Dispatchers.IO, and posts loader false on both Success and Error. Most result holders start as
 * null and are created only by their matching accessor, such as userProfileResult(). Because the
 * fetches post through a null-safe call, the UI must call that accessor before the fetch, or the
 * result is silently dropped.
 */
package com.ixbetec.akshayakalpa.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.interceptor.GenericRequest
import com.ixbetec.akshayakalpa.interceptor.ProfileFields
import com.ixbetec.akshayakalpa.interceptor.ProfileModel
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.models.DeliveryPreferencesModel
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.models.UpdateDeliveryPreferences
import com.ixbetec.akshayakalpa.login.repository.AuthRepository
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.AddressRequestResponse
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.DataClass
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.DeleteRequestData
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.MonthBillData
import com.ixbetec.akshayakalpa.profile.subActivities.faqs.MonthlyBill
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import com.ixbetec.akshayakalpa.utils.getUserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Endpoint URLs come from the ApisList read from the session once at construction, so later
 * changes to the stored list are not seen by this instance.
 */
class ProfileViewModel(
    val sessionManager: SessionManager,
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository
): ViewModel() {

    /**
     * Read once from the session when the ViewModel is built; renewAccessToken takes its refresh
     * token from this snapshot.
     */
    val userDto: UserDto? = getUserDto(sessionManager)
    /**
     * Because this may be null, every URL is built with a safe call and toString(); for a null
     * list or field, that yields the literal text "null".
     */
    private val allApis: ApisList?

    var getDeleteRequestData: MutableLiveData<DeleteRequestData>? = null
    /**
     * This is private, so observers reach it only through accountDeleteRequest(), which also
     * creates it.
     */
    private var getAccountDeleteRequestData: MutableLiveData<Boolean>? = null
    /**
     * This shares its name with the updateDeliveryPreferences function; Kotlin resolves each name
     * by use, so posting from inside that function targets this property.
     */
    var updateDeliveryPreferences: MutableLiveData<Boolean>? = null
    var deliveryPreferences: MutableLiveData<DeliveryPreferencesModel>? = null
    var profileFields: MutableLiveData<ProfileFields>? = null
    var userProfile: MutableLiveData<ProfileModel>? = null
    var userProfileUp: MutableLiveData<ProfileModel>? = null
    /**
     * This holds the account menu entries posted by profileMenu().
     */
    var profileResult: MutableLiveData<List<GenericListResponse>>? = null
    /**
     * This is the outcome of renewAccessToken: true after a successful renewal with data, false on
     * error.
     */
    var renewAc: MutableLiveData<Boolean>? = null
    var myAddressesResult: MutableLiveData<List<AddressRequestResponse>>? = null
    var offersResultList: MutableLiveData<List<DataClass>>? = null



    /**
     * Unlike the other holders, this is created eagerly because every fetch writes it directly
     * with value and postValue.
     */
    var loader = MutableLiveData<Boolean>()
    init {
        // Assigned here rather than at declaration, so the val is set exactly once from the
        // session's stored API list.
        allApis = sessionManager.getAllApis()
    }

    /**
     * Exchanges the refresh token for a new access token. A success that carries data posts
     * true to renewAc; an error posts false.
     */
    fun renewAccessToken() {
        // Unlike the other requests, this one never touches loader.
        viewModelScope.launch(Dispatchers.IO) {
            // If userDto is null, the request is sent with a null token.
            val genericRequest = GenericRequest().apply {
                token = userDto?.refreshToken
            }
            when (val response =
                authRepository.renewAccessToken(allApis?.RENEWACCESSTOKEN.toString(), genericRequest)) {
                is Resource.Success -> {
                    // A Success without data posts nothing to renewAc, so observers get no signal
                    // in that case.
                    if (response.data != null) {
                        // The new access token is stored before the full response is saved as
                        // login data, so later requests read the renewed token.
                        sessionManager.storeTokenInPrefs(response.data.accessToken)
                        sessionManager.saveLoginData(Gson().toJson(response.data))
                        renewAc?.postValue(true)
                    }
                }
                is Resource.Error -> {
                    renewAc?.postValue(false)
                }
            }
        }
    }

    fun getUserProfileForm() {
        // This is set with value rather than postValue, so the call must come from the main
        // thread, while the IO coroutine below can only post.
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {

            when (val response =
                profileRepository.getUserProfileForm(allApis?.GET_USER_PROFILE_FORM.toString())) {
                is Resource.Success -> {
                    loader.postValue(false)
                    if (response.data != null) {
                        profileFields?.postValue(response.data)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * The context parameter is not used in the body.
     */
    fun getUserDetails(context: Context) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                profileRepository.getUserDetails(allApis?.GET_CONSUMER_DETAILS.toString())) {
                is Resource.Success -> {
                    loader.postValue(false)
                    if (response.data != null) {
                        userProfile?.postValue(response.data)
                        // Besides posting the profile, this caches its fields in the session; null
                        // strings are stored as "" and null flags as false.
                        sessionManager.saveAddressId(response.data.addressId)
                        sessionManager.saveUseName(response.data.userName?:"")
                        sessionManager.saveUserEmail(response.data.userEmail?:"")
                        sessionManager.saveMobileNo(response.data.mobileNumber?:"")
                        sessionManager.saveAddressType(response.data.addressType?:"")
                        sessionManager.multiAddress(response.data.multiAddress?:false)
                        sessionManager.editAddress(response.data.editAddress?:false)
                        sessionManager.firstRechargeDone(response.data.firstRechargeDone?:false)
                        sessionManager.ledgerDownload(response.data.ledgerDownload?:false)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * The parameter shadows the profileFields property, so the request body is this argument and
     * the form LiveData is left unchanged.
     */
    fun updateUserDetails(profileFields: ProfileFields) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                profileRepository.updateUserProfile(
                    allApis?.UPDATE_USER_PROFILE.toString(),
                    profileFields
                )) {
                is Resource.Success -> {
                    loader.postValue(false)
                    if (response.data != null) {
                        // A successful update delivers the returned ProfileModel on its own
                        // holder, separate from userProfile, so the loaded and updated profiles
                        // are observed independently.
                        userProfileUp?.postValue(response.data!!)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }
            }
        }
    }




    /**
     * The addressId is passed through to the repository to select which address's preferences to
     * load.
     */
    fun getDeliveryPreferences( addressId: Int) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO){

            when(val result = profileRepository.getDeliveryPreferences(allApis?.GET_MY_DELIVERY_PREFERENCES.toString(),addressId)){
                is Resource.Success ->{
                    loader.postValue(false)
                    result.data?.let {
                        deliveryPreferences?.postValue(it)
                    }
                }
                is Resource.Error ->{
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * The parameter shadows the deliveryPreferences property; it is the request body, and the
     * loaded preferences holder is untouched.
     */
    fun updateDeliveryPreferences(deliveryPreferences: UpdateDeliveryPreferences) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO){

            when(val result = profileRepository.updateDeliveryPreferences(allApis?.UPDATE_DELIVERY_PREFERENCES.toString(),deliveryPreferences)){
                is Resource.Success ->{
                    loader.postValue(false)
                    result.data?.let {
                        // This posts the Boolean the server returned, so false can mean a rejected
                        // update rather than a failed call.
                        updateDeliveryPreferences?.postValue(it)
                    }
                }
                is Resource.Error ->{
                    loader.postValue(false)
                }
            }
        }
    }

    fun getMyAddressRequests() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO){

            when(val result = profileRepository.getMyAddressRequests(allApis?.GET_MY_ADDRESS_REQUESTS.toString())){
                is Resource.Success ->{
                    loader.postValue(false)
                    result.data?.let {
                        myAddressesResult?.postValue(it)
                    }
                }
                is Resource.Error ->{
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * This loads the account menu list into profileResult; observers must call profileMenuResult()
     * first.
     */
    fun profileMenu() {

        loader.value = true
        viewModelScope.launch(Dispatchers.IO){

            when(val result = profileRepository.getProfileMenu(allApis?.GETMYACCOUNTMENU.toString())){
                is Resource.Success ->{
                    loader.postValue(false)
                    result.data?.let {
                        profileResult?.postValue(it)
                    }
                }
                is Resource.Error ->{
                    loader.postValue(false)
                }
            }
        }
    }

    fun getMyOffers() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO){

            when(val result = profileRepository.getMyOffers(allApis?.GET_MYOFFERS.toString())){
                is Resource.Success ->{
                    loader.postValue(false)
                    result.data?.let {
                        offersResultList?.postValue(it)
                    }
                }
                is Resource.Error ->{
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * On Error the session is left intact, so the user stays signed in locally.
     */
    fun logout() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO){

            when(val result = profileRepository.logout(allApis?.LOGOUT.toString())){
                is Resource.Success ->{
                    loader.postValue(false)
                    result.data?.let {

                    }

                    // The session is cleared only on Success, even when the response carries no
                    // data; the guest id is then reset to null as well.
                    sessionManager.RemoveSessionData()
                    sessionManager.saveGuestId(null)

                }
                is Resource.Error ->{
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * This lazily creates the holder on first call and returns the same instance afterwards. The
     * other Result accessors below follow the same pattern for their own fields.
     */
    fun userProfileResult() : MutableLiveData<ProfileModel>? {
        if(userProfile == null){
            userProfile = MutableLiveData()
        }
        return userProfile
    }

    fun userProfileUpResult() : MutableLiveData<ProfileModel>? {
        if(userProfileUp == null){
            userProfileUp = MutableLiveData()
        }
        return userProfileUp
    }

    fun profileFieldsResult() : MutableLiveData<ProfileFields>? {
        if(profileFields == null){
            profileFields = MutableLiveData()
        }
        return profileFields
    }
// Getter

    fun deliveryPreferencesResult(): MutableLiveData<DeliveryPreferencesModel>? {
        if (deliveryPreferences == null) {
            deliveryPreferences = MutableLiveData()
        }
        return deliveryPreferences
    }

    /**
     * This must be called before updateDeliveryPreferences(...), or the returned Boolean is
     * dropped.
     */
    fun updateDeliveryPreferencesResult(): MutableLiveData<Boolean>? {
        if (updateDeliveryPreferences == null) {
            updateDeliveryPreferences = MutableLiveData()
        }
        return updateDeliveryPreferences
    }

    fun profileMenuResult() : MutableLiveData<List<GenericListResponse>>? {
        if(profileResult == null){
            profileResult = MutableLiveData()
        }
        return profileResult
    }

    /**
     * This must be called before renewAccessToken(), or neither true nor false reaches observers.
     */
    fun reNewAccess() : MutableLiveData<Boolean>? {
        if(renewAc == null){
            renewAc = MutableLiveData()
        }
        return renewAc
    }

    fun addressesResultList() : MutableLiveData<List<AddressRequestResponse>>? {
        if(myAddressesResult == null){
            myAddressesResult = MutableLiveData()
        }
        return myAddressesResult
    }

    fun offersResultList() : MutableLiveData<List<DataClass>>? {
        if(offersResultList == null){
            offersResultList = MutableLiveData()
        }
        return offersResultList
    }


    // FOR BILLS

    var monthsForMyBills: MutableLiveData<List<MonthBillData>> = MutableLiveData()
    /**
     * This holder and monthsForMyBills are created eagerly and are non-null, so bill results are
     * posted even if their accessors are never called.
     */
    var monthBills: MutableLiveData<MonthlyBill> = MutableLiveData()

    /**
     * This loads the list of months that have bills; the chosen month and year are then passed to
     * getMonthBills.
     */
    fun getMonthsForMyBills() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO){

            when(val result = profileRepository.getMonthsForMyBills(allApis?.GET_MONTHS_FOR_MY_BILLS.toString())){
                is Resource.Success ->{
                    loader.postValue(false)
                    result.data?.let {
                        monthsForMyBills?.postValue(it)
                    }
                }
                is Resource.Error ->{
                    loader.postValue(false)
                }
            }
        }
    }

    /**
     * The field is never null, so the null check never creates a new holder; it simply returns the
     * existing one.
     */
    fun getMonthsForMyBillsResult() : MutableLiveData<List<MonthBillData>> {
        if(monthsForMyBills == null){
            monthsForMyBills = MutableLiveData()
        }
        return monthsForMyBills
    }

    /**
     * The month and year are passed as strings exactly as given, with no parsing or range check
     * here.
     */
    fun getMonthBills(month:String,year:String) {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO){

            when(val result = profileRepository.getMonthBills(allApis?.GET_MONTH_BILLS.toString(),month,year)){
                is Resource.Success ->{
                    loader.postValue(false)
                    result.data?.let {
                        monthBills?.postValue(it)
                    }
                }
                is Resource.Error ->{
                    loader.postValue(false)
                }
            }
        }
    }

    fun getMonthBillsResult():MutableLiveData<MonthlyBill>  {
        if(monthBills == null){
            monthBills = MutableLiveData()
        }
        return monthBills
    }

    /**
     * The function shares its name with the getDeleteRequestData property; inside, the safe call
     * posts to the property, which deleteRequestData() creates.
     */
    fun getDeleteRequestData() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                profileRepository.getDeleteRequestData(
                    allApis?.DELETE_REQUEST_DATA.toString()
                )) {
                is Resource.Success -> {
                    loader.postValue(false)
                     response.data?.let {
                        getDeleteRequestData?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }

            }

        }
    }

    /**
     * The Boolean result reaches observers only after accountDeleteRequest() has created the
     * private holder.
     */
    fun getAccountDeleteRequest() {
        loader.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                profileRepository.getAccountDeleteRequest(
                    allApis?.ACCOUNT_DELETE_REQUEST.toString()
                )) {
                is Resource.Success -> {
                    loader.postValue(false)
                    response.data?.let {
                        // A null data on Success posts nothing, so observers cannot tell that case
                        // from a pending request.
                        getAccountDeleteRequestData?.postValue(it)
                    }
                }
                is Resource.Error -> {
                    loader.postValue(false)
                }

            }

        }
    }

    /**
     * This is the accessor for the data loaded by getDeleteRequestData() and must be called before
     * that fetch.
     */
    fun deleteRequestData() : MutableLiveData<DeleteRequestData>? {
        if(getDeleteRequestData == null){
            getDeleteRequestData = MutableLiveData()
        }
        return getDeleteRequestData
    }

    /**
     * This is the only way to obtain the private account-deletion holder, and it creates it on
     * first use.
     */
    fun accountDeleteRequest() : MutableLiveData<Boolean>? {
        if(getAccountDeleteRequestData == null){
            getAccountDeleteRequestData = MutableLiveData()
        }
        return getAccountDeleteRequestData
    }

}
