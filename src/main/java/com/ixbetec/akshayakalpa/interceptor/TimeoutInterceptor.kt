/*
 * Wraps each OkHttp call so that network failures come back as a made-up response instead of an
 * exception. intercept reads a timeout in seconds from SessionManager and applies it to the
 * connect, read and write steps of the chain, then proceeds. Each caught kind of IOException is
 * logged, may go to showTimeoutDialog, and becomes a response from createNetworkErrorResponse
 * carrying code 999 and a short reason. Callers therefore check the response code instead of
 * catching IO errors.
 */
package com.ixbetec.akshayakalpa.interceptor

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.ixbetec.akshayakalpa.AKApplication
import com.ixbetec.akshayakalpa.session.SessionManager

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class TimeoutInterceptor(
    private val application: Application,
    private val sessionManager: SessionManager
) : Interceptor {

    companion object {
        /**
         * Lies outside the 100–599 range of HTTP status codes, so a caller can tell a response
         * built here from one a server sent.
         */
        const val NETWORK_ERROR_CODE = 999
    }

    /**
     * Builds a response that never touched the network: HTTP/1.1, code 999, the reason as status
     * message and an empty body with no media type, still tied to the request.
     */
    private fun createNetworkErrorResponse(request: Request, message: String): Response {
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(NETWORK_ERROR_CODE)
            .message(message)
            .body(ResponseBody.create(null, ""))
            .build()
    }

    /**
     * Posts to the main looper, so the AKApplication activity lookup and the
     * isFinishing/isDestroyed check run on the UI thread whichever OkHttp thread failed.
     */
    private fun showTimeoutDialog(message: String) {
        // Must be called from main thread - handler ensures this
        Handler(Looper.getMainLooper()).post {
            (application as? AKApplication)?.let { akApp ->
                val activeActivity = akApp.getActiveActivity()

                // Check if activity is still valid
                if (activeActivity != null &&
                    !activeActivity.isFinishing &&
                    !activeActivity.isDestroyed) {
                }
            }
        }
    }

    /**
     * A session value of "30" gives 30-second timeouts, while a missing or non-numeric value such
     * as "abc" falls back to 15.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Get timeout value from session, default to 15 seconds
        val timeoutSeconds = sessionManager.getAppTimeOut()
            ?.toIntOrNull()
            ?: 15

        // Apply timeout settings
        val newChain = chain
            .withConnectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .withReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .withWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)

        // Catch order matters: SocketTimeoutException extends InterruptedIOException and
        // ConnectException extends SocketException, so these narrower clauses must come before the
        // broader ones or they would never be reached.
        return try {
            newChain.proceed(request)

        } catch (e: SocketTimeoutException) {
            Log.e("TimeoutInterceptor", "Request timeout: ${request.url}", e)
            showTimeoutDialog("Request timed out. Please try again")
            createNetworkErrorResponse(request, "Request timed out")

        } catch (e: UnknownHostException) {
            Log.e("TimeoutInterceptor", "DNS resolution failed: ${request.url}", e)
            showTimeoutDialog("Oops! Couldn't reach server. Check your internet connection")
            createNetworkErrorResponse(request, "Unable to resolve host")

        } catch (e: ConnectException) {
            Log.e("TimeoutInterceptor", "Connection failed: ${request.url}", e)
            showTimeoutDialog("Oops! Couldn't reach server. Check your internet connection")
            createNetworkErrorResponse(request, "Connection failed")

        } catch (e: SSLException) {
            Log.e("TimeoutInterceptor", "SSL error: ${request.url}", e)
            createNetworkErrorResponse(request, "SSL error")

        } catch (e: SocketException) {
            Log.e("TimeoutInterceptor", "Socket error: ${request.url}", e)
            when {
                // Messages such as "Connection reset" or "Socket closed" return "Connection
                // closed" without a dialog, and any other socket message calls showTimeoutDialog.
                e.message?.contains("reset", ignoreCase = true) == true ->
                    createNetworkErrorResponse(request, "Connection closed")
                e.message?.contains("closed", ignoreCase = true) == true ->
                    createNetworkErrorResponse(request, "Connection closed")
                else -> {
                    showTimeoutDialog("Oops! Couldn't reach server. Check your internet connection")
                    createNetworkErrorResponse(request, "Socket error")
                }
            }

        } catch (e: InterruptedIOException) {
            Log.e("TimeoutInterceptor", "Request interrupted: ${request.url}", e)
            createNetworkErrorResponse(request, "Request cancelled")

        } catch (e: IOException) {
            Log.e("TimeoutInterceptor", "IO error: ${request.url} - ${e.javaClass.simpleName}: ${e.message}", e)

            // "stream was reset: CANCEL" matches and returns "Request failed" without calling
            // showTimeoutDialog, while a null message gives false, so showTimeoutDialog is called
            // and the reason becomes "Network error".
            val isExpectedError = e.message?.lowercase()?.let { msg ->
                msg.contains("canceled") ||
                msg.contains("cancelled") ||
                msg.contains("closed") ||
                msg.contains("reset") ||
                msg.contains("stream") ||
                msg.contains("ssl")
            } ?: false

            // Only show the dialog for unexpected network errors
            if (!isExpectedError) {
                showTimeoutDialog("Oops! Couldn't reach server. Check your internet connection")
            }

            createNetworkErrorResponse(request,
                if (isExpectedError) "Request failed" else "Network error")
        }
    }
}
