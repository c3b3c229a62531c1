/*
 * Collects a one-time password for the phone number handed over by the previous screen, checks it
 * with the server and routes the customer onward. The code is either typed and sent with the
 * continue button, or read from an SMS through a receiver that the user can opt into at start.
 * Every route starts VerifyOtpTask, which reads the shared fields phoneNumber, otpText and
 * authKey. The task posts the code, saves the returned login for registered customers and copies
 * their "S" subscriptions into local storage. Back on the UI thread it logs analytics and then
 * opens the category screen or the profile form, or simply finishes. A sixty-second countdown
 * keeps the resend link disabled; back, the home arrow and resend each return to PhoneNumber with
 * the current number.
 */
package com.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ixbetec.akshayakalpa.categories.CategoriesActivity;
import com.ixbetec.akshayakalpa.profile.subActivities.ViewProfileDetailsActivity;
import com.app.library.Dialog;
import com.app.library.HostUrl;
import com.app.library.LibFunction;
import com.app.library.NetworkConnectionAccess;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.model.UserGender;
import com.ixbetec.akshayakalpa.R;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtpActivity extends AppCompatActivity implements SMSReceiver.OTPReceiveListener {
    EditText otpField;
    ProgressBar progressBar;
    TextView resendOtpView;
    SharedPreferences prefs;
    SMSReceiver smsReceiver;
    TextView timerView;
    CountDownTimer countDownTimer;
    /**
     * Filled from the package info in onCreate and only printed afterwards; it stays "" if the
     * package lookup throws.
     */
    private String versionName = "";
    /**
     * Shared with VerifyOtpTask, which reads these fields on its background thread. locationId
     * keeps "0" when no saved login exists or it cannot be parsed. otpText is rewritten just
     * before each task starts, so a retry resends whatever was last entered or extracted.
     */
    String locationId = "0",isRegister = "",phoneNumber = "",customerData="",authKey="",otpText="";
    /**
     * Static, so it belongs to the class rather than one screen. onCreate resets it to false and
     * then reads it from the "login-flow" extra, so the most recently created instance decides its
     * value.
     */
    private static boolean loginFlow;
    private Context activityContext;
    /**
     * Shows a non-cancelable error with a retry. The cast on the isFinishing check requires
     * context to be an Activity, or a ClassCastException is thrown before anything is shown.
     */
    public void callDialog(String title, String message, final Context context) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(title);
        alert.setMessage(message).setCancelable(false)
                .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Retry re-runs verification with the same phoneNumber, otpText and
                        // authKey. While the connection is still down it opens a fresh copy of
                        // this dialog, so the user can keep retrying until they choose OK.
                        if (NetworkConnectionAccess.checkInternetConnection(OtpActivity.this)) {

                            VerifyOtpTask verifyOtpTask  = new VerifyOtpTask();
                            verifyOtpTask.execute();
                        } else {
                            callDialog("Internet Issue", "please check your internet connection", OtpActivity.this);
                        }

                        dialog.cancel();
                    }
                });

        alert.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.cancel();
            }
        });

        AlertDialog alertDialogAndroid = alert.create();
        // Showing a dialog on a finishing activity can fail with a window error, so the dialog is
        // built but silently dropped in that case.
        if (!((Activity) context).isFinishing()) {
            //show dialog
            alertDialogAndroid.show();
        }
    }
    /**
     * Asks once per onCreate whether to listen for the OTP SMS. Only YES calls
     * registerSmsReceiver; NO leaves smsReceiver null, and the code must then be typed.
     */
    public void callEnableReadOtp(String title, String message) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(OtpActivity.this);
        alert.setTitle(title);
        alert.setMessage(message).setCancelable(false)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                        // The dialog is closed first, then the retriever is started. The receiver
                        // itself is registered later, in the task's success callback.
                        registerSmsReceiver();
                    }
                });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.cancel();

            }
        });


        AlertDialog alertDialogAndroid = alert.create();
        if (!isFinishing()) {
            //show dialog
            alertDialogAndroid.show();
        }
    }
    /**
     * Without a focused view there is no window token to pass, so nothing happens. This keeps the
     * call safe when the continue button is pressed with no focus.
     */
    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
    @Override
    public void onBackPressed() {
        // Back goes to PhoneNumber with the number prefilled and "navigate_from" set to "otp",
        // instead of returning to whatever screen is below this one.
        Intent intent = new Intent(OtpActivity.this, PhoneNumber.class);
        intent.putExtra("navigate_from","otp");
        intent.putExtra("customer_phn_number",phoneNumber);
        startActivity(intent);


        finish();

        // Runs after finish(); this screen is already closing, so the net effect is the explicit
        // PhoneNumber navigation above.
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_otp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called before prefs and the views are set up. The dialog only appears once onCreate
        // returns, so the answer always arrives after initialization is done.
        callEnableReadOtp("Auto Read Otp","Do you want to enable Auto Read OTP");
        getSupportActionBar().setTitle("");
        // Resets the static flag so that a value left by an earlier instance does not leak in when
        // the intent carries no extras.
        loginFlow = false;
        try{
            // prefs stays null if this throws. The later prefs.edit() and getString calls depend
            // on it being set.
            prefs = getSharedPreferences(HostUrl.prefName, Context.MODE_PRIVATE);
        }catch (Exception e){
            e.printStackTrace();
        }
        activityContext = OtpActivity.this;
        otpField = (EditText)findViewById(R.id.otp);
        TextView version = (TextView) findViewById(R.id.version_tv);
        progressBar = (ProgressBar) findViewById(R.id.circularProgressbar);


        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            versionName = info.versionName;
            System.out.println("Version NAme     + "+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // All values from the previous screen come through extras. Without extras, phoneNumber,
        // isRegister and authKey stay "" and loginFlow stays false.
        Bundle bundle = getIntent().getExtras();

        String customerId = "";

        if (bundle != null) {
            customerData = bundle.getString("dataCustomer");
            authKey = bundle.getString("auth_key");
            loginFlow = bundle.getBoolean("login-flow");
            // Clears "dialog_product_detail_subscription" each time the OTP screen opens with
            // extras. commit() writes synchronously on the UI thread.
            SharedPreferences.Editor editor00 = prefs.edit();
            editor00.putString("dialog_product_detail_subscription","");
            editor00.commit();

            try {
                // Fields are read in order, and a missing key throws and stops the rest. For
                // example, JSON without "customer_id" still sets isRegister and phoneNumber, while
                // customerId stays "".
                JSONObject jsonObject = new JSONObject(customerData);
                isRegister = jsonObject.getString("is_register");
                phoneNumber = jsonObject.getString("customer_phn_number");
                customerId = jsonObject.getString("customer_id");

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        try {
            // Captures the location from any earlier saved login before verification replaces it.
            // onPostExecute compares it with the new one to decide whether the category screen is
            // reopened.
            String data2 = prefs.getString("user-login","");
            JSONObject jsonObj2 = new JSONObject(data2);
            locationId = jsonObj2.getString("location_id");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each analytics call sits in its own try, so a failing SDK does not stop the others or
        // the rest of screen setup. They run on every creation of this screen, including
        // recreation.
        try {
            Bundle params = new Bundle();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            params.putString("phone_number", phoneNumber);
            firebaseAnalytics.logEvent("Tutorials_Completed", params);
            try{
                Bundle facebookParams = new Bundle();
                facebookParams.putString("phone_number", phoneNumber);
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                logger.logEvent("Tutorials_Completed",facebookParams);

                logger.logEvent("Complete tutorial",facebookParams);
            }catch(Exception e){
                e.printStackTrace();
            }
            try{

                MixpanelAPI mixpanel =
                        MixpanelAPI.getInstance(OtpActivity.this,SplashActivity.MIXPANEL_TOKEN, false);

                JSONObject props = new JSONObject();
                props.put("phone_number", phoneNumber);
                props.put("customer_id", customerId);
                mixpanel.track("Tutorial Completed", props);

            }catch (Exception e){
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }


        Button btnContinue = (Button) findViewById(R.id.button2);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hideSoftKeyboard();

                // The field is read into the shared otpText before the task starts, because
                // doInBackground reads otpText and not the view.
                otpText = otpField.getText().toString();

                // An empty field sets an inline error and focus, and no request is sent.
                if (TextUtils.isEmpty(otpText)) {

                    otpField.setError("This field is required");
                    otpField.requestFocus();

                } else {
                    // The connectivity check only gates starting the task. A request that still
                    // fails inside the task ends with status 0 and an error dialog.
                    if (NetworkConnectionAccess.checkInternetConnection(OtpActivity.this)) {

                        VerifyOtpTask verifyOtpTask  = new VerifyOtpTask();
                        verifyOtpTask.execute();
                    } else {
                        callDialog("Internet Issue", "Please check your internet connection", OtpActivity.this);
                    }

                }

            }
        });


        resendOtpView = (TextView) findViewById(R.id.resend_otp);
        timerView = (TextView) findViewById(R.id.timer_tv);
        resendOtpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resend does not call the server here. It returns to PhoneNumber with the number,
                // and that screen asks for a new code.
                Intent intent = new Intent(OtpActivity.this, PhoneNumber.class);
                intent.putExtra("navigate_from","otp");
                intent.putExtra("customer_phn_number",phoneNumber);
                startActivity(intent);


                finish();

            }
        });
        // Both enabled and clickable are cleared so the link ignores taps until the countdown's
        // onFinish turns them back on.
        resendOtpView.setEnabled(false);
        resendOtpView.setClickable(false);
        // Sixty seconds in one-second ticks. The timer is kept in a field so onDestroy can cancel
        // it and stop callbacks touching the views after the screen is gone.
        countDownTimer = new CountDownTimer(60000, 1000) {



            public void onFinish() {
                // When timer is finished

                System.out.println(" FInished 60 seconnds");
                // After the countdown the resend link works again and the number display is
                // hidden. The progress bar keeps its last value.
                resendOtpView.setEnabled(true);
                resendOtpView.setClickable(true);
                timerView.setVisibility(View.GONE);
            }

            public void onTick(long millisUntilFinished) {
                // millisUntilFinished    The amount of time until finished.
                System.out.println("seconds remaining: " + millisUntilFinished / 1000);
                // The progress bar shows the whole seconds left. For example, millisUntilFinished
                // 42700 gives 42700/1000 = 42, which is also written to timerView.
                progressBar.setProgress(Integer.parseInt(String.valueOf(millisUntilFinished/1000)));
                timerView.setText(""+millisUntilFinished/1000);


            }

        }.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null check is needed because onDestroy can run before onCreate reaches the timer
        // setup.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // smsReceiver is created before the retriever succeeds but registered only on success, so
        // unregistering may hit a receiver that was never registered. That
        // IllegalArgumentException is caught here.
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOTPReceived(String otp) {

        try{
            // find() takes the first run of four digits anywhere in the message. For example,
            // "Code 5821 expires" gives "5821", and "Your OTP 123456" gives "1234", the first four
            // of a longer run.
            Pattern pattern = Pattern.compile("(\\d{4})");
            System.out.println("patternrrrrr  "+pattern);
            Matcher matcher = pattern.matcher(otp);
            System.out.println("Matcherrrr  "+matcher);
            // A message with no four-digit run fills nothing and starts no request, but the
            // receiver is still unregistered below, so the code then has to be typed.
            if(matcher.find())
            {
                String otpValue =matcher.group(0);
                otpField.setText(otpValue);
                // Reads the value back from the field into otpText, the value VerifyOtpTask sends.
                // No connectivity check is made on this path.
                otpText = otpField.getText().toString();
                if (TextUtils.isEmpty(otpText)) {

                    otpField.setError("This field is required");
                    otpField.requestFocus();

                } else {

                    VerifyOtpTask verifyOtpTask  = new VerifyOtpTask();
                    verifyOtpTask.execute();

                }
            }
        }catch (Exception e){

        }

        // The receiver is used for a single code: it is unregistered and nulled after the first
        // message, so onDestroy does not try again.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPReceivedError(String error) {
        // Only logged. The screen stays open for typed entry.
        System.out.println("Otp Recieved Errorrrrr  >>>>>>>>>.   "+error);

    }

    @Override
    public void onOTPTimeOut() {
        // Only logged. Once it has timed out no SMS is read automatically, and the code must be
        // typed.
        System.out.println("Otp Timeeeedd Outtttttt ");

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow, enabled in onCreate, behaves the same as back and resend: it
            // goes to PhoneNumber with the current number and closes this screen.
            case android.R.id.home:

                Intent intent = new Intent(OtpActivity.this, PhoneNumber.class);
                intent.putExtra("navigate_from","otp");
                intent.putExtra("customer_phn_number",phoneNumber);
                startActivity(intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }
    @Override
    protected void onPause() {
        super.onPause();
        // These lifecycle hooks let the Adjust SDK track session pauses and resumes for this
        // activity.
        Adjust.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    /**
     * Builds a string of the digit characters in input, in order. For example, "OTP: 12-34" gives
     * "1234", and input with no digits gives "".
     */
    public String stripNonDigits(
            final CharSequence input) {
        final StringBuilder sb = new StringBuilder(
                input.length());
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            // keeps only the characters '0'..'9'
            if (c > 47 && c < 58) {
                sb.append(c);

            }
        }
        return sb.toString();
    }

    public void updateMessageBox(String message) {
        try {
            // Unlike onOTPReceived, this keeps every digit in the message. For example, "Use 4821
            // before 10" gives "482110".
            String digits = stripNonDigits(message);
            otpField.setText(digits);
            otpText = otpField.getText().toString();
            // An empty result, such as a message with no digits, marks the field and sends
            // nothing. Otherwise verification starts with no connectivity check.
            if (TextUtils.isEmpty(otpText)) {

                otpField.setError("This field is required");
                otpField.requestFocus();

            } else {

                VerifyOtpTask verifyOtpTask  = new VerifyOtpTask();
                verifyOtpTask.execute();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the SMS Retriever API, which hands matching messages to SMSReceiver, which in turn
     * calls back into this activity as its OTP listener. Any exception while starting is only
     * printed, so the screen falls back to manual entry.
     */
    private void registerSmsReceiver() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);
            // The listener is set before the task is started, so a message that arrives right
            // after registration already has somewhere to go.
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    System.out.println("On Success Of Sms  API   >>>>>>>>>>   ");
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                    // The receiver listens for the retriever's broadcast action, and the broadcast
                    // is accepted only from senders that hold SmsRetriever.SEND_PERMISSION. Until
                    // this runs, smsReceiver exists but is not registered.
                    registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
                }
            });
            // On failure the receiver is never registered. It remains non-null, which is why
            // onDestroy catches the unregister error.
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    System.out.println("Failed to Start API   >>>>>>>>>>   ");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs in two stages off the UI thread: OTP verification, then a subscription fetch based on
     * the saved login. onPostExecute then routes on status. A new instance is created for each
     * attempt, because an AsyncTask can run only once.
     */
    private class VerifyOtpTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        /**
         * 0 means failure and shows errorMessage. 1 means the server verified the code. 100 means
         * it was verified but the subscription fetch hit an IOException. Any value other than 0 is
         * treated as success.
         */
        int status = 0;
        /**
         * loginData receives the server's "data" object as a string only on success. errorMessage
         * is shown only when status is 0.
         */
        String loginData="",errorMessage="";
        @Override
        protected Void doInBackground(Void... params) {


            try {

                // A new client is made for each attempt, and the request runs synchronously on the
                // task's worker thread.
                HttpClient httpclient = new DefaultHttpClient();
                String api_url= "";
                api_url = HostUrl.apiUrl3 +  "users/otp-verification";
                HttpPost httppost = new HttpPost(api_url);
                System.out.println("api_url-->"+api_url);
                JSONObject json = new JSONObject();
                // The body is a JSON object with "phone" and "customer_otp", taken from the
                // activity fields at the moment the task runs.
                json.put("phone", phoneNumber);
                json.put("customer_otp", otpText);
                StringEntity se = new StringEntity(json.toString());
                httppost.setEntity(se);
                // Sends the key passed in through the intent extras. The response may replace it
                // with a new one.
                httppost.setHeader("Auth-Key",authKey);
                httppost.addHeader("Accept", "application/json");
                httppost.addHeader("Content-Type", "application/json");
                HttpResponse response = httpclient.execute(httppost);
                int statusCode = response.getStatusLine().getStatusCode();
                final String responseData = EntityUtils.toString(response.getEntity());
                // Success needs both HTTP 200 and meta.code 200. A 200 response whose meta.code
                // differs still fails, and meta.message is shown to the user.
                if (statusCode == 200) {
                    JSONObject jsonObject = new JSONObject(responseData);
                    JSONObject responseObject = jsonObject.getJSONObject("meta");
                    int codee = responseObject.getInt("code");

                    if(codee==200){

                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // Overwrites the activity's authKey, so the subscription request below and
                        // the ViewProfileDetailsActivity intent carry the key returned here, not the
                        // one from the extras.
                        authKey = dataObject.getString("auth_key");

                        status = 1;

                        // Stored as the whole "data" object string. It is saved to prefs or passed
                        // to the profile screen, depending on isRegister.
                        loginData = dataObject.toString();
                        try{

                            try{
                                // Identifies the customer by id and sets email and phone. Any
                                // missing key stops the rest of these calls, but status stays 1.
                                MixpanelAPI mixpanel = null;
                                mixpanel = MixpanelAPI.getInstance(OtpActivity.this,SplashActivity.MIXPANEL_TOKEN, false);
                                mixpanel.identify(dataObject.getString("customer_id"));
                                mixpanel.getPeople().identify(dataObject.getString("customer_id"));
                                mixpanel.getPeople().set("$email", dataObject.getString("customer_email"));
                                mixpanel.getPeople().identify(dataObject.getString("customer_id"));
                                mixpanel.getPeople().set("$phone", dataObject.getString("customer_phn_number"));
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Only a registered customer (is_register "1") is saved here. For everyone
                        // else loginData travels to ViewProfileDetailsActivity in the intent instead.
                        if(isRegister.equals("1")){

                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("user-login", loginData);
                            editor.commit();
                        }

                    }else{
                        // A server rejection shows the server's own message, such as a wrong-code
                        // text.
                        status = 0;
                        errorMessage = responseObject.getString("message");
                    }

                } else {
                    status = 0;
                    // Error bodies are also expected to hold meta.message. A body that is not
                    // JSON, or has no meta, falls to the catch below and shows "Some Error
                    // Occurred".
                    JSONObject jsonObject = new JSONObject(responseData);
                    JSONObject responseObject = jsonObject.getJSONObject("meta");
                    errorMessage = responseObject.getString("message");
                }
            } catch (Exception e) {
                // Network errors, JSON errors and missing keys in the verification step all end up
                // here with one generic message.
                status = 0;
                errorMessage = "Some Error Occurred";
                e.printStackTrace();
            }

            try {

                // This runs whether or not verification succeeded, using whatever "user-login" now
                // holds. For a registered customer that is the data just saved; otherwise it is
                // any earlier saved login, and with none saved the fetch is skipped.
                String data = prefs.getString("user-login", "");
                if(!data.isEmpty()){

                    JSONObject jsonObj = new JSONObject(data);
                    String customerId = jsonObj.getString("customer_id");

                    HttpClient httpClient = new DefaultHttpClient();
                    // The customer id goes into the query string, and the request carries the
                    // current authKey, which is the key from the verification response if that
                    // step got that far.
                    String url = HostUrl.apiUrl3 + "subscriptions/get-all-subscriptions-by-customer-id?customer_id=" + customerId;

                    HttpGet httpGet = new HttpGet(url);
                    httpGet.setHeader("Auth-Key", authKey);
                    httpGet.addHeader("Accept", "application/json");
                    httpGet.addHeader("Content-Type", "application/json");
                    HttpResponse httpResponse = httpClient.execute(httpGet);

                    int statusCode = httpResponse.getStatusLine().getStatusCode();
                    String dataResponse = EntityUtils.toString(httpResponse.getEntity());
                    JSONObject jsonObject = new JSONObject(dataResponse);

                    // A body that is not JSON throws at the parse above, before the status is
                    // checked. Both the status and meta.code must be 200 for anything to be
                    // stored.
                    if (statusCode == 200) {
                        JSONObject metaObject = jsonObject.getJSONObject("meta");

                        int codee = metaObject.getInt("code");

                        if (codee == 200) {

                            // The "data" value is used only when it is a JSON array. Any other
                            // form, such as an object or a string, stores nothing.
                            if (jsonObject.get("data") instanceof JSONArray) {
                                JSONArray subscriptionsArray = jsonObject.getJSONArray("data");
                                for (int index = 0; index < subscriptionsArray.length(); index++) {
                                    JSONObject subscriptionObject = subscriptionsArray.getJSONObject(index);
                                    String productId = subscriptionObject.getString("product_id");
                                    String productPackageId = subscriptionObject.getString("product_package_id");
                                    String startDate = subscriptionObject.getString("start_date");
                                    // Each entry must have all four keys. A missing key throws out
                                    // of the loop, so later entries are skipped and the generic
                                    // catch sets errorMessage, while status is unchanged.
                                    String subscriptionType = subscriptionObject.getString("subscriptions_type");

                                    // Only entries whose type is "S" are copied into local storage
                                    // through LibFunction, together with the activity context.
                                    // Other types are read but ignored.
                                    if (subscriptionType.equals("S")) {

                                        LibFunction.addSubscriptionToLocal(productId, productPackageId, startDate, activityContext);
                                    }
                                }
                            }
                        }
                    }
                }


            }catch (IOException ioEX){
                // Keeps failures distinct. For example, a verified login (status 1) with a network
                // drop here becomes 100 and still routes as a success, while a failed verification
                // stays at 0.
                if (status != 0) {
                    status = 100;
                }
                errorMessage = "Some Error Occurred";
                ioEX.printStackTrace();
            }catch (Exception e) {
                // A non-network error leaves status unchanged, so a verified login still succeeds
                // and its errorMessage is never shown.
                errorMessage = "Some Error Occurred";
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A modal spinner is shown for the whole time the background work runs.
            progressDialog = new ProgressDialog(OtpActivity.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            // The later false overrides the earlier true, so the user cannot dismiss the spinner
            // while the request is in flight.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // The spinner is dismissed only while the activity is alive, which avoids window
                // errors when the screen closed during the request.
                if (!OtpActivity.this.isFinishing()) {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // Routing after a success: registered customers get analytics and then either
            // CategoriesActivity or a plain finish. Unregistered ones go to
            // ViewProfileDetailsActivity.
            if (status == 0) {
                // Shows errorMessage through the shared Dialog helper rather than callDialog, so
                // this error has no retry button.
                Dialog.callDialog("Error", errorMessage, activityContext);
            }else{
                // isRegister comes from the "is_register" value in the extras JSON. Only "1" takes
                // the registered path; "" or any other value goes to the profile form.
                if(isRegister.equals("1")){
                    // Saves the same loginData the background step already saved for a registered
                    // customer, this time from the UI thread.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("user-login", loginData);
                    editor.commit();
                    JSONObject jsonObjReg = null;
                    try{

                        // Reads the login back from prefs. If this parse fails, jsonObjReg stays
                        // null and every later getString on it throws into its own catch.
                        String data = prefs.getString("user-login","");
                        jsonObjReg = new JSONObject(data);

                        try{
                            Bundle params = new Bundle();
                            // Registration events go to Firebase and the Facebook logger with the
                            // id, phone and name. The first missing key skips the rest of this
                            // try, including the Mixpanel and MoEngage calls below.
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(OtpActivity.this);
                            params.putString("customer_id", jsonObjReg.getString("customer_id"));

                            params.putString("phone_number", jsonObjReg.getString("customer_phn_number"));
                            params.putString("customer_name", jsonObjReg.getString("customer_name"));
                            firebaseAnalytics.logEvent("Registrations_Completed", params);
                            firebaseAnalytics.logEvent("Complete_Registrations", params);
                            AppEventsLogger logger = AppEventsLogger.newLogger(OtpActivity.this);
                            Bundle facebookParams = new Bundle();
                            facebookParams.putString("customer_id", jsonObjReg.getString("customer_id"));
                            facebookParams.putString("phone_number", jsonObjReg.getString("customer_phn_number"));
                            facebookParams.putString("customer_name", jsonObjReg.getString("customer_name"));
                            logger.logEvent("Registrations_Completed",facebookParams);
                            Bundle firebaseBundle = new Bundle();
                            firebaseBundle.putString("fb_registration_method", "APP");
                            logger.logEvent(
                                    "fb_mobile_complete_registration",
                                    params);
                            try{

                                MixpanelAPI mixpanel =
                                        MixpanelAPI.getInstance(OtpActivity.this,SplashActivity.MIXPANEL_TOKEN, false);

                                JSONObject props = new JSONObject();
                                props.put("customer_id", jsonObjReg.getString("customer_id"));
                                props.put("customer_phone_number", jsonObjReg.getString("customer_phn_number"));
                                mixpanel.track("Registrations Completed", props);

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            try{

                                MixpanelAPI mixpanel =
                                        MixpanelAPI.getInstance(OtpActivity.this,SplashActivity.MIXPANEL_TOKEN, false);

                                JSONObject props = new JSONObject();
                                props.put("customer_email", jsonObjReg.getString("customer_email"));
                                props.put("customer_name", jsonObjReg.getString("customer_name"));
                                props.put("$email", jsonObjReg.getString("customer_email"));
                                props.put("$phone", jsonObjReg.getString("customer_phn_number"));
                                // Registered once, so the SDK keeps these super properties unless
                                // they are already present.
                                mixpanel.registerSuperPropertiesOnce(props);

                            }catch(JSONException e){
                                e.printStackTrace();
                            }catch (Exception e){

                                e.printStackTrace();
                            }
                            // These people calls are outside their own try, so a missing key here
                            // is caught by the enclosing catch and also skips the setUniqueId call
                            // that follows.
                            MixpanelAPI mixpanel = null;
                            mixpanel = MixpanelAPI.getInstance(OtpActivity.this,SplashActivity.MIXPANEL_TOKEN, false);

                            mixpanel.getPeople().identify(jsonObjReg.getString("customer_id"));
                            mixpanel.getPeople().set("email_id", jsonObjReg.getString("customer_email"));
                            mixpanel.getPeople().set("name", jsonObjReg.getString("customer_name"));
                            mixpanel.getPeople().set("location", jsonObjReg.getString("customer_address"));
                            mixpanel.getPeople().set("$phone", jsonObjReg.getString("customer_phone_number"));
                            mixpanel.getPeople().set("$email", jsonObjReg.getString("customer_email"));
                            mixpanel.getPeople().set("$email", jsonObjReg.getString("customer_email"));
                            try{
                                // Sets the customer id as the unique id. The block below sets it
                                // again with the phone number, and runs even when this one failed.
                                MoEHelper.getInstance(getApplicationContext()).setUniqueId(jsonObjReg.getString("customer_id"));

                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    try{
                        // Sits outside the blocks above, so it still runs when they failed. A
                        // missing key or a null jsonObjReg is caught here.
                        com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUniqueId(jsonObjReg.getString("customer_phone_number"));
                        com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setNumber(jsonObjReg.getString("customer_phone_number"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Defaults to "". If "location_id" is missing, it differs from any saved
                    // locationId, so the non-login path below reopens the category screen.
                    String newlocationId="";
                    try{
                        newlocationId = jsonObjReg.getString("location_id");
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    // Every callback parameter is read inside one try. One missing key skips the
                    // remaining parameters and the trackEvent call.
                    try{
                        AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                        event.addCallbackParameter("customer_id", jsonObjReg.getString("customer_id"));
                        event.addCallbackParameter("customer_email", jsonObjReg.getString("customer_email"));
                        event.addCallbackParameter("customer_name", jsonObjReg.getString("customer_name"));
                        event.addCallbackParameter("customer_address", jsonObjReg.getString("customer_address"));
                        event.addCallbackParameter("customer_phone_number", jsonObjReg.getString("customer_phone_number"));
                        event.addCallbackParameter("pincode", jsonObjReg.getString("pincode"));
                        event.addCallbackParameter("city", jsonObjReg.getString("city"));

                        event.addCallbackParameter("landmark1", jsonObjReg.getString("landmark1"));
                        event.addCallbackParameter("total_orders", jsonObjReg.getString("total_orders"));
                        event.addCallbackParameter("dnd", jsonObjReg.getString("dnd"));
                        event.addCallbackParameter("first_order_date", jsonObjReg.getString("first_order_date"));
                        event.addCallbackParameter("last_order_date", jsonObjReg.getString("last_order_date"));
                            event.addCallbackParameter("first_recharge_date", jsonObjReg.getString("first_recharge_date"));
                        event.addCallbackParameter("last_recharge_date", jsonObjReg.getString("last_recharge_date"));
                        event.addCallbackParameter("last_recharge_amount", jsonObjReg.getString("last_recharge_amount"));
                        event.addCallbackParameter("spoke", jsonObjReg.getString("vendor_name"));
                        Adjust.trackEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    System.out.println("oldLocationID///"+locationId);
                    System.out.println("newlocation_id///"+newlocationId);

                    // The login flow always opens CategoriesActivity. Otherwise the category screen
                    // is only reopened when the customer's location changed.
                    if(loginFlow){
                        try{
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setEmail(jsonObjReg.getString("customer_email"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setFullName(jsonObjReg.getString("customer_name"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setGender(UserGender.MALE);
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Address", jsonObjReg.getString("customer_address"));

                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("customer_id", jsonObjReg.getString("customer_id"));

                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Apartment_name", jsonObjReg.getString("apartment_name"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("pincode", jsonObjReg.getString("pin_code"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("city", jsonObjReg.getString("city"));

                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("landmark", jsonObjReg.getString("landmark1"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("No_orders", jsonObjReg.getString("total_orders"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("DND", jsonObjReg.getString("dnd"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("first_order_date", jsonObjReg.getString("first_order_date"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("last_order_date", jsonObjReg.getString("last_order_date"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("first_recharge_date", jsonObjReg.getString("first_recharge_date"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("last_recharge_date", jsonObjReg.getString("last_recharge_date"));
                            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Last_recharge_amount", jsonObjReg.getString("last_recharge_amount"));
                            MoEHelper.getInstance(getApplicationContext()).setUserAttribute("spoke", jsonObjReg.getString("vendor_name"));


                        }catch(Exception e){
                            e.printStackTrace();
                        }
                        // The category screen is opened with "screen" set to "123", and this
                        // activity is finished through activityContext, which is this same
                        // activity.
                        Intent intent = new Intent(activityContext, CategoriesActivity.class);
                        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                        intent.setFlags(flags);
                        intent.addFlags(flags);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);


                        intent.putExtra("screen", "123");


                        activityContext.startActivity(intent);
                        ((Activity) activityContext).finish();
                    }else{
                        // locationId was read from the previous "user-login" in onCreate, before
                        // this verification replaced it. For example, old "0" (the default) and
                        // new "12" differ, so CategoriesActivity is reopened. Equal ids just finish
                        // back to the previous screen.
                        if(!locationId.equals(newlocationId)){

                            // Same launch as the login-flow path, used here only because the
                            // location id changed.
                            Intent intent = new Intent(activityContext, CategoriesActivity.class);
                            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                            intent.setFlags(flags);
                            intent.addFlags(flags);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);


                            intent.putExtra("screen", "123");


                            activityContext.startActivity(intent);
                            ((Activity) activityContext).finish();
                        }else{
                            ((Activity) activityContext).finish();

                        }
                    }


                }else{
                    // The profile form gets the phone number, the OTP, the server's user data and
                    // the auth key returned by verification as extras.
                    Intent intent = new Intent(activityContext, ViewProfileDetailsActivity.class);

                    // The phone number and the verified code go to the profile form, together with
                    // the server's user data and whether this was the login flow.
                    intent.putExtra("phone_number", phoneNumber);
                    intent.putExtra("otp_text", otpText);

                    intent.putExtra("data-user", loginData);

                    intent.putExtra("screen", "123");


                    intent.putExtra("auth_key", authKey);

                    // Passes loginFlow on, so the profile form can route the same way once the
                    // details are filled in.
                    intent.putExtra("login-flow", loginFlow);

                    activityContext.startActivity(intent);
                    ((Activity) activityContext).finish();
                }

            }//end status

        }

    }
}
