/*
 * Loads the organisation's contact details through the view model and turns each detail into an
 * outside action: dial, email, map route or WhatsApp chat. onCreate shows the progress bar,
 * observes the view model's LiveData and then calls getContactUs. The observer fills the text
 * views and copies the destination coordinates into the latitude and longitude fields. The phone
 * and email handlers read back the displayed text, not the response, so they act on whatever the
 * last emission wrote. The location handler needs fine-location permission and stored coordinates
 * before it builds a route link from the device position to that destination.
 */
package com.ixbetec.akshayakalpa.contactUs

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityContactUsBinding
import com.ixbetec.akshayakalpa.utils.SimpleLocation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity() {
    /**
     * Set in onCreate before any listener or observer can read it.
     */
    private lateinit var binding : ActivityContactUsBinding
    private val contactUsViewModel : ContactUsViewModel by viewModels()
    /**
     * Stays empty until a response carries both coordinates; the location handler checks
     * isNotEmpty to tell whether a destination is known.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Returns true only when fine location is already granted. Otherwise it starts a request and
     * returns false at once, with no wait for the user's answer, so the tap that called it does
     * nothing further.
     */
    fun checkLocationPermission(): Boolean {
        val isPermissionGranted = ContextCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        return if (!isPermissionGranted) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(this)
                    .setTitle("Location")
                    .setMessage("Please allow your location ")
                    .setPositiveButton("Ok") { _, _ ->
                        //Prompt the user once explanation has been shown
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                    .create()
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
            // Returned whether a rationale dialog was shown or the request went straight out.
            false
        } else {
            true
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Every emission hides the bar, including the null that a failed request posts.
        binding.progressBar.isVisible = true
        // The observer is tied to this activity's lifecycle, so it stops delivering once the
        // activity is destroyed.
        contactUsViewModel.getContactUsResponse().observe(this) {
            binding.progressBar.isVisible = false
            // A null emission only shows the toast; the views keep their previous text.
            if (it == null) Toast.makeText(this, R.string.oops_something_went_wrong, Toast.LENGTH_SHORT).show()
            it?.let { contactUs ->
                binding.contactMobile.text = contactUs.contactNumber
                binding.contactMail.text = contactUs.contactEmail
                binding.contactAddress.text = contactUs.address
                // The WhatsApp line shows the same contactNumber as the phone line.
                binding.contactWhatsApp.text = contactUs.contactNumber
                binding.contactAddressTitle.text = contactUs.organization
                // Coordinates are copied only when both are non-null; otherwise the earlier values
                // stay, and a location tap shows the missing-destination toast.
                if(contactUs.latitude != null && contactUs.longitude != null){
                    latitude = contactUs.latitude.toString()
                    longitude = contactUs.longitude.toString()
                }
            }
        }
        contactUsViewModel.getContactUs()
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        binding.contactMobile.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:${binding.contactMobile.text}")
            startActivity(callIntent)
        }
        binding.contactMail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            // EXTRA_EMAIL expects an array of addresses, so the single shown address is wrapped in
            // one.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.contactMail.text.toString()))
            startActivity(emailIntent)
        }
        // Same action as tapping the number itself.
        binding.callImg.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:${binding.contactMobile.text}")
            startActivity(callIntent)
        }
        binding.mailImg.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.contactMail.text.toString()))
            startActivity(emailIntent)
        }
        binding.locLayout.setOnClickListener {
            // On false a permission request or rationale dialog is already showing, and the user
            // must tap again after granting.
            val hasLocationPermission = checkLocationPermission()
            if(hasLocationPermission){
                if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                    val location = SimpleLocation(this)
                    location.setBlurRadius(0)
                    // When location is off, the handler opens settings and stops; nothing is
                    // routed on this tap.
                    if (!location.hasLocationEnabled()) {
                        location.openSettings()
                    } else {
                        // The position is read straight after beginUpdates, and endUpdates runs
                        // after either branch below.
                        location.beginUpdates()
                        val userLatitude = location.latitude
                        val userLongitude = location.longitude
                        val destinationLatitude = latitude // Contact address latitude
                        val destinationLongitude = longitude // Contact address longitude
                        // An exact 0.0 in either coordinate counts as no fix. For example, 12.97
                        // and 0.0 gives the toast, not a route.
                        if (userLatitude == 0.0 || userLongitude == 0.0) {
                            Toast.makeText(this, "Unable to fetch current location. Please try again.", Toast.LENGTH_LONG).show()
                        } else {
                            try {
                                // Example: with the user at 12.9, 77.5 and the contact at 13.0,
                                // 77.6, this gives saddr=12.9,77.5&daddr=13.0,77.6.
                                val routeUrl = "http://maps.google.com/maps?" +
                                        "saddr=${userLatitude},${userLongitude}" +
                                        "&daddr=${destinationLatitude},${destinationLongitude}"
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(routeUrl))
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(this, "Please Install Google Maps", Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                            }
                        }
                        location.endUpdates()
                    }
                } else {
                    Toast.makeText(this, "Destination coordinates are missing.", Toast.LENGTH_LONG).show()
                }
            }
        }
        binding.whatsappLayout.setOnClickListener {
            // The displayed number goes into the query as it stands, without encoding.
            val mobile = "${binding.contactMobile.text}"
            val url = "https://api.WhatsApp.com/send?phone=$mobile"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
        binding.contactWhatsApp.setOnClickListener {
            val mobile = "${binding.contactMobile.text}"
            val url = "https://api.WhatsApp.com/send?phone=$mobile"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }
    companion object {
        /**
         * Passed with each permission request so that its result can be matched to this request
         * code.
         */
        val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }
}
