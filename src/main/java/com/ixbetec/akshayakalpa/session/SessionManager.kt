/*
 * Declares the contract for small pieces of app state that outlive a single screen or restart:
 * identifiers, contact details, wallet and recharge figures, feature flags and whole configuration
 * objects. Callers pair each save method with its getter. In SessionManagerImpl every pair goes to
 * a single key in one SharedPreferences file, so a value saved by one caller is read back by any
 * other holding the same instance. The two clearing methods differ in reach: RemoveSessionData
 * drops a fixed set of login-related keys, while removeAll empties everything.
 */
package com.ixbetec.akshayakalpa.session

import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.categoryItemDashboard.DeliverySlots
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.common.AppResources

interface SessionManager {

    /**
     * The Int? return never yields null in SessionManagerImpl, because an unset id comes back as
     * 0, so callers test for 0 rather than null.
     */
    fun getAddressId(): Int?

    fun saveAddressId(addressId: Int?)

    fun getSelectedAddressId(): Int?

    fun saveSelectedAddressId(addressId: Int?)

    fun getGuestId(): String?

    fun saveGuestId(guestId: String?)

    fun saveUserId(userId: String?)

    fun getUserId(): String?

    fun saveUserEmail(value: String?)

    fun getUserEmail(): String?

    fun saveUseName(userName: String?)

    fun getUserName(): String?

    fun saveMobileNo(value: String?)

    fun getMobileNo(): String?

    fun saveAppLanguage(value: String?): String?

    fun getAppLanguage(): String?

    fun saveAppVersion(value: String?)

    fun getAppVersion(): String?

    fun saveRootUrl(rootUrl: String)

    fun getRootUrl(): String?

    fun saveCityName(value: String?)

    fun getCityName(): String?

    fun saveReferralCode(referralCode: String)

    fun getReferralCode(): String?

    fun saveHomeDate(date: String)

    fun getHomeDate(): String?

    fun saveProductName(value: String?)

    fun getProductName(): String?

    fun saveSource(source: String)

    fun getSource(): String?

    fun saveCartCount(count: Int)

    fun getCartCount(): Int

    fun saveLoginData(value: String?)

    fun getLoginData(): String?

    fun saveLoginStatus(value: Boolean?)

    fun getLoginStatus(): Boolean?

    fun getCurrentWalletBalance(): Double

    fun saveCurrentWalletBalance(balance: Double)

    /**
     * In SessionManagerImpl, getWalletAmount and getWalletAmounts read the same stored integer,
     * and saveWalletAmount and walletAmount both write it, so either pair can be used
     * interchangeably. updatedWalletAmount keeps a separate value.
     */
    fun getWalletAmount(): Int

    fun saveWalletAmount(walletAmount: Int)

    fun updatedWalletAmount(walletAmount: Int)

    fun getupdatedWalletAmount(): Int

    fun walletAmount(walletAmount: Int)

    fun getWalletAmounts(): Int

    /**
     * In SessionManagerImpl this flag is false until it is saved, and it becomes false again after
     * RemoveSessionData, which deletes its key.
     */
    fun getIntroScreensStatus(): Boolean

    fun saveInroScreensStatus(introScreensStatusTrueOrFalse: Boolean)

    fun RemoveSessionData()


    fun saveDeviceId(value: String?)

    fun getDeviceId(): String?


    fun saveDeviceInfo(deviceInfoTrueOrFalse: Boolean)

    fun getDeviceInfo(): Boolean


    fun saveAllApis(apislist: ApisList?)

    fun getAllApis(): ApisList?

    fun saveAppLogConfiguration(appLogConfiguration: AppLogConfiguration?)

    fun getAppLogConfiguration(): AppLogConfiguration?

    fun saveMoEngageEvents(events: List<String>)

    /**
     * Returns null when no events were ever saved, and otherwise the saved list in the order it
     * was given.
     */
    fun getMoEngageEvents(): List<String?>?

    fun saveAppTimeOut(value: String?)

    fun getAppTimeOut(): String?

    fun getAppResources(): AppResources?

    fun saveAppResources(appResources: AppResources?)

    fun removeAll()

    fun storeTokenInPrefs(token: String?)

    fun getTokenFromPrefs(): String?

    fun saveLanguage(language: String?)

    /**
     * This is separate from getAppLanguage: SessionManagerImpl stores the two under different keys
     * with the defaults "ENGLISH" and "English", so saving one does not change the other.
     */
    fun getLanguage(): String?

    fun saveAppUpdateSkip(appUpdateSkip: Boolean)

    fun getAppUpdateSkip(): Boolean

    fun saveAddressType(addressType: String)

    fun getAddressType(): String

    fun editAddress(editAddress: Boolean)

    fun getEditAddress(): Boolean

    fun multiAddress(multiAddress: Boolean)

    fun getMultiAddress(): Boolean

    fun ledgerDownload(ledgerDownload: Boolean)

    fun getLedgerDownload(): Boolean

    fun paymentStatus(status: Boolean)

    fun getPaymentStatus(): Boolean

    fun saveDeliveryObject(deliverySlots: DeliverySlots?)

    fun getDeliveryObject(): DeliverySlots?


    fun getAutoRechargeAmount(): Int

    fun autoRechargeAmount(autoRechargeAmount: Int)


    fun getFirstRechargeDone(): Boolean

    fun firstRechargeDone(trueOrFalse: Boolean)

    fun getGateWayId(): Int

    fun gateWayId(gateWayId: Int)

    fun getCashBack(): Int

    fun saveCashBack(cashBack: Int)

    fun getIntervalId(): String?

    fun saveIntervalId(intervalId: String?)

    fun getExpressDeliveryStatus(): Boolean

    fun expressDeliveryStatus(expressDeliveryStatus: Boolean)

    fun getMaxRechargeLimit(): Int

    fun maxRechargeLimit(maxRechargeLimit: Int)

    fun getLowWalletLimit(): Int

    fun lowWalletLimit(lowWalletLimit: Int)
}
