package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SubscriptionActivityCreationExtrasAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer's extras win; otherwise the activity's defaults are used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
