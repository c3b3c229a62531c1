/*
 * Returns the ViewModelStore of a lazily resolved owner. The first call resolves the Lazy, and
 * later calls reuse that same owner's store.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CategoriesFragmentViewModelsDefault28(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Returns the [ViewModelStore] of the owner held by [ownerDelegate].
     */
    override operator fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
