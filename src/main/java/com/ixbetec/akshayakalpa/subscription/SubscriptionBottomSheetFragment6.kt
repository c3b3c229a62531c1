/*
 * Returns the fragment it was built with, as a fixed producer.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.fragment.app.Fragment

class SubscriptionBottomSheetFragment6(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
