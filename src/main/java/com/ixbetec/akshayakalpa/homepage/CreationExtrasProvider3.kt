/*
 * Lazily supplies CreationExtras for ViewModel creation: the caller's producer if one was given,
 * else the activity's default extras.
 */
package com.ixbetec.akshayakalpa.homepage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider3 constructor(
    private val extrasProducer: Function0<CreationExtras>?,
    private val thisViewModels: ComponentActivity
) :
    Function0<CreationExtras> {

    /**
     * The fallback applies only when no producer was passed.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
