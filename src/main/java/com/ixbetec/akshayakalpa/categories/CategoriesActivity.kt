/*
 * Shows a product catalogue screen with a vertical list of category tabs, an optional horizontal
 * row of sub-categories and a two-column grid of products loaded page by page. Category taps,
 * sub-category taps and the express delivery switch all lead to resetPaginationAndLoad, which
 * empties the shared productsList and calls loadProducts. The ProductsViewModel answer arrives in
 * the productsListResult observer, which decides whether more pages exist and notifies the grid
 * adapter. Cart count updates after the first one trigger refreshCurrentCategory, which refetches
 * every page already shown in one request and restores the scroll position. The flags isLoading,
 * hasMorePages and currentPage are shared by the scroll listener, the loaders and the observers.
 */
package com.ixbetec.akshayakalpa.categories

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.moengage.inapp.MoEInAppHelper
import com.ixbetec.akshayakalpa.BranchDeepLinkHandler
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityNewCategoriesBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.HomeViewModel
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.HomeFragment
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.products.ProductsViewModel
import com.ixbetec.akshayakalpa.search.SearchActivity
import com.ixbetec.akshayakalpa.share.ShareModel
import com.ixbetec.akshayakalpa.share.ShareUtils
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.utils.getMontDBTypeface
import com.ixbetec.akshayakalpa.utils.getRegularTypeface
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity, and the view models below come from viewModels(), so they are scoped
 * to this activity and survive configuration changes.
 */
@AndroidEntryPoint
class CategoriesActivity : Hilt_CategoriesActivity() {

    private lateinit var binding: ActivityNewCategoriesBinding
    private lateinit var branchDeepLinkHandler: BranchDeepLinkHandler

    /**
     * Eight view models in all; the product details, cart, home, subscription and share ones are
     * also handed to the grid adapter so product cells can use them.
     */
    private val categoriesViewModel: CategoriesViewModel by viewModels()
    private val productsViewModel: ProductsViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val subsriptionViewModel: SubscriptionViewModel by viewModels()
    private val mainApisViewModel: MainApisViewModel by viewModels()

    /**
     * Id sent with every product request; 0 means no category chosen yet, and it also turns off
     * the wrong-category check in the products observer.
     */
    private var currentCategoryId = 0
    /**
     * 0 means all sub-categories; selectCategory resets it, and the sub-category adapter sends 0
     * when the chosen chip is tapped again.
     */
    private var currentSubCategoryId = 0
    /**
     * Index into categoriesList of the highlighted tab; the tab switch helpers move it by one.
     */
    private var currentCategoryPosition = 0
    private var categoriesList: List<CategoriesModel> = emptyList()
    private lateinit var categoriesTabAdapter: CategoriesTabAdapter
    private lateinit var productsAdapter: ProductsPaginationAdapter
    private lateinit var subCategoriesAdapter: SubCategoriesHorizontalAdapter

    /**
     * 1-based number of the last page requested; loadMoreProducts increments it before fetching.
     */
    private var currentPage = 1
    /**
     * Items per page, and also the threshold the products observer uses to decide that a response
     * was the last page.
     */
    private val pageSize = 10
    /**
     * True from the moment a request is sent until the products observer handles its answer; while
     * set, it blocks scroll-triggered page loads.
     */
    var isLoading = false
    /**
     * Category id captured when loadProducts sends a request.
     */
    private var loadingCategoryId = 0
    // Pages fetched in one request by a fresh load; a refresh sets it to the pages already shown.
    private var refreshPages = 1
    /**
     * Cleared by the products observer when a response adds less than a full page, and set back to
     * true whenever loading restarts from page 1.
     */
    var hasMorePages = true
    /**
     * Total product count of the previous response, used to work out how many items the latest
     * response added.
     */
    private var previousProductsSize = 0

    // Scroll restoration variables
    private var savedScrollPosition = 0
    /**
     * Saved by refreshCurrentCategory and applied once the refreshed list arrives;
     * shouldRestoreScroll is set only when the first visible item is past position 0.
     */
    private var savedScrollOffset = 0
    private var shouldRestoreScroll = false

    /**
     * Backing list shared by reference with the grid adapter, which reports its size; the products
     * observer replaces its whole content with each response.
     */
    private val productsList = arrayListOf<ProductDetailsResponse>()
    /**
     * Reused event attribute map; each event overwrites the same three keys before sending.
     */
    private var moengageMap: HashMap<String, String> = HashMap()

    /**
     * Main-thread handler that runs the delayed time-spent event posted by the tab adapter.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var visibleRunnable: Runnable? = null
    /**
     * Milliseconds a tab must stay selected before the time-spent event is sent, which is six
     * seconds.
     */
    private val DELAY_TIME = 6000L

    // Time of the last animated tab switch
    private var lastTabSwitchTime = 0L

    // Flag to track if we're refreshing due to cart changes
    private var isRefreshingForCart = false

    // Set while an animated tab switch is in progress
    private var isSwitchingTab = false

    // Track if this is the initial load (skip the refresh on the first cart count)
    private var isInitialLoad = true

    /**
     * Reads the starting category from the catId extra (0 when absent), then wires views and
     * observers before requesting categories, so the first category selection happens inside the
     * categories observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        currentCategoryId = intent.getIntExtra("catId", 0)
        setupToolbar()
        setupClickListeners()
        setupProductsRecyclerView()
        observeViewModel()
        loadCategories()

        // Every cart response shows its message as a toast whatever its status; the product list
        // refresh is driven by the cart count observer instead.
        addToCartViewModel.cartResponseResult()?.observe(this) {
            if (it.status == "Success") {
                // Don't refresh here - cart count observer will handle it
            }
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }

        // The deep link handler gets the main API and cart view models, is bound to this activity
        // and also receives MoEngage in-app events through the listener set below.
        branchDeepLinkHandler = BranchDeepLinkHandler(this, mainApisViewModel, addToCartViewModel)

        branchDeepLinkHandler.bind(this)
        val moEngageInAppHelper = MoEInAppHelper.getInstance()
        moEngageInAppHelper.setInAppListener(branchDeepLinkHandler)

    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's built-in title is hidden, and this text view shows a fixed heading
        // instead.
        binding.title.text = "All Categories"
    }

    private fun setupClickListeners() {
        // When the screen was opened with from = share, back starts a fresh home task that clears
        // the activity stack; otherwise it uses normal back handling.
        binding.back.setOnClickListener {
            val extras = intent.extras
            if (extras != null) {
                val navigation = extras.getString("from")
                if (navigation == "share") {
                    val intent = Intent(this, HomeScreenActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else {
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
        }
        binding.search.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        binding.categoryShare.setOnClickListener {
            // Ignores taps that arrive within releaseTime of the previous one, using the shared
            // mLastClickTime, so rapid taps send only one share request.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // Asks for share details of the current category; the share observer opens the share
            // flow when the answer arrives.
            val shareModel = ShareModel()
            shareModel.navigationId = currentCategoryId
            shareModel.navigationCode = "CATEGORY"
            shareViewModel.getShareDetails(shareModel)
        }
        binding.cartLayout.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }
    }

    private fun setupCategoriesTabs() {
        // Rebuilt each time the categories list arrives; a tap passes the tab index to
        // selectCategory.
        categoriesTabAdapter = CategoriesTabAdapter(categoriesList) { position ->
            selectCategory(position)
        }
        binding.categoriesTabsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CategoriesActivity)
            adapter = categoriesTabAdapter
        }
    }

    private fun setupSubCategories(subCategories: List<CategoriesModel>) {
        // A new adapter is built for each category's sub-category list; its callback stores the
        // chosen id (0 for none) and reloads from page 1.
        subCategoriesAdapter = SubCategoriesHorizontalAdapter(subCategories, productsViewModel) { subCategoryId ->
            currentSubCategoryId = subCategoryId
            resetPaginationAndLoad()
        }
        binding.subCategoriesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CategoriesActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = subCategoriesAdapter
        }
    }

    private fun setupProductsRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 2)

        productsAdapter = ProductsPaginationAdapter(
            productsList,
            this,
            productDetailsViewModel,
            this,
            supportFragmentManager,
            addToCartViewModel,
            homeViewModel,
            subsriptionViewModel,
            shareViewModel
        )

        // The gesture detector is fed every touch, but its listener overrides nothing and
        // onInterceptTouchEvent returns false, so touches still reach the product cells.
        val gestureListener = object : GestureDetector.SimpleOnGestureListener() {}
        val gestureDetector = GestureDetectorCompat(this, gestureListener)

        binding.productsRecyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = productsAdapter
            setHasFixedSize(true)
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Load the next page once the last item becomes visible
                    if (dy > 0 && !isLoading && hasMorePages) {
                        val lastVisible = gridLayoutManager.findLastVisibleItemPosition()
                        // Example: with 20 items, the next page is requested once position 19 is
                        // visible while scrolling down; the dy > 0 check keeps upward scrolls from
                        // triggering loads.
                        if (lastVisible >= gridLayoutManager.itemCount - 1) {
                            loadMoreProducts()
                        }
                    }
                }
            })
        }
    }

    private fun checkAndSwitchTabIfAtEnd() {}

    private fun observeViewModel() {
        categoriesViewModel.allCategoriesListResult()?.observe(this) { result ->
            if (result.isNotEmpty() && !isRefreshingForCart) {
                categoriesList = result
                setupCategoriesTabs()

                // Find the actual position of the currently selected category
                for ((index, category) in categoriesList.withIndex()) {
                    // The loop does not stop at a match, so if two entries share the id the last
                    // one wins; with no match, the previous position (0 at start) is used. For
                    // example, catId 7 at index 2 selects the third tab.
                    if (category.categoryId == currentCategoryId) {
                        currentCategoryPosition = index
                    }
                }

                // selectCategory repeats this selection and also loads products and sub-categories
                // for that position.
                categoriesTabAdapter.selectedPosition = currentCategoryPosition
                categoriesTabAdapter.notifyDataSetChanged()
                selectCategory(currentCategoryPosition)
            }
        }

        productsViewModel.subCategoriesResult()?.observe(this) { result ->
            if (result != null && result.size > 1) {
                binding.subCategoriesRecyclerView.visibility = View.VISIBLE
                setupSubCategories(result)
            } else {
                binding.subCategoriesRecyclerView.visibility = View.GONE
            }
        }

        productsViewModel.productsListResult()?.observe(this) { result ->
            binding.progressBar.visibility = View.GONE
            binding.loadingMoreProgress.visibility = View.GONE

            // Check if API returned products from wrong category
            if (result.isNotEmpty() && result[0].categoryId != null) {
                val receivedCategoryId = result[0].categoryId
                // A response for another category, such as a late answer for a tab the user
                // already left, is dropped; only isLoading is cleared so paging can resume.
                if (receivedCategoryId != currentCategoryId && currentCategoryId != 0) {
                    isLoading = false
                    return@observe
                }
            }

            // Items this response added. Example: previous 20 and a response of 27 gives 7, which
            // is in 1..9, so paging stops; a response of 30 gives 10 and paging continues; a
            // response of 20 gives 0 and paging stops. A first response below 10 items also stops
            // it.
            val newPage = result.size - previousProductsSize

            if (newPage in 1 until pageSize || newPage == 0 || result.size < pageSize) {
                hasMorePages = false
            }

            previousProductsSize = result.size
            isLoading = false

            if (result.isNotEmpty()) {
                binding.productsRecyclerView.visibility = View.VISIBLE
                binding.emptyProductLayout.visibility = View.GONE

                // The previous size chooses the notification: a full reload when the grid was
                // empty, or an insert of only the tail when the list grew. For example, going from
                // 20 to 30 inserts 10 items from position 20.
                val previousSize = productsList.size
                productsList.clear()
                productsList.addAll(result)

                if (::productsAdapter.isInitialized) {
                    if (previousSize == 0) {
                        productsAdapter.notifyDataSetChanged()
                    } else if (result.size > previousSize) {
                        // Only new items were added (pagination)
                        productsAdapter.notifyItemRangeInserted(previousSize, result.size - previousSize)
                    } else {
                        // Same size or less (cart refresh) - update all existing items
                        productsAdapter.notifyDataSetChanged()
                    }
                }

                // Restore scroll position after data is loaded (for cart refresh)
                if (shouldRestoreScroll && result.isNotEmpty()) {
                    // Posted so the scroll happens after the RecyclerView has laid out the new
                    // items.
                    binding.productsRecyclerView.post {
                        val layoutManager = binding.productsRecyclerView.layoutManager as? GridLayoutManager
                        layoutManager?.scrollToPositionWithOffset(savedScrollPosition, savedScrollOffset)
                        shouldRestoreScroll = false
                    }
                }
            } else {
                // An empty response shows the empty layout in place of the grid; hasMorePages was
                // already cleared above because the size is below pageSize.
                binding.productsRecyclerView.visibility = View.GONE
                binding.emptyProductLayout.visibility = View.VISIBLE
            }
        }

        shareViewModel.shareResultRes()?.observe(this) { result ->
            if (result != null) {
                // Each share details answer opens the share flow through ShareUtils.
                val shareUtils = ShareUtils()
                shareUtils.share(this, result)
            }
        }

        addToCartViewModel.cartCountResult()?.observe(this) {
            // Shows the cart bar with the count when it is above zero; a null count counts as 0.
            if ((it.cartCount ?: 0) > 0) {
                binding.cartLayout.visibility = View.VISIBLE
                binding.totalItems.text = "${it.cartCount} Items"
            } else {
                binding.cartLayout.visibility = View.GONE
            }

            // Only refresh if not initial load (subsequent cart updates)
            if (!isInitialLoad) {
                // Later counts, including the one requested on each resume after the first,
                // refetch the products already shown so their cart state stays current.
                refreshCurrentCategory()
            } else {
                // The first count arrives while the initial product load is already running, so it
                // only clears the flag.
                isInitialLoad = false
            }
        }
    }

    /**
     * Reloads every page already shown in one request starting from page 1. For example, with
     * currentPage 3 and pageSize 10 it asks for page 1 with 30 items. refreshPages is raised only
     * around the loadProducts call, and currentPage is put back afterwards so the next scroll load
     * asks for page 4.
     */
    private fun refreshCurrentCategory() {
        // Save scroll position before refresh
        val layoutManager = binding.productsRecyclerView.layoutManager as? GridLayoutManager
        savedScrollPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val firstVisibleView = layoutManager?.findViewByPosition(savedScrollPosition)
        // Pixel offset of the first visible item's top, so the restore lands at the same spot
        // within that row; it is 0 when nothing is visible.
        savedScrollOffset = firstVisibleView?.top ?: 0
        // No restore is needed when the list is already at the top.
        shouldRestoreScroll = savedScrollPosition > 0
        val loadedPages = currentPage

        currentPage = 1
        hasMorePages = true
        previousProductsSize = 0
        isLoading = false
        // Emptying the list before the request makes the observer see a previous size of 0, so it
        // uses a full reload notification.
        productsList.clear()
        if (::productsAdapter.isInitialized) {
            productsAdapter.notifyDataSetChanged()
        }

        // Don't restore scroll here - wait until data is loaded in observer
        refreshPages = loadedPages
        loadProducts(false)
        refreshPages = 1
        currentPage = loadedPages
    }

    private fun refreshProductsAfterCartChange() {
        // Silent refresh that fetches page 1, sized to cover all loaded products, without clearing
        // the list. It is skipped when no category is set or a load is running.
        if (currentCategoryId == 0 || isLoading) return

        // Set flag to prevent category refresh
        isRefreshingForCart = true

        // Save current scroll position
        val layoutManager = binding.productsRecyclerView.layoutManager as? GridLayoutManager
        val scrollPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val scrollOffset = layoutManager?.findViewByPosition(scrollPosition)?.top ?: 0

        // Keep current context
        val savedPosition = currentCategoryPosition
        val savedCategoryId = currentCategoryId

        // Silent background refresh - fetch all loaded products to maintain count
        val refreshModel = CategoriesModel()
        refreshModel.categoryId = savedCategoryId
        refreshModel.subCategoryId = currentSubCategoryId
        refreshModel.page = 1
        // The size is at least the model's default page size; for example, 25 loaded items and a
        // smaller default ask for 25 items in one page.
        refreshModel.pageSize = productsList.size.coerceAtLeast(refreshModel.pageSize!!)

        val currentCategory = categoriesList.firstOrNull { it.categoryId == savedCategoryId }
        if (currentCategory?.expressStatus == true) {
            refreshModel.filter = productsViewModel.sessionManager.getExpressDeliveryStatus()
        }

        productsViewModel.getCategoryProducts(refreshModel, "categories")

        // Restore category tracking and scroll after the data loads
        binding.productsRecyclerView.postDelayed({
            // After a fixed 200 ms, independent of when the response arrives, the tab selection is
            // put back if it changed, the scroll is restored and the flag is cleared.
            if (currentCategoryPosition != savedPosition) {
                currentCategoryPosition = savedPosition
                currentCategoryId = savedCategoryId
                if (::categoriesTabAdapter.isInitialized) {
                    categoriesTabAdapter.selectedPosition = savedPosition
                    categoriesTabAdapter.notifyDataSetChanged()
                }
            }
            // Restore scroll
            layoutManager?.scrollToPositionWithOffset(scrollPosition, scrollOffset)

            // Clear flag after refresh completes
            isRefreshingForCart = false
        }, 200)
    }

    private fun loadCategories() {
        // The spinner stays up until a products response hides it.
        binding.progressBar.visibility = View.VISIBLE
        categoriesViewModel.getAllCategories()
    }

    /**
     * Called by the scroll listener; it advances the page only when no request is pending and more
     * pages exist.
     */
    fun loadMoreProducts() {
        if (!isLoading && hasMorePages) {
            currentPage++
            loadProducts(true)
        }
    }

    /**
     * Starts a category or filter from scratch: page 1, paging re-enabled, and the grid emptied
     * and hidden behind the main spinner until the first response.
     */
    private fun resetPaginationAndLoad() {
        currentPage = 1
        hasMorePages = true
        previousProductsSize = 0
        isLoading = false
        productsList.clear()
        if (::productsAdapter.isInitialized) {
            productsAdapter.notifyDataSetChanged()
        }
        binding.progressBar.visibility = View.VISIBLE
        binding.productsRecyclerView.visibility = View.GONE
        loadProducts(false)
    }

    /**
     * Builds the request from the current category, sub-category and page. A fresh load goes
     * through getCategoryProducts and a load-more through appendCategoryProducts. Either way, the
     * observer treats each response as the full list to show and compares its size with the
     * previous one.
     */
    private fun loadProducts(isLoadMore: Boolean) {
        // Skip a pagination load while another load is in progress
        if (isLoading && isLoadMore) {
            return
        }

        // On fresh load, always allow starting a new category
        loadingCategoryId = currentCategoryId
        // Set before sending, so the scroll listener can't request the same page twice.
        isLoading = true

        if (isLoadMore) {
            binding.loadingMoreProgress.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.VISIBLE
        }

        val categoryModel = CategoriesModel()

        // Always use the registered category ID
        categoryModel.categoryId = currentCategoryId
        categoryModel.subCategoryId = currentSubCategoryId
        categoryModel.page = currentPage
        // Normally 10; it is 30 while refreshCurrentCategory reloads three pages.
        categoryModel.pageSize = pageSize * refreshPages

        // The express delivery filter is sent only for categories flagged expressStatus, using the
        // value saved in the session.
        val currentCategory = categoriesList.firstOrNull { it.categoryId == currentCategoryId }
        if (currentCategory?.expressStatus == true) {
            categoryModel.filter = productsViewModel.sessionManager.getExpressDeliveryStatus()
        }

        if (isLoadMore) {
            productsViewModel.appendCategoryProducts(categoryModel, "categories")
        } else {
            productsViewModel.getCategoryProducts(categoryModel, "categories")
        }
    }

    private fun setupExpressDeliverySwitch() {
        // The switch starts from the saved session value; toggling it saves the new value and
        // reloads from page 1, so loadProducts sends the new filter.
        binding.expressDeliverySwitch.isChecked = productsViewModel.sessionManager.getExpressDeliveryStatus()

        binding.expressDeliverySwitch.setOnCheckedChangeListener { _, isChecked ->
            productsViewModel.sessionManager.expressDeliveryStatus(isChecked)

            resetPaginationAndLoad()
        }
    }

    private fun selectCategory(position: Int) {
        // Out-of-range positions are ignored. Otherwise the category becomes current, any
        // sub-category is cleared, the express switch is shown or hidden, its tab is highlighted
        // and scrolled to, a Category_View event is logged, products reload from page 1 and its
        // sub-categories are requested.
        if (position >= 0 && position < categoriesList.size) {
            val category = categoriesList[position]

            // Register the new category and position
            currentCategoryId = category.categoryId ?: 0
            currentCategoryPosition = position
            currentSubCategoryId = 0
            binding.categoryNameText.text = "${category.categoryName} Products"

            if (category.expressStatus == true) {
                binding.expressDeliverySwitch.visibility = View.VISIBLE
                setupExpressDeliverySwitch()
            } else {
                binding.expressDeliverySwitch.visibility = View.GONE
            }

            // Update adapter selection
            categoriesTabAdapter.selectedPosition = position
            categoriesTabAdapter.notifyDataSetChanged()
            binding.categoriesTabsRecyclerView.scrollToPosition(position)

            // A null category name is sent as an empty string.
            moengageMap["Category_Name"] = category.categoryName ?: ""
            moengageMap["Category_ID"] = category.categoryId.toString()
            moengageMap["Screen_Name"] = "Categories_Screen"
            saveMoengage(this, moengageMap, "Category_View")

            resetPaginationAndLoad()
            productsViewModel.getSubCategories(currentCategoryId)
        }
    }

    private fun switchToNextCategory() {
        // Animated move to the next tab. The tab list scrolls first; after 800 ms the category is
        // selected and the grid scrolls to the top; 500 ms later the indicator is hidden and
        // isSwitchingTab is cleared so another switch can start. Nothing happens on the last tab
        // or while a switch is running.
        if (currentCategoryPosition < categoriesList.size - 1 && !isSwitchingTab) {
            isSwitchingTab = true
            lastTabSwitchTime = System.currentTimeMillis()
            val nextPosition = currentCategoryPosition + 1

            binding.tabSwitchProgress.visibility = View.VISIBLE
            binding.categoriesTabsRecyclerView.smoothScrollToPosition(nextPosition)

            binding.productsRecyclerView.postDelayed({
                selectCategory(nextPosition)
                binding.productsRecyclerView.smoothScrollToPosition(0)
                binding.productsRecyclerView.postDelayed({
                    binding.tabSwitchProgress.visibility = View.GONE
                    isSwitchingTab = false
                }, 500)
            }, 800)
        }
    }

    private fun switchToPreviousCategory() {
        // Mirrors switchToNextCategory for the previous tab and ends with the grid scrolling
        // towards its last item.
        if (currentCategoryPosition > 0 && !isSwitchingTab) {
            isSwitchingTab = true
            lastTabSwitchTime = System.currentTimeMillis()
            val previousPosition = currentCategoryPosition - 1

            binding.tabSwitchProgress.visibility = View.VISIBLE
            binding.categoriesTabsRecyclerView.smoothScrollToPosition(previousPosition)

            binding.productsRecyclerView.postDelayed({
                selectCategory(previousPosition)
                // Scroll to the end of the previous category's products
                binding.productsRecyclerView.post {
                    // Read inside a post, so it uses the adapter count at that moment; if the
                    // reload started by selectCategory has not answered yet, the count is 0 and no
                    // scroll happens.
                    val itemCount = productsAdapter.itemCount
                    if (itemCount > 0) {
                        binding.productsRecyclerView.smoothScrollToPosition(itemCount - 1)
                    }
                }
                binding.productsRecyclerView.postDelayed({
                    binding.tabSwitchProgress.visibility = View.GONE
                    isSwitchingTab = false
                }, 500)
            }, 800)
        }
    }

    // Categories Tab Adapter
    inner class CategoriesTabAdapter(
        private val categories: List<CategoriesModel>,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<CategoriesTabAdapter.ViewHolder>() {

        /**
         * Index of the highlighted tab, written both by the activity and by tab taps.
         */
        var selectedPosition = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vertical_tab, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val category = categories[position]
            holder.title.text = category.categoryName
            Glide.with(holder.itemView).load(category.categoryImage).placeholder(R.drawable.no_image).into(holder.icon)

            if (selectedPosition == position) {
                // Binding the selected tab cancels any pending time-spent event and starts a new 6
                // s timer. Only one timer exists at a time because visibleRunnable holds the
                // latest.
                visibleRunnable?.let {
                    handler.removeCallbacks(it)
                    visibleRunnable = null
                }

                holder.title.setTextColor(holder.itemView.context.getColor(R.color.add_clr))
                holder.icon.background = holder.itemView.context.getDrawable(R.drawable.cart_select_circle_bg)
                holder.selectedView.visibility = View.VISIBLE
                holder.title.typeface = getMontDBTypeface(holder.itemView.context)

                visibleRunnable = Runnable {
                    // Read when the timer fires, since the holder may have been rebound to another
                    // tab by then; the event is sent only if it still shows the selected position.
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition == selectedPosition) {
                        moengageMap["Category_Name"] = category.categoryName ?: ""
                        moengageMap["Category_ID"] = category.categoryId.toString()
                        moengageMap["Screen_Name"] = "Categories_Screen"
                        saveMoengage(holder.itemView.context, moengageMap, "category_screen_time_spent")
                    }
                }
                handler.postDelayed(visibleRunnable!!, DELAY_TIME)
            } else {
                holder.title.setTextColor(Color.BLACK)
                holder.icon.background = holder.itemView.context.getDrawable(R.drawable.unselect_circle_bg_grey)
                holder.selectedView.visibility = View.GONE
                holder.title.typeface = getRegularTypeface(holder.itemView.context)
            }

            // A tap redraws the old and new tabs and then reports the index; selectCategory then
            // sets selectedPosition again and rebinds all tabs.
            holder.itemView.setOnClickListener {
                val previousPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(previousPosition)
                notifyItemChanged(position)
                onClick(position)
            }
        }

        override fun getItemCount(): Int = categories.size

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.textView)
            val icon: ImageView = view.findViewById(R.id.imageView)
            val selectedView: View = view.findViewById(R.id.selected_view)
        }
    }

    // Products adapter delegating to HomeFragment's product item adapter
    class ProductsPaginationAdapter(
        private val products: List<ProductDetailsResponse>,
        private val context: CategoriesActivity,
        private val productDetailsViewModel: ProductDetailsViewModel,
        private val lifecycleOwner: CategoriesActivity,
        private val fragmentManager: FragmentManager,
        private val addToCartViewModel: AddToCartViewModel,
        private val homeViewModel: HomeViewModel,
        private val subsriptionViewModel: SubscriptionViewModel,
        private val shareViewModel: ShareViewModel
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<HomeFragment.NewProductItemAdapter.NewProductItemAdapterHolder>() {

        /**
         * Creation and binding are forwarded to HomeFragment.NewProductItemAdapter, built with the
         * same list and the CATEGORY and Categories_Screen labels; this adapter supplies the item
         * count from the shared list.
         */
        private val delegateAdapter = HomeFragment.NewProductItemAdapter(
            products,
            context,
            "CATEGORY",
            productDetailsViewModel,
            lifecycleOwner,
            fragmentManager,
            addToCartViewModel,
            homeViewModel,
            subsriptionViewModel,
            shareViewModel,
            null,
            0,
            0,
            "Categories_Screen"
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFragment.NewProductItemAdapter.NewProductItemAdapterHolder {
            return delegateAdapter.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: HomeFragment.NewProductItemAdapter.NewProductItemAdapterHolder, position: Int) {
            delegateAdapter.onBindViewHolder(holder, position)
        }

        override fun getItemCount(): Int = products.size
    }

    // Sub Categories Adapter
    class SubCategoriesHorizontalAdapter(
        private val subCategories: List<CategoriesModel>,
        private val productsViewModel: ProductsViewModel,
        private val onSubCategorySelected: (Int) -> Unit
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<SubCategoriesHorizontalAdapter.ViewHolder>() {

        /**
         * -1 means no chip is selected, so all chips start unselected.
         */
        private var selectedPosition = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sub_categories_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val subCategory = subCategories[position]
            holder.subCategoryName.text = subCategory.categoryName

            if (selectedPosition == position) {
                holder.subCategoryName.setTextColor(holder.itemView.context.getColor(R.color.white))
                holder.subCategoryName.background = holder.itemView.context.getDrawable(R.drawable.sub_cat_select)
            } else {
                holder.subCategoryName.setTextColor(holder.itemView.context.getColor(R.color.sub_cat_unselect_clor))
                holder.subCategoryName.background = holder.itemView.context.getDrawable(R.drawable.sub_cat_unselect)
            }

            holder.subCategoryName.setOnClickListener {
                // Tapping the selected chip deselects it and reports 0, meaning all
                // sub-categories; tapping another chip selects it and reports its id, or 0 if it
                // has none. Both the old and the new chip are redrawn.
                val previousPosition = selectedPosition

                if (selectedPosition == position) {
                    selectedPosition = -1
                    onSubCategorySelected(0)
                } else {
                    selectedPosition = position
                    onSubCategorySelected(subCategory.categoryId ?: 0)
                }

                notifyItemChanged(previousPosition)
                notifyItemChanged(position)
            }
        }

        override fun getItemCount(): Int = subCategories.size

        inner class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
            val subCategoryName: TextView = view.findViewById(R.id.sub_category_name)
        }
    }

    override fun onBackPressed() {
        // System back follows the same share rule as the toolbar back button, but it opens home
        // without clearing the task.
        val extras = intent.extras
        if (extras != null) {
            val navigation = extras.getString("from")
            if (navigation == "share") {
                startActivity(Intent(this, HomeScreenActivity::class.java))
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the cart count on every resume; the answer drives the cart bar and, after the
        // first one, a product refresh.
        addToCartViewModel.getMyCartCount()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending time-spent event so leaving the screen doesn't count as time on a
        // tab; it is posted again only when the selected tab is next bound.
        visibleRunnable?.let {
            handler.removeCallbacks(it)
            visibleRunnable = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same cancel on destroy, so the main-looper handler doesn't run the runnable after the
        // activity is gone.
        visibleRunnable?.let {
            handler.removeCallbacks(it)
            visibleRunnable = null
        }
    }

}
