/*
 * Gives the view model store of the lazily resolved owner. The first call forces the owner to be
 * computed.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SubscriptionBottomSheetStore3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
