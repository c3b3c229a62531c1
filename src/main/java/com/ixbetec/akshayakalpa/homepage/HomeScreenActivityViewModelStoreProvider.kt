/*
 * Gives a lazy ViewModel lookup the activity's ViewModelStore, read afresh each time the function
 * is invoked.
 */
package com.ixbetec.akshayakalpa.homepage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HomeScreenActivityViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
