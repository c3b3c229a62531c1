/*
 * Calls the given producer and casts its result to ViewModelStoreOwner, throwing if the result is
 * null or of another type.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ModifySubscriptionBottomSheetOwnerProducer1(
    private val ownerProducer:Function0<*>
): Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
