/*
 * Inspects each response after chain.proceed returns and redirects the app as a side effect, but
 * always hands back that same response. Exceptions from proceed are logged and rethrown to the
 * caller. The session is cleared on the calling network thread, and activity launches are posted
 * to the main looper through the application context.
 */
package com.ixbetec.akshayakalpa.interceptor

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ixbetec.akshayakalpa.splash.AkSplashActivity
import com.ixbetec.akshayakalpa.splash.ErrorActivity
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp response interceptor: on 401/403 it clears the session and restarts at the splash screen,
 * on 500/502/503 it opens the error screen. Requests to "app-monitor" URLs are left alone.
 */
class ResponseInterceptor(
    private val application: Application,
    val sharedPreferences: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            Log.e("ResponseInterceptor", "Network exception: ${e.message}")
            throw e
        }
        // Only status codes 100..599 are handled, and the local network-failure code is skipped.
        if (response.code != TimeoutInterceptor.NETWORK_ERROR_CODE && response.code >= 100 && response.code < 600) {

            // The app-monitor check looks at the whole URL string, so that word anywhere in the
            // path or query exempts the request.
            if ((response.code == 403 || response.code == 401) && !request.url.toString().contains("app-monitor")) {
                Log.d("ResponseInterceptor", "Auth failure ${response.code} - clearing session")
                // apply() clears the in-memory values at once and writes to disk in the
                // background, so the session is already gone before the splash screen starts.
                sharedPreferences.edit().clear().apply()

                val intent = Intent(application, AkSplashActivity::class.java)
                // NEW_TASK is needed because an Application context is not an activity. CLEAR_TASK
                // drops the back stack so the user cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                Handler(Looper.getMainLooper()).post {
                    try {
                        application.startActivity(intent)
                    } catch (e: Exception) {
                        Log.e("ResponseInterceptor", "Failed to start activity: ${e.message}", e)
                    }
                }
            }

            // Server errors are logged even for app-monitor URLs; only the error-screen launch is
            // skipped for them.
            if (response.code == 503 || response.code == 502 || response.code == 500) {
                Log.d("AkInterceptorLog502", "Server error ${response.code}: ${response.message}")
                if (!request.url.toString().contains("app-monitor")) {
                    val intent = Intent(application, ErrorActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    Handler(Looper.getMainLooper()).post {
                        try {
                            application.startActivity(intent)
                        } catch (e: Exception) {
                            Log.e("ResponseInterceptor", "Failed to start ErrorActivity: ${e.message}", e)
                        }
                    }
                }
            }
        }

        // The body is never read here, so the caller receives it intact and must still close it.
        return response
    }
}
