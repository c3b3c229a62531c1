package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SubscriptionCartFactory4(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Returns the activity's default factory each time it is invoked.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
