/*
 * Returns the activity's own ViewModelStore, so view models created with it are kept in that
 * activity's store.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubscriptionCartStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
