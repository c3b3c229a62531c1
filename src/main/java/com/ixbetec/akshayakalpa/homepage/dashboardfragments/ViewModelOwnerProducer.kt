/*
 * Forwards each call to the wrapped owner producer, without caching its result.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner):
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
