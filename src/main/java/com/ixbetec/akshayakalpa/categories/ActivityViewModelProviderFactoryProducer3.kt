/*
 * Returns the host activity's default ViewModelProvider.Factory on each invoke, so view models are
 * created with the activity's factory.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelProviderFactoryProducer3(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This throws IllegalStateException if the fragment is detached.
        val factoryPromise = fragment.requireActivity().defaultViewModelProviderFactory
        return factoryPromise
    }
}
