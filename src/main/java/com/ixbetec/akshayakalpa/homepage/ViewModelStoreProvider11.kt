/*
 * Lazily returns the activity's ViewModelStore, reading it on each call rather than when
 * constructed.
 */
package com.ixbetec.akshayakalpa.homepage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider11 constructor(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
