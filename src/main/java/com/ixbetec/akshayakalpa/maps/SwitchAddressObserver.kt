/*
 * Reacts to the result of saving an address. A non-null result closes the pending dialog. A
 * "Success" status starts a chain of view model calls, each observed before the next begins:
 * switch to the saved address, renew the access token, then show the saved dialog with the
 * returned title and message. Tapping shop now attaches the address to the cart, and once that
 * result arrives the activity reopens the map, goes back, opens the cart or returns home. All
 * observers use the activity as lifecycle owner, and a false switch or renewal result ends the
 * chain.
 */
package com.ixbetec.akshayakalpa.maps

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.interceptor.UserDto

/**
 * Handles the result of saving an address: switches to the saved address,
 * renews the access token, shows the confirmation dialog and
 * finally updates the cart with the address.
 */

class SwitchAddressObserver(
    private val alertDialog: AlertDialog,
    private val activity: MapActivity,
    private val from: String
) : Function1<UserDto?, Unit> {

    /**
     * A null result does nothing, and the pending dialog stays open.
     */
    override fun invoke(userDto: UserDto?) {
        if (userDto != null) {
            alertDialog.dismiss()
            // The id is read once here and reused for both the switch and the later cart update;
            // it may be null.
            val switchedAddressId = userDto.addressId
            // Exact, case-sensitive match; any other status leaves the dialog closed with no
            // further action.
            if (userDto.statusCode == "Success") {
                // A null id is sent as 0.
                activity.addressViewModel.switchToSelectedAddress(switchedAddressId ?: 0)
                val switchResult = activity.addressViewModel.switchAddressResult()
                if (switchResult != null) {
                    // The observer runs on each emission while the activity is active, so every
                    // true value starts another renewal.
                    switchResult.observe(activity, {
                        value -> if (value) {
                            activity.addressViewModel.renewAccessToken(false)
                            val renewResult = activity.addressViewModel.renewSaveResult()
                            if (renewResult != null) {
                                renewResult.observe(activity,
                                    Observer { renewed ->
                                        if (renewed) {
                                            val alertDialogBuilder =
                                                AlertDialog.Builder(activity)
                                            val dialogRoot = LayoutInflater.from(activity)
                                                .inflate(R.layout.address_saved_dialog, null)
                                            alertDialogBuilder.setView(dialogRoot)
                                            val messageText =
                                                dialogRoot.findViewById<TextView>(R.id.sorry_txt)
                                            val titleText =
                                                dialogRoot.findViewById<TextView>(R.id.sorry_label)
                                            val closeImage =
                                                dialogRoot.findViewById<ImageView>(R.id.close_img)
                                            val shopNow =
                                                dialogRoot.findViewById<TextView>(R.id.shop_now)
                                            messageText.text = userDto.addressUpdateMessage
                                            titleText.text = (userDto.addressUpdateTitle)
                                            // This local dialog shadows the constructor's dialog
                                            // and is the confirmation shown to the user.
                                            val alertDialog = alertDialogBuilder.create()
                                            alertDialog.window
                                                ?.setBackgroundDrawableResource(android.R.color.transparent)
                                            alertDialog.show()
                                            // Back and outside taps cannot close it, so shop now
                                            // is the way forward.
                                            alertDialog.setCancelable(false)
                                            shopNow.setOnClickListener {
                                                activity.addressViewModel.updateAddressToCart(
                                                    switchedAddressId
                                                )
                                                val updateAddress =
                                                    activity.addressViewModel.updateAddressToCartResult()
                                                if (updateAddress != null) {
                                                    updateAddress.observe(activity,
                                                        Observer {
                                                            // The emitted value is ignored; any emission leads
                                                            // to navigation.
                                                            val nextIntent: Intent
                                                            // Checks run in this order: edit status, then
                                                            // fromFlag, then mainCart, then home. With both
                                                            // addressEditStatus and mainCart true, the map is
                                                            // reopened.
                                                            if (activity.addressEditStatus) {
                                                                nextIntent = Intent(
                                                                    activity, MapActivity::class.java
                                                                )
                                                                // The original origin is passed on so the new map
                                                                // screen gets the same "from" extra.
                                                                nextIntent.putExtra("from", from)
                                                            } else if (activity.fromFlag) {
                                                                activity.onBackPressed()
                                                                // Returning skips startActivity and finish, so
                                                                // leaving relies on onBackPressed alone.
                                                                return@Observer
                                                            } else if (activity.mainCart) {
                                                                nextIntent =
                                                                    Intent(
                                                                        activity,
                                                                        CartActivity::class.java
                                                                    )
                                                            } else {
                                                                nextIntent =
                                                                    Intent(
                                                                        activity,
                                                                        HomeScreenActivity::class.java
                                                                    )
                                                                // If the home screen is already in the task,
                                                                // activities above it are cleared instead of a
                                                                // second copy being stacked.
                                                                nextIntent.flags =
                                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            }
                                                            activity.startActivity(nextIntent)
                                                            // The map screen is closed after the next screen is
                                                            // started.
                                                            activity.finish()
                                                        }
                                                    )
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    })
                }
            }
        }
    }
}
