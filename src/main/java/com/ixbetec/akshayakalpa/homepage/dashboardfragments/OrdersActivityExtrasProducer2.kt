/*
 * Supplies creation extras for a ViewModel: the given producer's result when a producer exists,
 * otherwise the host activity's default extras.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class OrdersActivityExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment has no activity, so call it only while attached.
        return extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
