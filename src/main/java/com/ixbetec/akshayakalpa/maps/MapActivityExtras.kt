/*
 * Supplies ViewModel creation extras from the given producer, or the activity's default extras
 * when no producer is given.
 */
package com.ixbetec.akshayakalpa.maps

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MapActivityExtras(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
)
    : (() -> CreationExtras) {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
