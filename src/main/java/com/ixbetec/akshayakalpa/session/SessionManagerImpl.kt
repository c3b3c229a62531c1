/*
 * Persists the session state defined by SessionManager in the SharedPreferences instance given to
 * the constructor, with one key per value. Plain values go straight in as strings, ints or
 * booleans. Whole objects (API list, app resources, delivery slots, log configuration, event list)
 * are turned into JSON with Gson on save and parsed back on read, returning null when the key is
 * absent. Each write opens an editor, puts the value and calls commit, which finishes writing
 * before returning, so a getter called right afterwards sees the new value. Getters fall back to a
 * default, usually 0, false, null or an empty string, when the key was never written or has been
 * removed.
 */
package com.ixbetec.akshayakalpa.session

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.common.AppResources

class SessionManagerImpl(private val sharedPreferences: SharedPreferences) : SessionManager {
    /**
     * Description -> To manage shared preferences
     * Companion object is container for constant values
     */
    companion object {

        /**
         * These constants name keys shared by a matching getter and setter, and several are also
         * deleted by RemoveSessionData. The other keys are inline string literals repeated in both
         * the getter and the setter, so renaming one means changing every site that spells it.
         */
        const val KEY_TOKEN = "auth_token"
        const val KEY_LOGIN_DATA = "login_data"
        const val INTRO_SCREENS_STATUS = "IntroScreensStatus"
        const val KEY_MOBILE_USER = "user_mobile"
        const val LOGIN_STATUS = "login_status"
        const val ALL_APIS = "AllApis"
        const val GUEST_ID = "GUESTID"
        const val APP_TIMEOUT = "appTimeOut"
        const val APP_RESOURCES = "APP_RESOURCES"
        const val ADDRESS_ID = "address_id"
        const val CITY_NAME = "city_name"
    }

    /**
     * Set token in shared preference
     */
    override fun storeTokenInPrefs(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_TOKEN, token)
        editor.commit()
        editor.apply()
    }
    override fun saveUserEmail(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("user_email", value)
        editor.commit()
        editor.apply()
    }
    /**
     * To fetch saved token
     */
    override fun getTokenFromPrefs(): String? {
        // Returns null until storeTokenInPrefs has run, and again after removeAll or
        // RemoveSessionData, since both of them delete KEY_TOKEN.
        return sharedPreferences
                .getString(KEY_TOKEN, null)
    }

    //it is using to be removed all the keys and values from shared preferences
    override fun removeAll() {
        // Clears every key in this preferences file, including the values that RemoveSessionData
        // keeps, such as the user id, guest id, wallet figures and stored JSON objects.
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.commit()
        editor.apply()
    }

    override fun getUserId(): String? {
        return sharedPreferences.getString("User_ID", null)
    }

    override fun saveUserId(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("User_ID", value)
        editor.commit()
        editor.apply()
    }

    override fun getCurrentWalletBalance(): Double {
        // The balance is kept as text because SharedPreferences has no double type. For example,
        // 250.5 is saved as "250.5" and parsed back. A missing key yields "0.0", and unparsable
        // text yields 0.0 through the elvis fallback.
        val value = sharedPreferences
            .getString("current_wallet_balance", "0.0")
        return value?.toDoubleOrNull() ?: 0.0
    }

    override fun saveCurrentWalletBalance(balance: Double) {
        val editor = sharedPreferences.edit()
        editor.putString("current_wallet_balance", balance.toString())
        editor.commit()
        editor.apply()
    }

    override fun getUserEmail(): String? {
        return sharedPreferences.getString("user_email", null)
    }


    override fun getAppLanguage(): String? {
        return sharedPreferences.getString("app_language", "English")
    }

    /**
     * Returns the value it was given, so a caller can save and use the language in one expression.
     * Passing null removes the key, and the getter then falls back to "English".
     */
    override fun saveAppLanguage(value: String?): String? {
        val editor = sharedPreferences.edit()
        editor.putString("app_language", value)
        editor.commit()
        editor.apply()
        return value
    }


    override fun getAppVersion(): String? {
        // The default "" keeps !! from throwing: putString with null removes the key, so getString
        // returns "" rather than null.
        return sharedPreferences.getString("appVersion", "")!!
    }
    override fun saveAppVersion(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("appVersion", value)
        editor.commit()
        editor.apply()
    }
    override fun getRootUrl(): String {
        // Precondition: saveRootUrl must have run first. With no stored value, getString returns
        // the null default and !! throws NullPointerException. The return type narrows the
        // interface's String? to String.
        return sharedPreferences.getString("root_url", null)!!
    }
    override fun saveRootUrl(rootUrl: String) {
        val editor = sharedPreferences.edit()
        editor.putString("root_url", rootUrl)
        editor.commit()
        editor.apply()
    }
    override fun getUserName(): String? {
        return sharedPreferences.getString("user_name", null)
    }

    override fun saveUseName(userName: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("user_name", userName)
        editor.commit()
        editor.apply()
    }

    override fun getMobileNo(): String? {
        return sharedPreferences.getString(KEY_MOBILE_USER, null)
    }

    override fun saveMobileNo(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_MOBILE_USER, value)
        editor.commit()
        editor.apply()
    }

    override fun getAddressId(): Int? {
        // Reads 0 after RemoveSessionData deletes ADDRESS_ID, exactly as it does before the first
        // save.
        return sharedPreferences.getInt(ADDRESS_ID, 0)
    }

    override fun saveAddressId(addressId: Int?) {
        val editor = sharedPreferences.edit()
        // A null addressId throws NullPointerException at !!, so callers must pass a value even
        // though the parameter type allows null.
        editor.putInt(ADDRESS_ID, addressId!!)
        editor.commit()
        editor.apply()
    }

    override fun getSelectedAddressId(): Int? {
        // This value is independent of ADDRESS_ID: it has its own key, and RemoveSessionData does
        // not delete it.
        return sharedPreferences.getInt("selected_address_id", 0)
    }

    override fun saveSelectedAddressId(addressId: Int?) {
        val editor = sharedPreferences.edit()
        editor.putInt("selected_address_id", addressId!!)
        editor.commit()
        editor.apply()
    }

    override fun getGuestId(): String? {
        return sharedPreferences.getString(GUEST_ID, null)
    }

    override fun saveGuestId(guestId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(GUEST_ID, guestId)
        editor.commit()
        editor.apply()
    }

    override fun getCityName(): String? {
        return sharedPreferences.getString(CITY_NAME, null)
    }
    override fun saveCityName(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(CITY_NAME, value)
        editor.commit()
        editor.apply()
    }

    override fun getReferralCode(): String? {
        return sharedPreferences.getString("referral_code", "")!!
    }

    override fun saveReferralCode(referralCode: String) {
        val editor = sharedPreferences.edit()
        editor.putString("referral_code", referralCode)
        editor.commit()
        editor.apply()
    }

    override fun getHomeDate(): String? {
        return sharedPreferences.getString("home_date", "")!!
    }

    override fun saveHomeDate(date: String) {
        val editor = sharedPreferences.edit()
        editor.putString("home_date", date)
        editor.commit()
        editor.apply()
    }

    override fun getProductName(): String? {
        return sharedPreferences.getString("productName", "")!!
    }

    override fun saveProductName(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("productName", value)
        editor.commit()
        editor.apply()
    }

    override fun getSource(): String? {
        return sharedPreferences.getString("source", "")!!
    }

    override fun saveSource(source: String) {
        val editor = sharedPreferences.edit()
        editor.putString("source", source)
        editor.commit()
        editor.apply()
    }

    override fun getCartCount(): Int {
        // Returns 0 when no count was saved. The value is only what the last saveCartCount stored,
        // not a count derived from other data.
        return sharedPreferences.getInt("cart_count", 0)
    }

    override fun saveCartCount(count: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("cart_count", count)
        editor.commit()
        editor.apply()
    }

    override fun saveLoginData(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_LOGIN_DATA, value)
        // KEY_LOGIN_DATA is also cleared by RemoveSessionData, so after that call getLoginData
        // returns null.
        editor.commit()
    }

    override fun getLoginData(): String? {
        return sharedPreferences.getString(KEY_LOGIN_DATA, null)
    }

    override fun saveLoginStatus(value: Boolean?) {
        val editor = sharedPreferences.edit()
        // A null value throws NullPointerException at !!. The getter reports false both for a
        // stored false and for a key that was never written.
        editor.putBoolean(LOGIN_STATUS, value!!)
        editor.commit()
        editor.apply()
    }

    override fun getLoginStatus(): Boolean? {
        return sharedPreferences.getBoolean(LOGIN_STATUS, false)
    }

    override fun getWalletAmount(): Int {
        return sharedPreferences.getInt("wallet_amount", 0)
    }

    override fun saveWalletAmount(walletAmount: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("wallet_amount", walletAmount)
        editor.commit()
        editor.apply()
    }

    override fun updatedWalletAmount(walletAmount: Int) {
        val editor = sharedPreferences.edit()
        // This is kept under its own key, so it does not change what getWalletAmount returns. For
        // example, saveWalletAmount(500) followed by updatedWalletAmount(300) leaves
        // getWalletAmount at 500 and getupdatedWalletAmount at 300.
        editor.putInt("updated_wallet_amount", walletAmount)
        editor.commit()
        editor.apply()
    }

    override fun getupdatedWalletAmount(): Int {
        return sharedPreferences.getInt("updated_wallet_amount", 0)
    }

    override fun walletAmount(walletAmount: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("wallet_amount", walletAmount)
        editor.commit()
        editor.apply()
    }

    override fun getWalletAmounts(): Int {
        return sharedPreferences.getInt("wallet_amount", 0)
    }

    override fun getIntroScreensStatus(): Boolean {
        return sharedPreferences.getBoolean(INTRO_SCREENS_STATUS, false)
    }

    override fun saveInroScreensStatus(introScreensStatusTrueOrFalse: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(INTRO_SCREENS_STATUS, introScreensStatusTrueOrFalse)
        editor.commit()
        editor.apply()
    }

    //removes the session keys from shared preferences
    override fun RemoveSessionData() {
        // Removes only these seven keys in one edit, leaving the user id, guest id, cart count,
        // wallet values, language settings and the other stored objects in place. commit applies
        // all the removals together.
        val editor = sharedPreferences.edit()
        editor.remove(KEY_TOKEN)
        editor.remove(KEY_LOGIN_DATA)
        editor.remove(INTRO_SCREENS_STATUS)
        editor.remove(KEY_MOBILE_USER)
        editor.remove(LOGIN_STATUS)
        editor.remove(ADDRESS_ID)
        editor.remove("delivery_object")
        editor.commit()
    }

    override fun saveDeviceId(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("deviceId", value)
        editor.commit()
        editor.apply()
    }

    override fun getDeviceId(): String? {
        // Returns "" rather than null when no device id was saved or when saveDeviceId received
        // null, which removes the key.
        return sharedPreferences.getString("deviceId", "")!!
    }

    override fun saveDeviceInfo(deviceInfoTrueOrFalse: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("device_info_tru_or_false", deviceInfoTrueOrFalse)
        editor.commit()
        editor.apply()
    }

    override fun getDeviceInfo(): Boolean {
        return sharedPreferences.getBoolean("device_info_tru_or_false", false)
    }
    override fun saveAppTimeOut(value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(APP_TIMEOUT, value)
        editor.commit()
        editor.apply()
    }

    override fun getAppTimeOut(): String? {
        // Returns the string "15" when nothing has been saved or the key was removed. The value is
        // stored and returned as text, not as a number.
        return sharedPreferences.getString(APP_TIMEOUT, "15")
    }

    override fun saveLanguage(language: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("language", language)
        editor.commit()
        editor.apply()
    }

    override fun getLanguage(): String? {
        return sharedPreferences.getString("language", "ENGLISH")
    }

    //to get AddressType
    override fun getAddressType(): String {
        return sharedPreferences.getString("address_type", "")!!
    }

    //to store AddressType
    override fun saveAddressType(addressType: String) {
        val editor = sharedPreferences.edit()
        editor.putString("address_type", addressType)
        editor.commit()
        editor.apply()
    }

    //to provide and get AppResources
    override fun getAppResources(): AppResources? {
        // A missing key returns null without calling Gson. Stored JSON is parsed into a new
        // AppResources object on each call, so changes to the returned object are not persisted
        // until saveAppResources is called.
        val json = sharedPreferences.getString(APP_RESOURCES, null)
        return if (json != null) {
            Gson().fromJson(json, AppResources::class.java)
        } else null

    }

    override fun saveAppResources(appResources: AppResources?) {
        val editor = sharedPreferences.edit()
        // Gson writes a null appResources as the JSON text null, which getAppResources later
        // parses back to null rather than taking the missing-key branch.
        editor.putString(APP_RESOURCES, Gson().toJson(appResources))
        editor.commit()
        editor.apply()
    }

    override fun saveAppUpdateSkip(appUpdateSkip: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("app_update_skip", appUpdateSkip)
        editor.commit()
        editor.apply()
    }

    override fun getAppUpdateSkip(): Boolean {
        return sharedPreferences.getBoolean("app_update_skip", false)
    }

    override fun saveAllApis(apislist: ApisList?) {
        val editor = sharedPreferences.edit()
        // The whole ApisList is replaced on each save, with no merging with what was stored
        // before.
        editor.putString(ALL_APIS, Gson().toJson(apislist))
        editor.commit()
        editor.apply()
    }
    override fun getAllApis(): ApisList? {
        val json = sharedPreferences.getString(ALL_APIS, null)

        return if (json != null) {
            Gson().fromJson(json, ApisList::class.java)
        } else null

    }


    override fun getAutoRechargeAmount(): Int {
        return sharedPreferences.getInt("auto_recharge_amount", 0)
    }

    override fun autoRechargeAmount(autoRechargeAmount: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("auto_recharge_amount", autoRechargeAmount)
        editor.commit()
        editor.apply()
    }


    override fun getEditAddress(): Boolean {
        return sharedPreferences.getBoolean("edit_address", false)
    }

    override fun editAddress(editAddress: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("edit_address", editAddress)
        editor.commit()
        editor.apply()
    }

    override fun getMultiAddress(): Boolean {
        return sharedPreferences.getBoolean("multi_address", false)
    }

    override fun multiAddress(multiAddress: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("multi_address", multiAddress)
        editor.commit()
        editor.apply()
    }

    override fun getLedgerDownload(): Boolean {
        return sharedPreferences.getBoolean("ledger_download", false)
    }

    override fun ledgerDownload(ledgerDownload: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("ledger_download", ledgerDownload)
        editor.commit()
        editor.apply()
    }

    override fun getPaymentStatus(): Boolean {
        return sharedPreferences.getBoolean("payment_status", false)
    }

    override fun paymentStatus(status: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("payment_status", status)
        editor.commit()
        editor.apply()
    }

    /**
     * Description: reads the stored delivery slots
     * @return -> the saved object, or null when nothing is stored
     */
    override fun getDeliveryObject(): DeliverySlots? {
        // Because RemoveSessionData deletes "delivery_object", this returns null after that call
        // as well as before the first save.
        val json = sharedPreferences.getString("delivery_object", null)
        return if (json != null) {
            Gson().fromJson(json, DeliverySlots::class.java)
        } else null

    }

    /**
     * Description: stores the delivery slots as JSON
     * @param deliverySlots -> the delivery slots to store
     */
    override fun saveDeliveryObject(deliverySlots: DeliverySlots?) {
        val editor = sharedPreferences.edit()
        // This key literal must stay equal to the ones in getDeliveryObject and RemoveSessionData,
        // which repeat it rather than using a constant.
        editor.putString("delivery_object", Gson().toJson(deliverySlots))
        editor.commit()
        editor.apply()
    }

    override fun getFirstRechargeDone(): Boolean {
        return sharedPreferences.getBoolean("first_recharge_done", false)
    }

    override fun firstRechargeDone(trueOrFalse: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("first_recharge_done", trueOrFalse)
        editor.commit()
        editor.apply()
    }

    override fun getGateWayId(): Int {
        return sharedPreferences.getInt("gateway_id", 0)
    }

    override fun gateWayId(gateWayId: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("gateway_id", gateWayId)
        editor.commit()
        editor.apply()
    }

    override fun getCashBack(): Int {
        return sharedPreferences.getInt("cash_back", 0)

    }

    override fun saveCashBack(cashBack: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("cash_back", cashBack)
        editor.commit()
        editor.apply()
    }


    override fun getIntervalId(): String? {
        return this.sharedPreferences.getString("interval_id", null)

    }

    override fun saveIntervalId(intervalId: String?) {
        val editor = sharedPreferences.edit()
        // A null intervalId is saved as "" instead of removing the key. So getIntervalId returns
        // "" after a null is saved, and returns null only when the key was never written or
        // removeAll has run.
        editor.putString("interval_id", intervalId ?: "")
        editor.commit()
        editor.apply()
    }

    override fun getExpressDeliveryStatus(): Boolean {
        return sharedPreferences.getBoolean("express_delivery", false)
    }

    override fun expressDeliveryStatus(expressDeliveryStatus: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("express_delivery", expressDeliveryStatus)
        editor.commit()
        editor.apply()
    }

    override fun getMaxRechargeLimit(): Int {
        // Returns 0 when the limit was never saved, so callers cannot tell an unset limit from a
        // saved 0.
        return sharedPreferences.getInt("max_recharge_limit", 0)
    }

    override fun maxRechargeLimit(maxRechargeLimit: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("max_recharge_limit", maxRechargeLimit)
        editor.commit()
        editor.apply()
    }

    override fun getLowWalletLimit(): Int {
        return sharedPreferences.getInt("low_wallet_limit", 0)
    }

    override fun lowWalletLimit(lowWalletLimit: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("low_wallet_limit", lowWalletLimit)
        editor.commit()
        editor.apply()
    }


    //model class sharepreference methods
    override fun saveAppLogConfiguration(appLogConfiguration: AppLogConfiguration?) {
        val editor = sharedPreferences.edit()
        // This is stored under its own key and is not cleared by RemoveSessionData, so the log
        // configuration is lost only through removeAll or replaced by a new save.
        editor.putString("appLogConfiguration", Gson().toJson(appLogConfiguration))
        editor.commit()
        editor.apply()
    }

    override fun getAppLogConfiguration(): AppLogConfiguration? {
        val json = sharedPreferences.getString("appLogConfiguration", null)
        return if (json != null) {
            Gson().fromJson(json, AppLogConfiguration::class.java)
        } else null
    }


    override fun saveMoEngageEvents(events: List<String>) {
        val editor = sharedPreferences.edit()
        // The whole list is stored as one JSON array string, for example ["a","b"], and each save
        // replaces the previous list.
        editor.putString("mo_engage_events", Gson().toJson(events))
        editor.commit()
        editor.apply()
    }

    override fun getMoEngageEvents(): List<String?>? {
        val eventsJson = sharedPreferences.getString("mo_engage_events", null)
        return if (eventsJson != null) {
            // The JSON array is parsed into Array<String> and copied to a List, so a saved
            // ["a","b"] comes back as listOf("a","b").
            val events: Array<String> = Gson().fromJson(eventsJson, Array<String>::class.java)
            events.toList()
        } else null
    }
}
