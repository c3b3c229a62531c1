/*
 * Builds CreationExtras on demand. The optional producer comes first, then the default extras of
 * an owner that offers them, and empty extras otherwise.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SubscriptionBottomSheetExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // Reading the Lazy here may create the owner; an owner that is not a
        // HasDefaultViewModelProviderFactory falls through to CreationExtras.Empty.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
