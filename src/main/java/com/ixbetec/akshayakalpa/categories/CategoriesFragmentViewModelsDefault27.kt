/*
 * Forwards each call to ownerProducer and returns whatever ViewModelStoreOwner it produces at that
 * moment, with no caching of its own.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CategoriesFragmentViewModelsDefault27(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
