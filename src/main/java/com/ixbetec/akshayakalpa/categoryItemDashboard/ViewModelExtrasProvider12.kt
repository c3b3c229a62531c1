/*
 * Supplies ViewModel creation extras from the given producer when one is set, and otherwise from
 * the activity's default extras, checked on every call.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
