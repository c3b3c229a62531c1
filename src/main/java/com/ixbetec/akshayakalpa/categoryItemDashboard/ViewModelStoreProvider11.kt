/*
 * Returns the activity's ViewModelStore, reading it from the activity on each call instead of
 * caching it.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider11(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
