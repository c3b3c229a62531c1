/*
 * Returns the activity's default ViewModel factory, reading it from the activity on each call
 * instead of holding it from construction.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
