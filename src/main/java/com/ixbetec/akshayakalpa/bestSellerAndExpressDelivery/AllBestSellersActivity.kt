/*
 * Shows a two-column grid of the products for one home-screen layout, chosen by the "layoutId" and
 * "layoutCode" intent extras, with a cart bar, a share button and pull-to-refresh. getProducts
 * asks HomeViewModel for the layout's products, parses the returned data with Gson into
 * ProductDetailsResponse objects, and rebuilds the adapter and grid each time while keeping the
 * previous scroll position. It runs from onResume, from the refresh gesture and on every
 * cart-count result, and onResume also requests that count. Back navigation leads to
 * HomeScreenActivity when the "from" extra is "share".
 */
package com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityViewAllBestSellersBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.HomeViewModel
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.HomeFragment.NewProductItemAdapter
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllBestSellersActivity : Hilt_AllBestSellersActivity() {

    private val addToCartViewModel: AddToCartViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val subsriptionViewModel: SubscriptionViewModel by viewModels()
    private lateinit var binding: ActivityViewAllBestSellersBinding
    /**
     * Filled from the old layout manager just before the grid is rebuilt, then applied to the new
     * GridLayoutManager, so a reload keeps the user's place.
     */
    private var recyclerViewState: Parcelable? = null
    lateinit var adapter: NewProductItemAdapter
    lateinit var mLayoutManager: RecyclerView.LayoutManager


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityViewAllBestSellersBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val bundle = intent.extras
        var layoutCode = bundle?.getString("layoutCode")
        // getInt gives 0 when the key is absent, and null only when the intent has no extras at
        // all.
        var layoutId = bundle?.getInt("layoutId")

        binding.swipeRefreshLayout.setOnRefreshListener {
            getProducts()

            // The spinner is cleared at once rather than when data arrives, because the progress
            // bar in getProducts shows the loading instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }


        binding.back.setOnClickListener {
            // The nullable equals returns false for a missing extra, so ordinary launches fall
            // through to onBackPressed.
            if (intent.extras?.getString("from").equals("share")) {
                // The clear-task flags leave the home screen as the only activity in the task when
                // this screen was opened from a shared link.
                startActivity(
                    Intent(
                        this@AllBestSellersActivity,
                        HomeScreenActivity::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                finish()
            } else {
                onBackPressed()
            }
        }

        binding.share.setOnClickListener {
            val shareModel = ShareModel()
            shareModel.navigationId = layoutId
            shareModel.navigationCode = layoutCode
            // The result arrives through the shareResultRes observer below, which hands a non-null
            // value to ShareUtils.
            shareViewModel.getShareDetails(shareModel)
        }
        shareViewModel.shareResultRes()?.observe(this@AllBestSellersActivity) {
            if (it != null) {
                ShareUtils().share(this@AllBestSellersActivity, it)
            }
        }
        binding.cartLayout.setOnClickListener {
            startActivity(Intent(this@AllBestSellersActivity, CartActivity::class.java))
        }
        addToCartViewModel.cartCountResult()?.observe(this@AllBestSellersActivity) { res ->
            if ((res.cartCount ?: 0) > 0) {
                binding.cartLayout?.visibility = View.VISIBLE;
                binding.totalItems.text = "${res.cartCount} Items"
            } else {
                binding.cartLayout.visibility = View.GONE;
            }
            // Each cart-count emission also reloads the product list.
            getProducts()
        }
    }

    override fun onResume() {
        super.onResume()
        getProducts()
        // The count result reaches the observer in onCreate, and that observer calls getProducts
        // again, so one resume loads the products twice.
        addToCartViewModel.getMyCartCount()

    }


    private fun getProducts() {
        val bundle = intent.extras
        val layoutCode = bundle?.getString("layoutCode")
        val layoutId = bundle?.getInt("layoutId")

        binding.progressBar.visibility = View.VISIBLE
        homeViewModel.getLayoutDetails(layoutId, layoutCode)
        println("layoutIds" + layoutId + "layoutCodes" + layoutCode)
        // A missing id is sent as 0.
        homeViewModel.getAllProducts(layoutId ?: 0).observe(this) { layoutDetails ->
            binding.progressBar.visibility = View.GONE
            // With no data at all, the empty view is shown and sharing is hidden.
            if (layoutDetails.data == null) {
                binding.emptyProductLayout.setVisibility(View.VISIBLE);
                binding.productsRecyclerView.setVisibility(View.GONE);
                binding.share.visibility = View.GONE
            } else {
                // The data may come back as a JSON string or as an already-parsed object.
                // Serialising the object back to JSON lets both cases go through the same array
                // parse.
                val response = if (layoutDetails.data is String) {
                    layoutDetails.data as String
                } else {
                    Gson().toJson(layoutDetails.data)
                }
                println("sdfdsfsdfsdffdsfsdfds" + response)

                val productArray =
                    Gson().fromJson(
                        response, Array<ProductDetailsResponse>::class.java
                    )
                // A null result from Gson, for example for empty input, becomes an empty list and
                // so shows the empty state.
                var products = productArray?.toList() ?: emptyList()
                println("sdfdsfsdfsdffdsfsdfdsssss" + products)

                if (products.isEmpty()) {
                    binding.emptyProductLayout.setVisibility(View.VISIBLE);
                    binding.productsRecyclerView.setVisibility(View.GONE);
                    binding.share.visibility = View.GONE
                } else {
                    // Keep the scroll position while the adapter and layout manager are replaced
                    recyclerViewState =
                        binding.productsRecyclerView.layoutManager?.onSaveInstanceState()
                    binding.emptyProductLayout.setVisibility(View.GONE);
                    binding.productsRecyclerView.setVisibility(View.VISIBLE);
                    binding.share.visibility = View.VISIBLE
                    binding.productsRecyclerView.setHasFixedSize(true)
                    // layoutCode is force-unwrapped here, so a non-empty product list needs the
                    // "layoutCode" extra to be present.
                    adapter = NewProductItemAdapter(
                        products,
                        this,
                        layoutCode!!,
                        productDetailsViewModel,
                        this,
                        this.supportFragmentManager,
                        addToCartViewModel,
                        homeViewModel,
                        subsriptionViewModel,
                        shareViewModel,
                        null,
                        0,
                        0
                        ,
                        "See_All_Screen"
                    )
                    binding.productsRecyclerView.adapter = adapter
                    // For EXPRESS_DELIVERY the title is the "title" extra, or "Express Delivery"
                    // if that extra is blank or missing. Any other code falls back to "All
                    // Products".
                    binding.title.text = if (layoutCode.equals("EXPRESS_DELIVERY")) {
                        val name = intent.getStringExtra("title")
                        name.let {
                            if (it.isNullOrBlank()) "Express Delivery" else name
                        }
                    } else {
                        val name = intent.getStringExtra("title")
                        name.let {
                            if (it.isNullOrBlank()) "All Products" else name
                        }
                    }
                    // A fresh layout manager is set on every load. The saved state can only be
                    // restored after it is attached.
                    mLayoutManager = GridLayoutManager(this, 2)
                    binding.productsRecyclerView.layoutManager = mLayoutManager
                    recyclerViewState?.let {
                        binding.productsRecyclerView.layoutManager?.onRestoreInstanceState(it)
                    }
                }

            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Unlike the toolbar back button, this path opens HomeScreenActivity without the
        // clear-task flags before finishing.
        if (intent.extras?.getString("from").equals("share")) {
            startActivity(
                Intent(
                    this@AllBestSellersActivity,
                    HomeScreenActivity::class.java
                )
            )
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
