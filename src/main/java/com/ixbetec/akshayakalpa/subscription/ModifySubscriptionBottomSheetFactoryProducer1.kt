/*
 * Returns a view model factory: the lazily resolved owner's own default factory when it offers
 * one, otherwise the given fragment's default factory.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ModifySubscriptionBottomSheetFactoryProducer1(
private val fragment:Fragment,
private val ownerDelegate:Lazy<ViewModelStoreOwner>
): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Resolving the owner here forces its Lazy, and an owner without default factory support falls
     * back to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = with(ownerDelegate.value) {
        if (this is HasDefaultViewModelProviderFactory) this.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
