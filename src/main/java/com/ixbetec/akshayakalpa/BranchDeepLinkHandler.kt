/*
 * Turns deep-link payloads into app actions. An in-app message click yields a deeplink that is
 * passed to fetchBranchData, while bind observes getBranchData and hands the first payload's
 * "data" object to handle. handle saves the referral fields, the amount and the SKU id, then
 * either adds a product to the cart or picks a screen in navigationListener. saveReferralData must
 * run before navigationListener, because the Wallet and PRODUCT branches read the values it sets.
 * Most targets are started through start, which clears the task and finishes a calling activity.
 */
package com.ixbetec.akshayakalpa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.CustomAction
import com.moengage.inapp.model.actions.NavigationAction
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.autoPlayVideo.AKAutoPlayVideosActivity
import com.ixbetec.akshayakalpa.autoPlayVideo.WebViewActivity
import com.ixbetec.akshayakalpa.autopay.AutoPayActivity
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.categories.ViewAllCAtegoriesActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.modles.Navigation
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn
import com.ixbetec.akshayakalpa.vacation.VacationActivity

import org.json.JSONObject

class BranchDeepLinkHandler(
    private val context: Context,
    private val mainApisViewModel: MainApisViewModel,
    private val addToCartViewModel: AddToCartViewModel
) : OnClickActionListener {

    companion object {
        private const val BRANCH_KEY = "YOUR_BRANCH_KEY"
    }

    /**
     * Both fields are rewritten by saveReferralData on each handled payload. The Wallet branch
     * reads amount, turning null into 0, and the PRODUCT branch passes productSKUId as an extra.
     */
    private var amount: Int? = null
    private var productSKUId: Int? = null
    /**
     * Once true it stays true for this instance, so the observer in bind acts on at most one
     * payload.
     */
    private var isHandled = false

    // ===============================
    // APP OPEN FLOW
    // ===============================
    fun bind(lifecycleOwner: LifecycleOwner) {
        mainApisViewModel.getBranchData().observe(lifecycleOwner) { fullJson ->
            if (fullJson == null || isHandled) return@observe

            try {
                // A payload without a "data" object returns before isHandled is set, so the
                // observer can still act on a later value.
                val dataJson = fullJson.optJSONObject("data") ?: return@observe
                Log.d("BranchSDK", "Branch data received: $dataJson")
                // The payload is marked handled before dispatch, so it is not retried even when
                // handle logs an error.
                isHandled = true
                handle(dataJson)
            } catch (e: Exception) {
                Log.e("BranchSDK", "Branch observer error", e)
            }
        }
    }

    fun handle(params: JSONObject) {
        try {
            branchData = params

            // navigation_id is read as a string and then parsed: "42" gives 42, while a missing
            // key gives "" and so null, as does "abc".
            val navigation = Navigation(
                params.optString("title", ""),
                params.optString("navigation_code", ""),
                params.optString("navigation_id", "").toIntOrNull(),
                params.optString("url", "")
            )

            // This runs before dispatch so that amount and productSKUId are current when
            // navigationListener reads them.
            saveReferralData(params)

            // From here ADD_TO_CART never reaches navigationListener. Every other code, including
            // an unknown or empty one, goes there.
            if (navigation.navigationCode == "ADD_TO_CART") {
                handleInAppAddToCart(params)
            } else {
                navigationListener(context, navigation)
            }

        } catch (e: Exception) {
            Log.e("BranchSDK", "Deep link error: ${e.message}", e)
        }
    }

    // ===============================
    // IN-APP MESSAGE CLICK FLOW
    // ===============================
    override fun onClick(clickData: ClickData): Boolean {
        return try {
            val action = clickData.action

            // Only a non-empty navigation URL, or a String "deeplink" value in a custom action's
            // key-value pairs, is accepted. Any other action, or a missing or non-string value,
            // returns false without a fetch.
            val deeplink = when (action) {
                is NavigationAction -> action.navigationUrl?.takeIf { it.isNotEmpty() } ?: return false
                is CustomAction -> {
                    val payload = action.keyValuePairs ?: return false
                    payload["deeplink"] as? String ?: return false
                }
                else -> return false
            }

            // Nothing is navigated here. Within this class only bind's observer calls handle, and
            // it ignores every value once isHandled is true.
            mainApisViewModel.fetchBranchData(
                BRANCH_KEY,
                deeplink
            )

            true

        } catch (e: Exception) {
            Log.e("MoEngage", "Click handling error", e)
            false
        }
    }

    // ===============================
    // BRANCH DATA
    // ===============================
    private var branchData: JSONObject? = null

    // ==================================================================================
    // IN-APP ADD TO CART
    // ==================================================================================
    private fun handleInAppAddToCart(params: JSONObject) {

        // Each id comes from optString, so a missing key gives "" and then null. productId,
        // productSkuId and the session address id are required, while slotId may stay null.
        val productId = params.optString("productId").toIntOrNull()
        val productSkuId = params.optString("productSkuId").toIntOrNull()
        val slotId = params.optString("slotId").toIntOrNull()
        val qty = params.optString("noOfQty").toIntOrNull()
        val addressId = addToCartViewModel.sessionManager.getAddressId()

        if (productId == null || productSkuId == null || addressId == null) {
            Toast.makeText(context, "Invalid product data", Toast.LENGTH_SHORT).show()
            return
        }

        val cartModel = AddToCartModel().apply {
            this.productId = productId
            this.productSkuId = productSkuId
            this.addressId = addressId
            this.slotId = slotId
            frequency = params.optString("frequency", "")
            startDate = params.optString("startDate", "")
            orderType = params.optString("deliveryType", "")
            // Quantity falls back to 1 only when noOfQty is missing or not an integer: "3" gives
            // 3, "" gives 1, and "0" passes through as 0.
            noOfQty = qty ?: 1
        }

        addToCartViewModel.addToCart(cartModel)
    }

    // ==================================================================================
    // REFERRAL HANDLING
    // ==================================================================================
    private fun saveReferralData(params: JSONObject) {
        // The referral code and source are saved only when non-empty, so a payload without them
        // leaves the stored values untouched by this call.
        params.optString("referral_code")
            .takeIf { it.isNotEmpty() }
            ?.let { mainApisViewModel.sessionManager.saveReferralCode(it) }

        params.optString("source")
            .takeIf { it.isNotEmpty() }
            ?.let { mainApisViewModel.sessionManager.saveSource(it) }

        // amount uses toIntOrNull: a missing key gives "0" and so 0, "150" gives 150, and "12.5"
        // gives null. productSKUId uses optInt, which gives 0 when the key is absent or not
        // numeric.
        amount = params.optString("amount", "0").toIntOrNull()
        productSKUId = params.optInt("skuId", 0)
    }

    // ==================================================================================
    // NAVIGATION
    // ==================================================================================
    fun navigationListener(context: Context, navigation: Navigation) {
        try {
            // Codes are matched case-sensitively, which is why "Wallet" and "AddressRequest" must
            // match exactly. Branches that start their own activity return from the whole method
            // inside apply. The others produce an intent for start at the end.
            val intent = when (navigation.navigationCode) {
                "AUTO_PAY" -> Intent(context, AutoPayActivity::class.java)
                    .apply { putExtra("from", "home") }

                "Wallet" -> {
                    mainApisViewModel.sessionManager.saveWalletAmount(amount ?: 0)
                    // Opens the home screen without finishing the current activity
                    Intent(context, HomeScreenActivity::class.java).apply {
                        putExtra("pos", 2)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(this)
                        return
                    }
                }

                "ALL_CATEGORIES" -> Intent(context, ViewAllCAtegoriesActivity::class.java)
                    .apply { putExtra("from", "share") }

                "AUTO_PAY_FAQ" -> Intent(context, HomeScreenActivity::class.java)
                    .apply {
                        putExtra("pos", 2)
                        putExtra("isOpenFAQScreen", true)
                        // As in Wallet, the activity is started here with the same flags, but
                        // without start, so the caller is not finished.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(this)
                        return
                    }

                "ADD_VACATION" -> Intent(context, VacationActivity::class.java)
                    .apply { putExtra("from", "home") }

                "AddressRequest" -> Intent(context, MapActivity::class.java)
                    .apply { putExtra("from", "home") }

                "REFER_AND_EARN" -> {
                    // A guest session gets no navigation at all, because the method returns before
                    // any intent is built.
                    if (mainApisViewModel.sessionManager.getGuestId() != null) return
                    Intent(context, ReferAndEarn::class.java)
                        .apply { putExtra("from", "share") }
                }

                "PRODUCT_PROMOTION_CARD", "EXPRESS_DELIVERY", "BEST_SELLERS" ->
                    Intent(context, AllBestSellersActivity::class.java).apply {
                        // The three codes share one screen and are told apart by layoutCode.
                        // layoutId may be null when navigation_id was not an integer.
                        putExtra("layoutCode", navigation.navigationCode)
                        putExtra("layoutId", navigation.navigationId)
                        putExtra("title", navigation.title)
                        putExtra("from", "share")
                        start(context, this)
                        return
                    }

                "DISCOVERY_CARD" -> Intent(context, AKAutoPlayVideosActivity::class.java)
                    .apply { putExtra("from", "share") }

                "CATEGORY" -> Intent(context, CategoriesActivity::class.java).apply {
                    putExtra("from", "share")
                    putExtra("catId", navigation.navigationId)
                    start(context, this)
                    return
                }

                "PRODUCT" -> Intent(context, ProductDetailsActivity::class.java).apply {
                    putExtra("productId", navigation.navigationId)
                    putExtra("productSKUId", productSKUId)
                    putExtra("from", "share")
                    start(context, this)
                    return
                }

                "CART" -> Intent(context, CartActivity::class.java)
                    .apply { putExtra("from", "share") }

                "EXTERNAL_AD" -> Intent(context, WebViewActivity::class.java).apply {
                    putExtra("url", navigation.externalLink)
                    putExtra("title", navigation.title)
                    putExtra("from", "share")
                    putExtra("id", navigation.navigationId)
                    start(context, this)
                    return
                }

                else -> {
                    // Any unmatched code, including an empty one, resets the wallet amount to 0
                    // and saves the device-info flag before opening the home screen.
                    mainApisViewModel.sessionManager.saveWalletAmount(0)
                    mainApisViewModel.sessionManager.saveDeviceInfo(true)
                    Intent(context, HomeScreenActivity::class.java)
                }
            }

            start(context, intent)

        } catch (e: Exception) {
            // Failures, such as startActivity finding no target, are logged and swallowed here.
            Log.e("Navigation", "Navigation error: ${e.message}", e)
        }
    }

    /**
     * NEW_TASK lets a non-Activity context start an activity, and CLEAR_TASK combined with it
     * makes the new activity the only one in its task. A calling Activity is also finished.
     */
    private fun start(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }
}
