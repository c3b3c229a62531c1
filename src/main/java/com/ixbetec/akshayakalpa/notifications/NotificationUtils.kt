/*
 * Posts a notification whose content is a custom RemoteViews layout filled with the given title
 * and message. Tapping it opens the splash activity.
 */
package com.ixbetec.akshayakalpa.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.splash.AkSplashActivity

object NotificationUtils {

    fun showCustomNotification(context: Context, title: String, message: String, bigPictureURL: String?) {
        val channelId = "custom_notification_channel"

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create Notification Channel if necessary (for Android 8+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel must exist on API 26 and later before a notification can be posted to it.
            // Creating one with an id that is already registered does not add a duplicate.
            val channel = NotificationChannel(
                channelId,
                "Custom Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Create pending intent for notification click action
        val intent = Intent(context, AkSplashActivity::class.java)
        // Request code 0 and an intent with no extras mean every call resolves to the same
        // PendingIntent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Custom layout holding the title and message
        @SuppressLint("RemoteViewLayout")
        val expandedView = RemoteViews(context.packageName, R.layout.view_expanded_notification).apply {
            // The layout's R.id.title and R.id.notification_message views receive the text. The
            // layout must contain both ids.
            setTextViewText(R.id.title, title)
            setTextViewText(R.id.notification_message, message)
        }


        // Build notification
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContent(expandedView)  // Apply the expanded view
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)


        // Show the notification
        notificationManager.notify(1, builder.build())
    }
}
