/*
 * Supplies CreationExtras for view-model creation. The given producer is used when it exists and
 * returns a value; otherwise the activity's default extras are returned.
 */
package com.ixbetec.akshayakalpa.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider2(
    val extrasProducer: Function0<CreationExtras?>?,
    var activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var defaultViewModelCreationExtras: CreationExtras?
        if (extrasProducer != null) {
            defaultViewModelCreationExtras = extrasProducer.invoke()
            // A producer that returns null falls through to the activity defaults, the same as
            // having no producer at all.
            if (defaultViewModelCreationExtras != null ) {
                return defaultViewModelCreationExtras
            }
        }
        defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }

}
