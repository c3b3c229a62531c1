/*
 * Hands back the activity's default ViewModelProvider.Factory whenever invoked, so it can stand in
 * for a factory-producer lambda.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SubscriptionActivityViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
