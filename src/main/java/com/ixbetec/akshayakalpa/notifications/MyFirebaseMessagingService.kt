/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications.
 * onMessageReceived hands MoEngage payloads to the MoEngage SDK and stops there. For other
 * messages it picks a title and body, builds a NotificationObject from the navigation fields, and
 * broadcasts an order-update intent when the code is OrderUpdate. It then calls sendNotification
 * with an image fetched by getBitmapFromURL. sendNotification makes sure its channel exists,
 * carries the NotificationObject as JSON to the splash activity, and posts the notification.
 * showCustomNotification builds a separate notification from gcm_* keys on its own channel, and
 * onNewToken forwards refreshed tokens to MoEngage.
 */
package com.ixbetec.akshayakalpa.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.splash.AkSplashActivity

import java.net.HttpURLConnection
import java.net.URL

import unnamed.NotificationObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Downloads and decodes the image on the calling thread. Any exception from a malformed URL, a
     * failed connection or a failed read is caught and logged, and the result is then null.
     */
    private fun getBitmapFromURL(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // use closes the stream before the finally block disconnects. decodeStream also
                // returns null when the bytes are not a decodable image.
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.e("FCM", "Error loading image: $e")
            null
        }
    }

    /**
     * currentId is used only as the PendingIntent request code. The posted notification gets its
     * own time-based id below.
     */
    private fun sendNotification(title: String, body: String, bitmap: Bitmap?, notificationObject: NotificationObject, currentId: Int) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create NotificationChannel if necessary (Android O+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "default_channel",
                "Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Channel description"
            notificationManager.createNotificationChannel(channel)
        }

        // The NotificationObject is serialized to a JSON string so it can travel as a plain string
        // extra.
        val jsonNoty = Gson().toJson(notificationObject)
        val intent = Intent(this, AkSplashActivity::class.java).apply {
            putExtra("json", jsonNoty)
            putExtra("fromNoty", "Yes")
            // Tapping the notification clears the app's existing task and starts the splash
            // activity as the root of a new one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Intents that differ only in extras match each other. With FLAG_UPDATE_CURRENT, two
        // pushes carrying the same notificationId would share one PendingIntent, and the later
        // extras would replace the earlier ones.
        val pendingIntent =
            PendingIntent.getActivity(this, currentId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, "default_channel")
            .setSmallIcon(R.drawable.ak_not_logo_monochrome)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // Without a bitmap, the notification keeps the plain title-and-text style.
        if (bitmap != null) {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }
        // toInt keeps only the low 32 bits of the millisecond clock, so the id can be negative.
        // Pushes arriving in different milliseconds get different ids and therefore stack instead
        // of replacing each other.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    private fun sendOrderUpdateBroadcast() {
        // The action is sent without a target package, so any receiver registered for this action
        // string gets it.
        val intent = Intent("com.ixbetec.akshayakalpa.ORDER_UPDATE")
        sendBroadcast(intent)
    }

    /**
     * Missing gcm_title, gcm_alert or gcm_image_url values become empty strings. gcm_webUrl stays
     * nullable and is passed on as an extra.
     */
    private fun showCustomNotification(context: Context, notificationData: Map<String, String>) {
        val gcmTitle = notificationData["gcm_title"] ?: ""
        val gcmAlert = notificationData["gcm_alert"] ?: ""
        val bigPictureURL = notificationData["gcm_image_url"] ?: ""
        val webUrl: String? = notificationData["gcm_webUrl"]
        val channelId = "ak_channel"

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create Notification Channel if necessary (for Android 8+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "General Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Create notification
        val currentId = System.currentTimeMillis().toInt()
        val notificationIntent = Intent(context, AkSplashActivity::class.java).apply {
            // If the splash activity is already in the task, the activities above it are removed
            // and it receives this intent through onNewIntent instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("fromNoty", "Yes")
            putExtra("gcm_webUrl", webUrl)
        }
        
        val pendingIntent = PendingIntent.getActivity(
            context,
            currentId,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(gcmTitle)
            .setContentText(gcmAlert)
            .setSmallIcon(R.drawable.ak_not_logo_monochrome)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // This id is read from the clock separately from currentId, so the two values can differ
        // by a millisecond.
        val notificationId = System.currentTimeMillis().toInt()

        // Load large image if provided
        if (bigPictureURL.isNotEmpty()) {
            // getBitmapFromURL blocks, so the download runs on a new thread. The notification is
            // posted from that thread only after the fetch finishes or fails.
            Thread {
                try {
                    val bitmap = getBitmapFromURL(bigPictureURL)
                    bitmap?.let {
                        builder.setStyle(
                            NotificationCompat.BigPictureStyle()
                                .bigPicture(it)
                        )
                    }
                    notificationManager.notify(notificationId, builder.build())
                } catch (e: Exception) {
                    e.printStackTrace()
                    notificationManager.notify(notificationId, builder.build())
                }
            }.start()
        } else {
            notificationManager.notify(notificationId, builder.build())
        }
    }

    /**
     * The image for the fallback path is downloaded synchronously inside this callback, before the
     * notification is posted.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FCM", "Message Received: ${remoteMessage.data}")

        val data = remoteMessage.data

        // Integrate MoEngage Push Handling
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(data)) {
            Log.d("FCM", "MoEngage push detected")
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, data)
            return
        } else {
            Log.d("FCM", "Non-MoEngage push detected:$data")
        }

        // Fallback: Handle Non-MoEngage Push if Needed
        val title = remoteMessage.notification?.title
            ?: data["title"]
            ?: "New Notification"

        val message = remoteMessage.notification?.body
            ?: data["body"]
            ?: "You have a new message."

        val imageUrl = data["image"] // Custom image URL if sent
        val navigationCode = data["navigationCode"]
        val navigationId = data["navigationId"]
        // A notificationId that does not parse as an Int, such as "abc", or one that is absent
        // falls back to the truncated clock value.
        val currentId = data["notificationId"]?.toIntOrNull() ?: System.currentTimeMillis().toInt()

        // orEmpty turns missing navigation fields into empty strings, so the object is always
        // built.
        val notificationObject = NotificationObject(navigationId.orEmpty(), navigationCode.orEmpty())


        // When navigationCode is null, the nullable equals returns false and no broadcast is sent.
        if (navigationCode.equals("OrderUpdate", ignoreCase = true)) {
            sendOrderUpdateBroadcast()
        }

        // The order-update broadcast, if any, goes out before the notification is posted.
        sendNotification(title, message, imageUrl?.let { getBitmapFromURL(it) }, notificationObject, currentId)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FCM", "New Token: $token")
        // Passing the token on keeps MoEngage's record of this device's push token current.
        MoEFireBaseHelper.getInstance().passPushToken(this, token)
    }

}
