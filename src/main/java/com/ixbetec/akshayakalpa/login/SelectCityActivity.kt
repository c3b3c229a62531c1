/*
 * Lets the user pick a delivery city from a server-supplied grid, optionally apply a referral
 * code, and save the choice together with the latest device coordinates. The grid's adapter
 * reports taps through CityListener to onCitySelected, which stores selectedCity. The home button
 * checks that city and the referral state before calling saveCity. Location permission, GPS checks
 * and location updates run only when the session has no guest id, and updates are registered in
 * onResume and removed in onPause. saveCity posts at once for a guest; otherwise it needs the
 * location permission first and, after a successful save, renews the access token before opening
 * home, cart or the previous screen.
 */
package com.ixbetec.akshayakalpa.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.cart.CartActivity
import com.ixbetec.akshayakalpa.common.MainApisViewModel
import com.ixbetec.akshayakalpa.databinding.ActivitySelectCityBinding
import com.ixbetec.akshayakalpa.homepage.HomeActivityViewModel
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.introscreens.DismissListner
import com.ixbetec.akshayakalpa.introscreens.InroPagesViewModel
import com.ixbetec.akshayakalpa.introscreens.IntroScreensActivity
import com.ixbetec.akshayakalpa.login.models.CityRequest
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.serviceses.LocationPollingService
import com.ixbetec.akshayakalpa.utils.LanguageBottomSheetDialogFragment
import com.ixbetec.akshayakalpa.utils.mLastClickTime
import com.ixbetec.akshayakalpa.utils.releaseTime
import com.ixbetec.akshayakalpa.utils.saveMoengage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the grid's CityListener and as the DismissListner for the language bottom sheet, so both
 * call back into this activity.
 */
@AndroidEntryPoint
class SelectCityActivity :
    Hilt_SelectCityActivity(),
    CityListener, DismissListner {
    /**
     * Replaced with each list the cities LiveData emits, and handed to a fresh adapter each time.
     */
    private lateinit var cities: List<GenericListResponse>
    /**
     * Set only by onCitySelected and reset to null on each cities emission. The apply and home
     * buttons refuse to proceed while it is null.
     */
    private var selectedCity: GenericListResponse? = null // Track selected city
    private lateinit var citiesAdapter: CitiesAdapter
    var flag: Boolean = false
    /**
     * The "from" extra. "home" makes back act normally. null makes a successful signed-in save
     * store the login status and open home.
     */
    private var type: String? = null
    /**
     * Text of the last fix's coordinates, null until the first location callback. saveCity sends
     * them as they are, and only the analytics map swaps null for "0.0".
     */
    private var latitude: String? = null
    private var longitude: String? = null

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * One request code shared by requestPermissions, ActivityCompat.requestPermissions,
     * onRequestPermissionsResult and onActivityResult.
     */
    private val REQUEST_LOCATION_PERMISSION = 1
    /**
     * These three are assigned in getLocationUpdates, or the client in checkLocation, so
     * startLocationUpdates checks isInitialized before using them.
     */
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val inroPagesViewModel: InroPagesViewModel by viewModels()
    private val mainApisViewModel: MainApisViewModel by viewModels()
    /**
     * Kept so dismiss can close the sheet after the chosen language is saved.
     */
    var languageBottomSheet: LanguageBottomSheetDialogFragment? = null

    private lateinit var binding: ActivitySelectCityBinding
    /**
     * Once true, onCitySelected stops re-enabling the referral field, so an applied code stays
     * locked.
     */
    private var appliedStatus = false
    val homeViewModel: HomeActivityViewModel by viewModels()
    /**
     * One instance reused for every save, with all fields overwritten just before saveUserCity.
     */
    private val cityRequest: CityRequest = CityRequest()
    /**
     * Keys build up across calls: Screen_Name is set once in onCreate, and each saveCity
     * overwrites the rest before sending the event.
     */
    var moEngageMap: HashMap<String, String> = HashMap()

    var referralCode: String? = null
    var picode: String? = null
    var referralCodeApplied: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        moEngageMap["Screen_Name"] = "Select_City_Screen"
        // mLastClickTime is one shared value from utils, so a tap within releaseTime ms of the
        // last accepted tap on any debounced control here is dropped.
        binding.iHaveCode.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
            }
            binding.promoCodeLayout.visibility = View.VISIBLE
        }

        type = intent.getStringExtra("from")
        // The referral section is hidden when a guest id exists, so only signed-in users see it.
        if (inroPagesViewModel.sessionManager.getGuestId() != null) {
            binding.applyLayout.visibility = View.GONE
        } else {
            binding.applyLayout.visibility = View.VISIBLE
        }


        binding.backCity.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
            }
            onBackPressed()
        }
        // Location work runs only without a guest id. The permission request is asynchronous, so
        // checkLocation runs straight away whether or not it has been granted yet.
        if (loginViewModel.sessionManager.getGuestId() == null) {
            checkLocationPermission()
            checkLocation()
        }
        // Shows the stored app language as the label that opens the language picker.
        binding.launguageNames.text = inroPagesViewModel.sessionManager.getAppLanguage()

        // Only warns when no city is selected. Typing itself is not blocked here.
        binding.referralEditText.setOnClickListener {
            if (selectedCity == null) {
                Toast.makeText(this, "Please select city", Toast.LENGTH_SHORT).show()
            }
        }
        binding.applyCodeBtn.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
            }
            // The code is trimmed before use, so a field with only spaces counts as empty and gets
            // the "valid referral code" toast.
            referralCode = binding.referralEditText.text.toString().trim()
            if (selectedCity == null) {
                Toast.makeText(this, "Please select city", Toast.LENGTH_SHORT).show()
            } else if (referralCode!!.isNotEmpty()) {
                // A selected city with a null id is sent as 0.
                loginViewModel.applyReferralCode(referralCode!!, selectedCity?.id ?: 0)
            } else {
                Toast.makeText(this, "Please enter valid referral code", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // The status is matched by substring, so any status containing "Applied" counts.
        // appliedStatus and referralCodeApplied are set only on that path. referralCodeApplied is
        // what lets the home button save with a non-empty code.
        loginViewModel.getReferrlResult()?.observe(this) { referralResult ->
            if (referralResult.status?.contains("Applied") == true) {
                appliedStatus = true
                binding.referralEditText.isEnabled = false
                binding.referralEditText.isClickable = false
                binding.appliedCodeBtn.visibility = View.GONE
                binding.applyCodeBtn.visibility = View.VISIBLE
                binding.applyCodeBtn.text = "APPLIED"
                binding.applyCodeBtn.isEnabled = false
                binding.applyCodeBtn.isClickable = false
                binding.applyCodeBtn.setTextColor(resources.getColor(R.color.green))
                binding.appliedTxt.visibility = View.VISIBLE
                binding.appliedTxt.text = referralResult.message
                binding.promoCodeLayout.background =
                    resources.getDrawable(R.drawable.radius_lightgreen_full_box)
                referralCodeApplied = true
            } else {
                // Any other status shows INVALID in place of APPLY and re-enables the field.
                // referralCodeApplied is not cleared on this path.
                binding.appliedTxt.visibility = View.GONE
                binding.appliedCodeBtn.text = "INVALID"
                binding.appliedCodeBtn.setTextColor(resources.getColor(R.color.red))
                binding.referralEditText.isEnabled = true
                binding.referralEditText.isClickable = true
                binding.appliedCodeBtn.visibility = View.VISIBLE
                binding.applyCodeBtn.visibility = View.GONE
                binding.promoCodeLayout.background =
                    resources.getDrawable(R.drawable.radius_error_box)
            }
        }
        // The caps flag asks the keyboard for capitals, and the AllCaps filter uppercases whatever
        // is typed or pasted, so "abc1" is stored as "ABC1".
        binding.referralEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        val filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.referralEditText.filters = filters
        // Add a TextWatcher to detect changes in the referral code EditText
        binding.referralEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also fires for the programmatic setText calls below, so filling in or clearing the
            // field resets the button and box too.
            override fun afterTextChanged(s: Editable?) {
                // Reset the apply button and code box when the text changes
                binding.appliedCodeBtn.visibility = View.GONE
                binding.applyCodeBtn.visibility = View.VISIBLE
                binding.applyCodeBtn.text = "APPLY"
                binding.applyCodeBtn.setTextColor(resources.getColor(R.color.add_clr))
                binding.promoCodeLayout.background =
                    resources.getDrawable(R.drawable.radius_grey_outline_box)
                binding.appliedTxt.visibility = View.GONE
                binding.referralEditText.isEnabled = true
            }
        })
        // Pre-fills a referral code kept in the session. The watcher is already registered, so
        // this also resets the apply UI.
        val referrealCode = loginViewModel.sessionManager.getReferralCode()
        if (!referrealCode.isNullOrEmpty()) {
            binding.referralEditText.setText(referrealCode)
        }
        // Add a click listener to the INVALID button
        binding.appliedCodeBtn.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
            }

            // Show the "APPLY" button again
            binding.appliedCodeBtn.visibility = View.GONE
            binding.applyCodeBtn.visibility = View.VISIBLE
            binding.applyCodeBtn.text = "APPLY"
            binding.applyCodeBtn.setTextColor(resources.getColor(R.color.add_clr))
            binding.promoCodeLayout.background =
                resources.getDrawable(R.drawable.radius_grey_outline_box)
            binding.appliedTxt.visibility = View.GONE
            // Enable the referral code EditText for input
            binding.referralEditText.isEnabled = true
            // Clearing the text triggers the watcher once more. The hint then prompts for a new
            // code.
            binding.referralEditText.setText("")
            binding.referralEditText.hint = "Enter Referral Code"
        }

        // The picker opens only after the language list has been emitted at least once. Each
        // emission replaces the click listener instead of adding another.
        inroPagesViewModel.languagesListResul()?.observe(this) {
            binding.languageLayout.setOnClickListener {
                if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                    return@setOnClickListener
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime()
                }

                val launguageName: TextView = binding.launguageNames
                // The activity is passed in, and its dismiss method later receives the chosen
                // language.
                languageBottomSheet = LanguageBottomSheetDialogFragment.newInstance(
                    launguageName,
                    this,
                    true
                )
                languageBottomSheet?.show(supportFragmentManager, "LanguageBottomSheetDialog")
            }
        }
        // Starts the request whose result enables the language picker above.
        inroPagesViewModel.getAppLanguages()

        binding.homePage.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < releaseTime) {
                return@setOnClickListener
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
            }
            referralCode = binding.referralEditText.text.toString().trim()
            // A city with a null or 0 id is rejected. An adapter tap on a city with a null id
            // stores 0, which lands here.
            if (selectedCity != null && selectedCity?.id != null) {
                if (selectedCity?.id == 0) {
                    Toast.makeText(this, "Please select a city", Toast.LENGTH_SHORT).show()
                } else {
                    // Saving goes ahead when the code field is empty or a code has been applied.
                    // For example, "ABC1" typed but never applied gets the toast and no save.
                    if (referralCode.isNullOrEmpty() || referralCodeApplied) {
                        saveCity()
                    } else {
                        Toast.makeText(
                            this,
                            "Please click the apply button to use the referral code",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                }
            } else {
                Toast.makeText(this, "Please select a city", Toast.LENGTH_SHORT).show()
            }
        }

        getCities()
    }

    override fun asiignDialog(languageBottomSheet: LanguageBottomSheetDialogFragment) {
        TODO("Not yet implemented")
    }

    /**
     * Stores both language values, refreshes app resources, and, for non-guests, rebuilds and
     * re-registers location updates.
     */
    override fun dismiss(language: String, appLanguage: String) {
        inroPagesViewModel.sessionManager.saveLanguage(language)
        inroPagesViewModel.sessionManager.saveAppLanguage(appLanguage)
        mainApisViewModel.getAppResources("api/ak-utils/getAppResources")
        if (loginViewModel.sessionManager.getGuestId() == null) {
            // Runs before checkLocation because getLocationUpdates replaces locationCallback.
            // Removing afterwards would unregister the new callback and leave the old one active.
            stopLocationUpdates()
            checkLocationPermission()
            checkLocation()
            startLocationUpdates()
        }
        // Reloads cities in the new language. The observer from getCities then rebuilds the grid
        // and clears selectedCity.
        loginViewModel.getCities()
        if (languageBottomSheet != null) {
            languageBottomSheet?.dismiss()
        }
    }

    /**
     * Called by the adapter after it has moved the highlight.
     */
    override fun onCitySelected(city: GenericListResponse) {
        selectedCity = city
        // Makes the referral field fully interactive once a city is picked, unless a code is
        // already applied.
        if (!appliedStatus) {
            binding.applyLayout.alpha = 1.0f
            binding.referralEditText.isFocusable = true
            binding.referralEditText.isFocusableInTouchMode = true
            binding.referralEditText.isEnabled = true
            binding.referralEditText.isClickable = true
            binding.referralEditText.isCursorVisible = true
        }
    }

    /**
     * Each emission builds a new adapter whose selectedCityId starts at -1. That removes the
     * highlight and clears selectedCity, keeping the grid and the field in step.
     */
    private fun getCities() {
        // Registered once from onCreate. Later getCities calls from dismiss reuse this observer.
        loginViewModel.citiesResult()?.observe(this) {
            selectedCity = null
            cities = it
            citiesAdapter = CitiesAdapter(cities, this, this)
            binding.citiesRecyclerview.adapter = citiesAdapter
            // Three cities per row.
            binding.citiesRecyclerview.layoutManager = GridLayoutManager(this, 3)
        }
        // Starts the fetch that feeds the observer above.
        loginViewModel.getCities()
    }

    /**
     * selectedCityId holds the highlighted city's id. -1 means none is highlighted, since it is
     * compared against real ids.
     */
    class CitiesAdapter(private val cities: List<GenericListResponse>, val context: Context, val cityListener: CityListener, var selectedCityId:Int=-1) :
        RecyclerView.Adapter<CitiesAdapter.CityViewHolder>() {
        /**
         * Looks up the row's views once per holder so binding does not search the layout again.
         */
        inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cityImageView: ImageView = itemView.findViewById(R.id.cityImageView)
            val cityNameTextView: TextView = itemView.findViewById(R.id.cityNameTextView)
            val countryNameTextView: TextView = itemView.findViewById(R.id.locationCount)
            val cityLaout: CardView = itemView.findViewById(R.id.city_layout)
            val green_tick: ImageView = itemView.findViewById(R.id.green_tick)
            val cityImageItem: RelativeLayout = itemView.findViewById(R.id.city_image_item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_city, parent, false)
            return CityViewHolder(view)
        }

        override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
            val city = cities[position]

            // Each bind rechecks the id, so a recycled view never keeps a tick that belongs to
            // another city.
            if(selectedCityId != city.id){
                holder.cityImageItem.background =   context.resources.getDrawable(R.drawable.radius_grey_outline_box)
                holder.green_tick.visibility = View.INVISIBLE
            }else{
                holder.green_tick.visibility = View.VISIBLE
                holder.cityImageItem.background =   context.resources.getDrawable(R.drawable.radius_green_outline_box)
            }
            holder.cityNameTextView.text = city.label
            // Shows the no_image drawable until the icon loads.
            Glide.with(context).load(
                city.icon
            ).placeholder(R.drawable.no_image).into(holder.cityImageView)
            holder.cityLaout.setOnClickListener {
                // notifyDataSetChanged rebinds all rows, so exactly one row, the one matching
                // selectedCityId, shows the tick.
                selectedCityId = city?.id?:0
                notifyDataSetChanged()
                // The listener runs after the rebind request, so the activity learns of the choice
                // once the tick has moved.
                cityListener.onCitySelected(city)
            }
        }

        override fun getItemCount(): Int {
            return cities.size
        }
    }

    /**
     * If GPS is off, a blocking dialog is shown, but the location request and callback are still
     * built below.
     */
    private fun checkLocation() {
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showAlertLocation()
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        getLocationUpdates()
    }

    /**
     * Only builds the request and callback. Registration happens in startLocationUpdates, from
     * onResume or dismiss.
     */
    private fun getLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationRequest = LocationRequest().apply {
            // Asks for a fix about every 50 s (50000 ms), no faster, and only after a move of at
            // least 170 m, at high accuracy.
            interval = 50000
            fastestInterval = 50000
            smallestDisplacement = 170f
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                try {
                    val locations = locationResult.locations
                    // lastLocation can still be null, so the callback returns without changing the
                    // stored coordinates.
                    if (locations.isNotEmpty()) {
                        val location = locationResult.lastLocation ?: return
                        longitude = location.longitude.toString()
                        latitude = location.latitude.toString()
                        // This scope is not tied to the activity, so the postal code lookup can keep
                        // running after the screen is gone.
                        CoroutineScope(Dispatchers.IO).launch {
                            this@SelectCityActivity.saveLocationPostalCode(location)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The result arrives in onRequestPermissionsResult with REQUEST_LOCATION_PERMISSION.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // An empty grantResults, for example when the request was interrupted, is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, the polling service starts and the request and callback are rebuilt.
                // Nothing here registers them with the client.
                startService(Intent(this, LocationPollingService::class.java))
                getLocationUpdates()
            } else {
                // Android returns true here when the user denied without choosing "don't ask
                // again", so the explanation and a new request are offered. Otherwise the user is
                // sent to app settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showLocationPermissionRationale()
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }
    }

    /**
     * Checked by saveCity in the signed-in path before it saves.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
    }

    /**
     * The dialog has only a Grant button, which asks again with the same request code.
     */
    private fun showLocationPermissionRationale() {
        AlertDialog.Builder(this)
            .setTitle("Location Permission")
            .setMessage("This app requires access to your location to function properly.")
            .setPositiveButton("Grant") { _, _ -> requestLocationPermissions() }
            .create()
            .show()
    }

    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("Location Permission Denied")
            .setMessage("Please grant the location permission from the app settings.")
            .setPositiveButton("Open Settings") { _, _ -> openAppSettings() }
            .create()
            .show()
    }

    /**
     * Opens this app's details page, where the permission can be turned on by hand.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Mirrors the granted branch of onRequestPermissionsResult for a result that returns with the
     * same request code and RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION_PERMISSION && resultCode == Activity.RESULT_OK) {
            startService(Intent(this, LocationPollingService::class.java))
            getLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Skips quietly when any of the three is missing, for example before checkLocation has
        // ever run.
        if (::fusedLocationClient.isInitialized && ::locationRequest.isInitialized && ::locationCallback.isInitialized) {
            // Either fine or coarse permission is enough to register.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
            }
        }
    }

    private fun stopLocationUpdates() {
        // fusedLocationClient is assigned in the same calls that assign locationCallback, so this
        // one check covers both.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Paired with onPause, so updates run only while the screen is in the foreground, and only for
     * non-guests.
     */
    override fun onResume() {
        super.onResume()
        if (loginViewModel.sessionManager.getGuestId() == null) {
            startLocationUpdates()
        }
    }

    private fun showAlertLocation() {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage("Your location settings is set to Off, Please enable location to use this application")
        dialog.setPositiveButton("Settings") { _, _ ->
            val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(myIntent)
        }
        // The dialog cannot be dismissed. Cancel closes the screen, and Settings leaves it open
        // behind the system page.
        dialog.setNegativeButton("Cancel") { _, _ -> finish() }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onBackPressed() {
        // With "home" the previous screen is shown again. Any other origin, including none, opens
        // the intro screens and closes this one.
        if ("home" == type) {
            super.onBackPressed()
        } else {
            val intent = Intent(this, IntroScreensActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        if (loginViewModel.sessionManager.getGuestId() == null) {
            stopLocationUpdates()
        }
    }

    fun saveCity() {
        // Guest path: no permission check. The request is sent with whatever coordinates have
        // arrived so far, which may be null.
        if (loginViewModel.sessionManager.getGuestId() != null) {
            cityRequest.cityId = selectedCity?.id
            cityRequest.latitude = latitude
            cityRequest.longitude = longitude
            cityRequest.pinCode = picode
            cityRequest.deviceInfo = Build.DEVICE
            cityRequest.source = loginViewModel.sessionManager.getSource()
            moEngageMap["User_ID"] = loginViewModel.sessionManager.getGuestId() ?: "0"
            moEngageMap["City_ID"] = selectedCity?.id.toString()
            moEngageMap["City_Name"] = selectedCity?.label ?: "Unknown"
            moEngageMap["Latitude"] = latitude ?: "0.0"
            moEngageMap["Longitude"] = longitude ?: "0.0"
            moEngageMap["Pincode"] = picode ?: "0"
            moEngageMap["City_Request_JSON"] = cityRequest.toString()
            moEngageMap["Source"] = loginViewModel.sessionManager.getSource() ?: "Guest"
            saveMoengage(this, moEngageMap, "City_Selection_Event")
            // The observer is added only when none exists, so repeated taps do not stack handlers
            // on the save result.
            if (loginViewModel.getCitySaveResult()?.hasObservers() != true) loginViewModel.getCitySaveResult()?.observe(this) {
                if (it) {
                    mainApisViewModel.sessionManager.saveDeviceInfo(true)
                    // The stored referral code is cleared after a successful save, so it is not
                    // pre-filled again.
                    loginViewModel.sessionManager.saveReferralCode("")
                    loginViewModel.sessionManager.saveCityName(selectedCity?.label)
                    val intent = Intent(this, HomeScreenActivity::class.java)
                    // NEW_TASK with CLEAR_TASK removes every earlier screen, so back from home
                    // does not return here.
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
            loginViewModel.saveUserCity(cityRequest)
        } else {
            // Without permission, this only asks for it and returns. The user has to tap the home
            // button again once it is granted.
            if (!isLocationPermissionGranted()) {
                requestLocationPermissions()
            } else {
                cityRequest.cityId = selectedCity?.id
                cityRequest.latitude = latitude
                cityRequest.longitude = longitude
                cityRequest.pinCode = picode
                cityRequest.deviceInfo = Build.DEVICE
                cityRequest.source = loginViewModel.sessionManager.getSource()
                moEngageMap["User_ID"] = loginViewModel.sessionManager.getUserId() ?: "0"
                moEngageMap["City_ID"] = selectedCity?.id.toString()
                moEngageMap["City_Name"] = selectedCity?.label ?: "Unknown"
                moEngageMap["Latitude"] = latitude ?: "0.0"
                moEngageMap["Longitude"] = longitude ?: "0.0"
                moEngageMap["Pincode"] = picode ?: "0"
                // Only this path records the referral code and mobile number in the event.
                moEngageMap["Referral_Code"] = referralCode ?: "None"
                moEngageMap["Mobile_Number"] =
                    loginViewModel.sessionManager.getMobileNo() ?: "None"
                moEngageMap["Source"] = loginViewModel.sessionManager.getSource() ?: "Unknown"
                moEngageMap["City_Request_JSON"] = cityRequest.toString()
                saveMoengage(this, moEngageMap, "City_Selection_Event")
                if (loginViewModel.getCitySaveResult()?.hasObservers() != true) loginViewModel.getCitySaveResult()?.observe(this) {
                    if (it) {
                        mainApisViewModel.sessionManager.saveDeviceInfo(true)
                        loginViewModel.sessionManager.saveReferralCode("")
                        loginViewModel.sessionManager.saveCityName(selectedCity?.label)
                        // When opened from the cart, the token renewal starts and the cart opens
                        // at once, without waiting for the renewal result.
                        if ("cart" == intent.getStringExtra("from")) {
                            loginViewModel.renewAccessToken()
                            val intent = Intent(this, CartActivity::class.java)
                            intent.putExtra("from", "share")
                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        } else {
                            // The observer is registered before renewAccessToken is called below,
                            // so the renewal result reaches it.
                            loginViewModel.renewSaveResult()?.observe(this) {
                                    // checkTokenStored passes a Boolean to this lambda, and only
                                    // true continues to the home layout request and navigation.
                                    TokenManager.checkTokenStored(this@SelectCityActivity,{
                                        if (it) {
                                            mainApisViewModel.getHomePageSettings("api/content-management/v1/home/getAllLayout")
                                            // With no "from" extra, the login status is saved and
                                            // home opens as a fresh task. Otherwise onBackPressed
                                            // picks the destination from type.
                                            if (type == null) {
                                                inroPagesViewModel.sessionManager.saveLoginStatus(true)
                                                val intent = Intent(
                                                    this,
                                                    HomeScreenActivity::class.java
                                                )
                                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                                                startActivity(intent)
                                                finish()
                                            } else {
                                                onBackPressed()
                                            }
                                        } else {
                                            Toast.makeText(
                                                this,
                                                getString(R.string.something_went_wrong),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    })
                            }
                            loginViewModel.renewAccessToken()
                        }
                    } else {
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
                loginViewModel.saveUserCity(cityRequest)
            }
        }
    }
}
