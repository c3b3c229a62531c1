/*
 * Supplies the activity's ViewModelStore, fetched on each invocation rather than at construction.
 */
package com.ixbetec.akshayakalpa.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider5(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
