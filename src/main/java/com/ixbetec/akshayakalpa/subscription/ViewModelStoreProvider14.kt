/*
 * Returns the activity's ViewModelStore on each call, so ViewModels built through it are scoped to
 * that activity.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider14(private val activity: ComponentActivity) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = activity.viewModelStore
}
