/*
 * Yields the host activity's ViewModelStore, so view models kept there outlive this fragment and
 * are shared across the activity.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer1(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val factoryPromise = fragment.requireActivity().viewModelStore
        return factoryPromise
    }
}
