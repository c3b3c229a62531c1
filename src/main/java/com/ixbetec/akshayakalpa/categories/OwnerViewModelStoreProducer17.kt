/*
 * Calls the wrapped owner producer afresh on each invoke and passes its ViewModelStoreOwner
 * through unchanged, storing nothing between calls.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProducer17(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        val ownerProducer1 = ownerProducer.invoke()
        return ownerProducer1
    }
}
