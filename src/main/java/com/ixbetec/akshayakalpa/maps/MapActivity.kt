/*
 * Everything turns on lat and lon, the chosen point, where 0,0 means none. A pan of the map, a
 * picked place, the device's fix or an edited address's saved point sets them. fetchAddress then
 * clears fullAddress, cityName and pincode and refills them from two separate lookups.
 * confirmLocation sends the point for a delivery check, and its event leads either to the
 * not-available dialog or to the address form. That form is built from the server's fields, and
 * saveAddress sends it back. addressEditStatus with addressEditBean turns this same path into a
 * change to an existing address. Fields such as saveLoader, pendingDelete and pendingRequest
 * record which tap the next answer belongs to.
 */
package com.ixbetec.akshayakalpa.maps

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.autopay.showLoader
import com.ixbetec.akshayakalpa.databinding.ActivityMapBinding
import com.ixbetec.akshayakalpa.databinding.AddressLayoutBinding
import com.ixbetec.akshayakalpa.databinding.AvailableCitiesDialogBinding
import com.ixbetec.akshayakalpa.databinding.CustomInfoContentsBinding
import com.ixbetec.akshayakalpa.databinding.ItemAddressItemBinding
import com.ixbetec.akshayakalpa.databinding.LocationItemCityBinding
import com.ixbetec.akshayakalpa.databinding.SavedAddressesBinding
import com.ixbetec.akshayakalpa.databinding.SearchAddressLayoutBinding
import com.ixbetec.akshayakalpa.interceptor.AddressCheckModel
import com.ixbetec.akshayakalpa.interceptor.FormFields
import com.ixbetec.akshayakalpa.interceptor.ProfileFields
import com.ixbetec.akshayakalpa.interceptor.UserDto
import com.ixbetec.akshayakalpa.login.LoginViewModel
import com.ixbetec.akshayakalpa.login.models.GenericListResponse
import com.ixbetec.akshayakalpa.login.models.UserAddress
import com.ixbetec.akshayakalpa.maps.address.AddressViewModel
import com.ixbetec.akshayakalpa.profile.ProfileViewModel
import com.ixbetec.akshayakalpa.utils.checkAndRequestLocation
import com.ixbetec.akshayakalpa.utils.hideKeyboard
import com.ixbetec.akshayakalpa.utils.setFullHeight
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.hypot

/**
 * The delivery-address screen. A sheet lists the saved addresses: a tap switches the delivery
 * address (and moves the cart to it), and each one can be edited, deleted or its change request
 * seen. A new address is a point on the map, a searched place or the device's location,
 * reverse-geocoded by FetchAddressIntentService, checked for delivery, completed with the server's
 * address form and saved; then the app switches to it, renews the token and moves the cart.
 * The "from" extra picks where the screen goes afterwards: "cart" goes back, "MainCart" opens the
 * cart, anything else the home screen. Where Play services are missing the map never calls back;
 * nothing but the camera depends on it, and the location then comes from the location manager.
 */
@AndroidEntryPoint
open class MapActivity : Hilt_MapActivity(), OnMapReadyCallback, AddressTypeListner {

    /**
     * All three view models take the activity's store. observeViewModels observes their results
     * once.
     */
    val addressViewModel: AddressViewModel by ViewModelLazy(
        AddressViewModel::class, ViewModelStoreProvider(this), DefaultFactoryProvider(this), MapActivityExtras(null, this)
    )
    private val loginViewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class, ViewModelStoreProvider(this), DefaultFactoryProvider(this), MapActivityExtras(null, this)
    )
    private val profileViewModel: ProfileViewModel by ViewModelLazy(
        ProfileViewModel::class, ViewModelStoreProvider(this), DefaultFactoryProvider(this), MapActivityExtras(null, this)
    )

    lateinit var binding: ActivityMapBinding
    /**
     * Built once in onCreate and kept. openSearchSheet shows this same sheet again.
     */
    lateinit var bottomSheetDialogSearch: BottomSheetDialog
    private lateinit var searchBinding: SearchAddressLayoutBinding
    /**
     * Set only in onMapReady. Uses outside the map's own listeners check ::mMap.isInitialized
     * first.
     */
    lateinit var mMap: GoogleMap
    /**
     * Assigned by useLastKnownLocation when it finds a fix.
     */
    lateinit var mLastKnownLocation: Location
    // Built on first use only, so a device without Play services never builds the client.
    val mFusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * getDeviceLocation passes it to the fused client for a single update.
     */
    val locationCallback: LocationCallback = DeviceLocationCallback(this)
    val DEFAULT_ZOOM = 17f

    var from = ""
    /**
     * The two special values of from, worked out once. Any other value counts as neither.
     */
    var fromFlag = false
    var mainCart = false

    // Set while an existing address is being changed; addressType is then the form's request type.
    var addressEditStatus = false
    var addressType = ""
    /**
     * The address being changed. Its id goes with the edit-form request and with the save.
     */
    var addressEditBean: UserAddress? = null

    /**
     * Together these are the chosen point. At 0,0, confirmLocation refuses to go on and the camera
     * listener does nothing.
     */
    var lat = 0.0
    var lon = 0.0
    /**
     * Cleared by fetchAddress and filled again by its pin code lookup. Until then, checkAddress
     * and the save get an empty string.
     */
    var pincode = ""
    /**
     * Set by AddressResultReceiver. placeTitle joins cityName and pincode for display.
     */
    private var fullAddress = ""
    private var cityName = ""

    // The server's address form; FullAddressTextWatcher writes each field's value and validity here.
    var fieldsList: List<FormFields> = ArrayList()
    /**
     * Passed by reference to every FullAddressTextWatcher. It is reset to true when the form opens
     * or is rebuilt, and saveAddress refuses while it is false.
     */
    private val enableSave = Ref.BooleanRef()
    /**
     * Null until the first form opens. updateUi, selectSaveAs and buildAddressForm skip the form
     * while it is null.
     */
    private var addressBinding: AddressLayoutBinding? = null
    private var addressBottomSheet: BottomSheetDialog? = null
    /**
     * "Home" or "Other", matching the selected button. It is kept from one form to the next, and
     * buildAddressForm applies it again.
     */
    private var saveAs = "Home"
    /**
     * Not null only between saveAddress and its result. onAddressSaved ignores any result that
     * arrives while it is null.
     */
    private var saveLoader: AlertDialog? = null

    /**
     * The list in the latest not-available dialog, which the cities answer fills.
     */
    private var citiesRecycler: RecyclerView? = null
    /**
     * The list and dialog that the next delete answer applies to. The latest tap replaces it.
     */
    private var pendingDelete: Pair<SavedAddressesAdapter, DialogInterface>? = null
    /**
     * The dialog that the next change-request answer goes to.
     */
    private var pendingRequest: EditAddressDialog? = null
    /**
     * True when the sheet was opened from the map. Backing out then only closes the sheet, and a
     * picked place goes to MapPlaceSelectHandler.
     */
    private var searchFromMap = false
    /**
     * Made on the search field's first focus.
     */
    private var placesAdapter: PlaceArrayAdapter? = null
    private val placesClient: PlacesClient by lazy {
        // Places is set up with the maps key only if it is not already initialised. The client
        // itself is made on first use.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(applicationContext, getString(R.string.google_maps_key))
        }
        Places.createClient(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        from = intent.getStringExtra("from") ?: ""
        fromFlag = from == "cart"
        mainCart = from == "MainCart"

        (supportFragmentManager.findFragmentById(R.id.mapLocation) as? SupportMapFragment)?.getMapAsync(this)

        // The search sheet is built once, and setupSearchSheet gives its views their listeners.
        searchBinding = SearchAddressLayoutBinding.inflate(layoutInflater)
        bottomSheetDialogSearch = BottomSheetDialog(this)
        bottomSheetDialogSearch.setContentView(searchBinding.root)
        setFullHeight(this, bottomSheetDialogSearch)
        setupSearchSheet()

        binding.mapBack.setOnClickListener { onBackPressed() }
        binding.searchBar.setOnClickListener { openSearchSheet(true) }
        binding.changeLocation.setOnClickListener { openSearchSheet(true) }
        binding.submitLocationButton.setOnClickListener { confirmLocation() }

        observeViewModels()
        // The saved addresses are asked for at once, and showSavedAddresses fills the list.
        addressViewModel.getUserAddress()
        // Refreshes the session's address flags (edit allowed) and current address for the list.
        profileViewModel.getUserDetails(this)
        startScreen()
    }

    /** The saved addresses come first; AddLocationActivity goes straight to a new one. */
    protected open fun startScreen() {
        openSearchSheet(false)
    }

    private fun observeViewModels() {
        addressViewModel.loader.observe(this) { loading ->
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            // A failed save posts no result, so the save loader closes with the view model's loader.
            if (!loading) saveLoader?.dismiss()
        }
        addressViewModel.addressesListResult().observe(this) { showSavedAddresses(it) }
        addressViewModel.addressFormsResult().observe(this) { buildAddressForm(it) }
        addressViewModel.addressResult().observe(this) { onAddressSaved(it) }
        // A failed save posts an error event; the fixed text stands in when it carries none.
        addressViewModel.error.observe(this) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(this, it.ifEmpty { getString(R.string.oops_something_went_wrong) }, Toast.LENGTH_LONG).show() }
        }
        // Applies the answer to the list and dialog of the latest delete tap. With no tap pending,
        // the answer does nothing.
        addressViewModel.deleteAddressResult().observe(this) { deleted ->
            pendingDelete?.let { (adapter, dialog) -> DeleteDialogConfirm(adapter, dialog)(deleted) }
        }
        // Goes to the dialog of the latest request tap. With none pending, it is dropped.
        addressViewModel.requestAddressesResult().observe(this) { pendingRequest?.invoke(it) }
        // An event that is handled once, so observing it again does not reopen the form or the
        // dialog.
        loginViewModel.onSaveEvent().observe(this) { event ->
            event.getContentIfNotHandled()?.let { onAddressChecked(it) }
        }
        // When citiesResult is null, nothing is observed. An answer that comes before any dialog
        // has set citiesRecycler is dropped.
        loginViewModel.citiesResult()?.observe(this) { cities ->
            citiesRecycler?.let { AvailableCitiesHandler(it, this)(cities) }
        }
        // A new profile can change the session's current address and edit flag, both of which the
        // rows read, so the rows are redrawn.
        profileViewModel.userProfileResult()?.observe(this) {
            searchBinding.savedAddressesRecycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun setupSearchSheet() {
        searchBinding.backClick.setOnClickListener {
            bottomSheetDialogSearch.dismiss()
            // Closing the first sheet leaves this screen. Closing one opened from the map only
            // closes it.
            if (!searchFromMap) onBackPressed()
        }
        searchBinding.currentLocation.setOnClickListener {
            bottomSheetDialogSearch.dismiss()
            // The current-location row starts a new address and ends any edit.
            addressEditStatus = false
            addressEditBean = null
            getDeviceLocation()
        }
        val searchText = searchBinding.searchPlacesLayout.findViewById<AutoCompleteTextView>(R.id.search_edit_text)
        // Places starts only when the user comes to search.
        searchText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && placesAdapter == null) {
                placesAdapter = PlaceArrayAdapter(this, R.layout.layout_item_places, placesClient)
                searchText.setAdapter(placesAdapter)
            }
        }
        // A row with no place id leaves nothing to do.
        searchText.setOnItemClickListener { _, _, position, _ ->
            val placeId = placesAdapter?.getItem(position)?.placeId ?: return@setOnItemClickListener
            hideKeyboard(this, searchText)
            // Picked when the row is tapped, from how the sheet was last opened.
            val onPlace: (FetchPlaceResponse) -> Unit =
                if (searchFromMap) MapPlaceSelectHandler(this) else SearchPlaceSelectHandler(this)
            // Only the place's location is fetched.
            placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.LOCATION)))
                .addOnSuccessListener { response ->
                    if (::mMap.isInitialized) {
                        onPlace(response)
                    } else response.place.location?.let {
                        // With no map, showLocation fetches the address itself.
                        bottomSheetDialogSearch.dismiss()
                        showLocation(it.latitude, it.longitude)
                    }
                }
                .addOnFailureListener {
                    Toast.makeText(this, R.string.failed_select_location, Toast.LENGTH_SHORT).show()
                }
        }
    }

    private fun openSearchSheet(fromMap: Boolean) {
        searchFromMap = fromMap
        // A call while the sheet is showing only updates searchFromMap.
        if (bottomSheetDialogSearch.isShowing) return
        searchBinding.root.addOnAttachStateChangeListener(ViewAttachListener(this))
        bottomSheetDialogSearch.show()
    }

    /** Opens the view in a circle from its top centre once it is laid out. */
    fun revealView(v: View) {
        v.post {
            // The post runs after layout, so width and height are known. A view detached by then
            // is left as it is, since the reveal needs an attached view.
            if (v.isAttachedToWindow) {
                // The radius is the diagonal, so the circle covers the whole view: a 300×400 view
                // gives 500.
                val radius = hypot(v.width.toDouble(), v.height.toDouble()).toFloat()
                ViewAnimationUtils.createCircularReveal(v, v.width / 2, 0, 0f, radius).setDuration(400).start()
            }
        }
    }

    private fun showSavedAddresses(addresses: List<UserAddress>) {
        searchBinding.savedAddressesRecycler.layoutManager = LinearLayoutManager(this)
        // A new adapter for each answer. It carries from and fromFlag, so a tap can leave the
        // screen the right way.
        searchBinding.savedAddressesRecycler.adapter =
            SavedAddressesAdapter(addresses, this, from, fromFlag, addressViewModel)
        searchBinding.savedAddressLayout.visibility = if (addresses.isEmpty()) View.GONE else View.VISIBLE
        searchBinding.noSavedAddress.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Returning null keeps the default frame, with the content below placed inside it.
            override fun getInfoWindow(marker: Marker): View? = null
            override fun getInfoContents(marker: Marker): View {
                val info = CustomInfoContentsBinding.inflate(layoutInflater)
                info.title.text = marker.title
                info.snippet.text = marker.snippet
                return info.root
            }
        })
        mMap.setOnCameraMoveStartedListener { binding.rippleBg.startRippleAnimation() }
        mMap.setOnCameraIdleListener {
            binding.rippleBg.stopRippleAnimation()
            // The camera centre is the chosen point, so every pan that comes to rest starts a new
            // address lookup.
            val target = mMap.cameraPosition.target
            // The map opens on 0,0 before any location is known.
            if (target.latitude == 0.0 && target.longitude == 0.0) return@setOnCameraIdleListener
            lat = target.latitude
            lon = target.longitude
            fetchAddress()
        }
        // A point found before the map was ready is shown now. The move then leads to the idle
        // listener.
        if (lat != 0.0 || lon != 0.0) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), DEFAULT_ZOOM))
        }
    }

    /**
     * While an address is edited its own point is shown. Otherwise the device's location: from
     * the fused provider when the map is up, else (or when that fails) the location manager's
     * latest fix.
     */
    @SuppressLint("MissingPermission")
    fun getDeviceLocation() {
        // An edit shows the address's saved point, unless that point is 0,0.
        if (addressEditStatus && (lat != 0.0 || lon != 0.0)) {
            showLocation(lat, lon)
            return
        }
        // Without the permission it is asked for; onRequestPermissionsResult comes back here.
        if (!checkAndRequestLocation(this)) return
        if (::mMap.isInitialized) {
            // One update at high accuracy with a 1 s interval, delivered on the main thread to
            // locationCallback.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).setMaxUpdates(1).build()
            // If the request fails, the last known fix is used instead.
            mFusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                .addOnFailureListener { useLastKnownLocation() }
        } else {
            useLastKnownLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun useLastKnownLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // The newest last-known fix across the enabled providers. Providers that have none are
        // skipped.
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (location == null) {
            Toast.makeText(this, R.string.failed_select_location, Toast.LENGTH_SHORT).show()
            if (::mMap.isInitialized) {
                // With no fix, a marker with the default info text marks the camera centre, and
                // lat and lon stay as they were.
                mMap.addMarker(
                    MarkerOptions().position(mMap.cameraPosition.target)
                        .title(getString(R.string.default_info_title))
                        .snippet(getString(R.string.default_info_snippet))
                )?.showInfoWindow()
            }
            return
        }
        mLastKnownLocation = location
        showLocation(location.latitude, location.longitude)
    }

    /** With a map the camera moves and its idle listener fetches the address; without, it is fetched here. */
    private fun showLocation(latitude: Double, longitude: Double) {
        lat = latitude
        lon = longitude
        if (::mMap.isInitialized) {
            // moveCamera triggers the idle listener, which calls fetchAddress.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), DEFAULT_ZOOM))
        } else {
            fetchAddress()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every requested permission must be granted. A denial, or empty results from a cancelled
        // request, leaves the user to search or pan.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            getDeviceLocation()
        }
    }

    /** Reverse-geocodes lat/lon: the address line and city through the service, the pin code here. */
    private fun fetchAddress() {
        // Cleared and shown empty at once, so the old point's address is not shown for the new
        // point while the lookups run.
        fullAddress = ""
        cityName = ""
        pincode = ""
        updateUi()
        val intent = Intent(this, FetchAddressIntentService::class.java)
        // The Handler makes the service's answer arrive on the main thread.
        intent.putExtra("com.ixbetec.akshayakalpa.RECEIVER", AddressResultReceiver(Handler(Looper.getMainLooper())))
        intent.putExtra("com.ixbetec.akshayakalpa.LOCATION_lAT_EXTRA", lat)
        intent.putExtra("com.ixbetec.akshayakalpa.LOCATION_LNG_EXTRA", lon)
        intent.putExtra("com.ixbetec.akshayakalpa.LANGUAGE", Locale.getDefault().language)
        startService(intent)
        // The pin code lookup runs apart from the service, so the two answers can come in either
        // order.
        CoroutineScope(Dispatchers.IO).launch { AddressPincodeFetch(this@MapActivity).run() }
    }

    /** The postal code of the first geocoder match, or "" when there is none. */
    suspend fun getpinCodeAsync(latitude: Double, longitude: Double): String = withContext(Dispatchers.IO) {
        try {
            // A blocking lookup, run on the IO dispatcher. An IOException, a null list or no match
            // each give "".
            @Suppress("DEPRECATION")
            Geocoder(this@MapActivity, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()?.postalCode ?: ""
        } catch (e: IOException) {
            ""
        }
    }

    fun updateUi() {
        // Written both to the map screen and, when a form exists, to its header.
        binding.cityLocation.text = placeTitle()
        binding.tvDisplayMarkerLocation.text = fullAddress
        addressBinding?.let {
            it.saveCityTxt.text = placeTitle()
            it.saveAddressTxt.text = fullAddress
        }
    }

    /**
     * "Mysuru" and "570001" give "Mysuru - 570001". If one is empty, only the other shows. If both
     * are empty, the result is "".
     */
    private fun placeTitle() = listOf(cityName, pincode).filter { it.isNotEmpty() }.joinToString(" - ")

    private inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            val message = resultData?.getString("com.ixbetec.akshayakalpa.RESULT_DATA_KEY").orEmpty()
            // Code 0 is success as this receiver reads it.
            if (resultCode == 0) {
                fullAddress = message
                cityName = resultData?.getString("com.ixbetec.akshayakalpa.CITY_NAME").orEmpty()
                updateUi()
            } else {
                // On failure the message is shown in place of the address, and cityName stays as
                // fetchAddress left it.
                fullAddress = ""
                updateUi()
                binding.tvDisplayMarkerLocation.text = message
            }
        }
    }

    private fun confirmLocation() {
        if (lat == 0.0 && lon == 0.0) {
            Toast.makeText(this, R.string.failed_select_location, Toast.LENGTH_SHORT).show()
            return
        }
        // The answer comes back as an onSaveEvent event, which onAddressChecked handles.
        loginViewModel.checkAddress(lat, lon, pincode)
    }

    private fun onAddressChecked(check: AddressCheckModel) {
        // Any status other than "Available", in any letter case, gets the not-available dialog.
        if ("Available".equals(check.status, ignoreCase = true)) showAddressForm() else showNotAvailableDialog(check)
    }

    private fun showNotAvailableDialog(check: AddressCheckModel) {
        val dialogBinding = AvailableCitiesDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        check.title?.let { dialogBinding.alertTitle.text = it }
        dialogBinding.description.text = check.message
        // The cities list is loaded only when the answer gives a title for it.
        if (check.citiesTitle.isNullOrEmpty()) {
            dialogBinding.cityDescription.visibility = View.GONE
            dialogBinding.citiesRecycler.visibility = View.GONE
        } else {
            dialogBinding.cityDescription.text = check.citiesTitle
            citiesRecycler = dialogBinding.citiesRecycler
            loginViewModel.getCities()
        }
        dialogBinding.close.setOnClickListener { dialog.dismiss() }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    private fun showAddressForm() {
        val form = AddressLayoutBinding.inflate(layoutInflater)
        // Replaces any earlier form. fieldsList stays empty until the form answer comes, so a save
        // before then checks no fields.
        addressBinding = form
        fieldsList = ArrayList()
        // Reset here so a refusal left by an earlier form does not block this one.
        enableSave.element = true
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(form.root)
        addressBottomSheet = sheet
        updateUi()

        form.close.setOnClickListener { sheet.dismiss() }
        form.home.setOnClickListener { selectSaveAs("Home") }
        form.other.setOnClickListener { selectSaveAs("Other") }
        form.otherMsg.addTextChangedListener(ClearIconTextWatcher(form.clearText))
        form.clearText.setOnClickListener { form.otherMsg.setText("") }
        form.clear.setOnClickListener {
            // Empties only the generated inputs. The name field and the default switch stay as
            // they are.
            for (layout in listOf(form.towerFlatFormLayout, form.remainingFormLayout)) {
                for (i in 0 until layout.childCount) (layout.getChildAt(i) as? TextInputLayout)?.editText?.setText("")
            }
        }
        form.saveAddressCard.setOnClickListener { saveAddress() }

        val bean = addressEditBean
        // An edit loads the form filled in for this address, with addressType as the request type.
        // A new address gets the empty form.
        if (addressEditStatus && bean != null) {
            form.saveAsDefault.isChecked = "true".equals(bean.defaultAddress, ignoreCase = true)
            if ("Home".equals(bean.addressType, ignoreCase = true)) {
                selectSaveAs("Home")
            } else {
                selectSaveAs("Other")
                form.otherMsg.setText(bean.addressType)
            }
            addressViewModel.getUserAddressEditForm(bean.addressId ?: 0, addressType)
        } else {
            selectSaveAs("Home")
            addressViewModel.getUserAddressForm()
        }
        setFullHeight(this, sheet)
        sheet.show()
    }

    private fun selectSaveAs(type: String) {
        val form = addressBinding ?: return
        saveAs = type
        val home = type == "Home"
        form.home.setBackgroundResource(if (home) R.drawable.radius_green_outline_box else R.drawable.radius_grey_outline_box)
        form.home.setTextColor(ContextCompat.getColor(this, if (home) R.color.white else R.color.black))
        form.other.setBackgroundResource(if (home) R.drawable.radius_grey_outline_box else R.drawable.radius_green_outline_box)
        form.other.setTextColor(ContextCompat.getColor(this, if (home) R.color.black else R.color.white))
        form.otherMsgLayout.visibility = if (home) View.GONE else View.VISIBLE
        // The suggested names show only under "Other", and only when there are any.
        val names = form.otherAddressRecycler.adapter?.itemCount ?: 0
        form.otherAddressRecycler.visibility = if (home || names == 0) View.GONE else View.VISIBLE
    }

    /** A name offered by the form fills the "Other" name. */
    override fun onAddressTypeSelected(addressType: String) {
        addressBinding?.otherMsg?.setText(addressType)
    }

    /**
     * Text fields become outlined inputs (flat and tower side by side); a field with options
     * offers them as names for the address.
     */
    private fun buildAddressForm(profileFields: ProfileFields) {
        // An answer that comes with no form open is ignored.
        val form = addressBinding ?: return
        // Rebuilt from scratch on every answer, so a second answer does not duplicate the inputs.
        form.towerFlatFormLayout.removeAllViews()
        form.remainingFormLayout.removeAllViews()
        fieldsList = profileFields.formFields
        enableSave.element = true
        val names = ArrayList<String>()
        for ((index, field) in fieldsList.withIndex()) {
            // A value sent by the server replaces the field's current value. A null one keeps it.
            field.value = field.fieldValue ?: field.value
            // Option fields get no input. Their options become suggested names, and the chosen
            // name fills the field at save.
            if (field.options.isNotEmpty()) {
                // Home and Other have their own buttons.
                field.options.mapNotNullTo(names) { it.optionValue }
                names.removeAll { it.equals("Home", ignoreCase = true) || it.equals("Other", ignoreCase = true) }
                continue
            }
            // These two keys share one row, each taking half the width through weight 1.
            val short = field.fieldKey == "flatVillaNo" || field.fieldKey == "towerBlock"
            val inputLayout = TextInputLayout(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    if (short) 0 else ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (short) 1f else 0f
                ).apply { setMargins(4, 4, 4, 4) }
                hint = if (field.required == true) "${field.fieldTitle} *" else field.fieldTitle
                boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
            }
            val editText = TextInputEditText(inputLayout.context)
            editText.isSingleLine = true
            // The field type picks the keyboard: digits for "Number", email for "Email_Id", and
            // capitalised words otherwise.
            editText.inputType = when {
                field.fieldType?.contains("Number") == true -> InputType.TYPE_CLASS_NUMBER
                field.fieldType?.contains("Email_Id") == true ->
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            // "Contact Number" is capped at 10 characters, and every other field at 150.
            val maxText = if ("Contact Number".equals(field.fieldTitle, ignoreCase = true)) 10 else 150
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxText))
            inputLayout.addView(editText)
            // Added before the saved value is set, so that value is checked like typed text.
            editText.addTextChangedListener(
                FullAddressTextWatcher(Ref.IntRef(), field, maxText, inputLayout, this, index, enableSave)
            )
            editText.setText(field.value)
            (if (short) form.towerFlatFormLayout else form.remainingFormLayout).addView(inputLayout)
        }
        form.otherAddressRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The names gathered from all option fields, without Home and Other.
        form.otherAddressRecycler.adapter = AddressTypesAdapter(names, this)
        // Applied again now that the names are known, so the names list shows or hides to match.
        selectSaveAs(saveAs)
    }

    private fun saveAddress() {
        val form = addressBinding ?: return
        for (field in fieldsList) {
            // Option fields are skipped, since the chosen name fills them.
            if (field.required == true && field.options.isEmpty() && field.value.isNullOrEmpty()) {
                Toast.makeText(this, "Please Enter ${field.fieldTitle}", Toast.LENGTH_SHORT).show()
                return
            }
        }
        if (!enableSave.element) {
            Toast.makeText(this, "Please enter valid address details", Toast.LENGTH_SHORT).show()
            return
        }
        // "Home" always saves as "Home". "Other" saves the typed name, or "Other" when none is
        // typed.
        val type = if (saveAs == "Home") saveAs else form.otherMsg.text.toString().trim().ifEmpty { saveAs }
        // As for the profile form, only id, key and value go back; the name field carries the chosen name.
        val formData = ArrayList<FormFields>()
        for (field in fieldsList) {
            formData.add(
                FormFields(
                    fieldId = field.fieldId,
                    fieldKey = field.fieldKey,
                    fieldValue = if (field.options.isNotEmpty()) type else field.value
                )
            )
        }
        val userAddress = UserAddress(
            formData = formData,
            addressType = type,
            address = fullAddress,
            latitude = lat.toString(),
            longitude = lon.toString(),
            pinCode = pincode,
            defaultAddress = form.saveAsDefault.isChecked.toString()
        )
        // Only an edit sends the address id.
        if (addressEditStatus) userAddress.addressId = addressEditBean?.addressId
        saveLoader = showLoader(this)
        addressViewModel.saveUserAddress(userAddress)
    }

    /**
     * A new address goes through SwitchAddressObserver; an edited one is switched to here and
     * RenewSaveObserver renews the token and shows the saved dialog.
     */
    private fun onAddressSaved(result: UserDto) {
        // A result with no save pending is ignored, such as one handed over when the observer is
        // added.
        val loader = saveLoader ?: return
        saveLoader = null
        if (result.statusCode == "Success") {
            addressBottomSheet?.dismiss()
        } else {
            Toast.makeText(
                this, result.message ?: result.errorMessage ?: getString(R.string.oops_something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
        if (addressEditStatus) {
            loader.dismiss()
            if (result.statusCode == "Success") {
                // The server's new id if one is given, otherwise the edited address's own id.
                val savedId = result.addressId ?: addressEditBean?.addressId
                // Earlier switch observers are removed so that only this save's handler runs.
                addressViewModel.switchAddressResult().removeObservers(this)
                addressViewModel.switchToSelectedAddress(savedId ?: 0)
                addressViewModel.switchAddressResult().observe(this) { RenewSaveObserver(this, result, savedId, from)(it) }
            }
        } else {
            // For a new address the open loader is handed on to SwitchAddressObserver.
            SwitchAddressObserver(loader, this, from)(result)
        }
    }

    /** Starts changing an address that has no pending change request (same steps as EditAddressDialog). */
    fun editAddress(bean: UserAddress) {
        addressEditStatus = true
        addressType = "AddressModify"
        addressEditBean = bean
        // Coordinates that do not parse keep the current point.
        bean.latitude?.toDoubleOrNull()?.let { lat = it }
        bean.longitude?.toDoubleOrNull()?.let { lon = it }
        // With addressEditStatus already true, getDeviceLocation only shows this point, or the
        // device's fix if the point is 0,0.
        getDeviceLocation()
        if (bottomSheetDialogSearch.isShowing) bottomSheetDialogSearch.dismiss()
    }

    /** Fetches the pending change request of the address and shows it in EditAddressDialog. */
    fun showAddressRequest(adapter: SavedAddressesAdapter, bean: UserAddress) {
        // Set so that the answer to this tap gets shown.
        adapter.status = true
        pendingRequest = EditAddressDialog(this, adapter, from, bean)
        addressViewModel.getAddressRequestDetails(bean.addressId ?: 0)
    }

    fun confirmDelete(adapter: SavedAddressesAdapter, bean: UserAddress) {
        val dialog = AlertDialog.Builder(this)
            .setTitle("Delete address?")
            .setMessage(bean.address)
            .setPositiveButton("Delete", null)
            .setNegativeButton("Cancel", null)
            .create()
        dialog.show()
        // Set after show so the dialog stays open until the server confirms (DeleteDialogConfirm).
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Recorded on every press, so the latest press decides which list and dialog the
            // answer updates.
            pendingDelete = adapter to dialog
            addressViewModel.deleteUserAddress(bean.addressId ?: 0)
        }
    }

    /**
     * Rows of the saved-addresses sheet. Each row's actions call back into mapActivity and pass
     * this adapter along, so the answer can update this list.
     */
    class SavedAddressesAdapter(
        private val addressList: List<UserAddress>,
        val mapActivity: MapActivity,
        private val from: String,
        val fromFlag: Boolean,
        val addressViewModel: AddressViewModel
    ) : RecyclerView.Adapter<SavedAddressesAdapter.SavedAddressHolder>() {

        // EditAddressDialog shows the fetched request once per request while this is true.
        var status = true

        class SavedAddressHolder(val binding: SavedAddressesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedAddressHolder =
            SavedAddressHolder(SavedAddressesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = addressList.size

        override fun onBindViewHolder(holder: SavedAddressHolder, position: Int) {
            val bean = addressList[position]
            val item = holder.binding
            val session = addressViewModel.sessionManager
            item.savedAddressType.text = bean.addressType
            item.savedAddress.text = bean.address
            // Missing or empty parts are dropped. When both are empty, the line is hidden.
            val contact = listOfNotNull(bean.contactName, bean.contactNumber).filter { it.isNotEmpty() }.joinToString(", ")
            item.savedAddressItem.text = contact
            item.savedAddressItem.visibility = if (contact.isEmpty()) View.GONE else View.VISIBLE
            // Marks the address whose id matches the session's current address.
            item.defaultText.visibility = if (bean.addressId == session.getAddressId()) View.VISIBLE else View.GONE
            item.blockLabel.text = bean.blockLabel
            item.blockLabel.visibility = if (bean.blockLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.requestedAddress.visibility = if (bean.modifyStatusLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.requestedAddressText.text = bean.modifyStatusLabel
            // A colour code that Color.parseColor rejects leaves the text colour unchanged.
            bean.modifyStatusColorCode?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                ?.let { item.requestedAddressText.setTextColor(it) }
            // Follows the session's edit flag, which getUserDetails refreshes.
            val editVisibility = if (session.getEditAddress()) View.VISIBLE else View.GONE
            item.editAddress.visibility = editVisibility
            item.icEditAddress.visibility = editVisibility

            item.savedAddressLayout1.setOnClickListener {
                // Each tap replaces both observers so only the tapped row's handlers react. The
                // switch request is sent last.
                addressViewModel.updateAddressToCartResult().removeObservers(mapActivity)
                addressViewModel.updateAddressToCartResult().observe(mapActivity, AddressSavedObserver(mapActivity, from))
                addressViewModel.switchAddressResult().removeObservers(mapActivity)
                addressViewModel.switchAddressResult().observe(mapActivity) { SavedAddressTapHandler(this, bean)(it) }
                addressViewModel.switchToSelectedAddress(bean.addressId ?: 0)
            }
            item.requestedForModify.setOnClickListener { mapActivity.showAddressRequest(this, bean) }
            val edit = View.OnClickListener {
                // An address that has a pending request shows that request instead of opening the
                // editor.
                if (bean.requestId != null) mapActivity.showAddressRequest(this, bean) else mapActivity.editAddress(bean)
            }
            item.editAddress.setOnClickListener(edit)
            item.icEditAddress.setOnClickListener(edit)
            item.deleteAddress.setOnClickListener { mapActivity.confirmDelete(this, bean) }
        }
    }

    /**
     * The cities in the not-available dialog. They are for display only, with no tap handling.
     */
    class CitiesAdapter(
        private val cities: List<GenericListResponse>,
        private val activity: MapActivity
    ) : RecyclerView.Adapter<CitiesAdapter.CityHolder>() {

        class CityHolder(val binding: LocationItemCityBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder =
            CityHolder(LocationItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = cities.size

        override fun onBindViewHolder(holder: CityHolder, position: Int) {
            val city = cities[position]
            holder.binding.cityNameTextView.text = city.label
            // INVISIBLE keeps the tick's space, so the rows line up.
            holder.binding.greenTick.visibility = if (city.default == true) View.VISIBLE else View.INVISIBLE
            // The placeholder shows while the icon loads.
            Glide.with(activity).load(city.icon).placeholder(R.drawable.no_image).into(holder.binding.cityImageView)
        }
    }

    /**
     * The names offered by the form's option fields.
     */
    class AddressTypesAdapter(
        private val names: List<String>,
        private val listener: AddressTypeListner
    ) : RecyclerView.Adapter<AddressTypesAdapter.NameHolder>() {

        class NameHolder(val binding: ItemAddressItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder =
            NameHolder(ItemAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = names.size

        override fun onBindViewHolder(holder: NameHolder, position: Int) {
            holder.binding.tvPopularSearch.text = names[position]
            // The tapped name goes to the listener. On this screen that fills the "Other" name
            // field.
            holder.binding.addressItemLayout.setOnClickListener { listener.onAddressTypeSelected(names[position]) }
        }
    }
}
