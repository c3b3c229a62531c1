/*
 * Lets a user choose a delivery region and then a location within it, or ask for an address
 * outside the listed ones, then saves a guest record and moves on. On creation a background task
 * loads regions into a searchable spinner, and each region pick starts a second task that loads
 * that region's locations into another spinner. The spinner listeners write the chosen ids and
 * names into instance fields, which the Continue handler reads, logs to analytics and stores as
 * JSON under "user-login" before opening CategoriesActivity. The address-request dialog validates
 * its form, builds JSON objects and posts them in a background task, then shows a success or error
 * dialog. A static copy of that dialog, task and success dialog works through the static mContext
 * and static JSON fields, so clickHereSearch can start it without an instance reference.
 */
package com.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.Adjust;
import com.app.SearchableSpinner.SearchableSpinner;
import com.ixbetec.akshayakalpa.categories.CategoriesActivity;
import com.app.library.HostUrl;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixbetec.akshayakalpa.R;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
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

/**
 * Lets the user pick a region and then a location, or request an address outside the listed ones.
 * Continue stores the pick as a guest "user-login" entry and opens CategoriesActivity.
 */
public class GetLocationActivity extends AppCompatActivity implements View.OnClickListener {


	/**
	 * Opened in onCreate; supplies the "local_url" config string and receives the "user-login"
	 * record on Continue.
	 */
	SharedPreferences preferences;
	/**
	 * Static reference to the most recently created instance, set in onCreate; the static dialog,
	 * static task and static success dialog build on it, so they attach to whichever instance was
	 * created last.
	 */
	public static Context mContext;
	/**
	 * The region spinner is filled by FetchRegionsTask and the location spinner by
	 * FetchLocationsTask; both listeners write the selection fields below.
	 */
	private SearchableSpinner regionSpinner, locationSpinner;
	/**
	 * Parallel lists: entry i of regionNames belongs to entry i of regionIds, and likewise for
	 * locations, so adding or removing must always touch both lists of a pair. Ids are found by
	 * indexOf on the name, so with duplicate names the first matching id is used.
	 */
	ArrayList<String> regionNames, regionIds, locationNames, locationIds;
	private TextView regionTextView, locationTextView;
	private View regionView, locationView;
	boolean locationSelectionPending;
	private Button continueButton;
	/**
	 * An empty regionId or locationId means nothing is chosen yet, and Continue refuses to go on.
	 * authKey is set to "" in onCreate and sent as the Auth-Key header by the instance tasks.
	 */
	private String regionId = "", locationId = "", regionName = "", locationName = "", authKey;
	/**
	 * areaLocationLayout holds the location picker and findLocationLayout the request-address
	 * link; the region listener shows or hides both.
	 */
	private LinearLayout areaLocationLayout, findLocationLayout;
	/**
	 * Static link target for the success dialog, read from the stored "local_url" JSON in
	 * onCreate; if that read fails it keeps the value left by an earlier instance, or null.
	 */
	private static String redirectUrl;

	/**
	 * Builds the screen, reads the redirect URL from preferences, sets up both spinners and starts
	 * loading regions; location loading only starts once a region is picked.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_location);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar); setSupportActionBar(toolbar);
		try{
			// If getSharedPreferences throws, the exception is only printed and preferences stays
			// null for the rest of the activity.
			preferences = getSharedPreferences(HostUrl.prefName, Context.MODE_PRIVATE);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Set before anything else can call the static dialog path, which needs a live context.
		mContext = this;
		authKey = "";
		regionTextView = findViewById(R.id.region_text);
		TextView skipToLogin = (TextView) findViewById(R.id.tv_skiptologin);
		areaLocationLayout = (LinearLayout) findViewById(R.id.area_location_ll);
		findLocationLayout = (LinearLayout) findViewById(R.id.find_location_ll);
		skipToLogin.setOnClickListener(this);
		regionView = findViewById(R.id.region_view);
		PackageManager manager = this.getPackageManager();
		try {
			manager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		try {
			// "local_url" must hold a JSON object with a CANNOT_FIND_REDIRECT_URL key; a missing
			// or malformed value throws, the catch prints it and redirectUrl is left as it was.
			String localURL = preferences.getString("local_url", "");
			JSONObject jsonResult = new JSONObject(localURL);
			redirectUrl = jsonResult.getString("CANNOT_FIND_REDIRECT_URL");
		}catch (Exception e){e.printStackTrace();}
		regionNames = new ArrayList<>();
		regionIds = new ArrayList<>();
		locationNames = new ArrayList<>();
		locationIds = new ArrayList<>();
		locationTextView = (TextView) findViewById(R.id.location_text);
		locationView = findViewById(R.id.location_view);

		continueButton = (Button) findViewById(R.id.btn_continue);
		continueButton.setOnClickListener(this);
		try {

			// Spinner titles and button texts are set inside a try, so a failed lookup or cast
			// only prints a stack trace and leaves the spinner fields as they were.
			regionSpinner = (SearchableSpinner)findViewById(R.id.region_spn);
			regionSpinner.setTitle("Select Region");
			regionSpinner.setPositiveButton("OK");
			locationSpinner = (SearchableSpinner)findViewById(R.id.location_spn);
			locationSpinner.setTitle("Select Location");
			locationSpinner.setPositiveButton("OK");
			regionNames = new ArrayList<>();
			regionIds = new ArrayList<>();
			locationNames = new ArrayList<>();
			locationIds   = new ArrayList<>();

		}catch (Exception e)
		{
			e.printStackTrace();
		}
		// Started after the spinners and lists exist, because its onPostExecute gives regionNames
		// to regionSpinner and installs the region listener.
		new FetchRegionsTask().execute();

		// Text underlined through an HTML <u> tag; tapping it opens the address-request dialog.
		TextView clickHereSearch = (TextView) findViewById(R.id.text1);
		clickHereSearch.setText(Html.fromHtml("<u>Click Here </u>"));
		clickHereSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog opens for any selection other than "Bengaluru". Before the region
				// adapter is set getSelectedItem() is null and String.valueOf turns it into
				// "null", so the dialog still opens.
				if(!String.valueOf(regionSpinner.getSelectedItem()).equals("Bengaluru")) {
					showAddAddressDialog();
				}
			}
		});
	}

	/**
	 * Single click handler for the Continue button and the skip-to-login text, told apart by view
	 * id.
	 */
	@Override
	public void onClick(View view) {

		if (view.getId() == R.id.btn_continue) {

				System.out.println("getRegion id  " + regionId);
				System.out.println("getLocation id  " + locationId);
				// Checks run in order, region then location, so only the first missing choice is
				// reported. The "Bengaluru" branch of the region listener sets locationId itself,
				// so that region passes without a location pick.
				if (regionId.equals("")) {
					com.app.library.Dialog.callDialog("Akshayakalpa", "Please select region", GetLocationActivity.this);
				} else if (locationId.equals("")) {
					com.app.library.Dialog.callDialog("Akshayakalpa", "Please select location", GetLocationActivity.this);
				} else {
					try {
						// Analytics sit in their own try blocks. A failure in Firebase logging
						// skips the Facebook events, but neither stops the preference write and
						// navigation below.
						FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
						Bundle bundle = new Bundle();
						bundle.putString("region_id",regionId);
						bundle.putString("location_id",locationId);
						bundle.putString("region_name",regionName);
						bundle.putString("location_name",locationName);
						mFirebaseAnalytics.logEvent("Content_Views", bundle);
						try{
							Bundle params = new Bundle();
							params.putString("region_id", regionId);
							params.putString("location_id", locationId);
							params.putString("region_name", regionName);
							params.putString("location_name", locationName);
							// The same parameters are logged under two event names, "Content
							// Views" and "View content".
							AppEventsLogger logger = AppEventsLogger.newLogger(this);
							logger.logEvent("Content Views", params);
							logger.logEvent("View content", params);
						}catch (Exception e){e.printStackTrace();}

					}catch (Exception e){e.printStackTrace();}
					try{
						// Guest record: the chosen region and location plus placeholder customer
						// fields, with "0" for ids, name, address and wallet and "" for phone.
						// JSON keys are case-sensitive, so "wallet_amount" and "Wallet_amount" are
						// two separate entries, while the second customer_phn_number put just
						// overwrites the first.
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("region_id", regionId);
						jsonObject.put("location_id", locationId);
						jsonObject.put("region_name", regionName);
						jsonObject.put("location_name", locationName);
						jsonObject.put("auth_key", authKey);

						jsonObject.put("wallet_amount","0");
						jsonObject.put("customer_id", "0");
						jsonObject.put("customer_name", "0");
						jsonObject.put("customer_address", "0");
						jsonObject.put("customer_phn_number", "");
						jsonObject.put("customer_phn_number", "");
						jsonObject.put("Wallet_amount","0");
						jsonObject.put("user_id", "0");

						System.out.println("Location Object  "+jsonObject);

						// commit() writes synchronously, so "user-login" is stored before
						// CategoriesActivity is started.
						SharedPreferences.Editor prefEditor = preferences.edit();
						prefEditor.putString("user-login",jsonObject.toString());
						prefEditor.commit();
						// finish() removes this screen from the back stack, so Back from
						// CategoriesActivity does not return here.
						Intent i = new Intent(GetLocationActivity.this, CategoriesActivity.class);
						startActivity(i);
						finish();

					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}


				}
		} else if (view.getId() == R.id.tv_skiptologin) {
				// Goes to PhoneNumber with "login-flow" true and "navigate_from" "location"
				// instead of saving a guest record, and finishes this screen.
				Intent phnIntent = new Intent(GetLocationActivity.this, PhoneNumber.class);
				phnIntent.putExtra("login-flow", true);
				phnIntent.putExtra("navigate_from","location");
				startActivity(phnIntent);
				finish();
		}
	}

	/**
	 * Reports the pause to the Adjust SDK so its session tracking follows this activity.
	 */
	@Override
	protected void onPause(){
		super.onPause();
		Adjust.onPause();
	}

	/**
	 * Reports the resume to the Adjust SDK, pairing with the call in onPause.
	 */
	@Override
	protected void onResume(){
		super.onResume();
		Adjust.onResume();
	}


	/**
	 * The message is rendered as HTML, and LinkMovementMethod makes its anchor tag tappable. The
	 * dialog cannot be cancelled, so only the OK button closes it.
	 */
	public void showSuccessMsgDialog(String message){
		final Dialog dialog = new Dialog(GetLocationActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = LayoutInflater.from(GetLocationActivity.this).inflate(R.layout.dialog_cannnot_find_success, null);
		dialog.setContentView(view);
		TextView msgContent = (TextView)view.findViewById(R.id.text_msg);
		msgContent.setText(Html.fromHtml(message));
		msgContent.setMovementMethod(LinkMovementMethod.getInstance());
		Button okDialogBtn = (Button) view.findViewById(R.id.ok_btn);
		okDialogBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Builds and shows the request-address form, with a flat section and an independent-home
	 * section switched by a radio group. On a valid submit it fills the instance JSON fields and
	 * starts SubmitAddressTask.
	 */
	private void showAddAddressDialog() {
		final Dialog dialog = new Dialog(GetLocationActivity.this, R.style.AppThemeSubscription);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		View view = LayoutInflater.from(GetLocationActivity.this).inflate(R.layout.dialog_add_new_address, null);
		dialog.setContentView(view);
		dialog.show();
		// Views are looked up on the dialog after setContentView, because they belong to the
		// inflated dialog layout and not to the activity.
		final View flatLayout = dialog.findViewById(R.id.flat_apart_ll);
		final View indepLayout = dialog.findViewById(R.id.independenthome_ll);
		View updateAddBtn = dialog.findViewById(R.id.update_address_btn);
		View closeRL = dialog.findViewById(R.id.close_rl);
		closeRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		// Reset each time the dialog opens; a successful submit sets it to "Flat" or "Villa"
		// depending on which section is visible.
		residentialType="Flat";
		final EditText fNameEdit = (EditText) dialog.findViewById(R.id.f_name_edt);
		final EditText fPhoneEdit = (EditText) dialog.findViewById(R.id.f_phone_number_edt);
		final EditText fEmailEdit = (EditText) dialog.findViewById(R.id.f_email_edt);

		final EditText flatNameEdit = (EditText) dialog.findViewById(R.id.flat_apart_name_edt);
		final EditText blockEdit = (EditText) dialog.findViewById(R.id.block_edt);
		final EditText floorEdit = (EditText) dialog.findViewById(R.id.floor_edt);
		final EditText flatNoEdit = (EditText) dialog.findViewById(R.id.flat_apartment_no_edt);
		final EditText streetEdit = (EditText) dialog.findViewById(R.id.street_edt);
		final EditText areaEdit = (EditText) dialog.findViewById(R.id.area_edt);
		final EditText pinEdit = (EditText) dialog.findViewById(R.id.pin_edt);
		final EditText landmark1Edit = (EditText) dialog.findViewById(R.id.landmark1_edt);
		final EditText landmark2Edit = (EditText) dialog.findViewById(R.id.landmark2_edt);

		final EditText vNameEdit = (EditText) dialog.findViewById(R.id.v_name_edt);
		final EditText vPhoneEdit = (EditText) dialog.findViewById(R.id.v_phone_number_edt);
		final EditText vEmailEdit = (EditText) dialog.findViewById(R.id.v_email_edt);
		final EditText communityEdit = (EditText) dialog.findViewById(R.id.community_edt);
		final EditText indHomeEdit = (EditText) dialog.findViewById(R.id.ind_home_edt);
		final EditText houseVillaNoEdit = (EditText) dialog.findViewById(R.id.house_villa_no_edt);
		final EditText crossRoadEdit = (EditText) dialog.findViewById(R.id.cross_road_edt);
		final EditText mainRoadEdit = (EditText) dialog.findViewById(R.id.mainroad_street_edt);
		final EditText areaIndEdit = (EditText) dialog.findViewById(R.id.area_ind_edt);
		final EditText pinIndEdit = (EditText) dialog.findViewById(R.id.pin_ind_edt);
		final EditText landmark1IndEdit = (EditText) dialog.findViewById(R.id.landmark1_ind_edt);
		final EditText landmark2IndEdit = (EditText) dialog.findViewById(R.id.landmark2_ind_edt);

		RadioGroup radioGroup = (RadioGroup)dialog.findViewById(R.id.radio_group);
		// Only the visibility of the two sections changes here. The submit handler later reads
		// flatLayout's visibility to decide which fields to validate and whose name, phone and
		// email to send.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				RadioButton selectedRadioButton = (RadioButton) radioGroup.findViewById(checkedId);
				if(null!=selectedRadioButton)
				{
					if(checkedId > -1){
						if(checkedId == R.id.flat_apart_rb)
						{
							flatLayout.setVisibility(View.VISIBLE);
							indepLayout.setVisibility(View.GONE);
							System.out.println("Flat selected ");
						}
						else{
							System.out.println("other  selected ");
							flatLayout.setVisibility(View.GONE);
							indepLayout.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		});

		updateAddBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Validation stops at the first failing field, sets an error on it, focuses it and
				// returns without closing the dialog. Name and phone must be non-empty, phone at
				// least 10 characters and pin at least 6, so a phone of "98765" gets "Invalid
				// Phone Number". There is no upper limit, and email and the other fields are not
				// checked.
				if(flatLayout.getVisibility() == View.VISIBLE)
				{
					System.out.println("Flat Apart Visible");
					if (TextUtils.isEmpty(fNameEdit.getText().toString())) {
						fNameEdit.setError("This field is required");
						fNameEdit.requestFocus();
						return;
					} else if (TextUtils.isEmpty(fPhoneEdit.getText().toString())) {
						fPhoneEdit.setError("This field is required");
						fPhoneEdit.requestFocus();
						return;
					}
					else if((fPhoneEdit.getText().toString()).length() < 10){
						fPhoneEdit.setError("Invalid Phone Number");
						fPhoneEdit.requestFocus();
						return;
					}
					else if (TextUtils.isEmpty(pinEdit.getText().toString())) {
						pinEdit.setError("This field is required");
						pinEdit.requestFocus();
						return;
					}
					else if((pinEdit.getText().toString()).length() < 6){
						pinEdit.setError("Invalid Pin Code");
						pinEdit.requestFocus();
						return;
					}
					else{
						// The dialog is cancelled before the JSON is built; the EditText
						// references captured by this listener still return their text afterwards.
						dialog.cancel();
						residentialType="Flat";
					}
				}
				else{
					if (TextUtils.isEmpty(vNameEdit.getText().toString())) {
						vNameEdit.setError("This field is required");
						vNameEdit.requestFocus();
						return;
					} else if (TextUtils.isEmpty(vPhoneEdit.getText().toString())) {
						vPhoneEdit.setError("This field is required");
						vPhoneEdit.requestFocus();
						return;
					}
					else if((vPhoneEdit.getText().toString()).length() < 10){
						vPhoneEdit.setError("Invalid Phone Number");
						vPhoneEdit.requestFocus();
						return;
					}
					else if (TextUtils.isEmpty(pinIndEdit.getText().toString())) {
						pinIndEdit.setError("This field is required");
						pinIndEdit.requestFocus();
						return;
					}
					else if((pinIndEdit.getText().toString()).length() < 6){
						pinIndEdit.setError("Invalid Pin Code");
						pinIndEdit.requestFocus();
						return;
					}
					else{
						dialog.cancel();
						residentialType="Villa";
						System.out.println("Flat Apart Not Visible");
					}
				}

				// Both address objects are built whatever type was chosen; the section the user
				// did not fill goes out with empty strings, and residential_type tells which one
				// applies. Each object is new, so accumulate behaves like put for every key here.
				try{
					flatAddressJson = new JSONObject();
					flatAddressJson.accumulate("flat_name", flatNameEdit.getText().toString());
					flatAddressJson.accumulate("block", blockEdit.getText().toString());
					flatAddressJson.accumulate("floor", floorEdit.getText().toString());
					flatAddressJson.accumulate("flat_no", flatNoEdit.getText().toString());
					flatAddressJson.accumulate("street_name", streetEdit.getText().toString());
					flatAddressJson.accumulate("area_name", areaEdit.getText().toString());
					flatAddressJson.accumulate("pin_code", pinEdit.getText().toString());
					flatAddressJson.accumulate("landmark1", landmark1Edit.getText().toString());
					flatAddressJson.accumulate("landmark2", landmark2Edit.getText().toString());



					villaAddressJson = new JSONObject();
					villaAddressJson.accumulate("community_locality", communityEdit.getText().toString());
					villaAddressJson.accumulate("villa_name", indHomeEdit.getText().toString());
					villaAddressJson.accumulate("villa_no", houseVillaNoEdit.getText().toString());
					villaAddressJson.accumulate("cross_road_lane", crossRoadEdit.getText().toString());
					villaAddressJson.accumulate("main_road_street", mainRoadEdit.getText().toString());
					villaAddressJson.accumulate("area_name", areaIndEdit.getText().toString());
					villaAddressJson.accumulate("pin_code", pinIndEdit.getText().toString());
					villaAddressJson.accumulate("landmark1", landmark1IndEdit.getText().toString());
					villaAddressJson.accumulate("landmark2", landmark2IndEdit.getText().toString());

					// Contact details come from whichever section is visible, which matches the
					// section that was just validated.
					customerJson = new JSONObject();

					if(flatLayout.getVisibility() == View.VISIBLE)
					{
						customerJson.accumulate("customer_name", fNameEdit.getText().toString());
						customerJson.accumulate("customer_phone_number", fPhoneEdit.getText().toString());
						customerJson.accumulate("customer_email", fEmailEdit.getText().toString());
					}
					else{
						customerJson.accumulate("customer_name", vNameEdit.getText().toString());
						customerJson.accumulate("customer_phone_number", vPhoneEdit.getText().toString());
						customerJson.accumulate("customer_email", vEmailEdit.getText().toString());
					}
				}catch (JSONException e){

				}catch (Exception e){e.printStackTrace();}
				// The task reads flatAddressJson, villaAddressJson, customerJson and
				// residentialType from the fields when its background method runs, so they must be
				// assigned before this call.
				new SubmitAddressTask().execute();
			}
		});

	}


	/**
	 * Loads all regions, then on success fills the region spinner and installs the listener that
	 * drives location loading.
	 */
	private class FetchRegionsTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog progressDialog;
		/**
		 * Set to 1 only after a 200 response whose data array was fully parsed; any other outcome
		 * leaves 0 and the spinner unfilled.
		 */
		int loadSucceeded = 0;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(GetLocationActivity.this);
			// The later setCancelable(false) overrides this one, so the back key cannot dismiss
			// the progress dialog.
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Processing");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpClient httpClient = new DefaultHttpClient();
				// Plain GET with no query; the Auth-Key header carries authKey, which is "" when
				// set in onCreate.
				String urlStrUt = HostUrl.apiUrl3 + "locations/get-all-regions";
				HttpGet httpGet = new HttpGet(urlStrUt);

				httpGet.setHeader("Auth-Key", authKey);
				httpGet.addHeader("Accept", "application/json");
				httpGet.addHeader("Content-Type", "application/json");
				// read the result from the server
				HttpResponse httpResponse = httpClient.execute(httpGet);

				int responseCode = httpResponse.getStatusLine().getStatusCode();
				HttpEntity entity = httpResponse.getEntity();
				String responseData = EntityUtils.toString(entity);
				System.out.println("responseData---->" + responseData);
			// The body is parsed before the status is checked, so a non-JSON body of any status
			// goes to the catch with loadSucceeded at 0.
			JSONObject jsonObject = new JSONObject(responseData);
				if(responseCode==200){
					JSONArray jsonArray= jsonObject.getJSONArray("data");
					// Appends to the lists created in onCreate, keeping name and id at the same
					// index. A missing region_id or region_name throws partway through, leaving
					// the entries added so far and loadSucceeded at 0.
					for(int i=0;i<jsonArray.length();i++){
						JSONObject jsonTempdata =jsonArray.getJSONObject(i);
						String regionId = jsonTempdata.getString("region_id");
						String regionName = jsonTempdata.getString("region_name");
						regionNames.add(regionName);
						regionIds.add(regionId);
					}
					loadSucceeded=1;
				}
				else{
					// On a non-200 status the meta message is read but not shown; the spinner just
					// stays empty.
					JSONObject jsonObject2= jsonObject.getJSONObject("meta");
					String msg=jsonObject2.getString("message");
					loadSucceeded=0;

				}

			} catch (Exception e) {
				loadSucceeded=0;
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			try {
				// Dismissing only while the activity is not finishing; any exception from dismiss
				// is caught and printed.
				if (!GetLocationActivity.this.isFinishing()) {
					progressDialog.dismiss();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Without this adapter the region spinner has no items, so regionId stays "" and
				// Continue keeps asking for a region.
				if (loadSucceeded == 1) {

					final ArrayAdapter<String> levelTwoCatAdapter = new ArrayAdapter<String>(GetLocationActivity.this,
							R.layout.spinner_text, regionNames);
					levelTwoCatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					regionSpinner.setAdapter(levelTwoCatAdapter);
					regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> parent, View view,
												   int position, long id) {
							// Maps the picked name back to its id, e.g. names ["A","B"] with ids
							// ["7","9"]: picking "B" gives indexOf 1 and regionId "9".
							regionId = regionIds.get(regionNames.indexOf(parent.getItemAtPosition(position).toString()));
							regionName = parent.getItemAtPosition(position).toString();
							// Clearing the location on every region change stops a location from
							// the previous region from passing Continue's check.
							locationId = "";
							locationName = "";
							SearchableSpinner.clickHereFlag=0;
							System.out.println("Region Name On Selected   " + regionName);
							findLocationLayout.setVisibility(View.VISIBLE);
							// "Bengaluru" skips the location step: both layouts are hidden, no
							// locations are fetched, and locationId is set to "1" so Continue
							// proceeds.
							if(regionName.equals("Bengaluru")){
								areaLocationLayout.setVisibility(View.GONE);
								findLocationLayout.setVisibility(View.GONE);
								locationId="1";
							}
							else {
								areaLocationLayout.setVisibility(View.VISIBLE);
								if (position == 0) {
									locationSelectionPending = false;
									((TextView) view).setTextColor(Color.parseColor("#4e6470"));
									regionTextView.setTextColor(Color.parseColor("#4e6470"));
									regionView.setBackgroundColor(Color.parseColor("#cedbeb"));
								} else {
									locationSelectionPending = false;
									((TextView) view).setTextColor(Color.parseColor("#4e6470"));
									regionTextView.setTextColor(Color.parseColor("#4e6470"));
									regionView.setBackgroundColor(Color.parseColor("#cedbeb"));
								}
								// New lists are made before each fetch because FetchLocationsTask
								// appends to them; reusing the old ones would mix in the previous
								// region's locations.
								if (regionNames.size() == 1) {
									locationNames = new ArrayList<>();
									locationIds = new ArrayList<>();
									new FetchLocationsTask().execute();
								} else {
									locationNames = new ArrayList<>();
									locationIds = new ArrayList<>();
									new FetchLocationsTask().execute();
								}
							}
						}
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});

				}

			} catch (Exception e) {
				e.printStackTrace();

			}

		}
	}

	/**
	 * Loads the locations of the current regionId and rebinds the location spinner each time it
	 * finishes.
	 */
	private class FetchLocationsTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(GetLocationActivity.this);
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Processing");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpClient httpClient = new DefaultHttpClient();
				// regionId is read when the request is built, so a region change after the task
				// starts uses the newer id.
				String urlStrUt = HostUrl.apiUrl3 + "locations/get-all-locations-by-regionsid?id=" + regionId;
				HttpGet httpGet = new HttpGet(urlStrUt);

				httpGet.setHeader("Auth-Key", authKey);
				httpGet.addHeader("Accept", "application/json");
				httpGet.addHeader("Content-Type", "application/json");
				// read the result from the server
				HttpResponse httpResponse = httpClient.execute(httpGet);

				int responseCode = httpResponse.getStatusLine().getStatusCode();
				HttpEntity entity = httpResponse.getEntity();
				String responseData = EntityUtils.toString(entity);
				System.out.println("responseData- get All Locationnnn   --->" + responseData);
				if(responseCode==200){
					JSONObject jsonObject = new JSONObject(responseData);
					JSONArray jsonArray= jsonObject.getJSONArray("data");
					for(int i=0;i<jsonArray.length();i++){
						JSONObject jsonTempdata =jsonArray.getJSONObject(i);
						String id = jsonTempdata.getString("location_id");
						String area = jsonTempdata.getString("area");
						String subArea = jsonTempdata.getString("subarea");
						// Display name is area and subarea joined by a comma, e.g. area "X" and
						// subarea "Y" give "X, Y"; the id stays at the same index in locationIds.
						locationNames.add(area+", "+subArea);
						locationIds.add(id);
					}
					// The first returned entry is dropped from both lists together so they stay
					// aligned. With an empty data array remove(0) throws
					// IndexOutOfBoundsException, the catch prints it, and both lists stay empty.
					locationNames.remove(0);
					locationIds.remove(0);
				}
				else{
					// The error body is read with the key "Message", while FetchRegionsTask reads
					// meta.message.
					JSONObject jsonObject = new JSONObject(responseData);
					String msg = jsonObject.getString("Message");
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			try {
				if (!GetLocationActivity.this.isFinishing()) {
					progressDialog.dismiss();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// The adapter is set whatever the result, so a failed load shows an empty location
			// list and locationId stays "" until a pick is made.
			final ArrayAdapter<String> levelTwoAreaAdapter = new ArrayAdapter<String>(GetLocationActivity.this,
					R.layout.spinner_text, locationNames);
			levelTwoAreaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			locationSpinner.setAdapter(levelTwoAreaAdapter);
			locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view,
										   int position, long id) {
					// Same name-to-id lookup as the region listener; with duplicate location names
					// the first id wins.
					locationId = locationIds.get(locationNames.indexOf(parent.getItemAtPosition(position).toString()));
					locationName = parent.getItemAtPosition(position).toString();
					SearchableSpinner.clickHereFlag=1;
					// Position 0 gets a lighter text colour than other positions; the label and
					// underline take the same colours in both cases.
					if (position == 0) {
						((TextView) view).setTextColor(Color.parseColor("#a9b7ca"));
						locationTextView.setTextColor(Color.parseColor("#4e6470"));
						locationView.setBackgroundColor(Color.parseColor("#cedbeb"));
					} else {
						((TextView) view).setTextColor(Color.parseColor("#4e6470"));
						locationTextView.setTextColor(Color.parseColor("#4e6470"));
						locationView.setBackgroundColor(Color.parseColor("#cedbeb"));
					}
				}
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

		}

	}


	/**
	 * Posts the address request built by showAddAddressDialog from the instance JSON fields and
	 * shows the server's message afterwards.
	 */
	private class SubmitAddressTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog progressDialog;
		int loadSucceeded = 0;
		String resultResponse = "", dialogHeading = "Error";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(GetLocationActivity.this);
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Processing...");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpClient httpClient = new DefaultHttpClient();
				String urlString = HostUrl.apiUrl3 + "users/requested-address";
				HttpPost httpPost = new HttpPost(urlString);

				try{
					// lat and lng are added as 0.0 to both address objects in a separate try, so a
					// failure here does not block the rest of the request.
					flatAddressJson.accumulate("lat", 0.0);
					flatAddressJson.accumulate("lng", 0.0);
					villaAddressJson.accumulate("lat", 0.0);
					villaAddressJson.accumulate("lng", 0.0);
				}catch (Exception e){e.printStackTrace();}
				customerJson.accumulate("customer_id", "0");
				customerJson.accumulate("residential_type",residentialType);
				// Both address objects are nested inside the customer object, giving one JSON body
				// with contact fields, residential_type and the two address blocks.
				customerJson.accumulate("flat_apartment",flatAddressJson);
				customerJson.accumulate("independent_villa_name",villaAddressJson);

				System.out.println("Final JSon Object "+customerJson);

				String postParameters = customerJson.toString();
				System.out.println("json.tostring////-->>>>>>>>> " + postParameters);
				StringEntity se = new StringEntity(postParameters);
				httpPost.setEntity(se);
				httpPost.setHeader("Auth-Key", authKey);
				httpPost.addHeader("Accept", "application/json");
				httpPost.addHeader("Content-Type", "application/json");

				HttpResponse httpResponse = httpClient.execute(httpPost);

				int responseCode = httpResponse.getStatusLine().getStatusCode();
				HttpEntity entity = httpResponse.getEntity();
				String responseData = EntityUtils.toString(entity);
				System.out.println("responseData----> "+"Request address " + responseData);
				JSONObject responseObject = new JSONObject(responseData);
				JSONObject jsonObjectMeta;

				// Success needs both HTTP 200 and meta.code 200; e.g. HTTP 200 with meta.code 400
				// shows the server message under the "Error" heading.
				if (responseCode == 200) {
					jsonObjectMeta = responseObject.getJSONObject("meta");
					int code = jsonObjectMeta.getInt("code");
					if (code == 200) {
						loadSucceeded = 1;
						resultResponse = jsonObjectMeta.getString("message");
						dialogHeading = "Success";

					} else {
						resultResponse = jsonObjectMeta.getString("message");
						loadSucceeded = 0;
					}
				} else {
					jsonObjectMeta = responseObject.getJSONObject("meta");
					resultResponse =  jsonObjectMeta.getString("message");
					loadSucceeded = 0;
				}
			} catch (Exception e) {
				// Any exception here, such as a non-JSON body or a missing meta object, replaces
				// the message with "Some Error Occurred".
				loadSucceeded = 0;
				resultResponse = "Some Error Occurred";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Checked before dismissing, so a dialog that is no longer showing is left alone.
			if (progressDialog!=null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (loadSucceeded == 1) {
				// The server message gets a "click here" anchor to redirectUrl, which
				// showSuccessMsgDialog makes tappable.
				String showMsg = resultResponse + ". <a href=\""+ redirectUrl +"\">click here</a>  ";
				showSuccessMsgDialog(showMsg);
			}
			else{
				// On failure the heading is "Error" unless both success checks passed, together
				// with the server message or the generic text.
				com.app.library.Dialog.callDialog(dialogHeading,resultResponse,GetLocationActivity.this);
			}
		}
	}

	/**
	 * Static copy of SubmitAddressTask: it reads the static JSON fields and uses mContext for its
	 * progress and result dialogs, so it needs no reference to an instance.
	 */
	private static class SubmitStaticAddressTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog progressDialog;
		int loadSucceeded = 0;
		String resultResponse = "", dialogHeading = "Error";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Built on mContext, so the progress dialog appears on the most recently created
			// instance.
			progressDialog = new ProgressDialog(mContext);
			progressDialog.setCancelable(true);
			progressDialog.setMessage("Processing...");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpClient httpClient = new DefaultHttpClient();
				String urlString = HostUrl.apiUrl3 + "users/requested-address";
				HttpPost httpPost = new HttpPost(urlString);

				try{
					sFlatJSONObjNew.accumulate("lat", 0.0);
					sFlatJSONObjNew.accumulate("lng", 0.0);
					sVillaJSONObjNew.accumulate("lat", 0.0);
					sVillaJSONObjNew.accumulate("lng", 0.0);
				}catch (Exception e){e.printStackTrace();}
				// The request has the same shape as the instance task's, built from
				// sReqAddFinalJson, sFlatJSONObjNew, sVillaJSONObjNew and sResidentialType.
				sReqAddFinalJson.accumulate("customer_id", "0");
				sReqAddFinalJson.accumulate("residential_type",sResidentialType);
				sReqAddFinalJson.accumulate("flat_apartment", sFlatJSONObjNew);
				sReqAddFinalJson.accumulate("independent_villa_name", sVillaJSONObjNew);

				System.out.println("FInal JSon Object "+sReqAddFinalJson);

				String postParameters = sReqAddFinalJson.toString();
				System.out.println("json.tostring////-->>>>>>>>> " + postParameters);
				StringEntity se = new StringEntity(postParameters);
				httpPost.setEntity(se);
				httpPost.setHeader("Auth-Key",  "YOUR_AUTH_KEY");
				httpPost.addHeader("Accept", "application/json");
				httpPost.addHeader("Content-Type", "application/json");

				HttpResponse httpResponse = httpClient.execute(httpPost);

				int responseCode = httpResponse.getStatusLine().getStatusCode();
				HttpEntity entity = httpResponse.getEntity();
				String responseData = EntityUtils.toString(entity);
				System.out.println("responseData----> "+"Request address " + responseData);
				JSONObject responseObject = new JSONObject(responseData);
				JSONObject jsonObjectMeta;

				// Same success rule as the instance task: HTTP 200 and meta.code 200 together.
				if (responseCode == 200) {
					jsonObjectMeta = responseObject.getJSONObject("meta");
					int code = jsonObjectMeta.getInt("code");
					if (code == 200) {
						loadSucceeded = 1;
						resultResponse = jsonObjectMeta.getString("message");
						dialogHeading = "Success";

					} else {
						resultResponse = jsonObjectMeta.getString("message");
						loadSucceeded = 0;
					}
				} else {
					jsonObjectMeta = responseObject.getJSONObject("meta");
					resultResponse =  jsonObjectMeta.getString("message");
					loadSucceeded = 0;
				}
			} catch (Exception e) {
				loadSucceeded = 0;
				resultResponse = "Some Error Occurred";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (progressDialog!=null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (loadSucceeded == 1) {
				// Uses the static redirectUrl, so the link is whatever the latest onCreate read.
				String showMsg = resultResponse + ". <a href=\""+ redirectUrl +"\">click here</a>  ";
				sShowSuccessMsgDialog(showMsg);
			}

			else{
				// Error dialog shown on mContext, since this static class has no enclosing
				// instance.
				com.app.library.Dialog.callDialog(dialogHeading,resultResponse,mContext);
			}
		}
	}


	/**
	 * Written by the instance dialog's submit handler and read by SubmitAddressTask; each submit
	 * replaces all three with new objects.
	 */
	JSONObject flatAddressJson, villaAddressJson, customerJson;
	/**
	 * Static counterparts written by the static dialog and read by SubmitStaticAddressTask, shared
	 * by all instances of the activity.
	 */
	public static JSONObject sFlatJSONObjNew, sVillaJSONObjNew, sReqAddFinalJson;
	/**
	 * Reset to "Flat" whenever the static dialog opens, then set to "Flat" or "Villa" on a valid
	 * submit.
	 */
	public static String sResidentialType = "Flat";
	/**
	 * Instance residential type, set by showAddAddressDialog and read by SubmitAddressTask.
	 */
	String residentialType = "";


	/**
	 * Public static entry to the address-request flow; it works only after onCreate has set
	 * mContext.
	 */
	public static void clickHereSearch(){
		System.out.println("Click Herrrreeeeee ");

		showAddAddressDialogStatic();
	}

		/**
		 * Same form, radio switching and validation as showAddAddressDialog, but built on mContext
		 * and storing its results in the static JSON fields before starting
		 * SubmitStaticAddressTask.
		 */
		private static void showAddAddressDialogStatic() {
		final Dialog dialog = new Dialog(mContext, R.style.AppThemeSubscription);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_new_address, null);
		dialog.setContentView(view);
		dialog.show();
		final View flatLayout = dialog.findViewById(R.id.flat_apart_ll);
		final View indepLayout = dialog.findViewById(R.id.independenthome_ll);
		View updateAddBtn = dialog.findViewById(R.id.update_address_btn);
		View closeRL = dialog.findViewById(R.id.close_rl);
		closeRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		sResidentialType = "Flat";
		final EditText fNameEdit = (EditText) dialog.findViewById(R.id.f_name_edt);
		final EditText fPhoneEdit = (EditText) dialog.findViewById(R.id.f_phone_number_edt);
		final EditText fEmailEdit = (EditText) dialog.findViewById(R.id.f_email_edt);

		final EditText flatNameEdit = (EditText) dialog.findViewById(R.id.flat_apart_name_edt);
		final EditText blockEdit = (EditText) dialog.findViewById(R.id.block_edt);
		final EditText floorEdit = (EditText) dialog.findViewById(R.id.floor_edt);
		final EditText flatNoEdit = (EditText) dialog.findViewById(R.id.flat_apartment_no_edt);
		final EditText streetEdit = (EditText) dialog.findViewById(R.id.street_edt);
		final EditText areaEdit = (EditText) dialog.findViewById(R.id.area_edt);
		final EditText pinEdit = (EditText) dialog.findViewById(R.id.pin_edt);
		final EditText landmark1Edit = (EditText) dialog.findViewById(R.id.landmark1_edt);
		final EditText landmark2Edit = (EditText) dialog.findViewById(R.id.landmark2_edt);

		final EditText vNameEdit = (EditText) dialog.findViewById(R.id.v_name_edt);
		final EditText vPhoneEdit = (EditText) dialog.findViewById(R.id.v_phone_number_edt);
		final EditText vEmailEdit = (EditText) dialog.findViewById(R.id.v_email_edt);
		final EditText communityEdit = (EditText) dialog.findViewById(R.id.community_edt);
		final EditText indHomeEdit = (EditText) dialog.findViewById(R.id.ind_home_edt);
		final EditText houseVillaNoEdit = (EditText) dialog.findViewById(R.id.house_villa_no_edt);
		final EditText crossRoadEdit = (EditText) dialog.findViewById(R.id.cross_road_edt);
		final EditText mainRoadEdit = (EditText) dialog.findViewById(R.id.mainroad_street_edt);
		final EditText areaIndEdit = (EditText) dialog.findViewById(R.id.area_ind_edt);
		final EditText pinIndEdit = (EditText) dialog.findViewById(R.id.pin_ind_edt);
		final EditText landmark1IndEdit = (EditText) dialog.findViewById(R.id.landmark1_ind_edt);
		final EditText landmark2IndEdit = (EditText) dialog.findViewById(R.id.landmark2_ind_edt);

		RadioGroup radioGroup = (RadioGroup)dialog.findViewById(R.id.radio_group);
		// Switches between the flat and independent-home sections; the submit handler reads
		// flatLayout's visibility to choose which fields to check.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				RadioButton selectedRadioButton = (RadioButton) radioGroup.findViewById(checkedId);
				if(null!=selectedRadioButton)
				{
					if(checkedId > -1){
						if(checkedId == R.id.flat_apart_rb)
						{
							flatLayout.setVisibility(View.VISIBLE);
							indepLayout.setVisibility(View.GONE);
							System.out.println("Flat selected ");
						}
						else{
							System.out.println("other  selected ");
							flatLayout.setVisibility(View.GONE);
							indepLayout.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		});

		updateAddBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same stop-at-first-error checks as the instance dialog: name and phone required,
				// phone at least 10 characters, pin required and at least 6 characters.
				if(flatLayout.getVisibility() == View.VISIBLE)
				{
					System.out.println("Flat Apart Visible");
					if (TextUtils.isEmpty(fNameEdit.getText().toString())) {
						fNameEdit.setError("This field is required");
						fNameEdit.requestFocus();
						return;
					} else if (TextUtils.isEmpty(fPhoneEdit.getText().toString())) {
						fPhoneEdit.setError("This field is required");
						fPhoneEdit.requestFocus();
						return;
					}
					else if((fPhoneEdit.getText().toString()).length() < 10){
						fPhoneEdit.setError("Invalid Phone Number");
						fPhoneEdit.requestFocus();
						return;
					}
					else if (TextUtils.isEmpty(pinEdit.getText().toString())) {
						pinEdit.setError("This field is required");
						pinEdit.requestFocus();
						return;
					}
					else if((pinEdit.getText().toString()).length() < 6){
						pinEdit.setError("Invalid Pin Code");
						pinEdit.requestFocus();
						return;
					}
					else{
						dialog.cancel();
						sResidentialType = "Flat";
					}
				}
				else{
					if (TextUtils.isEmpty(vNameEdit.getText().toString())) {
						vNameEdit.setError("This field is required");
						vNameEdit.requestFocus();
						return;
					} else if (TextUtils.isEmpty(vPhoneEdit.getText().toString())) {
						vPhoneEdit.setError("This field is required");
						vPhoneEdit.requestFocus();
						return;
					}
					else if((vPhoneEdit.getText().toString()).length() < 10){
						vPhoneEdit.setError("Invalid Phone Number");
						vPhoneEdit.requestFocus();
						return;
					}
					else if (TextUtils.isEmpty(pinIndEdit.getText().toString())) {
						pinIndEdit.setError("This field is required");
						pinIndEdit.requestFocus();
						return;
					}
					else if((pinIndEdit.getText().toString()).length() < 6){
						pinIndEdit.setError("Invalid Pin Code");
						pinIndEdit.requestFocus();
						return;
					}
					else{
						dialog.cancel();
						sResidentialType = "Villa";
						System.out.println("Flat Apart Not Visible");
					}
				}

				// Both address objects are rebuilt on every submit, so a second request never
				// carries fields from the first.
				try{
					sFlatJSONObjNew = new JSONObject();
					sFlatJSONObjNew.accumulate("flat_name", flatNameEdit.getText().toString());
					sFlatJSONObjNew.accumulate("block", blockEdit.getText().toString());
					sFlatJSONObjNew.accumulate("floor", floorEdit.getText().toString());
					sFlatJSONObjNew.accumulate("flat_no", flatNoEdit.getText().toString());
					sFlatJSONObjNew.accumulate("street_name", streetEdit.getText().toString());
					sFlatJSONObjNew.accumulate("area_name", areaEdit.getText().toString());
					sFlatJSONObjNew.accumulate("pin_code", pinEdit.getText().toString());
					sFlatJSONObjNew.accumulate("landmark1", landmark1Edit.getText().toString());
					sFlatJSONObjNew.accumulate("landmark2", landmark2Edit.getText().toString());


					sVillaJSONObjNew = new JSONObject();
					sVillaJSONObjNew.accumulate("community_locality", communityEdit.getText().toString());
					sVillaJSONObjNew.accumulate("villa_name", indHomeEdit.getText().toString());
					sVillaJSONObjNew.accumulate("villa_no", houseVillaNoEdit.getText().toString());
					sVillaJSONObjNew.accumulate("cross_road_lane", crossRoadEdit.getText().toString());
					sVillaJSONObjNew.accumulate("main_road_street", mainRoadEdit.getText().toString());
					sVillaJSONObjNew.accumulate("area_name", areaIndEdit.getText().toString());
					sVillaJSONObjNew.accumulate("pin_code", pinIndEdit.getText().toString());
					sVillaJSONObjNew.accumulate("landmark1", landmark1IndEdit.getText().toString());
					sVillaJSONObjNew.accumulate("landmark2", landmark2IndEdit.getText().toString());

					sReqAddFinalJson = new JSONObject();

					if(flatLayout.getVisibility() == View.VISIBLE)
					{
						sReqAddFinalJson.accumulate("customer_name", fNameEdit.getText().toString());
						sReqAddFinalJson.accumulate("customer_phone_number", fPhoneEdit.getText().toString());
						sReqAddFinalJson.accumulate("customer_email", fEmailEdit.getText().toString());
					}
					else{
						sReqAddFinalJson.accumulate("customer_name", vNameEdit.getText().toString());
						sReqAddFinalJson.accumulate("customer_phone_number", vPhoneEdit.getText().toString());
						sReqAddFinalJson.accumulate("customer_email", vEmailEdit.getText().toString());
					}
				}catch (JSONException e){

				}catch (Exception e){e.printStackTrace();}
				// Started after the static fields are assigned, because the task reads them when
				// it runs in the background.
				new SubmitStaticAddressTask().execute();
			}
		});

	}

	/**
	 * Static version of showSuccessMsgDialog, built on mContext; the HTML message's link is made
	 * tappable, and only OK closes the dialog.
	 */
	public static void sShowSuccessMsgDialog(String message){
		final Dialog dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_cannnot_find_success, null);
		dialog.setContentView(view);
		TextView msgContent = (TextView)view.findViewById(R.id.text_msg);
		msgContent.setText(Html.fromHtml(message));
		msgContent.setMovementMethod(LinkMovementMethod.getInstance());
		Button okDialogBtn = (Button) view.findViewById(R.id.ok_btn);
		okDialogBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
			}
		});
		dialog.show();
	}
}
