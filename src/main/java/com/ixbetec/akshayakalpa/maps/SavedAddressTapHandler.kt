/*
 * Handles the result of picking a saved address. Any non-null value saves the address id in the
 * session. It then either updates the cart's address, when fromFlag is set, or returns to the home
 * screen and clears the activities above it. A null result does nothing, and a null addressId is
 * stored and sent as 0.
 */
package com.ixbetec.akshayakalpa.maps

import android.content.Intent
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.login.models.UserAddress

class SavedAddressTapHandler(
    private val adapter: MapActivity.SavedAddressesAdapter,
    private val bean: UserAddress
) {
    operator fun invoke(switched: Boolean?) {
        if (switched != null) {
            adapter.addressViewModel.sessionManager.saveAddressId(bean.addressId ?: 0)
            if (adapter.fromFlag) {
                adapter.addressViewModel.updateAddressToCart(bean.addressId ?: 0)
            } else {
                val homeIntent = Intent(
                    adapter.mapActivity,
                    HomeScreenActivity::class.java
                )
                homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                adapter.mapActivity.startActivity(homeIntent)
                adapter.mapActivity.finish()
            }
        }
    }
}
