/*
 * Picks the CreationExtras used when building a view model: a supplied producer's result wins, and
 * otherwise the owner's default extras or an empty set are used.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ModifySubscriptionBottomSheetExtrasProducer2(
    private val extrasProducer:Function0<CreationExtras?>?,
    private val ownerDelegate:Lazy<ViewModelStoreOwner>
): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var function:Function0<CreationExtras?>? = extrasProducer
        var extras:CreationExtras? = null
        // A null producer, or a null result from it, falls through to the owner branch; the
        // producer runs at most once per call.
        if (function != null && function().also { extras = it } != null) return extras!!
        else {
            // Reading value forces the Lazy owner on first use.
            var owner:ViewModelStoreOwner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
