/*
 * Returns the same fragment on every call, wherever a no-argument function supplying a fragment is
 * expected.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ModifySubscriptionBottomSheetFragmentProducer3(
    private val fragment:Fragment
):Lambda<Fragment>(0), Function0<Fragment>{
    override fun invoke(): Fragment = fragment
}
