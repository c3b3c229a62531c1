/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it live in
 * that store.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubscriptionActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
