/*
 * Sets up the process-wide services once at start-up: Firebase, the MoEngage SDK, the Facebook
 * SDK, ThreeTen, Universal Image Loader and Branch. It also keeps a tracker of the current
 * foreground activity and listens to the default network. When the connection drops for at least
 * NETWORK_SWITCH_THRESHOLD ms, it shows a dialog on whichever activity is in front. When the
 * connection returns after such a drop, it leaves NoInternetActivity for the splash screen. The
 * two network dialogs share one showing flag, so at most one of them is up at a time. The drop
 * flag and timestamp are written by the network callbacks and read by a delayed check on the main
 * looper.
 */
package com.ixbetec.akshayakalpa

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jakewharton.threetenabp.AndroidThreeTen
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.MoEngageEnvironmentConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.model.environment.MoEngageEnvironment
import com.moengage.inapp.MoEInAppHelper
import com.ixbetec.akshayakalpa.addtocart.AddToCartModel
import com.ixbetec.akshayakalpa.addtocart.AddToCartRepository
import com.ixbetec.akshayakalpa.common.NoInternetActivity
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import com.ixbetec.akshayakalpa.utils.Resource
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltAndroidApp
class AKApplication : Hilt_AKApplication() {


    /**
     * Shared by showTimeoutAlert and internetAlert. It is set just before a dialog is built and
     * cleared by that dialog's dismiss listener, so a second request while either dialog is up is
     * dropped.
     */
    private var isNetworkErrorDialogShowing: Boolean = false
    /**
     * Written in the ConnectivityManager callbacks and read in the main-looper check posted by
     * onLost, so two threads touch it.
     */
    @Volatile private var wasNetworkLost = false
    @Volatile private var networkLostTimestamp = 0L
    /**
     * Serves both as the delay before the lost-network check and as the minimum offline time
     * before onAvailable restarts the app; shorter drops trigger neither.
     */
    private val NETWORK_SWITCH_THRESHOLD = 3000L // 3 seconds

    companion object {

        /**
         * Null until onCreate runs, so applicationContext() throws IllegalStateException if it is
         * called earlier.
         */
        private var instance: AKApplication? = null
        fun applicationContext(): AKApplication {
            return instance ?: throw IllegalStateException("Application not initialized")
        }

        /**
         * Sends the same event name and bundle to both Firebase Analytics and the Facebook
         * AppEventsLogger; logger is lateinit, so this works only after onCreate has assigned it.
         */
        fun sendFirebaseAnalytics(eventName: String, bundle: Bundle) {
            applicationContext().firebaseAnalytics.logEvent(eventName, bundle)
            applicationContext().logger.logEvent(eventName, bundle)
        }
    }

    private lateinit var logger: AppEventsLogger

    private val activeActivityCallbacks = ActiveActivityLifecycleCallbacks()
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject lateinit var sessionManager : SessionManager

    @Inject lateinit var repository: AddToCartRepository


    override fun onCreate() {
        super.onCreate()

        // Set first so companion helpers called during the rest of start-up can reach this
        // instance.
        instance = this

        //	Disable dark mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Must come before Firebase.analytics below, which needs the default FirebaseApp.
        FirebaseApp.initializeApp(this)
        // The older screens (com.app) load their images through Universal Image Loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        // Uses the monochrome logo for both notification icons and green as the accent, in the
        // live environment, with FCM, push kit and in-apps all enabled; it must be initialised
        // before showInApp at the end of onCreate.
        val moEngage: MoEngage = MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_1)
            .configureNotificationMetaData(
                NotificationConfig(  // customised notification config
                    R.drawable.ak_not_logo_monochrome,
                    R.drawable.ak_not_logo_monochrome,
                    R.color.green,
                    true,
                    true,
                    true
                )
            )
            .configureMoEngageEnvironment(
                MoEngageEnvironmentConfig(
                    MoEngageEnvironment.LIVE
                )
            )
            .configureFcm(
                FcmConfig(
                    true
                )
            )
            .configurePushKit(PushKitConfig(
                true
            ))
            .configureInApps(
                InAppConfig(
                    true
                )
            )
            .build()

        MoEngage.initialiseDefaultInstance(moEngage)

        // On a device the SDK's init provider has started it already (a repeat does nothing); where
        // providers start only when first used (Robolectric), this starts it.
        FacebookSdk.sdkInitialize(this)
        // From here on sendFirebaseAnalytics is usable; before this the lateinit logger is unset.
        logger = AppEventsLogger.newLogger(this)
        // Loads the time-zone data that the ThreeTenABP date-time backport needs before any zone
        // lookup.
        AndroidThreeTen.init(this)
        // Registered before any screen opens, so getActiveActivity can see the first activity; the
        // network callbacks rely on it to find where to show UI.
        registerActivityLifecycleCallbacks(activeActivityCallbacks)
        registerNetworkCallback()
        // Branch 5.2.0 has one logging switch: no level and no custom log callback.
        Branch.enableLogging()

        Branch.getAutoInstance(this)
        MoEInAppHelper.getInstance().showInApp(this)
    }

    /**
     * Returns whatever the tracker currently holds, or null when it holds no activity; every
     * network reaction checks for null first.
     */
    fun getActiveActivity(): Activity? {
        return activeActivityCallbacks.activeActivity
    }

    override fun onTerminate() {
        unregisterActivityLifecycleCallbacks(activeActivityCallbacks)
        super.onTerminate()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("default_channel_id", "Default Channel", NotificationManager.IMPORTANCE_LOW)

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun handleAddToCart(addToCart: AddToCartModel) {
        // Add product to cart
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {
            val url = sessionManager.getAllApis()?.ADD_TO_CART.toString()

            val result = repository.addToCart(url, addToCart)
            withContext(Dispatchers.Main) {
                if (result is Resource.Success) {
                    val currentActivity = getActiveActivity()
                    if (currentActivity != null) {
                        val statusMessage = result.data?.message?: ""
                        Toast.makeText(currentActivity, statusMessage, Toast.LENGTH_SHORT).show()
                        val cartApis = sessionManager.getAllApis()?.GET_CART_COUNT.toString()
                        repository.getCartCount(cartApis)

                    }

                } else if (result is Resource.Error) {
                    val currentActivity = getActiveActivity()
                    if (currentActivity != null) {
                        val errorMessage = result.data?.message?: ""
                        Toast.makeText(currentActivity, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Shows a "Network Error" dialog on the given screen. The title argument fills the message
     * view, with a default text when null. The request is skipped when a network dialog is already
     * up, when the activity is finishing or destroyed, or when it is not an AppCompatActivity. The
     * positive button recreates the activity; the negative button only closes the dialog.
     */
    fun showTimeoutAlert(activity: Activity, title: String? = null) {
        try {
            // Prevent multiple dialogs
            if (isNetworkErrorDialogShowing) {
                Log.d("AKApplication", "Network error dialog already showing. Skipping duplicate.")
                return
            }

            // Ensure activity is still valid
            if (activity.isFinishing || activity.isDestroyed) {
                Log.w("AKApplication", "Activity is not valid. Skipping timeout alert.")
                return
            }

            // Returns before the flag is set, so rejecting a non-AppCompat activity never leaves
            // the flag stuck on.
            if (activity !is AppCompatActivity) return

            isNetworkErrorDialogShowing = true
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(activity)
            val alertLayout = inflater.inflate(R.layout.timeout_layout, null)
            dialogBuilder.setView(alertLayout)

            val alertTitle = alertLayout.findViewById<TextView>(R.id.alertTitle)
            val alertMessage = alertLayout.findViewById<TextView>(R.id.alertMessage)
            val btnNegative = alertLayout.findViewById<LinearLayout>(R.id.btnNegative)
            val btnPositive = alertLayout.findViewById<LinearLayout>(R.id.btnPositive)


            val message = title ?: "Oops! Couldn't reach server. Check your internet connection"

            alertTitle.text = "Network Error"
            alertMessage.text = message

            val alertDialog = dialogBuilder.create()
            // A transparent window lets the inflated layout's own background define the dialog's
            // shape.
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            alertDialog.setCancelable(true)

            // Cancelable is true, so dismissal by back press or an outside tap also reaches this
            // listener and clears the flag.
            alertDialog.setOnDismissListener {
                isNetworkErrorDialogShowing = false
            }

            alertDialog.show()

            btnNegative.setOnClickListener {
                alertDialog.dismiss()
            }

            btnPositive.setOnClickListener {
                alertDialog.dismiss()
                // Dismissing first clears the flag, so the recreated screen can raise a new
                // dialog.
                activity.recreate()
            }

        } catch (e: Exception) {
            Log.e("showTimeoutAlert", "Error showing timeout alert: ${e.message}", e)
            // Clears the flag if building or showing failed after it was set, so later dialogs are
            // not blocked.
            isNetworkErrorDialogShowing = false
        }
    }

    private fun registerNetworkCallback() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Uses the default network, so a switch from one transport to another shows up as onLost
        // followed by onAvailable.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val now = System.currentTimeMillis()
                val offlineDuration = now - networkLostTimestamp
                val activity = getActiveActivity()

                // For example, lost at t=10000 and back at t=15000 gives 5000 > 3000, so a restart
                // is possible; back at t=11500 gives 1500, so nothing happens. wasNetworkLost
                // keeps the huge difference from a zero timestamp from ever counting.
                if (activity != null && wasNetworkLost && offlineDuration > NETWORK_SWITCH_THRESHOLD) {
                    // Only NoInternetActivity is replaced by the splash screen, with the task
                    // cleared; other screens stay as they are.
                    if (activity is NoInternetActivity) {
                        startActivity(
                            Intent(this@AKApplication, AkSplashActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                    }
                }

                // Reset network state tracking
                wasNetworkLost = false
                // Reset even when no restart happened, so the delayed check posted by onLost sees
                // wasNetworkLost false and shows nothing.
                networkLostTimestamp = 0L
            }

            override fun onLost(network: Network) {
                wasNetworkLost = true
                networkLostTimestamp = System.currentTimeMillis()

                // Example: lost at t=10000, so the check runs near t=13000. If no onAvailable came
                // in between, the flag is still true and 3000 >= 3000, so the alert shows. A new
                // onLost in between moves the timestamp, and the older check then fails the time
                // test.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (wasNetworkLost && System.currentTimeMillis() - networkLostTimestamp >= NETWORK_SWITCH_THRESHOLD) {
                        val activity = getActiveActivity()
                        // Rechecked because the screen may have changed or closed during the
                        // delay.
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            internetAlert(activity)
                        }
                    }
                }, NETWORK_SWITCH_THRESHOLD)
            }
        })
    }

    /**
     * Shows an "Internet Connection" dialog. It is skipped while any network dialog is up or when
     * the activity is not an AppCompatActivity. Validity of the activity is left to the caller, as
     * the onLost check does.
     */
    fun internetAlert(activity: Activity) {
        if (isNetworkErrorDialogShowing) {
            Log.d("AKApplication", "Network dialog already showing. Skipping duplicate.")
            return
        }
        if (activity !is AppCompatActivity)
            return

        isNetworkErrorDialogShowing = true

        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val alertLayout = inflater.inflate(R.layout.network_layout, null)
        dialogBuilder.setView(alertLayout)

        val alertTitle = alertLayout.findViewById<TextView>(R.id.alertTitle)
        val alertMessage = alertLayout.findViewById<TextView>(R.id.alertMessage)
        val btnNegative = alertLayout.findViewById<LinearLayout>(R.id.btnNegative)
        val btnPositive = alertLayout.findViewById<LinearLayout>(R.id.btnPositive)

        alertTitle.text = "Internet Connection"
        alertMessage.text = "Please check your internet connection..."

        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        alertDialog.setOnDismissListener {
            isNetworkErrorDialogShowing = false
        }

        alertDialog.show()

        btnNegative.setOnClickListener {
            alertDialog.dismiss()
        }

        btnPositive.setOnClickListener {
            alertDialog.dismiss()
            // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required;
            // CLEAR_TASK removes the existing back stack.
            startActivity(Intent(this, NoInternetActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
