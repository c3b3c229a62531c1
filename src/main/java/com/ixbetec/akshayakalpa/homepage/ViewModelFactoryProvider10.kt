/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading it on each call rather
 * than at construction.
 */
package com.ixbetec.akshayakalpa.homepage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider10 constructor(
    private val thisViewModels: ComponentActivity
) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        thisViewModels.defaultViewModelProviderFactory
}
