/*
 * Lists the items in a dialog of deliveries for today, one row each with an image, a name and two
 * more text fields. getView inflates del_today_list_item only when no recycled view is given,
 * caches its four child views in a ViewHolder tag, and binds them from the item at that position.
 * The view named for the package shows the item amount, and the view named for the price shows the
 * quantity. Images load through Universal Image Loader with a square product placeholder for the
 * stub, the failure and an empty URI.
 */
package com.app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetec.akshayakalpa.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;

public class DeliveryTodayDialogListAdapter extends ArrayAdapter<TodayDeliveryDetails> {

	private ArrayList<TodayDeliveryDetails> items;
	private Context context;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Shared by every row; with resetViewBeforeLoading, a recycled row's old image is cleared
	 * before the new one loads.
	 */
	DisplayImageOptions displayOptions;

	public DeliveryTodayDialogListAdapter(Context context, int textViewResourceId, ArrayList<TodayDeliveryDetails> items) {
		super(context, textViewResourceId, items);
		// getView and add both use the caller's list, the same one the adapter counts.
		this.items = items;
		this.context = context;
		this.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnFail(R.mipmap.product_square)
				.showStubImage(R.mipmap.product_square)
				.showImageForEmptyUri(R.mipmap.product_square)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.resetViewBeforeLoading(true)
				.build();
		this.imageLoader = ImageLoader.getInstance();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		final ViewHolder holder;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing the parent with false applies the parent's layout parameters without
			// attaching the row; the ListView attaches it itself.
			v = vi.inflate(R.layout.del_today_list_item, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) v.findViewById(R.id.item_iv);
			holder.name = (TextView) v.findViewById(R.id.product_name);
			holder.packageName = (TextView) v.findViewById(R.id.product_package);
			holder.price = (TextView) v.findViewById(R.id.our_price);
			v.setTag(holder);
		} else {
			holder  = (ViewHolder) v.getTag();
		}

		final TodayDeliveryDetails item = items.get(position);

		holder.name.setText(item.getItem_name());
		holder.packageName.setText(item.getItem_amount());
		holder.price.setText(item.getItem_qty());
		
		ImageViewAware imageAware = new ImageViewAware(holder.image,false);
		// No loading listener is passed, so images appear without a fade-in animation.
		ImageLoader.getInstance().displayImage(item.getItem_image(), imageAware, displayOptions);
		return v;
	}

	/**
	 * ArrayAdapter.add also calls notifyDataSetChanged while notify-on-change is on, which is its
	 * default, so the list redraws with the new row.
	 */
	@Override
	public void add(TodayDeliveryDetails object) {
		super.add(object);
	}

	public class ViewHolder {
		TextView   name,packageName,price;
		ImageView  image;
	}}
