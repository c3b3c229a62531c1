/*
 * Looks up the lazy owner and hands back its ViewModelStore, placing view models in that owner's
 * store.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerStoreProducer23(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The owner is resolved here on first invoke, then reused by the lazy delegate.
        val parentActivity = ownerDelegate.value
        val storePromise = parentActivity.viewModelStore
        return storePromise
    }
}
