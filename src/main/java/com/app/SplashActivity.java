/*
 * Shows a splash screen that logs an activation event to several analytics services, asks for SMS
 * read permission, then posts device and customer details to a settings endpoint on a background
 * task. The settings response is cached in SharedPreferences. Back on the main thread, the task
 * compares the server's app version with the installed version code and either offers a store
 * update or routes the user to a location or categories screen based on stored login data.
 * onCreate must set prefs, versionName and progressBar before callPermission starts the loader,
 * because the loader reads all three. A network failure shows a dialog whose button reruns the
 * loader.
 */
package com.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ixbetec.akshayakalpa.categories.CategoriesActivity;
import com.app.library.HostUrl;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ixbetec.akshayakalpa.R;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    SharedPreferences prefs;
    /**
     * Written from the push-registration background thread; stays empty if registration throws.
     */
    String registrationId = "";
    /**
     * Filled from PackageInfo in onCreate and sent to the server as device_version; stays an empty
     * string if the package lookup fails.
     */
    String versionName = "";
    ProgressBar progressBar;
    String readSmsPermission = Manifest.permission.READ_SMS;
    private TextView veriosnText;

    /*GCM REG*/
    private void registerForPush() {
        // Registration runs off the main thread because gcm.register blocks on network I/O; the
        // returned message reaches an empty onPostExecute, so the outcome has no visible effect
        // here.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(SplashActivity.this);
                    registrationId = gcm.register("YOUR_GCM_SENDER_ID");
                    msg = "Registration ID  OF Device :" + registrationId;
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {

            }
        }.execute(null, null, null);
    }

    /**
     * Non-cancelable retry dialog: its button starts a fresh SettingsLoader and shows the progress
     * bar, which that loader's onPostExecute hides again. con is cast to Activity, so it must be
     * one.
     */
    public void callDialog(String title, String msg, Context con) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(con);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg).setCancelable(false).setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                new SettingsLoader().execute();
                dialog.cancel();
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        if (!((Activity) con).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Update prompt shown when the server reports a newer app version; no navigation follows, so
     * the splash stays behind the store screen.
     */
    public void callDialogUpdateApp(String title, String msg, Context con) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(con);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg).setCancelable(false).setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // Tries the store app's market scheme first; if no app handles it,
                    // ActivityNotFoundException falls back to the web store page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        if (!((Activity) con).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Plain acknowledgement dialog; unlike callDialog it starts no reload.
     */
    public void callDialogok(String title, String msg, Context con) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(con);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        if (!((Activity) con).isFinishing()) {
            alertDialog.show();
        }
    }

    /*Runtime Permissions for required permissions*/
    public void callPermission() {
        // Every path through here ends in one SettingsLoader run: either now, or later from
        // onRequestPermissionsResult. An exception is only printed, and then no load starts.
        try {
            // When READ_SMS is missing, the request uses code 2 and loading waits for the
            // permission callback.
            if (ContextCompat.checkSelfPermission(this, readSmsPermission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 2);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                new SettingsLoader().execute();
                // Permission has already been granted
            }
        } catch (Exception e) {
            try {

                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * The order matters: prefs and progressBar are assigned before callPermission runs last,
     * because both permission paths and the loader use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        registerForPush();
        try {

            // The loader later reads the login data and writes the settings cache through this
            // same prefs instance.
            prefs = getSharedPreferences(HostUrl.prefName, Context.MODE_PRIVATE);
            prefs.getString("push_notification_array", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        veriosnText = (TextView) findViewById(R.id.version_tv);

        // On API 19 and up, the layout may extend past the screen decorations.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        PackageManager manager = this.getPackageManager();

        try {
            // The installed version name is shown with a "v" prefix, e.g. "1.4" becomes "v1.4".
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
            veriosnText.setText("v" + versionName);
            System.out.println("Version Name       + " + versionName);
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }

        // Hidden until a load starts, either from callPermission or from the permission callback.
        progressBar = (ProgressBar) findViewById(R.id.progressBar7);
        progressBar.setVisibility(View.GONE);

        // Runs on every onCreate, so a recreated activity logs activation again. The Facebook call
        // has its own try, so its failure does not skip Mixpanel, while a Firebase or Adjust
        // failure skips the rest of the block.
        try {

            //Firebase event track
            Bundle params = new Bundle();
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            analytics.logEvent("Activations",params);

            //Track ADjust event
            AdjustEvent adjustEvent = new AdjustEvent("hdni75");
            Adjust.trackEvent(adjustEvent);

            //Facebook track activations event
            try {
                Bundle setParams = new Bundle();
                AppEventsLogger fb = AppEventsLogger.newLogger(this);
                fb.logEvent("Activations", setParams);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            //Mix Panel event
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, MIXPANEL_TOKEN, false);
            JSONObject props = new JSONObject();
            mixpanel.track("Activation", props);

        } catch (Exception e) {
            e.printStackTrace();
        }

        callPermission();
    }

    /**
     * Token passed to MixpanelAPI.getInstance in onCreate.
     */
    public static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";

    /**
     * One-shot loader: an AsyncTask can execute only once, so each attempt creates a new instance.
     * doInBackground fills the fields below and onPostExecute reads them on the main thread.
     */
    private class SettingsLoader extends AsyncTask<Void, Void, Void> {
        /**
         * Result code: 1 when the settings were accepted or when HTTP 403/409 came back, 0 for a
         * server-reported or parsing error, 100 for an IOException.
         */
        int status = 0;
        /**
         * Both version fields stay "0" unless a successful response sets them; onPostExecute
         * parses them with Integer.parseInt, so a non-numeric value from the server throws there.
         */
        String categoryVersion = "0";
        String androidAppsVersion = "0";
        String message = "";

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String customer_id = "";
                String phone = "";
                // Stored login JSON; when it is empty, customer_id and phone are sent as empty
                // strings.
                String userLoginDetails = prefs.getString("user-login", "");
                getApplicationContext();
                if (!userLoginDetails.isEmpty()) {
                    JSONObject data = new JSONObject(userLoginDetails);
                    // getString throws JSONException if the key is absent; the generic catch turns
                    // that into status 0.
                    customer_id = data.getString("customer_id");
                    phone = data.getString("customer_phn_number");
                }
                HttpClient client = new DefaultHttpClient();
                String loginDetailsURL = HostUrl.apiUrl3 + "settings/get-setting";
                HttpPost request = new HttpPost(loginDetailsURL);
                JSONObject json = new JSONObject();
                json.put("customer_id", customer_id);
                json.put("device_version", versionName);
                json.put("device_type", "android");
                json.put("phone", phone);
                // The body looks like
                // {"customer_id":"","device_version":"1.4","device_type":"android","phone":""} for
                // a logged-out user on version 1.4.
                StringEntity params2 = new StringEntity(json.toString());
                request.setEntity(params2);
                request.setHeader("apikey", "");
                request.addHeader("Accept", "application/json");
                request.addHeader("Content-Type", "application/json");
                HttpResponse httpResponse = client.execute(request);
                int httpcode = httpResponse.getStatusLine().getStatusCode();
                // The body is read and parsed before the status check, so a non-JSON body on any
                // status, including 403 or 409, ends in the generic catch with status 0.
                String response = EntityUtils.toString(httpResponse.getEntity());
                System.out.println(" get Settingggg response " + response);
                JSONObject inputJson = new JSONObject(response);

                // Success needs both HTTP 200 and code 200 inside the meta object.
                if (httpcode == HttpStatus.SC_OK) {
                    JSONObject metaObj = inputJson.getJSONObject("meta");

                    int code = metaObj.getInt("code");
                    if (code == 200) {
                        JSONObject dataObj = inputJson.getJSONObject("data");
                        // Defaults to an empty array, so "findusvalues" is always stored as a
                        // valid JSON array string, "[]" when the key is missing.
                        JSONArray findArray = new JSONArray();

                        if (dataObj.has("find_us_values")) {
                            findArray = dataObj.getJSONArray("find_us_values");
                        }
                        status = 1;
                        // status is already 1 here, but a missing key throws and the catch resets
                        // it to 0.
                        categoryVersion = dataObj.getString("CATEGORY_VERSION");
                        androidAppsVersion = dataObj.getString("ANDROID_APPS_VERSION");
                        System.out.println("Android App Version  >>>>>>>>>>>>.  "+androidAppsVersion);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The whole data object is cached as JSON text; commit writes
                        // synchronously, which is acceptable on this background thread.
                        editor.putString("local_url", dataObj.toString());
                        editor.putString("findusvalues", findArray.toString());
                        editor.commit();
                    } else {
                        // Uses the meta key exactly as spelled in the code.
                        message = metaObj.getString("messgae");
                        status = 0;
                    }
                } else if (httpcode == HttpStatus.SC_FORBIDDEN) {
                    // 403 and 409 both let the flow continue, with the version fields still at
                    // their "0" defaults.
                    status = 1;

                } else if (httpcode == HttpStatus.SC_CONFLICT) {
                    status = 1;
                } else {
                    message = "Some Error Occurred";
                    status = 0;
                }

            } catch (IOException e) {
                // Connection and timeout failures surface as IOException, mapped to 100 so
                // onPostExecute offers a retry. Other exceptions fall to the next catch.
                status = 100;
                message = "Some Error Occurred";
                e.printStackTrace();
            } catch (Exception e) {
                status = 0;
                message = "Some Error Occurred";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Hidden before any dialog or navigation, so a retry can show it again cleanly.
            progressBar.setVisibility(View.GONE);

            if (status == 100) {
                callDialog("Internet Issue", "Check Internet Connection and Re-Try", SplashActivity.this);
            } else if (status == HttpStatus.SC_FORBIDDEN) {
                System.out.println("40333333  ");
                callDialogok("Error", message, SplashActivity.this);
            } else {
                // Compares against the integer versionCode, not versionName. For example, server
                // "12" with installed 11 shows the update dialog and ends the flow without
                // navigation.
                if (Integer.parseInt(androidAppsVersion)>getVersionCode()){
                    callDialogUpdateApp("App Update", "You have an older version of the app. Kindly update to enjoy new features", SplashActivity.this);
                }else {
                    // The stored value defaults to -1, so a first launch passes: server "0" gives
                    // 0 >= -1. With server 3 and stored 5, 3 >= 5 is false, and nothing further
                    // happens.
                    int siteCategoryVersion = Integer.parseInt(prefs.getString("category_version", "-1"));
                    int appCategoryVersion = Integer.parseInt(categoryVersion);

                    if (appCategoryVersion >= siteCategoryVersion) {
                        SharedPreferences.Editor prefsEditor = prefs.edit();
                        // Saves the server category version as text under the
                        // "ANDROID_APPS_VERSION" key.
                        prefsEditor.putString("ANDROID_APPS_VERSION", appCategoryVersion+"");
                        prefsEditor.commit();

                        String userLoginDetails = prefs.getString("user-login", "");
                        System.out.println("Check User Login ?????    " + userLoginDetails);
                        // Routing: no stored login, or a customer_id of "0", goes to
                        // GetLocationActivity; any other id goes to CategoriesActivity. finish()
                        // removes the splash so Back does not return to it.
                        if (userLoginDetails.isEmpty()) {
                            Intent mainPage = new Intent(SplashActivity.this, GetLocationActivity.class);
                            startActivity(mainPage);
                            SplashActivity.this.finish();
                        } else if (!userLoginDetails.isEmpty()) {
                            try {
                                String userLoginDetails1 = prefs.getString("user-login", "");
                                System.out.println("userLoginDetails ???????????????    " + userLoginDetails1);
                                JSONObject data = new JSONObject(userLoginDetails1);

                                String customerId = data.getString("customer_id");
                                System.out.println("Customer idddd  >>>>> " + customerId);
                                if (customerId.equalsIgnoreCase("0")) {
                                    Intent mainPage = new Intent(SplashActivity.this, GetLocationActivity.class);
                                    startActivity(mainPage);
                                    SplashActivity.this.finish();
                                } else {
                                    System.out.println("");

                                    Intent mainPage = new Intent(SplashActivity.this, CategoriesActivity.class);
                                    startActivity(mainPage);
                                    SplashActivity.this.finish();
                                }

                            } catch (Exception e) {
                                System.out.println("inside check Exceptionss ");
                                e.printStackTrace();
                            }

                        } else {
                            Intent mainPage = new Intent(SplashActivity.this, PhoneNumber.class);
                            mainPage.putExtra("navigate_from", "splash");
                            startActivity(mainPage);
                            SplashActivity.this.finish();
                        }
                    }
                }


            }
        }


    }

    // call when the activity is paused
    @Override
    protected void onPause() {
        super.onPause();
        // Adjust.onPause here and Adjust.onResume in onResume tie Adjust session tracking to this
        // activity's lifecycle.
        Adjust.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // The loader starts whatever grantResults holds, so a denied SMS permission still
        // proceeds. Only codes other than 2 are also passed to the superclass.
        if (requestCode == 2) {
            progressBar.setVisibility(View.VISIBLE);
            new SettingsLoader().execute();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            new SettingsLoader().execute();
            super.onRequestPermissionsResult(requestCode,
                    permissions, grantResults);
        }
    }

    // call when the activity is resumed
    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    /**
     * Returns the installed integer version code, or 0 if the package lookup fails; with 0, any
     * positive server version triggers the update dialog.
     */
    private int getVersionCode(){
        int versionCode = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName; //Version Name
            versionCode = pInfo.versionCode; //Version Code
            System.out.println("version Code  "+versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
