/*
 * Supplies CreationExtras for building a ViewModel. It returns the producer's result when a
 * producer exists and gives non-null, otherwise the activity's default extras.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider12(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    public override fun invoke(): CreationExtras {
      return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
