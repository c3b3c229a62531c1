/*
 * Runs a product search screen. On open it loads category chips and popular search keys, and each
 * edit of two or more characters sends a search through catViewModel. The results observer
 * rebuilds a two-column product grid whenever new results arrive. cartCount and onResume work
 * together: onResume registers the cart-count observer and repeats the search for the current
 * text. Every later cart-count emission searches again, so the product cards can reflect cart
 * changes.
 */
package com.ixbetec.akshayakalpa.search

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categories.CategoriesViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.categoryItemDashboard.SearchRequest
import com.ixbetec.akshayakalpa.databinding.ActivitySearchBinding
import com.ixbetec.akshayakalpa.homepage.HomeViewModel
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.HomeFragment
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.utils.hideKeyboard
import com.ixbetec.akshayakalpa.utils.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    private val catViewModel : CategoriesViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private val homeViewModel : HomeViewModel by viewModels()
    private val subsriptionViewModel : SubscriptionViewModel by viewModels()
/**
 * Each view model comes from viewModels(), so it is scoped to this activity and survives
 * configuration changes. The product adapter shares the same instances with this screen.
 */
private val addressViewModel : AddressViewModel by viewModels()
    lateinit var binding : ActivitySearchBinding
    private var productDetailsResponse : ProductDetailsResponse? = null
    private var decimalFormat : DecimalFormat = DecimalFormat("#.##")
    /**
     * Makes the first cart-count result skip the extra search, because onResume already sends one
     * right after cartCount.
     */
    private var isInitialLoad: Boolean = true
    /**
     * Holds the listener added for the current result list, so the next result can remove it
     * before adding a new one and listeners do not pile up.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Requests the cart count and shows or hides the cart bar from the result. Later results also
     * re-run the search with the current text.
     */
    fun cartCount(){
        addToCartViewModel.getMyCartCount()
        // onResume calls this method every time the screen resumes. Removing earlier observers
        // first keeps one observer, so one emission triggers at most one extra search.
        addToCartViewModel.cartCountResult()?.removeObservers(this)
        addToCartViewModel.cartCountResult()?.observe(this ) {
            // Elvis binds tighter than the comparison here, so a null count is treated as 0 and
            // hides the bar. For example, a count of 3 shows "3 Items".
            if (it.cartCount?:0 > 0){
                binding?.cartLayout?.visibility = View.VISIBLE
                binding.totalItems.text = "${it.cartCount} Items"
            } else {
                binding.cartLayout.visibility = View.GONE
            }
            // The first result only marks the initial load; later ones refresh the search
            if (!isInitialLoad) {
                // Searches with the current text even when it has fewer than two characters, which
                // the text watcher would otherwise skip.
                val reqModel = SearchRequest()
                reqModel.searchKey = binding.searchEditText.text.toString()
                catViewModel.searchProducts(reqModel)
            } else {
                isInitialLoad = false
            }

            // The click handler is set again on each emission and always opens CartActivity.
            binding.cartLayout.setOnClickListener {
                startActivity(Intent(this, CartActivity::class.java))
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val searchEditText = binding.searchEditText
        val context = this

        // The keyboard opens right away so the user can type without tapping the field.
        showKeyboard(context, searchEditText)
        binding.back.setOnClickListener{
            onBackPressed()
        }
        catViewModel.getCategories()
        catViewModel.categoriesListResult()?.observe(this
        ) { it ->
            val json = Gson().toJson(it)
            val list = Gson().fromJson(
                json,
                Array<CategoriesModel>::class.java
            ).toList()
            Log.d("TAG", "onCreate: ${list.size}")
            binding.popularCategoryRecyclerView.visibility = View.VISIBLE
            binding.popularCategoryRecyclerView.adapter = HomeFragment.CategoriesAdapter(list, this)
            binding.popularCategoryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.cartLayout.setOnClickListener {
                startActivity(Intent(this, CartActivity::class.java))
            }
        }

        // Popular search keys are parsed into CategoriesModel too, and at most the first ten are
        // shown.
        catViewModel.getPopularSearchKeys()
        catViewModel.popularSearchKeysResult()?.observe(this
        ) { it ->
            val json = Gson().toJson(it)
            val list = Gson().fromJson(
                json,
                Array<CategoriesModel>::class.java
            ).toList()
            Log.d("TAG", "onCreate: ${list.size}")
            binding.popularSearchRecyclerView.adapter = PopularSearchAdapter(list.take(10),binding)
            // FlexboxLayoutManager lays the keys out in rows and wraps them when a row is full.
            val layoutManager = FlexboxLayoutManager(this)
            layoutManager.setFlexDirection(FlexDirection.ROW)
            binding.popularSearchRecyclerView.layoutManager = layoutManager
            binding.cartLayout.setOnClickListener {
                startActivity(Intent(this, CartActivity::class.java))
            }
        }


        // Only the result is observed here; the product adapter receives shareViewModel and can
        // start the request. A null result is ignored.
        shareViewModel.shareResultRes()?.observe(this
        ) { shareResult ->
            if(shareResult!=null){
                ShareUtils().share(this, shareResult )
            }
        }

        // Clearing the text also fires onTextChanged with an empty string, which hides the close
        // button and shows the suggestions again.
        binding.close.setOnClickListener {
            binding.searchEditText.setText("")
            binding.searchLayout1.visibility = View.VISIBLE
            binding.cartLayout.visibility = View.GONE
            binding.productsRecycler.visibility = View.GONE
            hideKeyboard(context, searchEditText)
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The close button appears for any text that is not empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString()!="" && s.length > 0){
                    binding.close.visibility = View.VISIBLE
                } else {
                    binding.close.visibility = View.GONE
                }
                // Two characters is the threshold for searching. For example, "m" only shows the
                // suggestion panel, while "mi" hides it, shows the progress bar and sends a
                // search.
                if (s.length >= 2){
                    binding.searchLayout1.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    val req = SearchRequest()
                    req.searchKey = s.toString()
                    catViewModel.searchProducts(req)
                }else{
                    binding.searchLayout1.visibility = View.VISIBLE
                    binding.productsRecycler.visibility = View.GONE
                    binding.noData.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Handles every search result, whether it comes from typing, onResume or a cart-count
        // refresh. In each case it hides the progress bar first.
        catViewModel.productsListResult()?.observe(this
        ) { it ->
            binding.progressBar.visibility = View.GONE
            if (it.size > 0) {

                // Keep the scroll position across the adapter swap
                val state: Parcelable? = binding.productsRecycler.layoutManager?.onSaveInstanceState()

                binding.noData.visibility = View.GONE
                binding.productsRecycler.visibility = View.VISIBLE
                // A new two-column grid manager is made for each result. The scroll listener below
                // reads this instance.
                val manager = GridLayoutManager(
                    this,
                    2
                )
                binding.productsRecycler.layoutManager = manager
                // The adapter receives the query text as it reads when the results arrive, which
                // may differ from the text the search was sent with.
                val adapter = HomeFragment.NewProductItemAdapter(
                    it, this,
                    "SEARCH",
                    productDetailsViewModel,
                    this@SearchActivity,
                    supportFragmentManager,
                    addToCartViewModel,
                    homeViewModel,
                    subsriptionViewModel,
                    shareViewModel,
                    null,
                    0,
                    0,
                    "Search_Screen",
                    binding.searchEditText.text.toString(),
                )
                binding.productsRecycler.adapter = adapter
                // Removing the old listener first keeps only one listener on the list after
                // repeated results.
                scrollListener?.let { binding.productsRecycler.removeOnScrollListener(it) }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)


                        val totalItemCount = manager.childCount
                        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                        val scrollsVertically = manager.canScrollVertically()
                        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

                    }
                }
                binding.productsRecycler.addOnScrollListener(scrollListener!!)


                // The state is null when the list had no layout manager before, so the first
                // results start at the top.
                if (state != null) {
                    binding.productsRecycler.layoutManager?.onRestoreInstanceState(state)
                }
            }else{
                binding.searchLayout1.visibility = View.VISIBLE
                binding.productsRecycler.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE
                // Shows the current text in the message, for example "No results for milk". The
                // suggestion panel stays visible above it.
                binding.noData.text = "No results for ${binding.searchEditText.text}"

            }

        }
    }

    /**
     * Refreshes the cart bar and repeats the search for whatever text is in the field, including
     * an empty field when the screen first opens.
     */
    override fun onResume() {
        super.onResume()
        cartCount()
            val req = SearchRequest()
            req.searchKey = binding.searchEditText.text.toString()
            catViewModel.searchProducts(req)
    }
}
