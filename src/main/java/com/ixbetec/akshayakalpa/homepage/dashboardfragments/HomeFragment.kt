/*
 * Builds the Home tab. onCreateView binds the layout and registers observers on activity-scoped
 * view models under the view lifecycle, and each onResume calls refresh, which asks for layouts,
 * vacation status, cart count and addresses. Each layouts list goes to HomeLayoutsListCallback.
 * HomeLayoutsAdapter then picks a binder per layout code, observes that layout's details through a
 * HomeLayoutsHolder that keeps one observer at a time, and requests the details once per layout.
 * The nested adapters draw banners, category tiles, per-category product pages, product cards,
 * alerts, the delivery calendar, its day's items and its colour legend. Taps on banners and alerts
 * go through openNavigation in the companion.
 */
package com.ixbetec.akshayakalpa.homepage.dashboardfragments

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.autoPlayVideo.AKAutoPlayVideosActivity
import com.ixbetec.akshayakalpa.autoPlayVideo.WebViewActivity
import com.ixbetec.akshayakalpa.autopay.AutoPayActivity
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.AllBestSellersActivity
import com.ixbetec.akshayakalpa.bestSellerAndExpressDelivery.ExpressProductBottomSheet
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.cart.repository.CartCount
import com.ixbetec.akshayakalpa.categories.CategoriesActivity
import com.ixbetec.akshayakalpa.categories.ViewAllCAtegoriesActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsActivity
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsResponse
import com.ixbetec.akshayakalpa.categoryItemDashboard.ProductDetailsViewModel
import com.ixbetec.akshayakalpa.common.ProgressbarListner
import com.ixbetec.akshayakalpa.databinding.AlertItemBinding
import com.ixbetec.akshayakalpa.databinding.CategoriesItemBinding
import com.ixbetec.akshayakalpa.databinding.DeliveriesItemBinding
import com.ixbetec.akshayakalpa.databinding.DeliveriesLablesItemBinding
import com.ixbetec.akshayakalpa.databinding.DeliveryItemsItemBinding
import com.ixbetec.akshayakalpa.databinding.FragmentHomeBinding
import com.ixbetec.akshayakalpa.databinding.FragmentProductsHorizontalBinding
import com.ixbetec.akshayakalpa.databinding.HomeLayoutsItemBinding
import com.ixbetec.akshayakalpa.databinding.HomeScrollImageItemBinding
import com.ixbetec.akshayakalpa.homepage.FunctionObserver
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.homepage.HomeViewModel
import com.ixbetec.akshayakalpa.homepage.NavigationListner
import com.ixbetec.akshayakalpa.homepage.modles.AlertModel
import com.ixbetec.akshayakalpa.homepage.modles.BannersModel
import com.ixbetec.akshayakalpa.homepage.modles.CategoriesModel
import com.ixbetec.akshayakalpa.homepage.modles.Deliveries
import com.ixbetec.akshayakalpa.homepage.modles.DeliveryLabels
import com.ixbetec.akshayakalpa.homepage.modles.LayoutDetails
import com.ixbetec.akshayakalpa.homepage.modles.LayoutsInfo
import com.ixbetec.akshayakalpa.homepage.modles.Navigation
import com.ixbetec.akshayakalpa.login.LoginActivity
import com.ixbetec.akshayakalpa.login.models.CreateTicket
import com.ixbetec.akshayakalpa.maps.MapActivity
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.ordersModify.DeliveryProducts
import com.ixbetec.akshayakalpa.products.ProductsViewModel
import com.ixbetec.akshayakalpa.referAndEarnPackage.ReferAndEarn
import com.ixbetec.akshayakalpa.search.SearchActivity
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.share.ShareViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionBottomSheet
import com.ixbetec.akshayakalpa.subscription.SubscriptionViewModel
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.vacation.VacationActivity
import com.kenilt.loopingviewpager.scroller.AutoScroller
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

/**
 * The Home tab. It lists the server's home layouts (GETHOMELAYOUTS) and lets each row's binder
 * fill it from that layout's details (GET_LAYOUT_DETAILS), and shows the delivery address,
 * vacation status and cart count around them.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), ProgressbarListner, NavigationListner {

    /**
     * Assigned in onCreateView. The observers registered there run only while viewLifecycleOwner
     * is active, so they always touch the binding of the current view.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Scoped to the host activity, so the other tabs and the activity see the same instances.
     */
    val homeViewModel: HomeViewModel by createViewModelLazy(HomeViewModel::class, ActivityViewModelStoreProducer(this), ActivityExtrasProducer(null, this), ActivityFactoryProducer(this))
    val productsViewModel: ProductsViewModel by createViewModelLazy(ProductsViewModel::class, ActivityViewModelStoreProducer(this), ActivityExtrasProducer(null, this), ActivityFactoryProducer(this))
    val subscriptionViewModel: SubscriptionViewModel by createViewModelLazy(SubscriptionViewModel::class, ActivityViewModelStoreProducer(this), ActivityExtrasProducer(null, this), ActivityFactoryProducer(this))
    val productDetailsViewModel: ProductDetailsViewModel by createViewModelLazy(ProductDetailsViewModel::class, ActivityViewModelStoreProducer(this), ActivityExtrasProducer(null, this), ActivityFactoryProducer(this))
    val addToCartViewModel: AddToCartViewModel by createViewModelLazy(AddToCartViewModel::class, ActivityViewModelStoreProducer(this), ActivityExtrasProducer(null, this), ActivityFactoryProducer(this))
    /**
     * Read through homeFragment.shareViewModel by CategoryPagerAdapter, which has no constructor
     * parameter for it.
     */
    val shareViewModel: ShareViewModel by createViewModelLazy(ShareViewModel::class, ActivityViewModelStoreProducer(this), ActivityExtrasProducer(null, this), ActivityFactoryProducer(this))

    /**
     * The address list belongs to this tab only, so its view model is scoped to this fragment.
     */
    private val addressOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ViewModelFragmentProducer(this)))
    /**
     * addressOwner is passed to all three producers, so the store, extras and factory resolve
     * against one owner. That owner is computed once, on first use of the property, and
     * LazyThreadSafetyMode.NONE leaves that first use unsynchronized.
     */
    val addressViewModel: AddressViewModel by createViewModelLazy(AddressViewModel::class, ViewModelStoreProducer(addressOwner), ViewModelExtrasProducer(null, addressOwner), HomeFragmentDefaultFactoryProducer(this, addressOwner))

    /**
     * The delivery address shown in the header; 0 until the address list arrives.
     */
    var addressIdSelected: Int = 0

    /**
     * First visible item of each horizontal product row, and the chosen tab of each category
     * row, keyed by layout id. They outlive the adapters, so a reloaded home keeps both.
     */
    val scrollPositions = HashMap<Int, Int>()
    val tabPositions = HashMap<Int, Int>()

    /**
     * Only registers observers and listeners; no request is sent here. The first load comes from
     * onResume through refresh, and a view recreated from the back stack gets new observers bound
     * to its own lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // The unchecked cast takes the observed value as List<LayoutsInfo>. toMutableList copies
        // it, so changes the callback makes to its list do not reach the LiveData's value.
        homeViewModel.layoutsListResult().observe(viewLifecycleOwner, HomeFragmentLiveDataObserver { layouts ->
            @Suppress("UNCHECKED_CAST")
            HomeLayoutsListCallback(this, childFragmentManager, this)((layouts as List<LayoutsInfo>).toMutableList())
        })
        // One flag drives both the centre progress bar and the pull-to-refresh spinner. Only a
        // false value stops the swipe spinner, so a pull keeps spinning until the layouts load
        // finishes.
        homeViewModel.isHomeLayoutsLoadingResult().observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isVisible = loading
            if (!loading) binding.swipeRefreshLayout.isRefreshing = false
        }
        // An active vacation is shown with its dates.
        homeViewModel.vacationStatusResult().observe(viewLifecycleOwner) { vacation ->
            val onVacation = "Active".equals(vacation.status, ignoreCase = true)
            // The comparison ignores case, so "ACTIVE" and "active" both show the text. Any other
            // status, including null, hides it, but the message is still assigned.
            binding.vacationTxt.isVisible = onVacation
            binding.vacationTxt.text = vacation.message
        }
        // The stored update is cleared once shown, so a recreated view does not repeat its toast.
        homeViewModel.emptyPackCollectionUpdateResult().observe(viewLifecycleOwner) { update ->
            if (update == null) return@observe
            hideProgressbar()
            // A null message skips the toast but still clears the update and reloads the status.
            update.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            homeViewModel.emptyPackCollectionUpdateResult().value = null
            // Re-reads the collection status. The EMPTY_PACK_COLLECTION row observes that result,
            // so it redraws with the changed state.
            homeViewModel.getEmptyPackCollectionStatus()
        }
        addToCartViewModel.cartCountResult().observe(viewLifecycleOwner) { showCartCount(it) }
        // A ticket raised from a delivery's need-help sheet.
        subscriptionViewModel.ticketResult().observe(viewLifecycleOwner) {
            // Only the exact, case-sensitive status "Success" shows the toast; any other status
            // shows nothing here.
            if (it.status == "Success") Toast.makeText(context, "Ticket Created Successfully", Toast.LENGTH_SHORT).show()
        }
        addressViewModel.addressesListResult().observe(viewLifecycleOwner) { addresses ->
            val sessionAddressId = homeViewModel.sessionManager.getAddressId()
            // Preference order: the address id stored in the session, then the address whose
            // defaultAddress is "true" in any case, then the first in the list. For example, with
            // session id 7 and addresses [3 (default), 5], address 3 is chosen.
            val address = addresses.firstOrNull { it.addressId == sessionAddressId }
                ?: addresses.firstOrNull { "true".equals(it.defaultAddress, true) }
                ?: addresses.firstOrNull()
            // An empty list leaves 0, and the header falls back to the session's city name. The
            // same fallback applies when the chosen address has a null text.
            addressIdSelected = address?.addressId ?: 0
            binding.homeLocation.text = address?.address ?: homeViewModel.sessionManager.getCityName()
        }

        // A pull reloads everything refresh asks for and also tells the activity to update its
        // wallet badge.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
            walletUpdateListner()
        }
        binding.searchLayout.setOnClickListener {
            // mLastClickTime is shared with every other debounced tap in this file. A tap that
            // comes less than releaseTime after any of them is dropped: if releaseTime were 500
            // ms, a search tap 300 ms after a cart tap would do nothing.
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        binding.locationAction.setOnClickListener {
            startActivity(Intent(requireContext(), MapActivity::class.java).putExtra("from", "home"))
        }
        binding.addVacation.setOnClickListener {
            startActivity(Intent(requireContext(), VacationActivity::class.java))
        }
        // One listener serves both cart buttons, so they share one debounce and open one
        // CartActivity.
        val openCart = View.OnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@OnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            startActivity(Intent(requireContext(), CartActivity::class.java))
        }
        binding.goToCart.setOnClickListener(openCart)
        binding.goToCart1.setOnClickListener(openCart)
        return binding.root
    }

    /**
     * Every return to the tab reloads the layouts, so rows show the cart and subscription state
     * that other screens changed.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        // Set before the requests, so the loading observer shows the progress bar at once instead
        // of waiting for the view model.
        homeViewModel.isHomeLayoutsLoadingResult().value = true
        homeViewModel.getHomeLayouts()
        homeViewModel.getMyVacationStatus()
        addToCartViewModel.getMyCartCount()
        // The address answer sets addressIdSelected and the header text through the observer in
        // onCreateView.
        addressViewModel.getUserAddress()
    }

    /**
     * The floating bar and the header badge show the count; an empty cart shows the plain icon.
     */
    private fun showCartCount(cartCount: CartCount) {
        // A null count counts as 0. With 3, the floating bar shows "3 Items", the badge shows "3"
        // and the empty icon is hidden. With 0, the bar and badge are hidden and the empty icon
        // shows, though their texts are still set.
        val count = cartCount.cartCount ?: 0
        binding.cartLayout.isVisible = count > 0
        binding.totalItems.text = "$count Items"
        binding.totalItems1.isVisible = count > 0
        binding.totalItems1.text = count.toString()
        binding.emptyCartLayout.isVisible = count == 0
    }

    override fun showProgressbar() {
        // Shares the bar with the loading observer; whichever of them runs last decides whether it
        // shows.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressbar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun navigationListner(navigation: Navigation, productSkuId: Int?) {
        // requireContext throws if the fragment is no longer attached, so this needs an attached
        // fragment.
        openNavigation(requireContext(), navigation, productSkuId, homeViewModel)
    }

    /**
     * The wallet badge lives on the activity's tab bar.
     */
    override fun walletUpdateListner() {
        (activity as? NavigationListner)?.walletUpdateListner()
    }

    /**
     * Nested classes in Kotlin have no outer instance, so the adapters below reach these helpers
     * through the companion.
     */
    companion object {

        /**
         * Opens the screen a banner, card or alert points at. Codes are matched by substring in
         * this order, so PRODUCT_PROMOTION_CARD is taken before PRODUCT. For a product the second
         * value is its SKU id.
         */
        fun openNavigation(context: Context, navigation: Navigation, skuId: Int?, homeViewModel: HomeViewModel) {
            // A null code opens nothing.
            val code = navigation.navigationCode ?: return
            // Each branch tests contains, so any code holding a keyword matches its branch. For
            // example, "MY_CART" opens CartActivity.
            val intent = when {
                code.contains("EXPRESS_DELIVERY") || code.contains("BEST_SELLERS") || code.contains("PRODUCT_PROMOTION_CARD") ->
                    Intent(context, AllBestSellersActivity::class.java)
                        .putExtra("layoutId", navigation.navigationId)
                        .putExtra("layoutCode", code)
                        .putExtra("title", navigation.title)
                // "ALL_CATEGORIES" also contains "CATEGORY", so this branch must come first or it
                // would open a single category.
                code.contains("ALL_CATEGORIES") -> Intent(context, ViewAllCAtegoriesActivity::class.java)
                code.contains("CATEGORY") -> Intent(context, CategoriesActivity::class.java).putExtra("catId", navigation.navigationId)
                // A null skuId sends 0 as the SKU.
                code.contains("PRODUCT") -> Intent(context, ProductDetailsActivity::class.java)
                    .putExtra("productId", navigation.navigationId)
                    .putExtra("productSKUId", skuId ?: 0)
                code.contains("REFER_AND_EARN") -> {
                    // A non-null guest id marks a guest. A guest gets the login dialog and no
                    // screen opens.
                    if (homeViewModel.sessionManager.getGuestId() != null) {
                        goToLogin(context, homeViewModel.sessionManager, homeViewModel.userDto?.userId)
                        return
                    }
                    Intent(context, ReferAndEarn::class.java)
                }
                code.contains("EXTERNAL_AD") -> Intent(context, WebViewActivity::class.java)
                    .putExtra("url", navigation.externalLink)
                    .putExtra("title", navigation.title)
                    .putExtra("from", "Home")
                    .putExtra("id", navigation.navigationId)
                code.contains("AUTO_PAY") -> Intent(context, AutoPayActivity::class.java)
                // Matched in mixed case, unlike the other codes. It switches the host's tab
                // instead of starting an activity, and does nothing when no HomeScreenActivity is
                // found behind the context. The low-balance button in the calendar switches to the
                // same index.
                code.contains("Wallet") -> {
                    context.homeScreen()?.switchToTab(2)
                    return
                }
                code.contains("ADD_VACATION") -> Intent(context, VacationActivity::class.java)
                code.contains("DISCOVERY_CARD") -> Intent(context, AKAutoPlayVideosActivity::class.java)
                code.contains("CART") -> Intent(context, CartActivity::class.java)
                else -> return
            }
            context.startActivity(intent)
        }

        /**
         * Guests are asked to log in. The user id is read before the session is cleared, so
         * LoginActivity still gets it.
         */
        fun goToLogin(context: Context, sessionManager: SessionManager, userId: String?) {
            // Inflated with a null parent, because the dialog provides the window; layout params
            // on the root are therefore not applied.
            val dialogView = LayoutInflater.from(context).inflate(R.layout.go_to_login_dialog, null)
            val dialog = AlertDialog.Builder(context).setView(dialogView).create()
            dialogView.findViewById<TextView>(R.id.alertTitle).text = "Login"
            dialogView.findViewById<TextView>(R.id.alertMessage).text = "Please login to continue"
            val cancel = dialogView.findViewById<TextView>(R.id.btnNegative)
            val login = dialogView.findViewById<TextView>(R.id.btnPositive)
            cancel.text = "Cancel"
            login.text = "Login"
            // The transparent window background lets the dialog layout's own shape show instead of
            // the default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            cancel.setOnClickListener { dialog.dismiss() }
            login.setOnClickListener {
                dialog.dismiss()
                context.startActivity(Intent(context, LoginActivity::class.java).putExtra("userId", userId))
                sessionManager.RemoveSessionData()
            }
        }

        /**
         * The fragment's context wraps the activity, so the wrappers are unwound to find it.
         */
        private fun Context.homeScreen(): HomeScreenActivity? = when (this) {
            is HomeScreenActivity -> this
            is ContextWrapper -> baseContext.homeScreen()
            else -> null
        }

        /**
         * Returns fallback for null and for any string Color.parseColor rejects. For example,
         * "#FF0000" gives red, while "#12" throws IllegalArgumentException and gives fallback.
         */
        private fun parseColor(color: String?, fallback: Int): Int =
            try { if (color != null) Color.parseColor(color) else fallback } catch (e: IllegalArgumentException) { fallback }
    }

    /**
     * One home layout. Every view a binder may show is looked up once; the names are the ones the
     * binders use.
     */
    class HomeLayoutsHolder(val binding: HomeLayoutsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val description = binding.description
        val view_all_categories_layout = binding.viewAllCategoriesLayout
        val view_all_categories = binding.viewAllCategories
        val all_products_icon = binding.allProductsIcon
        val login_card = binding.LoginCard
        val scroll_banner_layout = binding.scrollBannerLayout
        val scroll_viewPager = binding.scrollViewPager
        val indicator = binding.indicator
        val deliveryLayout = binding.deliveryLayout
        val item_recycler = binding.layoutItemRecyclerview
        val delivery_labels_recycler_view = binding.deliveryLabelsRecyclerView
        val delivery_items_layout = binding.deliveryItemsLayout
        val delivery_items_recycler_view = binding.deliveryItemsRecyclerView
        val no_delivery_itemView = binding.noDeliveryItemView
        val no_delivery_txt = binding.noDeliveryTxt
        val add_or_vacation = binding.addOrVacation
        val add_or_vacation_txt = binding.addOrVacationTxt
        val status_img_layout = binding.statusImgLayout
        val status_image = binding.statusImage
        val alert_button = binding.alertButton
        val arrow = binding.arrow
        val category_border_view = binding.categoryBorderView
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        val best_seller_rclr = binding.bestSellerRclr
        val progress_indicator = binding.pageIndicator
        val discovery_ads_card = binding.discoveryAdsCard
        val discovery_ads_img = binding.discoveryAdsImg
        val discovery_ads_txt = binding.discoveryAdsTxt
        val refer_and_earn_image = binding.referAndEarnImage
        val membership_image = binding.membershipImage
        val empty_pack_collection_layout = binding.emptyPackCollectionItemsLayout
        val empty_pack_collection_txt = binding.emptyPackCollectionTxt
        val empty_pack_collection_switch_compact = binding.emptyPackCollectionSwitchButton

        /**
         * The single LiveData and observer this holder has registered, kept so they can be removed
         * on rebind or recycle; null when nothing is registered.
         */
        private var observed: Pair<LiveData<*>, Observer<*>>? = null

        /**
         * A recycled holder first drops the observer of the row it showed before, so an old
         * layout's late answer cannot draw into it.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> observe(data: LiveData<T>, observer: Observer<in T>, owner: LifecycleOwner) {
            observed?.let { (oldData, oldObserver) -> (oldData as LiveData<Any?>).removeObserver(oldObserver as Observer<Any?>) }
            observed = data to observer
            // The observer is also tied to the owner's lifecycle, so LiveData removes it when that
            // owner is destroyed.
            data.observe(owner, observer)
        }

        /**
         * A recycled or discarded holder stops what its row started: the details observer, the
         * category pages' products observer and the banner scroller.
         */
        @Suppress("UNCHECKED_CAST")
        fun release() {
            observed?.let { (oldData, oldObserver) -> (oldData as LiveData<Any?>).removeObserver(oldObserver as Observer<Any?>) }
            observed = null
            // Removing the adapter detaches the CategoryPagerAdapter, and its
            // onDetachedFromRecyclerView then drops its products observer.
            viewPager.adapter = null
            (scroll_viewPager.tag as? AutoScroller)?.setEnable(false)
        }

        /**
         * Binders only show what their layout needs, so everything starts hidden.
         */
        fun reset(layout: LayoutsInfo) {
            // Runs release first, so the previous row's observer and scroller stop before the new
            // binder can draw.
            release()
            title.text = layout.layoutTitle
            description.text = layout.description
            listOf(title, description, view_all_categories_layout, login_card, scroll_banner_layout, item_recycler,
                delivery_labels_recycler_view, delivery_items_layout, no_delivery_itemView, status_img_layout,
                alert_button, arrow, tabLayout, viewPager, best_seller_rclr, progress_indicator, discovery_ads_card,
                refer_and_earn_image, membership_image, empty_pack_collection_layout
            ).forEach { it.visibility = View.GONE }
            // The only view this method makes visible; every other view starts hidden.
            category_border_view.visibility = View.VISIBLE
            // Clears any background the previous row left on the delivery area.
            deliveryLayout.background = null
            // Restores the text and icon, so a recycled holder does not keep another row's values.
            view_all_categories.text = "View All"
            all_products_icon.setImageResource(R.drawable.all_products_arrow)
            // Removes scroll listeners that earlier binds added to the row's product list, so
            // scrolling does not update an old row's state.
            best_seller_rclr.clearOnScrollListeners()
        }
    }

    /**
     * The home rows. Each layout code has its binder; the binder runs on every answer for that
     * layout's details. Details are asked for once per layout and adapter, and each new layouts
     * list makes a new adapter.
     */
    class HomeLayoutsAdapter(
        val layouts: MutableList<LayoutsInfo>,
        val homeViewModel: HomeViewModel,
        val productsViewModel: ProductsViewModel,
        val context: Context,
        val lifecycleOwner: LifecycleOwner,
        val lifecycle: Lifecycle,
        val fragmentManager: FragmentManager,
        val homeFragment: HomeFragment,
        val subscriptionViewModel: SubscriptionViewModel,
        val productDetailsViewModel: ProductDetailsViewModel,
        val addressViewModel: AddressViewModel,
        val addToCartViewModel: AddToCartViewModel,
        val shareViewModel: ShareViewModel,
        val addressIdSelected: Int,
        val progressbarListner: ProgressbarListner,
        val requiredActivity: FragmentActivity,
        val navigationListner: NavigationListner
    ) : RecyclerView.Adapter<HomeLayoutsHolder>() {

        /**
         * Layout ids whose details this adapter has already requested. add returns false for a
         * repeat, so a row that scrolls back into view reuses the LiveData's value instead of
         * asking again. A null layoutId counts as 0, so every such layout shares one request.
         */
        private val requested = HashSet<Int>()

        /**
         * A holder leaving the screen stops its observer and banner scroller right away, not only
         * when it is rebound.
         */
        override fun onViewRecycled(holder: HomeLayoutsHolder) = holder.release()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLayoutsHolder =
            HomeLayoutsHolder(HomeLayoutsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = layouts.size

        /**
         * Flow of a bind: hide everything, pick the binder for the layout code, observe the right
         * details LiveData through the holder, then request details if this adapter has not
         * already done so for this layout.
         */
        override fun onBindViewHolder(holder: HomeLayoutsHolder, position: Int) {
            val layout = layouts[position]
            val layoutId = layout.layoutId ?: 0
            holder.reset(layout)
            // Each binder is a function taking the layout details. An unknown code returns here,
            // which leaves the row fully hidden after reset.
            val binder: (LayoutDetails) -> Unit = when (layout.layoutCode) {
                "BANNERS" -> BannersLayoutBinder(layout, holder, this)
                "CATEGORIES" -> CategoriesLayoutBinder(layout, holder, this)
                "CATEGORY" -> CategoryLayoutCallback(layout, holder, this)
                "BEST_SELLERS" -> ProgressBestSellersBinder(layout, holder, this)
                "EXPRESS_DELIVERY" -> BestSellersBinder(layout, holder, this)
                "TOP_PRODUCTS", "PRODUCT_PROMOTION_CARD" -> TopProductsLayoutBinder(layout, holder, this)
                "ORDER_AGAIN" -> BestSellersLayoutBinder(layout, holder, this)
                "ALERTS" -> AlertLayoutCallback(layout, holder, this)
                "PROMOTION_CARD" -> PromotionCardBinder(layout, holder, this)
                "DISCOVERY_CARD" -> DiscoveryAdsBinder(layout, holder, this)
                "REFER_AND_EARN" -> ReferAndEarnBannerBinder(layout, holder, this)
                "MEMBERSHIP" -> MembershipLayoutCallback(layout, holder, this)
                "DELIVERY_CALENDAR" -> {
                    // Guests have no deliveries; their card asks them to log in instead.
                    if (homeViewModel.sessionManager.getGuestId() != null) {
                        // Only the title, when the layout has one, and the login card show. No
                        // details observer is set and no request is made.
                        holder.title.isVisible = layout.layoutTitle != null
                        holder.login_card.visibility = View.VISIBLE
                        holder.login_card.setOnClickListener { goToLogin(context, homeViewModel.sessionManager, homeViewModel.userDto?.userId) }
                        return
                    }
                    DeliveryCalendarBinder(holder, this, layout)
                }
                "EMPTY_PACK_COLLECTION" -> {
                    // This row observes the collection status rather than layout details, asks for
                    // it once per adapter, and returns before the details request below.
                    holder.observe(homeViewModel.emptyPackCollectionStatusResult(),
                        FunctionObserver(EmptyPackCollectionStatusHandler(holder, layout, this)), lifecycleOwner)
                    if (requested.add(layoutId)) homeViewModel.getEmptyPackCollectionStatus()
                    return
                }
                else -> return
            }
            // MEMBERSHIP and REFER_AND_EARN observe their own view-model results. All other codes
            // use getAllProducts, which is keyed by layoutId.
            val details = when (layout.layoutCode) {
                "MEMBERSHIP" -> homeViewModel.membershipResult()
                "REFER_AND_EARN" -> homeViewModel.referAndEarnResult()
                else -> homeViewModel.getAllProducts(layoutId)
            }
            // If the LiveData already holds a value, observe delivers it at once, so a rebound row
            // draws from cached details without a new request.
            holder.observe(details, FunctionObserver(binder), lifecycleOwner)
            // Membership and refer-and-earn rows also request through getLayoutDetails, with their
            // layout code telling them apart.
            if (requested.add(layoutId)) homeViewModel.getLayoutDetails(layout.layoutId, layout.layoutCode)
        }

        /**
         * True for today and later days, whose deliveries can still be acted on.
         */
        fun dateCompare(date: String): Boolean = com.ixbetec.akshayakalpa.utils.dateCompare(date)
    }

    /**
     * Product cards of home rows, category pages, search results and see-all lists. Home rows
     * (screen "Home_Screen") use the compact best-seller card, the grids the full card; both hold
     * the same views. The list is used as given, so a caller that grows it only needs to notify.
     */
    class NewProductItemAdapter(
        private val productsList: List<ProductDetailsResponse>,
        val context: Context,
        val layoutCode: String,
        val productDetailsViewModel: ProductDetailsViewModel,
        val lifecycleOwner: LifecycleOwner,
        val fragmentManager: FragmentManager,
        val addToCartViewModel: AddToCartViewModel,
        val homeViewModel: HomeViewModel,
        val subscriptionViewModel: SubscriptionViewModel,
        val shareViewModel: ShareViewModel,
        val progressbarListner: ProgressbarListner? = null,
        val addressIdSelected: Int = 0,
        val layoutId: Int = 0,
        val screenName: String = "Home_Screen",
        val searchKey: String = ""
    ) : RecyclerView.Adapter<NewProductItemAdapter.NewProductItemAdapterHolder>() {

        /**
         * "#.##" keeps at most two decimals and drops trailing zeros: 45.0 shows "45", 45.5 shows
         * "45.5" and 45.678 shows "45.68".
         */
        private val decimalFormat = DecimalFormat("#.##")

        class NewProductItemAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // These views have non-null types, so both card layouts must contain them; a missing
            // one throws NullPointerException when the holder is built.
            val productImage: ImageView = itemView.findViewById(R.id.test_image)
            val productName: TextView = itemView.findViewById(R.id.product_name)
            val productUnitLabel: TextView = itemView.findViewById(R.id.productUnitLabel)
            val productPrice: TextView = itemView.findViewById(R.id.product_price)
            val mrpPrice: TextView = itemView.findViewById(R.id.mrpPrice)
            val soldImage: ImageView = itemView.findViewById(R.id.sold_image)
            val storeLayout: LinearLayout = itemView.findViewById(R.id.storeLayout)
            val buyOnce: LinearLayout = itemView.findViewById(R.id.buy_once)
            val buyOnceText: TextView = itemView.findViewById(R.id.buy_once_text)
            val subscriptionLayout: LinearLayout = itemView.findViewById(R.id.subscription_layout)
            val subscribe: LinearLayout = itemView.findViewById(R.id.subscribe)
            val subscribedLayout: LinearLayout = itemView.findViewById(R.id.subscribed_layout)
            val toSubscribed: TextView = itemView.findViewById(R.id.to_subscribed)
            val cartLayout: LinearLayout = itemView.findViewById(R.id.cart_layout)
            val whiteCart: ImageView = itemView.findViewById(R.id.white_cart)
            val blueCart: ImageView = itemView.findViewById(R.id.blue_cart)
            val moreOptions: TextView = itemView.findViewById(R.id.more_options)
            // Only the full card has these.
            val offerLabel: TextView? = itemView.findViewById(R.id.offerLabel)
            val addedFrequencyType: TextView? = itemView.findViewById(R.id.added_frequency_type)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewProductItemAdapterHolder {
            // Only the exact screen name "Home_Screen" picks the compact card, and it is the
            // default when no screen name is passed.
            val layout = if (screenName == "Home_Screen") R.layout.best_sellers_item else R.layout.ak_new_product_item
            return NewProductItemAdapterHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        }

        override fun getItemCount(): Int = productsList.size

        override fun onBindViewHolder(holder: NewProductItemAdapterHolder, position: Int) {
            val product = productsList[position]
            // Every action uses the first variant's SKU; a product without variants uses 0.
            val skuId = product.productVariants.firstOrNull()?.productSkuId ?: 0
            // A null stock-out status counts as in stock.
            val stockOut = product.stockOutStatus == true

            holder.productName.text = product.productName
            holder.productUnitLabel.text = product.productUnitLabel
            // The thumbnail is used first, otherwise the first gallery image. no_image shows while
            // loading and when the load fails.
            Glide.with(context).load(product.thumbnailImage ?: product.productImages.firstOrNull())
                .placeholder(R.drawable.no_image).error(R.drawable.no_image).into(holder.productImage)

            // MRP shows, struck through, only above the selling price.
            val price = product.productPrice ?: 0.0
            val mrp = product.mrpPrice ?: 0.0
            // A null price or MRP counts as 0. For example, price 40 and MRP 45.5 show "₹40" next
            // to a struck "₹45.5". With a null MRP, 0 is not above 40, so the MRP is hidden.
            holder.productPrice.text = "₹" + decimalFormat.format(price)
            holder.mrpPrice.text = "₹" + decimalFormat.format(mrp)
            // OR keeps the view's other paint flags, and setting the flag again on rebind changes
            // nothing.
            holder.mrpPrice.paintFlags = holder.mrpPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.mrpPrice.isVisible = mrp > price
            holder.offerLabel?.isVisible = product.offerLabel != null
            holder.offerLabel?.text = product.offerLabel

            holder.soldImage.isVisible = stockOut
            // Buy once needs the product in stock and buyOnceStatus true. The subscription block
            // needs it in stock and either subscribable or already subscribed.
            holder.buyOnce.isVisible = !stockOut && product.buyOnceStatus == true
            holder.buyOnceText.text = if (layoutCode == "EXPRESS_DELIVERY") "Buy Now" else "Buy Once"
            holder.subscriptionLayout.isVisible = !stockOut && (product.subscriptionStatus == true || product.subscribedStatus == true)
            // Inside the subscription block, a subscribed product shows the "Subscribed" state
            // instead of the subscribe button.
            holder.subscribe.isVisible = product.subscribedStatus != true
            holder.subscribedLayout.isVisible = product.subscribedStatus == true
            holder.toSubscribed.text = "Subscribed"

            // Blue marks a one-time item in the cart, white a subscription in the cart.
            val inBuyOnceCart = product.buyOnceCart == true
            val inSubscriptionCart = product.subscriptionCart == true
            holder.cartLayout.isVisible = inBuyOnceCart || inSubscriptionCart
            holder.blueCart.isVisible = inBuyOnceCart
            // When both cart flags are true, only the blue icon shows.
            holder.whiteCart.isVisible = inSubscriptionCart && !inBuyOnceCart
            // The label follows the same priority, so a product in both carts reads "Buy Once".
            holder.addedFrequencyType?.text = if (inBuyOnceCart) "Buy Once" else "Subscription"

            // For example, 3 variants show "3 options"; a single variant hides the link, and its
            // text is still set.
            holder.moreOptions.isVisible = product.productVariants.size > 1
            holder.moreOptions.text = "${product.productVariants.size} options"

            holder.storeLayout.setOnClickListener { openDetails(product, skuId) }
            holder.moreOptions.setOnClickListener { openDetails(product, skuId) }
            // Opens the cart itself, not the product, whichever cart holds the item.
            holder.cartLayout.setOnClickListener { context.startActivity(Intent(context, CartActivity::class.java)) }

            // Express items are bought in their own sheet; other one-time orders are placed from
            // the product's page.
            holder.buyOnce.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                // Logged before routing, so express and normal one-time taps are both tracked.
                track(product, "OneTime")
                if (layoutCode == "EXPRESS_DELIVERY") {
                    // A sheet with this tag is already showing, so the tap does nothing rather
                    // than stacking a second sheet.
                    if (fragmentManager.findFragmentByTag("ExpressProductBottomSheet") != null) return@setOnClickListener
                    val sheet = ExpressProductBottomSheet.newInstance(product.productId ?: 0, skuId, layoutCode)
                    sheet.onDismissCallback = LayoutDetailsRefreshAction(this)
                    sheet.show(fragmentManager, "ExpressProductBottomSheet")
                } else {
                    openDetails(product, skuId)
                }
            }
            holder.subscribe.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                // Unlike buy once, tracking happens only after this check, so a tap that finds a
                // sheet already open is not logged.
                if (fragmentManager.findFragmentByTag("SubscriptionBottomSheet") != null) return@setOnClickListener
                track(product, "Subscription")
                val sheet = SubscriptionBottomSheet.newInstance(product.productId ?: 0, skuId, screenName)
                val refresh = ProductRowRefreshAction(this, holder)
                sheet.setOnSubscriptionComplete { refresh() }
                sheet.show(fragmentManager, "SubscriptionBottomSheet")
            }
        }

        private fun openDetails(product: ProductDetailsResponse, skuId: Int) {
            context.startActivity(
                Intent(context, ProductDetailsActivity::class.java)
                    .putExtra("productId", product.productId)
                    .putExtra("productSKUId", skuId)
            )
        }

        /**
         * A null product id or price becomes the text "null" through toString, while a null name
         * becomes an empty value. Search_Key is added only when a search key was given, so home
         * rows leave it out.
         */
        private fun track(product: ProductDetailsResponse, orderType: String) {
            val map = HashMap<String, String>()
            map["Product_ID"] = product.productId.toString()
            map["Product_Name"] = product.productName ?: ""
            map["Price"] = product.productPrice.toString()
            map["Order_Type"] = orderType
            map["Layout_Code"] = layoutCode
            map["Screen_Name"] = screenName
            if (searchKey.isNotEmpty()) map["Search_Key"] = searchKey
            saveMoengage(context, map, "Choose_Order_Type_Event")
        }
    }

    /**
     * Banner pages; a tap opens what the banner points at, with its SKU for a product.
     */
    class AutoScrollPagerAdapter(
        val context: Context,
        val bannersList: List<BannersModel>,
        val navigationListner: NavigationListner
    ) : PagerAdapter() {
        override fun getCount(): Int = bannersList.size

        /**
         * Each page is identified by the root view that instantiateItem returns, so comparing
         * references is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = HomeScrollImageItemBinding.inflate(LayoutInflater.from(context), container, false)
            val banner = bannersList[position]
            // The file type is compared without case. A video banner puts its thumbnail on the
            // player image and shows the video layout instead of the plain image.
            val isVideo = "video".equals(banner.fileType, ignoreCase = true)
            page.videoLayout.isVisible = isVideo
            page.mainItemImage.isVisible = !isVideo
            Glide.with(context).load(banner.thumbnailImage).placeholder(R.drawable.no_image)
                .into(if (isVideo) page.playerImage else page.mainItemImage)
            // The visit-store label shows only when the banner has a navigation code, and its text
            // is the banner title.
            page.visitStore.isVisible = banner.navigationCode != null
            page.visitStore.text = banner.title
            // The tap goes through the navigation listener, which for the fragment calls
            // openNavigation, passing the banner's SKU for product targets.
            page.root.setOnClickListener {
                navigationListner.navigationListner(
                    Navigation(banner.title, banner.navigationCode, banner.navigationId, banner.externalLink),
                    banner.productSkuId
                )
            }
            // PagerAdapter needs the page added to the container here; destroyItem removes the
            // same view later.
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Category tiles; a tap opens that category's products.
     */
    class CategoriesAdapter(
        val categoriesList: List<CategoriesModel>,
        val context: Context
    ) : RecyclerView.Adapter<CategoriesAdapter.CategoriesHolder>() {

        class CategoriesHolder(val binding: CategoriesItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder =
            CategoriesHolder(CategoriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = categoriesList.size

        override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
            val category = categoriesList[position]
            holder.binding.categoryName.text = category.categoryName
            Glide.with(context).load(category.categoryImage).placeholder(R.drawable.no_image)
                .error(R.drawable.no_image).into(holder.binding.categoryImage)
            // Uses the same shared debounce as the other screen-opening taps in this file.
            holder.binding.categoryItemLayout.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                context.startActivity(Intent(context, CategoriesActivity::class.java).putExtra("catId", category.categoryId))
            }
        }
    }

    /**
     * One page of products per category tab. The products view model has a single list, so this
     * adapter only takes an answer it asked for, and keeps each page's list.
     */
    class CategoryPagerAdapter(
        val homeFragment: HomeFragment,
        val categoriesList: List<CategoriesModel>,
        val isSeeAllEnabled: Boolean,
        val context: Context,
        val holder: HomeLayoutsHolder,
        val productsViewModel: ProductsViewModel,
        val productDetailsViewModel: ProductDetailsViewModel,
        val lifecycleOwner: LifecycleOwner,
        val fragmentManager: FragmentManager,
        val addToCartViewModel: AddToCartViewModel,
        val homeViewModel: HomeViewModel,
        val subscriptionViewModel: SubscriptionViewModel
    ) : RecyclerView.Adapter<CategoryPagerAdapter.CategoryPageHolder>() {

        class CategoryPageHolder(val binding: FragmentProductsHorizontalBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Each page's products, kept for the adapter's lifetime, so returning to a tab shows its
         * list without a new request.
         */
        private val pageProducts = HashMap<Int, List<ProductDetailsResponse>>()
        /**
         * The holder currently showing each position, so a late answer is drawn into the right
         * view.
         */
        private val pageHolders = HashMap<Int, CategoryPageHolder>()
        /**
         * Positions waiting for an answer, in request order. Answers are matched first in, first
         * out: if pages 0 and 1 are requested, the first list delivered goes to page 0 and the
         * next to page 1.
         */
        private val pendingPages = ArrayDeque<Int>()

        /**
         * An answer with no page pending is ignored. One case is the value the LiveData already
         * holds when observing starts in onAttachedToRecyclerView.
         */
        private val productsObserver = Observer<List<ProductDetailsResponse>> { products ->
            val page = pendingPages.removeFirstOrNull() ?: return@Observer
            pageProducts[page] = products
            /**
             * Draws only if a holder is still bound to that page; otherwise the list waits in
             * pageProducts for the next bind.
             */
            pageHolders[page]?.let { showProducts(it, page) }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            // One observer serves every page and lasts as long as the adapter is attached.
            productsViewModel.productsListResult().observe(lifecycleOwner, productsObserver)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            productsViewModel.productsListResult().removeObserver(productsObserver)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPageHolder =
            CategoryPageHolder(FragmentProductsHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = categoriesList.size

        override fun onBindViewHolder(pageHolder: CategoryPageHolder, position: Int) {
            val category = categoriesList[position]
            // Unmaps the holder from the page it showed before, so one holder is never mapped to
            // two pages.
            pageHolders.entries.removeAll { it.value === pageHolder }
            pageHolders[position] = pageHolder
            pageHolder.binding.viewAllCategoriesLayout.isVisible = isSeeAllEnabled
            pageHolder.binding.viewAllCategoriesLayout.setOnClickListener {
                context.startActivity(Intent(context, CategoriesActivity::class.java).putExtra("catId", category.categoryId))
            }
            // A cached page draws at once. Otherwise the page shows its spinner with an empty list
            // and asks for its products.
            if (pageProducts.containsKey(position)) {
                showProducts(pageHolder, position)
            } else {
                pageHolder.binding.catProgressBar.visibility = View.VISIBLE
                pageHolder.binding.recyclerView.adapter = null
                pageHolder.binding.noProductsFoundTxt.visibility = View.GONE
                // Queued before the request is sent, so the answer finds its page. A page rebound
                // while it is still waiting is queued and requested again.
                pendingPages.addLast(position)
                productsViewModel.getCategoryProducts(category, "home")
            }
        }

        private fun showProducts(pageHolder: CategoryPageHolder, position: Int) {
            val products = pageProducts[position].orEmpty()
            val page = pageHolder.binding
            page.catProgressBar.visibility = View.GONE
            page.noProductsFoundTxt.isVisible = products.isEmpty()
            page.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Category pages pass the "CATEGORY" code and leave the remaining arguments at their
            // defaults. That makes the screen "Home_Screen", so the cards use the compact layout.
            page.recyclerView.adapter = NewProductItemAdapter(
                products, context, "CATEGORY", productDetailsViewModel, lifecycleOwner, fragmentManager,
                addToCartViewModel, homeViewModel, subscriptionViewModel, homeFragment.shareViewModel
            )
            // The indicator shows only for more than two products: 3 shows it, 2 hides it.
            page.pageIndicator.isVisible = products.size > 2
            // Cleared first, so rebinding a page does not stack scroll listeners.
            page.recyclerView.clearOnScrollListeners()
            page.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Offset, extent and range give the indicator where the visible window sits
                    // within the whole row.
                    page.pageIndicator.updateScroll(
                        recyclerView.computeHorizontalScrollOffset(),
                        recyclerView.computeHorizontalScrollExtent(),
                        recyclerView.computeHorizontalScrollRange()
                    )
                }
            })
        }
    }

    /**
     * Alerts in one horizontal row; the button opens what the alert points at.
     */
    class AlertAdapter(
        val alertsList: List<AlertModel>,
        val homeViewModel: HomeViewModel,
        val context: Context,
        val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.Adapter<AlertAdapter.AlertHolder>() {

        class AlertHolder(val binding: AlertItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertHolder =
            AlertHolder(AlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = alertsList.size

        override fun onBindViewHolder(holder: AlertHolder, position: Int) {
            val alert = alertsList[position]
            // The alert message is the main text; an alert without one shows its title there too.
            holder.binding.tvAlertTitle.text = alert.alertMessage ?: alert.title
            holder.binding.alertButton.text = alert.title
            // The button shows only when the alert has somewhere to go.
            holder.binding.alertButton.isVisible = alert.navigationCode != null
            holder.binding.alertButton.setOnClickListener {
                // Alerts carry no SKU, so 0 is passed. A PRODUCT alert therefore opens details
                // with SKU 0.
                openNavigation(context, Navigation(alert.title, alert.navigationCode), 0, homeViewModel)
            }
        }
    }

    /**
     * Days of the delivery calendar with a month header before each month. The chosen day's
     * deliveries show below the calendar, in the row's holder.
     */
    class DeliveriesAdapter(
        val deliveriesList: List<Deliveries>,
        val homeViewModel: HomeViewModel,
        val holder: HomeLayoutsHolder,
        val context: Context,
        var selectedPosition: Int,
        val layoutManager: LinearLayoutManager,
        val lifecycleOwner: LifecycleOwner,
        val subscriptionViewModel: SubscriptionViewModel
    ) : RecyclerView.Adapter<DeliveriesAdapter.DeliveriesHolder>() {

        class DeliveriesHolder(val binding: DeliveriesItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Runs before any row binds, so the chosen day's deliveries show as soon as the adapter is
         * built. For example, position 0 on a list that starts with a month header becomes 1. An
         * out-of-range position shows nothing.
         */
        init {
            // A month header cannot be chosen; the day after it is.
            if (deliveriesList.getOrNull(selectedPosition)?.headerStatus == true) selectedPosition++
            showDay(deliveriesList.getOrNull(selectedPosition))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveriesHolder =
            DeliveriesHolder(DeliveriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = deliveriesList.size

        override fun onBindViewHolder(dayHolder: DeliveriesHolder, position: Int) {
            val day = deliveriesList[position]
            val item = dayHolder.binding
            val isHeader = day.headerStatus == true
            item.monthTxt.isVisible = isHeader
            item.monthTxt.text = day.month
            item.dateLayout.isVisible = !isHeader
            if (isHeader) return
            // The day number is used first. Otherwise the text is the third dash-separated part of
            // deliveryDate, so "A-B-C" gives "C"; a date with fewer parts leaves the text empty.
            item.date.text = day.deliveryDayNumber?.toString() ?: day.deliveryDate?.split("-")?.getOrNull(2)
            item.dayName.text = day.deliveryDay
            // A missing or unparsable status colour leaves the indicator transparent.
            item.deliveryIndicator.setCardBackgroundColor(parseColor(day.deliveryStatusColor, Color.TRANSPARENT))
            val selected = position == selectedPosition
            // Selected days get the filled background with white text, the others the plain one
            // with black text.
            item.dateLayout.setBackgroundResource(if (selected) R.drawable.sub_cat_select else R.drawable.sub_cat_unselect)
            val textColor = context.getColor(if (selected) R.color.white else R.color.black)
            item.date.setTextColor(textColor)
            item.dayName.setTextColor(textColor)
            // Header rows hide dateLayout, so a header can never be chosen by tap. The position is
            // read at tap time, and both the old and new rows are redrawn, so only one day looks
            // selected.
            item.dateLayout.setOnClickListener {
                val previous = selectedPosition
                selectedPosition = dayHolder.bindingAdapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                showDay(deliveriesList.getOrNull(selectedPosition))
            }
        }

        /**
         * A low-balance day offers a recharge, a day without deliveries offers to add products
         * (or manage the vacation it falls in), and the arrow opens the day in the Orders tab.
         */
        private fun showDay(day: Deliveries?) {
            // Null or header days leave the area below the calendar unchanged.
            if (day == null || day.headerStatus == true) return
            val products = day.deliveryProducts
            // The status is compared without case, so "vacation" counts too.
            val onVacation = "VACATION".equals(day.deliveryStatus, ignoreCase = true)
            // Either the item list or the no-delivery view shows. A new items adapter is built for
            // every chosen day.
            holder.delivery_items_layout.isVisible = products.isNotEmpty()
            holder.delivery_items_recycler_view.layoutManager = LinearLayoutManager(context)
            holder.delivery_items_recycler_view.adapter = DeliveryItemsAdapter(products, context, subscriptionViewModel, lifecycleOwner, day)
            holder.no_delivery_itemView.isVisible = products.isEmpty()
            holder.no_delivery_txt.text = day.noDeliveryText
            holder.status_img_layout.isVisible = onVacation
            // Both the add/vacation action and the low-balance button need dateStatus true. A low
            // balance on a day where it is false shows no recharge.
            holder.add_or_vacation.isVisible = day.dateStatus
            holder.add_or_vacation_txt.text = if (onVacation) "Manage Vacation" else "Add Products"
            holder.add_or_vacation.setOnClickListener {
                // On vacation, the action manages the vacation; otherwise it opens the full
                // category list for adding products.
                val target = if (onVacation) VacationActivity::class.java else ViewAllCAtegoriesActivity::class.java
                context.startActivity(Intent(context, target))
            }
            holder.alert_button.isVisible = day.lowBalance && day.dateStatus
            // Switches to the same tab index that the "Wallet" navigation code uses.
            holder.alert_button.setOnClickListener { context.homeScreen()?.switchToTab(2) }
            holder.arrow.visibility = View.VISIBLE
            holder.arrow.setOnClickListener {
                // Saved before the switch, so the date is already in the session when tab 3
                // appears.
                day.deliveryDate?.let { homeViewModel.sessionManager.saveHomeDate(it) }
                context.homeScreen()?.switchToTab(3)
            }
        }
    }

    /**
     * Products of one delivery day. Need-help raises a ticket with a reason from the server's
     * list; modify opens the day in the Orders tab.
     */
    class DeliveryItemsAdapter(
        val productsList: List<DeliveryProducts>,
        val context: Context,
        val subscriptionViewModel: SubscriptionViewModel,
        val lifecycleOwner: LifecycleOwner,
        val deliveries: Deliveries
    ) : RecyclerView.Adapter<DeliveryItemsAdapter.DeliveryItemsHolder>() {

        class DeliveryItemsHolder(val binding: DeliveryItemsItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryItemsHolder =
            DeliveryItemsHolder(DeliveryItemsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = productsList.size

        override fun onBindViewHolder(holder: DeliveryItemsHolder, position: Int) {
            val product = productsList[position]
            val item = holder.binding
            item.productName.text = product.productName
            item.portionSize.text = product.qtyLabel
            // A null quantity shows "x 0", and a null price shows the rupee sign alone.
            item.qty.text = "x ${product.noOfQty ?: 0}"
            item.price.text = "₹ ${product.price ?: ""}"
            // The status label is used first, otherwise the raw order status. A bad or missing
            // colour falls back to black.
            item.deliveryInfo.text = product.statusLabel ?: product.orderStatus
            item.deliveryInfo.setTextColor(parseColor(product.orderStatusColor, Color.BLACK))
            Glide.with(context).load(product.thumbnailImage).placeholder(R.drawable.no_image).into(item.productImage)
            // Need help, ticket and modify each show only when the server sends a label for them.
            item.NeedHelp.isVisible = product.needHelpLabel != null
            item.NeedHelp.text = product.needHelpLabel
            item.NeedHelp.setOnClickListener { needHelpSheet(product) }
            item.ticketRaise.isVisible = product.ticketLabel != null
            item.ticketRaise.text = product.ticketLabel
            item.modifyLayout.isVisible = product.modifyLabel != null
            item.modify.text = product.modifyLabel
            item.modifyLayout.setOnClickListener {
                // Same hand-off as the calendar arrow: store the day in the session, then switch
                // to tab 3.
                deliveries.deliveryDate?.let { subscriptionViewModel.sessionManager.saveHomeDate(it) }
                context.homeScreen()?.switchToTab(3)
            }
            // The divider is hidden under the last item; in a list of 3, rows 0 and 1 show it.
            item.view.isVisible = position < productsList.size - 1
        }

        private fun needHelpSheet(product: DeliveryProducts) {
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(R.layout.need_help_bottom_sheet)
            val spinner = dialog.findViewById<Spinner>(R.id.delivery_issues_spinner)
            val comment = dialog.findViewById<EditText>(R.id.comment)
            dialog.findViewById<TextView>(R.id.title)?.text = product.productName
            dialog.findViewById<ImageView>(R.id.close)?.setOnClickListener { dialog.dismiss() }
            // Both maps go to the reasons callback and the selection listener. At submit,
            // reasonIdByLabel turns the chosen label into its id.
            val reasonIdByLabel = HashMap<String, String>()
            val reasonLabelById = HashMap<String, String>()
            // Only the exact status "Delivered" asks for after-delivery reasons; any other status,
            // including null, asks for before-delivery ones.
            subscriptionViewModel.getReasons(if ("Delivered" == product.orderStatus) "Order_After_Delivery" else "Order_Before_Delivery")
            val reasonsObserver = FunctionObserver(ClusterListCallback(reasonLabelById, spinner, this, reasonIdByLabel))
            // Observed per sheet and removed when it is dismissed, so closed sheets stop filling
            // their spinners. If the result already holds an earlier list, it is delivered at
            // once, before the new request answers.
            subscriptionViewModel.reasonsResult().observe(lifecycleOwner, reasonsObserver)
            dialog.setOnDismissListener { subscriptionViewModel.reasonsResult().removeObserver(reasonsObserver) }
            spinner?.onItemSelectedListener = ClusterSelectionListener(reasonLabelById, reasonIdByLabel)
            dialog.findViewById<LinearLayout>(R.id.submit)?.setOnClickListener {
                // A spinner with no selection gives a null reason, and so a null reason id.
                val reason = spinner?.selectedItem?.toString()
                val ticket = CreateTicket()
                ticket.orderId = product.orderId
                ticket.orderType = product.orderType
                ticket.reason = reason
                // A stored id that is not an integer becomes null.
                ticket.reasonId = reasonIdByLabel[reason]?.toIntOrNull()
                // When the comment view is missing, the safe call gives null, and toString turns
                // it into the text "null".
                ticket.comment = comment?.text.toString()
                subscriptionViewModel.createTicket(ticket)
                // The sheet closes without waiting for the result; the fragment's ticket observer
                // shows the toast on "Success".
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Colour legend of the delivery calendar.
     */
    class DeliveriesLablesAdapter(
        val context: Context,
        val labelsList: List<DeliveryLabels>
    ) : RecyclerView.Adapter<DeliveriesLablesAdapter.LabelHolder>() {

        class LabelHolder(val binding: DeliveriesLablesItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder =
            LabelHolder(DeliveriesLablesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = labelsList.size

        override fun onBindViewHolder(holder: LabelHolder, position: Int) {
            val label = labelsList[position]
            holder.binding.deliveryLabel.text = label.label
            // A missing or unparsable colour code leaves the legend dot transparent.
            holder.binding.deliveryIndicator.setCardBackgroundColor(parseColor(label.colorCode, Color.TRANSPARENT))
        }
    }
}
