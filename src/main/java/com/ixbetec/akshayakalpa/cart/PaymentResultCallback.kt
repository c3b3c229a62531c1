/*
 * Receives an activity result as a singleton callback and pulls two string extras from the
 * returned intent.
 */
package com.ixbetec.akshayakalpa.cart

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal object PaymentResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The returned extras are read but not acted upon.
        result.data?.let {
            val resultStr: String? = it.getStringExtra("result")
            val payloadStr: String? = it.getStringExtra("payment_response")
        }
    }
}
