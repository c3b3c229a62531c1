/*
 * Supplies ViewModel creation extras from the given producer, or the activity's defaults when it
 * is null.
 */
package com.ixbetec.akshayakalpa.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(private val extrasProducer: (() -> CreationExtras)?,  private val activity: ComponentActivity) :() -> CreationExtras{
    /**
     * Nothing is cached, so each call re-reads the source.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
