/*
 * Hands back the activity's default ViewModel factory as a no-argument function, read afresh on
 * every call.
 */
package com.ixbetec.akshayakalpa.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
