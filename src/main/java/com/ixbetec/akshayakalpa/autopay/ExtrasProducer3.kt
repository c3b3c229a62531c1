/*
 * Returns the extras for creating a view model: the given producer's result if a producer exists,
 * else the activity's default creation extras.
 */
package com.ixbetec.akshayakalpa.autopay

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelActivity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: viewModelActivity.defaultViewModelCreationExtras
}
