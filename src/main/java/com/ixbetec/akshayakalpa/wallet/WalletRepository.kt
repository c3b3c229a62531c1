/*
 * Declares the suspending wallet calls: balance and offers, gateway lookup, top-up, payment orders
 * and the auto-pay cycle of registering, token update, limit changes and cancelling. Callers run
 * each call from a coroutine and read the returned Resource for the result.
 */
package com.ixbetec.akshayakalpa.wallet

import com.ixbetec.akshayakalpa.login.models.AutoPayRechargeOption
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Every call takes the endpoint URL explicitly rather than storing it, and wraps its outcome in
 * Resource.
 */
interface WalletRepository {

    /**
     * This call and getWalletRechargeOffers both yield WalletResponse, so only the url tells them
     * apart.
     */
    suspend fun getMyWalletBalance(url: String): Resource<WalletResponse>
    suspend fun getWalletRechargeOffers(url: String): Resource<WalletResponse>
    suspend fun getActivePaymentGateway(url: String): Resource<PaymentGateway>

    suspend fun addToWallet(url: String, request: PaymentGatewayRequest): Resource<PaymentGatewayResponse>
    suspend fun getPaymentTypeDetails(url: String, paymentType: String): Resource<PaymentOption>

    suspend fun getRechargeOptions(url: String): Resource<List<GenericListResponse>>
    suspend fun getAutoPayDetails(url: String): Resource<PaymentGateway>

    suspend fun registerForAutoPay(url: String, request: PaymentGateway): Resource<PaymentGateway>

    /**
     * The payload type is nullable, so even a successful Resource can carry no option.
     */
    suspend fun getAutoPayRechargeOptions(url: String): Resource<AutoPayRechargeOption?>
    suspend fun cancelAutoRecharge(url: String): Resource<Boolean>
    /**
     * This call and setWalletLowNotifyLimit take the limit as an Int, while PaymentGatewayRequest
     * carries lowBalanceLimit as a String.
     */
    suspend fun updateLowLimitValue(url: String, value: Int): Resource<Boolean>
    suspend fun updateAutoPayToken(
        url: String,
        request: PaymentGatewayRequest
    ): Resource<AutoPaymentGatewayResponse>

    suspend fun setWalletLowNotifyLimit(url: String, value: Int): Resource<Boolean>
    /**
     * PaymentGateway serves here as both the request and the response type.
     */
    suspend fun createPaymentOrderId(url: String, request: PaymentGateway):Resource<PaymentGateway>
}
