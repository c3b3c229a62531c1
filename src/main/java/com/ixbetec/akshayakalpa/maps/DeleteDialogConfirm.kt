/*
 * After a delete reports success, asks the view model to renew its access token with true and
 * closes the dialog; on failure the dialog stays open.
 */
package com.ixbetec.akshayakalpa.maps

import android.content.DialogInterface

class DeleteDialogConfirm(
    private val adapter: MapActivity.SavedAddressesAdapter,
    private val dialog: DialogInterface
) {
    operator fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            adapter.addressViewModel.renewAccessToken(true)
            dialog.dismiss()
        }
    }
}
