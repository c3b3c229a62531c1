// Stand-in for the Razorpay checkout SDK (not served): what a payment result carries.
package com.razorpay

import org.json.JSONObject

class PaymentData(
    val paymentId: String? = null,
    val orderId: String? = null,
    val signature: String? = null,
    val data: JSONObject = JSONObject()
) {
    override fun toString(): String = data.toString()
}
