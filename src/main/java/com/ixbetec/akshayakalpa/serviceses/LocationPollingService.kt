/*
 * Runs a short-lived Android service that gets one location fix and reports it to the server, then
 * stops itself. On start it loads the API list and fused client once, fetches the accuracy
 * threshold from the app log configuration in the background, and requests high-accuracy location
 * updates. The first batch whose most precise fix meets the threshold, or the last known location
 * after a 15 s timeout, goes to sendToServer. sendToServer geocodes the fix, checks
 * serviceability, posts the payload and calls stopSelf. The hasSent flag allows at most one send
 * per instance, and onDestroy clears the pending timeout, coroutines and updates.
 */
package com.ixbetec.akshayakalpa.serviceses

import android.app.Service
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.ixbetec.akshayakalpa.appLogConfiguration.AppLogConfiguration
import com.ixbetec.akshayakalpa.appLogConfiguration.repository.AppLogRepository
import com.ixbetec.akshayakalpa.common.ApisList
import com.ixbetec.akshayakalpa.interceptor.LocationDetails
import com.ixbetec.akshayakalpa.interceptor.LocationRequestEntity
import com.ixbetec.akshayakalpa.login.repository.AuthRepository
import com.ixbetec.akshayakalpa.session.SessionManager
import com.ixbetec.akshayakalpa.utils.Resource
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationPollingService : Hilt_LocationPollingService() {

    companion object {
        private const val TAG = "LocationPolling"
        /**
         * Milliseconds to wait for an accurate fix before falling back to the last known location.
         */
        private const val TIMEOUT = 15_000L
        /**
         * Requested update interval; the builder below also allows updates as often as every 2000
         * ms.
         */
        private const val LOCATION_INTERVAL = 3_000L // 3 seconds
    }

    @Inject
    lateinit var repository: AuthRepository

    @Inject
    lateinit var appLogRepository: AppLogRepository
    @Inject
    lateinit var sessionManager: SessionManager
    private var appLogConfiguration: AppLogConfiguration? = null
    private val handler = Handler(Looper.getMainLooper())
    private var fusedClient: FusedLocationProviderClient? = null

    /**
     * Checked in the location callback, the timeout runnable and sendToServer. Once true it stays
     * true for this instance, so later fixes and the fallback are ignored.
     */
    @Volatile
    private var hasSent = false
    /**
     * SupervisorJob keeps a failed coroutine from cancelling the others. The IO dispatcher carries
     * the blocking Geocoder and network calls.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Accuracy limit in meters that a fix must meet. It stays 20 until the configuration load
     * replaces it.
     */
    private var accuracyThreshold = 20f
  private var allApis :  ApisList? =null
    override fun onBind(intent: Intent?): IBinder? = null
    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "Service created")

    }

    /**
     * Uses only the first Geocoder result. An exception or no result leaves both strings empty, so
     * the send still goes ahead with blank address data.
     */
    private fun getAddressInfo(location: Location): Pair<String, String> {
        var address: String = ""
        var postal: String = ""
        try {
            var geocoder = Geocoder(this, Locale.getDefault());
            var addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            ).orEmpty();

            if (addresses.isNotEmpty()) {
                var firstAddress = addresses[0];
                address = firstAddress.getAddressLine(0) ?: "";
                postal = firstAddress.getPostalCode() ?: "";
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return Pair(address, postal);

    }

    private fun initService() {
        // The !! throws if the session holds no API list.
        allApis= sessionManager.getAllApis()!!;
        fusedClient = LocationServices.getFusedLocationProviderClient(this)

        // Runs alongside polling, so fixes that arrive before the configuration loads are judged
        // against the default 20.
        serviceScope.launch {
                val configResult = appLogRepository.getAppLogConfiguration(allApis?.GET_APP_LOG_CONFIG.toString())
            if (configResult is Resource.Success) {
                appLogConfiguration = configResult.data
                // For example, accurateRange "15" gives 15f, while a missing or unparsable value
                // gives 20f.
                accuracyThreshold = appLogConfiguration?.accurateRange?.toFloatOrNull() ?: 20f
            } else if (configResult is Resource.Error) {
                accuracyThreshold = 20f
            }

        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            if (hasSent) return

            // Takes the most precise fix in the batch; an empty batch is ignored.
            val location = result.locations.minByOrNull { it.accuracy } ?: return
            // With a threshold of 20, a fix at 12.5 m is sent, while one at 35 m waits for a
            // better fix or the timeout.
            if (location.accuracy <= accuracyThreshold) {
                Log.d(TAG, "Accurate Location: $location")
                // Updates are removed before sending so no more batches reach the callback.
                stopLocationUpdates()
                sendToServer(location)
            }
        }
    }

    fun sendToServer(location: Location) {
        // The location callback and the timeout fallback both come here, and this check-then-set
        // lets only the first through.
        if (hasSent) return
        hasSent = true

        serviceScope.launch {
            val (address, postalCode) = getAddressInfo(location)

            try {
                // 1. Get eligibility status
                val addressResponse = repository.checkAddress(
                    allApis?.CHECK_LOCATION_STATUS.toString(),
                    location.latitude,
                    location.longitude,
                    postalCode
                )
                // An error response, a missing status or any status other than "Available" (case
                // ignored) gives false.
                val isServiceable = (addressResponse as? Resource.Success)?.data?.status.equals("Available", ignoreCase = true)

                // 2. Build the request payload
                val detailsDto = LocationDetails(
                    location.latitude,
                    location.longitude,
                    address,
                    postalCode,
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
                )

                val finalRequest = LocationRequestEntity(
                    locationDetails = detailsDto,
                    customerRange = String.format(Locale.US, "%.2f", location.accuracy).toDouble(),
                    isServiceAvailable = isServiceable
                )

                Log.d(TAG, "Sending JSON to server: $finalRequest")

                // 3. Send the location if the endpoint is configured
                val response = allApis?.UPDATE_USER_LOCATION?.let { url ->
                    repository.sendLocation(url, finalRequest)
                }

                // A null response means the URL was absent and no request was made.
                if (response == null) Log.e(TAG, "UPDATE_USER_LOCATION is null!")

            } catch (t: Throwable) {
                // Failures are only logged, and stopSelf below still runs.
                Log.e(TAG, "Error sending location: ${t.message}", t)
            }

            // Always call stopSelf at the end of the transaction
            stopSelf()
        }
    }

    private fun startLocationPolling() {
        // fusedClient is set in initService; without it the service stops at once.
        val client = fusedClient ?: run {
            Log.e(TAG, "FusedClient not initialized")
            stopSelf()
            return
        }
        val request = LocationRequest.Builder(LOCATION_INTERVAL).setMinUpdateIntervalMillis(2000L)
            .setPriority(PRIORITY_HIGH_ACCURACY)
            .build()

        // Delivers results on the main looper, the same thread as the timeout handler.
        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())

        // One-shot timeout: if nothing was sent, updates stop and the last known location is used
        // instead. A null location or a failed lookup stops the service without sending.
        handler.postDelayed({
            if (!hasSent) {
                stopLocationUpdates()
                // Fallback to last known location on timeout
                @Suppress("MissingPermission")
                client.lastLocation
                    .addOnSuccessListener { location -> location?.let { sendToServer(it) } ?: stopSelf() }
                    .addOnFailureListener { stopSelf() }
            }
        }, TIMEOUT)
    }

    private fun stopLocationUpdates() {
        fusedClient?.removeLocationUpdates(locationCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending timeout so it cannot fire after destruction.
        handler.removeCallbacksAndMessages(null)
        // Cancels any geocoding or network work still in flight.
        serviceScope.cancel()
        stopLocationUpdates()
    }

    /**
     * Lets initService run only once, however many start commands arrive.
     */
    private var isInitialized = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isInitialized) {
            initService()
            isInitialized = true
        }
        // Runs on every start command, and each call posts its own timeout.
        startLocationPolling()
        // The system does not recreate the service after killing it unless a new start request
        // arrives.
        return START_NOT_STICKY
    }
}
