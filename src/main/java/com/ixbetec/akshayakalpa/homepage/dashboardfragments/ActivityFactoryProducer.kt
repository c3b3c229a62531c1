/*
 * Supplies the host activity's default ViewModel factory; calling it before the fragment is
 * attached throws, as requireActivity does.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment):
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
