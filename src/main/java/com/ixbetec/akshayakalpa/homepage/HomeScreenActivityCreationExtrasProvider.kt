/*
 * Supplies CreationExtras for a lazily created ViewModel: the caller's producer result when it
 * yields non-null, otherwise the activity's default creation extras.
 */
package com.ixbetec.akshayakalpa.homepage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeScreenActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
