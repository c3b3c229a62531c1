/*
 * Shows the customer's subscriptions in a list, lets the row controls edit one entry, and posts
 * that entry back to the server. onCreate reads the logged-in customer from shared preferences
 * into the static customerId and authKey, works out tomorrow's weekday name, and starts
 * FetchSubscriptionsTask. That task parses the server records into SubscriptionProductDetails
 * objects, adds them to productList and the adapter on the main thread, then switches between the
 * list and the empty-cart layout. Adapter callbacks store a row position in selectedIndex, and
 * UpdateSubscriptionTask turns that row into requestJson through genrateData before posting it.
 */
package com.app.subscription;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.adjust.sdk.Adjust;
import com.app.library.Dialog;
import com.app.library.HostUrl;
import com.app.library.LibFunction;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.categories.CategoriesActivity;
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Subscription extends AppCompatActivity implements NotifyDataAdapter {

    /**
     * Text view that onCreate finds; FetchSubscriptionsTask sets it to "Network Issue" after an
     * IOException and hides it once the list has rows.
     */
    TextView noDataText;
    ListView listView;
    /**
     * Starts as null and is set in onCreate, then replaced in onActivityResult on a successful
     * return from the orders tab.
     */
    SubscriptionProductAdapter productAdapter = null;
    /**
     * Backing list for the rows; fetched entries are appended on the main thread, and genrateData
     * reads the entry at selectedIndex from it.
     */
    ArrayList<com.app.subscription.SubscriptionProductDetails> productList;
    SharedPreferences prefs;
    /**
     * Static, so the value is shared by every instance of this activity and keeps the last parsed
     * login when a later parse in onCreate fails.
     */
    static String customerId = "";
    /**
     * Sent as the Auth-Key header by both tasks; static for the same reason as customerId.
     */
    static String authKey = "";

    /**
     * Holds the list and action buttons; it is hidden whenever the adapter is empty.
     */
    LinearLayout subscriptionLayout;
    RelativeLayout emptyCartLayout;

    /**
     * Public static flags that onCreate resets to true each time the screen is created.
     */
    public static boolean changeDetection = true;
    public static boolean scrollStateChanged = true;
    /**
     * Cleared by the scroll listener once the number of onScroll callbacks equals the adapter's
     * row count.
     */
    public static boolean scrollStateStart = true;

    /**
     * Counts onScroll callbacks, not rows; it is never reset, so it can pass the row count and
     * stop matching it.
     */
    int scrollCount = 0;

    /**
     * Row position last reported by an adapter callback; it stays 0 until a callback arrives, so
     * the confirm button sends the first row by default.
     */
    int selectedIndex = 0;

    /**
     * Lower-case English name of tomorrow's weekday, used as a JSON key both when reading and when
     * writing day quantities.
     */
    String dayOfWeek = "";

    /**
     * Rebuilt by genrateData in onPreExecute and read by doInBackground on the worker thread, so
     * it must be filled before the task's background step starts.
     */
    JSONArray requestJson;

    /**
     * Adapter callback; it records the row and posts that row's current settings right away. The
     * plus and minus callbacks below do the same.
     */
    @Override
    public void callActiveSubscription(int position) {

        selectedIndex = position;

        UpdateSubscriptionTask updateSubscription = new UpdateSubscriptionTask();
        updateSubscription.execute();

    }

    /**
     * Shows a modal error dialog whose only button runs a new update with the current
     * selectedIndex. The context must be an Activity because of the cast, and the dialog is
     * skipped when that activity is finishing, so no window is shown on a screen that is going
     * away.
     */
    public void callDialog(final String title, String msg, final Context con){
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        builder.setTitle(title);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int id) {

                        UpdateSubscriptionTask updateSubscription = new UpdateSubscriptionTask();
                        updateSubscription.execute();
                        dialog.cancel();
                    }
                })
        ;
        AlertDialog alertDialog=builder.create();
        if(!((Activity)con).isFinishing())
        {
            alertDialog.show();
        }
    }

    /**
     * Asks whether to keep changes before leaving: Save posts the selected row and stays on the
     * screen, while CANCEL finishes the given activity without posting. The context must be an
     * Activity.
     */
    public void callDialogBackPress(String title, String msg, final Context con){
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        builder.setTitle(title);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        dialog.cancel();
                        UpdateSubscriptionTask updateSubscription = new UpdateSubscriptionTask();
                        updateSubscription.execute();
                    }
                }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog,
                                final int id) {
                dialog.cancel();
                ((Activity)con).finish();
            }
        })
        ;
        AlertDialog alertDialog=builder.create();
        if(!((Activity)con).isFinishing())
        {
            alertDialog.show();
        }
    }

    /**
     * Same flow as callActiveSubscription: the row's new quantity is already in its details object
     * when this is called, so only the position is needed here.
     */
    @Override
    public void callMinusProduct(int position) {

        selectedIndex = position;

        UpdateSubscriptionTask updateSubscription = new UpdateSubscriptionTask();
        updateSubscription.execute();

    }

    /**
     * Same as callMinusProduct; the request carries whatever quantities the selected row holds at
     * that moment.
     */
    @Override
    public void callPlusProduct(int position) {

        selectedIndex = position;

        UpdateSubscriptionTask updateSubscription = new UpdateSubscriptionTask();
        updateSubscription.execute();

    }

    /**
     * Decides where back navigation goes by looking at the top running task. When this screen is
     * the only activity in that task, leaving would close the app, so the categories screen is
     * started in a cleared new task instead; otherwise the activity just finishes and the previous
     * screen shows.
     */
    public void changeOccuredCheck() {

        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        // get the info from the currently running task
        List< ActivityManager.RunningTaskInfo > taskInfo = am.getRunningTasks(10);

        if(taskInfo.get(0).numActivities == 1 && taskInfo.get(0).topActivity.getClassName().equals(Subscription.class.getName())) {
            Log.i("log", "This is last activity in the stack");
            Intent intent = new Intent(Subscription.this, CategoriesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        else {
            finish();
        }

    }

    /**
     * Builds a one-element JSON array for the update call from the row at selectedIndex, which
     * must be a valid index into productList.
     */
    public void genrateData() {

        requestJson = new JSONArray();

            SubscriptionProductDetails details = productList.get(selectedIndex);

        try {

            JSONObject requestObject = new JSONObject();

                String subscriptionId = details.getSubscription_id();
                String subscriptionType = details.getSubscriptions_type();
                String start_date = details.getStart_date();

                requestObject.put("subscription_id", subscriptionId);
                requestObject.put("customer_id", customerId);
                requestObject.put("subscription_type", subscriptionType);
                requestObject.put("start_date", start_date);
                requestObject.put("repeat_weekly", details.getWeeklyCheckBox());
                requestObject.put("alternate_day", details.getAlternateDayCount());
                // The local paused flag is the inverse of the server value, matching the fetch
                // mapping where a server "0" sets is_paused to true; so a row with the flag true
                // is sent as 0.
                if(details.is_paused()){
                    requestObject.put("is_paused", 0);
                } else{
                    requestObject.put("is_paused", 1);
                }
                requestObject.put("sunday", details.getsDayCount());
                requestObject.put("monday", details.getmDayCount());
                requestObject.put("tuesday", details.gettDayCount());
                requestObject.put("wednesday", details.getwDayCount());
                requestObject.put("thursday", details.getThDayCount());
                requestObject.put("friday", details.getfDayCount());
                requestObject.put("saturday", details.getSatDayCount());
                requestObject.put("timestamp", details.getTimestamp());
                requestObject.put("product_id", details.getProductId());
                requestObject.put("product_package_id", details.getProductPackageId());
                requestObject.put("quantity", details.getProductQty());
                requestObject.put("unit_price", details.getProductPrice());
                // The total is always sent as the string "0"; only unit price and quantity
                // describe the order here.
                requestObject.put("total_price", "0");
            // For any type other than "S", tomorrow's day key is written a second time with the
            // cart quantity, and JSONObject.put replaces the earlier value. Example: when
            // dayOfWeek is "tuesday" and the cart quantity is 2, "tuesday" is sent as 2 whatever
            // gettDayCount returned.
            if(!details.getSubscriptions_type().equals("S")) {
                requestObject.put(dayOfWeek, details.getProductQuantityCart());
            }

            requestJson.put(requestObject);

        } catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Request code 1 matches the startActivityForResult call for the orders tab. On success, the
     * list and adapter are replaced and then fetched again. The "result" extra is read but not
     * used.
     */
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (requestCode == 1) {

            if(resultCode == RESULT_OK){

                data.getStringExtra("result");

                // A fresh list and adapter are created so the refetch does not append to the rows
                // already shown.
                productList = new ArrayList< SubscriptionProductDetails >();

                productAdapter = new SubscriptionProductAdapter(Subscription.this, this,R.layout.item_product_main, productList);

                listView.setAdapter(productAdapter);

                new FetchSubscriptionsTask().execute();

            }

        }

    }

    @Override
    public void onBackPressed() {

        // Back navigation goes through the same check as the toolbar home button and the back key.
        changeOccuredCheck();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reset on every creation because the static values survive from any earlier instance of
        // this screen.
        changeDetection = true;
        scrollStateChanged = true;
        scrollStateStart = true;

        emptyCartLayout = (RelativeLayout) findViewById(R.id.empty_cart_layout);

        try{

            // The preferences object is needed later by updateValues and FetchSubscriptionsTask to
            // clear the detail dialog key.
            prefs = getSharedPreferences(HostUrl.prefName, Context.MODE_PRIVATE);

        } catch(Exception e){
            e.printStackTrace();
        }

        noDataText = (TextView)findViewById(R.id.no_data);

        try{

            // The stored login is a JSON string; when the key is missing the default is an empty
            // string, the JSONObject constructor throws, and customerId and authKey keep their
            // earlier static values.
            String user = prefs.getString("user-login", "");

            JSONObject jsonObj = new JSONObject(user);

            customerId = jsonObj.getString("customer_id");
            authKey = jsonObj.getString("auth_key");

            // the Facebook event is only logged when the Firebase event went through
            try {
                Bundle params = new Bundle();
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                params.putString("customer_id", customerId);
                mFirebaseAnalytics.logEvent("My_Subscription", params);

                try {
                    AppEventsLogger logger = AppEventsLogger.newLogger(this);

                    Bundle parameters = new Bundle();
                    parameters.putString("customer_id", customerId);
                    logger.logEvent("My_Subscription", parameters);
                } catch(Exception e){
                    e.printStackTrace();
                }
            } catch(Exception e){
                e.printStackTrace();
            }

        } catch(Exception e){
            e.printStackTrace();
        }

        // The adapter is built around this same list object; rows are appended later by
        // FetchSubscriptionsTask.
        productList = new ArrayList< SubscriptionProductDetails >();

        productAdapter = new SubscriptionProductAdapter(Subscription.this, this,R.layout.item_product_main, productList);

        listView = (ListView) findViewById(R.id.listView);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                scrollCount++;

                // Equality is checked, not greater-or-equal. Example: with 3 rows the third
                // onScroll callback clears scrollStateStart, and later callbacks leave it false.
                if(productAdapter.getCount() == scrollCount){

                    scrollStateStart = false;

                }

            }

            public void onScrollStateChanged(
                    AbsListView absListView, int i) {

                // Any non-idle state, touch scrolling or fling, marks the list as moving; idle
                // clears the flag.
                if (i == SCROLL_STATE_IDLE) {
                    scrollStateChanged = false;
                } else {
                    scrollStateChanged = true;
                }

            }

        });

        listView.setAdapter(productAdapter);

        Button shopButton = (Button)findViewById(R.id.button6);

        // Opens the categories screen as the root of a cleared new task and closes this one, so
        // back from there does not return here.
        shopButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                Intent intent = new Intent(Subscription.this, CategoriesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        });

        // Example: on a Saturday this gives "sunday". The name is formatted in English, matching
        // the day keys used by the server.
        Calendar calendar = Calendar.getInstance();
        // Adding one day of year also crosses month and year boundaries, so on 31 December this
        // still yields the next day.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();

        dayOfWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(tomorrow.getTime()).toLowerCase(Locale.ENGLISH);

        // Started before subscriptionLayout is looked up; onPostExecute runs on the main thread
        // only after onCreate returns, so the field is set by the time the task uses it.
        new FetchSubscriptionsTask().execute();

        subscriptionLayout = (LinearLayout)findViewById(R.id.linearLayout2);

        //Add More
        Button add_more = (Button)findViewById(R.id.add_more);

        // Closes this screen and goes back to whatever started it, without saving.
        add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        Button confirm = (Button)findViewById(R.id.confirm);

        // Posts only the row at selectedIndex, not the whole list.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UpdateSubscriptionTask updateSub = new UpdateSubscriptionTask();
                updateSub.execute();

            }
        });

        // Same navigation as the shop button: categories becomes the new task root.
        ImageView fab = (ImageView)findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Subscription.this, CategoriesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        });

        TextView cmsg= (TextView) findViewById(R.id.cart_emtpy_text);
        cmsg.setText("You have not created any subscription yet.");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // The menu must be inflated before the action view can be attached to the item below.
        getMenuInflater().inflate(R.menu.coming_tmrw, menu);

        // Handler to wait till menu is loaded
        new Handler().post(new Runnable() {
            public void run() {

                View comingTomorrowView = findViewById(R.id.menu_coming_tmrw);
                if (null != comingTomorrowView) {

                    comingTomorrowView.setOnLongClickListener(new View.OnLongClickListener() {
                        public boolean onLongClick(View v) {
                            // Returning false leaves the long press unhandled, so other handling
                            // of the long press is not blocked.
                            return false;
                        }
                    });
                }
            }
        });

        // The custom action view takes the taps. Tapping its image starts the orders tab without a
        // request code, so onActivityResult does not refresh the list on that path.
        MenuItem comingTomorrowItem = menu.findItem(R.id.menu_coming_tmrw);
        MenuItemCompat.setActionView(comingTomorrowItem,
                R.layout.layout_menu_cmng_tommorow);

        RelativeLayout actionView = (RelativeLayout) MenuItemCompat
                .getActionView(comingTomorrowItem);

        ImageView cmngTommarowIv = (ImageView)actionView.findViewById(R.id.menu_cmng_tommorow_iv);

        cmngTommarowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position 3 is passed as the "pos" extra to the home screen.
                Intent intent = new Intent(Subscription.this, HomeScreenActivity.class).putExtra("pos", 3);
                startActivity(intent);

            }
        });


        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and true is returned, so the default back handling never
        // runs and only changeOccuredCheck decides what happens.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            changeOccuredCheck();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        // Only this path starts the orders tab for a result, which triggers a refetch in
        // onActivityResult.
        if (item.getItemId() == R.id.menu_coming_tmrw) {
                // Request code 1 is the value that onActivityResult checks before refetching.
                Intent intent = new Intent(this, HomeScreenActivity.class).putExtra("pos", 3);
                startActivityForResult(intent, 1);
                return true;
        } else if (item.getItemId() == android.R.id.home) {
                changeOccuredCheck();
                return true;
        } else {
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adjust is paused and resumed with the activity so its session tracking follows this
        // screen's visibility.
        Adjust.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    /**
     * Posts the selected row to the update endpoint and reports the outcome in a dialog or a
     * toast. The list is not refetched afterwards, so the rows keep their local values.
     */
    private class UpdateSubscriptionTask extends AsyncTask< Void, Void, Void > {

        ProgressDialog progressDialog;
        /**
         * 1 only when the HTTP status and the meta code are both 200; every other outcome leaves
         * it 0.
         */
        int resultFlag = 0;
        String resultMessage = "";

        @Override
        protected Void doInBackground(Void... voids) {
            try{

                DefaultHttpClient httpClient = new DefaultHttpClient();

                String url = HostUrl.apiUrl3 + "subscriptions/update-subscription";

                HttpPost request = new HttpPost(url);

                // requestJson was built in onPreExecute on the main thread, which runs before this
                // method.
                String json = requestJson.toString();

                StringEntity se = new StringEntity(json);
                request.setEntity(se);

                request.setHeader("Auth-Key", authKey);
                request.addHeader("Accept","application/json");
                request.addHeader("Content-Type", "application/json");

                HttpResponse response = httpClient.execute(request);

                int statusCode = response .getStatusLine().getStatusCode();
                final String responseBody = EntityUtils.toString(response.getEntity());

                // The body is parsed before the status check, so a non-JSON error page throws here
                // and ends in the generic catch with "Some Error Occurred".
                JSONObject responseData = new JSONObject(responseBody);

                if(statusCode == 200){

                    JSONObject metaObj = responseData.getJSONObject("meta");

                    // A 200 HTTP status can still carry a failure in meta.code; the server's
                    // message is shown in both cases.
                    if(metaObj.getInt("code") == 200){

                        resultFlag = 1;
                        resultMessage = metaObj.getString("message");

                    } else{

                        resultFlag = 0;
                        resultMessage = metaObj.getString("message");

                    }

                } else{

                    resultFlag = 0;
                    resultMessage = "Some Error Occurred";

                }

            } catch(IOException io){

                resultFlag = 0;
                resultMessage = "Some Error Occurred";

                io.printStackTrace();
            } catch(Exception e){

                resultFlag = 0;
                resultMessage = "Some Error Occurred";

                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // setCancelable is called twice; the later false wins, so the spinner cannot be
            // dismissed by the user while the request runs.
            progressDialog = new ProgressDialog(Subscription.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Building the request here, on the main thread and before doInBackground, makes sure
            // it reflects the row at the moment the user acted.
            genrateData();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The progress dialog is only dismissed when it is still showing.
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }

            if(resultFlag == 0) {

                // Failures go to the library dialog helper with the stored message; successes only
                // show a short toast.
                Dialog.callDialog("Error", resultMessage, Subscription.this);

            } else {
                Toast.makeText(getApplicationContext(), resultMessage, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Called back by the adapter after it changes rows; action tells what kind of change happened.
     */
    @Override
    public void updateValues(final String action) {
        productAdapter.notifyDataSetChanged();

        // When the last row is gone the empty-cart view replaces the list and the saved
        // detail-dialog value is cleared.
        if (productAdapter.getCount() == 0) {

            emptyCartLayout.setVisibility(View.VISIBLE);
            subscriptionLayout.setVisibility(View.GONE);

            SharedPreferences.Editor myEdit = prefs.edit();
            myEdit.putString("dialog_product_detail_subscription", "");
            // commit writes synchronously, so the cleared value is stored before the method
            // returns.
            myEdit.commit();

        } else {

            try {

                // On any action other than "delete", every subscription of type "S" is written to
                // local storage again through LibFunction, the same call the fetch makes for each
                // "S" record.
                if(!action.equals("delete")) {

                    for (int i = 0; i < productList.size(); i++) {

                        SubscriptionProductDetails details = productList.get(i);

                        String productId = details.getProductId();
                        String productPackageId = details.getProductPackageId();

                        String start_date = details.getStart_date();

                        if (details.getSubscriptions_type().equals("S")) {

                            LibFunction.addSubscriptionToLocal(productId, productPackageId, start_date, Subscription.this);

                        }

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads all subscriptions for customerId, turns each record into a row, and shows either the
     * list or the empty-cart layout. resultCode ends as 1 on success, 100 after an IOException,
     * and 0 for every other failure.
     */
    private class FetchSubscriptionsTask extends AsyncTask< Void, Void, Void > {

        int resultCode = 0;

        @Override
        protected Void doInBackground(Void... voids) {

            try{

                DefaultHttpClient httpClient = new DefaultHttpClient();

                // The customer id goes in the query string unencoded; an empty id from a failed
                // login parse is still sent.
                String url = HostUrl.apiUrl3 + "subscriptions/get-all-subscriptions-by-customer-id?customer_id=" + customerId;

                HttpGet request = new HttpGet(url);

                request.setHeader("Auth-key", authKey);
                request.addHeader("Accept","application/json");
                request.addHeader("Content-Type", "application/json");

                HttpResponse response = httpClient.execute(request);

                int statusCode = response .getStatusLine().getStatusCode();
                final String responseBody = EntityUtils.toString(response.getEntity());

                System.out.println("responseData---->get All Subscriptions " + responseBody);

                JSONObject responseData = new JSONObject(responseBody);

                if(statusCode == 200){

                    // Only a 200 status with meta.code 200 loads rows; any other meta code clears
                    // the saved detail-dialog value and leaves resultCode 0.
                    JSONObject metaObj = responseData.getJSONObject("meta");

                    if(metaObj.getInt("code") == 200){

                        JSONArray jsonArray = responseData.getJSONArray("data");

                        // Keys read with getString are required: a missing one throws, ends the
                        // loop and sets resultCode 0, while rows already queued to the main thread
                        // are still added.
                        for(int i = 0; i < jsonArray.length(); i ++){

                            final JSONObject object = jsonArray.getJSONObject(i);

                            System.out.println("object Subscriptionnnn   ////" + object);

                            String brandName = object.getString("brand_name");
                            String fridayChk = object.getString("friday");
                            String mondayChk = object.getString("monday");
                            String categoryName = object.getString("product_category_name");
                            String productId = object.getString("product_id");
                            String productName = object.getString("product_name");
                            String productPkgId = object.getString("product_package_id");
                            String productPkgName = object.getString("product_package_name");
                            String productThumbs = object.getString("product_thumbs");
                            String productQty = object.getString("quantity");
                            String repeatWk = object.getString("repeat_weekly");
                            String satChk = object.getString("saturday");
                            String startDate = object.getString("start_date");
                            String subsId = object.getString("subscription_id");
                            String subsType = object.getString("subscriptions_type");
                            String sunChk = object.getString("sunday");
                            String thChk = object.getString("thursday");
                            String timestamp = object.getString("timestamp");
                            String tusChk = object.getString("tuesday");
                            String wedChk = object.getString("wednesday");
                            String unitPrice = object.getString("unit_price");
                            String alternateDay = object.getString("alternate_day");
                            String isPaused = object.getString("is_paused");
                            String discountPrice = object.getString("discounted_price");
                            String mrp = object.getString("product_package_mrp");
                            String delivery_charge = object.getString("delivery_charge");

                            String vendor_id = "";
                            String vendor_name = "";

                            // vendor_id and vendor_name are optional and default to empty strings.
                            if(object.has("vendor_id")) {
                                vendor_id = object.getString("vendor_id");
                            }
                            if(object.has("vendor_name")) {
                                vendor_name = object.getString("vendor_name");
                            }

                            String end_date = object.getString("end_date");

                            final SubscriptionProductDetails product = new SubscriptionProductDetails();

                            // The raw discounted price and MRP are stored in the "New" fields
                            // before the delivery charge is added to them.
                            product.setProductPriceNew(discountPrice);

                            product.setProductPackageMrpNew(mrp);

                            try {

                                // Example: discounted_price "45" and delivery_charge "5" give
                                // 50.0, stored as "50.0"; if any of the three values is not a
                                // number, both prices keep their raw strings.
                                double final_product_price = Double.parseDouble(discountPrice) + Double.parseDouble(delivery_charge);//Product Price + Prepaid Price
                                double final_package_mrp = Double.parseDouble(mrp) + Double.parseDouble(delivery_charge);//Package MRP + Prepaid Price

                                discountPrice = String.valueOf(final_product_price);
                                mrp = String.valueOf(final_package_mrp);

                            } catch(Exception e){
                                e.printStackTrace();
                            }

                            product.setUnit_price(unitPrice);

                            product.setVendor_id(vendor_id);
                            // hub_display_name, when present, is shown instead of vendor_name.
                            if (!object.has("hub_display_name")) {
                                product.setVendor_name(vendor_name);
                            } else {
                                product.setVendor_name(object.getString("hub_display_name"));

                            }

                            product.setmDayCount(mondayChk);
                            product.settDayCount(tusChk);
                            product.setwDayCount(wedChk);
                            product.setThDayCount(thChk);
                            product.setfDayCount(fridayChk);
                            product.setSatDayCount(satChk);
                            product.setsDayCount(sunChk);

                            // The plan and remaining values are optional, and each defaults to an
                            // empty string when the key is absent.
                            if (!object.has("plan_total_quantity")) {
                                product.setPlan_total_quantity("");
                            } else{
                                product.setPlan_total_quantity(object.getString("plan_total_quantity"));
                            }

                            if (!object.has("plan_used_quantity")) {
                                product.setPlan_used_quantity("");
                            } else{
                                product.setPlan_used_quantity(object.getString("plan_used_quantity"));
                            }

                            if (!object.has("remaining_quantity")) {
                                product.setRemaining_quantity("");
                            } else{
                                product.setRemaining_quantity(object.getString("remaining_quantity"));
                            }

                            if (!object.has("remaining_days")) {
                                product.setRemaining_days("");
                            } else{
                                product.setRemaining_days(object.getString("remaining_days"));
                            }

                            product.setPrepaid_charge(delivery_charge);

                            product.setProductName(brandName + " " + productName);
                            product.setProductDescription("");
                            product.setProductId(productId);
                            product.setProductImage(productThumbs);
                            product.setProductPackageId(productPkgId);
                            product.setProductPackageName(productPkgName);
                            product.setProductPrice(discountPrice);
                            product.setProductThumbs(productThumbs);
                            product.setSubscription_id(subsId);
                            product.setStart_date(startDate);
                            product.setSubscriptions_type(subsType);
                            product.setTimestamp(timestamp);
                            product.setProductPackageMrp(mrp);
                            product.setProduct_category_name(categoryName);
                            product.setProductSingleJson(object.toString());
                            product.setAlternateDayCount(alternateDay);

                            if (end_date != null) {
                                product.setEnd_date(end_date);
                            } else { System.out.println("null ?????????????????? "); product.setEnd_date("");}

                            // For type "S" the cart quantity is the plain quantity; for other
                            // types it is the count stored under tomorrow's weekday key, which
                            // must exist or the record throws.
                            boolean existSubs = subsType.equals("S");

                            if(!existSubs){

                                product.setProductQuantityCart(object.getString(dayOfWeek));

                            } else {

                                product.setProductQuantityCart(productQty);

                            }

                            // Any alternate_day value other than "0" ticks the alternate-day box;
                            // repeat_weekly ticks its box only when it is exactly "1".
                            if(!alternateDay.equals("0")){

                                product.setAlternateDayCheckBox(true);

                            }

                            if(repeatWk.equals("1")){

                                product.setWeeklyCheckBox(true);

                            }

                            // A server is_paused of "0" sets the local paused flag to true; only
                            // those records send a plan description to MoEngage.
                            if(isPaused.equals("0")){

                                product.setIs_paused(true);

                                String planType = "";

                                // Plan type is chosen in order: not "S" gives "One Time Order", a
                                // non-zero alternate_day gives "Alternate Days", then the day
                                // counts decide. Example: all seven days "1" gives "Every Day";
                                // sunday "0" with the rest "1" gives "Custom".
                                if(subsType.equalsIgnoreCase("S")){
                                    if(!alternateDay.equals("0")){
                                        planType = "Alternate Days";
                                    } else{

                                        // A day count that is not an integer throws
                                        // NumberFormatException here, which stops the loop through
                                        // the outer catch.
                                        if((Integer.parseInt(sunChk) == Integer.parseInt(mondayChk)) && (Integer.parseInt(mondayChk) == Integer.parseInt(tusChk))
                                                && (Integer.parseInt(tusChk) == Integer.parseInt(wedChk)) && (Integer.parseInt(wedChk) == Integer.parseInt(thChk))
                                                && (Integer.parseInt(thChk) == Integer.parseInt(fridayChk)) && (Integer.parseInt(fridayChk) == Integer.parseInt(satChk))){
                                            planType = "Every Day";
                                        } else {
                                            planType = "Custom";
                                        }

                                    }
                                } else{
                                    planType = "One Time Order";
                                }

                                MoEHelper mMoEHelper = MoEHelper.getInstance(getApplicationContext());
                                // The attribute is set once per qualifying record, so the last one
                                // in the response is the value left on the user.
                                mMoEHelper.setUserAttribute("current_Subscriptions", productName + " " + planType);

                            } else{

                                product.setIs_paused(false);

                            }

                            product.setAlternateQuantity(productQty);
                            product.setProductQty(productQty);
                            product.setCountProcessSwitch(false);

                            // subscription_setting is stored as its JSON text only when it is an
                            // object; a missing key or any other type stores the string "null".
                            if (object.has("subscription_setting")){
                                if (object.get("subscription_setting") instanceof JSONObject) {
                                    product.setSubscriptionSetting("" + object.getJSONObject("subscription_setting"));
                                } else{
                                    product.setSubscriptionSetting("null");
                                }
                            } else{
                                product.setSubscriptionSetting("null");
                            }

                            // List and adapter changes are posted to the main thread because this
                            // loop runs on the background thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    productList.add(product);
                                    productAdapter.add(product);
                                }
                                        });

                            // Each "S" subscription is also written to local storage through
                            // LibFunction while still on the background thread.
                            if(subsType.equals("S")){

                                LibFunction.addSubscriptionToLocal(productId, productPkgId, startDate, Subscription.this);

                            }

                        }

                        resultCode = 1;

                    } else{

                        SharedPreferences.Editor myEdit = prefs.edit();
                        myEdit.putString("dialog_product_detail_subscription", "");
                        myEdit.commit();

                    }

                } else{

                    responseData.getString("message");

                    resultCode = 0;

                }

            } catch(IOException io){

                // 100 marks a network failure so onPostExecute can show "Network Issue"; other
                // failures stay 0 and show only the empty layout.
                resultCode = 100;

                io.printStackTrace();
            } catch(Exception e){

                resultCode = 0;

                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The loading spinner is hidden whatever the result.
            ProgressBar loadingProgress = (ProgressBar)findViewById(R.id.progressBar6);
            loadingProgress.setVisibility(View.GONE);

            // onPostExecute already runs on the main thread, so this runnable runs at once rather
            // than being queued.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    productAdapter.notifyDataSetChanged();
                }
            });

            if(resultCode == 100){

                noDataText.setText("Network Issue");

            }

            // The adapter count decides the layout, not resultCode, so rows loaded before a
            // failure are still shown.
            if(productAdapter.getCount() == 0) {
                emptyCartLayout.setVisibility(View.VISIBLE);
                subscriptionLayout.setVisibility(View.GONE);

            } else{
                noDataText.setVisibility(View.GONE);
                emptyCartLayout.setVisibility(View.GONE);
                subscriptionLayout.setVisibility(View.VISIBLE);

            }

            // Marks the list as not scrolling once loading has finished.
            scrollStateChanged = false;

        }
    }

}
