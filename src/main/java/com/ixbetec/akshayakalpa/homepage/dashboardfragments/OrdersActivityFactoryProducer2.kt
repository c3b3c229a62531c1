/*
 * Returns the host activity's default ViewModel factory each time it is invoked.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class OrdersActivityFactoryProducer2(
    private val thisActivityViewModels: Fragment
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws unless the fragment is attached to an activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
