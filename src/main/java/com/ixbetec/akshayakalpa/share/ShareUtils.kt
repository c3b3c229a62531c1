/*
 * Turns a ShareModel into an Android share sheet, picking video, image or plain text by which
 * fields are set. share builds the caption and chooses a path. Video goes through DownloadManager
 * and a broadcast receiver that waits for the matching download id, and images go through Glide
 * into a cached PNG exposed via FileProvider. Every path falls back to a text-only share on
 * failure. The receiver, downloadId, progressDialog and context fields carry state between
 * shareVideo, the receiver callback and unregisterReceiver.
 */
package com.ixbetec.akshayakalpa.share

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.Window
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixbetec.akshayakalpa.R
import java.io.File
import java.io.FileOutputStream

class ShareUtils {
    /**
     * Non-null only while a completion receiver is registered; unregisterReceiver clears it, so a
     * second unregister does nothing.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * Id of the pending video download, -1 until enqueue returns; the receiver compares incoming
     * ids against it.
     */
    private var downloadId: Long = -1
    /**
     * Created in shareVideo and dismissed by the receiver callback or the error path.
     */
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Stored by share and used only by unregisterReceiver to remove the receiver.
     */
    private var context:Context?=null
    /**
     * Handles the completion of a file download
     */
    private fun handleDownloadComplete(context: Context, shareText: String) {
        // Looks the download up by downloadId and shares the video only when its row exists and a
        // URI comes back; otherwise control drops through to the text share below.
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            try {
                if (cursor.moveToFirst()) {
                    val videoUri = downloadManager.getUriForDownloadedFile(downloadId)
                    if (videoUri != null) {
                        shareMedia(context, videoUri, "video/*", shareText)
                        return
                    }
                }
            } finally {
                // Also runs on the early return, so the cursor is closed whether or not the video
                // was shared.
                cursor.close()
            }
        } catch (e: Exception) {
            Log.e("ShareUtils", "Error handling download: ${e.message}")
        }
        // Fallback to text share if anything fails
        shareTextOnly(context, shareText)
    }

    /**
     * Saves an image bitmap to cache directory and returns its URI
     */
    private fun saveImageToCache(context: Context, bitmap: Bitmap): Uri? {
        return try {
            val cachePath = File(context.cacheDir, "images")
            cachePath.mkdirs()

            // A millisecond timestamp names each file, so repeated shares usually write separate
            // files under cache/images.
            val file = File(cachePath, "shared_image_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }

            // The authority is the package name plus ".provider". getUriForFile throws if no
            // FileProvider with that authority covers the cache path, and the catch then returns
            // null.
            FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        } catch (e: Exception) {
            Log.e("ShareUtils", "Error saving image: ${e.message}")
            null
        }
    }

    /**
     * Shares a bitmap image
     */
    private fun shareImage(context: Context, bitmap: Bitmap, shareText: String) {
        try {
            val imageUri = saveImageToCache(context, bitmap)
            // A null URI means saving failed, so the share falls back to plain text.
            if (imageUri != null) {
                shareMedia(context, imageUri, "image/*", shareText)
            } else {
                shareTextOnly(context, shareText)
            }
        } catch (e: Exception) {
            Log.e("ShareUtils", "Error sharing image: ${e.message}")
            shareTextOnly(context, shareText)
        }
    }

    /**
     * Loads image from URL and shares it
     */
    private fun shareImageFromUrl(context: Context, imageUrl: String, shareText: String) {
        try {
            // Glide loads asynchronously, so this returns before anything is shared. The share
            // happens later in onResourceReady, or as text in onLoadFailed.
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        shareImage(context, resource, shareText)
                    }
                    // The bitmap is used only inside onResourceReady, which compresses it at once,
                    // so nothing needs releasing here.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        shareTextOnly(context, shareText)
                    }
                })
        } catch (e: Exception) {
            Log.e("ShareUtils", "Error loading image: ${e.message}")
            shareTextOnly(context, shareText)
        }
    }

    /**
     * Creates share intent for media (image/video)
     */
    private fun shareMedia(context: Context, uri: Uri, mimeType: String, shareText: String) {
        try {
            // EXTRA_STREAM carries the media and EXTRA_TEXT the caption. The read grant lets the
            // chosen app open the content URI.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = mimeType
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, shareText)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            Log.e("ShareUtils", "Error sharing media: ${e.message}")
            shareTextOnly(context, shareText)
        }
    }

    /**
     * Shares text content
     */
    private fun shareTextOnly(context: Context, text: String) {
        try {
            // The last fallback for every other path; if this fails too, the error is only logged.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            Log.e("ShareUtils", "Error sharing text: ${e.message}")
        }
    }

    /**
     * Handles video sharing
     */
    private fun shareVideo(context: Context, videoUrl: String, shareText: String) {
        try {
            // Shown before the download starts and not cancelable, so it stays until the receiver
            // or the catch below dismisses it.
            progressDialog = CustomProgressDialog(context)
            progressDialog.show()

            // Takes the text after the last slash and removes underscores: "videos/clip_1.mp4"
            // becomes "clip1.mp4"; with no slash the index is -1 + 1 = 0 and the whole string is
            // kept.
            val fileName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1).replace("_", "")

            // The completion broadcast can report other downloads, so the receiver acts only when
            // the id matches downloadId. It then dismisses the dialog, shares and unregisters
            // itself.
            downloadReceiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent) {
                    try {
                        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                        if (downloadId == id) {
                            progressDialog.dismiss()
                            handleDownloadComplete(receiverContext, shareText)
                            unregisterReceiver()
                        }
                    } catch (e: Exception) {
                        Log.e("ShareUtils", "Error in download receiver: ${e.message}")
                        progressDialog.dismiss()
                        shareTextOnly(receiverContext, shareText)
                        unregisterReceiver()
                    }
                }
            }

            // Registered before enqueue, so a download that finishes quickly cannot complete
            // before anyone is listening.
            context.registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

            // Saves into the app's external files Downloads folder under the derived name and
            // shows a system notification while it runs.
            val request = DownloadManager.Request(Uri.parse(videoUrl))
                .setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Storing the id here is what lets the receiver recognise its own completion.
            downloadId = downloadManager.enqueue(request)
        } catch (e: Exception) {
            Log.e("ShareUtils", "Error sharing video: ${e.message}")
            // Undoes whatever setup ran before the failure, then falls back to text.
            unregisterReceiver()
            progressDialog.dismiss()
            shareTextOnly(context, shareText)
        }
    }

    private fun unregisterReceiver() {
        try {
            downloadReceiver?.let {
                // Uses the context saved by share, so share must have run first; nothing happens
                // when no receiver is registered.
                context?.unregisterReceiver(it)
                downloadReceiver = null
            }
        } catch (e: Exception) {
            Log.e("ShareUtils", "Error unregistering receiver: ${e.message}")
        }
    }

    /**
     * Main share method
     */
    fun share(context: Context, model: ShareModel?) {
        // Saved for unregisterReceiver, which runs later from the receiver callback.
        this.context = context
        model?.let { shareModel ->
            try {
                // With title "T", message "M" and link "L", the caption is "T\n\nM\n\nClick here
                // L". Without a message it is "T\nClick here L".
                val messageText = "\n${shareModel.shareMessage?.let { "\n$it\n\n" } ?: ""}"
                val linkText = shareModel.shareLink?.let { "Click here $it" } ?: ""
                val fullText = "${shareModel.title ?: ""}$messageText$linkText"

                // Branch order sets priority: a non-empty videoUrl wins over shareImage, and plain
                // text is used only when both are null or empty.
                when {
                    // Video share
                    !shareModel.videoUrl.isNullOrEmpty() -> {
                        shareVideo(context, shareModel.videoUrl!!, fullText)
                    }
                    // Image share
                    !shareModel.shareImage.isNullOrEmpty() -> {
                        shareImageFromUrl(context, shareModel.shareImage!!, fullText)
                    }
                    // Text only share
                    else -> {
                        shareTextOnly(context, fullText)
                    }
                }
            } catch (e: Exception) {
                // Only synchronous failures reach here; errors inside the Glide and download
                // callbacks are handled within those callbacks.
                Log.e("ShareUtils", "Error in share: ${e.message}")
                // Without a title nothing is shared and the null-model message is logged
                shareModel.title?.let { shareTextOnly(context, it) }
            }
        } ?: Log.e("ShareUtils", "ShareModel is null")
    }

    /**
     * Progress Dialog
     */
    class CustomProgressDialog(context: Context) : Dialog(context) {
        /**
         * No title, a transparent window background and no cancel by back press or outside touch,
         * so only the layout shows and the user cannot close it during the download.
         */
        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.load_progress_dialog)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


}
