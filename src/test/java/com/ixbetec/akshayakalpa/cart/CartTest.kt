/*
 * Tests the cart, line editing and the checkout screens against the test server's store, which
 * each test seeds and then inspects directly. A test creates a signed-in customer with an address
 * and a wallet balance, then puts cart lines into that customer's store record. It then opens
 * CartActivity, waits with settle for the server's answer, taps through the screens, and checks
 * both the views and the store. The checkout screen the cart picks depends on the wallet balance,
 * the user type and the cart total.
 */
package com.ixbetec.akshayakalpa.cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.subscription.Given
import com.ixbetec.akshayakalpa.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** The cart and checkout against the stand-in: what the server holds is what the cart shows and what checkout changes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CartTest {

    @Test
    fun cartShowsTheServersGroupsAndDeleteAndClearReachTheServer() {
        // With a zero wallet, the three lines give one one-time group and one subscription group
        // holding two lines.
        val user = customer("9810300001", wallet = 0.0)
        put(user, 1, 12, "Schedule")
        put(user, 5, 51, "Subscription")
        put(user, 7, 71, "Subscription")
        val cart = openCart()
        // The groups appear in this order, under these titles.
        assertEquals(listOf("Buy once", "Subscriptions"), groupTitles(cart))
        TestSession.tap(cart.findViewById(R.id.info_icon_subscription))
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Subscription Amount Breakup", sheet.findViewById<TextView>(R.id.title).text.toString())
        // The breakup totals 48 for the two subscription lines. The text starts with a space.
        assertEquals(" ₹48", sheet.findViewById<TextView>(R.id.total_amount).text.toString())
        TestSession.tap(sheet.findViewById(R.id.close_layout))

        // Delete the buttermilk subscription line, then clear what is left.
        val rows = cart.findViewById<RecyclerView>(R.id.selected_item_rclr_subscription)
        // variantRow waits for the row to appear. The delete button then asks for confirmation,
        // which the next tap gives.
        TestSession.tap(variantRow(rows, "Masala Buttermilk").findViewById(R.id.deleteCartItem))
        TestSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive))
        // Waits on both sides: the server's cart down to two lines, and the row gone from the
        // list.
        settle { user.cart.size == 2 && "Masala Buttermilk" !in variantNames(rows) }
        assertTrue(user.cart.none { it.skuId == 71 })

        // Clearing also asks for confirmation. The empty layout appears once the server's cart is
        // empty.
        TestSession.tap(cart.findViewById(R.id.clear_cart))
        TestSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive))
        settle { cart.findViewById<View>(R.id.emptyCartLayout).visibility == View.VISIBLE }
        assertTrue(user.cart.isEmpty())
    }

    @Test
    fun unavailableItemsAreShownAndRemovedOnRequest() {
        val user = customer("9810300002", wallet = 500.0)
        put(user, 1, 12, "Schedule")
        put(user, 14, 141, "Schedule") // Mozzarella is out of stock
        val cart = openCart()
        // The dialog's own view (the alert template has an alertTitle of its own).
        val dialog = ShadowDialog.getLatestDialog().findViewById<View>(R.id.cardView)
        assertEquals("Some items are unavailable", dialog.findViewById<TextView>(R.id.alertTitle).text.toString())
        // While any line is unavailable, the unavailable bar replaces the checkout bar.
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.un_available_checkout_layout).visibility)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.checkout_layout).visibility)

        // Confirming removes the unavailable line on the server. Only sku 12 remains, and the
        // normal checkout bar returns.
        TestSession.tap(dialog.findViewById(R.id.btnPositive))
        settle { cart.findViewById<View>(R.id.checkout_layout).visibility == View.VISIBLE }
        assertEquals(listOf(12), user.cart.map { it.skuId })
    }

    @Test
    fun editingALineSavesTheNewQuantity() {
        val user = customer("9810300003", wallet = 0.0)
        put(user, 1, 12, "Schedule")
        val cart = openCart()
        // The first line of the first group, the only line here, is passed as JSON together with
        // its group and sku.
        val line = cart.cartData!!.cartGroups[0].products[0]
        val modify = Robolectric.buildActivity(ProductModifyActivity::class.java, Intent()
            .putExtra("product", Gson().toJson(line)).putExtra("groupId", "Schedule").putExtra("productSKUId", 12)).setup().get()
        val variants = modify.findViewById<RecyclerView>(R.id.quantity_recycler_view)
        // The product has two variants. Row 1 is sku 12, the one in the cart, so its counter shows
        // 1.
        settle { variants.childCount == 2 }
        val litre = variants.getChildAt(1)
        assertEquals("1", litre.findViewById<TextView>(R.id.single_view_counter).text.toString())

        TestSession.tap(litre.findViewById(R.id.single_view_plus))
        // Tapping plus saves on the server: the quantity goes from 1 to 2.
        settle { user.cart.single().qty == 2 }
        // 2 × 62, where 62 is the price of sku 12.
        assertEquals("₹ 124", modify.findViewById<TextView>(R.id.total_amount).text.toString())
        TestSession.tap(modify.findViewById(R.id.update_cart))
        // Updating returns to the cart.
        assertEquals(CartActivity::class.java.name, TestSession.nextStarted(modify).component?.className)
    }

    @Test
    fun checkoutGoesWhereTheServersFlagsSay() {
        val user = customer("9810300004", wallet = 0.0)
        put(user, 1, 12, "Schedule")
        // The wallet does not cover the cart: recharge first, the minimum filled in.
        val recharge = TestSession.start(checkoutFrom(openCart()))
        // A balance of 0 against a cart of 62 sends the customer to the wallet recharge.
        assertEquals(CheckoutWalletActivity::class.java, recharge.get().javaClass)
        // The amount field is prefilled with the shortfall, 62 − 0 = 62.
        settle { recharge.get().findViewById<EditText>(R.id.amountEditTxt).text.toString() == "62" }
        recharge.pause().stop().destroy()

        user.wallet = 2000.0
        user.userType = "Employee"
        // Each openCart builds a fresh cart that reads the changed store record. With 2000 in the
        // wallet, an Employee is sent to CheckoutSphActivity and a Customer to
        // CheckoutCodActivity.
        assertEquals(CheckoutSphActivity::class.java.name, checkoutFrom(openCart()).component?.className)
        user.userType = "Customer"
        assertEquals(CheckoutCodActivity::class.java.name, checkoutFrom(openCart()).component?.className)
        // From ₹500 paying online saves 2%: the checkout that offers it.
        put(user, 9, 92, "Schedule")
        assertEquals(CheckoutActivity::class.java.name, checkoutFrom(openCart()).component?.className)
    }

    @Test
    fun placeOrderAgainAfterComingBackFromCheckoutOpensOneCheckout() {
        val user = customer("9810300008", wallet = 2000.0)
        put(user, 1, 12, "Schedule")
        // Kept as a controller, so the cart can be paused, stopped and restarted as on a return
        // from checkout.
        val controller = Robolectric.buildActivity(CartActivity::class.java).setup()
        val cart = controller.get()
        settle { cart.cartData != null }
        // The first tap's intent is taken here and started on its own below.
        val first = checkoutFrom(cart)
        controller.pause().stop()
        TestSession.start(first).pause().stop().destroy() // back from checkout to the cart
        // Restarting and resuming run the cart's lifecycle callbacks again, which is the case
        // under test.
        controller.restart().resume()

        val stock = cart.selectedProductsViewModel.checkStockAvailabilityResponseResult()!!
        // A new answer is recognised by identity, because it may equal the old one in value.
        val earlier = stock.value
        TestSession.tap(cart.findViewById(R.id.place_order_layout))
        settle { stock.value !== earlier }
        // Reads started activities until the queue returns null. Exactly one checkout must have
        // been started, however many observers the restart left.
        val started = generateSequence { shadowOf(cart).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(CheckoutCodActivity::class.java.name), started)
    }

    @Test
    fun placingTheOrderDebitsTheWalletAndOpensOrderPlaced() {
        val user = customer("9810300005", wallet = 1000.0)
        put(user, 1, 12, "Schedule")
        put(user, 5, 51, "Subscription")
        // A wallet of 1000 covers the cart, so the started checkout can place the order directly.
        val checkout = TestSession.start(checkoutFrom(openCart())).get()
        TestSession.tap(checkout.findViewById(R.id.place_order_layout))
        val placed = TestSession.start(TestSession.nextStarted(checkout)).get()
        assertEquals(OrderPlacedActivity::class.java, placed.javaClass)
        assertEquals("Order placed successfully: 1 order(s) and 1 subscription(s)",
            placed.findViewById<TextView>(R.id.message).text.toString())
        // 62 for the one-time line of sku 12 and 30 for the daily subscription of sku 51.
        assertEquals(1000.0 - 62 - 30, user.wallet, 0.001)
        assertEquals(1, user.orders.size)
        assertEquals(1, user.subs.size)
        // Placing the order and the subscription empties the server's cart.
        assertTrue(user.cart.isEmpty())
    }

    @Test
    fun notEnoughBalanceWhenPlacingShowsTheServersMessageAndPlacesNothing() {
        val user = customer("9810300006", wallet = 1000.0)
        put(user, 1, 12, "Schedule")
        val checkout = TestSession.start(checkoutFrom(openCart())).get()
        user.wallet = 10.0 // spent elsewhere after the cart was shown
        TestSession.tap(checkout.findViewById(R.id.place_order_layout))
        // The checkout closes itself when the server refuses the order.
        settle { checkout.isFinishing }
        // The shortfall in the message is 62 − 10 = 52.
        assertEquals("Insufficient wallet balance. Please recharge ₹52.0", ShadowToast.getTextOfLatestToast())
        assertTrue(user.orders.isEmpty())
        assertEquals(1, user.cart.size)
        assertEquals(10.0, user.wallet, 0.001)
    }

    @Test
    fun rechargingAtCheckoutPlacesTheOrderOnlyOncePaid() {
        val user = customer("9810300007", wallet = 0.0)
        put(user, 1, 12, "Schedule")
        val recharge = TestSession.start(checkoutFrom(openCart())).get() as CheckoutWalletActivity
        val form = recharge.findViewById<View>(R.id.mainLayout)
        // Waits for the field to be prefilled with 62 before continuing to payment.
        settle { recharge.findViewById<EditText>(R.id.amountEditTxt).text.toString() == "62" }
        TestSession.tap(recharge.findViewById(R.id.continue_btn))
        // The payment stand-in never reports paid: the form comes back and nothing changed.
        settle { recharge.walletViewModel.getOrderIdResult().value != null && form.visibility == View.VISIBLE }
        // Until a payment is reported, the wallet and the orders stay as they were.
        assertEquals(0.0, user.wallet, 0.001)
        assertTrue(user.orders.isEmpty())

        // Here the test, not the stand-in, reports the payment as made.
        recharge.onPaymentSuccess("pay_test_9810300007", null)
        // The success callback places the order and starts the order-placed screen.
        val placed = TestSession.nextStarted(recharge)
        assertEquals(OrderPlacedActivity::class.java.name, placed.component?.className)
        assertEquals(1, user.orders.size)
        // The wallet is expected back at 0 after the order of 62 is placed from a zero balance.
        assertEquals(0.0, user.wallet, 0.001)
    }

    // Helpers

    private var nextLine = 800_000

    /** A signed-in customer with a delivery address and this wallet balance. */
    private fun customer(mobile: String, wallet: Double): Store.User {
        // Signs in through the app first, then gives the store's user an address.
        TestSession.signIn(mobile)
        Given.address(mobile)
        // Sets the balance on the store's record, which the server answers from.
        return TestBackend.server.store().user(mobile).also { it.wallet = wallet }
    }

    /** One unit of a variant in the customer's cart on the stand-in (a daily subscription or a one-time order). */
    private fun put(user: Store.User, productId: Int, skuId: Int, type: String) {
        val line = Store.CartLine()
        // Pre-increment: the first line put in a test gets id 800001.
        line.id = ++nextLine
        line.productId = productId
        line.skuId = skuId
        line.type = type
        line.qty = 1
        // Subscription lines repeat every day, and any other type is a one-time order.
        line.frequency = if (type == "Subscription") "EveryDay" else "OneTime"
        line.slotId = 1
        // Added to the store directly, not through the app.
        user.cart.add(line)
    }

    private fun openCart(): CartActivity {
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        // Waits until the cart data is loaded and at least one group row is laid out. On an empty
        // cart the second condition never holds.
        settle { cart.cartData != null && cart.findViewById<RecyclerView>(R.id.selected_item_rclr_subscription).childCount > 0 }
        return cart
    }

    /** Taps "Place Order" on the cart and gives the checkout screen it starts. */
    private fun checkoutFrom(cart: CartActivity): Intent {
        // Returns the intent without starting it. Callers either start it or only read its target.
        TestSession.tap(cart.findViewById(R.id.place_order_layout))
        return TestSession.nextStarted(cart)
    }

    private fun groupTitles(cart: Activity): List<String> {
        // Reads only the titles of the outer group rows.
        val rows = cart.findViewById<RecyclerView>(R.id.selected_item_rclr_subscription)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    /** Every cart line shown, by product name, across the nested group and product lists. */
    private fun variantRows(groups: RecyclerView): List<View> =
        (0 until groups.childCount).flatMap { g ->
            val products = groups.getChildAt(g).findViewById<RecyclerView>(R.id.main_product_list)
            (0 until products.childCount).flatMap { p ->
                val variants = products.getChildAt(p).findViewById<RecyclerView>(R.id.variants_list)
                (0 until variants.childCount).map { variants.getChildAt(it) }
            }
        }

    /**
     * The names of all the rows variantRows finds.
     */
    private fun variantNames(groups: RecyclerView) = variantRows(groups).map { it.findViewById<TextView>(R.id.item_name).text.toString() }

    private fun variantRow(groups: RecyclerView, name: String): View {
        // Waits until a row with that name is laid out, then returns the first such row.
        settle { name in variantNames(groups) }
        return variantRows(groups).first { it.findViewById<TextView>(R.id.item_name).text.toString() == name }
    }
}
