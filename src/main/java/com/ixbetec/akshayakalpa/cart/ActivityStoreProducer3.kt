/*
 * Exposes the activity's ViewModelStore as a no-argument function, read each time it is invoked.
 */
package com.ixbetec.akshayakalpa.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer3(private val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
