/*
 * Returns the activity's ViewModelStore when invoked, so view models created through it are kept
 * in that store.
 */
package com.ixbetec.akshayakalpa.autopay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class StoreProducer11(private val viewModelActivity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelActivity.viewModelStore
}
