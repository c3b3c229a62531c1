/*
 * Defers to the wrapped producer on each call, so the owner is looked up only when invoked.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.ViewModelStoreOwner

class SubscriptionBottomSheetOwner7(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
