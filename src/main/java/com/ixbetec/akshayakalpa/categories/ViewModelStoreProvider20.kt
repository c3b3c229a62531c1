/*
 * Supplies the activity's ViewModelStore on each invocation, so nothing is read from the activity
 * until called.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider20 (
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return this.activity.viewModelStore
    }
}
