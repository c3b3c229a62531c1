/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property again on each
 * invoke instead of caching it.
 */
package com.ixbetec.akshayakalpa.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider2(var activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
