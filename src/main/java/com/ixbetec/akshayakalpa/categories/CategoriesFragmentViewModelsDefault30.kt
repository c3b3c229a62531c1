/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup. It prefers the lazily resolved
 * owner's own default factory and falls back to the given fragment's default factory when the
 * owner offers none.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CategoriesFragmentViewModelsDefault30(
    private val thisViewModels: Fragment, 
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Returns the default [ViewModelProvider.Factory] that should be used when no custom
     * [ViewModelProvider.Factory] has been defined.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first request, so the owner is not produced
        // before a factory is needed.
        this.ownerDelegate.value.let { owner ->
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else this.thisViewModels.defaultViewModelProviderFactory
        }
    }
}
