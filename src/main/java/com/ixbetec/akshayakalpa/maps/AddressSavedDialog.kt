/*
 * Shows a non-cancelable confirmation dialog after an address save, using the title and message
 * carried in the UserDto result. When status is false, nothing is shown. Tapping the shop-now text
 * dismisses the dialog and asks the view model to attach the address to the cart. It then passes
 * the resulting LiveData to AddressSavedObserver, which chooses the next screen.
 */
package com.ixbetec.akshayakalpa.maps

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.interceptor.UserDto

class AddressSavedDialog(
    private val activity: MapActivity,
    private val result: UserDto,
    private val addressId: Int?,
    private val from: String
) {
    operator fun invoke(status : Boolean) {
        if (status) {
            val builder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(activity)
            val dialogView = inflater.inflate(R.layout.address_saved_dialog, null)
            builder.setView(dialogView)

            val messageText = dialogView.findViewById<TextView>(R.id.sorry_txt)
            val titleText = dialogView.findViewById<TextView>(R.id.sorry_label)
            val closeDialog = dialogView.findViewById<ImageView>(R.id.close_img)
            val shopNow = dialogView.findViewById<TextView>(R.id.shop_now)

            messageText.text = result.addressUpdateMessage
            titleText.text = result.addressUpdateTitle

            val dialog = builder.create()
            // The transparent window background lets the inflated layout's own shape show instead
            // of the default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            // Back presses and outside taps will not close the dialog.
            dialog.setCancelable(false)

            shopNow.setOnClickListener {
                // Disabling the button first stops a second tap from sending another cart update
                // and adding a second observer.
                shopNow.isEnabled = false
                dialog.dismiss()
                // addressId may be null and is passed on unchanged.
                activity.addressViewModel.updateAddressToCart(addressId)
                // If the result LiveData is null, no observer is attached and no navigation
                // follows.
                activity.addressViewModel.updateAddressToCartResult()?.observe(activity,
                    AddressSavedObserver(activity,from)
                )
            }
        }
    }
}
