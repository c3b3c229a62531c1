package com.ixbetec.akshayakalpa.maps

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MapActivityStore8(
        private val activity: ComponentActivity
)
    : (() -> ViewModelStore) {
    /**
     * Handing back the activity's own store ties any ViewModel created through it to that
     * activity's lifetime.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
