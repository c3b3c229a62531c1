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
     * A null result is ignored and the progress dialog stays up; any non-null result dismisses it,
     * whatever its status.
     */
    override fun invoke(userDto: UserDto?) {
        val selectResult = userDto
        if (selectResult != null) {
            alertDialog.dismiss()
            val switchedAddressId = selectResult.addressId
            // Only an exact "Success" status starts the chain: switch address, renew token, show
            // the dialog, then update the cart on tap.
            if (selectResult.statusCode == "Success") {
                val setAddroo = activity.addressViewModel
                // A missing address id is sent as 0 for the switch.
                setAddroo.switchToSelectedAddress(switchedAddressId ?: 0)
                val lifeSelectResult = activity.addressViewModel.switchAddressResult()
                if (lifeSelectResult != null) {
                    // Each step observes LiveData with the activity as lifecycle owner, so
                    // callbacks stop once the activity is destroyed.
                    lifeSelectResult.observe(activity, {
                        // A false switch result ends the chain here.
                        value -> if (value) {
                            activity.addressViewModel.renewAccessToken(false)
                            val lifeRenewData = activity.addressViewModel.renewSaveResult()
                            if (lifeRenewData != null) {
                                // Only a true renewal result shows the confirmation dialog.
                                lifeRenewData.observe(activity,
                                    Observer { value1 ->
                                        if (value1) {
                                            val alertDialogBuilder =
                                                AlertDialog.Builder(activity)
                                            val dialogRoot = LayoutInflater.from(activity)
                                                .inflate(R.layout.address_saved_dialog, null)
                                            alertDialogBuilder.setView(dialogRoot)
                                            val sorryTxt =
                                                dialogRoot.findViewById<TextView>(R.id.sorry_txt)
                                            val labelTxt =
                                                dialogRoot.findViewById<TextView>(R.id.sorry_label)
                                            val closeEase =
                                                dialogRoot.findViewById<ImageView>(R.id.close_img)
                                            val shopNow =
                                                dialogRoot.findViewById<TextView>(R.id.shop_now)
                                            // Message and title come from the save result, not
                                            // from the switch or renewal results.
                                            sorryTxt.text = selectResult.addressUpdateMessage
                                            labelTxt.text = (selectResult.addressUpdateTitle)
                                            val alertDialog = alertDialogBuilder.create()
                                            alertDialog.window
                                                ?.setBackgroundDrawableResource(android.R.color.transparent)
                                            alertDialog.show()
                                            // Back presses and outside taps do not dismiss this
                                            // dialog.
                                            alertDialog.setCancelable(false)
                                            shopNow.setOnClickListener {
                                                val changingAddroo = activity.addressViewModel
                                                // Sends the saved address id as received, which may
                                                // be null here, unlike the 0 used for the switch.
                                                changingAddroo.updateAddressToCart(
                                                    switchedAddressId
                                                )
                                                val updateAddress =
                                                    activity.addressViewModel.updateAddressToCartResult()
                                                if (updateAddress != null) {
                                                    updateAddress.observe(activity,
                                                        Observer {
                                                            // Destination order: while editing an address,
                                                            // reopen the map with the same "from"; otherwise go
                                                            // back, then cart, then home with the activities
                                                            // above it cleared.
                                                            val where: Intent
                                                            if (activity.addressEditStatus) {
                                                                where = Intent(
                                                                    activity, MapActivity::class.java
                                                                )
                                                                where.putExtra("from", from)
                                                            } else if (activity.fromFlag) {
                                                                // Goes back without starting an activity or calling
                                                                // finish.
                                                                activity.onBackPressed()
                                                                return@Observer
                                                            } else if (activity.mainCart) {
                                                                where =
                                                                    Intent(
                                                                        activity,
                                                                        CartActivity::class.java
                                                                    )
                                                            } else {
                                                                where =
                                                                    Intent(
                                                                        activity,
                                                                        HomeScreenActivity::class.java
                                                                    )
                                                                where.flags =
                                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            }
                                                            activity.startActivity(where)
                                                            // The map activity finishes after navigating so it
                                                            // does not remain on the back stack.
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
