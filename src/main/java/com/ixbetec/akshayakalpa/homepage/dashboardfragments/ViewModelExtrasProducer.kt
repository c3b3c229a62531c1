/*
 * Resolves ViewModel creation extras in three steps: the explicit producer if one is given, then
 * the owner's defaults when the owner provides them, else CreationExtras.Empty.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // ownerDelegate.value is read only when no explicit producer exists, so the lazy owner is
        // not resolved otherwise.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
