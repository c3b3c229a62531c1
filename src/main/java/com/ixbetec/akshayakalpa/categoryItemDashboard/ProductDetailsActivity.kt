/*
 * Shows one product, chosen by the productId and productSKUId intent extras, together with its
 * optional lab quality report. onResume asks the view models for the cart count and the product
 * details, and the observers registered in onCreate bind the replies. When the session
 * configuration enables it, the details observer goes on to request the quality report. That
 * report's observer fills the lab tab and enables a PDF download, which a broadcast receiver opens
 * once it completes. The nested adapters render price rows, delivery options with a date picker,
 * variant quantities, time slots, addresses, the image pager and three nested levels of lab
 * results. The cart-related adapters share state through addToCartViewModel.sessionManager: the
 * delivery object, selected address id and cart count written by one are read by the others.
 */
package com.ixbetec.akshayakalpa.categoryItemDashboard

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.kenilt.loopingviewpager.scroller.AutoScroller
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.addtocart.CartUpdateModel
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.databinding.ActivityItemDashboardBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.imageswipe.ImageBean
import com.ixbetec.akshayakalpa.imageswipe.ImagesListResult
import com.ixbetec.akshayakalpa.imageswipe.StoreImageSwipeActivity
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.search.SearchActivity
import com.ixbetec.akshayakalpa.share.ShareListner
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionBottomSheet
import com.ixbetec.akshayakalpa.subscription.SubscriptionListeners
import com.ixbetec.akshayakalpa.utils.formatDateWithSuffixDateAndMonth
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint
import net.cachapa.expandablelayout.ExpandableLayout
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class ProductDetailsActivity : Hilt_ProductDetailsActivity(), SubscriptionListeners {
    private var snfValue: Double = 0.0
    private var fatValue: Double = 0.0
    private var addressIdSelected: Int = 0
    lateinit var binding: ActivityItemDashboardBinding
    internal val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    internal val addToCartViewModel: AddToCartViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    internal val shareViewModel: ShareViewModel by viewModels()
    private val appLogViewModel: AppLogViewModel by viewModels()

    private var slotId: Int = 0
    /**
     * Assigned in the details observer before the gallery and the cart button are bound. Reading
     * it before the first non-error details reply throws UninitializedPropertyAccessException.
     */
    internal lateinit var productDetailsResponse: ProductDetailsResponse
    /**
     * Replaced on every details reply. The isInitialized check in the gallery step lets the first
     * reply skip disabling an earlier instance.
     */
    lateinit var autoScroller: AutoScroller
    private lateinit var autoScrollPagerAdapter: AutoScrollPagerAdapter
    /**
     * Read once in onCreate from the session. Its MILK_REPORT_ENABLED flag decides whether a
     * details reply goes on to request the quality report, and a null configuration counts as
     * disabled.
     */
    private var appLogConfiguration: AppLogConfiguration? = null
    /**
     * Holds the last non-null quality reply. The lab tab click and the download button both read
     * it, so until a report arrives the tab shows only a toast and the download button does
     * nothing.
     */
    private var milkReporData: MilkReportModel? = null
    private var minStandardFat: Double = 0.0
    private var minStandardSNF: Double = 0.0



    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 45.5 prints as 45.5, 40.0
     * prints as 40 and 12.346 rounds to 12.35. The ₹ sign and the MRP prefix are added by the
     * callers.
     */
    var decimalFormat = DecimalFormat("#.##")
    /**
     * Serves both the toolbar back button and the dispatcher callback. If the screen was opened
     * with the extra from=share, it starts the home screen with NEW_TASK and CLEAR_TASK, which
     * drops every activity of the task and leaves home as the only one. In every case this
     * activity then finishes.
     */
    private fun handleBackNavigation() {
        val fromIntent = intent?.extras?.getString("from")
        Log.d("BackNavigation", "from: $fromIntent")

        if (fromIntent == "share") {
            Log.d("BackNavigation", "Navigating to HomeScreenActivity")
            val intent = Intent(this, HomeScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        } else {
            Log.d("BackNavigation", "Finishing activity")
        }
        finish()
    }
    private val shareListner = object : ShareListner {
        override fun onShareClick(model: ShareModel) {
        }
    }

    /**
     * Overrides the framework back handling. With from=share it starts the home screen without the
     * task flags that handleBackNavigation adds, then finishes. Otherwise it defers to the
     * superclass, which hands the event to the OnBackPressedDispatcher and so to the callback
     * registered in onCreate. The String? equals extension returns false for a missing extra.
     */
    override fun onBackPressed() {
        val from = intent.extras?.getString("from")

        if (from.equals("share")) {
            val intent = Intent(this, HomeScreenActivity::class.java)
            startActivity(intent)

            finish()
        } else {
            super.onBackPressed()
        }
    }


    private fun moengageProductClick(
        product: ProductDetailsResponse,
        orderType: String,
    ) {
        val attr2HashMap = HashMap<String, String>()
        attr2HashMap["Product_ID"] = product.productId.toString()
        attr2HashMap["Product_Name"] = product.productName ?: ""
        attr2HashMap["Price"] = product.productPrice.toString()
        attr2HashMap["Order_Type"] = "${orderType}"
        attr2HashMap["Category_ID"] = product.categoryId.toString()
        attr2HashMap["Category_Name"] = product.categoryName ?: ""
        attr2HashMap["Screen_Name"] = "Product_Detail_Screen"

        saveMoengage(this@ProductDetailsActivity, attr2HashMap, "Choose_Order_Type_Event")

    }

    /**
     * Wires the click handlers and registers observers for the quality report, the cart count and
     * the product details. No data is requested here: onResume starts the cart count and details
     * fetches, and the quality report is requested only from inside the details observer once a
     * product has been bound.
     */
    @SuppressLint("SetTextI18n", "AnnotateVersionCheck")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before any details reply is observed, because the details observer reads the
        // MILK_REPORT_ENABLED flag from this value.
        appLogConfiguration = appLogViewModel.sessionManager.getAppLogConfiguration()


        Log.d("productId", getProductId().toString())

        binding.search.setOnClickListener {
            startActivity(Intent(this@ProductDetailsActivity, SearchActivity::class.java))
        }
        // Switches the two-tab strip to the details tab. It swaps both tab backgrounds, shows the
        // details layout and its indicator, hides the lab layout and its indicator, and recolours
        // both titles. Unlike the lab tab, this switch needs no data.
        binding.detailedInfo.setOnClickListener {

            // when layout is displayed
            binding.detailedInfoLinearLayout.background = ContextCompat.getDrawable(
                this@ProductDetailsActivity,
                R.drawable.selected_details_tab_radius
            )
            binding.labReportLinearLayout.background = ContextCompat.getDrawable(
                this@ProductDetailsActivity,
                R.drawable.un_selected_lab_tab_radius
            )
            binding.detailedInfoLayout.visibility = View.VISIBLE
            binding.milkReportLayout.visibility = View.GONE

            binding.detailedIndicator.visibility = View.VISIBLE
            binding.labReportIndicator.visibility = View.GONE
            binding.detailedInfo.setTextColor(this@ProductDetailsActivity.getColor(R.color.add_clr))
            binding.viewLabReport.setTextColor(this@ProductDetailsActivity.getColor(R.color.txt_clr))


        }
        // Mirrors the details tab handler but is guarded by milkReporData. Before a quality reply
        // has been stored, the tab does not switch and only a toast is shown.
        binding.viewLabReport.setOnClickListener {
            if (milkReporData != null) {
                binding.detailedInfoLayout.visibility = View.GONE
                binding.milkReportLayout.visibility = View.VISIBLE
                binding.detailedIndicator.visibility = View.GONE
                binding.labReportIndicator.visibility = View.VISIBLE
                // when lab layout is displayed
                binding.labReportLinearLayout.background = ContextCompat.getDrawable(
                    this@ProductDetailsActivity,
                    R.drawable.selected_lab_tab_radius
                )
                binding.detailedInfoLinearLayout.background = ContextCompat.getDrawable(
                    this@ProductDetailsActivity,
                    R.drawable.un_selected_details_tab_radius
                )
                binding.viewLabReport.setTextColor(this@ProductDetailsActivity.getColor(R.color.add_clr))
                binding.detailedInfo.setTextColor(this@ProductDetailsActivity.getColor(R.color.txt_clr))
            } else {
                Toast.makeText(this, "No Lab Report Available", Toast.LENGTH_SHORT).show()
            }
        }
        // Queues the report PDF with the system DownloadManager into the public Downloads folder,
        // with a notification that remains after completion. Without a pdfUrl the click does
        // nothing, and a missing name falls back to Product_Report.pdf. The id from enqueue is
        // kept in downloadId so the completion receiver can recognise this download among all
        // system broadcasts.
        binding.downloadReport.setOnClickListener {
            val pdfUrl = milkReporData?.pdfUrl ?: return@setOnClickListener
            val pdfName = milkReporData?.pdfName ?: "Product_Report.pdf"
            val request = DownloadManager.Request(Uri.parse(pdfUrl))
                .setTitle(pdfName)
                .setDescription("Downloading PDF...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    pdfName
                )
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadId = downloadManager.enqueue(request)
            Toast.makeText(this, "Download started...", Toast.LENGTH_SHORT).show()
            // The receiver is registered only after downloadId holds the new id, and the
            // isReceiverRegistered flag keeps repeated taps from registering it twice.
            registerDownloadReceiver()
        }
        // Fills the lab report tab from a quality reply. A null reply hides the tabs and the lab
        // layout and resets the details background to white, which is the same state the details
        // observer sets when the report is disabled.
        productDetailsViewModel.productQualityResult()
            ?.observe(this@ProductDetailsActivity) { response ->
                // Looks up the display text of the identifier with the given type
                fun textFor(list: List<Identifier>?, s: String): String {
                    // Only the first identifier with a matching type counts. A null list or a
                    // missing type yields an empty string, so the bound TextView is cleared rather
                    // than left showing an older reply.
                    return list?.find { it.identifierType == s }?.identifierName ?: ""
                }

                // Looks up the numeric value of the identifier with the given type
                fun valueFor(list: List<Identifier>?, s: String): Double {
                    // A missing value becomes 0.0, which then reaches both the progress bars and
                    // the percentage texts below.
                    return list?.find { it.identifierType == s }?.identifierValue ?: 0.0
                }

                if (response != null) {
                    binding.tabs.visibility = View.VISIBLE

                    // Stored before any binding, so the lab tab click and the download button work
                    // as soon as any reply has arrived, even if a later binding step fails.
                    milkReporData = response

                    // This background is reset to white on every path that hides the tabs.
                    binding.detailedInfoLayout.setBackgroundColor(resources.getColor(R.color.lab_color))

                    // Bind header identifiers
                    binding.MilkReportHeader.text =
                        textFor(response.headerIdentifiers, "MilkReport_Header")
                    // Appends the batch number after a space, so with no batch number the text
                    // ends in a trailing space.
                    binding.MilkReportSubHeader.text =
                        textFor(response.headerIdentifiers, "MilkReport_SubHeader") + " " + (response.batchNumber
                            ?: "")
                    binding.MilkReportStatus.text =
                        textFor(response.headerIdentifiers, "MilkReport_Status")
                    binding.MilkReportClaim.text =
                        textFor(response.headerIdentifiers, "MilkReport_Claim")
                    binding.MilkReportDescription.text =
                        textFor(response.headerIdentifiers, "MilkReport_Description")
                    Glide.with(this).load(
                        textFor(
                            response.headerIdentifiers,
                            "MilkReport_Icon_Shield"
                        )
                    ).into(
                        binding.MilkReportIconShield
                    )
                    Glide.with(this).load(
                        textFor(response.headerIdentifiers, "MilkReport_Icon_Passed")
                    ).into(binding.MilkReportIconPassed)
                    Glide.with(this).load(
                        textFor(
                            response.headerIdentifiers, "MilkReport_Icon_Barc_Certified"
                        )
                    ).into(
                        binding.MilkReportIconBarcCertified
                    )

                    // Bind category identifiers
                    val fatValue = valueFor(response.categoryIdentifiers, "MilkReport_Value_Fat")
                    val snfValue = valueFor(response.categoryIdentifiers, "MilkReport_Value_SNF")
                    val standardFat =
                        valueFor(response.categoryIdentifiers, "MilkReport_MinStandard_Fat")
                    val standardSnf =
                        valueFor(response.categoryIdentifiers, "MilkReport_MinStandard_SNF")


                    // A fatResult in the response takes precedence over the identifier value, for
                    // both the bar and the MilkReportValueFat text below.
                    response.fatResult?.let {
                        binding.fatProgressBar.setValues(it, standardFat)
                    } ?: run {
                        binding.fatProgressBar.setValues(fatValue, standardFat)
                    }
                    response.snfResult?.let {
                        binding.snfProgressBar.setValues(it, standardSnf)
                    } ?: run {
                        binding.snfProgressBar.setValues(snfValue, standardSnf)
                    }

                    binding.MilkReportSubtitle.text =
                        textFor(response.categoryIdentifiers, "MilkReport_Subtitle")
                    binding.MilkReportSubtitle2.text =
                        textFor(response.categoryIdentifiers, "MilkReport_Subtitle2")
                    binding.MilkReportLabelFat.text =
                        textFor(response.categoryIdentifiers, "MilkReport_Label_Fat")
                    // String templating prints the Double with Kotlin's toString, so 3.5 shows as
                    // 3.5% and a missing value with no fatResult shows as 0.0%.
                    binding.MilkReportValueFat.text = "${response.fatResult ?: fatValue}%"
                    binding.MilkReportLabelSNF.text =
                        textFor(response.categoryIdentifiers, "MilkReport_Label_SNF")
                    binding.MilkReportValueSNF.text = "${response.snfResult ?: snfValue}%"
                    // These labels show the identifier names, while the numeric minimums read
                    // through valueFor go only to the progress bars.
                    binding.MilkReportMinStandardFat.text =
                        textFor(response.categoryIdentifiers, "MilkReport_MinStandard_Fat")
                    binding.MilkReportMinStandardSNF.text =
                        textFor(response.categoryIdentifiers, "MilkReport_MinStandard_SNF")
                    binding.MilkReportSubtitle3.text =
                        textFor(response.categoryIdentifiers, "MilkReport_Subtitle3")

                    // Bind footer identifiers
                    binding.MilkReportFullReport.text =
                        textFor(response.footerIdentifiers, "MilkReport_FullReport")
                    binding.MilkReportFullReportDescription.text =
                        textFor(response.footerIdentifiers, "MilkReport_FullReport_Description")
                    Glide.with(this).load(
                        textFor(response.footerIdentifiers, "MilkReport_Icon_Report")

                    ).error(R.drawable.document)
                        .into(binding.MilkReportIconReport)

                    // Pass only groupedCategories to the adapter
                    response.groupedCategories?.let { groupedCategories ->
                        if (groupedCategories.isNotEmpty()) {
                            // A null or empty grouped list skips this block, so the recycler keeps
                            // whatever adapter it already had.
                            with(binding.milkReportRecycler) {
                                // An existing layout manager is reused, so repeated replies only
                                // swap in a new MilkReportGroupHeaderAdapter.
                                layoutManager = layoutManager
                                    ?: LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                adapter = MilkReportGroupHeaderAdapter(groupedCategories)
                                setHasFixedSize(true)
                            }
                        }
                    }
                } else {
                    binding.milkReportLayout.visibility = View.GONE
                    binding.tabs.visibility = View.GONE
                    binding.detailedInfoLayout.setBackgroundColor(resources.getColor(R.color.white))
                }

            }
        // The callback is enabled from the start, so back presses that reach the dispatcher run
        // handleBackNavigation instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {


            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })
        binding.back.setOnClickListener {
            handleBackNavigation()
        }
        // Debounced with mLastClickTime from utils. The add-to-cart button writes the same
        // variable, so a tap on either control blocks the other for releaseTime. The share request
        // is built from the productId and productSKUId extras, and the reply goes to
        // ShareResultHandler.
        binding.share.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val shareModel = ShareModel()
            shareModel.navigationId = getProductId()
            shareModel.navigationCode = "PRODUCT"
            // toLong widens the Int SKU id taken from the intent, and a missing extra gives 0.
            shareModel.skuId = getProductSKUId().toLong()
            shareViewModel.shareResultRes()?.observe(this, ShareResultHandler(this))
            shareViewModel.getShareDetails(shareModel)
        }




        // Shows the cart bar with the count, so a count of 3 reads "3 Items". A null or zero count
        // hides the bar. The click listener is set again on each emission, replacing the previous
        // one.
        addToCartViewModel.cartCountResult()
            ?.observe(this@ProductDetailsActivity) { response ->
                if (response.cartCount ?: 0 > 0) {
                    binding.cartLayout.visibility = View.VISIBLE

                    binding.totalItems.text = response.cartCount.toString() + " Items"
                } else {
                    binding.cartLayout.visibility = View.GONE
                }
                binding.cartLayout.setOnClickListener {
                    startActivity(Intent(this, CartActivity::class.java))
                }
            }
        // Opens the categories screen with catId "0" passed as a String extra, then closes this
        // screen.
        binding.shopNow.setOnClickListener {
            val intent = Intent(this@ProductDetailsActivity, CategoriesActivity::class.java)
            intent.putExtra("catId", "0")
            startActivity(intent)
            finish()
        }

        // The spinner stays up until the first details reply, and both branches of the observer
        // hide it.
        binding.progressBar.visibility = View.VISIBLE
        // Runs for every details reply, and onResume requests details each time, so all of the
        // binding below repeats whenever the screen returns to the foreground. A NOT_FOUND error
        // code swaps the product layout for the empty layout and hides share and the cart bar. Any
        // other reply is bound as a product.
        productDetailsViewModel.productDetailsResult()
            ?.observe(this@ProductDetailsActivity) { response ->
                val checkError = "NOT_FOUND" == response.errorCode

                if (checkError) {
                    binding.progressBar.visibility = View.GONE
                    binding.emptyProductLayout.visibility = View.VISIBLE
                    binding.productLayout.visibility = View.GONE
                    binding.share.visibility = View.GONE
                    binding.cartLayout.visibility = View.GONE
                } else {

                    // Saves the product name in the session, where VariantAdapter reads it back
                    // for the events it passes to saveMoengage.
                    addToCartViewModel.sessionManager.saveProductName(response.productName ?: "")
                    val attrHashMap = HashMap<String, String>()
                    attrHashMap["Category_ID"] = response.categoryId.toString()
                    attrHashMap["Category_Name"] = response.categoryName ?: ""
                    attrHashMap["Screen_Name"] = "Product_Detail_Screen"
                    attrHashMap["Product_Name"] = response.productName ?: ""
                    attrHashMap["Product_ID"] = response.productId.toString()
                    // productVariants[0] is read directly here and again in the header price
                    // block, so a non-error reply must carry at least one variant.
                    attrHashMap["Price"] = response.productVariants[0].variantPrice.toString()
                    attrHashMap["Type"] = response.productVariants[0].variantUnitLabel ?: ""
                    saveMoengage(this@ProductDetailsActivity, attrHashMap, "Product_View")
                    // Set GST applicability based on the product response
                    if (response.gstApplicable ?: false) {

                        binding.includingGst.visibility = View.VISIBLE
                    } else {
                        binding.includingGst.visibility = View.GONE
                    }



                    binding.progressBar.visibility = View.GONE
                    binding.emptyProductLayout.visibility = View.GONE
                    binding.share.visibility = View.VISIBLE
                    binding.productLayout.visibility = View.VISIBLE
                    this@ProductDetailsActivity.productDetailsResponse = response
                    binding.itemName.text = response.productName
                    binding.title.text = response.productName

                    binding.deliveryBy.text = response.deliveryBy
                    binding.deliveryLabel.text = response.deliveryLabel
                    // The delivery time, description and benefits arrive as HTML and are rendered
                    // in legacy mode, which separates block elements with blank lines. A null
                    // delivery time makes let return null, which clears the view.
                    binding.deliveryTime.text =
                        response.deliveryTime?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

                    // Only the section visibility depends on the emptiness check. The text is set
                    // either way, and a null description clears it.
                    if (response.productDescription.isNullOrEmpty()) {
                        binding.descriptionLayout.visibility = View.GONE
                    } else {
                        binding.descriptionLayout.visibility = View.VISIBLE
                    }



                    binding.descriptionText.text =
                        response.productDescription?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                    if (response.benefits.isNullOrEmpty()) {
                        binding.benefitsLayout.visibility = View.GONE
                    } else {
                        binding.benefitsText.text =
                            response.benefits?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                        binding.benefitsLayout.visibility = View.VISIBLE
                    }
                    // Keeps variants that are either flagged buyOnceStatus or have stock. A null
                    // buyOnceStatus counts as false, and then a null maxQty counts as no stock.
                    val filteredList = response.productVariants.filter {
                        it.buyOnceStatus.let { a -> a == true } || (((it.maxQty ?: 0) > 0))
                    }

// Check if the filtered list is not empty before proceeding
                    if (filteredList.isNotEmpty()) {
                        // Sort the filtered list and keep only the first variant
                        val sortedVariants =
                            filteredList.sortedBy { it.variantPrice }
                                .take(1)

                        // RecyclerView setup with the selected variant
                        binding.priceRecycler.adapter = PriceAdapter(
                            sortedVariants,
                            binding,  // Pass the current 'binding' object
                            false,
                            decimalFormat = DecimalFormat("#.##")
                        )

                        // Set layout manager and optimize the RecyclerView
                        binding.priceRecycler.layoutManager =
                            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                        binding.priceRecycler.setHasFixedSize(true)
                    }


                    // The header price reads the first variant of the full list, not the filtered
                    // cheapest variant shown in priceRecycler. For example, with variants priced
                    // 60 (no stock), 45 and 50, the recycler shows 45 while this block shows 60.
                    val item: ProductVariants = response.productVariants[0]
                    val formattedPrice = "₹" + decimalFormat.format(item.variantPrice)
                    binding.productUnitLabel.text = item.variantUnitLabel
                    binding.productPrice.text = formattedPrice
                    // String concatenation turns a null label into the text null. The visibility
                    // check right after makes that view invisible, so it still keeps its layout
                    // space.
                    binding.offerLabel.text = "" + item.offerLabel
                    binding.mrpPrice.text = "MRP " + decimalFormat.format(item.mrpPrice)
                    if (item.offerLabel != null) {
                        binding.offerLabel.visibility = View.VISIBLE
                    } else {
                        binding.offerLabel.visibility = View.INVISIBLE
                    }

                    // MRP shows only when it is strictly above the selling price, and null prices
                    // count as 0.0. MRP 50 against price 45 shows it; equal prices hide it.
                    if ((item.mrpPrice?.toDouble() ?: 0.0) > (item.variantPrice?.toDouble()
                            ?: 0.0)
                    ) {
                        binding.mrpPrice.visibility = View.VISIBLE
                    } else {
                        binding.mrpPrice.visibility = View.GONE
                    }
                    // Only the first subscription offer is considered, and only when it is active
                    // and has an app description. Otherwise cvSubscriptionOffer keeps whatever
                    // visibility it already had.
                    val variantSubscriptionOffers = item.subscriptionOfferResponses
                    if (variantSubscriptionOffers.size > 0) {
                        val entity = variantSubscriptionOffers[0]
                        if (entity.active) {
                            if (entity.appOfferDescription != null) {
                                binding.cvSubscriptionOffer.visibility = View.VISIBLE
                                binding.tvSubscriptionOfferDescriptionTitle.text =
                                    entity.offerDescriptionTitle ?: ""
                                binding.tvSubscriptionOfferDescription.text = Html.fromHtml(
                                    entity.appOfferDescription,
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            }
                        }
                    }

                    // Builds the gallery list. Each image URL becomes an Image bean in response
                    // order, and a videoUrl, when present, is appended last as a Video bean.
                    var imageBeans: MutableList<ImageBean> = ArrayList()
                    for (bean in response.productImages) {
                        var imageBean = ImageBean()
                        imageBean.url = bean
                        imageBean.type = "Image"
                        imageBeans.add(imageBean)
                    }
                    if (response.videoUrl != null) {
                        var imageBean = ImageBean()
                        imageBean.url = response.videoUrl
                        imageBean.type = "Video"
                        imageBeans.add(imageBean)
                    }
                    // With no media at all, the pager and indicator hide and the no_image
                    // placeholder is loaded into dummyImg instead.
                    if (imageBeans.size > 0) {
                        binding.viewPager.visibility = View.VISIBLE
                        binding.indicator.visibility = View.VISIBLE
                        binding.dummyImg.visibility = View.GONE
                        autoScrollPagerAdapter = AutoScrollPagerAdapter(
                            this@ProductDetailsActivity,
                            imageBeans,
                            productDetailsResponse.productName ?: ""
                        )
                        binding.viewPager.adapter = autoScrollPagerAdapter
                        // The dot indicator is attached only when there are two or more pages.
                        // With a single page it stays visible but unattached.
                        if (imageBeans.size > 1) {
                            binding.indicator.setViewPager(binding.viewPager)
                        }
                        // Details reload on every resume, so a scroller from an earlier reply may
                        // already exist. It is disabled before the new one replaces it, leaving
                        // only the newest enabled. The new scroller is tied to the activity
                        // lifecycle, with 3000 as its interval argument.
                        if (::autoScroller.isInitialized) {
                            autoScroller.setEnable(false)
                        }
                        autoScroller =
                            AutoScroller(binding.viewPager, lifecycle, 3000)
                        autoScroller.setEnable(true)
                    } else {
                        binding.viewPager.visibility = View.GONE
                        binding.indicator.visibility = View.GONE
                        binding.dummyImg.visibility = View.VISIBLE
                        Glide.with(this@ProductDetailsActivity).load(R.drawable.no_image)
                            .error(R.drawable.no_image).into(binding.dummyImg)
                    }


                    // The button style depends only on the first variant's cart flags. firstOrNull
                    // turns an empty list into null, which makes both flags false.
                    val firstVariant =
                        productDetailsResponse.productVariants.firstOrNull()
                    val showExpress: Boolean = firstVariant?.expressCart == true
                    val showBuyOnce: Boolean =
                        firstVariant?.buyOnceCart == true || firstVariant?.subscriptionCart == true
                    // stockOutStatus true hides the button completely in favour of the sold image.
                    // Null or false shows the button.
                    if (productDetailsResponse.stockOutStatus == true) {

                        binding.soldImage.visibility = View.VISIBLE
                        binding.addToCartBtnLayout.visibility = View.GONE
                    } else {

                        binding.soldImage.visibility = View.GONE
                        binding.addToCartBtnLayout.visibility = View.VISIBLE
                        // The outline style is used when neither buy-once nor subscription cart is
                        // offered, or whenever express is offered. For example, expressCart true
                        // gives the outline even if buyOnceCart is also true. Only buy-once or
                        // subscription without express gets the filled background with the cart
                        // icon and 12 px of icon padding.
                        if (!showBuyOnce || showExpress) {
                            binding.addToCartBtn.setCompoundDrawablePadding(0)
                            binding.addToCartBtnLayout.background =
                                ContextCompat.getDrawable(this, R.drawable.outline_bg)
                            binding.addToCartBtn.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                            binding.addToCartBtn.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.add_clr
                                )
                            )
                        } else {

                            binding.addToCartBtnLayout.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.product_details_cart_button_background
                                )
                            binding.addToCartBtn.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(this, R.drawable.add_cart),
                                null,
                                null,
                                null
                            )
                            binding.addToCartBtn.setCompoundDrawablePadding(12)
                            binding.addToCartBtn.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.white
                                )
                            )
                        }
                    }

                    // This listener is set again on each reply. It opens SubscriptionBottomSheet
                    // for the product and SKU from the intent, and the fragment tag makes a second
                    // tap ignored while the sheet is showing.
                    binding.addToCartBtnLayout.setOnClickListener {
                        // Debounce to avoid double-opening
                        if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                        mLastClickTime = SystemClock.elapsedRealtime()

                        // Guard against duplicate fragments
                        if (supportFragmentManager.findFragmentByTag("SubscriptionBottomSheet") != null) return@setOnClickListener

                        val frag = SubscriptionBottomSheet.newInstance(
                            getProductId(),
                            getProductSKUId(),
                            "Product_Detail_Screen"
                        )
                        frag.setOnSubscriptionComplete {
                            // Refresh the cart count once the sheet is done
                            addToCartViewModel.getMyCartCount()
                        }
                        frag.show(supportFragmentManager, "SubscriptionBottomSheet")
                    }

                    // A missing configuration reads as disabled. When the report is enabled, the
                    // request also needs a categoryId; without one nothing is requested and the
                    // lab section keeps its previous state.
                    val milkReportEnabled = appLogConfiguration?.MILK_REPORT_ENABLED ?: false

                    if (milkReportEnabled) {

                        response.categoryId?.let { categoryId ->
                            productDetailsViewModel.getProductQuality(
                                calendarMonth = Calendar.getInstance()
                                    .get(Calendar.MONTH) + 1, // Calendar.MONTH is 0-based
                                calendarYear = Calendar.getInstance()
                                    .get(Calendar.YEAR),  // Get the current year
                                categoryId = categoryId.toInt(),
                                productId = getProductId()
                            )
                        }
                    } else {
                        binding.milkReportLayout.visibility = View.GONE
                        binding.tabs.visibility = View.GONE
                        binding.detailedInfoLayout.setBackgroundColor(resources.getColor(R.color.white))

                    }
                }

        }
    }



    /**
     * Tracks whether the completion receiver is registered, so repeated downloads register it once
     * and unregistering is attempted only when needed.
     */
    private var isReceiverRegistered = false

    /**
     * -1 means nothing has been enqueued. A broadcast without the id extra also reads as -1 in
     * onDownloadComplete, but the receiver only exists after enqueue has replaced this value.
     */
    private var downloadId: Long = -1

    /**
     * Registers onDownloadComplete for the system's download-complete broadcast. The
     * registerReceiver overload that takes a flags argument exists from API 26, so older releases
     * use the two-argument form.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerDownloadReceiver() {
        if (!isReceiverRegistered) {
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(onDownloadComplete, filter, Context.RECEIVER_EXPORTED)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0 ~ 12
                registerReceiver(onDownloadComplete, filter, Context.RECEIVER_EXPORTED)
            } else {
                // Android 7.x 이하
                registerReceiver(onDownloadComplete, filter)
            }
            isReceiverRegistered = true
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerDownloadReceiver1() {
        if (!isReceiverRegistered) {
            registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            isReceiverRegistered = true
        }
    }


    /**
     * Called from the receiver after its own download completes and from onDestroy.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that exception is caught, and the flag is cleared either way so a later download can
     * register again.
     */
    private fun unregisterDownloadReceiver() {
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(onDownloadComplete)
                isReceiverRegistered = false
            } catch (e: IllegalArgumentException) {
                isReceiverRegistered = false
            }
        }
    }

    /**
     * Ignores completions of other downloads by comparing the broadcast id with downloadId. On a
     * match it asks DownloadManager for a content URI. When one exists, it opens the URI as a PDF
     * with read permission granted, or shows a toast when no viewer is installed. The receiver
     * unregisters itself after any match, whether or not a URI came back.
     */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id == downloadId) {
                val manager =
                    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // getUriForDownloadedFile returns null unless the download succeeded, so a failed
                // download only unregisters the receiver.
                val uri: Uri? = manager.getUriForDownloadedFile(downloadId)
                if (uri != null) {
                    val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/pdf")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    try {
                        startActivity(viewIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            this@ProductDetailsActivity,
                            "No application found to open PDF",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                unregisterDownloadReceiver()
            }
        }
    }

    /**
     * Unregisters a receiver still waiting for a download, so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterDownloadReceiver()
    }

    /**
     * Both fetches run on every resume, so returning from the cart or the subscription sheet
     * refreshes the count and rebinds the whole product. The observers registered in onCreate
     * receive the replies.
     */
    override fun onResume() {
        super.onResume()
        addToCartViewModel.getMyCartCount()
        productDetailsViewModel.getProductDetails(getProductId(), getProductSKUId())
        System.out.println("onResumesss")
    }

    /**
     * The extra must have been put as an Int. A missing extra gives 0, which is then sent to the
     * details, quality and share requests and to the subscription sheet.
     */
    fun getProductId(): Int {
        return intent.getIntExtra("productId", 0)
    }

    fun getProductSKUId(): Int {
        return intent.getIntExtra("productSKUId", 0)
    }

    /**
     * Binds the rows of priceRecycler, which the details observer fills with the single cheapest
     * variant that is buy-once or in stock.
     */
    class PriceAdapter(
        private val list: List<ProductVariants>,
        val binding: ActivityItemDashboardBinding,
        var i: Boolean = false,
        var decimalFormat: DecimalFormat = DecimalFormat("#.##"),
    ) : RecyclerView.Adapter<PriceAdapter.PriceHolder>() {
        class PriceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val price: TextView = itemView.findViewById(R.id.price)
            val originalPrice: TextView = itemView.findViewById(R.id.original_price)
            val gramsTxt: TextView = itemView.findViewById(R.id.grams_txt)
            val saved_amount: TextView = itemView.findViewById(R.id.saved_amount)
            val cvDiscount: CardView = itemView.findViewById(R.id.cv_discount)
            val cvSubscriptionOffer: CardView = itemView.findViewById(R.id.cv_subscription_offer)
            val tvSubscriptionOfferTitle: TextView =
                itemView.findViewById(R.id.tv_subscription_offer_description_title)
            val tvSubscriptionOfferDescription: TextView =
                itemView.findViewById(R.id.tv_subscription_offer_description)
            val tvDiscount: TextView = itemView.findViewById(R.id.tv_discount)
        }

        @SuppressLint("SetTextI18n", "AnnotateVersionCheck")
        override fun onBindViewHolder(holder: PriceHolder, position: Int) {
            val item = list[position]
            val formattedPrice = "₹" + decimalFormat.format(item.variantPrice)
            holder.gramsTxt.text = item.variantUnitLabel
            holder.price.text = formattedPrice

            // As in the header block, a null label becomes the text null, and the visibility step
            // that follows makes it invisible.
            holder.saved_amount.text = "" + item.offerLabel
            holder.originalPrice.text = "MRP " + decimalFormat.format(item.mrpPrice)
            if (item.offerLabel != null) {
                holder.saved_amount.visibility = View.VISIBLE
            } else {
                holder.saved_amount.visibility = View.INVISIBLE
            }
            if ((item.mrpPrice?.toDouble() ?: 0.0) > (item.variantPrice?.toDouble()
                    ?: 0.0)
            ) {
                holder.originalPrice.visibility = View.VISIBLE
            } else {
                holder.originalPrice.visibility = View.GONE
            }

            // If offerLabel exists, display it in CardView
            if (item.offerLabel != null) {
                holder.cvDiscount.visibility = View.VISIBLE
                holder.tvDiscount.text = item.offerLabel
            }

            // Handle subscription offers
            val variantSubscriptionOffers = item.subscriptionOfferResponses
            if (variantSubscriptionOffers.size > 0) {
                val entity = variantSubscriptionOffers[0]
                if (entity.active) {
                    if (entity.offerDescription != null) {
                        holder.cvDiscount.visibility =
                            View.VISIBLE // Display the offer description CardView
                        holder.tvDiscount.text = entity.offerDescription
                    }

                    // Show the subscription offer if available
                    if (entity.appOfferDescription != null) {
                        holder.cvSubscriptionOffer.visibility = View.VISIBLE
                        holder.tvSubscriptionOfferTitle.text = entity.offerDescriptionTitle ?: ""
                        holder.tvSubscriptionOfferDescription.text = Html.fromHtml(
                            entity.appOfferDescription,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.price_item, parent, false)
            return PriceHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }


    /**
     * Renders delivery options as radio rows, with pos as the checked row. Rows that have slots
     * show the formatted date and first slot label, plus a Change action when deliveryChangeStatus
     * is set. Rows without slots put the express label in slot_time. Tapping slot_time either
     * pushes an express choice to the cart at once or opens a date picker that saves the choice in
     * the session delivery object.
     */
    class DeliveryOptionsAdapter(
        val mainStartDate: String,
        private val list: List<DeliveryOptions>,
        var pos: Int,
        val context: Context,
        val productId: Int,
        val addToCartViewModel: AddToCartViewModel,
        var deliveryChangeStatus: Boolean = false,
        var dataUpdateStatus: Boolean = true,
    ) : RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {

        inner class DeliveryOptionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val slot_label: RadioButton = itemView.findViewById(R.id.slot_label)
            val slot_layout: LinearLayout = itemView.findViewById(R.id.slot_layout)
            val slot_time: TextView = itemView.findViewById(R.id.slot_time)
            val arrow_down: ImageView = itemView.findViewById(R.id.arrow_down)
            val slot_time_schedule: TextView = itemView.findViewById(R.id.slot_time_schedule)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: DeliveryOptionsHolder, position: Int) {
            val item = list[position]
            holder.slot_label.text = item.deliveryLabel

            val colors = intArrayOf(
                Color.parseColor("#4385F5"),
                Color.parseColor("#2A2A2A")
            )
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            // The first color applies in the checked state and the second in the unchecked state,
            // so the order of states must match the order of colors.
            val myList = ColorStateList(states, colors)

            holder.slot_label.buttonTintList = myList

            // Check if data update is allowed and we have at least one delivery slot
            if (dataUpdateStatus) {
                if (item.deliverySlots.size > 0) {
                    // Format the date and show the first slot's label with a "Change" button
                    holder.slot_time_schedule.text =
                        formatDateWithSuffixDateAndMonth(
                            (item.deliveryDate ?: "")
                        ) + " " + item.deliverySlots[0].slotLabel
                    holder.slot_time.text = "Change"
                    holder.slot_time_schedule.visibility = View.VISIBLE

                    // Show or hide the change button based on user interaction
                    if (deliveryChangeStatus) {
                        holder.slot_time.visibility = View.VISIBLE
                    } else {
                        holder.slot_time.visibility = View.GONE
                    }
                } else {
                    // If no slots, show the express delivery label
                    holder.slot_time.text = item.expressDeliveryLabel
                    holder.slot_time_schedule.visibility = View.GONE
                }
            }

            // Handle radio button selection state
            holder.slot_label.isChecked = pos == position

            // Handle change button click for updating delivery slots
            holder.slot_time.setOnClickListener {
                // Clearing dataUpdateStatus stops later rebinds from rewriting slot_time_schedule.
                // That keeps the text the date picker writes in showDatePickerDialog from being
                // overwritten by notifyDataSetChanged.
                dataUpdateStatus = false
                // The tapped row becomes the checked one, and the full rebind unchecks every other
                // row.
                pos = position
                notifyDataSetChanged() // Refresh the adapter to reflect changes

                // Handle express delivery scenario
                if (item.deliveryCode.equals("Express") && addToCartViewModel.sessionManager.getCartCount() > 0) {
                    val updateModel = CartUpdateModel()
                    updateModel.addressId = addToCartViewModel.sessionManager.getSelectedAddressId()
                    updateModel.deliveryType = item.deliveryCode
                    updateModel.productId = productId
                    updateModel.startDate = item.deliveryDate
                    updateModel.slotId = item.slotId

                    // Save the selected slot in session
                    val deliveryObject = DeliverySlots()
                    deliveryObject.deliveryCode = item.deliveryCode
                    deliveryObject.deliveryDate = item.deliveryDate
                    deliveryObject.slotId = item.slotId
                    addToCartViewModel.sessionManager.saveDeliveryObject(deliveryObject)
                    addToCartViewModel.updateDeliveryDetails(updateModel)
                } else {
                    // Handle non-express delivery
                    if (item.deliverySlots.size > 0) {
                        // A date already saved in the session wins over this option's date as the
                        // picker's start. A saved object gets this option's first slot label and
                        // is saved back; when nothing was saved, the first slot itself is stored.
                        val deliveryObject =
                            addToCartViewModel.sessionManager.getDeliveryObject() ?: null
                        var startDate = item.deliveryDate
                        if (deliveryObject != null && deliveryObject.deliveryDate != null) {
                            startDate = deliveryObject.deliveryDate
                        }
                        deliveryObject?.slotLabel = item.deliverySlots[0].slotLabel
                        deliveryObject?.let {
                            addToCartViewModel.sessionManager.saveDeliveryObject(it)
                        } ?: run {
                            addToCartViewModel.sessionManager.saveDeliveryObject(item.deliverySlots[0])
                        }
                        // Show the date picker for the selected option
                        showDatePickerDialog(
                            holder.slot_time_schedule,
                            startDate ?: "",
                            mainStartDate,
                            item.deliveryCode
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.delivery_slots_item, parent, false)
            return DeliveryOptionsHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }


        /**
         * Opens a themed date picker that starts at date, which must be yyyy-MM-dd; other text
         * fails in the split indexing or in toInt. The allowed range runs from mainStartDate, or
         * from today when that is empty, up to 30 days after today. A pick rewrites the session
         * delivery object with the new date and code, sends the update only when the cart has
         * items, and writes the formatted date plus the slot label into dateLabel.
         */
        fun showDatePickerDialog(
            dateLabel: TextView,
            date: String,
            mainStartDate: String,
            deliveryCode: String? = null,
        ) {
            val dateParts = date.split("-")
            val year = dateParts[0].toInt()
            val month = dateParts[1].toInt() - 1 // Month is 0-based in Calendar
            val day = dateParts[2].toInt()
            val datePickerDialog = DatePickerDialog(
                ContextThemeWrapper(
                    context,
                    R.style.CustomDialogStyle
                ), { view, year, monthOfYear, dayOfMonth ->
                    val month1 = (monthOfYear + 1).let {
                        // Pads to two digits so the result stays yyyy-MM-dd: month index 2 becomes
                        // 03, and day 7 becomes 07.
                        if (it < 10) "0$it" else it.toString()
                    }
                    val dayOfMonth1 = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()

                    val date = "$year-$month1-$dayOfMonth1"
                    // If no delivery object was saved, this is null. slotId then goes out null,
                    // null is passed to saveDeliveryObject, and the label written below ends in
                    // "null".
                    val deliveryObject = addToCartViewModel.sessionManager.getDeliveryObject()
                    val updateModel = CartUpdateModel()
                    updateModel.addressId = addToCartViewModel.sessionManager.getSelectedAddressId()
                    updateModel.deliveryType = deliveryCode
                    updateModel.slotId = deliveryObject?.slotId
                    updateModel.productId = productId
                    updateModel.startDate = "$year-$month1-$dayOfMonth1"


                    deliveryObject?.deliveryDate = "$year-$month1-$dayOfMonth1"
                    deliveryObject?.deliveryCode = deliveryCode
                    addToCartViewModel.sessionManager.saveDeliveryObject(deliveryObject)

                    // With an empty cart the choice is only stored in the session, and
                    // VariantAdapter.addToCart reads it back when the first item is added.
                    if (addToCartViewModel.sessionManager.getCartCount() > 0) {
                        addToCartViewModel.updateDeliveryDetails(updateModel)
                    }

                    var startDate = formatDateWithSuffixDateAndMonth(date)
                    // Show the picked date with the slot label

                    dateLabel.text =
                        startDate + " " + deliveryObject?.slotLabel

                },
                year,
                month,
                day
            )

            // Set the minimum and max dates
            val today = Calendar.getInstance()
            val maxDate = Calendar.getInstance().apply {
                timeInMillis = today.timeInMillis
                add(Calendar.DAY_OF_MONTH, 30) // 30 days ahead
            }


            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) // Your date format

            val minDate = Calendar.getInstance().apply {
                // parse throws ParseException for text that is not yyyy-MM-dd; without one, today.
                if (mainStartDate.isNotEmpty()) time = sdf.parse(mainStartDate)!!
            }

            // Both bounds are millisecond timestamps. A minimum parsed from mainStartDate falls at
            // midnight of that day in the default time zone, while the maximum keeps the current
            // time of day.
            datePickerDialog.datePicker.minDate = minDate.timeInMillis
            datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

            datePickerDialog.show()
        }
    }


    /**
     * Lists the product's variants, each with a buy-once button or a plus/minus counter that edits
     * its cart quantity. Each click sets clickedPosition, builds an AddToCartModel holding the new
     * total quantity and passes it to addToCart. addToCart fills the delivery details from the
     * session, sends the request, applies the quantity to the row at once and recounts. The sum
     * across all rows drives go_to_cart and the cart count saved in the session.
     */
    class VariantAdapter(
        private val list: List<ProductVariants>,
        val addToCartViewModel: AddToCartViewModel,
        val addressViewModel: AddressViewModel,
        val productDetails: ProductDetailsResponse,
        val context: Context,
        val deliveryOptions: ArrayList<DeliveryOptions>,
        var go_to_cart: LinearLayout?,
        var clickedPosition: Int = -1,
        var addtoCartModelFinal: AddToCartModel = AddToCartModel(),
        var decimalFormat: DecimalFormat = DecimalFormat("#.##"),
    ) : RecyclerView.Adapter<VariantAdapter.VariantHolder>() {
        /**
         * Serves as the lifecycle owner for the cart reply observer. A context that is not an
         * AppCompatActivity throws ClassCastException when the adapter is built.
         */
        private val activityContext = context as AppCompatActivity // Cast to AppCompatActivity

        /**
         * Runs setCount once at construction, so go_to_cart and the saved cart count match the
         * quantities already in the list.
         */
        init {

            setCount()
        }

        inner class VariantHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val variant_price: TextView = itemView.findViewById(R.id.variant_price)
            val variant_unit: TextView = itemView.findViewById(R.id.variant_unit)
            val buy_once: LinearLayout = itemView.findViewById(R.id.buy_once)
            val to_add_plus_minus: LinearLayout = itemView.findViewById(R.id.to_add_plus_minus)
            val single_view_delete: ImageView = itemView.findViewById(R.id.single_view_delete)
            val single_view_count: TextView = itemView.findViewById(R.id.single_view_count)
            val single_viw_plus: ImageView = itemView.findViewById(R.id.single_viw_plus)
            val original_price: TextView = itemView.findViewById(R.id.original_price)
            val qty_info: TextView = itemView.findViewById(R.id.qty_info)
            val addlayot: LinearLayout = itemView.findViewById(R.id.add_layout)
            val sold_image: ImageView = itemView.findViewById(R.id.sold_image)
        }

        @SuppressLint("SetTextI18n", "AnnotateVersionCheck")
        override fun onBindViewHolder(holder: VariantHolder, position: Int) {
            val variant = list[position]
            val formattedPrice = "₹" + decimalFormat.format(variant.variantPrice)
            holder.original_price.text = "MRP " + decimalFormat.format(variant.mrpPrice)
            // MRP shows only when it is positive and above the price. Otherwise it is INVISIBLE
            // rather than GONE, so the row keeps its layout.
            if ((variant.mrpPrice?.toDouble() ?: 0.0) > (variant.variantPrice?.toDouble()
                    ?: 0.0) && (variant.mrpPrice?.toDouble() ?: 0.0) > 0.0
            ) {
                holder.original_price.visibility = View.VISIBLE
            } else {
                holder.original_price.visibility = View.INVISIBLE
            }

            holder.variant_price.text = formattedPrice
            holder.variant_unit.text = variant.variantUnitLabel
            // A row already in the cart shows the counter instead of the buy-once button, and a
            // null cartQty counts as 0.
            if ((variant.cartQty ?: 0) > 0) {
                holder.buy_once.visibility = View.GONE
                holder.to_add_plus_minus.visibility = View.VISIBLE
            } else {
                holder.buy_once.visibility = View.VISIBLE
                holder.to_add_plus_minus.visibility = View.GONE
            }
            // A null cartQty prints as the text null, but in that case the counter is hidden
            // because the buy-once button shows.
            holder.single_view_count.text = variant.cartQty.toString()
            // Only a maxQty of exactly 0 marks the row as sold out. A null maxQty leaves the add
            // controls visible.
            if (variant.maxQty == 0) {
                holder.addlayot.visibility = View.GONE
                holder.sold_image.visibility = View.VISIBLE
            } else {
                holder.addlayot.visibility = View.VISIBLE
                holder.sold_image.visibility = View.GONE
            }
            // The minimum hint appears only for minimums above 1, so minQty 3 shows "Min Day Qty:
            // 3".
            if ((variant.minQty ?: 0) > 1) {
                holder.qty_info.visibility = View.VISIBLE
                holder.qty_info.text = "Min Day Qty: " + variant.minQty
            } else {
                holder.qty_info.visibility = View.INVISIBLE
            }


            // Adds the minimum quantity on top of what is already in the cart. cartQty 0 with
            // minQty 3 asks for 3, and a null minQty adds 1. A null cartQty makes the requested
            // quantity 0.
            holder.buy_once.setOnClickListener {
                clickedPosition = position
                val currentVariant = list[position]
                holder.buy_once.visibility = View.GONE
                holder.to_add_plus_minus.visibility = View.VISIBLE
                val model = AddToCartModel()
                model.productSkuId = currentVariant.productSkuId
                model.noOfQty = currentVariant.cartQty?.plus(currentVariant.minQty ?: 1) ?: 0
                // This still shows the old quantity. The new value appears after addToCart writes
                // list[clickedPosition].cartQty and calls notifyDataSetChanged.
                holder.single_view_count.text = currentVariant.cartQty.toString()
                addToCart(model, currentVariant)
                moengageProductClick(currentVariant, "Schedule", model)
            }
            holder.single_viw_plus.setOnClickListener {
                clickedPosition = position
                holder.buy_once.visibility = View.GONE
                holder.to_add_plus_minus.visibility = View.VISIBLE
                // The step is accepted only while the new total stays within maxQty. cartQty 4
                // with maxQty 5 asks for 5, while cartQty 5 shows the max toast. Null values count
                // as 0, so a null cartQty passes whenever maxQty is at least 0 and then requests
                // 0.
                if ((variant.cartQty?.plus(1) ?: 0) <= (variant.maxQty ?: 0)) {


                    val model = AddToCartModel()
                    model.productSkuId = variant.productSkuId
                    model.noOfQty = variant.cartQty?.plus(1) ?: 0
                    holder.single_view_count.text = variant.cartQty.toString()
                    addToCart(model, variant)
                    moengageProductClick(variant, "Schedule", model)
                } else {
                    Toast.makeText(
                        holder.itemView.context,
                        "Max qty to order for this product is " + variant.maxQty,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            holder.single_view_delete.setOnClickListener {

                holder.buy_once.visibility = View.GONE

                clickedPosition = position
                holder.to_add_plus_minus.visibility = View.VISIBLE
                val model = AddToCartModel()
                model.productSkuId = variant.productSkuId
                // At the minimum, the whole minimum is removed and the row drops to 0. Above it,
                // one unit is removed. cartQty 3 with minQty 3 asks for 0, and cartQty 4 asks for
                // 3. noOfQty always carries the new total, not a delta.
                if (variant.cartQty == variant.minQty) {
                    model.noOfQty = variant.cartQty?.minus((variant.minQty ?: 1)) ?: 0
                } else {

                    model.noOfQty = variant.cartQty?.minus(1) ?: 0
                }
                holder.single_view_count.text = variant.cartQty.toString()
                addToCart(model, variant)
                moengageProductClick(variant, "Schedule", model)
            }
        }



        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.variant_item, parent, false)
            return VariantHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }


        /**
         * Called after addToCart has filled startDate, slotId, orderType and addressId on the
         * model, so those attributes are populated. Order_Type is written twice, and the model's
         * orderType set by addToCart is the value that stays.
         */
        private fun moengageProductClick(variant: ProductVariants,orderType: String?,addToCardModel:AddToCartModel) {
            val attrHashMap = HashMap<String, String>()
            attrHashMap["Screen_Name"] = "Product_Detail_Screen"
            attrHashMap["Product_ID"] = productDetails.productId.toString()
            attrHashMap["Price"] = variant.variantPrice.toString()
            attrHashMap["Type"] = variant.variantUnitLabel ?: ""
            attrHashMap["Product_Name"] = addToCartViewModel.sessionManager.getProductName() ?: ""
            attrHashMap["Order_Type"] = orderType ?: ""
            // Convert the model to JSON and put it into attrHashMap
            attrHashMap["Buy_Once_JSON"] = Gson().toJson(addToCardModel)

            // Add start date, slot ID, price, and other attributes
            attrHashMap["Start_Date"] = addToCardModel.startDate ?: ""
            attrHashMap["Slot_ID"] = addToCardModel.slotId.toString()

            attrHashMap["Order_Type"] = addToCardModel.orderType?:""
            attrHashMap["Address_ID"] = addToCardModel.addressId.toString()

            attrHashMap["Product_SKU_ID"] =  variant.productSkuId.toString()

            // Quantity can be added directly
            attrHashMap["Product_Quantity"] =  addToCardModel.noOfQty.toString()


            saveMoengage(context, attrHashMap, "Buy_Once_Click")
        }

        /**
         * Completes the model before sending it. Product id, session address and the OneTime
         * frequency are always set. Start date, slot and order type come from the session delivery
         * object, and an empty date or code there is replaced by the first delivery option's.
         * Without a saved object, all three come from deliveryOptions[0]. Each fallback therefore
         * needs at least one option, and the !! calls throw if that option's date or code is null.
         */
        fun addToCart(addtoCartModel: AddToCartModel, variant: ProductVariants? = null,) {

            addtoCartModel.productId = productDetails.productId
            addtoCartModel.addressId =
                addToCartViewModel.sessionManager.getSelectedAddressId()
            addtoCartModel.frequency = "OneTime"
            val delivery = addToCartViewModel.sessionManager.getDeliveryObject()
            if (delivery != null) {
                val startDate =
                    if (delivery.deliveryDate != null && delivery.deliveryDate != "") {
                        delivery.deliveryDate!!
                    } else {
                        deliveryOptions[0].deliveryDate!!
                    }

                val orderType = if (delivery.deliveryCode != null && delivery.deliveryCode != "") {
                    delivery.deliveryCode!!
                } else {
                    deliveryOptions[0].deliveryCode!!
                }
                addtoCartModel.startDate = startDate
                addtoCartModel.slotId = delivery.slotId
                addtoCartModel.orderType = orderType
            } else {
                deliveryOptions[0].deliveryCode.equals("Express")
                addtoCartModel.startDate = deliveryOptions[0].deliveryDate
                addtoCartModel.slotId = deliveryOptions[0].slotId
                addtoCartModel.orderType = deliveryOptions[0].deliveryCode
            }




            // Keeps the last model sent, which the quantity update and the event map below read.
            addtoCartModelFinal = addtoCartModel

            addToCartViewModel.addToCart(addtoCartModel)

            // The observer removes every observer this activity holds on the cart result,
            // including any left from earlier calls, as soon as it sees its first reply.
            addToCartViewModel.cartResponseResult()
                ?.observe(activityContext) { bean ->
                    addToCartViewModel.cartResponseResult()?.removeObservers(activityContext)
                    // A StockNotAvailable reply marks row clickedPosition sold out (maxQty 0,
                    // cartQty 0) and rebinds, which swaps its add controls for the sold image. It
                    // uses whatever clickedPosition holds when the reply arrives.
                    if (bean.status == "StockNotAvailable") {
                        Toast.makeText(activityContext, bean.message, Toast.LENGTH_SHORT).show()
                        if (clickedPosition >= 0 && clickedPosition < list.size) {
                            list[clickedPosition].maxQty = 0
                            list[clickedPosition].cartQty = 0
                        }
                        notifyDataSetChanged()
                    }
                }
            // This optimistic update needs clickedPosition to be a valid row index. Every click
            // handler sets clickedPosition before calling addToCart, and the default of -1 would
            // throw here.
            list[clickedPosition].cartQty = addtoCartModelFinal.noOfQty

            // The same attribute map is passed to saveMoengage under two event names. Slot_ID,
            // Address_ID and Price use toString, so a null value is sent as the text null.
            val attrHashMap = HashMap<String, String>()
            attrHashMap["Screen_Name"] = "Product_Detail_Screen"
            attrHashMap["Product_ID"] = productDetails.productId.toString()
            attrHashMap["Product_SKU_ID"] =  addtoCartModelFinal.productSkuId.toString()
            attrHashMap["Product_Name"] = addToCartViewModel.sessionManager.getProductName() ?: ""
            attrHashMap["Buy_Once_JSON"] = Gson().toJson(addtoCartModelFinal)
            attrHashMap["Delivery_Date"] = addtoCartModel.startDate ?: ""
            attrHashMap["Slot_ID"] = addtoCartModel.slotId.toString()
            attrHashMap["Price"] = variant?.variantPrice.toString()
            attrHashMap["Type"] = variant?.variantUnitLabel ?: ""
            attrHashMap["Order_Type"] = addtoCartModel.orderType?:""
            attrHashMap["Address_ID"] = addtoCartModel.addressId.toString()

            // Quantity can be added directly
            attrHashMap["Product_Quantity"] =  addtoCartModel.noOfQty.toString()
            attrHashMap["Category_ID"] = productDetails.categoryId.toString()
            attrHashMap["Category_Name"] = productDetails.categoryName ?: ""

            saveMoengage(context, attrHashMap, "Buy_Once_Add_To_Cart")
            // Save to Moengage
            saveMoengage(context, attrHashMap, "Product_Add_To_Cart")
            setCount()
            notifyDataSetChanged()


        }


        /**
         * Sums cartQty over the rows, treating null as 0, so quantities 2, null and 3 give 5. A
         * positive total makes go_to_cart fully opaque and clickable; 0 dims it to half alpha and
         * disables clicks. The total is saved as the session cart count, which
         * DeliveryOptionsAdapter and AddressAdapter check before sending delivery updates.
         */
        fun setCount() {
            var count = 0
            for (variant in list) {
                count += (variant.cartQty ?: 0)
            }
            if (count > 0) {
                go_to_cart?.alpha = 1f
                go_to_cart?.isClickable = true
            } else {
                go_to_cart?.alpha = 0.5f
                go_to_cart?.isClickable = false
            }
            addToCartViewModel.sessionManager.saveCartCount(count)
        }
    }

    override fun price(s: Double) {
        TODO("Not yet implemented")
    }

    override fun setAddressId(addressId: Int) {
        this.addressIdSelected = addressId
    }

    override fun setSelectedSkuId(skuId: Int) {
        TODO("Not yet implemented")
    }

    override fun setStartDate(startDate: String) {
        TODO("Not yet implemented")
    }

    override fun setEndDate(endDate: String) {
        TODO("Not yet implemented")
    }

    override fun setFrequency(plan: String) {
        TODO("Not yet implemented")
    }

    override fun setFrequencyLabel(label: String) {
        TODO("Not yet implemented")
    }

    override fun setCountEvery(everyWeeks: Int) {
        TODO("Not yet implemented")
    }

    override fun setCountInterval(interval: Int) {
        TODO("Not yet implemented")
    }

    override fun setWeekList(weekList: List<WeekModel>) {
        TODO("Not yet implemented")
    }

    override fun setAddress(address: String) {
        TODO("Not yet implemented")
    }

    override fun setDeliverySlot(deliverySlot: String) {
        TODO("Not yet implemented")
    }

    override fun setOfferId(offer: String) {
        TODO("Not yet implemented")
    }

    override fun subscriptionId(subscriptionId: Int) {
        TODO("Not yet implemented")

    }

    /**
     * Adapter for rendering delivery time slots as radio options.
     */
    class TimeSlotsAdapter(
        private val list: List<DeliverySlots>,
        var slotTime: TextView,
        val addToCartViewModel: AddToCartViewModel,
        val deliveryCode: String?,
        val calendar_everyday_txt: TextView,
        var pos: Int = 0,
    ) : RecyclerView.Adapter<TimeSlotsAdapter.TimeSlotsHolder>() {

        inner class TimeSlotsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val radio_button: RadioButton = itemView.findViewById(R.id.radio_button)
            val slot_layout: LinearLayout = itemView.findViewById(R.id.slot_layout)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: TimeSlotsHolder, position: Int) {
            val item = list[position]

            // Set up the radio button colors
            val colors = intArrayOf(Color.parseColor("#4385F5"), Color.parseColor("#2A2A2A"))
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
            holder.radio_button.buttonTintList = ColorStateList(states, colors)

            // Set the slot label for the radio button
            holder.radio_button.text = item.slotLabel

            // If the position of the item matches the selected position, mark it as checked
            if (pos == position) {
                holder.radio_button.isChecked = true

                // Update the current slot and save it as the delivery selection
                val updatedSlot = list[position]
                updatedSlot.deliveryCode = deliveryCode
                // calendar_everyday_txt must read day, month and year separated by slashes, and
                // the parts are reordered into year-month-day for the session. Text with fewer
                // than three parts throws IndexOutOfBoundsException.
                val dateParts = calendar_everyday_txt.text.toString().split("/")
                val year = dateParts[2]
                val month = dateParts[1]
                val day = dateParts[0]
                updatedSlot.deliveryDate = "$year-$month-$day"
                addToCartViewModel.sessionManager.saveDeliveryObject(updatedSlot)

            } else {
                holder.radio_button.isChecked = false
            }

            // Handle item click to update the selected position
            holder.slot_layout.setOnClickListener {
                pos = position
                notifyDataSetChanged()
                slotTime.text = item.slotLabel
            }
        }



        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotsHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.time_slots_item, parent, false)
            return TimeSlotsHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Adapter for rendering an address list in a BottomSheet.
     */
    class AddressAdapter(
        private val addressList: List<UserAddress>,
        val userAddress: TextView,
        val deliveryAddress: TextView,
        val bottomSheetDialog: BottomSheetDialog,
        val productId: Int,
        val addToCartViewModel: AddToCartViewModel,
        val addressIdSelected: Int,
        var selectedItemPosition: Int = 0,
    ) : RecyclerView.Adapter<AddressAdapter.AddressHolder>() {

        inner class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val address: TextView = itemView.findViewById(R.id.saved_address)
            val address_type: TextView = itemView.findViewById(R.id.saved_address_type)
            val address_layout: LinearLayout = itemView.findViewById(R.id.saved_address_item)
            val radio: RadioButton = itemView.findViewById(R.id.radio)
        }

        override fun onBindViewHolder(holder: AddressHolder, position: Int) {
            val addressItem = addressList[position]

            // Bind data to views
            holder.address.text = addressItem.address
            holder.address_type.text = addressItem.addressType
            // Set initial radio button selection
            holder.radio.isChecked =
                addressIdSelected == addressItem.addressId


            // Handle click listener for the radio button
            holder.radio.setOnClickListener {
                selectedItemPosition = position
                notifyDataSetChanged() // Refresh the list to update selection
                if (addToCartViewModel.sessionManager.getCartCount() > 0) {
                    val cartUpdateModel = CartUpdateModel().apply {
                        addressId = addressItem.addressId
                        this.productId = this@AddressAdapter.productId
                    }
                    addToCartViewModel.updateDeliveryDetails(cartUpdateModel)
                }
                addToCartViewModel.sessionManager.saveSelectedAddressId(addressItem.addressId ?: 0)

                // Update the TextViews for address and delivery
                userAddress.text = addressItem.address
                deliveryAddress.text = "Delivery to ${addressItem.addressType}"

                // Dismiss the bottom sheet after selection
                bottomSheetDialog.dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.change_address_bottom_sheet_item, parent, false)
            return AddressHolder(view)
        }

        override fun getItemCount(): Int {
            return addressList.size
        }
    }

    /**
     * Displays a bottom sheet with a list of saved addresses.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun changeAddress(addressList: List<UserAddress>, selectedAddressId: Int, bottomSheetDialogmain: BottomSheetDialog) {
        val bottomSheetDialog = BottomSheetDialog(this@ProductDetailsActivity)
        bottomSheetDialog.setContentView(R.layout.change_address_bottom_sheet) // Set the custom layout
        bottomSheetDialog.setCancelable(true) // Make it cancelable

        val changeAddressList = bottomSheetDialog.findViewById<RecyclerView>(R.id.address_list)
        val addNewAddressLayout = bottomSheetDialog.findViewById<LinearLayout>(R.id.add_new_address)

        // Set up the click listener for the "Add New Address" layout
        addNewAddressLayout?.setOnClickListener {
            bottomSheetDialog.dismiss() // Dismiss the bottom sheet
            bottomSheetDialogmain.dismiss() // Dismiss the main bottom sheet
            startActivity(Intent(this@ProductDetailsActivity, MapActivity::class.java).putExtra("from", "cart"))
        }

        // Bind data to the RecyclerView
        changeAddressList?.adapter = AddressAdapter(
            addressList,
            bottomSheetDialogmain.findViewById(R.id.user_address)!!,
            bottomSheetDialogmain.findViewById(R.id.delivery_address)!!,
            bottomSheetDialog,
            getProductId(),
            addToCartViewModel,
            selectedAddressId

        )
        changeAddressList?.layoutManager = LinearLayoutManager(this@ProductDetailsActivity, LinearLayoutManager.VERTICAL, false)

        // Show the bottom sheet
        bottomSheetDialog.show()
    }

    fun getSlotId(): Int {
        return slotId

    }

    fun setSlotId(slotId: Int) {
        this.slotId = slotId
    }


    /**
     * An inner class, so a tap can start StoreImageSwipeActivity from the outer activity. Each
     * page inflates image_item, and Video beans show the play button. A tap passes the tapped
     * position, the product title and the whole bean list as JSON, so the swipe screen receives
     * every page and the one to start from.
     */
    inner class AutoScrollPagerAdapter(
        private val context: androidx.appcompat.app.AppCompatActivity,
        private val list: List<ImageBean>,
        val title: String,
    ) : PagerAdapter() {

        override fun getCount(): Int = list.size

        /**
         * instantiateItem returns the inflated view itself as the page key, so an identity
         * comparison is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                LayoutInflater.from(context).inflate(R.layout.image_item, container, false)
            val imageView = view.findViewById<ImageView>(R.id.main_item_image)
            val playBtn = view.findViewById<ImageView>(R.id.play_btn)
            val bean = list[position]

            if (bean.type.equals("Video")) {
                playBtn.visibility = View.VISIBLE
                // Only the video load is wrapped in try/catch. An exception there is printed, and
                // the page is still added to the container.
                try {
                    Glide.with(context).load(bean.url)
                        .diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        ).error(R.drawable.no_image).into(imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                playBtn.visibility = View.GONE
                Glide.with(context).load(bean.url).error(R.drawable.no_image).into(imageView)
            }

            imageView.setOnClickListener {
                val result = ImagesListResult()
                result.images = list
                val intent = Intent(this@ProductDetailsActivity, StoreImageSwipeActivity::class.java)
                intent.putExtra("pos", position)
                intent.putExtra("title", title)
                intent.putExtra("json", Gson().toJson(result))
                this@ProductDetailsActivity.startActivity(intent)
            }

            container.addView(view)
            return view
        }

        /**
         * Removes the same view that instantiateItem added, since that view is the page key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * The middle level of the lab report: one expandable card per category inside a grouped
     * header, with its tests in a nested TestsAdapter list.
     */
    class MilkReportAdapter(
        val milkReportData: List<Category>,
    ) : RecyclerView.Adapter<MilkReportAdapter.MilkReportViewHolder>() {

        class MilkReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val categoryName: TextView = itemView.findViewById(R.id.categoryName)
            val recyclerViewTests: RecyclerView = itemView.findViewById(R.id.recyclerViewTests)
            val headerLayout = itemView.findViewById<LinearLayout>(R.id.headerLayout)
            val expandableLayout = itemView.findViewById<ExpandableLayout>(R.id.expandableLayout)
            val expandIcon = itemView.findViewById<ImageView>(R.id.expandIcon)
            val subHeader: TextView = itemView.findViewById(R.id.subHeader)
            val noOfTests: TextView = itemView.findViewById(R.id.noOfTests)
            val whyThisMatters: TextView = itemView.findViewById(R.id.whyThisMatters)
            val shortDescription: TextView = itemView.findViewById(R.id.shortDescription)
            val testMethodDescription: TextView = itemView.findViewById(R.id.testMethodDescription)
            val categoryLogoPath: ImageView = itemView.findViewById(R.id.categoryLogoPath)
            val allClearLogoPath: ImageView = itemView.findViewById(R.id.allClearLogoPath)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: MilkReportViewHolder, position: Int) {
            val category = milkReportData[position]
            holder.categoryName.text = category.categoryName?.trim() ?: ""
            holder.subHeader.text = category.subHeader ?: ""
            holder.noOfTests.text = "Number of Tests Conducted: ${category.noOfTests}"
            holder.whyThisMatters.text = category.whyThisMatters ?: ""
            holder.shortDescription.text = category.shortDescription ?: ""
            holder.testMethodDescription.text = category.testMethodDescription ?: ""

            // Logos show only for non-empty paths, and a failed load falls back to a local
            // drawable.
            if (category.categoryLogoPath != null && category.categoryLogoPath != "") {
                holder.categoryLogoPath.visibility = View.VISIBLE
                Glide.with(holder.itemView.context).load(category.categoryLogoPath)
                    .error(R.drawable.no_image).into(holder.categoryLogoPath)
            } else {
                holder.categoryLogoPath.visibility = View.GONE
            }

            if (category.allClearLogoPath != null && category.allClearLogoPath != "") {
                holder.allClearLogoPath.visibility = View.VISIBLE
                Glide.with(holder.itemView.context).load(category.allClearLogoPath)
                    .error(R.drawable.check_green).into(holder.allClearLogoPath)
            } else {
                holder.allClearLogoPath.visibility = View.GONE
            }

            // Toggle the test details of this category
            holder.headerLayout.setOnClickListener {
                // The arrow icon is updated on each toggle to match the new expansion state.
                if (holder.expandableLayout.isExpanded) {
                    holder.expandableLayout.collapse()
                    holder.expandIcon.setImageResource(R.drawable.arrow_down_black)
                } else {
                    holder.expandableLayout.expand()
                    holder.expandIcon.setImageResource(R.drawable.arrow_up_black)
                }
            }

            category.parameters?.let { parameters ->
                if (parameters.isNotEmpty()) {
                    with(holder.recyclerViewTests) {
                        // An existing layout manager is kept, and a new TestsAdapter is built on
                        // every bind.
                        layoutManager = layoutManager
                            ?: LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        adapter = TestsAdapter(parameters)
                        setHasFixedSize(true)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilkReportViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.milk_report_item, parent, false)
            return MilkReportViewHolder(view)
        }

        override fun getItemCount(): Int {
            return milkReportData.size
        }
    }

    /**
     * The top level of the lab report list bound in the quality observer. Each row shows a header
     * name and nests a MilkReportAdapter for its categories, which in turn nests a TestsAdapter.
     */
    class MilkReportGroupHeaderAdapter(
        val milkReportData: List<GroupedCategory>,
    ) : RecyclerView.Adapter<MilkReportGroupHeaderAdapter.MilkReportGroupHeaderViewHolder>() {

        class MilkReportGroupHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val headerName: TextView = itemView.findViewById(R.id.headerName)
            val headerCategoriesRecycler: RecyclerView = itemView.findViewById(R.id.headerCategoriesRecycler)
        }

        override fun onBindViewHolder(holder: MilkReportGroupHeaderViewHolder, position: Int) {
            val category = milkReportData[position]
            holder.headerName.text = category.headerName ?: ""

            category.categories?.let { categories ->
                if (categories.isNotEmpty()) {
                    with(holder.headerCategoriesRecycler) {
                        layoutManager = layoutManager
                            ?: LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        adapter = MilkReportAdapter(categories)
                        setHasFixedSize(true)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilkReportGroupHeaderViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.milk_report_header_item, parent, false)
            return MilkReportGroupHeaderViewHolder(view)
        }

        override fun getItemCount(): Int {
            return milkReportData.size
        }
    }

    /**
     * The leaf level of the lab report: one row per parameter with its name, result and standard,
     * with null fields shown as empty text.
     */
    class TestsAdapter(
        val tests: List<Parameter>,
    ) : RecyclerView.Adapter<TestsAdapter.TestsViewHolder>() {

        class TestsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val parameterName: TextView = itemView.findViewById(R.id.parameterName)
            val testResult: TextView = itemView.findViewById(R.id.testResult)
            val standardMeasure: TextView = itemView.findViewById(R.id.standardMeasure)
        }

        override fun onBindViewHolder(holder: TestsViewHolder, position: Int) {
            val parameter = tests[position]
            holder.parameterName.text = parameter.parameterName ?: ""
            holder.testResult.text = parameter.testResult ?: ""
            holder.standardMeasure.text = parameter.standardMeasure ?: ""
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.milk_report_test_item, parent, false)
            return TestsViewHolder(view)
        }

        override fun getItemCount(): Int {
            return tests.size
        }
    }
}
