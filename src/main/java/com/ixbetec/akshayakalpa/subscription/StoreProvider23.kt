/*
 * Returns the ViewModelStore of a lazily resolved owner. The lazy is forced on the first call, and
 * later calls reuse that owner.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider23(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
