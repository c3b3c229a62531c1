/*
 * Turns intents carrying push-payload extras into system notifications on the IntentService worker
 * thread. onHandleIntent reads body, title, image, navigationCode and navigationId, packs the two
 * navigation fields into a NotyObject, and broadcasts an order-update action when the code is
 * OrderUpdate. When the image string looks like a web URL, the bitmap is fetched through MyAsync
 * and handed to sendNotificationWithImage; otherwise a text-only notification is posted if a title
 * exists. Every notification opens AkSplashActivity with the NotyObject as JSON, and the channel
 * is registered both in onCreate and before each notify.
 */
package com.ixbetec.akshayakalpa.notifications;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.splash.AkSplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

public class MSGService extends IntentService {
    private static final String TAG = "MSGService";
    /**
     * The same ID is used for channel creation and for every builder, so both must stay equal or
     * notifications on API level O and later target an unregistered channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "1001"; // Use a constant ID
    private static final String NOTIFICATION_CHANNEL_NAME = "AK Notifications";

    /**
     * The name passed to IntentService labels its worker thread.
     */
    public MSGService() {
        super("MSGService");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // getExtras may return null when the intent carries no extras, and the check below skips
        // both that case and an empty bundle.
        BaseBundle extras = intent.getExtras();

        if (extras != null && !extras.isEmpty()) {
            String body = extras.getString("body");
            String title = extras.getString("title");
            String imageUrl = extras.getString("image");
            String navCode = extras.getString("navigationCode");
            String navId = extras.getString("navigationId");
            Timber.d("onHandleIntent: %s", extras.toString());

            NotyObject notyObject = new NotyObject();
            notyObject.setNavigationCode(navCode);
            notyObject.setNavigationId(navId);

            // The match ignores case, so ORDERUPDATE also triggers the broadcast, and a null code
            // simply returns false.
            if ("OrderUpdate".equalsIgnoreCase(navCode)) {
                sendOrderUpdateBroadcast();
            }
            Timber.d("onHandleIntent: %s", new Gson().toJson(notyObject));
            // The length test and the WEB_URL pattern filter out short or malformed strings before
            // any network work; for example, a three-character value fails on length before the
            // matcher runs.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                // The AsyncTask only holds state here, because execute is never called, so no
                // extra thread or task lifecycle applies.
                MyAsync myAsync = new MyAsync(imageUrl, title, body, notyObject);
                // The download runs here on the worker thread. If it fails or decoding yields
                // null, onPostExecute posts a text-only notification instead.
                myAsync.onPostExecute(myAsync.doInBackground());
            } else {
                // Without a usable image URL, a null title posts nothing at all, while a null body
                // is still allowed.
                if (title != null) {
                    sendNotificationWithImage(title, body, null, notyObject);
                }
            }
            // Releases the wake lock held by a WakefulBroadcastReceiver that started this intent,
            // once the notification work is done.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        } else {
            Timber.d("onHandleIntent null: %s", "Extras are null");
        }
    }

    /**
     * Carries the notification text and navigation data alongside the image URL, so the result
     * step can post without reaching back into onHandleIntent.
     */
    private class MyAsync extends AsyncTask<Void, Void, Bitmap> {
        private final String imageUrl;
        private final String title;
        private final String message;
        private final NotyObject notyObject;

        public MyAsync(String imageUrl, String title, String message, NotyObject notyObject) {
            this.imageUrl = imageUrl;
            this.title = title;
            this.message = message;
            this.notyObject = notyObject;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Declared outside the try so finally can disconnect even when connect or
            // getInputStream throws.
            HttpURLConnection connection = null;
            try {
                URL url = new URL(imageUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream in = connection.getInputStream()) {
                    // decodeStream returns null for data it cannot decode, and onPostExecute
                    // treats that the same as a failed download.
                    return BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                Log.e(TAG, "Error downloading image: " + e.getMessage());
                return null;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Both branches post a notification, and the bitmap, null or not, decides whether the
            // image view or the fallback view is shown.
            if (bitmap != null) {
                postImageNotification(MSGService.this, title, message, bitmap, notyObject);
            } else {
                postImageNotification(MSGService.this, title, message, null, notyObject);
            }
        }
    }

    /**
     * Static pass-through that calls the private sender on the given service instance.
     */
    static void postImageNotification(MSGService service, String title, String message, Bitmap image, NotyObject notyObject) {
        service.sendNotificationWithImage(title, message, image, notyObject);
    }

    private void sendNotificationWithImage(String title, String message, Bitmap image, NotyObject notyObject) {
        // Casting the millisecond clock to int keeps only the low 32 bits; for example, 4294967296
        // ms becomes 0. The result serves as both the notify ID and the PendingIntent request
        // code, so two posts in the same millisecond replace each other.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = createPendingIntent(notyObject, notificationId);

        // One RemoteViews instance serves as both the collapsed and the expanded custom layout.
        RemoteViews expandedView = createExpandedView(title, message, image);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setCustomContentView(expandedView)
                .setCustomBigContentView(expandedView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        // The large icon is set only when a bitmap exists, since the custom views already toggle
        // their own image slots.
        if (image != null) builder.setLargeIcon(image);

        showNotification(builder, notificationId);
    }

    private PendingIntent createPendingIntent(NotyObject notyObject, int notificationId) {
        Intent intent = new Intent(this, AkSplashActivity.class);
        // The splash screen receives the navigation data as a JSON string under json, plus the
        // fromNoty marker with the value Yes.
        intent.putExtra("json", new Gson().toJson(notyObject));
        intent.putExtra("fromNoty", "Yes");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adding the intent with its parent stack builds the back stack declared for
        // AkSplashActivity in the manifest, so Back from it follows that stack.
        stackBuilder.addNextIntentWithParentStack(intent);
        // From API level S an explicit mutability flag is required, so FLAG_MUTABLE is added
        // there. CANCEL_CURRENT replaces any earlier PendingIntent with the same request code on
        // every version.
        int pendingFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT;
        return stackBuilder.getPendingIntent(notificationId, pendingFlag);
    }

    private RemoteViews createExpandedView(String title, String message, Bitmap image) {
        RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.view_expanded_notification);
        expandedView.setTextViewText(R.id.notification_message, message);
        expandedView.setTextViewText(R.id.title, title);
        // Text color follows the system night mode at build time, white on dark and black on
        // light, and does not change if the mode switches after posting.
        int textColor = isDarkModeEnabled(this) ? Color.WHITE : Color.BLACK;
        expandedView.setTextColor(R.id.notification_message, textColor);
        expandedView.setTextColor(R.id.title, textColor);
        // image_view shows the bitmap and image_view1 is the fallback, so exactly one of them is
        // visible.
        if (image != null) {
            expandedView.setImageViewBitmap(R.id.image_view, image);
            expandedView.setViewVisibility(R.id.image_view, View.VISIBLE);
            expandedView.setViewVisibility(R.id.image_view1, View.GONE);
        } else {
            expandedView.setViewVisibility(R.id.image_view, View.GONE);
            expandedView.setViewVisibility(R.id.image_view1, View.VISIBLE);
        }
        return expandedView;
    }

    private boolean isDarkModeEnabled(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Masks uiMode down to its night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both yield false.
        int currentNightMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API level O, so earlier versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Values alternate between off and on durations in milliseconds, starting with a 100
            // ms wait before the first vibration.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void showNotification(NotificationCompat.Builder builder, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Ensure channel is created
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeats the channel setup from createNotificationChannel with identical values, so
            // keep both copies the same when editing either one.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
        }
        // Posting with an ID already showing replaces that notification.
        notificationManager.notify(notificationId, builder.build());
    }

    private void sendOrderUpdateBroadcast() {
        // This broadcast carries only an action string, so receivers must register for this exact
        // action to react.
        Intent orderUpdatesIntent = new Intent("com.ixbetec.akshayakalpa.ORDER_UPDATE");
        sendBroadcast(orderUpdatesIntent);
    }
}
