/*
 * Gives the activity's defaultViewModelProviderFactory each time it is called, for creating this
 * screen's view models.
 */
package com.ixbetec.akshayakalpa.autopay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class FactoryProducer7(private val viewModelActivity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelActivity.defaultViewModelProviderFactory
}
