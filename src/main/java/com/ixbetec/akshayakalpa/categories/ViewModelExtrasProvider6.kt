/*
 * Supplies CreationExtras from the optional producer if it gives non-null, falling back to the
 * activity's default creation extras.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider6(
    private val extrasProducer: (() -> CreationExtras?)?,

    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
