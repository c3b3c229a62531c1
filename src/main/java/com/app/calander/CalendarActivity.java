/*
 * Shows a month grid of delivery dates for the logged-in customer, marks the dates returned by the
 * calendar-dates request, and lists the products due on a chosen date so their quantities can be
 * changed or zeroed. onCreate parses cron_date into cronDay, cronMonth and cronYear and reads
 * customerId and authKey. LoadCalendarDatesTask then fetches the marked dates, draws the grid and
 * chains LoadSubscriptionsTask for selectedDate. Product callbacks set selectedIndex and run
 * CheckAmountTask, which starts SubmitUpdatesTask to post JSON built from products[selectedIndex].
 * The tasks, the grid adapter and the handlers share state through activity fields such as
 * selectedDate, products, dayLabels and progressDialog.
 */
package com.app.calander;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.app.comingtmrw.ComingTmrwAdapter;
import com.app.comingtmrw.ComingTmrwDetails;
import com.app.comingtmrw.NotifyDataAmountAdapter;
import com.app.library.HostUrl;
import com.app.library.RecyclerItemClickListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the product adapter (plus, minus, delete, amount check and
 * refresh), for grid item clicks, for the year arrows and month labels, and for
 * MaterialCalendarView date selection. Each of these ends in one of the AsyncTask classes below or
 * in a grid redraw.
 */
public class CalendarActivity extends AppCompatActivity implements
        NotifyDataAdapter, OnDateSelectedListener,
        NotifyDataAmountAdapter, View.OnClickListener, AdapterView.OnItemClickListener {
    //Month Label
    TextView yearText;
    ImageView yearBackButton, yearForwardButton;
    private TextView janLabel, febLabel, marLabel, aprLabel, mayLabel, junLabel, julLabel, augLabel, sepLabel, octLabel, novLabel, decLabel;
    /**
     * One entry per grid cell, in the form day-TAG-MonthName-year, e.g. 26-GREY-May-2024. Each
     * GridCellAdapter constructor rebuilds it, and getView and onItemClick read it by cell
     * position, so it always reflects the adapter built last.
     */
    private List<String> dayLabels;
    /**
     * Days in the month last laid out by printMonth, after the leap-day bump for February.
     */
    private int daysInMonth;
    /**
     * 1-based month last tapped in the month strip. getView applies the dateEvents markers only
     * when it equals cronMonth. It stays 0 until a month is tapped.
     */
    private int pickedMonth;
    TextView dateLabel;

    /**
     * Handles only the two year arrows. Other views registered with this listener in
     * bindMonthViews, such as the twelve month labels, match neither id and pass through without
     * effect.
     */
    @Override
    public void onClick(View view) {
        // The back arrow works only while currentYear is above minYear, which is the cron year.
        // Reaching minYear hides the arrow, so the user can't page to a year before the first
        // deliverable one.
        if (view.getId() == R.id.year_back_iv && currentYear > minYear) {
                currentYear--;
                if (minYear == currentYear) yearBackButton.setVisibility(View.INVISIBLE);
                yearText.setText(currentYear + "");
                // The grid is redrawn for the same 1-based currentMonth in the new year. The
                // selected cell and the product list are left unchanged.
                refreshCalendarGrid(currentMonth, currentYear);
        } else if (view.getId() == R.id.year_forward_iv) {
                // Forward is allowed while currentYear is less than two years past minYear. With
                // minYear 2024 the arrow steps to 2025 and then 2026, and after that only shows
                // the toast. Moving forward always makes the back arrow visible again.
                if (currentYear - minYear < 2) {
                    currentYear++;
                    yearText.setText(currentYear + "");
                    yearBackButton.setVisibility(View.VISIBLE);
                    refreshCalendarGrid(currentMonth, currentYear);
                } else {
                    Toast.makeText(getApplicationContext(), "Year can not change.", Toast.LENGTH_SHORT).show();
                }
        }
    }


    ListView bookingsList;
    GridView calendarGrid;


    SharedPreferences prefs;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Keyed by bare day-of-month strings such as "5", with no month or year. Every GridCellAdapter
     * replaces it with a new empty map, which the adapter then shares.
     */
    HashMap<String, Integer> dateEvents;
    /**
     * Backing list of the product ListView. It is replaced whenever a date is loaded, and indexed
     * by selectedIndex when request JSON is built.
     */
    ArrayList<ComingTmrwDetails> products;
    ComingTmrwAdapter productAdapter = null;
    RecyclerAdapter monthAdapter = null;
    GridCellAdapter gridAdapter;
    private ArrayList<NewCalenderDetails> monthList;
    private Calendar mCalendar = Calendar.getInstance(Locale.getDefault());
    private final SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    private static final java.text.DateFormat dateFormatter = SimpleDateFormat.getDateInstance();
    /**
     * Overwritten by every getView call with that cell's yyyy-MM-dd key. onItemClick declares its
     * own local of the same name.
     */
    String currentDateString = "";
    /**
     * 1-based month the grid shows. It starts at cronMonth and follows taps in the month strip.
     */
    int currentMonth;
    /**
     * Both this and minYear are set to cronYear in bindMonthViews. The year arrows keep
     * currentYear between minYear and minYear + 2.
     */
    int currentYear = 0;
    int minYear = 0;
    /**
     * Position in products of the item being changed or deleted. genrateDataNew and
     * genrateDeleteDataNew read it, and so does the delete task's success path. It is 0 until a
     * product callback sets it.
     */
    int selectedIndex;
    double totalAmount;
    /**
     * Day, 1-based month and year parsed from the cron_date preference. They mark the earliest
     * date a tapped cell may have. They stay 0 when the preference is missing or malformed.
     */
    int cronMonth;
    int cronDay;
    int cronYear;
    /**
     * Parts of the selected date that getView uses to highlight one cell. selectedMonthNumber is
     * 1-based, like cronMonth.
     */
    int   selectedYear,selectedMonthNumber, selectedDay, savedYear, selectedMonth;
    HorizontalScrollView monthScrollView;

    /**
     * Dates exactly as the server returns them. getView marks a cell when its zero-padded
     * yyyy-MM-dd key is in this list, so the two formats must match character for character.
     */
    ArrayList<String> subscribedDates = new ArrayList<String>();

    /**
     * Gets each cell's key appended on every getView call, so it grows across redraws and
     * recycling.
     */
    ArrayList<String> gridDates = new ArrayList<String>();
    ArrayList<CalendarDay> calendarDays = new ArrayList<CalendarDay>();
    String authKey = "";
    /**
     * Starts as the raw cron_date text. onItemClick later stores it without padding (2024-6-5),
     * while onDateSelected stores it padded (2024-06-05). Both load tasks and all request builders
     * send it as the date.
     */
    String selectedDate = "";
    String customerId = "";
    ArrayList<CalendarDay> dates = new ArrayList();
    /**
     * Parallel to subscribedDates: index i holds, as strings, the has_onetime and has_subscription
     * values of the i-th returned date.
     */
    ArrayList<String> oneTimeFlags = new ArrayList<String>();
    ArrayList<String> subscriptionFlags = new ArrayList<String>();
    /**
     * Request bodies built on the UI thread by the genrate methods and read afterwards by the
     * background tasks that post them.
     */
    JSONArray deleteJson, updatesJson, subscriptionJson;
    Point screenSize = new Point();
    int itemWidth = screenSize.x;
    /**
     * Created by CheckAmountTask and dismissed by SubmitUpdatesTask, so the two must run in that
     * order. The load and delete tasks use their own dialog fields instead.
     */
    ProgressDialog progressDialog;

    /**
     * Lower-case English weekday of selectedDate, e.g. wednesday, set by LoadSubscriptionsTask. It
     * is the JSON key for the day's quantity in the update requests and is empty until a load
     * succeeds.
     */
    String weekdayName = "";


    /**
     * Builds a non-cancelable alert with OK, which just closes it, and ADD AMOUNT, which opens
     * HomeScreenActivity with pos 2. context is cast to Activity, so it must be one. The dialog is
     * not shown while that activity is finishing.
     */
    public void callDialogLowBalance(String title, String message, Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // set Title
        alertDialogBuilder.setTitle(title);

        // set dialog message
        alertDialogBuilder
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("ADD AMOUNT", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                        Intent iWallet = new Intent(CalendarActivity.this, HomeScreenActivity.class).putExtra("pos", 2);
                        startActivity(iWallet);
                    }
                });
        // create alert dialog

        AlertDialog alertDialog = alertDialogBuilder.create();


        // show it
        if (!((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Only the index is kept. The quantity that gets posted is read from
     * products[index].getMainQuantity() when genrateDataNew runs, not from the quantity argument.
     */
    @Override
    public void callMinusProduct(int index, String quantity) {
        selectedIndex = index;

        new CheckAmountTask().execute();
    }

    @Override
    public void callPlusProduct(int index, String quantity) {
        System.out.println("Plus Product Check V=Calendar ?????  ");
        // An increase takes the same path as a decrease: CheckAmountTask, then SubmitUpdatesTask
        // for the item at selectedIndex.
        selectedIndex = index;
        new CheckAmountTask().execute();
    }

    /**
     * Shows the shared progressDialog, runs checkAmount off the UI thread, then starts
     * SubmitUpdatesTask, which dismisses that dialog. The boolean from checkAmount is not
     * consulted, so the update is posted whatever it returns.
     */
    private class CheckAmountTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // Runs on the background thread and reads products, the adapter count and
                // preferences from there.
                checkAmount("");

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Assigns the activity-level progressDialog rather than a task field, so
            // SubmitUpdatesTask can reach it and dismiss it later.
            progressDialog = new ProgressDialog(CalendarActivity.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Started from onPostExecute, so the submit task begins on the UI thread after this
            // dialog exists and after checkAmount has finished.
            new SubmitUpdatesTask().execute();
        }
    }

    /**
     * Recomputes totalAmount as the sum of mainQuantity times productPrice over the listed
     * products. For example, 2 at 30.0 plus 1 at 25.0 gives 85.0. A non-numeric quantity or price
     * throws, the catch ends the loop, and totalAmount keeps the partial sum.
     */
    @Override
    public boolean checkAmount(String un_paid) {

        try {
            totalAmount = 0;
            for (int index = 0; index < productAdapter.getCount(); index++) {
                ComingTmrwDetails cd = products.get(index);
                double mainQty = Double.parseDouble(cd.getMainQuantity());
                double price = Double.parseDouble(cd.getProductPrice());
                double mainTotal = mainQty * price;
                totalAmount = totalAmount + mainTotal;
            }
            String sPrefs = prefs.getString("user-login", "");
            JSONObject user = new JSONObject(sPrefs);

            Double walletAmount = user.getDouble("Wallet_amount");

            Double finalAmount = Double.valueOf(totalAmount);

            return false;


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Stores the index and runs the delete task, which posts quantity 0 for that product on
     * selectedDate.
     */
    @Override
    public void deleteProduct(int pos, String quantity) {
        selectedIndex = pos;
        new deleteTMRWSubricptionsProcess().execute();
    }

    /**
     * Zeroes one product for selectedDate. onPreExecute builds deleteJson from
     * products[selectedIndex], doInBackground posts it to subscription-updates/post/, and
     * onPostExecute shows the meta message. On success it also sets the item's mainQuantity to 0
     * locally.
     */
    public class deleteTMRWSubricptionsProcess extends AsyncTask<Void, Void, Void> {

        /**
         * Own dialog field, separate from the activity's progressDialog used by the update flow.
         */
        ProgressDialog progressDialog;
        /**
         * Becomes 1 only when both the HTTP status and meta.code are 200. Any other status, code
         * or exception leaves it at 0.
         */
        int resultCode = 0;
        String resultMessage = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CalendarActivity.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Built on the UI thread before doInBackground starts, so deleteJson is complete when
            // the background thread serialises it.
            genrateDeleteDataNew();
        }

        @Override
        protected Void doInBackground(Void... void_) {

            try {
                String sPrefs = prefs.getString("user-login", "");
                JSONObject user = new JSONObject(sPrefs);
                // The auth key is read again from preferences here instead of using the activity's
                // authKey field.
                String authKey = user.getString("auth_key");

                HttpClient httpclient = new DefaultHttpClient();
                String api_url = HostUrl.apiUrl3 + "subscription-updates/post/";
                HttpPost request = new HttpPost(api_url);
                String json = deleteJson.toString();
                StringEntity params = new StringEntity(json);
                request.setEntity(params);

                request.setHeader("Auth-Key", authKey);
                request.addHeader("Accept", "application/json");
                request.addHeader("Content-Type", "application/json");

                HttpResponse response = httpclient.execute(request);
                int statuscode = response.getStatusLine().getStatusCode();
                final String responseData = EntityUtils.toString(response.getEntity());

                // The body is parsed before the status check, so a non-JSON error body throws and
                // ends in the generic error message.
                JSONObject json_data = new JSONObject(responseData);

                if (statuscode == 200) {

                    JSONObject jsonMeta = json_data.getJSONObject("meta");


                    int code = jsonMeta.getInt("code");

                    if (code == 200) {
                        resultCode = 1;
                        resultMessage = jsonMeta.getString("message");

                    } else {

                        resultMessage = jsonMeta.getString("message");
                        resultCode = 0;
                    }
                } else {
                    resultMessage = "Some Error Occurred";
                    resultCode = 0;
                }
            } catch (Exception ex) {
                resultCode = 0;
                resultMessage = "Some Error Occurred";
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }


            if (resultCode == 0) {

                com.app.library.Dialog.callDialog("Error", resultMessage, CalendarActivity.this);
            } else {
                com.app.library.Dialog.callDialog("Success", resultMessage, CalendarActivity.this);
                try {
                    // Wrapped in a try so that an index no longer present in products only logs
                    // after the success dialog has been shown.
                    products.get(selectedIndex).setMainQuantity("0");
                    productAdapter.notifyDataSetChanged();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a one-element deleteJson with the ids, timestamp and selectedDate of
     * products[selectedIndex], and quantity "0". The index lookup sits outside the try, so an
     * out-of-range selectedIndex throws out of onPreExecute. A JSON or user-login failure leaves
     * deleteJson empty.
     */
    public void genrateDeleteDataNew() {

        deleteJson = new JSONArray();
        ComingTmrwDetails cd = products.get(selectedIndex);
        try {
            JSONObject tmrwjson = new JSONObject();
            String sPrefs = prefs.getString("user-login", "");
            JSONObject user = new JSONObject(sPrefs);
            String customerId = user.getString("customer_id");
            tmrwjson.put("subscription_id", cd.getSubscription_id());
            tmrwjson.put("customer_id", customerId);
            tmrwjson.put("product_id", cd.getProductId());
            tmrwjson.put("product_package_id", cd.getProductPackageId());
            tmrwjson.put("date", selectedDate);
            tmrwjson.put("quantity", "0");
            tmrwjson.put("timestamp", cd.getTimestamp());

            deleteJson.put(tmrwjson);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Rebuilds updatesJson and subscriptionJson from products[selectedIndex] for
     * SubmitUpdatesTask. Type S with dialogAction 1 sends the full subscription record, plus a
     * dated update when flag is set. Type O sends only the subscription record. Every other case
     * sends only a dated update with mainQuantity for selectedDate.
     */
    public void genrateDataNew() {

        updatesJson = new JSONArray();
        subscriptionJson = new JSONArray();
        ComingTmrwDetails cd = products.get(selectedIndex);
        try {
            String sPrefs = prefs.getString("user-login", "");
            JSONObject user = new JSONObject(sPrefs);
            String customerId = user.getString("customer_id");
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(); // It will be taken current date
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DAY_OF_MONTH, 1);
            date = c.getTime();
            String tomorrow = dateFormat.format(date);
            String[] t1 = tomorrow.split(" ");


            // Only the S branch checks dialogAction, which LoadSubscriptionsTask sets to 0 for
            // every item it loads. With 0, an S item falls through to the dated-update branch at
            // the bottom.
            if (cd.getSubscriptions_type().equals("S") && cd.getDialogAction() == 1) {
                JSONObject js = new JSONObject();
                js.put("subscription_id", cd.getSubscription_id());
                js.put("customer_id", customerId);
                js.put("subscription_type", cd.getSubscriptions_type());
                js.put("start_date", cd.getStart_date());
                js.put("repeat_weekly", cd.getWeeklyCheckBox());
                js.put("alternate_day", cd.getAlternateDaysQty());
                js.put("is_paused", cd.is_paused());
                js.put("sunday", cd.getsDayCount());
                js.put("monday", cd.getmDayCount());
                js.put("tuesday", cd.gettDayCount());
                js.put("wednesday", cd.getwDayCount());
                js.put("thursday", cd.getThDayCount());
                js.put("friday", cd.getfDayCount());
                js.put("saturday", cd.getSatDayCount());
                js.put("timestamp", cd.getTimestamp());
                js.put("product_id", cd.getProductId());
                js.put("product_package_id", cd.getProductPackageId());

                js.put("quantity", cd.getAlternateQuantity());
                js.put("unit_price", cd.getProductPrice());
                js.put("total_price", "0");
                js.put("date", selectedDate);
                // weekdayName is one of the seven day keys written above, so this replaces that
                // day's count with mainQuantity. For a Wednesday, wednesday becomes the edited
                // quantity. If weekdayName is still empty, the value goes under an empty key
                // instead.
                js.put(weekdayName, cd.getMainQuantity());

                // Overwrites the alternateQuantity put above, since JSONObject.put replaces an
                // existing key, so quantity ends up as mainQuantity.
                js.put("quantity", cd.getMainQuantity());

                subscriptionJson.put(js);


                // flag is the server's flag field read during loading. When it is true, the change
                // is also posted as a dated update for selectedDate.
                if (cd.isFlag()) {
                    JSONObject jsn = new JSONObject();
                    jsn.put("subscription_id", cd.getSubscription_id());
                    jsn.put("customer_id", customerId);
                    jsn.put("product_id", cd.getProductId());
                    jsn.put("product_package_id", cd.getProductPackageId());
                    jsn.put("date", selectedDate);
                    jsn.put("quantity", cd.getMainQuantity());
                    jsn.put("timestamp", cd.getTimestamp());

                    updatesJson.put(jsn);
                }
            } else if (cd.getSubscriptions_type().equals("O")) {

                JSONObject js = new JSONObject();
                js.put("subscription_id", cd.getSubscription_id());
                js.put("customer_id", customerId);
                js.put("subscription_type", cd.getSubscriptions_type());
                js.put("start_date", cd.getStart_date());
                js.put("repeat_weekly", cd.getWeeklyCheckBox());
                js.put("alternate_day", cd.getAlternateDaysQty());
                js.put("is_paused", cd.is_paused());
                js.put("sunday", cd.getsDayCount());
                js.put("monday", cd.getmDayCount());
                js.put("tuesday", cd.gettDayCount());
                js.put("wednesday", cd.getwDayCount());
                js.put("thursday", cd.getThDayCount());
                js.put("friday", cd.getfDayCount());
                js.put("saturday", cd.getSatDayCount());
                js.put("timestamp", cd.getTimestamp());
                js.put("product_id", cd.getProductId());
                js.put("product_package_id", cd.getProductPackageId());

                js.put("quantity", cd.getMainQuantity());
                js.put("unit_price", cd.getProductPrice());
                js.put("total_price", "0");
                js.put("date", selectedDate);
                js.put(weekdayName, cd.getMainQuantity());

                subscriptionJson.put(js);

            } else {

                // Dated update only: the product's quantity for selectedDate, sent to
                // subscription-updates/post/.
                JSONObject jsn = new JSONObject();
                jsn.put("subscription_id", cd.getSubscription_id());
                jsn.put("customer_id", customerId);
                jsn.put("product_id", cd.getProductId());
                jsn.put("product_package_id", cd.getProductPackageId());
                jsn.put("date", selectedDate);
                jsn.put("quantity", cd.getMainQuantity());
                jsn.put("timestamp", cd.getTimestamp());

                updatesJson.put(jsn);
            }

        } catch (Exception ex) {
            // Any failure, such as a malformed user-login, leaves the arrays as far as they were
            // built, possibly empty. SubmitUpdatesTask sends nothing for an empty array.
            ex.printStackTrace();
        }
    }

    /**
     * Applies the same three-way rule as genrateDataNew to every listed product in order,
     * collecting all of them into fresh updatesJson and subscriptionJson. Preferences are parsed
     * again for each product, and a failure on one product skips only that product.
     */
    public void genrateData() {
        updatesJson = new JSONArray();
        subscriptionJson = new JSONArray();
        for (int index = 0; index < productAdapter.getCount(); index++) {
            ComingTmrwDetails cd = products.get(index);
            try {


                String sPrefs = prefs.getString("user-login", "");
                JSONObject user = new JSONObject(sPrefs);
                String customerId = user.getString("customer_id");
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date(); // It will be taken current date
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.add(Calendar.DAY_OF_MONTH, 1);
                date = c.getTime();
                String tomorrow = dateFormat.format(date);
                String[] t1 = tomorrow.split(" ");


                if (cd.getSubscriptions_type().equals("S") && cd.getDialogAction() == 1) {
                    JSONObject js = new JSONObject();
                    js.put("subscription_id", cd.getSubscription_id());
                    js.put("customer_id", customerId);
                    js.put("subscription_type", cd.getSubscriptions_type());
                    js.put("start_date", cd.getStart_date());
                    js.put("repeat_weekly", cd.getWeeklyCheckBox());
                    js.put("alternate_day", cd.getAlternateDaysQty());
                    js.put("is_paused", cd.is_paused());
                    js.put("sunday", cd.getsDayCount());
                    js.put("monday", cd.getmDayCount());
                    js.put("tuesday", cd.gettDayCount());
                    js.put("wednesday", cd.getwDayCount());
                    js.put("thursday", cd.getThDayCount());
                    js.put("friday", cd.getfDayCount());
                    js.put("saturday", cd.getSatDayCount());
                    js.put("timestamp", cd.getTimestamp());
                    js.put("product_id", cd.getProductId());
                    js.put("product_package_id", cd.getProductPackageId());

                    js.put("quantity", cd.getAlternateQuantity());
                    js.put("unit_price", cd.getProductPrice());
                    js.put("total_price", "0");
                    js.put("date", selectedDate);
                    js.put(weekdayName, cd.getMainQuantity());

                    js.put("quantity", cd.getMainQuantity());

                    subscriptionJson.put(js);


                    if (cd.isFlag()) {
                        JSONObject jsn = new JSONObject();
                        jsn.put("subscription_id", cd.getSubscription_id());
                        jsn.put("customer_id", customerId);
                        jsn.put("product_id", cd.getProductId());
                        jsn.put("product_package_id", cd.getProductPackageId());
                        jsn.put("date", selectedDate);
                        jsn.put("quantity", cd.getMainQuantity());
                        jsn.put("timestamp", cd.getTimestamp());

                        updatesJson.put(jsn);
                    }
                } else if (cd.getSubscriptions_type().equals("O")) {

                    JSONObject js = new JSONObject();
                    js.put("subscription_id", cd.getSubscription_id());
                    js.put("customer_id", customerId);
                    js.put("subscription_type", cd.getSubscriptions_type());
                    js.put("start_date", cd.getStart_date());
                    js.put("repeat_weekly", cd.getWeeklyCheckBox());
                    js.put("alternate_day", cd.getAlternateDaysQty());
                    js.put("is_paused", cd.is_paused());
                    js.put("sunday", cd.getsDayCount());
                    js.put("monday", cd.getmDayCount());
                    js.put("tuesday", cd.gettDayCount());
                    js.put("wednesday", cd.getwDayCount());
                    js.put("thursday", cd.getThDayCount());
                    js.put("friday", cd.getfDayCount());
                    js.put("saturday", cd.getSatDayCount());
                    js.put("timestamp", cd.getTimestamp());
                    js.put("product_id", cd.getProductId());
                    js.put("product_package_id", cd.getProductPackageId());

                    js.put("quantity", cd.getMainQuantity());
                    js.put("unit_price", cd.getProductPrice());
                    js.put("total_price", "0");
                    js.put("date", selectedDate);
                    js.put(weekdayName, cd.getMainQuantity());

                    subscriptionJson.put(js);

                } else {

                    JSONObject jsn = new JSONObject();
                    jsn.put("subscription_id", cd.getSubscription_id());
                    jsn.put("customer_id", customerId);
                    jsn.put("product_id", cd.getProductId());
                    jsn.put("product_package_id", cd.getProductPackageId());
                    jsn.put("date", selectedDate);
                    jsn.put("quantity", cd.getMainQuantity());
                    jsn.put("timestamp", cd.getTimestamp());

                    updatesJson.put(jsn);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }


    /**
     * Redraws the product list from the current products after an item has changed in place.
     */
    @Override
    public void updateValues(String id) {
        productAdapter.notifyDataSetChanged();
        productAdapter.getCount();
    }

    /**
     * Posts updatesJson to subscription-updates/post/ and then subscriptionJson to
     * subscriptions/update-subscription, skipping whichever array is empty. resultCode ends as 1
     * for success, 2 for meta code or HTTP status 501 (shown as the low-balance dialog), or 0 for
     * an error. When both requests run, the second one's outcome overwrites the first's.
     */
    private class SubmitUpdatesTask extends AsyncTask<Void, Void, Void> {
        int resultCode = 0;
        String resultMessage = "";

        @Override
        protected Void doInBackground(Void... void_) {

            // With both arrays empty, no request is made and resultCode stays 0, so an Error
            // dialog with an empty message follows.
            if (updatesJson.length() != 0) {
                try {
                    HttpClient httpclient = new DefaultHttpClient();
                    String api_url = HostUrl.apiUrl3 + "subscription-updates/post/";
                    HttpPost request = new HttpPost(api_url);
                    System.out.println("api_url-->" + api_url);
                    String json = updatesJson.toString();
                    System.out.println("json.tostring  updates////-->" + json);
                    StringEntity params = new StringEntity(json);
                    request.setEntity(params);

                    // Uses the authKey field loaded in onCreate, unlike the delete task, which
                    // rereads preferences.
                    request.setHeader("Auth-Key", authKey);
                    request.addHeader("Accept", "application/json");
                    request.addHeader("Content-Type", "application/json");

                    HttpResponse response = httpclient.execute(request);
                    int statuscode = response.getStatusLine().getStatusCode();
                    final String responseData = EntityUtils.toString(response.getEntity());
                    System.out.println("responseData--   updates   -->" + responseData);
                    JSONObject json_data = new JSONObject(responseData);

                    if (statuscode == 200) {

                        JSONObject jsonMeta = json_data.getJSONObject("meta");


                        int code = jsonMeta.getInt("code");

                        if (code == 200) {
                            resultCode = 1;
                            resultMessage = jsonMeta.getString("message");

                        } else if (code == 501) {
                            resultCode = 2;
                            resultMessage = jsonMeta.getString("message");

                        } else {

                            resultMessage = jsonMeta.getString("message");
                            resultCode = 0;
                        }
                    } else if (statuscode == 501) {
                        resultCode = 2;
                        JSONObject jsonMeta = json_data.getJSONObject("meta");
                        resultMessage = jsonMeta.getString("message");

                    } else {
                        resultMessage = "Some Error Occurred";
                        resultCode = 0;
                    }
                } catch (IOException io) {
                    resultCode = 0;
                    resultMessage = "Some Error Occurred";
                    io.printStackTrace();
                } catch (Exception ex) {
                    resultCode = 0;
                    resultMessage = "Some Error Occurred";
                    ex.printStackTrace();
                }

            }
            if (subscriptionJson.length() != 0) {
                try {
                    HttpClient httpclient = new DefaultHttpClient();
                    String api_url = HostUrl.apiUrl3 + "subscriptions/update-subscription";
                    HttpPost request = new HttpPost(api_url);
                    String json = subscriptionJson.toString();
                    StringEntity params = new StringEntity(json);
                    request.setEntity(params);

                    request.setHeader("Auth-Key", authKey);
                    request.addHeader("Accept", "application/json");
                    request.addHeader("Content-Type", "application/json");


                    HttpResponse response = httpclient.execute(request);
                    int statuscode = response.getStatusLine().getStatusCode();
                    final String responseData = EntityUtils.toString(response.getEntity());

                    JSONObject json_data = new JSONObject(responseData);

                    if (statuscode == 200) {

                        JSONObject jsonMeta = json_data.getJSONObject("meta");


                        int code = jsonMeta.getInt("code");

                        if (code == 200) {
                            resultCode = 1;
                            resultMessage = jsonMeta.getString("message");

                        } else if (code == 501) {
                            resultCode = 2;
                            resultMessage = jsonMeta.getString("message");

                        } else {

                            resultMessage = jsonMeta.getString("message");
                            resultCode = 0;
                        }
                    } else if (statuscode == 501) {
                        resultCode = 2;
                        JSONObject jsonMeta = json_data.getJSONObject("meta");
                        resultMessage = jsonMeta.getString("message");

                    } else {
                        resultMessage = "Some Error Occurred";
                        resultCode = 0;
                    }
                } catch (IOException io) {
                    resultCode = 0;
                    resultMessage = "Some Error Occurred";
                    io.printStackTrace();
                } catch (Exception ex) {
                    resultCode = 0;
                    resultMessage = "Some Error Occurred";
                    ex.printStackTrace();
                }


            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // genrateDataNew runs here on the UI thread, after CheckAmountTask has finished. It
            // reads products[selectedIndex] as it is at this moment.
            genrateDataNew();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Dismisses the dialog created in CheckAmountTask.onPreExecute. In this file the task
            // is started only from CheckAmountTask.onPostExecute, so that dialog exists by now.
            progressDialog.dismiss();
            if (resultCode == 0) {

                com.app.library.Dialog.callDialog("Error", resultMessage, CalendarActivity.this);
            } else if (resultCode == 2) {

                showLowBalanceDialog();
            } else {
                com.app.library.Dialog.callDialog("Success", resultMessage, CalendarActivity.this);
            }
        }
    }

    /**
     * Posts customer_id and selectedDate to fetch the dates that have deliveries. Each date is
     * recorded with its one-time and subscription flags. The task then shows the cron date in the
     * header, draws the grid at the cron month and starts LoadSubscriptionsTask.
     */
    private class LoadCalendarDatesTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... void_) {

            try {
                HttpClient httpclient = new DefaultHttpClient();
                String api_url = HostUrl.apiUrl3 + "subscriptions/get-subscriptions-by-calender-date";
                HttpPost request = new HttpPost(api_url);

                JSONObject data = new JSONObject();
                data.put("customer_id", customerId);
                data.put("date", selectedDate);

                StringEntity params = new StringEntity(data.toString());
                request.setEntity(params);
                // The header is spelled Auth-key here and Auth-Key elsewhere. HTTP header names
                // are case-insensitive.
                request.setHeader("Auth-key", authKey);
                request.addHeader("Accept", "application/json");
                request.addHeader("Content-Type", "application/json");

                HttpResponse response = httpclient.execute(request);

                int statuscode = response.getStatusLine().getStatusCode();

                final String responseData = EntityUtils.toString(response.getEntity());

                JSONObject json_data = new JSONObject(responseData);

                if (statuscode == 200) {

                    JSONObject jsonMeta = json_data.getJSONObject("meta");
                    int code = jsonMeta.getInt("code");

                    if (code == 200) {
                        // For an entry dated 2024-06-05 this adds the string to subscribedDates,
                        // key "5" to dateEvents and CalendarDay.from(2024, 5, 5), whose month
                        // argument is 0-based.
                        JSONArray data2 = json_data.getJSONArray("data");
                        for (int index = 0; index < data2.length(); index++) {
                            JSONObject p1 = data2.getJSONObject(index);
                            String subscribedDate = p1.getString("date");
                            subscribedDates.add(subscribedDate);
                            int oneTime = p1.getInt("has_onetime");
                            int subscription = p1.getInt("has_subscription");

                            // A failure inside this block skips only the dateEvents and
                            // calendarDays entries. The date string was already added and both
                            // flags are still appended, so the three lists stay aligned by index.
                            try {
                                String[] splitDate = subscribedDate.split("-");
                                String month = splitDate[1].trim();
                                String day = splitDate[2].trim();
                                String year = splitDate[0].trim();

                                int monthIndex = Integer.parseInt(month) - 1;
                                int dayNumber = Integer.parseInt(day);
                                int yearNumber = Integer.parseInt(year);
                                dateEvents.put(String.valueOf(dayNumber), 0);
                                calendarDays.add(CalendarDay.from(yearNumber, monthIndex, dayNumber));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            oneTimeFlags.add(oneTime + "");
                            subscriptionFlags.add(subscription + "");
                        }
                    }
                } else {
                    String message = json_data.getString("Message");
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CalendarActivity.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // calendarDays is reset on the UI thread before the background thread refills it.
            calendarDays = new ArrayList<CalendarDay>();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            for (int index = 0; index < oneTimeFlags.size(); index++) {
                if (oneTimeFlags.get(index).equals("0") && subscriptionFlags.get(index).equals("1")) {

                } else if (oneTimeFlags.get(index).equals("1") && subscriptionFlags.get(index).equals("0")) {

                } else if (oneTimeFlags.get(index).equals("1") && subscriptionFlags.get(index).equals("1")) {

                } else {

                }
            }
            // cronMonth is 1-based, matching MM. With 5, 6 and 2024 the text is 5,6,2024; the
            // four-digit year is read literally despite yy. The header then shows Wednesday - 05
            // June in the default locale.
            String dateNew = cronDay + "," + cronMonth + "," + cronYear;
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("dd,MM,yy");
            java.util.Date date = null;
            try {
                date = formatter.parse(dateNew);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE - dd MMMM");
            String formattedDate = dateFormat.format(date);
            dateLabel.setText(formattedDate);
            // Drawn only after subscribedDates is filled, so the first grid already shows the
            // markers. A cronMonth of 0 draws nothing.
            refreshCalendarGrid(cronMonth, cronYear);

            // Chained here so the product list loads only after the dates request has ended, using
            // selectedDate as set in onCreate.
            new LoadSubscriptionsTask().execute();

        }
    }

    /**
     * Loads the products due on selectedDate. The subscription array becomes editable items with
     * per-weekday counts and prices that include the delivery charge; the samples array becomes
     * items flagged as samples. Items are appended on the UI thread one at a time, and
     * onPostExecute toggles the no_data message.
     */
    private class LoadSubscriptionsTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... void_) {

            try {

                HttpClient httpclient = new DefaultHttpClient();
                // The customer and date are sent both in the URL's query string and in the JSON
                // body.
                String api_url = HostUrl.apiUrl3 + "subscriptions/get-subscriptions-by-customers-id-and-date?consumer_id=" + customerId + "/date/" + selectedDate;
                HttpPost request = new HttpPost(api_url);

                JSONObject data = new JSONObject();
                data.put("customer_id", customerId);
                data.put("date", selectedDate);
                StringEntity params = new StringEntity(data.toString());
                request.setEntity(params);
                request.setHeader("Auth-Key", authKey);
                request.addHeader("Accept", "application/json");
                request.addHeader("Content-Type", "application/json");

                HttpResponse response = httpclient.execute(request);

                int statuscode = response.getStatusLine().getStatusCode();

                final String responseData = EntityUtils.toString(response.getEntity());

                JSONObject json_data = new JSONObject(responseData);
                // products is replaced here on the background thread and again below. Items are
                // added to it only through runOnUiThread.
                products = new ArrayList<ComingTmrwDetails>();

                System.out.println("responseData   get-subscriptions-by-customers  ???????? --->" + json_data);

                if (statuscode == 200) {
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    // Lenient parsing accepts both 2024-6-5 and 2024-06-05, giving wednesday for
                    // either. An unparsable date throws and ends the task with an empty list.
                    Date time = dateFormat1.parse(selectedDate);
                    dateFormat1 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                    String day = dateFormat1.format(time);
                    day = day.toLowerCase();
                    weekdayName = day;
                    JSONObject jsonMeta = json_data.getJSONObject("meta");
                    int code = jsonMeta.getInt("code");

                    if (code == 200) {
                        JSONObject data2 = json_data.getJSONObject("data");

                        JSONArray subscriptionArray = data2.getJSONArray("subscription");
                        JSONArray sampleArray = data2.getJSONArray("samples");
                        products = new ArrayList<ComingTmrwDetails>();
                        //for subscription
                        for (int index = 0; index < subscriptionArray.length(); index++) {
                            JSONObject p1 = subscriptionArray.getJSONObject(index);
                            String brandName = p1.getString("brand_name");
                            String friday = p1.getString("friday");
                            String monday = p1.getString("monday");
                            String product_category_name = p1.getString("product_category_name");
                            String product_id = p1.getString("product_id");
                            String product_name = p1.getString("product_name");
                            String product_package_id = "";
                            String product_package_name = "";
                            String product_package_mrp = "";
                            String product_thumbs = "";
                            String quantityNew = "0";
                            String repeat_weekly = "0";
                            String saturday = "0";
                            String start_date = "";
                            String subscription_id = "";
                            String subscriptions_type = "";
                            String sunday = "0";
                            String thursday = "0";
                            String timestamp = "";
                            String tuesday = "0";
                            String wednesday = "0";
                            String product_price = "0";
                            String unit_price = "";
                            String alternate_day = "";
                            String is_paused = "";
                            boolean flag = false;


                            ComingTmrwDetails cd;
                            try {

                                product_package_id = p1.getString("product_package_id");
                                product_package_name = p1.getString("product_package_name");
                                product_thumbs = p1.getString("product_thumbs");
                                quantityNew = p1.getString("quantity");
                                repeat_weekly = p1.getString("repeat_weekly");
                                saturday = p1.getString("saturday");
                                start_date = p1.getString("start_date");
                                subscription_id = p1.getString("subscription_id");
                                subscriptions_type = p1.getString("subscriptions_type");
                                sunday = p1.getString("sunday");
                                thursday = p1.getString("thursday");
                                timestamp = p1.getString("timestamp");
                                tuesday = p1.getString("tuesday");
                                wednesday = p1.getString("wednesday");
                                unit_price = p1.getString("unit_price");
                                alternate_day = p1.getString("alternate_day");
                                is_paused = p1.getString("is_paused");
                                // product_price starts as the discounted price. productPriceNew
                                // and productPackageMrpNew keep these values before the charge,
                                // while productPrice and productPackageMrp below receive the
                                // charged values.
                                product_price = p1.getString("discounted_price");
                                // Count for the selected weekday, e.g. the wednesday field. It
                                // becomes the quantity when alternate_day is 0.
                                String selectedCount = p1.getString(day);
                                product_package_mrp = p1.getString("product_package_mrp");
                                // If any of these keys is missing, getString or getBoolean throws
                                // and the catch below returns, so later subscription entries and
                                // all samples are not loaded.
                                flag = p1.getBoolean("flag");
                                cd = new ComingTmrwDetails();
                                cd.setProductPriceNew(product_price);
                                cd.setProductPackageMrpNew(product_package_mrp);
                                String prepaid_charge = "";
                                try{
                                    prepaid_charge = p1.getString("delivery_charge");
                                    if (!prepaid_charge.equals("")) {
                                        // The charge is added as doubles, so a discounted price of
                                        // 30 with a charge of 5 gives 35.0. A missing
                                        // delivery_charge key leaves prepaid_charge empty. A
                                        // non-numeric value is kept as read while the prices stay
                                        // uncharged.
                                        double priceWithCharge = Double.parseDouble(product_price) + Double.parseDouble(prepaid_charge);
                                        double mrpWithCharge = Double.parseDouble(product_package_mrp) +Double.parseDouble(prepaid_charge);
                                        product_price = String.valueOf(priceWithCharge);
                                        product_package_mrp = String.valueOf(mrpWithCharge);
                                    } else {
                                        prepaid_charge = "0";
                                    }
                                }catch(Exception ex){
                                    ex.printStackTrace();
                                }


                                cd.setmDayCount(monday);
                                cd.settDayCount(tuesday);
                                cd.setwDayCount(wednesday);
                                cd.setThDayCount(thursday);
                                cd.setfDayCount(friday);
                                cd.setSatDayCount(saturday);
                                cd.setsDayCount(sunday);
                                cd.setPrepaid_charge(prepaid_charge);

                                cd.setProductName(brandName + " " + product_name);
                                cd.setProductDescription("");
                                cd.setProductId(product_id);
                                cd.setProductImage(product_thumbs);
                                cd.setProductPackageId(product_package_id);
                                cd.setProductPackageName(product_package_name);
                                cd.setProductPrice(product_price);
                                cd.setProductThumbs(product_thumbs);
                                cd.setSubscription_id(subscription_id);
                                cd.setStart_date(start_date);
                                cd.setSubscriptions_type(subscriptions_type);
                                cd.setTimestamp(timestamp);
                                cd.setProductPackageMrp(product_package_mrp);
                                cd.setProduct_category_name(product_category_name);
                                cd.setFlag(flag);
                                cd.setUnit_price(unit_price);
                                cd.setProductSingleJson(p1.toString());

                                cd.setAlternateDaysQty(alternate_day);
                                cd.setAfterTime(false);
                                // Items repeating on alternate days take the overall quantity. All
                                // others take the count for this weekday.
                                if (!alternate_day.equals("0")) {
                                    cd.setAlternateDayCheckBox(true);
                                    cd.setMainQuantity(quantityNew);

                                } else {
                                    cd.setMainQuantity(selectedCount);


                                }
                                if (repeat_weekly.equals("1")) {

                                    cd.setWeeklyCheckBox(true);

                                }
                                if (is_paused.equals("1")) {

                                    cd.setIs_paused(true);


                                }
                                // Every loaded item starts with dialogAction 0, dialog set to
                                // true, cart quantity 0 and alternateQuantity equal to the server
                                // quantity.
                                cd.setProductQuantityCart("0");
                                cd.setDialog(true);
                                cd.setDialogAction(0);
                                cd.setAlternateQuantity(quantityNew);


                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // Returning null still runs onPostExecute, which dismisses the
                                // dialog and shows no_data if nothing was added yet.
                                return null;
                            }

                            cd.setDate(selectedDate);

                            // subscription_setting is kept as JSON text, or as the literal string
                            // null when it is absent or not an object.
                            if (p1.has("subscription_setting")) {
                                if (p1.get("subscription_setting") instanceof JSONObject) {
                                    JSONObject subsetting = p1.getJSONObject("subscription_setting");
                                    cd.setSubscriptionSetting(subsetting + "");
                                } else {
                                    cd.setSubscriptionSetting("null");
                                }
                            } else {
                                cd.setSubscriptionSetting("null");
                            }

                            final ComingTmrwDetails finalCd = cd;
                            // Each item is appended and a new adapter is set on the UI thread, so
                            // the list grows as entries are parsed.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    products.add(finalCd);
                                    productAdapter = new ComingTmrwAdapter(CalendarActivity.this, CalendarActivity.this, CalendarActivity.this, R.layout.item_product_main, products);
                                    bookingsList.setAdapter(productAdapter);
                                }
                            });
                        }
                        //for sample
                        for (int index = 0; index < sampleArray.length(); index++) {
                            // Samples carry no subscription fields. sample_id is stored as the
                            // product id and the package id is left empty.
                            JSONObject p1 = sampleArray.getJSONObject(index);
                            String product_sample_id = p1.getString("sample_id");
                            String product_package_name = p1.getString("product_package_name");
                            String product_price = "100";
                            String product_name = p1.getString("product_name");
                            String brandName = p1.getString("brand_name");
                            String product_thumbs = p1.getString("product_image");
                            String product_package_mrp = "100";
                            String prepaid_charge = "0";

                            // These three reads sit outside any inner try, so a missing key ends
                            // the task through the outer catch.
                            prepaid_charge = p1.getString("delivery_charge");
                            product_price = p1.getString("discounted_price");
                            product_package_mrp = p1.getString("product_package_mrp");
                            int priceWithCharge = 0;
                            int packagePrice = 0;

                            try {

                                if (!prepaid_charge.equals("")) {
                                    // Sample prices are added as integers, so 30 plus 5 gives 35.
                                    // A decimal value such as 30.5 throws; the prices then stay
                                    // uncharged while prepaid_charge keeps the raw string.
                                    priceWithCharge = Integer.parseInt(product_price) + Integer.parseInt(prepaid_charge);
                                    packagePrice = Integer.parseInt(product_package_mrp) + Integer.parseInt(prepaid_charge);
                                    product_price = String.valueOf(priceWithCharge);
                                    product_package_mrp = String.valueOf(packagePrice);
                                } else {

                                    prepaid_charge = "0";
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            //Product Intialise
                            final ComingTmrwDetails HD_temp = new ComingTmrwDetails();
                            HD_temp.setProductName(brandName + " " + product_name);
                            HD_temp.setProductDescription("");
                            HD_temp.setProductId(product_sample_id);
                            HD_temp.setProductImage(product_thumbs);
                            HD_temp.setProductPackageId("");
                            HD_temp.setProductPackageName(product_package_name);
                            HD_temp.setProductPrice(product_price);
                            HD_temp.setProductThumbs(product_thumbs);
                            HD_temp.setSampleData(true);
                            HD_temp.setPrepaid_charge(prepaid_charge);
                            HD_temp.setProductPackageMrp(product_package_mrp);
                            HD_temp.setProductPriceNew(product_price);
                            HD_temp.setProductPackageMrpNew(product_package_mrp);

                            HD_temp.setAfterTime(false);

                            if (p1.has("subscription_setting")) {
                                if (p1.get("subscription_setting") instanceof JSONObject) {
                                    JSONObject subsetting = p1.getJSONObject("subscription_setting");
                                    HD_temp.setSubscriptionSetting(subsetting + "");
                                } else {
                                    HD_temp.setSubscriptionSetting("null");
                                }
                            } else {
                                HD_temp.setSubscriptionSetting("null");
                            }


                            runOnUiThread(new Runnable() {
                                public void run() {
                                    products.add(HD_temp);
                                    productAdapter = new ComingTmrwAdapter(CalendarActivity.this, CalendarActivity.this, CalendarActivity.this, R.layout.item_product_main, products);
                                    bookingsList.setAdapter(productAdapter);
                                }
                            });


                        }

                    }


                } else {
                    String message = json_data.getJSONObject("meta").getString("message");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CalendarActivity.this);
            progressDialog.setCancelable(true);
            progressDialog.setMessage("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                public void run() {
                }
            });
            TextView msg1 = (TextView) findViewById(R.id.no_data);


            // no_data is shown whenever nothing was loaded, including after any failure above.
            if (products.size() == 0) {
                msg1.setVisibility(View.VISIBLE);
            } else {
                msg1.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Order matters here. The cron fields must be parsed before bindMonthViews and the month strip
     * use them, and customerId and authKey must be set before LoadCalendarDatesTask reads them in
     * the background.
     */
    @Override
    @TargetApi(23)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newcalendar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prefs = getSharedPreferences(HostUrl.prefName, Context.MODE_PRIVATE);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(
                R.id.toolbar_layout);
        collapsingToolbar.setTitle("Calendar");
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.transperent));
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        calendarGrid = (GridView) findViewById(R.id.calendarView);
        calendarGrid.setOnItemClickListener(this);
        monthScrollView = (HorizontalScrollView) findViewById(R.id.month_sv);
        monthScrollView.setSmoothScrollingEnabled(true);

        try {
            Properties newProperty = new Properties();
            MoEHelper.getInstance(this).trackEvent("View_calender", newProperty);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        LinearLayout sl_ll = (LinearLayout) findViewById(R.id.scroll_ll);
        String cronDate = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MM yyyy");

            cronDate = prefs.getString("cron_date", null);

            System.out.println("Cron Dateee  >>>    " + cronDate);

            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            // cron_date is expected as yyyy-MM-dd. For example, 2024-06-05 is reformatted to 05 06
            // 2024 and split into cronDay 5, cronMonth 6 and cronYear 2024. A missing preference
            // makes parse throw, leaving all three at 0 and selectedDate empty.
            java.util.Date date = formatter1.parse(cronDate);
            String dateNew = formatter.format(date);
            System.out.println("Old Date Stringggg " + dateNew);


            System.out.println("get Data >>>>   " + dateNew);
            // selectedDate keeps the preference text exactly as stored, so the first loads send
            // the server's own format.
            selectedDate = cronDate;

            String[] cron = dateNew.split(" ");

            cronDay = Integer.parseInt(cron[0]);
            cronMonth = Integer.parseInt(cron[1]);
            cronYear = Integer.parseInt(cron[2]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The initial selection is the cron date itself, so getView highlights that cell on the
        // first draw.
        currentMonth = cronMonth;
        selectedYear = cronYear;
        selectedMonthNumber = cronMonth;
        selectedDay = cronDay;
        dateLabel = (TextView) findViewById(R.id.date_set);

        bindMonthViews();

        try {
            String sPrefs = prefs.getString("user-login", "");
            JSONObject user = new JSONObject(sPrefs);
            String branchId = user.getString("location_id");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        products = new ArrayList<ComingTmrwDetails>();
        // An empty list and adapter are in place before any data arrives, so the confirm button
        // and the callbacks always find an adapter.
        productAdapter = new ComingTmrwAdapter(this, this, this, R.layout.item_product_main, products);
        bookingsList = (ListView) findViewById(R.id.bookings_listview);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bookingsList.setNestedScrollingEnabled(true);
        }
        bookingsList.setAdapter(productAdapter);
        TextView currentDate = (TextView) findViewById(R.id.date);
        try {
            String sPrefs = prefs.getString("user-login", "");
            JSONObject user = new JSONObject(sPrefs);

            // A malformed user-login leaves customerId and authKey empty, and the requests then go
            // out with empty values.
            customerId = user.getString("customer_id");
            String userId = user.getString("user_id");
            String contact = user.getString("customer_phn_number");

            authKey = user.getString("auth_key");
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Starts the chain: calendar dates, then the grid, then the product list for selectedDate.
        new LoadCalendarDatesTask().execute();

        Button add_more = (Button) findViewById(R.id.add_more);
        add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add more just closes this screen.
                finish();
            }
        });

        Button confirm_checkout = (Button) findViewById(R.id.confirm);
        confirm_checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm posts changes for the item at selectedIndex, which is 0 until a product
                // callback sets it.
                if (productAdapter.getCount() == 0) {
                    Toast.makeText(CalendarActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                } else {
                    new CheckAmountTask().execute();
                }
            }
        });

        final List<CalendarDay> dates = new ArrayList<CalendarDay>();
        Calendar todate = Calendar.getInstance();
        int today = todate.get(Calendar.DAY_OF_MONTH);
        int tomonth = todate.get(Calendar.MONTH);
        int toyear = todate.get(Calendar.YEAR);
        today = today + 1;
        CalendarDay cd = CalendarDay.from(toyear, tomonth, today);
        dates.add(cd);

        LinearLayout totalRel = (LinearLayout) findViewById(R.id.linearLayout2);
        totalRel.setVisibility(View.GONE);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format2 = new SimpleDateFormat("EEEE -  dd MMMM");

        monthList = new ArrayList<>();
        // Twelve entries, index 0 for JAN through 11 for DEC, all starting unselected.
        for (int index = 0; index <= 11; index++) {
            NewCalenderDetails cd2 = new NewCalenderDetails();
            String monthName = "";
            if (index == 0) {
                monthName = "JAN";
            }
            if (index == 1) {
                monthName = "FEB";
            }
            if (index == 2) {
                monthName = "MAR";
            }
            if (index == 3) {
                monthName = "APR";
            }
            if (index == 4) {
                monthName = "MAY";
            }
            if (index == 5) {
                monthName = "JUN";
            }
            if (index == 6) {
                monthName = "JUL";
            }
            if (index == 7) {
                monthName = "AUG";
            }
            if (index == 8) {
                monthName = "SEP";
            }
            if (index == 9) {
                monthName = "OCT";
            }
            if (index == 10) {
                monthName = "NOV";
            }
            if (index == 11) {
                monthName = "DEC";
            }

            cd2.setMonthName(monthName);
            cd2.setIsSelected(0);
            monthList.add(cd2);
        }

        try {
            final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

            recyclerView.setHasFixedSize( true );
            recyclerView.bringToFront();
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager( linearLayoutManager );

            monthAdapter = new RecyclerAdapter(this, monthList );

            recyclerView.setAdapter( monthAdapter );
            // cronMonth is 1-based, hence the minus one. With cronMonth 0 the index is -1, the get
            // throws, and the catch below skips the rest of this setup, including the click
            // listener.
            monthList.get(cronMonth-1).setIsSelected(1);
            monthAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(cronMonth-1);

            // selecting a month redraws the grid for that month
            recyclerView.addOnItemTouchListener(
                    new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            recyclerView.smoothScrollToPosition(position);
                            // Clears every month before marking the tapped one, so exactly one
                            // month is selected.
                            for (int index = 0; index < monthList.size(); index++) {
                                monthList.get(index).setIsSelected(0);
                                monthAdapter.notifyDataSetChanged();
                            }
                            monthList.get(position).setIsSelected(1);
                            monthAdapter.notifyDataSetChanged();
                            // position is 0-based, so tapping MAR at position 2 gives month 3. The
                            // grid uses the year currently chosen with the arrows.
                            selectedMonth = position + 1;
                            currentMonth = selectedMonth;
                            savedYear = currentYear;
                            pickedMonth = selectedMonth;
                            refreshCalendarGrid(selectedMonth, currentYear);
                        }
                    })
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Accepts a tapped cell only if its date is not before the cron date. It then updates the
     * header text, redraws the grid, stores the selection as selectedDate and reloads the product
     * list. Tapping an earlier date changes nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        String currentDateString = null;
        int monthData = 0;
        try {
            // Parses a tag in the day,MonthName,year form that getView writes, e.g. 5,June,2024.
            // If it can't be parsed, date stays null, the format call throws, and the catch ends
            // the handler without changes.
            String cellTag = (String) view.getTag();
            SimpleDateFormat formatter = new SimpleDateFormat("dd,MMMM,yy", Locale.ENGLISH);
            java.util.Date date = null;
            try {
                date = formatter.parse(cellTag);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE - dd MMMM");
            currentDateString = dateFormat.format(date);

            // Month and year come from the label at this position, so grey cells from the previous
            // or next month resolve to their own month.
            String dayLabel = dayLabels.get(position);
            String[] splitSelectedDate = dayLabel.split("-");
            String displayDate = splitSelectedDate[0];
            String displayMonth = splitSelectedDate[2];
            String displayYear = splitSelectedDate[3];
            Date monthDate = null;
            Calendar cal = null;
            try {
                SimpleDateFormat monthParse = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                monthDate = monthParse.parse(displayMonth);
                cal = Calendar.getInstance();
                cal.setTime(monthDate);
                monthData = cal.get(Calendar.MONTH) + 1;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            int day = Integer.parseInt(displayDate);
            try {
                // Both dates are built with the same Date(int,int,int) call from 1-based months.
                // The picked date is accepted when it is after or equal to the cron date.
                Date cronDate = new Date(cronYear, cronMonth, cronDay);
                Date pickedDate = new Date(Integer.parseInt(displayYear), monthData, Integer.parseInt(displayDate));
                if (cronDate.before(pickedDate) || cronDate.equals(pickedDate)) {
                    dateLabel.setText(currentDateString);
                    refreshCalendarGrid(currentMonth, currentYear);
                    selectedDay = Integer.parseInt(displayDate);
                    selectedYear = Integer.parseInt(displayYear);
                    selectedMonthNumber = cal.get(Calendar.MONTH) + 1;
                    // Stored without zero padding, e.g. 2024-6-5. LoadSubscriptionsTask parses it
                    // leniently.
                    selectedDate = selectedYear + "-" + selectedMonthNumber + "-" + selectedDay;


                    // The list is cleared before the reload so the previous date's items don't
                    // stay on screen.
                    products = new ArrayList<ComingTmrwDetails>();
                    productAdapter = new ComingTmrwAdapter(this, this, this, R.layout.item_product_main, products);
                    bookingsList.setAdapter(productAdapter);

                    new LoadSubscriptionsTask().execute();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (NullPointerException n) {
            n.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Lays out one month as seven-column cells. printMonth fills the activity's dayLabels with
     * grey days from the previous month, the month's own days, and grey days from the next month
     * up to a multiple of seven. getView then styles each cell from its label, the selection and
     * subscribedDates.
     */
    public class GridCellAdapter extends BaseAdapter {
        ImageView eventIcon;
        private final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        private final int[] daysPerMonth;
        private int currentDay;
        private final Context context;
        private final HashMap<String, Integer> dateEvents;

        public GridCellAdapter(Context context, int textViewResourceId, int month, int year, CalendarActivity calendarActivity) {

            String[] weekDays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
            // February holds 28 here. printMonth adds the leap day when needed.
            daysPerMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
            this.context = context;
            // Writes the activity's field, so the labels of the newest adapter are the ones
            // onItemClick reads.
            dayLabels = new ArrayList<String>();


            Log.e("GridCellAdapter", "==> Passed in Date FOR Month: " + month + " Year: " + year);
            Calendar mCalendar = Calendar.getInstance();
            // currentDay is tomorrow's day of month, e.g. 1 when today is June 30. printMonth tags
            // that day number as BLUE in whichever month is drawn.
            mCalendar.add(Calendar.DAY_OF_MONTH, 1);
            setCurrentDay(mCalendar.get(Calendar.DAY_OF_MONTH));
            Log.e("GridCellAdapter", "current dtae set := " + mCalendar.get(Calendar.DAY_OF_MONTH));
            resetWeekday(mCalendar.get(Calendar.DAY_OF_WEEK));
            Log.e("GridCellAdapter", "New Calendar:= " + mCalendar.getTime().toString());

            dateEvents = getEventDates(year, month);
            printMonth(month, year);
        }

        /**
         * month is a 0-based index into monthNames, and likewise into daysPerMonth below.
         */
        private String getMonthName(int month) {
            return monthNames[month];
        }

        private int getDaysInMonth(int month) {
            return daysPerMonth[month];
        }

        private void setCurrentDay(int day) {
            currentDay = day;
        }

        public int getCount() {
            return dayLabels.size();
        }

        public int getCurrentDayOfMonth() {
            return currentDay;
        }

        private void resetWeekday(int day) {

        }

        public Object getItem(int position) {
            return dayLabels.get(position);
        }

        /**
         * Draw Custom view for the Date cells in the month date view of the Screen
         */
        public View getView(int position, View row, ViewGroup parent) {
            // Inflates calendar_array_grid_cell only when no recycled view is passed in.
            View gridcell = row;
            if (gridcell == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                gridcell = inflater.inflate(R.layout.calender_array_grid_cell, parent, false);
            }

            RelativeLayout dateCell = (RelativeLayout) gridcell.findViewById(R.id.date_rl);
            TextView gridcellTextView = (TextView) gridcell.findViewById(R.id.calendar_day_gridcell);
            eventIcon = (ImageView) gridcell.findViewById(R.id.num_events_per_day);
            View view = gridcell.findViewById(R.id.view);


            // Label parts: [0] day, [1] tag (GREY, BLUE, DISABLE or WHITE), [2] English month
            // name, [3] year.
            final String[] dayDate = dayLabels.get(position).split("-");
            String displayDate = dayDate[0];
            // zero-padded day, used only for the yyyy-MM-dd key
            String paddedDate = Integer.parseInt(displayDate) <= 9 ? "0" + displayDate : displayDate;

            String displayMonth = dayDate[2];
            String strMonth = "";
            int int_month = 0;
            String displayYear = dayDate[3];
            Date monthDate = null;
            try {
                SimpleDateFormat monthParse = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                monthDate = monthParse.parse(displayMonth);
                Calendar cal1 = Calendar.getInstance();
                cal1.add(Calendar.DAY_OF_MONTH, 1);
                cal1.setTime(monthDate);
                // int_month is the 1-based month of the label's name, so June gives 6 and strMonth
                // 06.
                int_month = cal1.get(Calendar.MONTH) + 1;
                if (int_month <= 9) {
                    strMonth = "0" + int_month;
                } else {
                    strMonth = int_month + "";
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // For the label 5-DISABLE-June-2024 the key is 2024-06-05, the yyyy-MM-dd form
            // compared against the server dates.
            currentDateString = displayYear + "-" + strMonth + "-" + paddedDate;

            gridDates.add(currentDateString);


            try {
                // Days before the cron date get the disabled text colour. The dates are built the
                // same way as in onItemClick.
                Date cronDate = new Date(cronYear, cronMonth, cronDay);
                Date cellDate = new Date(Integer.parseInt(displayYear), int_month, Integer.parseInt(displayDate));

                if (cellDate.before(cronDate)) {
                    gridcellTextView.setTextColor(getResources().getColor(R.color.color_disable_date));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            boolean after = Collections.disjoint(gridDates, subscribedDates);


            // A server-reported date gets the delivery icon, the subscribed background and a
            // visible indicator view.
            if (subscribedDates.contains(currentDateString)) {
                eventIcon.setBackgroundResource(R.mipmap.ic_milkman);
                dateCell.setBackgroundResource(R.drawable.date_bg_subscribe);
                gridcellTextView.setBackgroundResource(R.drawable.btn_selector_unselect);
                view.setVisibility(View.VISIBLE);
            }
            try {
                // The selected date gets the current-date background and white text. The GREY and
                // WHITE checks below can still change that text colour.
                if (selectedDay == Integer.parseInt(displayDate)
                        && selectedMonthNumber == int_month
                        && selectedYear == Integer.parseInt(displayYear)
                        ) {


                    gridcell.setBackgroundResource(R.drawable.date_bg_current);
                    gridcellTextView.setTextColor(context.getResources().getColor(R.color.white));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // dateEvents is keyed by day only, so markers from it apply only while the picked
            // month equals cronMonth.
            if (dateEvents != null && !dateEvents.isEmpty()) {
                if (pickedMonth == cronMonth) {

                    if (dateEvents.containsKey(displayDate)) {
                        Integer numEvents = dateEvents.get(displayDate);
                        eventIcon.setBackgroundResource(R.mipmap.ic_milkman);
                        dateCell.setBackgroundResource(R.drawable.date_bg_subscribe);
                        gridcellTextView.setBackgroundResource(R.drawable.btn_selector_unselect);

                        view.setVisibility(View.VISIBLE);
                    }
                }
            }

            gridcellTextView.setText(displayDate);

            // The tag gives onItemClick the day, month name and year, e.g. 5,June,2024.
            dateCell.setTag(dayDate[0] + "," + dayDate[2] + "," + dayDate[3]);

            // The tag sets the final text colour: GREY for neighbouring-month days and WHITE
            // forced to white. BLUE and DISABLE keep the colours set above.
            if (dayDate[1].equals("GREY")) {
                gridcellTextView.setTextColor(getResources().getColor(R.color.color_disable_date));
            }
            if (dayDate[1].equals("WHITE")) {
                gridcellTextView.setTextColor(getResources().getColor(android.R.color.white));
            }


            return gridcell;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Both arguments are ignored. The activity's dateEvents is replaced with a new empty map
         * and that same object is returned, so the activity and this adapter share it.
         */
        private HashMap<String, Integer> getEventDates(int selectedYear, int selectedMonth) {
            CalendarActivity.this.dateEvents = new HashMap<String, Integer>();
            return CalendarActivity.this.dateEvents;
        }

        /**
         * mm is 1-based and yy is the full year. Works out the neighbouring months and their
         * years, the count of leading days from the previous month and the leap-year adjustments,
         * then appends the labels in grid order.
         */
        private void printMonth(int mm, int yy) {
            Log.d("GridCellAdapter", "==> printMonth: mm: " + mm + " yy: " + yy);
            // The number of days to leave blank at
            // the start of this month.
            int trailingSpaces = 0;
            int daysInPrevMonth = 0;
            int prevMonth = 0;
            int prevYear = 0;
            int nextMonth = 0;
            int nextYear = 0;

            int currentMonth = mm - 1;
            String currentMonthName = getMonthName(currentMonth);
            daysInMonth = getDaysInMonth(currentMonth);

            // Gregorian Calendar : MINUS 1, set to FIRST OF MONTH
            GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);
            Log.d("GridCellAdapter", "Gregorian Calendar:= " + cal.getTime().toString());

            // December rolls the next month over to January of yy + 1, and January takes December
            // of yy - 1 as its previous month.
            if (currentMonth == 11) {
                prevMonth = currentMonth - 1;
                daysInPrevMonth = getDaysInMonth(prevMonth);
                nextMonth = 0;
                prevYear = yy;
                nextYear = yy + 1;
            } else if (currentMonth == 0) {
                prevMonth = 11;
                prevYear = yy - 1;
                nextYear = yy;
                daysInPrevMonth = getDaysInMonth(prevMonth);
                nextMonth = 1;
            } else {
                prevMonth = currentMonth - 1;
                daysInPrevMonth = getDaysInMonth(prevMonth);
                nextMonth = currentMonth + 1;
                nextYear = yy;
                prevYear = yy;
            }


            // Compute how much to leave before before the first day of the
            // month.
            // getDay() returns 0 for Sunday.
            trailingSpaces = cal.get(Calendar.DAY_OF_WEEK) - 1;

            // In a leap year February gets 29 days, and March counts its leading grey days back
            // from a 29-day February. For March 2024 (starting on a Friday) the grey days are 25
            // to 29 February.
            if (cal.isLeapYear(cal.get(Calendar.YEAR)))
                if (mm == 2)
                    ++daysInMonth;
                else if (mm == 3)
                    ++daysInPrevMonth;

            // Trailing Month days
            for (int i = 0; i < trailingSpaces; i++) {
                // Leading grey cells count back from the end of the previous month. June 2024
                // starts on a Saturday, so DAY_OF_WEEK 7 gives 6 cells, 26 to 31 May. A month
                // starting on Sunday gets none.
                dayLabels.add(String.valueOf((daysInPrevMonth - trailingSpaces) + 1 + i) + "-GREY-" + getMonthName(prevMonth) + "-" + prevYear);
            }

            // Current Month Days
            for (int i = 1; i <= daysInMonth; i++) {
                Log.d(currentMonthName, String.valueOf(i) + " " + getMonthName(currentMonth) + " " + yy);
                // The day equal to currentDay is tagged BLUE. Inside this loop i never exceeds
                // daysInMonth, so every other day takes the DISABLE tag.
                if (i == getCurrentDayOfMonth()) {
                    dayLabels.add(String.valueOf(i) + "-BLUE-" + getMonthName(currentMonth) + "-" + yy);
                } else if (i <= daysInMonth + 1) {

                    dayLabels.add(String.valueOf(i) + "-DISABLE-" + getMonthName(currentMonth) + "-" + yy);
                } else {
                    dayLabels.add(String.valueOf(i) + "-WHITE-" + getMonthName(currentMonth) + "-" + yy);
                }
            }

            // Leading Month days
            for (int i = 0; i < dayLabels.size() % 7; i++) {
                // The loop bound is re-read as the list grows, which pads it to the next multiple
                // of seven. June 2024 has 36 cells: 36 % 7 is 1, and six additions bring it to 42.
                // A size already divisible by seven adds nothing.
                Log.d("GridCellAdapter", "NEXT MONTH:= " + getMonthName(nextMonth));
                dayLabels.add(String.valueOf(i + 1) + "-GREY-" + getMonthName(nextMonth) + "-" + nextYear);
            }
        }
    }

    /**
     * Adjust session tracking, paired with the onPause call below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
        } else if (item.getItemId() == R.id.menu_coming_tmrw) {
                // The coming-tomorrow item opens HomeScreenActivity with pos 3, the same target as
                // the action view's image listener.
                Intent tmrw = new Intent(CalendarActivity.this, HomeScreenActivity.class).putExtra("pos", 3);
                startActivity(tmrw);
                return true;
        } else {
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.coming_tmrw, menu);

        // The menu's view exists only after the menu is laid out, so the lookup is posted to run
        // later. The long-click listener returns false, leaving the long click unconsumed.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View comingTomorrowView = findViewById(R.id.menu_coming_tmrw);
                if (comingTomorrowView != null) {

                    comingTomorrowView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                }
            }
        });

        MenuItem item = menu.findItem(R.id.menu_coming_tmrw);
        // A custom action view replaces the item's default view, so taps are handled by the
        // image's own listener below, with the same pos 3 target.
        MenuItemCompat.setActionView(item, R.layout.layout_menu_cmng_tommorow);
        RelativeLayout actionView = (RelativeLayout) MenuItemCompat.getActionView(item);
        ImageView menu_cmng_tmrw_iv = (ImageView) actionView.findViewById(R.id.menu_cmng_tommorow_iv);
        menu_cmng_tmrw_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmrw = new Intent(CalendarActivity.this, HomeScreenActivity.class).putExtra("pos", 3);
                startActivity(tmrw);
            }
        });


        return true;
    }

    /**
     * Shown for resultCode 2. It can't be dismissed by back or an outside touch, so the user must
     * choose Cancel or Confirm; Confirm opens HomeScreenActivity at pos 2.
     */
    private void showLowBalanceDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.dialog_lowbalance, null);
        final TextView btnConfirm = (TextView) dialogLayout.findViewById(R.id.confirm);
        TextView btnCancel = (TextView) dialogLayout.findViewById(R.id.cancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iWallet = new Intent(CalendarActivity.this, HomeScreenActivity.class).putExtra("pos", 2);
                startActivity(iWallet);
                dialog.cancel();

            }
        });

        dialog.setContentView(dialogLayout);

        dialog.show();
    }


    /**
     * Sets the year text, currentYear and minYear from cronYear and highlights the cronMonth
     * label, so it must run after the cron date is parsed. With cronMonth 0, no label is
     * highlighted.
     */
    private void bindMonthViews() {

        yearText = (TextView) findViewById(R.id.txt_year);
        yearBackButton = (ImageView) findViewById(R.id.year_back_iv);
        yearForwardButton = (ImageView) findViewById(R.id.year_forward_iv);
        yearBackButton.setOnClickListener(this);
        yearForwardButton.setOnClickListener(this);

        janLabel = (TextView) findViewById(R.id.txt_jan);
        febLabel = (TextView) findViewById(R.id.txt_feb);
        marLabel = (TextView) findViewById(R.id.txt_mar);
        aprLabel = (TextView) findViewById(R.id.txt_apr);
        mayLabel = (TextView) findViewById(R.id.txt_may);
        junLabel = (TextView) findViewById(R.id.txt_jun);
        julLabel = (TextView) findViewById(R.id.txt_jul);
        augLabel = (TextView) findViewById(R.id.txt_aug);
        sepLabel = (TextView) findViewById(R.id.txt_sep);
        octLabel = (TextView) findViewById(R.id.txt_oct);
        novLabel = (TextView) findViewById(R.id.txt_nov);
        decLabel = (TextView) findViewById(R.id.txt_dec);

        janLabel.setOnClickListener(this);
        febLabel.setOnClickListener(this);
        marLabel.setOnClickListener(this);
        aprLabel.setOnClickListener(this);
        mayLabel.setOnClickListener(this);
        junLabel.setOnClickListener(this);
        julLabel.setOnClickListener(this);
        augLabel.setOnClickListener(this);
        sepLabel.setOnClickListener(this);
        octLabel.setOnClickListener(this);
        novLabel.setOnClickListener(this);
        decLabel.setOnClickListener(this);


        yearText.setText(cronYear + "");
        // Both bounds start at the cron year. Back navigation stops there, and forward navigation
        // is allowed up to two years past it.
        currentYear = Integer.parseInt(yearText.getText().toString());
        minYear = Integer.parseInt(yearText.getText().toString());
        int month = cronMonth;
        if (month == 1) {
            janLabel.setBackgroundResource(R.drawable.button_selector);
            janLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 2) {
            febLabel.setBackgroundResource(R.drawable.button_selector);
            febLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 3) {
            marLabel.setBackgroundResource(R.drawable.button_selector);
            marLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 4) {
            aprLabel.setBackgroundResource(R.drawable.button_selector);
            aprLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 5) {
            mayLabel.setBackgroundResource(R.drawable.button_selector);
            mayLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 6) {
            junLabel.setBackgroundResource(R.drawable.button_selector);
            junLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 7) {
            julLabel.setBackgroundResource(R.drawable.button_selector);
            julLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 8) {
            augLabel.setBackgroundResource(R.drawable.button_selector);
            augLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 9) {
            sepLabel.setBackgroundResource(R.drawable.button_selector);
            sepLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 10) {
            octLabel.setBackgroundResource(R.drawable.button_selector);
            octLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 11) {
            novLabel.setBackgroundResource(R.drawable.button_selector);
            novLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        } else if (month == 12) {
            decLabel.setBackgroundResource(R.drawable.button_selector);
            decLabel.setTextColor(getResources().getColor(R.color.color_cal_bg));
        }
    }

    /**
     * month is 1-based. Each call builds a new GridCellAdapter, which rebuilds dayLabels and
     * resets dateEvents, and sets it on the grid.
     */
    private void refreshCalendarGrid(int month, int year) {
        // Month 0 (no cron date and no month picked yet) has no grid.
        if (month == 0) return;
        gridAdapter = new GridCellAdapter(getApplicationContext(), R.id.calendar_day_gridcell, month, year, this);
        gridAdapter.notifyDataSetChanged();
        calendarGrid.setAdapter(gridAdapter);
    }


    /**
     * Stores the picked date as zero-padded yyyy-MM-dd, clears the list and reloads products for
     * it. Unlike onItemClick, it applies no cron-date check and leaves the grid as drawn.
     */
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            selectedDate = formatter.format(date.getDate());

            products = new ArrayList<ComingTmrwDetails>();
            productAdapter = new ComingTmrwAdapter(this, this, this, R.layout.item_product_main, products);
            bookingsList.setAdapter(productAdapter);

            new LoadSubscriptionsTask().execute();

            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE - dd MMMM");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
