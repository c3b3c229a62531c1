package com.ixbetec.akshayakalpa.cart

import android.os.Bundle
import androidx.activity.viewModels
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Checkout of an employee order (the server marks it so): the order is placed and paid from
 * the wallet, whatever the online discount.
 */
@AndroidEntryPoint
class CheckoutSphActivity : Hilt_CheckoutSphActivity() {
    private val selectedProductsViewModel: CartViewModel by viewModels()
    var cartData: CartData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartData = setUpCheckout(
            "Employee Checkout", "Employee order: the order amount is paid from your wallet.", selectedProductsViewModel
        )
    }
}
