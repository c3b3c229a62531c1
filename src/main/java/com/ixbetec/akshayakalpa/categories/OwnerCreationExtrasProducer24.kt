/*
 * Picks CreationExtras for view-model creation: the extrasProducer's output if present and
 * non-null, otherwise the lazy owner's default extras when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty for an owner that does not.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerCreationExtrasProducer24(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val initialState = extrasProducer?.invoke()
        if (initialState != null) {
            return initialState
        } else {
            // The lazy owner is first computed on this path, not when the object is built.
            val parentActivity = ownerDelegate.value
            val extrasPromise =
                (parentActivity as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            return extrasPromise
        }
    }
}
