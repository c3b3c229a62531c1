// Stand-in for the Easebuzz-style payment kit (not served) that CheckoutWalletActivity starts.
// Billing stand-in: it takes no payment, shows nothing paid and finishes at once with
// RESULT_CANCELED, so the caller sees a cancelled payment.
package com.mellalix.payment.kit

import android.app.Activity
import android.os.Bundle

class PWECouponsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
