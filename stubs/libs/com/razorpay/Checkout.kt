// Stand-in for the Razorpay checkout SDK (not served). Billing stand-in: it never takes a payment
// and never reports one as paid. open() always answers through the listener's failure path
// (onPaymentError), as the real SDK does when checkout is cancelled.
package com.razorpay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class Checkout {
    private var keyId: String? = null

    fun setKeyID(keyId: String?) {
        this.keyId = keyId
    }

    fun open(activity: Activity, options: JSONObject) {
        val listener = activity as? PaymentResultWithDataListener ?: return
        val error = JSONObject()
            .put("code", "BAD_REQUEST_ERROR")
            .put("description", "Payment cancelled: no payment service in this build")
            .put("order_id", options.optString("order_id"))
        val response = JSONObject().put("error", error).toString()
        val data = PaymentData(orderId = options.optString("order_id").ifEmpty { null }, data = JSONObject(response))
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing) listener.onPaymentError(PAYMENT_CANCELED, response, data)
        }
    }

    companion object {
        const val PAYMENT_CANCELED = 0

        @JvmStatic
        fun preload(context: Context) {}
    }
}
