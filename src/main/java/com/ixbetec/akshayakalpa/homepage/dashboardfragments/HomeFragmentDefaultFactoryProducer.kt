/*
 * Supplies a ViewModel factory on demand: the default factory of the lazily resolved store owner
 * when it has one, otherwise the fragment's own default factory.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentDefaultFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelProviderFactory
        }?.let {
            return it
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
