/*
 * Shows a dialog for a pending address change request and wires up its buttons. Cancel sends the
 * request id to the view model and watches the result through EditDialogRequestObserver. Close
 * only dismisses the dialog. Edit puts the activity into address-modify mode using the saved
 * bean's coordinates and then calls getDeviceLocation. A null request does nothing.
 */
package com.ixbetec.akshayakalpa.maps

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.login.models.UserAddress
import android.view.LayoutInflater
import android.view.View

class EditAddressDialog(
    private val mapActivity: MapActivity,
    private val adapter: MapActivity.SavedAddressesAdapter,
    private val from: String,
    private val bean: UserAddress
) {
    operator fun invoke(addressRequest: UserAddress?) {
        if (addressRequest == null) return
        val builder: AlertDialog.Builder = AlertDialog.Builder(mapActivity)
        val inflater = LayoutInflater.from(mapActivity)
        val dialogView = inflater.inflate(R.layout.edit_address_dialog, null)
        builder.setView(dialogView)

        val dialogTitle = dialogView.findViewById<TextView>(R.id.alertTitle)
        val dialogDescription = dialogView.findViewById<TextView>(R.id.alertMessage)
        val cancelRequestButton = dialogView.findViewById<LinearLayout>(R.id.btnNegative)
        val editAddressButton = dialogView.findViewById<LinearLayout>(R.id.btnPositive)
        val closeDialog = dialogView.findViewById<ImageView>(R.id.close_dialog)
        closeDialog.visibility = View.VISIBLE
        dialogTitle.text = "Requested Address"
        dialogDescription.text = addressRequest.address

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // adapter.status acts as a one-shot gate. The dialog is shown only while status is true,
        // and it is reset to false, so later calls build the dialog but never show it until
        // something sets status true again.
        if (adapter.status) {
            dialog.show()
            adapter.status = false
        }

        // Repeated cancel taps resend the cancel call, but this flag ensures at most one observer
        // is attached to the result LiveData.
        var requestObserved = false
        cancelRequestButton.setOnClickListener {
            // A null requestId is sent as 0.
            adapter.addressViewModel.cancelAddressRequest(addressRequest.requestId?:0)
            val requestResult = adapter.addressViewModel.cancelAddressRequestResult()
            if (!requestObserved && requestResult != null) {
                requestObserved = true
                requestResult.observe(mapActivity,
                    EditDialogRequestObserver(mapActivity,from,dialog))
            }
        }

        closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        editAddressButton.setOnClickListener {
            dialog.dismiss()
            // AddressSavedObserver reads addressEditStatus later and reopens MapActivity when it
            // is true.
            mapActivity.addressEditStatus = true
            mapActivity.addressType = "AddressModify"
            mapActivity.addressEditBean = bean
            if (!bean.latitude.equals("")) mapActivity.lat =
                bean.latitude?.toDouble() ?: 0.0
            if (!bean.longitude.equals("")) mapActivity.lon =
                bean.longitude?.toDouble() ?: 0.0
            mapActivity.getDeviceLocation()

            // The search bottom sheet is dismissed only if it is currently showing.
            if (mapActivity.bottomSheetDialogSearch.isShowing) mapActivity.bottomSheetDialogSearch.dismiss()
        }
    }
}
