/*
 * Casts the result of an untyped producer to ViewModelStoreOwner, and the cast throws if the
 * result is null or of any other type.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider12(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
