/*
 * Runs the home screen: it builds the bottom tab pager from a server-supplied menu, shows a paging
 * strip of order updates, offers a draggable contact button that opens a WhatsApp chat, and
 * prompts for app updates. Most features follow one pattern: onCreate attaches LiveData observers
 * to activity-scoped view models, a request is then fired, and the observer reacts when data
 * arrives; onResume repeats the update, wallet and version requests. Wallet recharges finish here
 * by two routes, Mellalix results in onActivityResult and Razorpay callbacks, and both feed
 * paymentToWallet, which takes the amount and gateway from the wallet session. Device details are
 * sent once the Firebase token arrives, and analytics events go to Firebase and MoEngage along the
 * way.
 */
package com.ixbetec.akshayakalpa.homepage

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.kenilt.loopingviewpager.scroller.AutoScroller
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.inapp.MoEInAppHelper
import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.BranchDeepLinkHandler
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.addtocart.AddToCartViewModel
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogViewModel
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.contactUs.ContactUsResponse
import com.ixbetec.akshayakalpa.contactUs.ContactUsViewModel
import com.ixbetec.akshayakalpa.databinding.ActivityHomeScreenBinding
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.HomeFragment
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.OrdersFragment
import com.ixbetec.akshayakalpa.homepage.dashboardfragments.WalletFragment
import com.ixbetec.akshayakalpa.homepage.modles.AppUpdateBean
import com.ixbetec.akshayakalpa.homepage.modles.BottomUpdates
import com.ixbetec.akshayakalpa.homepage.modles.Navigation
import com.ixbetec.akshayakalpa.login.models.DeviceInfo
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.notifications.MyFirebaseMessagingService
import com.ixbetec.akshayakalpa.profile.ProfileFragment
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.subscription.SubscriptionFragment
import com.ixbetec.akshayakalpa.utils.createLogRequest
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import com.ixbetec.akshayakalpa.wallet.MellalixResponce
import com.ixbetec.akshayakalpa.wallet.PaymentGatewayRequest
import com.ixbetec.akshayakalpa.wallet.WalletResponse
import com.ixbetec.akshayakalpa.wallet.WalletViewModel
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

// Main home screen with bottom tabs, updates and a floating contact button.
@AndroidEntryPoint
class HomeScreenActivity : Hilt_HomeScreenActivity(), PaymentResultWithDataListener, NavigationListner {

    /**
     * Each view model is obtained lazily through viewModels(), so it is created on first access
     * and survives configuration changes; several of them also expose the sessionManager that the
     * activity reads for stored flags, amounts and ids.
     */
    val homeViewModel: HomeActivityViewModel by viewModels()
    val addToCartViewModel: AddToCartViewModel by viewModels()
    val walletViewModel: WalletViewModel by viewModels()
    val profileViewModel: ProfileViewModel by viewModels()
    val contactUsViewModel: ContactUsViewModel by viewModels()
    /**
     * Formats wallet amounts with at most two decimals and no trailing zeros, so 250.0 shows as
     * "250" and 250.5 as "250.5".
     */
    var formatter: DecimalFormat = DecimalFormat("#.##")
    /**
     * Request code sent with every POST_NOTIFICATIONS permission request made by this activity.
     */
    val PERMISSION_REQUEST_CODE = 1000
    private val appLogViewModel: AppLogViewModel by viewModels()
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Loaded in onCreate only when the session has no guest id; otherwise it stays null, and each
     * log call guarded by `?.HOMESCREENACTIVITY == true` is skipped.
     */
    private var appLogConfiguration: AppLogConfiguration? = null
    /**
     * Copied from the log configuration's APP_TIMEOUT in onCreate and saved back into the session
     * there.
     */
    private var appTimeOut: String? = null
    private val mainApisViewModel: MainApisViewModel by viewModels()
    /**
     * Written as each tab is built, then overwritten by the "pos" intent extra just before the
     * pager selects its starting page.
     */
    var pos = 0
    /**
     * Set by the first back press on page 0 and cleared by a delayed task 2000 ms later; a second
     * press while it is true closes the screen.
     */
    var doubleBackToExitPressedOnce = false

    /**
     * Filled by getFireBaseId before it calls deviceInfo(), which sends this token as the device
     * id.
     */
    var firebaseMessagingToken: String? = null

    private lateinit var binding: ActivityHomeScreenBinding
    private lateinit var branchDeepLinkHandler: BranchDeepLinkHandler
    /**
     * Read from the launch intent in onCreate and passed in the wallet fragment's arguments when
     * that tab is built.
     */
    var isOpenFAQScreen: Boolean = false

    /**
     * Holds the number from the latest contact-us response, which is also the number put into the
     * WhatsApp link.
     */
    var contactNumber: String? = null

    var lastAction: Int = 0

    /**
     * Latest wallet response seen by walletAmountChange.
     */
    private var walletResponse: WalletResponse? = null

    // Track touch position for drag vs tap detection
    var downX = 0f
    /**
     * downX and downY hold the raw screen position of the last ACTION_DOWN on the contact button;
     * moves are measured from it.
     */
    var downY = 0f
    var isDragging = false
    /**
     * A move counts as a drag once either axis exceeds 10 pixels: moving 8 px across and 6 px down
     * stays a tap, while 12 px across starts a drag.
     */
    val dragThreshold = 10 // pixels threshold to detect drag vs tap
    /**
     * Wallet-amount TextView inside a tab's custom view, assigned while tabs are built; it is null
     * until the bottom menu has loaded, which is why onResume only updates it through let.
     */
    var walAmount: TextView? = null
    /**
     * Kept across calls so repeated setUpdates calls reuse one scroller on the pager instead of
     * creating a new one each time.
     */
    private var updatesAutoScroller: AutoScroller? = null

    // Refreshes the bottom updates when an order update broadcast arrives
    val orderUpdateReceiver = object : BroadcastReceiver() {
        // Registered in onCreate and unregistered in onDestroy, so it only refreshes while this
        // activity exists.
        override fun onReceive(context: Context, intent: Intent) {
            // The filter already limits the action, but the check keeps any other intent from
            // triggering a refresh.
            if (intent.action == "com.ixbetec.akshayakalpa.ORDER_UPDATE") {
                Log.d("HomeActivity", "Order update received, refreshing data...")
                // Logged-out sessions get no update request; the result reaches the screen through
                // the bottomUpdatesResult observer in onCreate, which calls setUpdates.
                if (homeViewModel.sessionManager.getLoginStatus() == true) {
                    homeViewModel.getBottomUpdates()
                }
            }
        }
    }

    /**
     * Starts the version check: the result comes back through the appUpdateResult observer in
     * onCreate, which calls the overload below unless the status contains "Updated". Called from
     * onResume, so every return to the screen checks again.
     */
    public fun appUpdate(){
        var packageInfo: PackageInfo? = null
        var version_name :String =""
        try {
            // A failed lookup is swallowed and leaves packageInfo null, which the next line turns
            // into the "0.0.0" fallback.
            packageInfo = packageManager.getPackageInfo(packageName,0)
        }catch (E : PackageManager.NameNotFoundException){
        }
        version_name = packageInfo?.versionName ?: "0.0.0"

        // The platform name and installed versionName are what the server compares to decide the
        // status sent back.
        homeViewModel.checkAppUpdate("Android",version_name)
    }

    /**
     * Shows a non-cancelable bottom sheet with the server's message. A status containing
     * "ForceUpdate" hides the close button and always shows the sheet; any other status shows it
     * only while getAppUpdateSkip() returns true. A new dialog is built on each call.
     */
    public fun appUpdate(appUpdateBean: AppUpdateBean) {

        val bottomSheetDialog = BottomSheetDialog(this@HomeScreenActivity)
        bottomSheetDialog.setContentView(R.layout.app_update_bottom_dailog)
        // Back presses and outside taps cannot dismiss it, so the close or update buttons are the
        // only ways out.
        bottomSheetDialog.setCancelable(false)

        val update = bottomSheetDialog.findViewById<TextView>(R.id.update)
        val closeButton = bottomSheetDialog.findViewById<TextView>(R.id.close)
        val updateMessage = bottomSheetDialog.findViewById<TextView>(R.id.update_message)

        updateMessage?.text = appUpdateBean.message

        // Closing stores appUpdateSkip as false, so later non-forced prompts are suppressed until
        // the next start (the splash sets the flag to true again).
        closeButton?.setOnClickListener {
            bottomSheetDialog.dismiss()
            homeViewModel.sessionManager.saveAppUpdateSkip(false)
        }

        update?.setOnClickListener {
            bottomSheetDialog.dismiss()

            // Opens the store listing for this package through ACTION_VIEW, after dismissing the
            // sheet.
            val browse = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixbetec.akshayakalpa"))
            startActivity(browse)

        }

        // Matching uses contains, so any status text that includes "ForceUpdate" forces the
        // prompt; a null status becomes an empty string and never matches.
        if (appUpdateBean.status.orEmpty().contains("ForceUpdate")){
            closeButton?.visibility = View.GONE
            if (!bottomSheetDialog.isShowing) {
                bottomSheetDialog.show()
            }
        }else if (homeViewModel.sessionManager.getAppUpdateSkip()){
            if (!bottomSheetDialog.isShowing) {
                bottomSheetDialog.show()
            }
        }
    }

    // Method to get the installed Chrome version
    private fun getChromeVersion(context: Context): String {
        // Returns the Chrome package's versionName, "Unknown" when that name is null, and "Not
        // Installed" on any exception, which includes the package not being present.
        return try {
            val pm = context.packageManager
            val packageInfo = pm.getPackageInfo("com.android.chrome", 0)
            packageInfo.versionName ?: "Unknown"
        } catch (e: Exception) {
            "Not Installed"
        }
    }


    /**
     * Despite the name, returns the screen diagonal in inches as text: the physical pixel width
     * and height are divided by the horizontal and vertical dpi, squared, summed and
     * square-rooted. If any step throws, the parts not yet computed stay 0, so a total failure
     * returns "0.0".
     */
    private fun getScreenResolution(context: Context): String {

        var x: Int = 0
        var y: Int = 0
        var mDisplay: Display? = null
        var mDisplayMetrics: DisplayMetrics? = null
        var wi = 0.0
        var hi = 0.0

        try {

            // Both dpi values come from the default display of this activity's window manager.
            mDisplay = windowManager.getDefaultDisplay()
            mDisplay.getMetrics(DisplayMetrics())

            //used for getting physical width and height
            val mRealSizePoint = Point()
            // getRealSize is reached by reflection and fills the Point with the display's full
            // pixel size, which is not reduced by system bars.
            Display::class.java.getMethod(
                "getRealSize",
                Point::class.java
            )
                .invoke(mDisplay, mRealSizePoint)
            x = mRealSizePoint.x
            y = mRealSizePoint.y

            //used for getting the screen density
            mDisplayMetrics = DisplayMetrics()
            windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics)
            // Pixels divided by dots per inch gives inches per side; for 1080 px at 400 dpi that
            // is 2.7, squared to 7.29.
            wi = (x / mDisplayMetrics.xdpi).toDouble()
            wi = Math.pow(wi, 2.0)
            try {
                // Same step for the height: 2400 px at 400 dpi is 6.0 inches, squared to 36.0.
                hi = (y / mDisplayMetrics.ydpi).toDouble()
                hi = Math.pow(hi, 2.0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With the numbers above, sqrt(7.29 + 36.0) is about 6.58, which the format below rounds
        // to "6.6".
        val screenInches = Math.sqrt(wi + hi)

        // Locale.US fixes the decimal separator as a dot whatever the device language is.
        return String.format(Locale.US, "%.1f", screenInches)

    }


    // Method to get the installed WebView version
    private fun getWebViewVersion(context: Context): String {
        // From Android O the platform reports the active WebView provider directly; older versions
        // probe a fixed list of packages. Any exception ends in "Not Found", and a null
        // versionName gives "Unknown".
        return try {
            // getCurrentWebViewPackage only exists from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val webViewPackage = WebView.getCurrentWebViewPackage()
                webViewPackage?.versionName ?: "Unknown"
            } else {
                // For older versions, try to get WebView version via package name
                val pm = context.packageManager
                val possibleWebViewPackages = listOf(
                    "com.google.android.webview",
                    "com.android.webview",
                    "com.android.chrome" // Sometimes Chrome is used as WebView
                )

                var webViewVersion = "Not Found"
                // The first installed package in list order wins and stops the loop; a missing
                // package throws and moves on to the next, and if none is installed the result
                // stays "Not Found".
                for (packageName in possibleWebViewPackages) {
                    try {
                        val packageInfo = pm.getPackageInfo(packageName, 0)
                        webViewVersion = packageInfo.versionName ?: "Unknown"
                        break
                    } catch (e: Exception) {
                        continue
                    }
                }
                webViewVersion
            }
        } catch (e: Exception) {
            "Not Found"
        }
    }

    /**
     * Fetches the FCM token asynchronously; a failed task or null token does nothing. On success
     * the token is stored, handed to MoEngage for push, and deviceInfo() runs, so device details
     * are only sent once a token is known. Called from the bottom-menu observer only when the
     * session's device-info flag is true.
     */
    fun getFireBaseId() {
        // The listener runs later on completion, so firebaseMessagingToken is still unset when
        // this method returns.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task: Task<String> ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                // The null check keeps deviceInfo() from sending a device record without a token.
                if (token != null) {
                    // Store token for later use
                    firebaseMessagingToken = token
                    MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)

                    // Must come after the token is stored, because deviceInfo() copies
                    // firebaseMessagingToken into deviceId.
                    deviceInfo()
                }
            })
    }

    /**
     * Builds a DeviceInfo record from the package, build and system settings, sends it through
     * homeViewModel, updates session values, and fires a user_device_details analytics event.
     * deviceId carries the FCM token, while the deviceInfo field carries ANDROID_ID.
     */
    fun deviceInfo() {
        var packageInfo: PackageInfo? = null
        var version_name: String? = null
        try {
            // versionName stays null if the lookup fails, so appVersion and the saved app version
            // may be null.
            packageInfo = packageManager.getPackageInfo(packageName, 0)
            version_name = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {

        }
        var packageInfo1: PackageInfo? = null
        try {
            // The second lookup is used only for versionCode.
            packageInfo1 = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Fields are filled one by one from the lookups above and from Build.
        val deviceInfo = DeviceInfo()
        deviceInfo.deviceId = firebaseMessagingToken
        deviceInfo.device = "Android"
        deviceInfo.model = Build.MODEL
        deviceInfo.osVersion = android.os.Build.VERSION.RELEASE
        deviceInfo.appVersion = version_name
        // If the second lookup failed, the safe call yields null and toString() turns it into the
        // text "null".
        deviceInfo.appBuildId = packageInfo1?.versionCode.toString()
        deviceInfo.brand = android.os.Build.BRAND
        deviceInfo.dimensions = getScreenResolution(this)
        deviceInfo.sdk = Build.VERSION.SDK
        // ANDROID_ID goes into the deviceInfo field and is also what saveDeviceId stores below.
        deviceInfo.deviceInfo = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        deviceInfo.appLanguage = homeViewModel.sessionManager.getLanguage()
        val DEVICE= android.os.Build.DEVICE

        // Sends the record through the view model; the log line after it prints the same object.
        homeViewModel?.saveDeviceInfo(deviceInfo)
        Log.v("DeviceInfos", deviceInfo.toString())

        // Stores false under the session device-info flag, the same flag the bottom-menu observer
        // checks before calling getFireBaseId.
        homeViewModel?.sessionManager?.saveDeviceInfo(false)
        // The saved device id is ANDROID_ID, not the FCM token that went into deviceId.
        homeViewModel?.sessionManager?.saveDeviceId(deviceInfo.deviceInfo)
        homeViewModel?.sessionManager?.saveAppVersion(version_name)

        // Analytics event: user_device_details
        val bundle = Bundle()
        bundle.putString("event_name", "user_device_details")
        bundle.putString("device_id", deviceInfo.deviceId)
        bundle.putString("device_type", deviceInfo.device)
        bundle.putString("mobile_model", deviceInfo.model)
        bundle.putString("app_version", deviceInfo.appVersion)
        bundle.putString("mobile_manufacturer", deviceInfo.brand)
        bundle.putString("mobile_os_version", deviceInfo.osVersion)
        bundle.putString("mobile_resolution", deviceInfo.dimensions)

        // The event name is passed both as the event and inside the bundle under "event_name".
        AKApplication.sendFirebaseAnalytics("user_device_details",bundle)


    }

    // Request notification permission if it is not granted yet
    private fun requestNotificationPermission() {
        // Does nothing when POST_NOTIFICATIONS is already granted; otherwise the system handles
        // the request and reports back with PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
        }
    }


    // Send user info to Firebase Crashlytics
    private fun sendUserInfoToCrashlytics() {
        // Sets custom keys on the Crashlytics instance so later crash reports carry them: the
        // session user id ("unknown" when null), the Chrome and WebView versions from the helpers
        // above, and crash_time, which records when this method ran in yyyy-MM-dd HH:mm:ss form
        // using the device locale.
        val crashlytics = FirebaseCrashlytics.getInstance()

        // Get user ID from session manager
        val userId = homeViewModel.sessionManager.getUserId()

        // Set custom key for consumer ID
        crashlytics.setCustomKey("consumer_id", userId ?: "unknown")

        // Add Chrome version as custom key
        val chromeVersion = getChromeVersion(this)
        crashlytics.setCustomKey("chrome_version", chromeVersion)

        // Add WebView version as custom key
        val webViewVersion = getWebViewVersion(this)
        crashlytics.setCustomKey("webview_version", webViewVersion)

        // Set additional context information
        crashlytics.setCustomKey("crash_time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()))
    }

    /**
     * Shows or hides the updates strip and moves the contact button to match. A non-empty list
     * gets a fresh adapter and a 400 px bottom margin on the button, an empty list hides the strip
     * and uses 250 px. Only lists with more than one item turn on the page indicator and
     * auto-scrolling.
     */
    private fun setUpdates(updatesList: List<BottomUpdates>, binding: ActivityHomeScreenBinding) {

        // A null response never reaches here, because the observer in onCreate skips null lists.
        if(updatesList.isNotEmpty()){
            binding.updatesBottomLayout.visibility = View.VISIBLE
            val adapter  = UpdatesPagerAdapter(updatesList,binding)
            binding.updatesScrollPager.adapter = adapter


            // Use metrics if needed
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            // setMargins takes raw pixels, so the same numbers give different physical gaps on
            // screens with different densities.
            val params = binding.fab.layoutParams as ViewGroup.MarginLayoutParams
            // The larger margin keeps the button above the visible updates strip.
            params.setMargins(0, 0, 0, 400) // or use dp if you want specific size

            binding.fab.layoutParams = params

        }else{
            // Hiding the strip uses the smaller margin, since nothing sits under the button.
            binding.updatesBottomLayout.visibility = View.GONE
            val params = binding.fab.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 250) // or use dp if you want specific size

            binding.fab.layoutParams = params

        }
        // With a single update nothing pages, so the indicator and scroller are not set up in that
        // case.
        if (updatesList.size > 1 ){
            binding.updatesIndicator.visibility = View.VISIBLE
            binding.indicator.setViewPager(binding.updatesScrollPager)

            // Created on first use with the activity lifecycle and a 3000 ms interval, then kept
            // in updatesAutoScroller so later lists reuse it.
            val autoScroller: AutoScroller = updatesAutoScroller ?: AutoScroller(binding.updatesScrollPager,this.lifecycle, 3000)
            updatesAutoScroller = autoScroller
            // Enabling it on every call is harmless when it is already on.
            autoScroller.setEnable(true)

        }
    }



    /**
     * Only acts when the permission is missing; both branches end in a request, the rationale
     * branch going through requestNotificationPermission, which checks the grant again. onCreate
     * calls this only from API 33.
     */
    public fun checkNotificationPermission(){
        // Check if POST_NOTIFICATIONS permission is granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted, check if we should show rationale
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // User has previously denied the permission, request it again
                requestNotificationPermission()
            } else {
                // Request the permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Asks for bottom updates when the user is logged in; called from onCreate and onResume, and
     * the receiver above makes the same request.
     */
    internal fun getOrderUpdates(){
        // Always fetch fresh data when coming to home activity
        if (homeViewModel.sessionManager.getLoginStatus() == true) {
            homeViewModel.getBottomUpdates()
        }
    }

    /**
     * Pager adapter for the updates strip: every page is inflated from bottom_updates_layout,
     * filled with the item's title and message, and added to the container. The page view itself
     * is returned as the key object, which is why isViewFromObject compares the view with that
     * object.
     */
    class UpdatesPagerAdapter(
        private val updatesList: List<BottomUpdates>,
        val binding: ActivityHomeScreenBinding
    ) : PagerAdapter() {

        /**
         * The page count follows the list size; setUpdates only uses this adapter for non-empty
         * lists.
         */
        override fun getCount(): Int = updatesList.size

        /**
         * Valid only because instantiateItem returns the same view it adds.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * position always lies in 0 until getCount(), so indexing updatesList is in range.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            val view = inflater.inflate(R.layout.bottom_updates_layout, container, false)

            // Bind data
            val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
            val messageTextView = view.findViewById<TextView>(R.id.messageTextView)
            val buttonLabel = view.findViewById<TextView>(R.id.button_label)
            val bottomUpdatesLayout = view.findViewById<LinearLayout>(R.id.bottom_updates_layout)

            val updatesItem = updatesList[position]
            titleTextView.text = updatesItem.updateTitle
            messageTextView.text = updatesItem.updateMessage

            // The page must be added here by hand; ViewPager does not attach returned objects
            // itself.
            container.addView(view)
            return view
        }

        /**
         * Removes the view that instantiateItem returned, so pages outside the pager's window do
         * not stay attached.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }


    override fun navigationListner(navigation: Navigation, productSkuId: Int?) {

    }

    // Handles the app update result and the Mellalix payment result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only APP_UPDATE_REQUEST_CODE is handled apart; any other request code is treated as a
        // Mellalix payment result.
        super.onActivityResult(requestCode, resultCode, data)

        // A result other than RESULT_OK only shows a toast; nothing retries here.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, "App Update failed, please try again on the next app launch.", Toast.LENGTH_SHORT).show()
            }

        } else {

            // Null when the result intent is missing or carries no payment_response extra.
            val result: String? = data?.getStringExtra("payment_response")
            // Gson returns null for a null input string, so a missing response ends the method
            // here; malformed JSON makes Gson throw instead.
            val mellalixResponce: MellalixResponce = Gson().fromJson(result, MellalixResponce::class.java) ?: return
            // Logs the request code, result code and parsed response only when the stored log
            // configuration enables this screen.
            if (appLogConfiguration?.HOMESCREENACTIVITY == true) {
                val logRequest =
                    createLogRequest(
                        "log",
                        "Mellalix-Response",
                        "Request code:$requestCode" +
                                "Result code:$resultCode" +
                                "Mellalix response:$mellalixResponce",
                        "HomeScreenActivity",
                        appLogViewModel.sessionManager
                    )
                appLogViewModel.sendLogInformation(logRequest)
            }
            // Case-sensitive substring match: a status containing "success" credits the wallet,
            // while anything else, including a null status or "Success", goes to the failure
            // branch.
            if (mellalixResponce.status.orEmpty().contains("success")) {
                val paymentGatewayRequest = PaymentGatewayRequest()
                // The gateway's txnid becomes the transaction id; paymentToWallet then adds the
                // amount and gateway id from the session.
                paymentGatewayRequest.transactionId = mellalixResponce.txnid
                paymentToWallet(paymentGatewayRequest)

                val payment = Bundle()
                // The amount reported is the wallet amount held in the session, not a value read
                // from the gateway response.
                payment.putString("amount",homeViewModel.sessionManager.getWalletAmount().toString())
                AKApplication.sendFirebaseAnalytics("Recharge_Success",payment)

                var properties: HashMap<String, String> = java.util.HashMap()
                properties.put("Screen_Name", "Home_Screen")
                properties.put("Amount", homeViewModel.sessionManager.getWalletAmount().toString())
                properties.put("Current_balance", walletViewModel.sessionManager.getCurrentWalletBalance().toString())
                saveMoengage(this@HomeScreenActivity, properties, "Recharge_Success")

                // Runs once per stored flag: the block ends by saving firstRechargeDone(true), so
                // later successful recharges skip these first-recharge events.
                if (!homeViewModel.sessionManager.getFirstRechargeDone()) {
                    val payment = Bundle()
                    payment.putString("amount",homeViewModel.sessionManager.getWalletAmount().toString())
                    AKApplication.sendFirebaseAnalytics("first_recharge_success",payment)

                    var properties: HashMap<String, String> = java.util.HashMap()
                    properties.put("Screen_Name", "Home_Screen")
                    properties.put("Amount", homeViewModel.sessionManager.getWalletAmount().toString())
                    properties.put("Current_balance", walletViewModel.sessionManager.getCurrentWalletBalance().toString())
                    saveMoengage(this@HomeScreenActivity, properties, "First_Recharge_Success")

                    // Reloads user details after the first recharge; the activity is passed as the
                    // context.
                    profileViewModel.getUserDetails(this)

                    // Saved last, so the events and the details refresh above happen before the
                    // flag changes.
                    homeViewModel.sessionManager.firstRechargeDone(true)
                }
            } else {
                // Failure only reports analytics, a toast with the raw status, and a MoEngage
                // event; the wallet is not credited.
                val payment = Bundle()
                payment.putString("amount",homeViewModel.sessionManager.getWalletAmount().toString())
                AKApplication.sendFirebaseAnalytics("Recharge_Failed",payment)

                // A null status shows up as the text "null" in the toast.
                Toast.makeText(this@HomeScreenActivity, "Payment Error : " + mellalixResponce.status, Toast.LENGTH_SHORT).show()
                var properties: HashMap<String, String> = java.util.HashMap()
                properties.put("Screen_Name", "Home_Screen")
                properties.put("Amount", homeViewModel.sessionManager.getWalletAmount().toString())
                saveMoengage(this@HomeScreenActivity, properties, "Recharge_Failed")
            }
        }
    }

    /**
     * Back on any page other than 0 returns to page 0 with animation; on page 0 the first press
     * arms a 2000 ms window and shows a toast, and a second press inside that window falls through
     * to the default back behaviour.
     */
    override fun onBackPressed() {
        // If current fragment is not at position 0, go back to the first fragment of home fragment
        if (binding.viewPager.currentItem > 0) {
            // Reset to position 0
            binding.viewPager.setCurrentItem(0, true)
        } else {
            // If we're already at position 0, handle exit confirmation
            if (doubleBackToExitPressedOnce) {
                // If already clicked once, call super.onBackPressed() to close the app
                super.onBackPressed()
                // Returns right after the default handling so the flag is not set again and no
                // second toast appears.
                return
            }
            // Set the flag to true so the second press closes the app
            doubleBackToExitPressedOnce = true
            // Inform the user that another press is required to exit
            Toast.makeText(this, "Tap back again to exit.", Toast.LENGTH_SHORT).show()
            // Reset the flag after 2 seconds
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    /**
     * The suppression covers the custom touch listener on the contact button, which calls
     * performClick itself on a tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeScreenBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so earlier
        // versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }

        // Register broadcast receiver for order updates
        val filter = IntentFilter("com.ixbetec.akshayakalpa.ORDER_UPDATE")

        // Paired with unregisterReceiver in onDestroy; ContextCompat applies the exported flag on
        // versions that require one and ignores it elsewhere.
        ContextCompat.registerReceiver(this, orderUpdateReceiver, filter, ContextCompat.RECEIVER_EXPORTED)

        isOpenFAQScreen = intent.getBooleanExtra("isOpenFAQScreen", false)

        // The log configuration is only requested and read for sessions without a guest id; it
        // reads the configuration stored in the session right after asking for a fresh one.
        if (appLogViewModel.sessionManager.getGuestId() == null) {
            appLogViewModel.getAppLogConfiguration()

            appLogConfiguration = appLogViewModel.sessionManager.getAppLogConfiguration()
            appTimeOut = appLogConfiguration?.APP_TIMEOUT
            Log.d("StompClient", "onCreate: $appTimeOut")
            appLogViewModel.sessionManager.saveAppTimeOut(appTimeOut)
        }

        // Opens a WhatsApp chat with the contact number once it is loaded
        val contactUsResponse: LiveData<ContactUsResponse?>? = contactUsViewModel.getContactUsResponse()
        if (contactUsResponse != null) {
            contactUsResponse.observe(this, Observer { contactUsResponse: ContactUsResponse? ->
                if (contactUsResponse != null) {
                    contactNumber = contactUsResponse.contactNumber
                    // The number is put into the query as received, with no reformatting.
                    val url = "https://api.whatsapp.com/send?phone=$contactNumber"
                    try {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.setData(Uri.parse(url))
                        startActivity(i)
                    } catch (e: Exception) {
                        Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }

        // Every cart result shows its message; only a status exactly equal to "Success" also
        // refreshes the cart count.
        val cartResponseResult = addToCartViewModel?.cartResponseResult()
        cartResponseResult?.observe(this, Observer {

            if(it.status == "Success"){
                Toast.makeText(this@HomeScreenActivity,it.message,Toast.LENGTH_SHORT).show()
                addToCartViewModel.getMyCartCount()
            }else{
                Toast.makeText(this@HomeScreenActivity,it.message,Toast.LENGTH_SHORT).show()

            }

        })

        // The handler receives the main-API and cart view models and is bound to this activity.
        branchDeepLinkHandler = BranchDeepLinkHandler(this, mainApisViewModel, addToCartViewModel)
        branchDeepLinkHandler.bind(this)

        // MoEngage in-app click actions are routed through the same deep-link handler.
        MoEInAppHelper.getInstance()?.setClickActionListener(branchDeepLinkHandler)


        // Returning true on ACTION_DOWN makes the button receive the later MOVE and UP events. A
        // move past dragThreshold on either axis marks a drag and centres the button under the
        // finger, clamped to the parent. Worked example: parent 1080 px wide, button 168 px,
        // finger at rawX 1100 gives newX 1016, clamped to 912.
        binding.fab.setOnTouchListener { view, event ->
            val parentView = view.parent as View

            // Events other than DOWN, MOVE and UP return false and change no state.
            when (event.action) {
                // Each new touch clears isDragging, so a drag never carries into the next tap.
                MotionEvent.ACTION_DOWN -> {
                    // Store initial touch position
                    downX = event.rawX
                    downY = event.rawY
                    isDragging = false
                    true // consume the event to receive subsequent events
                }
                // The position is recomputed from the current raw coordinates on every move, so
                // the button follows the finger directly.
                MotionEvent.ACTION_MOVE -> {
                    val currentX = event.rawX
                    val currentY = event.rawY

                    // Check if movement exceeds threshold (drag detected)
                    val deltaX = abs(currentX - downX)
                    val deltaY = abs(currentY - downY)

                    // Once isDragging is true it stays true until the next ACTION_DOWN, even if
                    // the finger returns near the start point.
                    if (deltaX > dragThreshold || deltaY > dragThreshold) {
                        // This is a drag operation
                        isDragging = true

                        // Calculate new position with constraints
                        val newX = currentX - (view.width / 2)
                        val newY = currentY - (view.height / 2)

                        // Constrain to parent bounds
                        val constrainedX = newX.coerceIn(0f, (parentView.width - view.width).toFloat())
                        val constrainedY = newY.coerceIn(0f, (parentView.height - view.height).toFloat())

                        // Setting x and y moves the view without changing its layout params, so
                        // the margins set in setUpdates still apply at layout.
                        view.x = constrainedX
                        view.y = constrainedY
                    }
                    true // consume the event
                }
                // A tap is an UP with no drag seen since DOWN; a drag ends without a click.
                MotionEvent.ACTION_UP -> {
                    // If not dragging, treat as click
                    if (!isDragging) {
                        // performClick runs the click listener set below, which requests the
                        // contact details.
                        view.performClick()
                    }
                    true // consume the event
                }
                else -> false
            }
        }

        // The chat only opens once the contact-us LiveData observer above receives the response.
        binding.fab.setOnClickListener {
            contactUsViewModel.getContactUs()

        }

        // Updates arrive here after getOrderUpdates, the receiver or onResume request them; null
        // responses are ignored, so the strip keeps its last state.
        val bottomMenuResultBottomBar: LiveData<List<BottomUpdates>?>? = homeViewModel?.bottomUpdatesResult()
        bottomMenuResultBottomBar?.observe(
            this@HomeScreenActivity,
            Observer { response ->
                if(response != null){
                    setUpdates(response,binding)
                }

            }
        )

        // Get order updates
        getOrderUpdates()

        // Any status not containing "Updated" shows the update sheet, which then decides between a
        // forced and an optional prompt.
        val appUpdateResult: LiveData<AppUpdateBean>? = homeViewModel?.appUpdateResult()
        appUpdateResult?.observe(
            this@HomeScreenActivity,
            Observer { response ->
                if (!response.status.orEmpty().contains("Updated")){
                    appUpdate(response)
                }
            }
        )

        // Every creation of this screen stores 0 as the selected address id in the session.
        homeViewModel?.sessionManager?.saveSelectedAddressId(0)

        // The cart click is debounced with the mLastClickTime and releaseTime values imported from
        // utils.
        binding.cartLayout.setOnClickListener {
            // Double-click prevention
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            }
            // The timestamp is updated only when a click passes, so blocked clicks do not extend
            // the wait.
            mLastClickTime = SystemClock.elapsedRealtime()

            startActivity(Intent(this,
                CartActivity::class.java))
        }

        // Rebuilds the whole tab set on each emission: a new TabAdapter, pager adapter, tab layout
        // binding and custom tab views, then selects the page from the intent and may start the
        // device-info flow.
        val bottomMenuResult: LiveData<List<GenericListResponse>>? =
            homeViewModel?.bottomMenuResult()
        bottomMenuResult?.observe(
            this@HomeScreenActivity,
            Observer { navigationList ->
                val tabAdapter =
                    TabAdapter(supportFragmentManager, this)
                val tabNames = ArrayList<String>()
                val selectedIcons = ArrayList<String>()
                val icons = ArrayList<String>()
                // Labels and icon URLs are collected in menu order, with null values replaced by
                // empty strings.
                for (navigation in navigationList) {
                    tabNames.add(navigation.label ?: "")
                    selectedIcons.add(navigation.selectedIcon ?: "")
                    icons.add(navigation.icon ?: "")
                    // Only menu ids 1 to 5 create a page; each builds a new fragment of the
                    // matching type.
                    when (navigation.id) {
                        1 -> {
                            val homeBtnFragment = HomeFragment()
                            tabAdapter.addFragment(
                                homeBtnFragment,
                                navigation.label ?: ""
                            )
                            pos = 1
                        }
                        2 -> {
                            val subscriptionBtnFragment = SubscriptionFragment()
                            tabAdapter.addFragment(
                                subscriptionBtnFragment,
                                navigation.label ?: ""
                            )
                            pos = 2
                        }
                        3 -> {
                            val walletBtnFragment = WalletFragment()
                            val walletBundle = Bundle()
                            walletBundle.putString(
                                "label",
                                navigation.label ?: ""
                            )
                            walletBundle.putBoolean(
                                "isOpenFAQScreen",
                                isOpenFAQScreen
                            )
                            walletBtnFragment.arguments =
                                walletBundle
                            tabAdapter.addFragment(
                                walletBtnFragment,
                                navigation.label ?: ""
                            )
                            pos = 3
                        }
                        4 -> {
                            val ordersBtnFragment = OrdersFragment()
                            tabAdapter.addFragment(
                                ordersBtnFragment,
                                navigation.label ?: ""
                            )
                            pos = 4
                        }
                        5 -> {
                            val profileBtnFragment = ProfileFragment()
                            tabAdapter.addFragment(
                                profileBtnFragment,
                                navigation.label ?: ""
                            )
                            pos = 5
                        }
                    }
                }
                // Set before the adapter is attached, so the new pages are built with this setting
                // already in place.
                binding.viewPager.setSwipeEnabled(false)
                // Replacing the adapter discards the pages of any earlier emission.
                binding.viewPager.adapter = tabAdapter
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                // Each tab gets a custom view from tab_icon_layout: index 2 shows the
                // wallet-amount card and starts walletAmountChange, and index 0 starts in the
                // selected text colour with its selected icon.
                for (i in 0 until binding.tabLayout.tabCount) {
                    val linearLayout = LayoutInflater.from(this@HomeScreenActivity)
                        .inflate(
                            R.layout.tab_icon_layout,
                            null
                        ) as LinearLayout
                    val textView = linearLayout.findViewById<TextView>(R.id.textView)
                    val imageView = linearLayout.findViewById<ImageView>(R.id.imageView)
                    walAmount = linearLayout.findViewById<TextView>(R.id.wal_amount)
                    val amountLayout = linearLayout.findViewById<CardView>(R.id.wal_amount_card)
                    // Index 2 is treated as the wallet tab whatever the menu order is.
                    if (i == 2) {
                        walletAmountChange(walAmount!!)
                    }
                    textView.text = tabNames[i]
                    if (i == 2) {
                        amountLayout.visibility = View.VISIBLE
                    } else {
                        amountLayout.visibility = View.INVISIBLE
                    }
                    // Only tab 0 is styled as selected here, matching the pager's default first
                    // page.
                    if (i == 0) {
                        textView.setTextColor(resources.getColor(R.color.tab_selected_txt_color))
                        Glide.with(this@HomeScreenActivity).load(selectedIcons[i]).into(imageView)
                    } else {
                        Glide.with(this@HomeScreenActivity).load(icons[i]).into(imageView)
                    }
                    val tabAt =
                        binding.tabLayout.getTabAt(i)
                    tabAt?.customView = linearLayout
                }
                // Captured for the listener below, which moves the pager to the tapped tab's
                // position.
                val viewPager = binding.viewPager
                // Switches the page and the tab icon when a tab is selected
                binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Swaps in the selected icon URL for that position; the text colour is not
                    // changed here.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        viewPager.currentItem = tab.position
                        val tabIcon = tab.customView?.findViewById<ImageView>(R.id.imageView)
                        if (tabIcon != null) {
                            Glide.with(this@HomeScreenActivity).load(selectedIcons[tab.position]).into(tabIcon)
                        }
                    }

                    // Restores the normal icon URL for the tab that lost selection.
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        val tabIcon = tab.customView?.findViewById<ImageView>(R.id.imageView)
                        if (tabIcon != null) {
                            Glide.with(this@HomeScreenActivity).load(icons[tab.position]).into(tabIcon)
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
                // Defaults to page 0; onPaymentError relaunches this screen with pos 2, landing on
                // the tab at index 2.
                pos = getIntent().getIntExtra("pos", 0)
                binding.viewPager.setCurrentItem(pos)
                // Starts the token and device-info flow only while the stored flag is true;
                // deviceInfo() later saves false there.
                if (homeViewModel?.sessionManager?.getDeviceInfo() == true) {
                    getFireBaseId()
                }
            }
        )
        
        // Send user info to Crashlytics
        sendUserInfoToCrashlytics()
    }

    /**
     * Sends a broadcast with action "restartservice" addressed by class to
     * MyFirebaseMessagingService, then calls super and unregisters the order-update receiver
     * registered in onCreate.
     */
    override fun onDestroy() {
        val intent = Intent()
        intent.action = "restartservice"
        intent.setClass(this, MyFirebaseMessagingService::class.java)
        sendBroadcast(intent)
        super.onDestroy()

        // Unregister order update receiver
        unregisterReceiver(orderUpdateReceiver)
    }

    /**
     * Razorpay failure callback: shows a toast, reports Recharge_Failed to Firebase and MoEngage,
     * always sends an error log, then restarts this screen on the tab at index 2.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        Toast.makeText(this, "Payment Failed", Toast.LENGTH_LONG).show()

        val payment = Bundle()
        payment.putString("amount",homeViewModel.sessionManager.getWalletAmount().toString())
        AKApplication.sendFirebaseAnalytics("Recharge_Failed",payment)

        var properties: HashMap<String, String> = java.util.HashMap()
        properties.put("Screen_Name", "Home_Screen")
        properties.put("Amount", homeViewModel.sessionManager.getWalletAmount().toString())
        saveMoengage(this@HomeScreenActivity, properties, "Recharge_Failed")

        // Unlike the success path, this error log does not check the log configuration.
        val logRequest = createLogRequest("Error",
            "onPaymentError","Error code:$code"+ "Error Description:$response" + "PaymentData:$paymentData", "HomeScreenActivity", appLogViewModel.sessionManager)
        appLogViewModel.sendLogInformation(logRequest)

        // NEW_TASK together with CLEAR_TASK clears the current task, this instance included, and
        // starts a fresh home screen.
        startActivity(Intent(this, HomeScreenActivity::class.java)
            .putExtra("pos", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * The Razorpay payment id is used as the transaction id for the wallet credit, in the same way
     * the Mellalix txnid is used in onActivityResult.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        // Mirrors the Mellalix success branch: credits the wallet, reports Recharge_Success, logs
        // when enabled, and runs the first-recharge steps once.
        val paymentGatewayRequest = PaymentGatewayRequest()
        paymentGatewayRequest.transactionId = razorpayPaymentId
        paymentToWallet(paymentGatewayRequest)

        val payment = Bundle()
        payment.putString("amount",homeViewModel.sessionManager.getWalletAmount().toString())
        AKApplication.sendFirebaseAnalytics("Recharge_Success",payment)

        var properties: HashMap<String, String> = java.util.HashMap()
        properties.put("Screen_Name", "Home_Screen")
        properties.put("Amount", homeViewModel.sessionManager.getWalletAmount().toString())
        properties.put("Current_balance", walletViewModel.sessionManager.getCurrentWalletBalance().toString())
        saveMoengage(this@HomeScreenActivity, properties, "Recharge_Success")
        // The success log is sent only when the stored configuration enables this screen.
        if (appLogConfiguration?.HOMESCREENACTIVITY == true) {
            val logRequest = createLogRequest("log",
                "onPaymentSuccess","Razorpay Payment ID:$razorpayPaymentId:PaymentData:$paymentData","HomeScreenActivity", appLogViewModel.sessionManager)
            appLogViewModel.sendLogInformation(logRequest)
        }
        // The first-recharge block runs until firstRechargeDone(true) is stored at its end.
        if (!homeViewModel?.sessionManager?.getFirstRechargeDone()!!) {
            val payment = Bundle()
            payment.putString("amount",homeViewModel.sessionManager.getWalletAmount().toString())
            AKApplication.sendFirebaseAnalytics("first_recharge_success",payment)

            var properties: HashMap<String, String> = java.util.HashMap()
            properties.put("Screen_Name", "Home_Screen")
            properties.put("Amount", homeViewModel.sessionManager.getWalletAmount().toString())
            properties.put("Current_balance", walletViewModel.sessionManager.getCurrentWalletBalance().toString())
            saveMoengage(this@HomeScreenActivity, properties, "First_Recharge_Success")

            profileViewModel.getUserDetails(this)

            homeViewModel?.sessionManager?.firstRechargeDone(true)
        }
    }

    /**
     * Each return to the foreground refreshes the order updates, the wallet amount, once the tab
     * exists, and the version check.
     */
    override fun onResume() {
        super.onResume()


        // Runs the same logged-in check and request as onCreate.
        getOrderUpdates()
        
        // Update wallet amount display
        walAmount?.let { walletAmountChange(it) }

        // Calls the no-argument overload, which starts the server version check.
        appUpdate()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Fills the request with the wallet amount and gateway id from the session, sends it, and
     * observes the result LiveData for refreshing the wallet display and for the next step.
     * Callers set only transactionId before calling this.
     */
    fun paymentToWallet(paymentGatewayRequest: PaymentGatewayRequest) {
        // The amount comes from the session rather than from the gateway response.
        paymentGatewayRequest.amount = walletViewModel.sessionManager.getWalletAmount()
        paymentGatewayRequest.gatewayId = walletViewModel.sessionManager.getGateWayId()
        // The request is sent before the observers below are attached to addToWalletResul's
        // LiveData.
        walletViewModel.addToWallet(paymentGatewayRequest)
        // The same LiveData receives both observers below.
        val addToWalletResult =
            walletViewModel.addToWalletResul()
        // Observing with this activity as owner stops delivery when the activity is destroyed.
        addToWalletResult?.observe(
            this@HomeScreenActivity,
            Observer {
                // Refresh the wallet amount shown in the tab once the recharge is recorded
                walAmount?.let { walletAmountChange(it) }
            }
        )
        // A credited recharge opens WalletDoneActivity; a refused one says the payment failed.
        addToWalletResult?.observe(this@HomeScreenActivity, FunctionObserver(PaymentToWalletHandler(paymentGatewayRequest, this)))
    }

    // Switches the view pager to the given tab
    fun switchToTab(position: Int) {
        // Guards against calls made before onCreate has inflated the binding, which would
        // otherwise throw on the lateinit access.
        if (::binding.isInitialized) {
            binding.viewPager.setCurrentItem(position)
        }
    }

    /**
     * Requests the current wallet balance, then observes the result: each emission is kept in
     * walletResponse, a non-null amount is saved as the current balance, and the label shows the
     * rupee_symbol string followed by the formatted amount, so 1250.0 appears as that symbol and
     * then 1250.
     */
    fun walletAmountChange(walAmount: TextView) {
        // The returned value is not used; the result is read from walletAmountResponceResult
        // below.
        val myWalletBalance = walletViewModel?.getMyWalletBalance()
        val walletAmountResponceResult = walletViewModel.walletAmountResponceResult()
        // Observing with the activity as owner ends delivery when the activity is destroyed.
        walletAmountResponceResult?.observe(
            this,
            androidx.lifecycle.Observer {
                walletResponse = it
                it.amount?.let { it1 ->
                    walletViewModel.sessionManager.saveCurrentWalletBalance(
                        it1
                    )
                }
                // A null amount leaves the label as it was.
                if (it.amount != null) {
                    walAmount.text =
                        resources.getString(R.string.rupee_symbol) +  formatter.format(it.amount)
                }

            })
    }

    /**
     * Holds pre-built fragments in the order they were added and hands the same instance back for
     * each position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach
     * RESUMED, while the others stop at STARTED.
     */
    class TabAdapter(fm: FragmentManager, private val activity: FragmentActivity) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * fragmentList and fragmentTitleList are parallel lists; index i in one matches index i in
         * the other.
         */
        private val fragmentList = ArrayList<Fragment>()

        private val fragmentTitleList = ArrayList<String>()

        /**
         * Adds to both lists together, which keeps them the same length.
         */
        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            fragmentTitleList.add(title)
        }

        /**
         * Returns the stored instance, so each page is the fragment built when the menu loaded.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return fragmentTitleList[position]
        }
    }

    /**
     * Refreshes the wallet label on request; walAmount must already be set by the tab build, since
     * the !! throws while it is null.
     */
    override fun walletUpdateListner() {
        walletAmountChange(walAmount!!)
    }

    companion object {
        /**
         * Kept apart from PERMISSION_REQUEST_CODE (1000); in onActivityResult any code other than
         * this one is handled as a payment result.
         */
        private const val APP_UPDATE_REQUEST_CODE = 1001
    }

}
