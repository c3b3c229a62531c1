/*
 * Supplies the activity's default ViewModelProvider factory lazily, reading the property at every
 * call rather than when constructed.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider22 (
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {

        return this.activity.defaultViewModelProviderFactory
    }
}
