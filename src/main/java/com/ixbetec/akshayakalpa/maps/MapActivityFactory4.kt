package com.ixbetec.akshayakalpa.maps

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MapActivityFactory4(
        private val activity: ComponentActivity
)
    : (() -> ViewModelProvider.Factory) {
    /**
     * Read on each call, so the activity's current default factory is returned rather than one
     * captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
}
