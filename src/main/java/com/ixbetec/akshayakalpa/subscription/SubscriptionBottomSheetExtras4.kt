/*
 * Supplies CreationExtras for a lazily created view model. A non-null result from the caller's
 * producer is used first, then the owner's default extras, and CreationExtras.Empty when neither
 * is available.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SubscriptionBottomSheetExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer result returns at once, so the lazy owner is never resolved on that
        // path.
        extrasProducer?.invoke()?.let { return it }

        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
