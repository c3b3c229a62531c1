/*
 * Builds the wallet checkout form shared by the checkout activities and places its order.
 * setUpCheckout decodes the cart from the intent, fills the summary and connects Place order to
 * placeCheckoutOrder. That function chains two one-shot observers: first the stock check result,
 * then the place-order result. Both use the CartViewModel that the calling activity passes in, and
 * the outcome either opens OrderPlacedActivity or closes the screen.
 */
package com.ixbetec.akshayakalpa.cart

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import java.text.DecimalFormat

// Shared by CheckoutActivity, CheckoutCodActivity and CheckoutSphActivity (layout activity_checkout).

/**
 * Shows activity_checkout with [title] and [message] for the cart passed as "cartData", whose order
 * "Place order" places from the wallet; returns that cart.
 */
internal fun AppCompatActivity.setUpCheckout(title: String, message: String, viewModel: CartViewModel): CartData? {
    setContentView(R.layout.activity_checkout)
    // If the extra is missing, Gson returns null: the summary shows zeros and Place order does
    // nothing.
    val cartData = Gson().fromJson(intent.getStringExtra("cartData"), CartData::class.java)
    findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
    findViewById<TextView>(R.id.title).text = title
    findViewById<TextView>(R.id.message).text = message
    showCheckoutSummary(cartData)
    findViewById<LinearLayout>(R.id.place_order_layout).setOnClickListener {
        // Taps within releaseTime of the last accepted tap, on this button or the pay button, are
        // ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
        mLastClickTime = SystemClock.elapsedRealtime()
        cartData?.let { placeCheckoutOrder(viewModel, it) }
    }
    return cartData
}

/** Shows the cart's amounts and the wallet balance. */
private fun AppCompatActivity.showCheckoutSummary(cartData: CartData?) {
    val formatter = DecimalFormat("#.##")
    val rupee = resources.getString(R.string.rupee_symbol)
    findViewById<TextView>(R.id.subscription_amount_txt).text =
        rupee + formatter.format(cartData?.subscriptionAmount ?: 0.0)
    findViewById<TextView>(R.id.buy_once_amount).text =
        rupee + formatter.format(cartData?.buyOnceAmount ?: 0.0)
    findViewById<TextView>(R.id.total_amount).text =
        rupee + formatter.format(cartData?.totalAmount ?: 0.0)
    findViewById<TextView>(R.id.wallet_balance).text =
        rupee + formatter.format(cartData?.walletBalance ?: 0.0)
}

/**
 * Checks stock, then places the order (PLACE_ORDER); the server debits the wallet. A placed order
 * opens OrderPlacedActivity; a refused one (statusCode containing 400, e.g. a wallet too low) or
 * missing stock is toasted, the cart reloaded and the screen closed.
 */
internal fun AppCompatActivity.placeCheckoutOrder(viewModel: CartViewModel, cartData: CartData) {
    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
    val placeOrder = findViewById<LinearLayout>(R.id.place_order_layout)
    // The button is disabled while a request is in flight and enabled again only when an answer
    // arrives.
    placeOrder.isEnabled = false
    progressBar.visibility = View.VISIBLE
    // Throws if the view model has no stock LiveData.
    val stock = viewModel.checkStockAvailabilityResponseResult()!!
    // Earlier observers are dropped, including the discount observer set by CheckoutActivity, so
    // only this chain reacts. The value is then cleared so that the last stored response, which
    // LiveData replays to a new observer, is not taken as this check's answer.
    stock.removeObservers(this)
    stock.value = null
    stock.observe(this) { stockResponse ->
        if (stockResponse == null) return@observe
        // The observer removes itself at the first real response, so a later stock check does not
        // place the order again.
        stock.removeObservers(this)
        // The match is case-sensitive, and a null status counts as no stock.
        if (stockResponse.status?.contains("SUCCESS") == true) {
            val result = viewModel.placeOrderResult()!!
            // Observers left by an earlier attempt are removed, so one order response is handled
            // only once.
            result.removeObservers(this)
            result.observe(this) { orderResponse ->
                result.removeObservers(this)
                progressBar.visibility = View.GONE
                placeOrder.isEnabled = true
                // Any statusCode containing "400" counts as refused; all others, null included,
                // count as placed.
                if (orderResponse.statusCode?.contains("400") == true) {
                    // Reloads the cart so the cart screen shows the server's state after the
                    // refusal.
                    viewModel.getMyCartData()
                    Toast.makeText(this, orderResponse.message ?: "Please try again", Toast.LENGTH_SHORT).show()
                    onBackPressed()
                } else {
                    startActivity(
                        Intent(this, OrderPlacedActivity::class.java)
                            .putExtra("message", orderResponse.message)
                            .putExtra("from", "cart")
                            .putExtra("cartData", Gson().toJson(cartData))
                    )
                    finish()
                }
            }
            viewModel.placeOrder(cartData)
        } else {
            progressBar.visibility = View.GONE
            placeOrder.isEnabled = true
            viewModel.getMyCartData()
            Toast.makeText(this, stockResponse.message ?: "Please try again", Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }
    // The check runs only after its observer is in place and the old value has been cleared.
    viewModel.checkStockAvailability()
}
