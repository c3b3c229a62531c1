package com.ixbetec.akshayakalpa.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import kotlin.random.Random

/**
 * The device position from the platform LocationManager. beginUpdates starts listening on every
 * enabled provider and takes the last known fix at once; latitude and longitude are 0.0 while
 * there is no fix. With a blur radius above 0 the reported position is moved by up to that many
 * metres. The caller must hold a location permission before beginUpdates.
 */
class SimpleLocation(private val context: Context) : LocationListener {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var blurRadius = 0
    private var position: Location? = null

    fun setBlurRadius(blurRadius: Int) {
        this.blurRadius = blurRadius
    }

    fun hasLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /** Opens the system location settings so the user can switch location on. */
    fun openSettings() {
        context.startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @SuppressLint("MissingPermission")
    fun beginUpdates() {
        for (provider in locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, 10_000L, 0f, this, Looper.getMainLooper())
            val last = locationManager.getLastKnownLocation(provider) ?: continue
            if (position == null || last.time > position!!.time) position = last
        }
    }

    fun endUpdates() {
        locationManager.removeUpdates(this)
    }

    val latitude: Double
        get() = position?.let { it.latitude + blur() / METRES_PER_DEGREE } ?: 0.0

    val longitude: Double
        get() = position?.let {
            it.longitude + blur() / (METRES_PER_DEGREE * Math.cos(Math.toRadians(it.latitude)))
        } ?: 0.0

    override fun onLocationChanged(location: Location) {
        position = location
    }

    private fun blur(): Double =
        if (blurRadius > 0) Random.nextDouble(-blurRadius.toDouble(), blurRadius.toDouble()) else 0.0

    private companion object {
        const val METRES_PER_DEGREE = 111_320.0
    }
}
