/*
 * Supplies CreationExtras for an activity-scoped view model. It uses the caller's producer when
 * that producer is given and returns non-null, and otherwise uses the activity's default extras.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SubscriptionCartExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
