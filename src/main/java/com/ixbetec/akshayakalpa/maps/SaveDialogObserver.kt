package com.ixbetec.akshayakalpa.maps

import androidx.lifecycle.Observer
import com.ixbetec.akshayakalpa.interceptor.UserDto

/**
 * Observes the token renewal that follows an address switch and hands its result to
 * AddressSavedDialog, which shows the save result's title and message only for true.
 */
class SaveDialogObserver(
    private val activity: MapActivity,
    private val result: UserDto,
    private val addressId: Int?,
    private val from: String
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        AddressSavedDialog(activity, result, addressId, from)(value)
    }
}
