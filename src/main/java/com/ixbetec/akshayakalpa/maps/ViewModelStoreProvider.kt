/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it only at call time.
 */
package com.ixbetec.akshayakalpa.maps

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
