package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducerB(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> ViewModelProvider.Factory {

    /**
     * Prefers the owner's own default factory. An owner without one falls back to this fragment's
     * default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
