/*
 * Handles a launched activity's result by reading the "result" and "payment_response" string
 * extras from its returned intent; a result with no intent is ignored.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// Payment result callback.
object PaymentResultCallback: ActivityResultCallback<ActivityResult>
{
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val status = data.getStringExtra("result")
            val response = data.getStringExtra("payment_response")
        }
    }
}
