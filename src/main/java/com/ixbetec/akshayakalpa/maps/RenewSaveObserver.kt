/*
 * When the switch result is true, starts an access token renewal and passes its result to a
 * SaveDialogObserver built with the same user, address id and origin.
 */
package com.ixbetec.akshayakalpa.maps

import com.ixbetec.akshayakalpa.interceptor.UserDto

/**
 * Renews the access token once the address switch succeeded
 * and observes the renewal result.
 */
class RenewSaveObserver(
    private val activity: MapActivity,
    private val result: UserDto,
    private val addressId: Int?,
    private val from: String
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        if (value) {
            val addressViewModel = activity.addressViewModel
            addressViewModel.renewAccessToken(false)
            // If no renewal result is returned, nothing is observed and the flow stops here.
            val renewResult = addressViewModel.renewSaveResult()
            val saveDialogObserver = SaveDialogObserver(activity, result, addressId, from)
            renewResult?.observe(activity, saveDialogObserver)
        }
    }
}
