/*
 * Lazily supplies view model CreationExtras, preferring an optional producer over the activity's
 * defaults.
 */
package com.ixbetec.akshayakalpa.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider12(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a null result both fall back.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
