/*
 * Lets the user change the quantity of one delivery, either a subscription day or a one-time
 * order, and then send that change. onCreate reads a Products JSON from the intent and fills the
 * screen. It then wires the minus, plus and update buttons and observes two view model results.
 * The modify result closes the screen on success, and the details result supplies the min and max
 * quantity bounds. The counter TextView holds the current quantity, and each button handler reads
 * it back. maxCount and minCount start at 0 until the details response arrives, so before then
 * plus shows the max-quantity toast instead of increasing.
 */
package com.ixbetec.akshayakalpa.ordersModify

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.repository.Products
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityScheduledOrdersModifyBinding
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.subscription.SubscribeAddressModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.utils.formatDateWithSuffix
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class ScheduledOrdersModifyActivity : Hilt_ScheduledOrdersModifyActivity() {
    private lateinit var binding: ActivityScheduledOrdersModifyBinding
    private val addressViewModel: AddressViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private lateinit var product: Products
    /**
     * When this is "subscription", the subscription fields are used: productImage, productTitle,
     * price times noOfQty, and subscriptionId. Otherwise the order fields are used:
     * thumbnailImage, productName, totalAmount and orderId.
     */
    private var from: String? = null
    /**
     * Set only by the details observer below; plus checks against it, so it stays 0 until that
     * response arrives.
     */
    var maxCount = 0
    var minCount = 0
    var maps: Map<String, String> = mapOf()
    /**
     * Prints at most two decimals and drops trailing zeros, e.g. 45.0 prints as "45" and 22.5 × 3
     * prints as "67.5".
     */
    private val decimalFormat = DecimalFormat("#.##")
    val moengageMap = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate view
        binding = ActivityScheduledOrdersModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        moengageMap["Screen_Name"] = "Scheduled_Orders_Modify_Screen"
        // Back button handler
        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Extract product from intent
        val productStr = intent.getStringExtra("product")
        // A missing or empty extra closes the screen before any observer or button is set up, so
        // product is never left uninitialised.
        if (productStr.isNullOrEmpty()) {
            Toast.makeText(this, "Product data not found", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Gson yields null for a JSON null literal, and that case also closes the screen.
        product = Gson().fromJson(productStr, Products::class.java)
            ?: run {
                Toast.makeText(this, "Invalid product data", Toast.LENGTH_SHORT).show()
                finish()
                return
            }

        from = intent.getStringExtra("from")




        //update text
        if (intent.getStringExtra("updateType").equals("Subscription")) {
            binding.updateCartText.text = "Update Subscription"
        } else {
            binding.updateCartText.text = "Update One Time Order"
        }


        // On success the screen toasts and goes back. Any other status only toasts the message and
        // stays open, so the user can try again.
        subscriptionViewModel.modifyDayOrderResult()
            ?.observe(this@ScheduledOrdersModifyActivity) { responseData ->
                if (responseData.status.equals("Success")) {

                    Toast.makeText(
                        this@ScheduledOrdersModifyActivity,
                        responseData.message, Toast.LENGTH_SHORT
                    ).show()
                    onBackPressed()
                } else {
                    Toast.makeText(
                        this@ScheduledOrdersModifyActivity,
                        responseData.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }


        val dateString = intent.getStringExtra("deliveryDate")
        // For a subscription the total is unit price times quantity, e.g. 30 × 2 = 60.0. This
        // branch expects noOfQty to be set whenever price is. One-time orders show the server's
        // totalAmount as given.
        val price = if (from == "subscription") {
            Glide.with(this).load(product.productImage)
                .placeholder(R.drawable.no_image)
                .into(binding.productImage)

            binding.itemName.setText(product.productTitle)
            product.price?.toDouble()?.times((product.noOfQty!!)) ?: 0.0
        } else {
            Glide.with(this).load(product.thumbnailImage)
                .placeholder(R.drawable.no_image)
                .into(binding.productImage)

            binding.itemName.setText(product.productName)

            product.totalAmount ?: 0.0
        }

        // A missing delivery date shows "NA".
        val formattedDate = dateString?.let { formatDateWithSuffix(it) } ?: "NA"
        binding.date.setText(formattedDate)
        if (product.noOfQty != null) {
            binding.qtylabel.setText("•  " + product.qtyLabel)
        }

        binding.price.setText("₹ " + product.price)
        // Screens opened from a subscription always label the order as "Schedule".
        val orderType: String? = if (from.equals("subscription")) {
            "Schedule"
        } else {
            product.orderType
        }

        binding.orderType.setText(orderType)
        // The counter is seeded from noOfQty, or 0 when absent, and every button reads its
        // quantity from this text.
        binding.singleViewCounter.setText((product.noOfQty ?: 0).toString())

        binding.totalAmount.setText("₹ " + decimalFormat.format(price))

        binding.singleViewMinus.setOnClickListener {


            // The counter text is parsed and decremented.
            var itemCount = binding.singleViewCounter.text.toString().toInt() - 1

            // A result below the minimum jumps straight to 0, e.g. with min 3, pressing minus at 3
            // gives 2, which becomes 0. Values from 1 to min-1 can't be reached this way.
            if (itemCount < minCount) {
                itemCount = 0
            }
            if (itemCount >= 0) {
                binding.singleViewCounter.setText(itemCount.toString())
                // At zero the controls depend on the kind of order. For "Schedule" or subscription
                // sources, the remove button replaces update. For a "Subscription" order type,
                // minus is hidden and update stays. Otherwise minus stays visible.
                if (itemCount == 0) {
                    if (product.orderType == "Schedule") {
                        binding.singleViewMinus.visibility = View.INVISIBLE
                        binding.removeProduct.visibility = View.VISIBLE
                        binding.updateCartText.visibility = View.GONE
                    } else if (from.equals("subscription") && itemCount == 0) {
                        binding.singleViewMinus.visibility = View.INVISIBLE
                        binding.removeProduct.visibility = View.VISIBLE
                        binding.updateCartText.visibility = View.GONE
                    } else if (product.orderType == "Subscription") {
                        binding.singleViewMinus.visibility = View.INVISIBLE
                        binding.removeProduct.visibility = View.GONE
                        binding.updateCartText.visibility = View.VISIBLE

                    } else {
                        binding.singleViewMinus.visibility = View.VISIBLE
                        binding.removeProduct.visibility = View.GONE
                        binding.updateCartText.visibility = View.VISIBLE
                    }
                } else {
                    binding.singleViewMinus.visibility = View.VISIBLE
                    binding.removeProduct.visibility = View.GONE
                    binding.updateCartText.visibility = View.VISIBLE
                }


                // The total is recomputed from unit price times count, e.g. 25.5 × 2 = 51.0, shown
                // as "₹ 51".
                val price = (product.price?.toDouble() ?: 0.0) * itemCount
                binding.totalAmount.setText("₹ " + decimalFormat.format(price))


            }

        }

        binding.singleViewPlus.setOnClickListener {
            // Any increase hides the remove button and brings back update.
            binding.removeProduct.visibility = View.GONE
            binding.updateCartText.visibility = View.VISIBLE
            var itemCount = binding.singleViewCounter.text.toString().toInt() + 1

            // Starting from 0 with min 3, one press sets 3 directly.
            if (itemCount < minCount) {
                itemCount = minCount
            }

            // Going above maxCount leaves the counter unchanged and shows the limit instead.
            if (itemCount <= maxCount) {
                binding.singleViewMinus.visibility = View.VISIBLE
                binding.singleViewCounter.setText(itemCount.toString())
                val itemCost = (product.price?.toDouble() ?: 0.0) * itemCount
                binding.totalAmount.setText("₹ " + decimalFormat.format(itemCost))
            } else {
                Toast.makeText(
                    this, "Max qty to order for this product is " + maxCount.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }

        binding.updateCart.setOnClickListener {
            // Taps that come within releaseTime of the last recorded tap are ignored.
            // mLastClickTime is a shared utils timestamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            val qty = binding.singleViewCounter.text.toString().toInt()


            // && binds tighter than ||, so this reads as (Schedule and zero) or (subscription
            // source and zero). Only these zero cases ask for confirmation first.
            if (product.orderType == "Schedule" && qty == 0 || from.equals("subscription") && qty == 0) {


                val builder = AlertDialog.Builder(this)

// Inflate the custom dialog view
                val view = LayoutInflater.from(this).inflate(R.layout.go_to_login_dialog, null)
                builder.setView(view)


                val title = view.findViewById<TextView>(R.id.alertTitle)
                val message = view.findViewById<TextView>(R.id.alertMessage)
                val negativeButton = view.findViewById<TextView>(R.id.btnNegative)
                val positiveButton = view.findViewById<TextView>(R.id.btnPositive)
                negativeButton.text = "No"
                positiveButton.text = "Yes"
                title.text = "Remove Order"
                message.text = "Are you sure you want to remove this order?"

                val alert = builder.create()
                // The window background is made transparent so only the custom layout's own
                // background shows.
                alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
                alert.show()



// Set up button actions
                negativeButton.setOnClickListener {
                    alert.dismiss()
                }
                // Yes sends a modify request with quantity 0, which is how removal is expressed.
                positiveButton.setOnClickListener {
                    alert.dismiss()

                    // The request carries only the new quantity and the delivery date from the
                    // intent.
                    val model = SubscribeAddressModel()
                    model.noOfQty = binding.singleViewCounter.text.toString().toInt()
                    model.deliveryDate = dateString

                    val originalMap = hashMapOf(
                        "Product_Name" to (product.productName ?: ""),
                        "Price" to product.price.toString(),
                        "Product_Quantity" to binding.singleViewCounter.text.toString(),
                        "Screen_Name" to "Scheduled_Orders_Modify_Screen",
                        "Order_Type" to (product.orderType ?: ""),
                        "Type" to (product.orderType ?: ""),
                        "Subscription_Modify_JSON" to (Gson().toJson(model)),
                    )
                    // The analytics event is logged before the request, whatever its outcome.
                    saveMoengage(this, originalMap, "Subscription_Modify_Order")
                    // Subscription sources target subscriptionId, others target orderId. A null id
                    // sends nothing and gives no message.
                    val targetId = if (from == "subscription") {
                        product.subscriptionId
                    } else {
                        product.orderId
                    }
                    if (targetId != null) {
                        subscriptionViewModel.modifyDayOrder(targetId, model)
                    }
                }


            } else {

                // A non-zero quantity, or zero on other order types, is sent without confirmation.
                // It builds the same request and event as the Yes path.
                val model = SubscribeAddressModel()
                model.noOfQty = binding.singleViewCounter.text.toString().toInt()
                model.deliveryDate = dateString

                val originalMap = hashMapOf(
                    "Product_Name" to (product.productName ?: ""),
                    "Price" to product.price.toString(),
                    "Product_Quantity" to binding.singleViewCounter.text.toString(),
                    "Screen_Name" to "Scheduled_Orders_Modify_Screen",
                    "Order_Type" to (product.orderType ?: ""),
                    "Type" to (product.orderType ?: ""),
                    "Subscription_Modify_JSON" to (Gson().toJson(model)),
                )
                saveMoengage(this, originalMap, "Subscription_Modify_Order")
                val targetId = if (from == "subscription") {
                    product.subscriptionId
                } else {
                    product.orderId
                }
                if (targetId != null) {
                    subscriptionViewModel.modifyDayOrder(targetId, model)
                }
            }

        }
        // This request always uses subscriptionId, falling back to 0 when null, even for one-time
        // orders.
        productDetailsViewModel.getSubscriptionForModify(product.subscriptionId ?: 0)

        // This response sets both bounds. The min label shows only when the minimum is above 1.
        productDetailsViewModel.productDetailsModifyResult()
            ?.observe(this@ScheduledOrdersModifyActivity) { response ->
                maxCount = response.maxQty ?: 0
                minCount = response.minQty ?: 0
                if (minCount > 1) {
                    binding.minQty.visibility = View.VISIBLE
                    binding.minQty.text = "Min Day Qty: " + minCount
                } else {
                    binding.minQty.visibility = View.GONE

                }

            }


    }

    /**
     * The user's address is reloaded each time the screen returns to the foreground. No observer
     * for it is registered in this activity.
     */
    override fun onResume() {
        super.onResume()
        addressViewModel.getUserAddress()
    }
}
