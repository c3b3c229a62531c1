package com.ixbetec.akshayakalpa.categories

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Always hands back the same fragment it was built with; nothing is created per call.
 */
class CategoriesFragmentViewModelsDefault6(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Returns the fragment the view models belong to.
     */
    override operator fun invoke(): Fragment = this.thisViewModels
}
