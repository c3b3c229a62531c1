/*
 * Runs the checkout screen with an online-payment path added to the shared wallet checkout. The
 * stock check supplies the discount that is shown and subtracted. A tap on the pay button starts a
 * chain of LiveData callbacks: active gateway, then payment order id, then the Razorpay sheet,
 * whose success credits the wallet, whose success then places the order. The amount and gateway id
 * pass between the steps through the session manager, and the gateway found first is kept in a
 * field for the order-id step.
 */
package com.ixbetec.akshayakalpa.cart

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel
import com.ixbetec.akshayakalpa.utils.EnDeScript
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.wallet.PaymentGateway
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.WalletViewModel
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Checkout when paying online brings a discount (onlinePaymentDiscount of the stock check): the
 * order is paid from the wallet, or online for the discounted amount, which is credited to the
 * wallet before the order is placed.
 */
@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(), PaymentResultWithDataListener {
    private val selectedProductsViewModel: CartViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    var cartData: CartData? = null
    /**
     * Stays 0.0 until the stock response arrives, so until then onlineAmount() is the full cart
     * total.
     */
    private var onlinePaymentDiscount = 0.0
    private var paymentGateway: PaymentGateway? = null
    /**
     * Prints at most two decimals and no trailing zeros: 12.5 shows as "12.5" and 10.0 as "10".
     */
    private val formatter = DecimalFormat("#.##")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because it sets the layout that every findViewById below reads.
        cartData = setUpCheckout(
            "Checkout", "Pay from your wallet, or pay online and save on this order.", selectedProductsViewModel
        )

        val payOnline = findViewById<LinearLayout>(R.id.payment_layout)
        payOnline.visibility = View.VISIBLE
        // This observer is registered before the check below starts, so the response is seen. If
        // the view model returns null, no observer is added and no discount is shown.
        // placeCheckoutOrder later removes this activity's observers on the same LiveData, this
        // one included.
        selectedProductsViewModel.checkStockAvailabilityResponseResult()?.observe(this) {
            if (it == null) return@observe
            onlinePaymentDiscount = it.onlinePaymentDiscount ?: 0.0
            findViewById<LinearLayout>(R.id.discount_layout).visibility =
                if (onlinePaymentDiscount > 0) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.discount_txt).text =
                "Pay online and save ₹" + formatter.format(onlinePaymentDiscount)
            findViewById<TextView>(R.id.paymentText).text =
                "Pay Online ₹" + formatter.format(onlineAmount())
        }
        selectedProductsViewModel.checkStockAvailability()

        walletViewModel.getActivePaymentGatewayResult().observe(this) { gateway ->
            paymentGateway = gateway
            val order = PaymentGateway()
            // The order is created for the discounted whole-rupee amount. For example, a total of
            // 250.0 less a discount of 12.5 gives 237.5, which rounds to 238.
            order.amount = onlineAmount()
            order.callbackUrl = "https://shop.example/"
            order.gatewayId = gateway.paymentGatewayId
            order.environment = "prod"
            walletViewModel.createPaymentOrderId(order)
        }
        walletViewModel.getOrderIdResult().observe(this) { order ->
            val gateway = paymentGateway ?: return@observe
            gateway.orderId = order.orderId
            // Saved so that onPaymentSuccess can send the same amount and gateway id to the
            // wallet.
            walletViewModel.sessionManager.walletAmount(onlineAmount())
            walletViewModel.sessionManager.gateWayId(gateway.paymentGatewayId ?: 0)
            // The match is case-sensitive, and any other gateway name only restores the form.
            if (gateway.paymentGateway.equals("Razorpay")) {
                startPayment(gateway)
            } else {
                showForm()
                Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show()
            }
        }
        // Paid online: the money goes to the wallet first, then the order is placed from it.
        walletViewModel.addToWalletResul().observe(this) {
            if (it.status.equals("Success")) {
                cartData?.let { cart -> placeCheckoutOrder(selectedProductsViewModel, cart) }
            } else {
                showForm()
                Toast.makeText(this, "Payment Failed", Toast.LENGTH_LONG).show()
            }
        }
        payOnline.setOnClickListener {
            // mLastClickTime is shared with the Place order button, so a tap on either within
            // releaseTime of the last accepted tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            // An amount of 0, which happens when the discount covers the total or there is no
            // cart, does nothing.
            if (onlineAmount() > 0) walletViewModel.getActivePaymentGatewayD()
        }
    }

    /** The cart total less the online discount, in whole rupees. */
    private fun onlineAmount(): Int =
        ((cartData?.totalAmount ?: 0.0) - onlinePaymentDiscount).coerceAtLeast(0.0).roundToInt()

    private fun showForm() {
        findViewById<LinearLayout>(R.id.main_layout).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    private fun startPayment(gateway: PaymentGateway) {
        findViewById<LinearLayout>(R.id.main_layout).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // Any exception while setting up or opening the sheet brings the form back and shows the
        // message.
        try {
            Checkout.preload(this)
            val checkout = Checkout()
            // The gateway's key is decrypted with EnDeScript before use.
            checkout.setKeyID(EnDeScript.decryptData(gateway.apiKey))
            val options = JSONObject()
            options.put("description", "Order Placed")
            options.put("order_id", gateway.orderId)
            options.put("currency", gateway.currency)
            // The amount is sent in the smallest currency unit
            options.put("amount", onlineAmount() * 100)
            options.put("theme", JSONObject().put("color", gateway.color))
            options.put(
                "prefill", JSONObject()
                    .put("email", walletViewModel.sessionManager.getUserEmail())
                    .put("contact", gateway.mobileNumber)
            )
            // Results come back through onPaymentSuccess or onPaymentError, which this activity
            // implements.
            checkout.open(this, options)
        } catch (e: Exception) {
            showForm()
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * s is the payment id from the gateway. It becomes the wallet transaction id and is set on the
     * cart that placeCheckoutOrder sends with the order.
     */
    override fun onPaymentSuccess(s: String?, paymentData: PaymentData?) {
        val request = PaymentGatewayRequest()
        request.transactionId = s
        request.amount = walletViewModel.sessionManager.getWalletAmount()
        request.gatewayId = walletViewModel.sessionManager.getGateWayId()
        cartData?.transactionId = s
        walletViewModel.addToWallet(request)
    }

    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        // The form comes back, so the pay button can be tapped again to restart the chain.
        showForm()
        Toast.makeText(this, "Payment Failed", Toast.LENGTH_LONG).show()
    }
}
