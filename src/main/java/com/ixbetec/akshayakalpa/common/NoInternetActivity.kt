/*
 * Shown when there is no connection. Its retry button rechecks connectivity, and once a network is
 * present it restarts the app from the splash screen in a fresh task; otherwise it shows a toast
 * and stays on this screen. isNetworkAvailable uses the network-capabilities API on Android 10 and
 * above and the older active-network info below that.
 */
package com.ixbetec.akshayakalpa.common

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ixbetec.akshayakalpa.databinding.ActivityNoInternetBinding
import com.ixbetec.akshayakalpa.splash.AkSplashActivity

class NoInternetActivity : AppCompatActivity() {

    lateinit var binding : ActivityNoInternetBinding


    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context counts as offline.
        if (context == null) return false

        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // No active network, or no capabilities for it, both mean offline.
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork =
                connectivityManager.getNetworkCapabilities(network) ?: return false

            // Only cellular, Wi-Fi and Ethernet transports count; any other transport returns
            // false.
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Null info, as when there is no active network, gives false.
            return activeNetworkInfo?.isConnected == true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.retry.setOnClickListener {
            if (isNetworkAvailable(this)) {
                val intent = Intent(this, AkSplashActivity::class.java)
                // Clearing the task removes this screen and anything beneath it, so pressing Back
                // from the splash screen cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                Toast.makeText(this, "Internet connection is not available", Toast.LENGTH_LONG).show()
            }
        }
    }
}
