/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.ixbetec.akshayakalpa.subscription

import androidx.fragment.app.Fragment

class FragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
