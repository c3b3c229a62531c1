/*
 * Shows the shopping cart and sends the user on to checkout. Each onResume asks CartViewModel for
 * cart data, and the cartDataResult observer redraws the whole screen from that one CartData. It
 * fills totals and visibility flags, builds the nested group → product → variant lists and picks
 * which checkout button to show. Quantity, delete, clear and edit actions all call the view models
 * and then call getMyCartData again, so every change comes back through the same redraw path.
 * Place Order runs in order: debounce, guest check, minimum-recharge check, then a stock check
 * whose result picks one of three checkout screens. The cartData field, the global mLastClickTime
 * and stockCheckPending are the state shared across these steps.
 */
package com.ixbetec.akshayakalpa.cart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.cart.repository.CartData
import com.ixbetec.akshayakalpa.cart.repository.CartGroups
import com.ixbetec.akshayakalpa.cart.repository.CartViewModel
import com.ixbetec.akshayakalpa.cart.repository.Products
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel
import com.ixbetec.akshayakalpa.databinding.ActivityNewCartBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.subscription.SubscriptionBottomSheet
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.utils.setFullHeight
import com.ixbetec.akshayakalpa.utils.subConvertDateFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity() {
    /**
     * Assigned in onCreate before any listener or observer can fire; the nested adapters also get
     * it and write the address texts into it.
     */
    lateinit var binding : ActivityNewCartBinding
    /**
     * Left public because it is passed by value into the nested adapters, which call
     * deleteCartItem and getMyCartData on it.
     */
    val selectedProductsViewModel : CartViewModel by viewModels()
    private val addToCartViewModel : AddToCartViewModel by viewModels()
    /**
     * Replaced on every cart emission and stays null until the first one. Place Order, the
     * clear-cart event, the unavailable-items dialog and the breakup sheets all read whatever copy
     * is current at the moment of the tap.
     */
    var cartData: CartData?=null
    /**
     * ProductsAdapter appends a product id here (0 when the id is null) each time it binds an
     * unavailable product row, so a row that is bound again adds its id again.
     */
    private var unAvailableIds: List<Int> = mutableListOf()
    /**
     * Holds the unavailable-items dialog so notAvailbleStatus can return early while one is
     * already showing. Inside onCreate, a local of the same name (the progress dialog) hides this
     * field.
     */
    private var alertDialog: AlertDialog? = null
    var appLogConfiguration: AppLogConfiguration?=null
    /**
     * Launch extra read in onCreate and forwarded to CategoriesActivity by the empty-cart Start
     * Shopping button.
     */
    private var from: String? = ""
    /**
     * True while a stock check started by Place Order is waiting for its result.
     */
    private var stockCheckPending = false
    /**
     * Shows at most two decimals and drops trailing zeros, e.g. 12.0 → "12", 12.5 → "12.5", 12.456
     * → "12.46". VariantsAdapter and nextInfoBottomSheet read this shared instance.
     */
    var decimalFormat = DecimalFormat("#.##")
    val appLogViewModel : AppLogViewModel by viewModels()
    val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    /**
     * Launches tagged "share" or "home" return to HomeScreenActivity with CLEAR_TOP and close the
     * cart, instead of going to the previous screen. The check reads the intent extra directly,
     * not the from field.
     */
    override fun onBackPressed () {
        if (listOf("share", "home").contains(intent.getStringExtra("from"))) {
            startActivity(Intent(this, HomeScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sets up click listeners and LiveData observers once; the cart fetch that fills the screen
     * runs from onResume, after this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        from = intent.getStringExtra("from")
        // Routed through onBackPressed so the back arrow follows the same share/home rule as the
        // system back key.
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.addressAndCheckoutLayout.setOnClickListener {
            // Debounce: any tap within releaseTime of the last accepted tap is dropped.
            // mLastClickTime is a shared global, so a tap on another guarded control also starts
            // the window.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
           // "Add Address & Checkout" opens the map tagged "MainCart" and finishes the cart,
           // whereas the "Delivering To" row below keeps the cart on the back stack.
           startActivity(Intent(this,MapActivity::class.java).putExtra("from", "MainCart"))
            finish()
        }
        binding.newaddressAndCheckoutLayout.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            startActivity(Intent(this,MapActivity::class.java).putExtra("from", "cart"))
        }

        // Each successful delete triggers a new fetch; the fresh data reaches the cartDataResult
        // observer, which redraws everything.
        selectedProductsViewModel.deleteProductFromCartResponseResult()?.observe(this) { pos ->

            if (pos) {
                selectedProductsViewModel.getMyCartData()
            }
        }

        selectedProductsViewModel.removeUnAvailableItemsFromCartResponseResult()?.observe(this) {
            // Only the exact status "SUCCESS" triggers a refetch; any other status leaves the
            // screen showing the old cart.
            if (it.status.equals("SUCCESS")){
                selectedProductsViewModel.getMyCartData()

            }
        }
        selectedProductsViewModel.deleteCartItemResponseResult()?.observe(this) { pos ->
            if (pos){
                selectedProductsViewModel.getMyCartData()
                }
        }


        // The same layout serves two states set in getCartData: "Remove Unavailable Products"
        // (enabled) and the vacation label (disabled and unclickable), so only the first state
        // reaches this call.
        binding.unAvailableCheckoutLayout.setOnClickListener {
            selectedProductsViewModel.removeUnAvailableItemsFromCart()
        }


        // Backend error messages are only sent to the log endpoint as "Error" entries; nothing is
        // shown to the user here.
        selectedProductsViewModel.getErrorMessages().observe(this) { errorMessage ->
            val logRequest = createLogRequest("Error", "Error Message from Back End",errorMessage.toString(),
                "Cart Activity", appLogViewModel.sessionManager
            )
            appLogViewModel.sendLogInformation(logRequest)
        }
        // Read once per creation; its CARTSCREEN flag decides whether Place Order logs the cart
        // being ordered.
        appLogConfiguration = appLogViewModel.sessionManager.getAppLogConfiguration()

        // Full-screen, transparent, non-cancelable progress overlay. Both the Place Order listener
        // and the stock-check observer capture it, and every exit path of that flow dismisses it.
        val alertDialog = Dialog(this)
        alertDialog.setContentView(layoutInflater.inflate(R.layout.progress_dialog_fullscreen, null))
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Runs in order: debounce, show the overlay, disable checkoutLayout, then branch into
        // guest login, wallet recharge or the stock check. Each branch dismisses the overlay and
        // re-enables checkoutLayout once it has finished or navigated.
        binding.placeOrderLayout.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            alertDialog.show()
            binding.checkoutLayout.isEnabled = false

            // A non-null guest id means a guest session. The overlay is closed at once and a login
            // prompt is shown, because the order cannot be placed without logging in.
            if (selectedProductsViewModel.sessionManager.getGuestId() != null) {
                alertDialog.dismiss()
                binding.checkoutLayout.isEnabled = true
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                val dialogView = LayoutInflater.from(this).inflate(R.layout.go_to_login_dialog, null)
                builder.setView(dialogView)
                val title: TextView = dialogView.findViewById(R.id.alertTitle)
                val message: TextView = dialogView.findViewById(R.id.alertMessage)
                val negativeButton: TextView = dialogView.findViewById(R.id.btnNegative)
                val positiveButton: TextView = dialogView.findViewById(R.id.btnPositive)

                title.text = "Login"
                message.text = "Please login to continue"
                negativeButton.text = "Cancel"
                positiveButton.text = "Login"

                // This local dialog hides the progress overlay's name inside the guest branch, so
                // the dismiss calls in its buttons close the login prompt, not the overlay.
                val alertDialog: AlertDialog = builder.create()
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                alertDialog.show()

                negativeButton.setOnClickListener {
                    alertDialog.dismiss()
                    binding.checkoutLayout.isEnabled = true
                }

                // Login uses the shared debounce too, so a quick second tap cannot start
                // LoginActivity twice.
                positiveButton.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                        return@setOnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()

                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("from", "cart")
                    intent.putExtra("userId", selectedProductsViewModel.userDto?.userId)
                    // NEW_TASK | CLEAR_TASK clears the whole task, cart included, so after login
                    // the user does not come back to this stale guest cart. The "cart" tag and
                    // userId (null when userDto is null) go along with the intent.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    alertDialog.dismiss()
                    binding.checkoutLayout.isEnabled = true
                }

            } else {
                // The minimum recharge is cut down with toInt, so 0.75 → 0 takes the stock-check
                // path while 150.75 → 150 opens the wallet screen with the cart as JSON. A null
                // cart or null field counts as 0.
                val minimumRecharge = cartData?.minimumRecharge?.toInt() ?: 0
                if (minimumRecharge > 0) {
                    startActivity(
                        Intent(this, CheckoutWalletActivity::class.java)
                            .putExtra("cartData", Gson().toJson(cartData))
                    )
                    alertDialog.dismiss()
                    binding.checkoutLayout.isEnabled = true
                } else {
                    // Recharge options are cleared on the shared cartData before it is logged and
                    // serialized into the checkout intent; the next cart fetch replaces the
                    // object.
                    cartData?.rechargeOptions = arrayListOf()

                    // Only when the remote log configuration enables CARTSCREEN; a missing
                    // configuration skips the log.
                    if (appLogConfiguration?.CARTSCREEN == true) {
                        val logRequest = createLogRequest(
                            "log",
                            "Place order request",
                            cartData.toString(),
                            "Cart Activity",
                            appLogViewModel.sessionManager
                        )
                        appLogViewModel.sendLogInformation(logRequest)
                    }


                    cartData?.let {
                        // All observers this activity holds on the stock result are removed before
                        // adding one, so repeated Place Order taps leave exactly one observer and
                        // navigate once per result.
                        selectedProductsViewModel.checkStockAvailabilityResponseResult()?.removeObservers(this)
                        selectedProductsViewModel.checkStockAvailabilityResponseResult()
                            ?.observe(this) { checkStockResponse ->
                                if (!stockCheckPending) return@observe
                                stockCheckPending = false
                                // Only the exact status "SUCCESS" leads to a checkout screen;
                                // anything else shows the out-of-stock toast.
                                if (checkStockResponse.status == "SUCCESS") {
                                    // Employee orders go to CheckoutSphActivity no matter what the
                                    // discount is.
                                    if (checkStockResponse.employeeOrder == true) {
                                        startActivity(
                                            Intent(
                                                this,
                                                CheckoutSphActivity::class.java
                                            )
                                                .putExtra("cartData", Gson().toJson(cartData))
                                        )
                                    } else if (checkStockResponse.onlinePaymentDiscount!! <= 0.0){
                                        startActivity(
                                            Intent(
                                                this,
                                                CheckoutCodActivity::class.java
                                            )
                                                .putExtra("cartData", Gson().toJson(cartData))
                                        )
                                    } else {
                                        startActivity(
                                            Intent(
                                                this,
                                                CheckoutActivity::class.java
                                            )
                                                .putExtra("cartData", Gson().toJson(cartData))
                                        )
                                    }
                                    // Dismissed after startActivity so the overlay covers the
                                    // screen until the checkout screen is launched.
                                    alertDialog.dismiss()
                                    binding.checkoutLayout.isEnabled = true
                                } else {
                                    alertDialog.dismiss()
                                    binding.checkoutLayout.isEnabled = true
                                    // The toast lists the rejected variant names joined by ", ",
                                    // e.g. "No Stock Available: Milk 500ml, Curd 1kg. Please
                                    // remove…".
                                    Toast.makeText(
                                        this,
                                        "No Stock Available: ${
                                            checkStockResponse.variants?.joinToString(
                                                separator = ", "
                                            ) { it.variantName }
                                        }. Please remove the out of stock variant",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        // Set after the observer is registered and before the request, so only the
                        // answer to this request is treated as fresh (see the check above).
                        stockCheckPending = true
                        selectedProductsViewModel.checkStockAvailability()
                    }
                }
            }
        }

        // Opens a confirmation first; the clear only happens from that dialog's positive button.
        binding.clearCart.setOnClickListener {
            deleteCart()
        }


        // Any status other than the exact "Success" (note the different case from the "SUCCESS"
        // checks) shows the server message. The cart is fetched again either way, so the counters
        // show the server's quantity and not the tapped one.
        addToCartViewModel.cartResponseResult()?.observe(this) {
            if (it.status != "Success") {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
            selectedProductsViewModel.getMyCartData()
        }




    }



    /**
     * Shows a yes/no dialog. Confirming records a Clear_Cart analytics event carrying the current
     * cart as JSON and then asks the view model to clear the cart.
     */
    private fun deleteCart() {
        val dialogBuilder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null)
        dialogBuilder.setView(view)
        val title: TextView = view.findViewById(R.id.alertTitle)
        val message: TextView = view.findViewById(R.id.alertMessage)
        val negativeButton: TextView = view.findViewById(R.id.btnNegative)
        val positiveButton: TextView = view.findViewById(R.id.btnPositive)

        title.text = "Confirm Clear Cart"
        message.text = "Are you sure you want to clear your cart?"

        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        negativeButton.setOnClickListener {
            dialog.dismiss()

        }

        positiveButton.setOnClickListener {
            // The confirm button shares the global debounce, so a double tap sends one clear
            // request and one analytics event.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime){
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val moengageMap = HashMap<String, String>()
            moengageMap["Cart_Cleared"] = "true"
            moengageMap["Cart_Cleared_JSON"] = Gson().toJson(cartData)
            moengageMap["Screen_Name"] = "Cart_Screen"
            saveMoengage(this,moengageMap,"Clear_Cart")
            // The observer is added before clearMyCart is called, so the clear result is seen; a
            // true result triggers the refetch that switches the screen to the empty-cart layout.
            selectedProductsViewModel.clearMyCartResponseResult()?.observe(this){
                if (it){
                    selectedProductsViewModel.getMyCartData()
                }
            }
            selectedProductsViewModel.clearMyCart()
            dialog.dismiss()
        }
    }

    /**
     * Fetches again each time the screen comes back, e.g. from MapActivity or a checkout screen,
     * so address and availability changes show up.
     */
    override fun onResume() {
        super.onResume()

        getCartData()
    }

    /**
     * Shows the spinner, asks for the cart, then observes the result. Each emission hides the
     * spinner, replaces cartData and redraws all sections, buttons and the group list from that
     * one object.
     */
    private fun getCartData() {
        binding.progressBar.visibility = View.VISIBLE

        selectedProductsViewModel.getMyCartData()
        selectedProductsViewModel.cartDataResult()?.observe(this) {
            binding.progressBar.visibility = View.GONE



            // The whole object is replaced, so listeners set in earlier emissions that read
            // cartData when tapped see the newest cart.
            cartData=null
            cartData=it

            cartData?.let {
                // Both branches hide minimumAmountLayout. The only difference is that a positive
                // minimum recharge also writes totalCartAmount, e.g. 200.5 → "₹200.5".
                val minimumAmount = cartData?.minimumRecharge?.toInt() ?: 0
                if (minimumAmount > 0) {
                    binding.minimumAmountLayout.visibility = View.GONE
                    binding.totalCartAmount.text = "₹" + decimalFormat.format(cartData?.minimumRecharge)
                } else {
                    binding.minimumAmountLayout.visibility = View.GONE
                }
                // Only an explicit false opens the unavailable dialog; null counts as available.
                // notAvailbleStatus returns early while its dialog is already up, so repeated
                // emissions do not stack dialogs.
                if (cartData?.availableStatus == false){
                    notAvailbleStatus()
                }
                // Only a non-null, empty group list counts as an empty cart. A null list falls to
                // the else branch, where the group adapter and buttons are not set up.
                if (cartData?.cartGroups?.size == 0){
                    binding.clearCart.visibility=View.GONE
                    binding.mainLayout.visibility=View.GONE
                    binding.emptyCartLayout.visibility=View.VISIBLE
                    binding.checkoutLayout.visibility=View.GONE
                    binding.addressAndCheckoutLayout.visibility=View.GONE
                    binding.unAvailableCheckoutLayout.visibility=View.GONE
                    binding.newaddressAndCheckoutLayout.visibility = View.GONE

                    // Start Shopping opens CategoriesActivity with category "0" and passes on the
                    // launch tag, then finishes the cart.
                    binding.startShopping.setOnClickListener {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                            return@setOnClickListener
                        }
                        mLastClickTime = SystemClock.elapsedRealtime()

                        val intent = Intent(this, CategoriesActivity::class.java)
                        intent.putExtra("catId", "0")
                        intent.putExtra("from", from)
                        startActivity(intent)
                        finish()
                    }

                }else{

                    // The locked-amount row needs both a non-empty next-delivery list and
                    // lockedAmount > 0. Because && stops early, lockedAmount is only unwrapped
                    // when that list has items, and then it must be non-null.
                    if ((cartData?.nextDeliveryProducts?.size ?: 0) > 0 && cartData?.lockedAmount!! > 0.0){
                        binding.nextDayAmount.visibility=View.GONE
                        binding.nextDayLable.text =Html.fromHtml(cartData?.lockedAmountLabel)
                        binding.nextDayLayout.visibility=View.VISIBLE

                    }else{
                        binding.nextDayLayout.visibility=View.GONE
                    }

                    binding.clearCart.visibility=View.VISIBLE
                    binding.mainLayout.visibility=View.VISIBLE
                    binding.emptyCartLayout.visibility=View.GONE
                    // Null amounts are passed straight to DecimalFormat.format here, so
                    // walletBalance, totalAmount and the others are expected to be present
                    // whenever groups exist.
                    binding.walletBalance.text = resources.getString(R.string.rupee_symbol) + decimalFormat.format(cartData?.walletBalance)
                    binding.totalAmount.text = "₹" + decimalFormat.format(cartData?.totalAmount)

                    binding.subscriptionAmountTxt.text = "₹" + decimalFormat.format(cartData?.subscriptionAmount)
                    binding.subscriptionDiscountAmountTxt.text = "₹" + decimalFormat.format(cartData?.subscriptionDiscount)

                    // Each breakup row is shown only for an amount above zero, with null treated
                    // as 0; e.g. buyOnceAmount 0.0 hides the Buy Once row.
                    if ((cartData?.buyOnceAmount ?: 0.0) > 0.0) {
                        binding.buyOnceAmountLayout.visibility = View.VISIBLE
                    } else {
                        binding.buyOnceAmountLayout.visibility = View.GONE
                    }

                    if ((cartData?.subscriptionAmount ?: 0.0) > 0.0){
                        binding.subscriptionAmountLayout.visibility=View.VISIBLE
                    }else{
                        binding.subscriptionAmountLayout.visibility=View.GONE
                    }
                    if ((cartData?.subscriptionDiscount ?: 0.0) > 0.0){
                        binding.subscriptionDiscountAmountLayout.visibility=View.VISIBLE
                    }else{
                        binding.subscriptionDiscountAmountLayout.visibility=View.GONE
                    }
                    // The next-delivery row is shown only for a positive amount, with the server's
                    // own label beside it.
                    if (cartData?.nextDeliveryAmount!=null && (cartData?.nextDeliveryAmount ?: 0.0) > 0.0){
                        binding.nextDeliveryAmountLayout.visibility=View.VISIBLE
                        binding.nextDeliveryAmountTxt.text = "₹" + decimalFormat.format(cartData?.nextDeliveryAmount)
                        binding.nextDeliveryLable.text = cartData?.nextDeliveryLabel
                    }else{
                        binding.nextDeliveryAmountLayout.visibility=View.GONE
                    }

                    // The credit row is shown only when some credit limit was used, e.g. 75.0 →
                    // "₹75".
                    if (cartData?.creditLimitUsed!=null && (cartData?.creditLimitUsed ?: 0.0) > 0.0){
                        binding.creditAmountLayout.visibility=View.VISIBLE
                        binding.creditAmountTxt.text = "₹" + decimalFormat.format(cartData?.creditLimitUsed)
                        binding.creditLable.text = cartData?.creditLimitUseLabel
                    }else{
                        binding.creditAmountLayout.visibility=View.GONE
                    }
                    binding.buyOnceAmount.text = "₹" + decimalFormat.format(cartData?.buyOnceAmount)

                    // addressStatus true is the state that hides this "Delivering To" row and
                    // later shows "Add Address & Checkout"; false shows this row and the normal
                    // checkout buttons.
                    if (cartData?.addressStatus == true) {
                        binding.newaddressAndCheckoutLayout.visibility = View.GONE
                    } else {
                        binding.newaddressAndCheckoutLayout.visibility = View.VISIBLE
                    }


                    // A new adapter is built on every emission, so every group, product and
                    // variant row is rebuilt from the latest cart.
                    cartData?.cartGroups?.let {
                            binding.selectedItemRclrSubscription.adapter =
                                CartDataAdapter(
                                    productDetailsViewModel,
                                    addToCartViewModel,
                                    cartData!!,
                                    cartData?.cartGroups!!,
                                    selectedProductsViewModel,
                                    this@CartActivity,
                                    this@CartActivity.baseContext,
                                    binding,
                                    supportFragmentManager
                                )

                        // Becomes false if any product in any group has availableStatus false;
                        // null counts as available. The break only leaves the inner loop, but once
                        // false the flag is never set back to true.
                        var isAvailable = true
                        for (cartGroup in cartData?.cartGroups!!) {
                            for (product in cartGroup.products) {
                                if (product.availableStatus == false) {
                                    isAvailable = false
                                    break
                                }
                            }
                        }
                        // Picks the checkout button. A guest gets "Login & Checkout". A user with
                        // addressStatus false gets, in this order: remove-unavailable, a disabled
                        // vacation label, or Place Order. A user with addressStatus true gets Add
                        // Address & Checkout.
                        if (selectedProductsViewModel.sessionManager.getGuestId() != null) {
                            binding.checkout.text = "Login & Checkout"
                            binding.checkoutLayout.visibility = View.VISIBLE
                            binding.checkoutLayout.alpha = 1F

                            binding.addressAndCheckoutLayout.visibility = View.GONE
                        } else {
                            if (!(cartData?.addressStatus ?: false)) {
                                // Unavailable products come before vacation: with both set, the
                                // button offers removal, and vacationLabel is not shown.
                                if (isAvailable == false) {
                                    binding.unAvailableCheckoutLayout.visibility = View.VISIBLE
                                    binding.checkoutLayout.visibility = View.GONE
                                    binding.unAvailableCheckoutLayout.isClickable = true
                                    binding.unAvailableCheckoutLayout.isEnabled = true
                                    binding.unAvailableCheckout.text =
                                        "Remove Unavailable Products"
                                } else if (cartData?.vacationStatus ?: false) {
                                    binding.unAvailableCheckoutLayout.isClickable = false
                                    binding.unAvailableCheckoutLayout.isEnabled = false
                                    binding.unAvailableCheckoutLayout.visibility = View.VISIBLE
                                    binding.checkoutLayout.visibility = View.GONE
                                    binding.unAvailableCheckout.text = cartData?.vacationLabel
                                } else {
                                    binding.checkoutLayout.alpha = 1F
                                    binding.checkoutLayout.isEnabled = true
                                    binding.checkoutLayout.isClickable = true
                                    binding.checkout.text = "Place Order"
                                    binding.unAvailableCheckoutLayout.visibility = View.GONE
                                    binding.checkoutLayout.visibility = View.VISIBLE
                                }
                            } else {
                                binding.addressAndCheckout.text = "Add Address & Checkout"
                                binding.checkoutLayout.visibility = View.GONE
                                binding.addressAndCheckoutLayout.visibility = View.VISIBLE
                            }
                        }

                        // Both the fixed size and the vertical layout manager are set again on
                        // every emission, together with the new adapter.
                        binding.selectedItemRclrSubscription.apply {
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(this@CartActivity)
                        }
                        // The row and its info icon open the same sheet, titled by
                        // lockedAmountLabel (empty when null) with total 0.0 when missing.
                        // nextDeliveryProducts must be non-null at tap time.
                        binding.nextDayLayout.setOnClickListener {
                            nextInfoBottomSheet(cartData?.nextDeliveryProducts!!,cartData?.nextDeliveryProductsTotal?:0.0,cartData?.lockedAmountLabel?:"")
                        }
                        binding.infoIconNextDelivery.setOnClickListener {
                            nextInfoBottomSheet(cartData?.nextDeliveryProducts!!,cartData?.nextDeliveryProductsTotal?:0.0,cartData?.lockedAmountLabel?:"")
                        }
                        // The Buy Once breakup joins the products and totals of every "Schedule"
                        // and "Express" group, e.g. Schedule 120 + Express 45.5 → total "165.5".
                        binding.infoIconBuyOnce.setOnClickListener {
                            var total = 0.0
                            val list: MutableList<Products> = mutableListOf()
                            cartData?.cartGroups!!.forEach { bean ->
                                if ((bean?.groupId == "Schedule") || (bean?.groupId == "Express")) {
                                    list.addAll(bean.products)
                                    total += bean.totalAmount ?: 0.0
                                }
                            }
                            infoBottomSheet(list, total,"BuyOnce")
                        }
                        // Same as above but only for "Subscription" groups; with no such group the
                        // sheet opens empty with total "0".
                        binding.infoIconSubscription.setOnClickListener {
                            var total = 0.0
                            val list: MutableList<Products> = mutableListOf()
                            cartData?.cartGroups!!.forEach { bean ->
                                if (bean?.groupId == "Subscription") {
                                    list.addAll(bean.products)
                                    total += bean.totalAmount ?: 0.0
                                }
                            }
                            infoBottomSheet(list, total,"Subscription")
                        }
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet listing products and a total for the Buy Once or Subscription breakup. from
     * picks the title, and any other value is used as the title text itself. Inside this function,
     * from hides the activity field of the same name.
     */
    private fun infoBottomSheet(
        list: MutableList<Products>,
        total: Double,
        from: String,
        decimalFormat: DecimalFormat = DecimalFormat("#.##")
    ) {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.cart_info_bottom_sheet)
        bottomSheetDialog.setCancelable(true)

        // Runs before the views are looked up and before show(), on the dialog whose content was
        // just set.
        setFullHeight(this,bottomSheetDialog)

        // Every view lookup is nullable, so a layout missing one of these ids just skips that step
        // instead of crashing.
        val title:TextView?=bottomSheetDialog.findViewById(R.id.title)
        val close_layout = bottomSheetDialog.findViewById<LinearLayout>(R.id.close_layout)
        val close = bottomSheetDialog.findViewById<ImageView>(R.id.close)
        val rclervw = bottomSheetDialog.findViewById<RecyclerView>(R.id.rclervw)
        val total_amount = bottomSheetDialog.findViewById<TextView>(R.id.total_amount)
        val total_label = bottomSheetDialog.findViewById<TextView>(R.id.total_label)

        title?.let {
            when (from) {
                "BuyOnce" -> {
                    title.text = "BuyOnce Amount Breakup"
                }
                "Subscription" -> {
                    title.text = "Subscription Amount Breakup"
                }
                else -> {
                    title.text = from
                }
            }
        }

        // The amount text starts with a space, e.g. 165.5 → " ₹165.5", set after the "Total Amount
        // :" label.
        total_amount?.text = " ₹" + decimalFormat.format(total)
        total_label?.text = "Total Amount :"

        // Each product row nests its own variant list through InfoProductAdapter.
        rclervw?.adapter = InfoProductAdapter(list, this)
        rclervw?.setHasFixedSize(true)
        rclervw?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        close_layout?.setOnClickListener{
            bottomSheetDialog.dismiss()
        }
        close?.setOnClickListener{
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Same bottom-sheet layout as infoBottomSheet, but titled with the HTML-rendered locked-amount
     * label and listing next-delivery products flat through NextDayAdapter. The total uses the
     * activity's shared decimalFormat.
     */
    fun nextInfoBottomSheet(
        groupItems: MutableList<Products>,
        nextDeliveryProductsTotal: Double,
        lockedAmountLabel: String
    ) {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.cart_info_bottom_sheet)
        bottomSheetDialog.setCancelable(true)

        setFullHeight(this,bottomSheetDialog)

        val title:TextView?=bottomSheetDialog.findViewById(R.id.title)
        val close_layout = bottomSheetDialog.findViewById<LinearLayout>(R.id.close_layout)
        val close = bottomSheetDialog.findViewById<ImageView>(R.id.close)
        val rclervw = bottomSheetDialog.findViewById<RecyclerView>(R.id.rclervw)
        val total_amount = bottomSheetDialog.findViewById<TextView>(R.id.total_amount)
        val total_label = bottomSheetDialog.findViewById<TextView>(R.id.total_label)

        title?.text=Html.fromHtml(lockedAmountLabel)

        total_amount?.text = " ₹" + decimalFormat.format(nextDeliveryProductsTotal)
        total_label?.text = "Total Amount :"

        rclervw?.adapter = NextDayAdapter(groupItems)
        rclervw?.setHasFixedSize(true)
        rclervw?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        close_layout?.setOnClickListener{
            bottomSheetDialog.dismiss()
        }
        close?.setOnClickListener{
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Holds the views of one variant row in new_cart_variant_item_layout, all found once when the
     * holder is created.
     */
    class VariantsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val product_image : ImageView =itemView.findViewById(R.id.product_image)
        val item_name : TextView =itemView.findViewById(R.id.item_name)
        val price : TextView =itemView.findViewById(R.id.price)
        val portion_size : TextView =itemView.findViewById(R.id.portion_size)
        val start_date : TextView =itemView.findViewById(R.id.start_date)
        val deleteCartItem : ImageView =itemView.findViewById(R.id.deleteCartItem)
        val variant_item:CardView=itemView.findViewById(R.id.variant_item)
        val counter: TextView = itemView.findViewById(R.id.counter)
        val mrp_price: TextView = itemView.findViewById(R.id.mrp_price)
        val add: ImageView = itemView.findViewById(R.id.add)
        val minus: ImageView = itemView.findViewById(R.id.minus)
        val frequency_date: TextView = itemView.findViewById(R.id.frequency_date)
        val edit_icon: ImageView = itemView.findViewById(R.id.edit_icon)
        val addToCartCustomLayout: CardView = itemView.findViewById(R.id.addToCartCustomLayout)
        val sub_offer_applied: TextView = itemView.findViewById(R.id.sub_offer_applied)
        val week_recycler: RecyclerView = itemView.findViewById(R.id.week_recycler)
        val addToCartLayout: CardView = itemView.findViewById(R.id.addToCartLayout)
    }

    /**
     * Lists the variants of one product. groupId ("Express", "Subscription" or other) decides the
     * date/frequency text, whether editing is offered and the delete wording. Quantity changes
     * send a complete AddToCartModel with the new total through addToCartViewModel, and the
     * activity's observer refetches the cart.
     */
    class VariantsAdapter(
        private val productDetailsViewModel: ProductDetailsViewModel,
        private val addToCartViewModel: AddToCartViewModel,
        private val product: Products,
        val selectedProductsViewModel: CartViewModel,
        val cartActivity: CartActivity,
        val binding: ActivityNewCartBinding,
        val groupId: String?,
        val supportFragmentManager: FragmentManager
    ) : RecyclerView.Adapter<VariantsHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantsHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.new_cart_variant_item_layout, parent, false)
            return VariantsHolder(view)
        }

        override fun onBindViewHolder(holder: VariantsHolder, position: Int) {
            // The variant's own image is used when present; otherwise the parent product's image,
            // with no_image shown while loading.
            val item = product.variants[position]
            if (item.productImage!=null){
                Glide
                    .with(holder.itemView.context)
                    .load(item.productImage)
                    .placeholder(R.drawable.no_image)
                    .into(holder.product_image)
            }else{
                Glide
                    .with(holder.itemView.context)
                    .load(product.productImage)
                    .placeholder(R.drawable.no_image)
                    .into(holder.product_image)
            }
            holder.item_name.text = product.productName

            // mrp_price shows MRP × quantity, e.g. MRP 30 and qty 2 → "₹60", while price shows the
            // variant's totalAmount as sent by the server. Null quantity and MRP count as 0.
            val quantity = item.qty ?: 0
            val priceMrp = item.priceMrp ?: 0.0
            holder.counter.text = quantity.toString()
            holder.mrp_price.text = "₹" + cartActivity.decimalFormat.format(priceMrp * quantity)

            holder.price.text= " ₹" + cartActivity.decimalFormat.format(item.totalAmount)
            // The MRP line is shown only when MRP is above the discounted price; a null discounted
            // price is compared to MRP itself, so the line stays hidden.
            if (item.priceMrp != null) {
                if (item.priceMrp!! > (item.priceAfterDiscount ?: item.priceMrp!!)) {
                    holder.mrp_price.visibility = View.VISIBLE
                } else {
                    holder.mrp_price.visibility = View.GONE
                }
            } else {
                holder.mrp_price.visibility = View.GONE
            }
            // Express rows show the slot in green (or "Not Available"), no start date and no edit
            // icon.
            if (groupId == "Express") {
                holder.start_date.visibility = View.GONE
                holder.frequency_date.setTextColor(holder.itemView.context.resources.getColor(R.color.green))
                holder.frequency_date.text = product.slot ?: "Not Available"
                holder.edit_icon.visibility = View.GONE
            }  else if ("Subscription" == groupId) {
                holder.edit_icon.visibility = View.VISIBLE
                holder.start_date.visibility = View.VISIBLE
                // The variant's start date is preferred over the product's; when both are null or
                // empty the start date line is blank.
                val date = item.startDate ?: product.startDate
                holder.start_date.text =
                    if (!date.isNullOrEmpty())
                        Html.fromHtml(
                            "Start Date: <b><font color=\"#545454\">" + subConvertDateFormat(date) + "</font></b>",
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    else ""
                // Maps server frequency codes to labels, e.g. "EveryDay" → "Daily"; unknown codes
                // are shown as they are and null as empty.
                val label = when (item.frequency) {
                    "OneTime" -> "Once"
                    "EveryDay" -> "Daily"
                    "OnInterval" -> "On Interval"
                    "Custom" -> "Custom"
                    else -> item.frequency ?: ""
                }
                holder.frequency_date.text = label
                holder.frequency_date.setTextColor(
                    holder.itemView.context.resources.getColor(
                        R.color.cart_frequency_color
                    )
                )

            }
            else {
                // For other groups (e.g. "Schedule") frequency_date shows the formatted start
                // date, the variant's before the product's, or blank when both are null.
                holder.start_date.visibility = View.GONE
                holder.frequency_date.setTextColor(holder.itemView.context.resources.getColor(R.color.cart_frequency_color))
                holder.edit_icon.visibility = View.VISIBLE
                holder.frequency_date.text = item.startDate?.let { subConvertDateFormat(it) }
                    ?: product.startDate?.let { subConvertDateFormat(it) } ?: ""
            }
            // Custom-frequency variants swap the +/- control for a 7-column weekday grid. Tapping
            // it opens the subscription editor, so that quantity is changed only there.
            if (item.frequency.equals("Custom")) {
                holder.addToCartCustomLayout.visibility = View.VISIBLE
                holder.addToCartLayout.visibility = View.GONE
                holder.addToCartCustomLayout.setOnClickListener {
                    editProduct(product.productId!!, item.productSkuId!!)
                }
                holder.week_recycler.visibility = View.VISIBLE

                holder.week_recycler.adapter = WeekAdapter(item.customFrequencyQty)
                holder.week_recycler.setHasFixedSize(true)
                holder.week_recycler.layoutManager =
                    GridLayoutManager(holder.itemView.context, 7)
            } else {
                holder.addToCartCustomLayout.visibility = View.GONE
                holder.addToCartLayout.visibility = View.VISIBLE
                // Defaults when the server sends no bounds: min 1 and max 999. Minus is greyed out
                // and disabled at or below the minimum, e.g. qty 1 with min 1.
                val minQty = item.minQty ?: 1
                val maxQty = item.maxQty ?: 999
                if (quantity <= minQty) {
                    holder.minus.isEnabled = false
                    holder.minus.alpha = 0.3F
                } else {
                    holder.minus.isEnabled = true
                    holder.minus.alpha = 1F
                }
                holder.add.setOnClickListener {
                    // The variant is read again by the position captured at bind time and the
                    // count is read from the counter text, so the request starts from the
                    // displayed quantity.
                    val itemVariant = product.variants[position]

                    val addToCartDTO = AddToCartModel()

                    addToCartDTO.productId = product.productId
                    addToCartDTO.productSkuId = itemVariant.productSkuId
                    // A null address id becomes 0, while a null slot id stays null in the request.
                    addToCartDTO.addressId = product.addressId?.toInt() ?: 0
                    addToCartDTO.slotId = product.slotId?.toInt()
                    addToCartDTO.frequency = itemVariant.frequency
                    addToCartDTO.startDate = itemVariant.startDate ?: product.startDate
                    addToCartDTO.orderType = groupId

                    // The new total is counter + 1 capped at maxQty, and it is sent only if it
                    // went up. E.g. counter 5 with max 5 → 5, not more than 5, so a toast shows
                    // the limit and nothing is sent.
                    val counter = holder.counter.text.toString().toIntOrNull() ?: 0
                    val qty = (counter + 1).coerceAtMost(maxQty)
                    if (qty > counter) {
                        addToCartDTO.noOfQty = qty
                        addToCartViewModel.addToCart(addToCartDTO)
                    } else {
                        Toast.makeText(holder.itemView.context, "Max qty to order for this product is $maxQty", Toast.LENGTH_SHORT).show()
                    }
                }

                holder.minus.setOnClickListener {
                    val itemVariant = product.variants[position]

                    val addToCartDTO = AddToCartModel()

                    addToCartDTO.productId = product.productId
                    addToCartDTO.productSkuId = itemVariant.productSkuId
                    addToCartDTO.addressId = product.addressId?.toInt() ?: 0
                    addToCartDTO.slotId = product.slotId?.toInt()
                    addToCartDTO.frequency = itemVariant.frequency
                    addToCartDTO.startDate = itemVariant.startDate ?: product.startDate
                    addToCartDTO.orderType = groupId

                    // The new total is counter − 1, floored at 0, and sent only if it is still at
                    // least minQty. E.g. counter 2 with min 1 sends 1, while counter 1 sends
                    // nothing.
                    val qty = (holder.counter.text.toString().toInt() - 1).coerceAtLeast(0)
                    if (qty >= minQty) {
                        addToCartDTO.noOfQty = qty
                        addToCartViewModel.addToCart(addToCartDTO)
                    }
                }
            }
            // The frequency text and the edit icon both open the subscription editor for this
            // product and SKU, except in Express rows. Both ids must be non-null.
            holder.frequency_date.setOnClickListener {
                if (groupId != "Express") {
                    editProduct(product.productId!!, item.productSkuId!!)
                }


            }


            holder.edit_icon.setOnClickListener {
                if (groupId != "Express") {
                    editProduct(product.productId!!, item.productSkuId!!)
                }
            }

            // qtyLabel is shown exactly as the server sends it.
            holder.portion_size.text=item.qtyLabel


            // Rows of an unavailable product are dimmed to half opacity; nothing here sets the
            // opacity back for available products.
            if(product.availableStatus==false)
            {
                holder.variant_item.alpha=0.5f
            }

            // Confirms before deleting a single variant. The analytics map (group, product,
            // product id) is built when the dialog opens, and the message depends on whether the
            // group is "Subscription".
            holder.deleteCartItem.setOnClickListener {
                val dialogBuilder = AlertDialog.Builder(cartActivity)
                val view = LayoutInflater.from(cartActivity).inflate(R.layout.delete_dialog, null)
                dialogBuilder.setView(view)
                val title: TextView = view.findViewById(R.id.alertTitle)
                val message: TextView = view.findViewById(R.id.alertMessage)
                val negativeButton: TextView = view.findViewById(R.id.btnNegative)
                val positiveButton: TextView = view.findViewById(R.id.btnPositive)

                val moengageMap = HashMap<String, String>()
                moengageMap["Group_ID"] = groupId ?: ""
                moengageMap["Cart_JSON"] = product.toString()
                moengageMap["Screen_Name"] = "Cart_Screen"
                moengageMap["Product_ID"] = product.productId?.toString() ?: ""

                val deleteMessage =
                    if (groupId == "Subscription") "Are you sure you want to delete this subscription?"
                    else "Are you sure you want to delete this one time order?"
                message.text = deleteMessage
                val dialog = dialogBuilder.create()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()

                negativeButton.setOnClickListener { dialog.dismiss() }
                positiveButton.setOnClickListener {
                    // Each confirmed delete sends two analytics events, with names that depend on
                    // whether the group is a subscription.
                    if (groupId == "Subscription") {
                        saveMoengage(cartActivity, moengageMap, "Delete_Subscription_Variant_Cart_Item")
                        saveMoengage(cartActivity, moengageMap, "Delete_Subscription_Cart_Item")
                    } else {
                        saveMoengage(cartActivity, moengageMap, "Delete_Variant_Cart_Item")
                        saveMoengage(cartActivity, moengageMap, "Delete_Cart_Item")
                    }
                    // A missing cartId is sent as 0. The result observer, registered after the
                    // call, refetches the cart on success, which rebuilds this list.
                    selectedProductsViewModel.deleteCartItem(item.cartId ?: 0)

                    selectedProductsViewModel.deleteCartItemResponseResult()?.observe(cartActivity){
                        if (it){
                            selectedProductsViewModel.getMyCartData()
                        }
                    }
                    dialog.dismiss()
                }
            }

        }

        /**
         * Opens the SubscriptionBottomSheet editor for one product/SKU, tagged "Cart_Screen". It
         * is skipped inside the global debounce window or while a sheet with that tag is still in
         * the fragment manager, so double taps do not stack sheets. Finishing the edit refetches
         * the cart.
         */
        private fun editProduct(productId: Int, skuId: Int) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val bottomSheet = supportFragmentManager.findFragmentByTag("SubscriptionBottomSheet")
            if (bottomSheet != null) {
                return
            }
            val openSubscriptionBottomSheetFragment = SubscriptionBottomSheet.newInstance(productId,
                skuId,
                "Cart_Screen")
            openSubscriptionBottomSheetFragment.show(supportFragmentManager, "SubscriptionBottomSheet")

            openSubscriptionBottomSheetFragment.setOnSubscriptionComplete {
              selectedProductsViewModel.getMyCartData()
            }
        }

        override fun getItemCount(): Int {
            return product.variants.size
        }
    }

    /**
     * Holds the views of one product row in new_cart_products_item_layout, including the nested
     * variants list and the blinking vacation label.
     */
    class ProductsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val variants_list : RecyclerView =itemView.findViewById(R.id.variants_list)
        val modify : LinearLayout = itemView.findViewById(R.id.modify)
        val divider : View = itemView.findViewById(R.id.divider)
        val delete_Product : LinearLayout = itemView.findViewById(R.id.delete_Product)
        val buy_once_delivery_time : TextView = itemView.findViewById(R.id.buy_once_delivery_time)
        val address : TextView = itemView.findViewById(R.id.address)
        val start_date : TextView = itemView.findViewById(R.id.start_date)
        val end_date : TextView = itemView.findViewById(R.id.end_date)
        val frequency : TextView = itemView.findViewById(R.id.frequency)
        val week_recycler : RecyclerView = itemView.findViewById(R.id.week_recycler)
        val subscription_delivery_address : TextView = itemView.findViewById(R.id.subscription_delivery_address)
        val subscription_delivery_time : TextView = itemView.findViewById(R.id.subscription_delivery_time)
        val buy_once_delivery_date : TextView = itemView.findViewById(R.id.buy_once_delivery_date)
        val product_card : CardView = itemView.findViewById(R.id.product_card)

        val inVacation : TextView = itemView.findViewById(R.id.in_vacation)

    }

    /**
     * Lists the products of one cart group. Each row nests a VariantsAdapter for that product's
     * variants and passes on the groupId, and rows also write address text into the activity's
     * binding.
     */
    class ProductsAdapter(
        private val productDetailsViewModel: ProductDetailsViewModel,
        private val addToCartViewModel: AddToCartViewModel,
        private val groupItems: List<Products>,
        private val selectedProductsViewModel : CartViewModel,
        private val cartActivity: CartActivity,
        private val applicationContext: Context,
        private val groupId: String?,
        private val binding: ActivityNewCartBinding,
        private val supportFragmentManager: FragmentManager
    ) : RecyclerView.Adapter<ProductsHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.new_cart_products_item_layout, parent, false)
            return ProductsHolder(view)
        }

        override fun onBindViewHolder(holder: ProductsHolder, position: Int) {
            val item = groupItems[position]
            val size = itemCount
            // The divider is hidden under the last row, e.g. with 3 products rows 0 and 1 show it
            // and row 2 does not.
            holder.divider.visibility = if (size == 1 || position == (size - 1)) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Products on vacation show a blinking label: alpha 0→1 over 50 ms after a 20 ms
            // offset, reversing forever. The else branch hides it again for rows reused by other
            // products.
            if(item.vacationStatus == true){
                holder.inVacation.visibility=View.VISIBLE
                val startAnimation = AlphaAnimation(0.0f, 1.0f)
                startAnimation.duration = 50
                startAnimation.startOffset = 20
                startAnimation.repeatMode = Animation.REVERSE
                startAnimation.repeatCount = Animation.INFINITE
                holder.inVacation.startAnimation(startAnimation)
            }
            else{
                holder.inVacation.visibility=View.GONE
            }
            // A new variants adapter is built at each bind, so the nested list always matches this
            // row's product.
            holder.variants_list.adapter = VariantsAdapter(productDetailsViewModel, addToCartViewModel,
                item, selectedProductsViewModel, cartActivity,  binding,groupId,supportFragmentManager)
            holder.variants_list.setHasFixedSize(true)
            holder.variants_list.layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)

            // Every bound product writes its address and address type into the shared activity
            // views, so the texts come from whichever product row was bound last.
            binding.addressDetails.text = item.address

            binding.newaddressAndCheckout.text = "Delivering To ${item.addressType}"
            // Only an explicit false counts as unavailable. The product id is added to the
            // activity's list, the variants are dimmed and Modify is hidden, while the delete
            // control stays at full opacity.
            if(item.availableStatus == false ){
                cartActivity.unAvailableIds = cartActivity.unAvailableIds.plus(item.productId ?: 0)
                holder.variants_list.alpha = 0.5f
                holder.modify.visibility=View.GONE
               holder.delete_Product.alpha = 1F
            }
            else{
                holder.modify.visibility=View.VISIBLE
                holder.variants_list.alpha = 1f

            }

        }



        override fun getItemCount(): Int {
            return groupItems.size
        }
    }



    /**
     * Holds the views of one cart group: its title, its product list and the total views.
     */
    class CartDataHolder(itemView: View)  : RecyclerView.ViewHolder(itemView){

        val title =itemView.findViewById<TextView>(R.id.title)
        val products_list =itemView.findViewById<RecyclerView>(R.id.main_product_list)
        val total_price =itemView.findViewById<TextView>(R.id.total_price)
        val total_title =itemView.findViewById<TextView>(R.id.total_title)

    }

    /**
     * Top level of the nested cart list, with one row per cart group. Each row gets a
     * ProductsAdapter with that group's products and groupId, which decides how the variant rows
     * below are drawn.
     */
    class CartDataAdapter(
        private val productDetailsViewModel: ProductDetailsViewModel,
        private val addToCartViewModel: AddToCartViewModel,
        private val cartData: CartData,
        private val groupItems: List<CartGroups>,
        private val selectedProductsViewModel : CartViewModel,
        private val cartActivity: CartActivity,
        private val applicationContext: Context,
        private val binding: ActivityNewCartBinding,
        private val supportFragmentManager: FragmentManager
    ) : RecyclerView.Adapter<CartDataHolder>() {

        var decimalFormat = DecimalFormat("#.##")

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartDataHolder {

            return CartDataHolder(LayoutInflater.from(parent.context).inflate(R.layout.new_selected_list_item_subscription, parent, false))
        }

        override fun onBindViewHolder(holder: CartDataHolder, position: Int) {
            val currentItem = groupItems[position]
            holder.title.text = currentItem.groupTitle
            // The group's own groupId, not a field of this adapter, is passed down, so Express and
            // Subscription groups in the same cart are drawn differently.
            holder.products_list.adapter = ProductsAdapter(productDetailsViewModel, addToCartViewModel,
                currentItem.products, selectedProductsViewModel, cartActivity, applicationContext, currentItem.groupId, binding, supportFragmentManager)
            holder.products_list.setHasFixedSize(true)
            holder.products_list.layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
        }

        override fun getItemCount(): Int {
            return groupItems.size
        }
    }

    /**
     * Fills the weekday grid of a custom-frequency variant with one cell per WeekModel
     * (GridLayoutManager uses 7 columns).
     */
    class WeekAdapter(private val customFrequencyQty: ArrayList<WeekModel>) : RecyclerView.Adapter<WeekAdapter.WeekHolder>() {
        override fun onBindViewHolder(holder: WeekHolder, position: Int) {
            val item = customFrequencyQty[position]
            // The label is cut to three characters, e.g. "Monday" → "Mon"; a null label is shown
            // as empty.
            holder.week.text = item.weekLabel?.take(3) ?: ""

            // A null quantity is written back as 0 into the WeekModel itself, so the shared model
            // holds 0 afterwards.
            if (item.noOfQty == null) {
                item.noOfQty = 0
            }
            holder.qty.text = item.noOfQty.toString()

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder {
            return WeekHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cart_week_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return customFrequencyQty.size
        }

        inner class WeekHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
            val week: TextView = itemView.findViewById(R.id.day_letter)
            val qty: TextView = itemView.findViewById(R.id.qty)

        }
    }

    /**
     * Product rows for the Buy Once / Subscription breakup sheet, each nesting its own variant
     * list.
     */
    class InfoProductAdapter(private val groupItems: List<Products>,
                             private val context: Context
    ) : RecyclerView.Adapter<InfoProductAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.info_product_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentItem = groupItems[position]

            // The separator view is hidden under the last product, e.g. with 2 products only the
            // first row shows it.
            if (groupItems.size == (position + 1)) {
                holder.view.visibility =View.GONE
            } else {
                holder.view.visibility =View.VISIBLE
            }
            holder.variants_rclr.adapter = InfoProductVariantAdapter(currentItem)
            holder.variants_rclr.setHasFixedSize(true)
            holder.variants_rclr.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        override fun getItemCount(): Int {
            return groupItems.size
        }

        class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
            val title:TextView=itemView.findViewById(R.id.title)
            val variants_rclr:RecyclerView=itemView.findViewById(R.id.variants_rclr)
            val view:View=itemView.findViewById(R.id.view)

        }
    }

    /**
     * Variant lines inside a breakup product row. Each line shows "name - qtyLabel", then "qty X
     * ₹price" and the line total; the delete icon is hidden because the sheet only displays data.
     */
    class InfoProductVariantAdapter(
        private val product: Products,
        var decimalFormat: DecimalFormat = DecimalFormat("#.##")
    ) :  RecyclerView.Adapter<InfoProductVariantAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.variant_item_layout, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = product.variants[position]
            if (item.productImage != null){
                Glide
                    .with(holder.itemView.context)
                    .load(item.productImage)
                    .placeholder(R.drawable.no_image)
                    .into(holder.product_image)
            }else{
                Glide
                    .with(holder.itemView.context)
                    .load(product.productImage)
                    .placeholder(R.drawable.no_image)
                    .into(holder.product_image)
            }
            holder.item_name.text = product.productName+" - "+ item.qtyLabel
            item.qtyLabel
            holder.deleteCartItem.visibility =View.GONE
            holder.portion_size.text =
                (item.qty ?: 0).toString() + " X ₹" + decimalFormat.format(item.priceAfterDiscount)
            // The line total is qty × discounted price with nulls as 0, e.g. 3 × 25.5 → "₹76.5".
            val totalAmount = (item.qty ?: 0) * (item.priceAfterDiscount ?: 0.0)
            holder.price.text = "₹" + decimalFormat.format(totalAmount)

        }

        override fun getItemCount(): Int {
            return product.variants.size
        }

        class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
            val product_image : ImageView = itemView.findViewById(R.id.product_image)
            val item_name : TextView = itemView.findViewById(R.id.item_name)
            val price : TextView = itemView.findViewById(R.id.price)
            val portion_size : TextView = itemView.findViewById(R.id.portion_size)
            val deleteCartItem : ImageView = itemView.findViewById(R.id.deleteCartItem)
        }
    }

    /**
     * Flat product lines for the next-delivery sheet, using the product's noOfQty and price
     * instead of per-variant data.
     */
    class NextDayAdapter( private val products: MutableList<Products>,
        var decimalFormat: DecimalFormat = DecimalFormat("#.##")
    ) :  RecyclerView.Adapter<NextDayAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.variant_item_layout, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = products[position]

            // A product without its own image falls back to the first product's image, so products
            // is expected to be non-empty whenever this branch runs.
            if (item.productImage != null){
                Glide
                    .with(holder.itemView.context)
                    .load(item.productImage)
                    .placeholder(R.drawable.no_image)
                    .into(holder.product_image)
            }else{
                Glide
                    .with(holder.itemView.context)
                    .load(products.get(0).productImage)
                    .placeholder(R.drawable.no_image)
                    .into(holder.product_image)
            }
            holder.item_name.text = item.productName+" - "+ item.qtyLabel
            val totalAmount = (item.noOfQty ?: 0) * (item.price?.toDouble() ?: 0.0)
            holder.price.text = "₹" + decimalFormat.format(totalAmount)
            holder.portion_size.text =
                (item.noOfQty ?: 0).toString() + " X ₹" + decimalFormat.format(item.price?.toDouble() ?: 0.0)
            // The frequency tag is shown only when present; the else branch clears it for reused
            // rows.
            if (item.frequency != null) {
                holder.item_type.text = item.frequency
                holder.item_type.visibility =View.VISIBLE
            }else {
                holder.item_type.text = ""
                holder.item_type.visibility =View.GONE
            }
            holder.deleteCartItem.visibility =View.GONE

        }

        override fun getItemCount(): Int {
            return products.size
        }

        class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
            val product_image : ImageView = itemView.findViewById(R.id.product_image)
            val item_name : TextView = itemView.findViewById(R.id.item_name)
            val price : TextView = itemView.findViewById(R.id.price)
            val portion_size : TextView = itemView.findViewById(R.id.portion_size)
            val deleteCartItem : ImageView = itemView.findViewById(R.id.deleteCartItem)
            val item_type : TextView = itemView.findViewById(R.id.item_type)
        }
    }

    /**
     * Shows the non-cancelable unavailable-items dialog with the title and message from the
     * current cartData. "Review Cart" only closes it. "Remove Unavailable Items" is hidden when
     * partialQuantityAvailable is true; otherwise it closes the dialog and asks for removal, whose
     * success observer refetches the cart.
     */
    fun notAvailbleStatus() {
        // Keeps getCartData from stacking a second dialog while one is still showing; a dismissed
        // dialog lets the next emission show a new one.
        if (alertDialog != null && alertDialog?.isShowing == true) {
            return
        }

        val alertDialogBuilder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.cart_un_available_layout, null)
        alertDialogBuilder.setView(view)

        val titleTextView: TextView = view.findViewById(R.id.alertTitle)
        val messageTextView: TextView = view.findViewById(R.id.alertMessage)
        val negativeButton: LinearLayout = view.findViewById(R.id.btnNegative)
        val positiveButton: LinearLayout = view.findViewById(R.id.btnPositive)
        val negative_btn_txt: TextView = view.findViewById(R.id.negative_btn_txt)
        val positive_btn_txt: TextView = view.findViewById(R.id.positive_btn_txt)

        titleTextView.text = cartData?.notAvailableTitle
        messageTextView.text = cartData?.notAvailableMessage

        alertDialog = alertDialogBuilder.create()
        alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog?.setCancelable(false)
        alertDialog?.show()

        // Both buttons are made visible first, and the partial-quantity check below may hide the
        // positive one again.
        negativeButton.visibility = View.VISIBLE
        positiveButton.visibility = View.VISIBLE

        negative_btn_txt.text = "Review Cart"
        positive_btn_txt.text = "Remove Unavailable Items"


        negativeButton.setOnClickListener {
            alertDialog?.dismiss()
        }

        if (cartData?.partialQuantityAvailable == true) {
            positiveButton.visibility = View.GONE
        }

        positiveButton.setOnClickListener {
            alertDialog?.dismiss()
            selectedProductsViewModel.removeUnAvailableItemsFromCart()
        }
    }


}
