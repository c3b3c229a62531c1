/*
 * Responds to the negative-stock dialog's button by starting the home screen activity with the
 * integer extra "pos" set to 3. The listener holds the cart activity only to use as the Intent's
 * context.
 */
package com.ixbetec.akshayakalpa.subscription

import android.content.Intent
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.utils.NegativeStockDialogListener

class SubscriptionCartStockDialogListener(
    private val activity: SubscriptionCartActivity,
) : NegativeStockDialogListener {
    override fun onButtonClick() {
        activity.startActivity(
            Intent(activity, HomeScreenActivity::class.java)
                .putExtra("pos", 3)
        )
    }
}
