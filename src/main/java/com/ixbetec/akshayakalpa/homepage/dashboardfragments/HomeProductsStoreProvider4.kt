package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity-scoped store, so these ViewModels outlive this fragment; throws if detached.
 */
class HomeProductsStoreProvider4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
