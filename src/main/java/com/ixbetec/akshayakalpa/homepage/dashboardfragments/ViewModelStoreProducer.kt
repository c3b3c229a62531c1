/*
 * Supplies the ViewModelStore of a lazily resolved owner, resolving that owner when it is first
 * invoked.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
