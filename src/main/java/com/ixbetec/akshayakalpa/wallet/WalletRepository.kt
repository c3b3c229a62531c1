package com.ixbetec.akshayakalpa.wallet

import com.ixbetec.akshayakalpa.login.models.AutoPayRechargeOption
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.utils.Resource

/**
 * Every call takes the JWT explicitly rather than storing it, and wraps its outcome in Resource.
 */
interface WalletRepository {

    suspend fun getMyWalletBalance(jwtToken: String): Resource<WalletResponse>
    suspend fun getWalletRechargeOffers(jwtToken: String): Resource<WalletResponse>
    suspend fun getActivePaymentGateway(jwtToken: String): Resource<PaymentGateway>

    suspend fun addToWallet(jwtToken: String, request: PaymentGatewayRequest): Resource<PaymentGatewayResponse>
    suspend fun getPaymentTypeDetails(jwtToken: String, paymentType: String): Resource<PaymentOption>

    suspend fun getRechargeOptions(jwtToken: String): Resource<List<GenericListResponse>>
    suspend fun getAutoPayDetails(jwtToken: String): Resource<PaymentGateway>

    suspend fun registerForAutoPay(jwtToken: String, request: PaymentGateway): Resource<PaymentGateway>

    /**
     * The payload itself may be null even when the Resource is not.
     */
    suspend fun getAutoPayRechargeOptions(jwtToken: String): Resource<AutoPayRechargeOption?>
    suspend fun cancelAutoRecharge(jwtToken: String): Resource<Boolean>
    suspend fun updateLowLimitValue(jwtToken: String, value: Int): Resource<Boolean>
    /**
     * Reuses the add-to-wallet request type but returns the autopay response shape.
     */
    suspend fun updateAutoPayToken(
        jwtToken: String,
        request: PaymentGatewayRequest
    ): Resource<AutoPaymentGatewayResponse>

    suspend fun setWalletLowNotifyLimit(jwtToken: String, value: Int): Resource<Boolean>
    /**
     * Takes and returns the same PaymentGateway type.
     */
    suspend fun createPaymentOrderId(jwtToken: String, request: PaymentGateway):Resource<PaymentGateway>
}
