/*
 * Supplies CreationExtras for building a view model: the optional producer's result when it is
 * non-null, else the host activity's default extras.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProducer2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment has no host activity, so invoke only while
        // attached.
        val extrasPromise = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        return extrasPromise
    }
}
