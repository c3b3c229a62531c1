/*
 * Returns the fragment given at construction on every invoke; a Fragment is a ViewModelStoreOwner,
 * so this can serve as an owner producer.
 */
package com.ixbetec.akshayakalpa.categories

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProducer16(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        val ownerProducer = fragment
        return ownerProducer
    }
}
