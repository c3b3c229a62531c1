package com.ixbetec.akshayakalpa.categories

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CategoriesFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras?>?, 
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Returns the extras from [extrasProducer] if it gives any, otherwise the owner's
     * default creation extras, or [CreationExtras.Empty] if the owner has none.
     */
    override operator fun invoke(): CreationExtras {
        // A null extrasProducer and a producer that returns null are treated alike. The lazy owner
        // is resolved only when no explicit extras are given.
        extrasProducer?.invoke()?.let {
            return it
        }
        // This result is never null; an owner without a default factory gets Empty.
        this.ownerDelegate.value.let { owner ->
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
