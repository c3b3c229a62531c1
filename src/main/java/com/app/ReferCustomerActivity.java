/*
 * Shows the referral screen: the user's referral code, a reward explanation, and actions to share
 * an invite, open the about page or dial support. onCreate loads preferences, logs view events to
 * MoEngage and Adjust, and starts FetchSettingsTask. The task posts the customer's id, phone and
 * app version to the settings endpoint and, on success, caches the returned data under local_url.
 * When the task finishes, setReferData reads that cache and user-login to fill the views and
 * attach the click handlers, so buttons respond only after the fetch ends. The local_url and
 * user-login preferences are the state shared by the task, setReferData and onClick.
 */
package com.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.app.library.HostUrl;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.ixbetec.akshayakalpa.R;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferCustomerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null until setReferData runs; onClick reads it only through listeners attached there.
     */
    private TextView referCodeView;
    private String referralText = "", referralCode = "";
    /**
     * Filled by setReferData from the cached settings. A missing key stops that method's later
     * reads, leaving those fields unassigned.
     */
    private String refereeBonus, referrerBonus, referralThreshold;
    private SharedPreferences prefs;
    private TextView knowYourStoryView;
    /**
     * Read from user-login on each invite tap. If parsing fails it keeps its previous value, which
     * is null on a first tap.
     */
    private String referralSms;
    /**
     * Kept so onDestroy can dismiss the task's progress dialog.
     */
    private FetchSettingsTask fetchSettingsTask;

    public void hideSoftKeyboard(){
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Handles three ids, all attached in setReferData: the about link, the invite row and the
     * support number.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.know_your_story_tv) {

                // The about URL stays empty when local_url is missing or lacks ABOUT_US.
                String aboutUrl = "";

                String urlString = prefs.getString("local_url", "");
                try {
                    JSONObject urlObject = new JSONObject(urlString);
                    aboutUrl = urlObject.getString("ABOUT_US");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Prefer Chrome, fall back to any browser
                try {
                    try {
                        // The googlechrome scheme resolves only when an installed app handles it.
                        // Otherwise ActivityNotFoundException switches to the plain URL, and the
                        // outer catch absorbs a failure of that fallback too.
                        Uri website = Uri.parse("googlechrome://navigate?url="+aboutUrl);
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, website);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        Uri website = Uri.parse(aboutUrl);
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, website);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(browserIntent);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }


        } else if (view.getId() == R.id.invite_rl) {

                String userString = prefs.getString("user-login", "");
                try {
                    JSONObject jsonObject = new JSONObject(userString);
                    referralSms = jsonObject.getString("referral_sms");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    Properties p = new Properties();
                    p.addAttribute("referral_sms", referralSms);
                    // MoEngage failures are only printed, so the Adjust event and the share below
                    // still happen.
                    MoEHelper.getInstance(ReferCustomerActivity.this).trackEvent("referrer_start", p);
                } catch (Exception e){
                    e.printStackTrace();
                }


                AdjustEvent adjustEvent = new AdjustEvent("ckanhp");
                adjustEvent.addCallbackParameter("referral_sms", referralSms);
                Adjust.trackEvent(adjustEvent);


                // Code here executes on main thread after user presses button
                if (referCodeView.getText().toString().isEmpty()) {
                    Toast.makeText(ReferCustomerActivity.this, "Please enter valid referral code", Toast.LENGTH_SHORT).show();
                } else {

                    // A plain-text ACTION_SEND carries referralSms for whichever app the system
                    // picks to handle it.
                    Intent inviteIntent = new Intent();
                    inviteIntent.setAction(Intent.ACTION_SEND);
                    inviteIntent.putExtra(Intent.EXTRA_TEXT, referralSms);

                    inviteIntent.setType("text/plain");
                    startActivity(inviteIntent);
                }

        } else if (view.getId() == R.id.call_for_assist_tv) {

                String contactString = prefs.getString("local_url", "");
                String contactno = "";
                try {
                    JSONObject contactObject = new JSONObject(contactString);
                    // The dialled number stays empty when local_url is missing or lacks
                    // CONTACT_US.
                    contactno = contactObject.getString("CONTACT_US");

                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    // ACTION_DIAL opens the dialer with the number prefilled without placing the
                    // call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + contactno));
                    startActivity(intent);
                } catch (Exception e){
                    e.printStackTrace();
                }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_customer);

        hideSoftKeyboard();

        try {
            prefs = getSharedPreferences(HostUrl.prefName, MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // setSupportActionBar above installs the toolbar, which makes getSupportActionBar non-null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Refer & Earn");

        try {
            Properties p = new Properties();
            MoEHelper.getInstance(ReferCustomerActivity.this).trackEvent("View_Referral", p);
        } catch (Exception e){
            e.printStackTrace();
        }

        AdjustEvent adjustEvent = new AdjustEvent("jjqlw3");
        Adjust.trackEvent(adjustEvent);

        // The task reference is stored so onDestroy can reach its dialog.
        fetchSettingsTask = new FetchSettingsTask();
        fetchSettingsTask.execute();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow only closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-showing dialog so its window isn't left attached to a destroyed
        // activity. onPostExecute also returns early after destruction.
        if (fetchSettingsTask != null && fetchSettingsTask.progressDialog != null
                && fetchSettingsTask.progressDialog.isShowing()) {
            fetchSettingsTask.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Called from onPostExecute after the fetch, whether or not it succeeded, so it uses whatever
     * local_url is cached. A single try covers every read, so a failure at any key skips the rest,
     * including referralCode. The views are still bound afterwards.
     */
    public void setReferData() {


        try {
            String urlString = prefs.getString("local_url", "");
            System.out.println("Setting URLLL    " + urlString);
            JSONObject urlObject = new JSONObject(urlString);
            refereeBonus = urlObject.getString("REFEREE_BONUS");
            referrerBonus = urlObject.getString("REFERRER_BONUS");
            referralThreshold = urlObject.getString("REFERRAL_THRESHOLD_VALUE");

            String userString = prefs.getString("user-login", "");
            System.out.println("User :Loginnnn   " + userString);

            JSONObject userObject = new JSONObject(userString);
            referralCode = userObject.getString("referral_code");


        } catch (JSONException e) {
            e.printStackTrace();
        }



        // For example, threshold 500, REFEREE_BONUS 100 and REFERRER_BONUS 50 produce "recharge
        // for Rs.500 … friends will get Rs.100 … you get Rs.50".
        referralText = "After your friends recharge for Rs."+referralThreshold+" or more, your friends will get Rs." + refereeBonus + " in their wallets and you get Rs." + referrerBonus + " in your wallet for each successful referral.";

        TextView step3tv = (TextView) findViewById(R.id.step3tv);
        referCodeView = (TextView) findViewById(R.id.refer_code_tv);
        knowYourStoryView = (TextView) findViewById(R.id.know_your_story_tv);

        // Listeners are attached only here, so taps have no effect until the settings fetch
        // returns.
        knowYourStoryView.setOnClickListener(this);



        TextView callForAssist = (TextView) findViewById(R.id.call_for_assist_tv);
        callForAssist.setOnClickListener(this);


        RelativeLayout inviteRl = (RelativeLayout) findViewById(R.id.invite_rl);
        inviteRl.setOnClickListener(this);
        step3tv.setText(referralText);
        referCodeView.setText(referralCode);
    }


    /**
     * Refreshes the cached settings. It writes preferences only on a full success; any error or
     * failure path leaves the old local_url cache untouched.
     */
    private class FetchSettingsTask extends AsyncTask<Void, Void, Void> {

        ProgressDialog progressDialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(ReferCustomerActivity.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            // This final setCancelable(false) overrides the earlier true, so the spinner blocks
            // until onPostExecute or onDestroy dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            HttpClient client = new DefaultHttpClient();
            try {

                String userObjectString = prefs.getString("user-login", "");

                // The version is sent as device_version and stays empty if the package lookup
                // throws.
                PackageManager manager = getPackageManager();
                String version = "";
                try {
                    PackageInfo info = manager.getPackageInfo(ReferCustomerActivity.this.getPackageName(), 0);
                    version = info.versionName;
                    System.out.println("Version NAme     + " + version);

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }


                String customerId = "", customerNumber = "";
                // With no stored user, the id and phone are sent as empty strings. A stored value
                // that isn't valid JSON, or lacks either key, throws and skips the request
                // entirely.
                if (!userObjectString.isEmpty()) {
                    JSONObject userObject = new JSONObject(userObjectString);
                    customerId = userObject.getString("customer_id");
                    customerNumber = userObject.getString("customer_phn_number");


                }

                String api_url = HostUrl.apiUrl3 + "settings/get-setting";
                HttpPost request = new HttpPost(api_url);
                System.out.println("api_url-->" + api_url);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("customer_id", customerId);
                jsonObject.put("device_version", version);
                jsonObject.put("device_type", "android");
                jsonObject.put("phone", customerNumber);


                System.out.println("json.tostring////-->" + jsonObject);

                StringEntity stringEntity = new StringEntity(jsonObject.toString());
                request.setEntity(stringEntity);
                request.setHeader("apikey", "");
                request.addHeader("Accept", "application/json");
                request.addHeader("Content-Type", "application/json");


                HttpResponse response = client.execute(request);
                int statusCode = response.getStatusLine().getStatusCode();
                String responseData = EntityUtils.toString(response.getEntity());
                System.out.println("responseData---->" + responseData);

                JSONObject jsonObject1 = new JSONObject(responseData);

                // Settings are cached only when both the HTTP status and the meta code are 200.
                // Other responses read their meta message without storing it.
                if (statusCode == 200) {

                    JSONObject metaObject = jsonObject1.getJSONObject("meta");
                    int code = metaObject.getInt("code");

                    if (code == 200) {

                        // Cache the settings for setReferData()
                        JSONObject dataObject = jsonObject1.getJSONObject("data");
                        SharedPreferences.Editor spe = prefs.edit();
                        spe.putString("local_url", dataObject.toString());
                        // commit writes synchronously on this background thread, so the new value
                        // is saved before onPostExecute calls setReferData.
                        spe.commit();

                    } else {
                        metaObject.getString("messgae");
                    }

                } else {

                    JSONObject metaObject = jsonObject1.getJSONObject("meta");
                    metaObject.getString("message");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                client.getConnectionManager().shutdown();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // After onDestroy, the UI work is skipped because the views and the dialog belong to a
            // dead activity.
            if (isDestroyed()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Runs even when the fetch failed, binding views from whatever settings were cached
            // earlier.
            setReferData();


        }
    }
}
