/*
 * Supplies ViewModel creation extras, using the caller's producer when one is given and the
 * activity's defaults otherwise.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CategoriesActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras {
    /**
     * Evaluated on every call, so defaults are read when extras are requested, not at
     * construction.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()?: activity.defaultViewModelCreationExtras
}
