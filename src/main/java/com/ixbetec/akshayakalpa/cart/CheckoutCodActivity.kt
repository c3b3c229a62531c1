package com.ixbetec.akshayakalpa.cart

import android.os.Bundle
import androidx.activity.viewModels
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Checkout when the wallet covers the cart and paying online brings no discount: the order is
 * placed and paid from the wallet.
 */
@AndroidEntryPoint
class CheckoutCodActivity : Hilt_CheckoutCodActivity() {
    private val selectedProductsViewModel: CartViewModel by viewModels()
    var cartData: CartData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartData = setUpCheckout(
            "Checkout", "The order amount is paid from your wallet.", selectedProductsViewModel
        )
    }
}
