/*
 * Shows a signed-in customer's profile screen. It fills the views from the "user-login" JSON saved
 * in shared preferences, then refreshes the wallet, order and subscription counts from the server.
 * onCreate sets up the preferences, image options and fade-in listener that dataSave and onStart
 * read. It then pushes the stored profile to MoEHelper, calls dataSave and starts
 * CustomerFetchTask. The task looks the customer up by the stored phone number and auth key; on
 * success it writes the three counts and wires their taps, and on failure it shows an error
 * dialog, where a network failure offers a retry that runs the task again.
 */
package com.app.extra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.Adjust;
import com.app.library.Dialog;
import com.app.library.HostUrl;
import com.app.subscription.Subscription;
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity;
import com.ixbetec.akshayakalpa.profile.subActivities.ViewProfileDetailsActivity;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.ixbetec.akshayakalpa.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class MilkMan extends AppCompatActivity {
    /**
     * phoneNumber and authKey come from the stored login JSON in onCreate and feed the fetch
     * task's URL and Auth-Key header and the edit-profile intent; userLoginJson is set in dataSave
     * and handed to the profile editor.
     */
    String phoneNumber,authKey = "", userLoginJson;
    SharedPreferences prefs;
    DisplayImageOptions displayOptions;
    /**
     * Holds the stored "is_block" value, refreshed in onStart; the wallet taps treat "1" or "true"
     * as blocked and any other value, including this default "0", as allowed.
     */
    String  isBlocked="0";
    ImageLoader imageLoader=ImageLoader.getInstance();
    SimpleImageLoadingListener fadeInListener;
    /**
     * The value 100 links startActivityForResult in onOptionsItemSelected to the check in
     * onActivityResult.
     */
    int requestCode=100;

    /**
     * Builds a non-cancelable alert whose single button starts a fresh CustomerFetchTask, so the
     * back key cannot dismiss it and the user leaves it only by retrying; context is cast to
     * Activity, so callers must pass one.
     */
    public void callDialog(String result, String errorMsg, Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(result);
        builder.setMessage(
                errorMsg)
                .setCancelable(false)
                .setPositiveButton("Try Again",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                new CustomerFetchTask().execute();
                                dialog.cancel();

                            }
                        })
        ;
        AlertDialog alert = builder.create();
        // Showing a dialog on a window whose activity is finishing can throw, so the alert is
        // dropped in that case.
        if (!((Activity) context).isFinishing()) {
            alert.show();
        }

    }

    /**
     * Copies the stored login JSON into the profile views and then attaches the tap handlers. All
     * reads share one try, so a missing key stops the filling at that point and later views keep
     * their layout text, while the listeners below are still set.
     */
    public void dataSave(){
        TextView customerNameText = (TextView) findViewById(R.id.name_txt);
        TextView mobile = (TextView) findViewById(R.id.phone_number);
        TextView call_milkman = (TextView) findViewById(R.id.contact);
        final TextView txtViewNameMilkMan = (TextView) findViewById(R.id.name_user);
        TextView milkmen_location = (TextView) findViewById(R.id.location);
        final ImageView milkmanImageView=(ImageView) findViewById(R.id.imageview);
        final ImageView customerImage=(ImageView) findViewById(R.id.user_image);
        try {
            // An empty or malformed preference makes the JSONObject constructor throw, which lands
            // in the catch below with nothing filled.
            userLoginJson = prefs.getString("user-login", "");
            JSONObject data = new JSONObject(userLoginJson);
            String firstName = data.getString("user_name");
            String customerName = data.getString("customer_name");
            // The value is discarded, but getString throws when the key is absent, so
            // "location_name" must exist for any of the views below to be filled.
            data.getString("location_name");
            String localAreaName = data.getString("region_name");
            String customerAddress = data.getString("customer_address");
            phoneNumber = data.getString("customer_phn_number");
            String milkmanImage = data.getString("user_profile_image");
            // The customer image is optional; left empty, the display options show the user_square
            // placeholder for the empty URI.
            String userImage = "";

            if ( data.has( "customer_profile_image" ) ){
                userImage = data.getString( "customer_profile_image" );
            }

            txtViewNameMilkMan.setText(firstName);
            ImageViewAware imageViewAware = new ImageViewAware(milkmanImageView, false);
            // The shared fadeInListener fades the picture in only the first time this URI loads in
            // the process.
            imageLoader.displayImage(milkmanImage, imageViewAware, displayOptions, fadeInListener);
            milkmen_location.setText(customerAddress+", "+localAreaName);
            customerNameText.setText(customerName);
            mobile.setText(phoneNumber);

            ImageViewAware imageViewAware2 = new ImageViewAware(customerImage, false);
            imageLoader.displayImage(userImage, imageViewAware2, displayOptions, fadeInListener);
            // A separate preference, "local_url", holds JSON whose "CONTACT_US" value becomes the
            // contact text and so the number dialled by the call button.
            String localData = prefs.getString( "local_url", "" );
            JSONObject contactDetails  = new JSONObject(localData);
            String contact=contactDetails.getString("CONTACT_US");
            call_milkman.setText(contact);


        } catch (Exception e) {
            e.printStackTrace();
        }
        final TextView call_milkman_btn = (TextView) findViewById(R.id.call_milkman_btn);
        call_milkman_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    // Builds the number from the contact view's trimmed text, so it dials whatever
                    // that view currently shows.
                    callIntent.setData(Uri.parse("tel:" + call_milkman.getText().toString().trim()));
                    startActivity(callIntent);
                } catch (SecurityException e) {
                    e.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // card subscription
        TextView txtViewSubscription = (TextView) findViewById( R.id.textView9 );
        final TextView txtViewWallet = (TextView) findViewById( R.id.textVie11 );
        TextView txtViewOrderHistory = (TextView) findViewById( R.id.textView10 );
        txtViewSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent( MilkMan.this, Subscription.class );
                startActivity( intent );
            }
        });

        txtViewWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same block check as the wallet count tap in onPostExecute; for example, "true"
                // shows the toast, while "0" or "false" opens the home screen.
                if(isBlocked.equals("1")||isBlocked.equals("true"))
                {
                    Toast.makeText(MilkMan.this, "You have no access to the wallet", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(MilkMan.this, HomeScreenActivity.class).putExtra("pos", 2);
                    startActivity(intent);
                }
            }
        });
        txtViewOrderHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent( MilkMan.this, HomeScreenActivity.class ).putExtra("pos", 3);
                startActivity( intent );
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an edit confirmed with RESULT_OK refreshes the screen; dataSave re-reads the
        // preferences, so the views show whatever they hold now.
        if(resultCode==RESULT_OK && requestCode==this.requestCode){
            dataSave();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: prefs, displayOptions and fadeInListener must be assigned before
        // dataSave and onStart read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        try {
            Properties properties1 = new Properties();
            // Analytics failures are caught here so they cannot stop the screen from being set up.
            MoEHelper.getInstance(this).trackEvent("View_profile", properties1);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        try {


        prefs = getSharedPreferences(HostUrl.prefName,
                Context.MODE_PRIVATE);
        // A failed load and an empty URI both show the user_square placeholder; loaded images are
        // cached in memory and on disc.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnFail(R.mipmap.user_square)
                .showImageForEmptyUri(R.mipmap.user_square)
                .cacheInMemory()
                .cacheOnDisc()
                .build();
        fadeInListener = new FadeInImageListener();
            // If this string is empty or not JSON, the catch below skips the analytics profile,
            // leaving phoneNumber null and authKey empty for the fetch task that still runs.
            String userLoginData = prefs.getString("user-login","");

            JSONObject data = new JSONObject(userLoginData);

            phoneNumber = data.getString("customer_phn_number");
            authKey = data.getString("auth_key");
            // Parses the same string a second time into a separate object used only for the
            // analytics profile.
            JSONObject customerdetails =new JSONObject(userLoginData);
            // A missing key here stops the remaining attribute calls, but phoneNumber and authKey
            // were already read above.
            try {


                MoEHelper.getInstance(getApplicationContext()).setUniqueId(customerdetails.getString("customer_phn_number"));

                MoEHelper.getInstance(getApplicationContext()).setNumber(customerdetails.getString("customer_phn_number"));
                MoEHelper.getInstance(getApplicationContext()).setEmail(customerdetails.getString("customer_email"));

                MoEHelper.getInstance(getApplicationContext()).setFullName(customerdetails.getString("customer_name"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("customer_id", customerdetails.getString("customer_id"));

                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Address", customerdetails.getString("customer_address"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Apartment_name",customerdetails.getString("apartment_name"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("pincode",customerdetails.getString("pin_code"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("city", customerdetails.getString("city"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("landmark",customerdetails.getString("landmark1"));

                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("No_orders",customerdetails.getString("totalOrders"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("DND",customerdetails.getString("dnd"));

                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("first_order_date",customerdetails.getString("first_order_date"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("last_order_date",customerdetails.getString("last_order_date"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("first_recharge_date",customerdetails.getString("first_recharge_date"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("last_recharge_date",customerdetails.getString("last_recharge_date"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Last_recharge_amount",customerdetails.getString("last_recharge_amount"));
                MoEHelper.getInstance(getApplicationContext()).setUserAttribute("spoke",customerdetails.getString("vendor_name"));

            }catch (Exception e){
                e.printStackTrace();    }
        }
        catch (Exception e){
            e.printStackTrace();
        }
       // The stored values are shown first, then the task overwrites the counts once the server
       // answers.
       dataSave();
        new CustomerFetchTask().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Posting to a Handler defers the lookup until after the menu has been laid out, when the
        // edit_profile view can be found. The null check covers a view that is still absent.
        // Returning false from the long-click handler leaves the long press unconsumed.
        getMenuInflater().inflate(R.menu.my_profile, menu);
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                View menuItemView = findViewById(R.id.edit_profile);
                if(menuItemView != null)
                    menuItemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.edit_profile) {
                Intent intent = new Intent(MilkMan.this, ViewProfileDetailsActivity.class);
                // Passes the stored phone number, login JSON and auth key so the editor has the
                // same identity the fetch task uses.
                intent.putExtra("phone_number", phoneNumber);
                intent.putExtra("otp_text", "123");
                intent.putExtra("data-user",userLoginJson);
                intent.putExtra("screen","MilkMan");
                intent.putExtra("auth_key",authKey);
                // Started for a result so onActivityResult can re-run dataSave when the editor
                // returns RESULT_OK.
                startActivityForResult(intent,requestCode);
                return true;
        } else if (item.getItemId() == android.R.id.home) {
                // Up/home simply finishes this activity, returning to whatever screen is below it.
                this.finish();
                return true;
        } else {
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adjust's session tracking needs onPause and onResume to be called in pairs with the
        // activity lifecycle.
        Adjust.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();

    }
   /**
    * Fetches the customer record off the main thread and hands the outcome to onPostExecute
    * through its fields. resultCode 1 means success, 100 means an IOException (network trouble),
    * and 0 means any other failure, with message carrying the text to show.
    */
   private class CustomerFetchTask extends AsyncTask<Void, Void, Void> {
        int resultCode = 0;
        String message = "";
        ProgressDialog progressDialog;
       String walletAmount="";
       String orderCount="";
       String subscriptionCount="";
        @Override
        protected Void doInBackground(final Void... arg) {

            try {
                HttpClient httpClient = new DefaultHttpClient();

                // The phone number is appended to the query without encoding; if onCreate failed
                // to read it, the literal text "null" is sent.
                String url_select = HostUrl.apiUrl3 + "customers/get-customer-by-phone?phone=" + phoneNumber;

                HttpGet httpGet = new HttpGet(url_select);
                System.out.println("apiurl////" + url_select);
                httpGet.setHeader("Auth-Key", authKey);
                HttpResponse httpResponse = httpClient.execute(httpGet);
                int status = httpResponse.getStatusLine().getStatusCode();

                // Reading data response
                String response = EntityUtils.toString(httpResponse.getEntity());

                System.out.println("responseData   SearchCstmr ---->" + response);

                // The body is parsed before the status check, so a non-JSON body on any status
                // falls into the generic catch and gives resultCode 0.
                JSONObject jsonObject = new JSONObject(response);

                // Success needs both HTTP 200 and meta code 200; for example, HTTP 200 with meta
                // code 401 sets resultCode 0 and shows the server's meta message in the error
                // dialog.
                if (status == 200) {
                    JSONObject meta = jsonObject.getJSONObject("meta");
                    int code = meta.getInt("code");
                    if (code == 200) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        resultCode=1;
                        message = meta.getString("message");
                        walletAmount="0";
                        // isNull is true for both a missing key and a JSON null, so either case
                        // leaves the default "0".
                        if (!jsonObject1.isNull("Wallet_amount")) {
                            // getString keeps any fraction, so a wallet amount of 150.75 shows as
                            // 150.75.
                            walletAmount = jsonObject1.getString("Wallet_amount");
                        }
                        orderCount="0";
                        if (!jsonObject1.isNull("totalOrders")) {
                          // getInt accepts 12, 12.0 or "12" and gives "12"; non-numeric text
                          // throws into the generic catch, which resets resultCode from 1 to 0.
                          orderCount=String.valueOf(jsonObject1.getInt("totalOrders"));
                        }
                        subscriptionCount="0";
                        if (!jsonObject1.isNull("TotalSubscriptions")) {
                            subscriptionCount=String.valueOf(jsonObject1.getInt("TotalSubscriptions"));
                        }
                        // Analytics errors are caught locally so they cannot turn a successful
                        // fetch into a failure.
                        try {
                            MoEHelper.getInstance(getApplicationContext()).setUniqueId(jsonObject1.getString("customer_phn_number"));

                            MoEHelper.getInstance(getApplicationContext()).setNumber(jsonObject1.getString("customer_phn_number"));
                            MoEHelper.getInstance(getApplicationContext()).setEmail(jsonObject1.getString("customer_email"));

                            MoEHelper.getInstance(getApplicationContext()).setFullName(jsonObject1.getString("customer_name"));
                            MoEHelper.getInstance(getApplicationContext()).setEmail(jsonObject1.getString("customer_email"));
                            MoEHelper.getInstance(getApplicationContext()).setFullName(jsonObject1.getString("customer_name"));

                            MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Address", jsonObject1.getString("customer_address"));
                            MoEHelper.getInstance(getApplicationContext()).setUserAttribute("customer_id", jsonObject1.getString("customer_id"));


                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else {

                        resultCode = 0;
                        JSONObject object = jsonObject.getJSONObject("meta");
                        message = object.getString("message");
                    }
                } else {
                    resultCode = 0;
                    message = "Some Server Error Occurred";
                }
            } catch (IOException e) {
                // IOException is kept apart from other errors so onPostExecute can offer the retry
                // dialog instead of a plain error.
                resultCode = 100;
                message = "Some Error Occurred";
                e.printStackTrace();
            } catch (Exception e) {
                resultCode = 0;
                message = "Some Error Occurred";
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the request; setCancelable(false) is called last, so
            // the spinner cannot be dismissed until onPostExecute closes it.
            progressDialog = new ProgressDialog( MilkMan.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The counts and their tap handlers are set only on success; on failure the views keep
            // their earlier values.
            if( resultCode == 1 )
            {
                TextView txtViewSubscriptionCount = (TextView) findViewById( R.id.subscription_count );
                TextView txtViewWalletCount = (TextView) findViewById( R.id.wallet_count );
                TextView txtViewOrderCount = (TextView) findViewById( R.id.order_count );

                // update value
                txtViewSubscriptionCount.setText("" + subscriptionCount);
                txtViewWalletCount.setText("" + walletAmount);
                txtViewOrderCount.setText("" + orderCount);


                // The count views lead to the same screens as their labels in dataSave, so tapping
                // either opens the same place.
                txtViewSubscriptionCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent( MilkMan.this, Subscription.class );
                        startActivity( intent );
                    }
                });

                txtViewWalletCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isBlocked.equals("1")||isBlocked.equals("true"))
                        {
                            Toast.makeText(MilkMan.this, "You have no access to the wallet", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Intent intent = new Intent(MilkMan.this, HomeScreenActivity.class).putExtra("pos", 2);
                            startActivity(intent);
                        }
                    }
                });
                txtViewOrderCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent( MilkMan.this, HomeScreenActivity.class ).putExtra("pos", 3);
                        startActivity( intent );
                    }
                });

            }
            else if( resultCode == 100 )
            {
                // Only network failures get the retry dialog, whose button runs this task again.
                callDialog("Internet Issue", "Check Internet Connection and Re-Try", MilkMan.this);
            }
            else
            {
                // Server and parsing failures show the server's meta message or "Some Error
                // Occurred"/"Some Server Error Occurred" with no retry.
                Dialog.callDialog( "Error", message, MilkMan.this );
            }

            // Closes the spinner whatever the outcome; the null and isShowing checks avoid
            // dismissing a dialog that is absent or already gone.
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart() ;

        try {
            String userLoginData = prefs.getString("user-login", "");
            JSONObject data2 = new JSONObject(userLoginData);
            isBlocked=data2.getString("is_block");
            String profileUrl = data2.getString("customer_photos");
            final ImageView userImage = (ImageView) findViewById(R.id.user_image);
            ImageViewAware imageViewAware = new ImageViewAware(userImage, false);
            imageLoader.displayImage(profileUrl, imageViewAware, displayOptions, fadeInListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The URI list is static and shared by every listener instance, so a given image fades in only
     * on its first successful display in the process. Later loads, including from cache, appear
     * without animation. The list is synchronized because the static list is shared.
     */
    private static class FadeInImageListener extends SimpleImageLoadingListener {
        static final List<String> loadedUris = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
            if (loadedBitmap != null) {
                ImageView imageView = (ImageView) view;
                // contains scans the linked list in order, so the cost of each check grows with
                // every distinct URI added.
                boolean firstDisplay = !loadedUris.contains(imageUri);
                if (firstDisplay) {
                    // Fades the image in over 500 milliseconds.
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedUris.add(imageUri);
                }
            }
        }
    }
}
