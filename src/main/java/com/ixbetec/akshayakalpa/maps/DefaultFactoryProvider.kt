/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use where a
 * factory function is expected.
 */
package com.ixbetec.akshayakalpa.maps

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
