/*
 * Wraps a fragment as a producer function that returns it on every call.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val f: Fragment):
    () -> Fragment {

    override fun invoke(): Fragment {
        return f
    }
}
