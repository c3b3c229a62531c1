/*
 * Collects a phone number, validates it and asks the server to send an OTP for it, then hands off
 * to OtpActivity. onCreate wires the submit button and the keyboard's done action to
 * submitPhoneNumber. That method checks length and connectivity, logs analytics events and starts
 * OtpRequestTask. The task posts the number with the push token and attribution ids, then back on
 * the main thread either shows an error dialog or opens OtpActivity with the returned data and
 * auth key and finishes this screen. Intent extras read in onCreate set the prefilled number,
 * whether the skip link shows, and the login-flow flag passed onward.
 */
package com.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.app.library.AppSignatureHashHelper;
import com.app.library.Dialog;
import com.app.library.HostUrl;
import com.app.library.NetworkConnectionAccess;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ixbetec.akshayakalpa.R;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Activity which asks the user for a phone number and requests an OTP for it.
 */
public class PhoneNumber extends Activity  implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks {
    /**
     * Filled from the customer_phn_number extra or a picked credential, and read by
     * submitPhoneNumber.
     */
    TextInputEditText phoneInput;


    SharedPreferences prefs;
    TextView termsTextView;
    /**
     * Written by getFcmToken's completion listener and read in OtpRequestTask.doInBackground; it
     * stays null until a token request succeeds.
     */
    String fcmToken;
    /**
     * Set once in onCreate from the first signature hash the helper returns.
     */
    private String smsRetrieverKey;

    /**
     * Built and connected by initGoogleApiClient in onCreate, and disconnected in onDestroy.
     */
    private GoogleApiClient googleApiClient;
    private String versionName = "";
    /**
     * Taken from the login-flow extra, false when absent, and forwarded unchanged to OtpActivity.
     */
    private boolean loginFlow = false;
    /**
     * Taken from the navigate_from extra, empty when absent, and compared case-insensitively. The
     * value "otp" or "splash" hides the skip link, and "location" makes skipping open
     * GetLocationActivity.
     */
    private String navigateFrom = "";


    /**
     * Shows a dialog that can't be cancelled. Try Again rechecks connectivity and then either
     * restarts OtpRequestTask with the current phoneNumber or shows this same dialog again; OK
     * only closes it. The cast requires context to be an Activity, and nothing is shown if that
     * activity is finishing.
     */
    public void callDialog(String title, String msg, Context context){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title);
        builder.setMessage(msg).setCancelable(
                false).setPositiveButton("Try Again",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {

                        if(NetworkConnectionAccess.checkInternetConnection(PhoneNumber.this)) {
                            new OtpRequestTask().execute();
                        }else{
                            callDialog("Internet Issue", "please check your internet connection", PhoneNumber.this);
                        }
                        dialog.cancel();
                    }
                })
                .setNegativeButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = builder.create();
        if(!((Activity)context).isFinishing())
        {
            alert.show();
        }
    }


    /**
     * Requests the instance token asynchronously, so fcmToken changes only later, when the
     * listener runs. On failure the listener logs and returns, leaving fcmToken as it was. It is
     * called from onCreate and again before each OTP request.
     */
    public  void getFcmToken(){
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        fcmToken = token;
                        // The same token is registered with Adjust so its push features use it.
                        Adjust.setPushToken(token, PhoneNumber.this);

                        // Log the token
                        String msg = getString(R.string.msg_token_fmt, token);
                        System.out.println("Device Toekn    " + msg);
                        Log.d("", msg);
                    }
                });
    }


    /**
     * Closing and hiding the soft keyboard.
     */
    public void hideSoftKeyboard(){
        // Runs only when some view holds focus, because its window token is needed to hide the
        // keyboard.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 222 is handled, and only with RESULT_OK; a cancelled pick leaves the
        // field unchanged.
        if (requestCode == 222) {
            if (resultCode == RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                // Drop the country code prefix from the picked number
                phoneInput.setText(credential.getId().substring(3, credential.getId().length()));
                // This repeats the substring above. For example, a 13-character id keeps its last
                // 10 characters, which passes the length check in submitPhoneNumber.
                String getPhoneNumber = credential.getId().substring(3, credential.getId().length());
                System.out.println(" Get Phone Number inside Api "+ getPhoneNumber);
            }
        }
    }




    @Override
    public void onClick(View v) {

        // Only the skip link routes clicks here. Skipping always finishes this screen, and it
        // first opens GetLocationActivity only for navigate_from "location".
        if (v.getId() == R.id.tv_skiplogin) {


                if (navigateFrom.equalsIgnoreCase("location")) {
                    Intent i = new Intent(this, GetLocationActivity.class);
                    startActivity(i);
                }
                finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);
        // Pan mode moves the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // prefs must be loaded before the local_url read below and the google_ad_id read in the
        // task. The Facebook SDK is initialised before submitPhoneNumber creates an
        // AppEventsLogger.
        try {
            prefs = getSharedPreferences(HostUrl.prefName, MODE_PRIVATE);

            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(getApplication());



        } catch (Exception e){
            e.printStackTrace();
        }




        // Set up the login form.
        Button submitPhoneNumberButton = (Button) findViewById(R.id.button2);
        submitPhoneNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPhoneNumber();
            }
        });

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        phoneInput = (TextInputEditText) findViewById(R.id.phone_number);


        // Connects to the Credentials API; the result of a credential pick arrives in
        // onActivityResult.
        initGoogleApiClient();




        AppSignatureHashHelper appSignature = new AppSignatureHashHelper(PhoneNumber.this);

        // Uses the first hash in the returned collection.
        String appcode = appSignature.getAppSignatures().get(0);
        smsRetrieverKey = appcode;
        System.out.println("Sms Retriever Key  " + appcode);




        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        getFcmToken();

        TextView versionTv = findViewById(R.id.version_tv);



        TextView skipTv = findViewById(R.id.tv_skiplogin);
        skipTv.setOnClickListener(this);

        // versionName stays empty if the package lookup throws.
        PackageManager manager = getPackageManager();
        String version = "";
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
            versionName = version;
            System.out.println("Version NAme     + " + version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Without extras, the field stays empty, loginFlow stays false and navigateFrom stays
        // empty, so the skip link shows.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String phNumber = b.getString("customer_phn_number");
            loginFlow = b.getBoolean("login-flow");
            navigateFrom = b.getString("navigate_from", "");



            if (phNumber != null) {
                phoneInput.setText(phNumber);
            }

        }
        System.out.println("Login Flow  " + loginFlow);


        if (navigateFrom.equalsIgnoreCase("otp") || navigateFrom.equalsIgnoreCase("splash")) {

            skipTv.setVisibility(View.GONE);
        } else {
            skipTv.setVisibility(View.VISIBLE);
        }



        // Builds the consent line from the TNC and PRIVACY_POLICY URLs cached under local_url. If
        // nothing is cached or a key is missing, parsing throws before the text view is touched,
        // so it keeps its layout text.
        try {
            String urlString = prefs.getString("local_url", "");
            JSONObject urlObject = new JSONObject(urlString);
            String privacyUrl = urlObject.getString("PRIVACY_POLICY");
            String termsUrl = urlObject.getString("TNC");


            String termsAndPrivacy = "By signing in you indicate that you have read and agreed to our " + "<font color='#6eabe4'> <a href=\"" + termsUrl + "\"  >Terms of Service</a></font>" + " and" + "<font color='#6eabe4'> <a href=\"" + privacyUrl + "\" >Privacy Policy</a></font>.";



            termsTextView = (TextView)findViewById(R.id.checkBox3);
            // LinkMovementMethod makes the rendered anchor tags clickable; without it,
            // Html.fromHtml would show them as plain styled text.
            termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            termsTextView.setText(Html.fromHtml(termsAndPrivacy));


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Submits on the layout's login action, on IME_NULL (a hardware Enter) or on Done, and
        // returns true to consume the event; other actions fall through to default handling.
        phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == R.id.login || id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                    submitPhoneNumber();
                    return true;
                }
                return false;
            }
        });




    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adjust's onPause and onResume calls are paired with the activity lifecycle so Adjust can
        // track session time.
        Adjust.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    protected void onDestroy() {
        // The client is disconnected before super.onDestroy so the connection doesn't outlive the
        // activity.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Validates the entered phone number and, when it is valid and the device
     * is online, logs the submission and requests an OTP.
     */
    private void submitPhoneNumber() {
        // Stores the text in the phoneNumber field, which OtpRequestTask and the Try Again button
        // read. The field must therefore be set before the task starts.
        hideSoftKeyboard();

        phoneNumber = phoneInput.getText().toString();

        // Check for a valid phone number.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneInput.setError("This field is required");
            phoneInput.requestFocus();
        } else if (phoneNumber.length() < 10) {
            phoneInput.setError("Incorrect Phone Number");
            phoneInput.requestFocus();
        } else {

            if(NetworkConnectionAccess.checkInternetConnection(this)) {



                // Firebase and Facebook events carry the number. Their exceptions are only
                // printed, and the task starts after both try blocks, so an analytics failure
                // never blocks the OTP request.
                try {
                    Bundle params = new Bundle();
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    params.putString("phone_number", phoneNumber);
                    mFirebaseAnalytics.logEvent("Application_Submitted", params);

                    try {
                        Bundle fbParam = new Bundle();
                        fbParam.putString("phone_number", phoneNumber);
                        AppEventsLogger logger = AppEventsLogger.newLogger(this);
                        logger.logEvent("Application_Submitted", fbParam);
                        logger.logEvent("Submit application", fbParam);
                    } catch (Exception e){
                        e.printStackTrace();
                    }



                } catch (Exception e){
                    e.printStackTrace();
                }
                new OtpRequestTask().execute();
            }else{
                callDialog("Internet Issue", "Please check your internet connection", PhoneNumber.this);
            }
        }
    }

    /**
     * Shared state read by OtpRequestTask.doInBackground; it holds the last submitted text.
     */
    String phoneNumber = "";

    /**
     * Uses this activity as the connection callback. connect returns at once and reports later
     * through onConnected or onConnectionSuspended.
     */
    private void initGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(getBaseContext())
                .addConnectionCallbacks(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        googleApiClient.connect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }




    /**
     * Posts the OTP request off the main thread and reports the outcome through status. status
     * becomes 1 only when both the HTTP status and the meta code are 200; every other path leaves
     * it at 0 with errorMessage set.
     */
    private class OtpRequestTask extends AsyncTask<Void, Void, Void> {

        ProgressDialog progressDialog;

        int status = 0;
        String responseData = "";
        String errorMessage = "";
        String authKey = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // This token request finishes asynchronously and may complete after doInBackground has
            // already read fcmToken.
            getFcmToken();



            progressDialog = new ProgressDialog(PhoneNumber.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            // This later call overrides the earlier setCancelable(true), so back presses can't
            // dismiss the spinner before onPostExecute.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Adjust's id may be null, and google_ad_id is empty when that preference was never
            // stored.
            String adjustAdid = Adjust.getAdid();
            String adjustDeviceId = prefs.getString("google_ad_id", "");

            // Fall back to a placeholder id when no push token is available
            try {
                if (fcmToken != null) {
                    if (fcmToken.equalsIgnoreCase("")) {
                        fcmToken = "12345";
                    }
                } else {
                    fcmToken = "12345";
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // A new client is made per request, and the finally block shuts its connection manager
            // down on every path.
            HttpClient client = new DefaultHttpClient();
            try
            {
                String api_url = HostUrl.apiUrl3 + "users/otp-generate";

                HttpPost request = new HttpPost(api_url);

                System.out.println("api_url-->"+api_url);



                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", phoneNumber);
                jsonObject.put("customer_gcm_id", fcmToken);
                jsonObject.put("device_type", "android");
                jsonObject.put("iphone_device_token", "null");
                jsonObject.put("adjust_adid", adjustAdid);
                jsonObject.put("adjust_device_id", adjustDeviceId);


                System.out.println("json.tostring////-->"+jsonObject);

                StringEntity stringEntity = new StringEntity(jsonObject.toString());
                request.setEntity(stringEntity);
                request.setHeader("apikey", "");
                request.addHeader("Accept","application/json");
                request.addHeader("Content-Type", "application/json");


                HttpResponse response = client.execute(request);
                int statusCode = response.getStatusLine().getStatusCode();
                // This local variable shadows the field. The field is set only through
                // this.responseData, and only to the data object.
                String responseData = EntityUtils.toString(response.getEntity());

                // A body that isn't JSON throws here and ends in the generic error message.
                JSONObject jsonObject1  = new JSONObject(responseData);

                if(statusCode == 200){

                    JSONObject metaObject = jsonObject1.getJSONObject("meta");
                    int code = metaObject.getInt("code");

                    if(code == 200){

                        JSONObject dataObject = jsonObject1.getJSONObject("data");

                        // The auth key and data object are kept for the OtpActivity extras; a
                        // missing auth_key throws and is treated as a failure.
                        authKey = dataObject.getString("auth_key");
                        status = 1;
                        this.responseData = dataObject.toString();

                    }else {
                        // This reads the key "message". If the key is absent, getString throws,
                        // and the catch below substitutes the generic message.
                        this.errorMessage = metaObject.getString("message");
                        status = 0;
                    }

                }else {

                    // A non-200 response is still expected to carry meta.message. If the body
                    // lacks it, the catch below supplies the generic message.
                    JSONObject metaObject = jsonObject1.getJSONObject("meta");
                    this.errorMessage = metaObject.getString("message");
                    status = 0;
                }


            }catch (Exception e){
                // Any exception, whether from the network, JSON parsing or a missing key, ends
                // here.
                status = 0;
                this.errorMessage = "Some Error Occurred";
                e.printStackTrace();
            } finally {
                client.getConnectionManager().shutdown();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // The dismissal is guarded and wrapped so that a dialog whose window is gone
                // doesn't stop the result handling below.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(status == 0){
                // Failures go to the library dialog helper, not to this class's callDialog.
                Dialog.callDialog("Error", errorMessage, PhoneNumber.this);
            }else {
                Intent otpIntent = new Intent(PhoneNumber.this, OtpActivity.class);
                otpIntent.putExtra("dataCustomer", responseData);
                otpIntent.putExtra("auth_key", authKey);
                otpIntent.putExtra("login-flow", loginFlow);
                startActivity(otpIntent);
                // Finishing removes the phone screen from the back stack once OtpActivity is
                // started.
                finish();
            }
        }
    }


}
