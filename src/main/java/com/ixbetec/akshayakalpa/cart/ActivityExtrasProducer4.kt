/*
 * Supplies ViewModel creation extras, preferring the caller's producer and falling back to the
 * activity's defaults.
 */
package com.ixbetec.akshayakalpa.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer4( private val extrasProducer: (() -> CreationExtras)?,
                               private val activity: ComponentActivity): () -> CreationExtras {
    /**
     * A null producer uses the activity defaults; the result is computed anew on every call.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
