/*
 * Downloads a ledger PDF in the background. onHandleIntent reads the request JSON, the mobile
 * number and an optional ResultReceiver from the intent, loads the endpoint table from shared
 * preferences, and initDownload runs the call synchronously. downloadFile streams the body to
 * disk, sending per-chunk progress to the receiver and throttled local broadcasts on
 * "message_progress_invoice". The fields hold per-request state that onHandleIntent sets and the
 * later steps read; errors go to a Toast and to the receiver.
 */
package com.ixbetec.akshayakalpa.download;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.ixbetec.akshayakalpa.api.AkApis;
import com.ixbetec.akshayakalpa.common.ApisList;
import com.ixbetec.akshayakalpa.transactions.PdfRequest;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Work that starts in onHandleIntent runs to the end on the service's worker thread before
 * onHandleIntent returns.
 */
public class DownloadService extends IntentService {
    /**
     * Set by downloadFile and sent by sendIntent as the "s" extra; downloadFile1 uses a local name
     * and leaves this unchanged.
     */
    private String fileName;
    /**
     * Total size in whole MiB, truncated by integer division.
     */
    private int totalFileSize;
    private File outputFile;
    private String mobileNumber;
    private SharedPreferences preferences;
    private ApisList allApis;
    /**
     * Optional; each send to it is skipped when it is null.
     */
    private ResultReceiver receiver;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }

    /**
     * Streams body into Akshayakalpa_<mobile>_Ledger.pdf in 8 KiB chunks, then reports completion
     * only if the file exists with nonzero length.
     */
    private void downloadFile(ResponseBody body) throws IOException {

        fileName = "Akshayakalpa_" + mobileNumber + "_Ledger.pdf";
        File downloadDir;
        // From Android 10 the file goes to the app-specific external Downloads directory; older
        // versions use the shared public Downloads directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadDir = getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        } else {
            downloadDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        }
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        outputFile = new File(downloadDir, fileName);
        // Removes a ledger left by an earlier download for the same mobile number.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        
        // contentLength is -1 when the size is unknown; the guard below then keeps progress at 0,
        // and totalFileSize becomes 0.
        long fileSize = body.contentLength();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        
        try {
            inputStream = new BufferedInputStream(body.byteStream(), 8192);
            outputStream = new FileOutputStream(outputFile);
            byte[] data = new byte[8192];
            long total = 0;
            int updateCount = 1;
            long lastUpdateTime = System.currentTimeMillis();
            
            int count;
            while ((count = inputStream.read(data)) != -1) {
                total += count;
                outputStream.write(data, 0, count);
                // Example: fileSize 2,097,152 and total 1,048,576 give progress 50, totalFileSize
                // 2 and currentFileSize 1.0.
                int progress = fileSize > 0 ? (int) ((total * 100) / fileSize) : 0;
                totalFileSize = (int) (fileSize / (1024 * 1024));
                double currentFileSize = total / (1024.0 * 1024.0);
                
                // lastUpdateTime is never reset and updateCount grows after each broadcast, so at
                // most one broadcast fires per threshold: after more than 1 s, then 2 s, 3 s and
                // so on since the loop began. Reaching 100 always broadcasts and ends the loop.
                if (System.currentTimeMillis() - lastUpdateTime > (1000 * updateCount) || progress == 100) {
                    Download download = new Download();
                    download.setTotalFileSize(totalFileSize);
                    download.setCurrentFileSize((int) currentFileSize);
                    download.setProgress(progress);
                    sendNotification(download, fileName);
                    if (progress == 100) {
                        break;
                    }
                    updateCount++;
                }
                
                // Unlike the broadcasts, the receiver gets a bundle after every chunk, except the
                // chunk where the loop breaks at 100.
                Bundle receiverBundle = new Bundle();
                receiverBundle.putInt("progress", progress);
                if (receiver != null) receiver.send(UPDATE_PROGRESS, receiverBundle);
            }
            
            if (outputFile.exists() && outputFile.length() > 0) {
                onDownloadComplete(fileName);
            } else {
                sendError("Downloaded file is empty or missing");
            }
        } finally {
            // Closes output, then input, then the body; an IOException here is logged, not
            // rethrown.
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
                body.close();
            } catch (IOException e) {
                Log.e("Download", "Error closing streams", e);
            }
        }
    }

    /**
     * Variant that always writes to the public Downloads directory and computes progress as
     * total*100/fileSize. It has no forced broadcast at 100, reports completion once the stream
     * ends, and attempts each close separately.
     */
    private void downloadFile1(ResponseBody body) throws IOException {

        String fileName = "Akshayakalpa_" + mobileNumber + "_Ledger.pdf";
        File downloadDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        outputFile = new File(downloadDir, fileName);
        long fileSize = body.contentLength();
        int count;
        InputStream i = null;
        OutputStream o = null;
        try {
            i = new BufferedInputStream(body.byteStream(), 8192);
            o = new FileOutputStream(outputFile);

            byte data[] = new byte[8192];
            long total = 0;
            int updateCount = 1;
            long lastUpdateTime = System.currentTimeMillis();
            while ((count = i.read(data)) != -1) {
                total += count;
                o.write(data, 0, count);
                int progress = (int) ((total * 100) / fileSize);
                totalFileSize = (int) (fileSize / (1024 * 1024));
                double currentFileSize = total / (1024.0 * 1024.0);
                if (System.currentTimeMillis() - lastUpdateTime > (1000 * updateCount)) {
                    Download download = new Download();
                    download.setTotalFileSize(totalFileSize);
                    download.setCurrentFileSize((int) currentFileSize);
                    download.setProgress(progress);
                    sendNotification(download, fileName);
                    updateCount++;
                }

                Bundle resultData = new Bundle();
                resultData.putInt("progress", progress);
                if (receiver!=null)receiver.send(UPDATE_PROGRESS, resultData);
            }
            onDownloadComplete(fileName);
        } finally {
            try {
                if (o != null) o.close();
            } catch (IOException ignored) {
            }
            try {
                if (i != null) i.close();
            } catch (IOException ignored) {
            }
            if (body != null) body.close();
        }
    }

    /**
     * Needs the DOWNLOAD_WALLET_TRANSACTIONS_PDF URL from allApis; without it, only an error is
     * sent.
     */
    private void initDownload(PdfRequest pdfRequest) {
        if (allApis != null && allApis.getDOWNLOAD_WALLET_TRANSACTIONS_PDF() != null) {
            Call<ResponseBody> request = ApiClient.getClient().create(AkApis.class).downloadWalletTransactionsPdf(allApis.getDOWNLOAD_WALLET_TRANSACTIONS_PDF(), pdfRequest);

            // The Callback is never enqueued; it gives the synchronous result below one place for
            // its success and failure handling.
            Callback<ResponseBody> callback = new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    sendError(t.getMessage());
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx status or a null body falls through to the generic error.
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            downloadFile(response.body());
                        } catch (IOException e) {
                            sendError(e.getMessage());
                        }
                        return;
                    }
                    sendError("Failed to download file");
                }
            };
            try {
                // execute blocks the worker thread until the response arrives. An IOException from
                // it is routed to onFailure, while one from downloadFile is handled inside
                // onResponse.
                callback.onResponse(request, request.execute());
            } catch (IOException e) {
                callback.onFailure(request, e);
            }
        } else {
            sendError("Download endpoint not configured");
        }
    }

    /**
     * Broadcasts a Download with only progress set to 100, marking the end for broadcast
     * listeners.
     */
    private void onDownloadComplete(String fName) {
        Download download = new Download();
        download.setProgress(100);

        sendIntent(download, fName);

    }

    /**
     * Errors reuse the UPDATE_PROGRESS code, so a receiver tells them apart from progress by the
     * "error" key.
     */
    private void sendError(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
        if (receiver != null) {
            Bundle resultData = new Bundle();
            resultData.putString("error", message);
            receiver.send(UPDATE_PROGRESS, resultData);
        }
    }

    private void sendIntent(Download download, String fName) {

        // Sent through LocalBroadcastManager, so only receivers registered in this process see it.
        Intent intent = new Intent("message_progress_invoice");
        intent.putExtra("download", download);
        intent.putExtra("fName", fName);
        intent.putExtra("s", fileName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Only forwards to sendIntent; no system notification is built here.
     */
    private void sendNotification(Download download, String fName) {

        sendIntent(download, fName);

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent without extras is ignored and sends no error.
        if (intent != null && intent.getExtras() != null) {
            // Read before validation, so even an invalid request's error reaches the caller's
            // receiver.
            receiver = intent.getParcelableExtra("receiver");

            // The same preferences file that ApiClient reads the token and base URL from.
            preferences = getSharedPreferences("ak_shared_pref", MODE_PRIVATE);
            String pdfRequestJson = intent.getStringExtra("pdfRequest");
            mobileNumber = intent.getStringExtra("mobile");
            if (pdfRequestJson == null || mobileNumber == null) {
                sendError("Invalid download request");
                return;
            }
            Gson gson = new Gson();
            String allApisString = preferences.getString("AllApis", null);
            if (allApisString == null) {
                sendError("API configuration not found");
                return;
            }
            // Gson fills ApisList from the "AllApis" JSON, whose DOWNLOAD_WALLET_TRANSACTIONS_PDF
            // entry initDownload checks.
            allApis = gson.fromJson(allApisString, ApisList.class);
            PdfRequest pdfRequestObject = gson.fromJson(pdfRequestJson, PdfRequest.class);
            initDownload(pdfRequestObject);
        }
    }

    /**
     * Result code for both the progress and the error bundles sent to the receiver.
     */
    public static final int UPDATE_PROGRESS = 8344;


}
