package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubscriptionCartStore5(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * View models stored here live as long as the activity's store.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
