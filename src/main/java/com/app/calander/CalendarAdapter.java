/*
 * Binds calendar product rows to the item_calendar layout: a category name, a package name and an
 * image that Universal Image Loader loads in the background. getView inflates a row only when no
 * recycled view is given, keeps its three child views in a ViewHolder stored as the view's tag,
 * then fills them from the item at that position in the adapter's own copy of the rows. Images
 * share one set of display options. A fade-in listener animates a URL only on its first successful
 * load, tracked in a static list shared by every listener instance.
 */
package com.app.calander;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetec.akshayakalpa.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CalendarAdapter extends ArrayAdapter<CalendarDetails> {
	public ViewHolder holder = null;
	private ArrayList<CalendarDetails> items;
	private Context context;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built once in the constructor and reused for every row's image request.
	 */
	DisplayImageOptions displayOptions;
	public CalendarAdapter(Context context, int textViewResourceId, ArrayList<CalendarDetails> row) {
		super(context, textViewResourceId, row);
		// Rows are copied into a separate list; getView reads only this copy, and add appends to it
		// and to the superclass list.
		this.items= new ArrayList<CalendarDetails>();
		this.items.addAll(row);
		this.context = context;
		// resetViewBeforeLoading clears a recycled ImageView before the new request, so a row does
		// not briefly show the previous row's picture.
		this.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnFail(R.mipmap.default_pic)
				.showImageForEmptyUri(R.mipmap.default_pic)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.resetViewBeforeLoading(true)
				.build();

		this.imageLoader = ImageLoader.getInstance();
		FadeInLoadingListener listener = new FadeInLoadingListener();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder holder;

		// A null convertView means there is no row to reuse; reused rows skip inflation and
		// findViewById by reading the holder from the tag.
		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.item_calendar, null);

			holder = new ViewHolder();
			holder.productName = (TextView)v.findViewById(R.id.product_name);
			holder.productPackage = (TextView)v.findViewById(R.id.product_package);
			holder.productImage = (ImageView)v.findViewById(R.id.view);

			v.setTag(holder);
		} else {

			holder = (ViewHolder) v.getTag();
		}

		// Positions come from the superclass count, so items must hold at least as many rows; add
		// keeps both lists the same length.
		final CalendarDetails cd = items.get(position);
		holder.productName.setText(cd.getCategory_name());
		holder.productPackage.setText(cd.getProduct_package_name());

		// With false, the loader sizes the decode from the view's layout parameters rather than
		// its measured width and height.
		ImageViewAware imageAware = new ImageViewAware(holder.productImage,false);
		ImageLoader.getInstance().displayImage(cd.getCategory_image(), imageAware, displayOptions, new FadeInLoadingListener());
		holder.productName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		return v;
	}

	private static class FadeInLoadingListener extends SimpleImageLoadingListener {

		/**
		 * Synchronized because load callbacks and binds may run on different threads; nothing
		 * shown removes entries, so it grows by one per distinct URL.
		 */
		static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
			if (loadedBitmap != null) {
				ImageView imageView = (ImageView) view;
				// For example, the first completed load of URL A fades in over 500 ms and records
				// A; a later bind of A, even in another row, shows without the fade.
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUrls.add(imageUri);
				}
			}
		}
	}

	/**
	 * Appends to the private copy as well as the superclass list, so getView's positions stay
	 * aligned with the count.
	 */
	@Override
	public void add(CalendarDetails object) {
		items.add(object);
		super.add(object);
	}

	private class ViewHolder
	{
		TextView productName;
		TextView productPackage;
		ImageView productImage;
	}
}
