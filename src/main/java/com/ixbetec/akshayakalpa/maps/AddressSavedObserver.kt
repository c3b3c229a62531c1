/*
 * Chooses where to navigate once the cart address update reports back. The checks run in a fixed
 * order. If an address is being edited, MapActivity is reopened with the same "from" extra.
 * Otherwise fromFlag triggers a back press, mainCart opens the cart, and any other case goes to
 * the home screen.
 */
package com.ixbetec.akshayakalpa.maps

import android.content.Intent
import androidx.lifecycle.Observer
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity

class AddressSavedObserver(
    private val activity: MapActivity,
    private val from: String
) : Observer<Boolean?> {
    /**
     * The emitted value is never read, so null, true and false all lead to navigation.
     */
    override fun onChanged(t: Boolean?) {
        if (activity.addressEditStatus) {
            val mapIntent = Intent(activity, MapActivity::class.java)
            mapIntent.putExtra("from", from)
            activity.startActivity(mapIntent)
            activity.finish()
        } else {
            if (activity.fromFlag) {
                activity.onBackPressed()
            } else {
                if (activity.mainCart) {
                    val cartIntent = Intent(
                        activity, CartActivity::class.java
                    )
                    activity.startActivity(cartIntent)
                    activity.finish()
                } else {
                    val homeIntent = Intent(
                        activity, HomeScreenActivity::class.java
                    )
                    // FLAG_ACTIVITY_CLEAR_TOP reuses a HomeScreenActivity already in the task and
                    // closes the activities above it, instead of stacking a new copy.
                    homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(homeIntent)
                    activity.finish()
                }
            }
        }
    }
}
