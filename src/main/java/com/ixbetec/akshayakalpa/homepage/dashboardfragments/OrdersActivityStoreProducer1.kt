/*
 * Returns the host activity's ViewModel store, so ViewModels kept through it live at activity
 * scope.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OrdersActivityStoreProducer1(
    private val thisActivityViewModels: Fragment
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
