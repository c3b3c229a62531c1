/*
 * Shows the confirmation screen after an order is placed. It plays a GIF, renders the HTML message
 * passed in the intent and logs an "Order_Placed" analytics event. It also offers links to
 * categories, the subscription cart or the home screen's wallet tab. The order arrives as Gson
 * JSON in the "cartData" extra and is parsed once; the analytics payload, the low-balance banner
 * and the recharge amount all read that parsed CartData. Every exit finishes this activity.
 */
package com.ixbetec.akshayakalpa.cart

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.databinding.ActivityOrderPlacedBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.subscription.SubscriptionCartActivity
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class OrderPlacedActivity : Hilt_OrderPlacedActivity() {
    private lateinit var binding: ActivityOrderPlacedBinding
    private val selectedProductsViewModel: CartViewModel by viewModels()
    /**
     * Back never returns to the checkout screens: home opens at position 0 in a new task with the
     * old task cleared.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeScreenActivity::class.java)
        intent.putExtra("pos", 0)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityOrderPlacedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(this).asGif().load(R.drawable.gif_green)
            .into(binding.gifIcon)

        val message=intent.getStringExtra("message")
        // The message is parsed as HTML, so markup tags sent by the caller render as formatting
        // rather than as literal text.
        binding.message.text= Html.fromHtml(message)
        binding.goToHome.setOnClickListener {
            // This debounce shares the global mLastClickTime with the other button. If the last
            // accepted tap was at 10000 ms and this one is at 10300 ms, the tap is dropped
            // whenever releaseTime exceeds 300.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(this, CategoriesActivity::class.java)
            intent.putExtra("catId", "0")
            intent.putExtra("from", "share")
            startActivity(intent)
            finish()

        }
        binding.seeAllOrders.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val intent = Intent(this, SubscriptionCartActivity::class.java)
            intent.putExtra(
                "addressId",
                "" + selectedProductsViewModel.sessionManager.getAddressId()
            )
            intent.putExtra("from","share")
            startActivity(intent)
            finish()
        }

        val orderData = intent.getStringExtra("cartData")
        val gson = Gson()
        val cartData = gson.fromJson(orderData, CartData::class.java)

        val paramsMap = HashMap<String, String>()
        paramsMap.put("Order_Placed_Success","true")
        // The payload is built by re-serializing the parsed object, so it holds only the fields
        // CartData maps, not the raw incoming string.
        val payloadToSend = Gson().toJson(cartData)
        paramsMap.put("Order_Placed_JSON", payloadToSend)
        paramsMap.put("Screen_Name", "Order_Placed_Screen" )
        saveMoengage(this,paramsMap,"Order_Placed")

      // The low-balance banner applies only when arriving from the cart; a missing
      // walletBalance or totalAmount counts as 0.
      if(intent.getStringExtra("from")=="cart") {
          // For example, walletBalance 50.0 against totalAmount 120.0 shows "Your wallet balance
          // is low Rs.50.0."
          if ((cartData.walletBalance ?: 0.0) < (cartData.totalAmount ?: 0.0)) {
              binding.lowWalletBalance.visibility = View.VISIBLE
              binding.lowBalanceMessage.text =
                  "Your wallet balance is low Rs." + cartData.walletBalance + "."
          }
      }else{
          // Only this path hides the banner explicitly; on the cart path with enough balance, the
          // layout's own visibility applies.
          binding.lowWalletBalance.visibility = View.GONE
      }

        binding.recharge.setOnClickListener{
            val intent = Intent(this, HomeScreenActivity::class.java).putExtra("pos",2)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The amount sent is the shortfall: totalAmount 120.0 minus walletBalance 50.0 gives
            // 70.0, and a null totalAmount sends 0.0.
            startActivity(intent.putExtra("amount",if(cartData.totalAmount !=null)cartData.totalAmount!! -(cartData.walletBalance ?: 0.0) else 0.0))
            finish()
        }

    }
}
