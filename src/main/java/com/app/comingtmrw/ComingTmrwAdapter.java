/*
 * Shows a list of upcoming product rows (ComingTmrwDetails): name, package, prices, quantity,
 * image, and a delivery date worked out from the stored "cron_date". Plus, minus and delete
 * controls change a row. Quantity changes go to NotifyDataAmountAdapter, with the row position and
 * the row's date tag. Deleting an "S" subscription calls deleteProduct. Deleting any other type
 * posts a request from a background task, and on success the row is removed from items and
 * NotifyDataAdapter.updateValues("") is called. The adapter reads and writes its own items copy,
 * not the list given to the superclass. The background tasks use the preferences field, which only
 * getView assigns.
 */
package com.app.comingtmrw;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.calander.NotifyDataAdapter;
import com.app.library.Dialog;
import com.app.library.HostUrl;
import com.ixbetec.akshayakalpa.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ComingTmrwAdapter extends ArrayAdapter<ComingTmrwDetails>
{
	Context 		context;
	NotifyDataAdapter notifyDataAdapter;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Login and cron_date store, set again on every getView call from HostUrl.prefName. The delete
	 * tasks read the "user-login" JSON from it on their background thread.
	 */
	SharedPreferences preferences;
	/**
	 * Shared by all rows and never reset. After any row with isAfterTime has been bound, the
	 * non-sample branch in getView no longer makes the delete icon visible by itself.
	 */
	boolean afterTimeShown=false;

	NotifyDataAmountAdapter notifyDataAmountAdapter;

	DisplayImageOptions imageOptions ;
	public ViewHolder holder = null;
	/**
	 * The adapter's own copy of the rows, filled in the constructor. getCount, getItem, getView,
	 * add and every removal use only this list, so removing a row here does not touch the list
	 * given to ArrayAdapter.
	 */
	ArrayList<ComingTmrwDetails> items = new ArrayList<ComingTmrwDetails>();

	/**
	 * Fades an image in only the first time its URI finishes loading. The URI set is static and
	 * synchronized, so every instance shares it. A recycled row that shows an already loaded URI
	 * gets no animation, and entries are never removed.
	 */
	private static class FadeInImageListener extends SimpleImageLoadingListener {

		static final List<String> loadedImageUris = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !loadedImageUris.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedImageUris.add(imageUri);
				}
			}
		}
	}

	/**
	 * Copies the given rows into items. The image options use product_square as the stub,
	 * empty-URI and failure image, and cache in memory and on disc. resetViewBeforeLoading clears
	 * a recycled ImageView so it does not briefly show the previous row's picture.
	 */
	public ComingTmrwAdapter(final Context context, NotifyDataAdapter notifyDataAdapter,NotifyDataAmountAdapter notifyDataAmountAdapter,final int textViewResourceId, ArrayList<ComingTmrwDetails> list)
	{
		super(context, textViewResourceId, list);
		this.items.addAll(list);
		this.context = context;
		this.notifyDataAdapter=notifyDataAdapter;
		this.notifyDataAmountAdapter=notifyDataAmountAdapter;

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnFail(R.mipmap.product_square)
				.showStubImage(R.mipmap.product_square)
				.showImageForEmptyUri(R.mipmap.product_square)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.resetViewBeforeLoading(true)
				.build();

		imageLoader = ImageLoader.getInstance();
		new FadeInImageListener();
	}

	/**
	 * Three-button dialog that records the user's choice in static ComingTommarow flags. OK clears
	 * both flags. No clears subscriptionType and sets subscriptionDelte. Cancel leaves both as
	 * they were. context must be an Activity for the cast, and the dialog is shown only while that
	 * Activity is not finishing.
	 */
	public static void callDialog(String title, String message, Context context)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.cancel();
				ComingTommarow.subscriptionType=false;
				ComingTommarow.subscriptionDelte=false;
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{
				ComingTommarow.subscriptionType=false;
				ComingTommarow.subscriptionDelte=true;
				dialog.cancel();
			}
		}).setNeutralButton("Cancel", new DialogInterface.OnClickListener() 
		{ 
			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.cancel();
			}
		});
		android.app.AlertDialog alert = builder.create();
		if(!((Activity) context).isFinishing())
		{
			alert.show();
		}
	}

	/**
	 * Posts data[0] unchanged as the JSON body to subscription-updates/post/, where data[1] is the
	 * row position as text. It succeeds only when both the HTTP status and meta.code are 200. On
	 * success the row is removed at that position, the list is refreshed, updateValues("") is
	 * called and the server message is toasted. Otherwise an error dialog shows the message.
	 */
	public class deleteTMRWSubricptionsProcess extends AsyncTask<String[],Void,String[]>
	{
		ProgressDialog mProgress;
		int succeeded=0;
		int position=0;
		String message="";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Non-cancelable spinner shown for the whole request; onPostExecute always dismisses
			// it.
			mProgress = new ProgressDialog(context);
			mProgress.setCancelable(true);
			mProgress.setMessage("Processing");
			mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgress.setIndeterminate(true);
			mProgress.setCancelable(false);
			mProgress.show();
		}

		@Override
		protected String[] doInBackground(final String[]... temp)
		{
			String[] result = new String[10];
			final String[] data = temp[0];

			// Parsed before the try block, so a non-numeric position is not turned into the "Some
			// Error Occurred" result below.
			position=Integer.parseInt(data[1]);
			try
			{
				// A missing login gives "", which JSONObject rejects. Control then goes to the
				// catch block with the generic error message.
				String result_preferance = preferences.getString("user-login", "");
				JSONObject jsonObjectLogin = new JSONObject(result_preferance);
				String auth_key=jsonObjectLogin.getString("auth_key");

				HttpClient client = new DefaultHttpClient();
				final String url = HostUrl.apiUrl3+"subscription-updates/post/";
				HttpPost delete = new HttpPost(url);
				delete.setEntity(new StringEntity(data[0]));
				delete.setHeader("Auth-Key", auth_key);
				delete.addHeader("Accept", "application/json");
				delete.addHeader("Content-Type", "application/json");
				HttpResponse response = client.execute(delete);

				int code = response.getStatusLine().getStatusCode();
				// The body is parsed as JSON before the status is checked. A non-JSON error body
				// therefore ends in the catch block, with the same message as a non-200 status.
				final String responseStr = EntityUtils.toString(response.getEntity());
				JSONObject jsonObj = new JSONObject(responseStr);
				if(code==200)
				{
					// An HTTP 200 alone is not enough: the server's meta.code must also be 200.
					// Its meta.message is shown on both outcomes.
					jsonObj=jsonObj.getJSONObject("meta");
					if(jsonObj.getInt("code")==200)
					{
						succeeded=1;
						message = jsonObj.getString("message");
					}
					else
					{
						message = jsonObj.getString("message");
						succeeded=0;
					}
				}
				else
				{
					message="Some Error Occurred";
					succeeded=0;
				}
			}
			catch (Exception e) 
			{
				succeeded=0;
				message="Some Error Occurred";
				e.printStackTrace();	
			}
			// The outcome reaches onPostExecute through the fields succeeded, position and
			// message, not through this array.
			return result;
		}

		@Override
		protected void onPostExecute(String[] result) 
		{
			mProgress.dismiss();
			if (succeeded == 0) 
			{
				Dialog.callDialog("Error", message, context);
			} 
			else
			{
				// Removes by the index captured when the task started. Changes made to items since
				// then shift which row this hits.
				items.remove(position);
				notifyDataSetChanged();
				notifyDataSetInvalidated();
				notifyDataAdapter.updateValues("");
				Toast.makeText(context, message,Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Wraps data[0] as {"subscription_id": data[0]} and posts it to
	 * subscriptions/delete-subscription. Success is judged as in the other task: HTTP 200 and
	 * meta.code 200. Success shows a "Success" dialog before the row at data[1] is removed.
	 * Exceptions in onPostExecute are caught and printed.
	 */
	public class deleteSubricptionsProcess extends AsyncTask<String[],Void,String[]>
	{
		ProgressDialog mProgress;
		int succeeded=0;
		int position=0;
		String message="";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgress = new ProgressDialog(context);
			mProgress.setCancelable(true);
			mProgress.setMessage("Processing");
			mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgress.setIndeterminate(true);
			mProgress.setCancelable(false);
			mProgress.show();
		}

		@Override
		protected String[] doInBackground(final String[]... temp)
		{
			String[] result = new String[10];
			final String[] data = temp[0];

			// Parsed outside the try block, as in the other task.
			position=Integer.parseInt(data[1]);
			try
			{
				String result_preferance = preferences.getString("user-login", "");
				JSONObject jsonObjectLogin = new JSONObject(result_preferance);
				String auth_key=jsonObjectLogin.getString("auth_key");

				HttpClient client = new DefaultHttpClient();
				final String url = HostUrl.apiUrl3+"subscriptions/delete-subscription";
				HttpPost delete = new HttpPost(url);

				JSONObject jsonObject =new JSONObject();
				jsonObject.put("subscription_id",data[0]);

				delete.setEntity(new StringEntity(jsonObject.toString()));
				delete.setHeader("Auth-Key", auth_key);
				delete.addHeader("Accept", "application/json");
				delete.addHeader("Content-Type", "application/json");
				HttpResponse response = client.execute(delete);

				int code = response.getStatusLine().getStatusCode();
				final String responseStr = EntityUtils.toString(response.getEntity());
				JSONObject jsonObj = new JSONObject(responseStr);
				if(code==200)
				{
					jsonObj=jsonObj.getJSONObject("meta");
					if(jsonObj.getInt("code")==200)
					{
						succeeded=1;
						message = jsonObj.getString("message");
					}
					else
					{
						message = jsonObj.getString("message");
						succeeded=0;
					}
				}
				else
				{
					message="Some Error Occurred";
					succeeded=0;
				}
			}
			catch (Exception e) 
			{
				succeeded=0;
				message="Some Error Occurred";
				e.printStackTrace();	
			}
			return result;
		}

		@Override
		protected void onPostExecute(String[] result) 
		{
			mProgress.dismiss();
			try 
			{
				if (succeeded == 0)
				{
					Dialog.callDialog("Error", message, context);
				}
				else
				{
					// The dialog is built and shown first. The removal and the refresh calls
					// follow in the same pass, before the user closes it.
					Dialog.callDialog("Success", message,context);
					items.remove(position);
					notifyDataSetChanged();
					notifyDataSetInvalidated();
					notifyDataAdapter.updateValues("");
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	/**
	 * Counts items, so rows added through add or removed by the tasks change the count without
	 * touching the superclass list.
	 */
	@Override
	public int getCount()
	{ 
		return items.size(); 
	};

	/**
	 * Binds one row. The eight ViewHolder views are found once per inflated view, while the
	 * quantity controls, tags and click listeners are looked up and replaced on every call. Each
	 * listener captures this call's details and views, and reads the row's position and date from
	 * view tags set here.
	 */
	public View getView(final int position, View convertView, final ViewGroup parent) 
	{
		ViewHolder viewHolder =  null;

		// Inflated with a null parent, so the layout's root layout parameters are not applied
		// against the list.
		if(convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_comming_tommarow, null);

			viewHolder = new ViewHolder();
			viewHolder.productNameText = (TextView) convertView.findViewById(R.id.product_name);
			viewHolder.dateText = (TextView) convertView.findViewById(R.id.date_text);
			viewHolder.orderStatusText = (TextView) convertView.findViewById(R.id.order_status);
			viewHolder.ourPriceText = (TextView) convertView.findViewById(R.id.our_price);
			viewHolder.mrpPriceText = (TextView) convertView.findViewById(R.id.mrp_price);
			viewHolder.sampleText = (TextView) convertView.findViewById(R.id.sampleText);
			viewHolder.productImage = (ImageView) convertView.findViewById(R.id.view);
			viewHolder.orderUpperLayout = (LinearLayout) convertView.findViewById(R.id.order_upper);

			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		try {
			preferences = this.context.getSharedPreferences(HostUrl.prefName, Context.MODE_PRIVATE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		final TextView minusButton = (TextView) convertView.findViewById(R.id.product_minus);
		final TextView quantityText = (TextView) convertView.findViewById(R.id.product_order_quantity);
		final TextView plusButton = (TextView) convertView.findViewById(R.id.product_plus);
		final TextView packageText = (TextView) convertView.findViewById(R.id.product_package);
		final TextView headingText = (TextView) convertView.findViewById(R.id.heading);
		final RelativeLayout mrpPriceLayout = (RelativeLayout) convertView.findViewById(R.id.mrp_price_layout);
		// Cleared on every bind so a recycled view never carries the previous row's date. The date
		// branches below may set it. Handlers then pass it to NotifyDataAmountAdapter, sending ""
		// when it is still null.
		mrpPriceLayout.setTag(null);
		final LinearLayout plusMinusLayout = (LinearLayout) convertView.findViewById(R.id.product_plus_minus_layout);
		final ComingTmrwDetails details = items.get(position);
		final ImageView deleteIcon = (ImageView) convertView.findViewById(R.id.delete_icon);
		final ImageView cartIcon = (ImageView) convertView.findViewById(R.id.subsription_cart_icon);
		final TextView deliveryChargetext = (TextView) convertView.findViewById(R.id.delivery_charge2);
		final LinearLayout deliveryCharge = (LinearLayout) convertView.findViewById(R.id.deliveryCharge);
		deliveryChargetext.setText(details.getPrepaid_charge());

		// Compared as a string, so only exactly "0" hides the charge line.
		if(details.getPrepaid_charge().equals("0"))
		{
			deliveryCharge.setVisibility(View.GONE);	
		}
		else
		{
			deliveryCharge.setVisibility(View.VISIBLE);
		}

		// Values 0, 1 and 2 are handled. Any other value leaves the status area's visibility and
		// date text as the recycled view had them. For 1 and 2 the shown date is cron_date, read
		// as yyyy-MM-dd, shifted by a number of days.
		if(details.getOrder_status_show_text()==0)
		{
			viewHolder.orderUpperLayout.setVisibility(View.GONE);
		}
		else if(details.getOrder_status_show_text()==1)
		{
			viewHolder.orderStatusText.setText("");
			System.out.println("is 111111  ");

			// For status 1, with cron_date on day D: after-time rows in the date range show D−2,
			// other after-time rows show D−1, and before-time rows show D−1.
			if(details.isAfterTimeNew())
			{
				System.out.println("is Afterrrrrrrr  ");
				try
				{
					// A missing cron_date gives null and the parse throws. The catch then leaves
					// the date text unchanged and the tag unset.
					String cronDateString=preferences.getString("cron_date", null);
					SimpleDateFormat formatterInput = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat formatterOutPut = new SimpleDateFormat("dd MMMM, yyyy");
					Date date = formatterInput.parse(cronDateString);
					Calendar c = Calendar.getInstance();
					c.setTime(date); 
					if(details.isInDateRange())
					{
						c.add(Calendar.DATE, -2);
					}
					else
					{
						c.add(Calendar.DATE, -1);
					}
					String formattedDate = formatterOutPut.format(c.getTime());
					viewHolder.dateText.setText(formattedDate);
					mrpPriceLayout.setTag(formattedDate);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				System.out.println("is Beforeeeee  ");
				try
				{
					String cronDateString=preferences.getString("cron_date", null);
					SimpleDateFormat formatterInput = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat formatterOutPut = new SimpleDateFormat("dd MMMM, yyyy");
					Date date = formatterInput.parse(cronDateString);
					Calendar c = Calendar.getInstance();
					c.setTime(date); 
					c.add(Calendar.DATE, -1);
					String formattedDate = formatterOutPut.format(c.getTime());
					viewHolder.dateText.setText(formattedDate);
					mrpPriceLayout.setTag(formattedDate);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			// Set after the date work, so the status area is shown even when cron_date could not
			// be parsed.
			viewHolder.orderUpperLayout.setVisibility(View.VISIBLE);
		}
		else if(details.getOrder_status_show_text()==2)
		{
			viewHolder.orderStatusText.setText("");
			viewHolder.orderUpperLayout.setVisibility(View.VISIBLE);
			System.out.println("is 22222222  ");
			if(details.isAfterTimeNew())
			{
				System.out.println("is 22222222  afterrr ");
				try
				{
					String cronDateString=preferences.getString("cron_date", null);

					System.out.println("Cron Date Str "+cronDateString);
					System.out.println("in Date Rangeee  "+details.isInDateRange());

					SimpleDateFormat formatterInput = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat formatterOutPut = new SimpleDateFormat("dd MMMM, yyyy");
					Date date = formatterInput.parse(cronDateString);

					if(details.isInDateRange())
					{
						System.out.println("if Partss ");
						Calendar c = Calendar.getInstance();
						c.setTime(date); 
						c.add(Calendar.DATE, -1);
						String formattedDate = formatterOutPut.format(c.getTime());
						viewHolder.dateText.setText(formattedDate);
						mrpPriceLayout.setTag(formattedDate);
					}
					else
					{
						System.out.println("Else Partss ");
						formatterOutPut = new SimpleDateFormat("dd MMMM, yyyy");
						// Formatting, parsing and formatting again gives the same text as
						// formatting the parsed cron_date once, namely D in "dd MMMM, yyyy" form.
						String formattedDate = formatterOutPut.format(formatterOutPut.parse(formatterOutPut.format(formatterInput.parse(cronDateString))));
						viewHolder.dateText.setText(formattedDate);
						mrpPriceLayout.setTag(formattedDate);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				try
				{
					System.out.println("is 22222222  beforeeee ");
					String cronDateString=preferences.getString("cron_date", null);

					System.out.println("Current Date Str "+cronDateString);
					SimpleDateFormat formatterInput = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat formatterOutPut = new SimpleDateFormat("dd MMMM, yyyy");
					String formattedDate = formatterOutPut.format(formatterOutPut.parse(formatterOutPut.format(formatterInput.parse(cronDateString))));
					viewHolder.dateText.setText(formattedDate);
					mrpPriceLayout.setTag(formattedDate);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}	
			}
		}


		// Rows past the cut-off lose minus, plus and delete, and their quantity is drawn at 20 in
		// bold. Other rows get the controls back at size 17 in normal weight, which undoes the
		// bold state of a recycled view.
		if(details.isAfterTime())
		{
			afterTimeShown=true;
			minusButton.setVisibility(View.GONE);
			plusButton.setVisibility(View.GONE);
			deleteIcon.setVisibility(View.GONE);
			quantityText.setTextSize(20);
			quantityText.setTypeface(Typeface.DEFAULT_BOLD);
		}
		else
		{
			minusButton.setVisibility(View.VISIBLE);
			plusButton.setVisibility(View.VISIBLE);
			deleteIcon.setVisibility(View.VISIBLE);
			quantityText.setTextSize(17);
			quantityText.setTypeface(Typeface.DEFAULT);	
		}

		// Sample rows hide the whole plus/minus block and the delete icon and show the sample
		// label. For other rows the adapter-wide afterTimeShown flag decides whether delete is
		// forced visible again.
		if(details.isSampleData())
		{
			plusMinusLayout.setVisibility(View.GONE);
			viewHolder.sampleText.setVisibility(View.VISIBLE);
			deleteIcon.setVisibility(View.GONE);
		}
		else
		{
			plusMinusLayout.setVisibility(View.VISIBLE);
			viewHolder.sampleText.setVisibility(View.GONE);
			if(!afterTimeShown)
			{
				deleteIcon.setVisibility(View.VISIBLE);
			}
		}

		// Row data is stored in tags that the click handlers read back: the package id on the
		// delete icon, the position as text on packageText, and the subscription id on
		// headingText.
		deleteIcon.setTag(details.getProductPackageId());
		packageText.setTag(position+"");
		headingText.setTag(details.getSubscription_id()+"");

		// Hides the MRP block when our price exceeds MRP or either fails to parse. The type branch
		// further down sets this visibility again in every case, so that branch decides what is
		// shown.
		try
		{
			Double packagePrice=Double.parseDouble(details.getProductPackageMrp());
			Double ourPriceDouble= Double.valueOf(Double.parseDouble(details.getProductPrice()));
			if(ourPriceDouble>packagePrice)
			{
				mrpPriceLayout.setVisibility(View.GONE);
			}
		}
		catch(Exception e)
		{
			mrpPriceLayout.setVisibility(View.GONE);
			e.printStackTrace();
		}

		// "S" rows confirm, then call deleteProduct with the position from packageText's tag and
		// the date tag ("" when none). Other types confirm, then start deleteSubricptionsProcess
		// with the subscription id and position taken from the tags.
		deleteIcon.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				if(details.getSubscriptions_type().equals("S"))
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle("Confirmation");
					builder.setMessage("Are you sure you would like to make the change for this day.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener()
							{
						public void onClick(DialogInterface dialog, int id)
						{
							try
							{
								if(mrpPriceLayout.getTag()==null)
								{
									notifyDataAmountAdapter.deleteProduct(Integer.parseInt(packageText.getTag().toString()),"");
								}
								else
								{
									notifyDataAmountAdapter.deleteProduct(Integer.parseInt(packageText.getTag().toString()),mrpPriceLayout.getTag().toString());
								}
								notifyDataSetChanged();
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
						}
							})
							.setNeutralButton("Cancel", new DialogInterface.OnClickListener() 
							{ 
								public void onClick(DialogInterface dialog, int id) 
								{
									dialog.cancel();
								}
							});
							AlertDialog alert = builder.create();
							if(!((Activity) context).isFinishing())
							{
								alert.show();
							}

				}
				else
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle("Confirmation");
					builder.setMessage("Are you sure you want to continue.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener()
							{
						public void onClick(DialogInterface dialog, int id) 
						{
							String[] temp={headingText.getTag().toString(),packageText.getTag().toString()};
							deleteSubricptionsProcess deleteSubricptionsProcess=new deleteSubricptionsProcess();
							deleteSubricptionsProcess.execute(new String[][] {temp});
						}
							})
							.setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
							{
								public void onClick(DialogInterface dialog, int id) 
								{
									dialog.cancel();
								}
							});
							AlertDialog alert = builder.create();
							if(!((Activity) context).isFinishing())
							{
								alert.show();
							}
				}
			}
		});

		viewHolder.productNameText.setText(details.getProductName());
		packageText.setText(details.getProductPackageName());

		try
		{
			Double.parseDouble(details.getProductPrice());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// "PP" is matched ignoring case: it shows the unit price and the cart icon and hides MRP.
		// Other types show the new price and MRP. MRP is GONE when the raw MRP and price strings
		// are equal and INVISIBLE otherwise, so its space is kept. This method never makes it
		// VISIBLE. The cart icon shows only for exactly "S".
		if(details.getSubscriptions_type().equalsIgnoreCase("PP"))
		{
			cartIcon.setVisibility(View.VISIBLE);	
			viewHolder.ourPriceText.setText(String.valueOf(details.getUnit_price()));
			mrpPriceLayout.setVisibility(View.GONE);
		}
		else
		{
			viewHolder.ourPriceText.setText(String.valueOf(details.getProductPriceNew()));
			viewHolder.mrpPriceText.setText(details.getProductPackageMrpNew());
			if(details.getProductPackageMrp().equals(details.getProductPrice()))
			{
				mrpPriceLayout.setVisibility(View.GONE);
			}
			else
			{
				mrpPriceLayout.setVisibility(View.INVISIBLE);
			}

			if(details.getSubscriptions_type().equals("S"))
			{
				cartIcon.setVisibility(View.VISIBLE);
			}
			else
			{
				cartIcon.setVisibility(View.GONE);
			}
		}

		// false tells the library not to check the view's actual size. A new listener is made per
		// bind, but the fade-in bookkeeping it uses is static.
		ImageViewAware imageAware = new ImageViewAware(viewHolder.productImage, false);
		ImageLoader.getInstance().displayImage(details.getProductImage(), imageAware, imageOptions, new FadeInImageListener());
		System.out.println("Getting Main Qty >>>>>>  "+details.getMainQuantity());
		quantityText.setText(details.getMainQuantity());

		// Both buttons carry the bound position, which the handlers parse as the index passed to
		// NotifyDataAmountAdapter.
		minusButton.setTag(position);
		// Minus logic, including confirmation and the zero cases, lives in
		// QuantityMinusClickListener, which holds this row's views and details.
		minusButton.setOnClickListener(new QuantityMinusClickListener(this, details,quantityText,mrpPriceLayout,minusButton,position,headingText,packageText));
		plusButton.setTag(position);
		// A quantity of exactly 20 is never incremented. Below 20, the limit comes from the
		// subscriptionSetting JSON, and a setting that is null or the text "null" means no further
		// limit. For "S" the key depends on alternateDaysQty: "0" uses everyday_max_qty or
		// custom_max_qty, "2"/"3"/"4" use interval_2/3/4_max_qty, and any other value uses
		// interval_n_max_qty. Other types use one_time_max_qty. Example: max 3 with quantity 3
		// gives a toast and no change.
		plusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("Product Plus Clickcckckck  >>>>>>>   ");

				if(details.getSubscriptions_type().equals("S"))
				{
					// The first change to an "S" row goes through a confirmation. A confirmed
					// increment clears the row's dialog flag, so later presses skip it.
					if(details.isDialog())
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("Confirmation");
						builder.setMessage("Are you sure you would like to make the change for this day.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener()
								{
							public void onClick(DialogInterface dialog, int id)
							{
								// The flags are set before the limit check, so they change even
								// when the limit then blocks the increment.
								ComingTommarow.subscriptionType=false;
								ComingTommarow.subscriptionDelte=true;
								dialog.cancel();
								int productQuantity = Integer.parseInt(quantityText.getText().toString().trim());
								if(productQuantity!=20) 
								{
									try {
										if(details.getSubscriptionSetting()!=null)
										{
											if(!details.getSubscriptionSetting().equals("null"))
											{
												JSONObject jsonObjectProductData= new JSONObject(details.getSubscriptionSetting());

												int maxQtyAllowed = 0;
												if(details.getAlternateDaysQty().equals("0"))
												{
													// With interval "0", seven day counts that are all
													// zero or all non-zero use the everyday limit. Any
													// mix uses the custom limit.
													if(dayCountsAlike(details))
													{
														maxQtyAllowed=Integer.parseInt(jsonObjectProductData.getString("everyday_max_qty"));
													}
													else
													{
														maxQtyAllowed=Integer.parseInt(jsonObjectProductData.getString("custom_max_qty"));
													}
												}
												else if(details.getAlternateDaysQty().equals("2"))
												{
													maxQtyAllowed=Integer.parseInt(jsonObjectProductData.getString("interval_2_max_qty"));
												}
												else if(details.getAlternateDaysQty().equals("3"))
												{
													maxQtyAllowed=Integer.parseInt(jsonObjectProductData.getString("interval_3_max_qty"));
												}
												else if(details.getAlternateDaysQty().equals("4"))
												{
													maxQtyAllowed=Integer.parseInt(jsonObjectProductData.getString("interval_4_max_qty"));
												}
												else 
												{
													maxQtyAllowed=Integer.parseInt(jsonObjectProductData.getString("interval_n_max_qty"));
												}

												System.out.println("Subscription MAXXX QTYYY  "+maxQtyAllowed);
												System.out.println("getProdcutOrderQuantity  "+productQuantity);

												if (productQuantity >= maxQtyAllowed) {
													Toast.makeText(context, "Maximum allowed quantity to order for this product is " + maxQtyAllowed + ".", Toast.LENGTH_SHORT).show();
													return;
												} else {
													quantityText.setText("" + (productQuantity + 1));
													ComingTommarow.changeDetection=false;
													details.setDialogAction(2);
													details.setDialog(false);
													details.setMainQuantity(quantityText.getText().toString().trim());

													if(mrpPriceLayout.getTag()==null)
													{
														notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),"");
													}
													else
													{
														notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),mrpPriceLayout.getTag().toString());
													}
													notifyDataSetChanged();
												}
											}
											else
											{
												quantityText.setText("" + (productQuantity + 1));
												ComingTommarow.changeDetection=false;
												details.setDialogAction(2);
												details.setDialog(false);
												details.setMainQuantity(quantityText.getText().toString().trim());
												if(mrpPriceLayout.getTag()==null)
												{
													notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),"");
												}
												else
												{
													notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),mrpPriceLayout.getTag().toString());
												}
												notifyDataSetChanged();
											}
										}
										else
										{
											quantityText.setText("" + (productQuantity + 1));
											ComingTommarow.changeDetection=false;
											details.setDialogAction(2);
											details.setDialog(false);
											details.setMainQuantity(quantityText.getText().toString().trim());
											if(mrpPriceLayout.getTag()==null)
											{
												notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),"");
											}
											else
											{
												notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),mrpPriceLayout.getTag().toString());
											}
											notifyDataSetChanged();
										}
									} catch (Exception e) {
									}
								}
							}
								})
								.setNeutralButton("Cancel", new DialogInterface.OnClickListener() 
								{ 
									public void onClick(DialogInterface dialog, int id) 
									{
										dialog.cancel();
									}
								});
								AlertDialog alert = builder.create();
								if(!((Activity) context).isFinishing())
								{
									alert.show();
								}
					}
					else
					{
						// Same limits as the confirmed path, but the row's dialog flag and dialog
						// action are left alone.
						int productQuantity = Integer.parseInt(quantityText.getText().toString().trim());
						if(productQuantity!=20) {
							try {
								if (details.getSubscriptionSetting() != null) {
									if (!details.getSubscriptionSetting().equals("null")) {
										JSONObject jsonObjectProductData = new JSONObject(details.getSubscriptionSetting());
										int maxQtyAllowed = 0;
										if (details.getAlternateDaysQty().equals("0")) {
											if (dayCountsAlike(details)) {
												maxQtyAllowed = Integer.parseInt(jsonObjectProductData.getString("everyday_max_qty"));
											} else {
												maxQtyAllowed = Integer.parseInt(jsonObjectProductData.getString("custom_max_qty"));
											}
										} else if (details.getAlternateDaysQty().equals("2")) {
											maxQtyAllowed = Integer.parseInt(jsonObjectProductData.getString("interval_2_max_qty"));
										} else if (details.getAlternateDaysQty().equals("3")) {
											maxQtyAllowed = Integer.parseInt(jsonObjectProductData.getString("interval_3_max_qty"));
										} else if (details.getAlternateDaysQty().equals("4")) {
											maxQtyAllowed = Integer.parseInt(jsonObjectProductData.getString("interval_4_max_qty"));
										} else {
											maxQtyAllowed = Integer.parseInt(jsonObjectProductData.getString("interval_n_max_qty"));
										}

										System.out.println("Subscription MAXXX QTYYY  " + maxQtyAllowed);
										System.out.println("getProdcutOrderQuantity  " + productQuantity);

										if (productQuantity >= maxQtyAllowed) {
											Toast.makeText(context, "Maximum allowed quantity to order for this product is " + maxQtyAllowed + ".", Toast.LENGTH_SHORT).show();
											return;
										} else if (productQuantity >= maxQtyAllowed) {

											Toast.makeText(context, "Maximum allowed quantity to order for this product is " + maxQtyAllowed, Toast.LENGTH_SHORT).show();
											return;
										} else {
											quantityText.setText("" + (productQuantity + 1));
											ComingTommarow.changeDetection = false;
											details.setMainQuantity(quantityText.getText().toString().trim());
											if (mrpPriceLayout.getTag() == null) {
												notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()), "");
											} else {
												notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()), mrpPriceLayout.getTag().toString());
											}
										}
									} else {
										quantityText.setText("" + (productQuantity + 1));
										ComingTommarow.changeDetection = false;
										details.setMainQuantity(quantityText.getText().toString().trim());
										if (mrpPriceLayout.getTag() == null) {
											notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()), "");
										} else {
											notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()), mrpPriceLayout.getTag().toString());
										}
									}
								} else {
									quantityText.setText("" + (productQuantity + 1));
									ComingTommarow.changeDetection = false;
									details.setMainQuantity(quantityText.getText().toString().trim());
									if (mrpPriceLayout.getTag() == null) {
										notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()), "");
									} else {
										notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()), mrpPriceLayout.getTag().toString());
									}
								}
							} catch (JSONException e) {
							}
						}
					}

				}
				else
				{
					// Non-"S" rows use a single one-time limit and never ask for confirmation.
					int productQuantity = Integer.parseInt(quantityText.getText().toString().trim());
					if(productQuantity!=20) 
					{
						try
						{
							if(details.getSubscriptionSetting()!=null)
							{
								if(!details.getSubscriptionSetting().equals("null"))
								{
									JSONObject jsonObjectProductData= new JSONObject(details.getSubscriptionSetting());
									int maxQtyAllowed=Integer.parseInt(jsonObjectProductData.getString("one_time_max_qty"));

									if (productQuantity >= maxQtyAllowed) 
									{
										Toast.makeText(context, "Maximum allowed quantity to order for this product is " + maxQtyAllowed, Toast.LENGTH_SHORT).show();
										return;
									} 
									else
									{
										quantityText.setText("" + (productQuantity + 1));
										ComingTommarow.changeDetection=false;
										details.setMainQuantity(quantityText.getText().toString().trim());
										if(mrpPriceLayout.getTag()==null)
										{
											notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),"");
										}
										else
										{
											notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),mrpPriceLayout.getTag().toString());
										}
									}
								}
								else
								{
									quantityText.setText("" + (productQuantity + 1));
									ComingTommarow.changeDetection=false;
									details.setMainQuantity(quantityText.getText().toString().trim());
									if(mrpPriceLayout.getTag()==null)
									{
										notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),"");
									}
									else
									{
										notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),mrpPriceLayout.getTag().toString());
									}
								}
							}
							else
							{
								quantityText.setText("" + (productQuantity + 1));
								ComingTommarow.changeDetection=false;
								details.setMainQuantity(quantityText.getText().toString().trim());
								if(mrpPriceLayout.getTag()==null)
								{
									notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),"");
								}
								else
								{
									notifyDataAmountAdapter.callPlusProduct(Integer.parseInt(plusButton.getTag().toString()),mrpPriceLayout.getTag().toString());
								}
							}
						} catch (JSONException e)
						{
						}
					}
				}

				// Runs after every path except the early returns at the limit. On the dialog path
				// show() has already returned, so this happens before the user answers, and the
				// Yes handler updates the quantity later.
				quantityText.setText(details.getMainQuantity());
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	/**
	 * True when all seven day counts are "0", or none of them are. Each flag is compared with the
	 * first. Example: counts 2,2,2,2,2,0,2 → the sixth flag differs → false. A null count throws.
	 */
	private static boolean dayCountsAlike(ComingTmrwDetails d)
	{
		boolean[] dayIsZero = {d.getsDayCount().equals("0"), d.getmDayCount().equals("0"), d.gettDayCount().equals("0"),
				d.getwDayCount().equals("0"), d.getThDayCount().equals("0"), d.getfDayCount().equals("0"), d.getSatDayCount().equals("0")};
		for (boolean isZero : dayIsZero)
		{
			if (isZero != dayIsZero[0])
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Holds the views found once per inflated row, kept in the row view's tag.
	 */
	private class ViewHolder
	{
		TextView productNameText;
		TextView dateText;
		TextView orderStatusText;
		TextView ourPriceText;
		TextView mrpPriceText;
		TextView sampleText;
		ImageView productImage;
		LinearLayout orderUpperLayout;
	}
	
	/**
	 * Adds only to items and does not notify. Callers must call notifyDataSetChanged for the list
	 * to show the new row.
	 */
	public void add(ComingTmrwDetails object) {
		items.add(object);
	}
	
	/**
	 * Reads from items, so the positions match getView and the removals.
	 */
	public ComingTmrwDetails getItem(int position) {
		return items.get(position);
	}
}
