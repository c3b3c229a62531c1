/*
 * Returns the activity's ViewModelStore, reading the property again on each invoke instead of
 * caching it.
 */
package com.ixbetec.akshayakalpa.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider4(var activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
