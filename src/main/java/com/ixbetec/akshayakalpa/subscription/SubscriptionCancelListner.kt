/*
 * Callbacks for the cancel flow. One callback receives the chosen reason text; the other receives
 * the open dialog, a subscription and an amount, and both of those can be null.
 */
package com.ixbetec.akshayakalpa.subscription

import com.google.android.material.bottomsheet.BottomSheetDialog

interface SubscriptionCancelListner {
    fun cancelReason(reason: String)
    fun cancelSubscription(bottomSheetDialog: BottomSheetDialog, subscription: SubscriptionsModel?, productAmount: String?)
}
