/*
 * Returns the view model store of the lazily resolved owner; the first call forces the Lazy and
 * later calls reuse that owner.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ModifySubscriptionBottomSheetStoreProducer3(
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
