/*
 * Drives the catalogue, search, product-detail and share screens under Robolectric as signed-in
 * users, then checks what the screens show and what TestBackend's server store records. Each test
 * signs in through TestSession and either builds an activity directly or starts the Intent that a
 * previous screen launched, using TestSession.nextStarted and then TestSession.start. It taps
 * views and waits with settle for asynchronous answers before it asserts. The private helpers
 * locate rows, product names and bottom sheets on screen. Cart checks read the signed-in user's
 * cart from the store after the sheet's go_to_cart tap.
 */
package com.ixbetec.akshayakalpa.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.TestBackend
import com.ixbetec.akshayakalpa.TestSession
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.categories.ViewAllCAtegoriesActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.search.SearchActivity
import com.ixbetec.akshayakalpa.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Browsing the catalogue, searching it, a product's page and sharing, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CatalogTest {

    /**
     * Walks from the full category list to the Milk category, narrows it with the "A2 milk"
     * sub-category, and opens the one product left. That product is then added through the
     * subscription sheet. The cart entry's sku, type and slot come from the variant, option and
     * slot rows picked in that sheet.
     */
    @Test
    fun browseCategoryToSubCategoryAndBuyAVariantOnceInAnotherSlot() {
        TestSession.signIn("9810200001")
        val all = Robolectric.buildActivity(ViewAllCAtegoriesActivity::class.java).setup().get()
        // The tap goes to the row's category_item_layout child rather than to the row view found
        // by its text.
        TestSession.tap(row(all.findViewById(R.id.recyclerview), "Milk").findViewById(R.id.category_item_layout))
        // nextStarted returns the Intent the list launched. The cast makes the test fail if that
        // Intent opened any screen other than CategoriesActivity.
        val categories = TestSession.start(TestSession.nextStarted(all)).get() as CategoriesActivity
        val products = categories.findViewById<RecyclerView>(R.id.productsRecyclerView)
        // names compares an ordered list, so the server's product order is part of what is
        // checked, not just the set of products.
        settle { names(products) == listOf("Organic Toned Milk", "Organic Full Cream Milk", "A2 Desi Cow Milk", "Double Toned Milk") }

        TestSession.tap(row(categories.findViewById(R.id.subCategoriesRecyclerView), "A2 milk"))
        settle { names(products) == listOf("A2 Desi Cow Milk") }
        TestSession.tap(products.getChildAt(0).findViewById(R.id.buy_once))
        val opened = TestSession.nextStarted(categories)
        // A default of 0 means that a missing productId extra fails this check instead of
        // throwing.
        assertEquals(3, opened.getIntExtra("productId", 0))
        val details = TestSession.start(opened).get() as ProductDetailsActivity
        settle { details.findViewById<TextView>(R.id.item_name).text.toString() == "A2 Desi Cow Milk" }

        // The "1 L" variant, bought once, in the second morning slot.
        TestSession.tap(details.findViewById(R.id.add_to_cart_btn_layout))
        // sheet returns only after the fragment has a view and a further second of wall-clock time
        // has passed, so the rows tapped below are the rebuilt ones.
        val sheet = sheet(details, "SubscriptionBottomSheet")
        TestSession.tap(row(sheet.findViewById(R.id.sku_rycl), "1 L").findViewById(R.id.qty_layout))
        TestSession.tap(row(sheet.findViewById(R.id.delivery_options_recycler_view), "Buy once").findViewById(R.id.custom_text))
        TestSession.tap(sheet.findViewById(R.id.time_slot_up_arrow_more))
        // The slot picker opened by time_slot_up_arrow_more is read as the most recently shown
        // dialog, so no other dialog may open between the tap and this line.
        val slots = ShadowDialog.getLatestDialog()
        TestSession.tap(row(slots.findViewById(R.id.slots_recycler_view), "7 AM - 9 AM").findViewById(R.id.slot_layout))
        TestSession.tap(slots.findViewById(R.id.btnPositive))
        TestSession.tap(sheet.findViewById(R.id.go_to_cart))

        // The cart is read for the same number passed to signIn. Each test in this class uses a
        // distinct number, so single() below sees only this test's entries.
        val cart = TestBackend.server.store().user("9810200001").cart
        settle { cart.isNotEmpty() }
        // single() fails on an empty cart or on more than one entry, so the sheet must have added
        // exactly one line.
        with(cart.single()) {
            assertEquals(32, skuId)
            assertEquals("Schedule", type)
            assertEquals(2, slotId)
        }
        // The cart bar on the details screen shows only after the app has handled the server's
        // answer, so the test waits for it as well.
        settle { details.findViewById<View>(R.id.cartLayout).visibility == View.VISIBLE }
    }

    @Test
    fun aProductThatCannotBeSubscribedIsBoughtOnceFromItsDetails() {
        TestSession.signIn("9810200007")
        // The screen opens directly with the product and SKU extras, skipping the category
        // screens.
        val details = open(ProductDetailsActivity::class.java, Intent().putExtra("productId", 12).putExtra("productSKUId", 121))
        settle { details.findViewById<TextView>(R.id.item_name).text.toString() == "Fresh Malai Paneer" }
        TestSession.tap(details.findViewById(R.id.add_to_cart_btn_layout))
        val sheet = sheet(details, "SubscriptionBottomSheet")
        // Buying once is the only delivery option offered.
        val options = sheet.findViewById<RecyclerView>(R.id.delivery_options_recycler_view)
        // An adapter count of 1 shows that no subscription option was built, not merely that none
        // is visible.
        assertEquals(1, options.adapter!!.itemCount)
        TestSession.tap(row(options, "Buy once").findViewById(R.id.custom_text))
        // Picking the "500 g" row changes the SKU, so the cart expects 122 rather than the 121 the
        // screen was opened with.
        TestSession.tap(row(sheet.findViewById(R.id.sku_rycl), "500 g").findViewById(R.id.qty_layout))
        // A single tap on everyday_plus is what the cart's qty of 2 is checked against below.
        TestSession.tap(sheet.findViewById(R.id.everyday_plus))
        TestSession.tap(sheet.findViewById(R.id.go_to_cart))

        val cart = TestBackend.server.store().user("9810200007").cart
        settle { cart.isNotEmpty() }
        with(cart.single()) {
            assertEquals(122, skuId)
            assertEquals("Schedule", type)
            assertEquals(2, qty)
        }
        settle { details.findViewById<View>(R.id.cartLayout).visibility == View.VISIBLE }
    }

    @Test
    fun searchFromPopularKeysAndTypedText() {
        TestSession.signIn("9810200002")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val noData = search.findViewById<TextView>(R.id.no_data)
        val popular = search.findViewById<RecyclerView>(R.id.popular_search_recycler_view)
        // Opening searches for the empty text: the server finds nothing and the popular keys stay.
        settle { noData.visibility == View.VISIBLE && popular.childCount == 6 }
        // The message ends right after "for " because the query text is empty.
        assertEquals("No results for ", noData.text.toString())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.search_layout1).visibility)

        // Tapping a popular key runs a search for it. Its results include products whose names do
        // not contain the key, and they are checked in server order.
        TestSession.tap(row(popular, "Ghee").findViewById(R.id.tv_popular_search))
        val results = search.findViewById<RecyclerView>(R.id.products_recycler)
        settle { names(results) == listOf("Organic Cow Ghee", "Unsalted White Butter", "Salted Table Butter", "Khova") }
        // search_layout1, which holds the popular keys, is hidden while results are listed.
        assertEquals(View.GONE, search.findViewById<View>(R.id.search_layout1).visibility)

        // One letter does not search; the popular keys come back.
        val box = search.findViewById<EditText>(R.id.search_edit_text)
        box.setText("b")
        // With a one-letter query, both the results list and the no-data message are hidden.
        settle { results.visibility == View.GONE && noData.visibility == View.GONE }
        box.setText("zzz")
        // The no-data message appends the typed query; compare this with the empty suffix seen at
        // opening.
        settle { noData.text.toString() == "No results for zzz" && noData.visibility == View.VISIBLE }

        box.setText("lassi")
        settle { names(results) == listOf("Sweet Lassi") }
        // From a search result, buy_once launches ProductDetailsActivity with the product and SKU
        // ids instead of opening a sheet here.
        TestSession.tap(results.getChildAt(0).findViewById(R.id.buy_once))
        val opened = TestSession.nextStarted(search)
        assertEquals(ProductDetailsActivity::class.java.name, opened.component?.className)
        assertEquals(8, opened.getIntExtra("productId", 0))
        assertEquals(81, opened.getIntExtra("productSKUId", 0))
    }

    @Test
    fun productDetailsShowPriceDeliveryAndTheQualityReport() {
        TestSession.signIn("9810200003")
        // Home loads the log configuration that turns the milk report on.
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup()
        // The default "null" is a string, so the check passes only once a real value has been
        // stored under appLogConfiguration in ak_shared_pref.
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ak_shared_pref", Context.MODE_PRIVATE)
        settle { prefs.getString("appLogConfiguration", "null") != "null" }
        // The home screen is torn down only after the configuration is saved, so the details
        // screen below opens with it already in place.
        home.pause().stop().destroy()

        val details = open(ProductDetailsActivity::class.java, Intent().putExtra("productId", 1).putExtra("productSKUId", 11))
        settle { details.findViewById<TextView>(R.id.item_name).text.toString() == "Organic Toned Milk" }
        // Price, unit and delivery line are exact strings, so the "₹" prefix, the unit spacing and
        // the slot wording all count.
        assertEquals("₹32", details.findViewById<TextView>(R.id.product_price).text.toString())
        assertEquals("500 ml", details.findViewById<TextView>(R.id.productUnitLabel).text.toString())
        assertEquals("Tomorrow, 5 AM - 7 AM", details.findViewById<TextView>(R.id.delivery_by).text.toString())

        // The month's lab report arrives for the product's category; its tab lists the tests.
        settle { details.findViewById<TextView>(R.id.MilkReport_SubHeader).text.startsWith("Batch AK-") }
        assertEquals("Passed all tests", details.findViewById<TextView>(R.id.MilkReport_Status).text.toString())
        assertEquals("4.1%", details.findViewById<TextView>(R.id.MilkReport_Value_Fat).text.toString())
        // view_lab_report swaps the tabs: the report layout shows and the detailed info layout
        // hides.
        TestSession.tap(details.findViewById(R.id.view_lab_report))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.milk_report_layout).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.detailedInfoLayout).visibility)
        val report = details.findViewById<RecyclerView>(R.id.milk_report_recycler)
        // Each report row is found by its section heading. The test name must then be one of the
        // TextView strings gathered by texts inside that same row.
        assertTrue("Antibiotics" in texts(row(report, "Safety")))
        assertTrue("Composition" in texts(row(report, "Nutrition")))
    }

    @Test
    fun soldOutProductCannotBeAddedAndAnUnknownOneIsNotAvailable() {
        TestSession.signIn("9810200006")
        val soldOut = open(ProductDetailsActivity::class.java, Intent().putExtra("productId", 14).putExtra("productSKUId", 141))
        settle { soldOut.findViewById<TextView>(R.id.item_name).text.toString() == "Mozzarella" }
        // A sold-out product shows the sold image and hides the add-to-cart button altogether.
        assertEquals(View.VISIBLE, soldOut.findViewById<View>(R.id.sold_image).visibility)
        assertEquals(View.GONE, soldOut.findViewById<View>(R.id.add_to_cart_btn_layout).visibility)

        // No productSKUId extra is given here, only an id for which the server returns no product.
        val unknown = open(ProductDetailsActivity::class.java, Intent().putExtra("productId", 999))
        settle { unknown.findViewById<View>(R.id.emptyProductLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, unknown.findViewById<View>(R.id.product_layout).visibility)
        assertEquals(View.GONE, unknown.findViewById<View>(R.id.share).visibility)
        TestSession.tap(unknown.findViewById(R.id.shop_now))
        // shop_now on the empty state leads to CategoriesActivity.
        assertEquals(CategoriesActivity::class.java.name, TestSession.nextStarted(unknown).component?.className)
    }

    @Test
    fun expressProductIsAddedFromItsSheet() {
        TestSession.signIn("9810200004")
        // layoutCode and layoutId select the express-delivery list on AllBestSellersActivity.
        val list = open(AllBestSellersActivity::class.java,
            Intent().putExtra("layoutCode", "EXPRESS_DELIVERY").putExtra("layoutId", 6))
        val products = list.findViewById<RecyclerView>(R.id.products_recycler_view)
        settle { "Organic Toned Milk" in names(products) }
        TestSession.tap(row(products, "Organic Toned Milk").findViewById(R.id.buy_once))
        val sheet = sheet(list, "ExpressProductBottomSheet")
        // The test waits for the express slot text so that the plus and go_to_cart taps land on a
        // loaded sheet.
        settle { sheet.findViewById<TextView>(R.id.express_slot).text.isNotEmpty() }
        TestSession.tap(sheet.findViewById(R.id.everyday_plus))
        TestSession.tap(sheet.findViewById(R.id.go_to_cart))

        val cart = TestBackend.server.store().user("9810200004").cart
        settle { cart.isNotEmpty() }
        // The sheet closes once the app has the server's answer.
        settle { list.supportFragmentManager.findFragmentByTag("ExpressProductBottomSheet") == null }
        with(cart.single()) {
            // An express add is stored with type "Express" and qty 2 after one plus tap, unlike
            // the "Schedule" entries above.
            assertEquals(11, skuId)
            assertEquals("Express", type)
            assertEquals(2, qty)
        }
    }

    @Test
    fun shareHandsTheServersLinkToAShareIntent() {
        TestSession.signIn("9810200005")
        // The code is read from the store before sharing, because the link must carry it as the
        // ref parameter.
        val code = TestBackend.server.store().user("9810200005").referralCode
        val details = open(ProductDetailsActivity::class.java, Intent().putExtra("productId", 9).putExtra("productSKUId", 91))
        settle { details.findViewById<View>(R.id.share).visibility == View.VISIBLE }
        TestSession.tap(details.findViewById(R.id.share))
        val chooser = TestSession.nextStarted(details)
        // The chooser wraps the real share in EXTRA_INTENT; the !! fails the test if it is
        // missing.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The link must carry the product id 9 that the screen was opened with, together with this
        // user's referral code.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("share?nav=PRODUCT&id=9&ref=$code"))

        // A category is shared with its picture, saved and handed over through the FileProvider.
        val categories = open(CategoriesActivity::class.java, Intent().putExtra("catId", 2))
        settle { categories.findViewById<TextView>(R.id.categoryNameText).text.toString() == "Curd & Buttermilk Products" }
        TestSession.tap(categories.findViewById(R.id.categoryShare))
        val withImage = TestSession.nextStarted(categories).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", withImage.type)
        // The image Uri must come from the app's FileProvider authority; a file Uri would fail
        // this check.
        assertEquals("com.ixbetec.akshayakalpa.provider", withImage.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertTrue(withImage.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Curd & Buttermilk"))
    }

    /**
     * Builds an explicit Intent for the given class, copies the extras onto it, and runs the
     * activity through Robolectric's setup to the resumed state.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Intent): T =
        Robolectric.buildActivity(type, Intent(ApplicationProvider.getApplicationContext(), type).putExtras(extras)).setup().get()

    /** The shown row of [list] that holds a text equal to [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Only children attached at this moment are searched, so the row must be laid out on the
        // tall 1600dp screen set by @Config. Rows scrolled out of view are never found.
        var found: View? = null
        settle {
            // The match is exact equality against any TextView string inside the row, so "A2 milk"
            // will not match "A2 Milk".
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            found != null
        }
        return found!!
    }

    /**
     * A list that is not visible yields an empty list, so an expected list of names never matches
     * a hidden list. Every child must have a product_name view.
     */
    private fun names(list: RecyclerView): List<String> =
        if (list.visibility != View.VISIBLE) emptyList()
        else (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.product_name).text.toString() }

    /**
     * Walks depth-first and collects the text of every TextView, EditText and Button included, in
     * child order. Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The content of the bottom sheet shown under [tag]. */
    private fun sheet(activity: AppCompatActivity, tag: String): View {
        var sheet: DialogFragment? = null
        settle {
            // The cast allows null, so the check keeps failing, without throwing, until the tagged
            // fragment exists and has a view.
            sheet = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            sheet?.view != null
        }
        // The subscription sheet asks for the product again when it resumes, and that answer
        // rebuilds its choices: a user chooses once it is in.
        val shown = System.currentTimeMillis()
        // This uses System.currentTimeMillis, which is real elapsed time rather than Robolectric's
        // clock, so the test actually waits at least a second.
        settle { System.currentTimeMillis() - shown > 1_000 }
        return sheet!!.requireView()
    }
}
