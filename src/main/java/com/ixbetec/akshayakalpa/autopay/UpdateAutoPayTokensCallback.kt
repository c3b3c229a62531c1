/*
 * Finishes a successful AutoPay setup. It copies the recharge amount, method, title and messages
 * from the token answer into the request, and records the request and today's date in the
 * activity's shared event map. It then sends the Update_AutoPay_Token event and opens
 * AutopayDoneActivity with the request as JSON. A null answer only shows an error toast.
 */
package com.ixbetec.akshayakalpa.autopay

import android.content.Intent
import android.widget.Toast
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.homepage.AutopayDoneActivity
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.wallet.AutoPaymentGatewayResponse
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class UpdateAutoPayTokensCallback(
    private val paymentGatewayRequest: PaymentGatewayRequest,
    private val activity: AutoPayActivity
): (AutoPaymentGatewayResponse?) -> Unit {
    override fun invoke(it: AutoPaymentGatewayResponse?) {
        if (it != null) {
            // The start date is the device's current local date in the default time zone: a
            // two-digit day, the month abbreviation in the default locale, and a four-digit year.
            val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            val now: LocalDate = LocalDate.now()
            val startDate = dtf.format(now)
            paymentGatewayRequest.amount = it.rechargeAmount
            paymentGatewayRequest.method = it.method
            paymentGatewayRequest.title = it.title
            paymentGatewayRequest.message = it.message
            paymentGatewayRequest.referralMessage = it.referralMessage
            activity.moEngageMap["AutoPay_Done_JSON"] = Gson().toJson(paymentGatewayRequest)
            activity.moEngageMap["AutoPay_Payment_Gateway_Method"] = paymentGatewayRequest.method
                ?: ""
            activity.moEngageMap["AutoPay_Start_Date"] = startDate
            saveMoengage(activity, activity.moEngageMap, "Update_AutoPay_Token")
            activity.startActivity(
                Intent(
                    activity, AutopayDoneActivity::class.java
                ).putExtra("json", Gson().toJson(paymentGatewayRequest))
            )
        } else {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show()
        }
    }
}
