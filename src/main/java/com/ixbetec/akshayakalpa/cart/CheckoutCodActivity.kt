package com.ixbetec.akshayakalpa.cart

import android.os.Bundle
import android.os.SystemClock
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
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
        setContentView(R.layout.activity_checkout)
        cartData = Gson().fromJson(intent.getStringExtra("cartData"), CartData::class.java)

        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.title).text = "Checkout"
        findViewById<TextView>(R.id.message).text = "The order amount is paid from your wallet."
        showCheckoutSummary(cartData)

        findViewById<LinearLayout>(R.id.place_order_layout).setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            cartData?.let { placeCheckoutOrder(selectedProductsViewModel, it) }
        }
    }
}
