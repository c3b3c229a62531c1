/*
 * Fills category-screen rows with either a brand or a product category, each with a "Starting
 * from" price line and an image from Universal Image Loader. getView reads the item first, because
 * the item decides which layout a new row gets. It then caches the row's views in a ViewHolder
 * tag, writes the price, and picks the name and image fields by the item's view type. One listener
 * instance serves every image request. Its fade-in bookkeeping lives in a static list of URLs that
 * every listener shares.
 */
package com.app.category;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetec.akshayakalpa.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CategoryAdapter extends ArrayAdapter<CategoryDetails> {
	public ViewHolder holder = null;
	private ArrayList<CategoryDetails> items;
	private Context context;
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;
	/**
	 * Created once and passed to every displayImage call; it keeps no per-instance state.
	 */
	private FadeInLoadingListener listener;

	public CategoryAdapter(Context context, int textViewResourceId, ArrayList<CategoryDetails> row) {
		super(context, textViewResourceId, row);

		this.items= new ArrayList<CategoryDetails>();
		this.items.addAll(row);
		this.context = context;
		
		// The stub image shows while a load is running. EXACTLY scales the decoded bitmap down to
		// the target view size.
		this.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnFail(R.mipmap.default_category)
				.showStubImage(R.mipmap.default_category)
				.showImageForEmptyUri(R.mipmap.default_category)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.resetViewBeforeLoading(true)
				.build();

		this.imageLoader = ImageLoader.getInstance();
		this.listener = new FadeInLoadingListener();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder holder;

		// Fetched before inflation because the layout choice below depends on it.
		final CategoryDetails cd = items.get(position);

		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The grid layout needs "grid view" exactly, while any other value picks the list
			// layout. The choice is made only when a row is inflated, so a recycled
			// view keeps its first layout.
			if(cd.getView().equals("grid view")) {
				v = vi.inflate(R.layout.item_category, null);
			} else {
				v = vi.inflate(R.layout.item_category_list_view, null);
			}


			holder = new ViewHolder();
			holder.name = (TextView)v.findViewById(R.id.name);
			holder.price = (TextView)v.findViewById(R.id.price);
			holder.image = (ImageView)v.findViewById(R.id.imageView);

			v.setTag(holder);
		} else {

			holder = (ViewHolder) v.getTag();
		}

		// A price equal to the text "null" is shown as 0. Otherwise, for example, a price of "120"
		// renders as a small grey "Starting from" followed by a large dark "₹120".
		if (cd.getPrice().equals("null")) {
			holder.price.setText(Html.fromHtml("<small><font color='#767676'>Starting from</font></small>"+"<big><font color='#4b4a4a'> " + "\u20B9"+"0" + "</font></big>"));
		}else {
			holder.price.setText(Html.fromHtml("<small><font color='#767676'>Starting from</font></small>"+"<big><font color='#4b4a4a'> " + "\u20B9"+ cd.getPrice() + "</font></big>"));
		}

		// "brand" binds the brand name and thumbnail, and "category" binds the category name and
		// image. Any other value writes neither, so a recycled row keeps the name and image from
		// its previous bind.
		if(cd.getView_type().equals("brand")) {
			holder.name.setText(cd.getBrand_name());
			ImageViewAware imageAware = new ImageViewAware(holder.image,false);
			imageLoader.displayImage(cd.getBrand_thumbnail(), imageAware, displayOptions, listener);
		} else if(cd.getView_type().equals("category")) {
			holder.name.setText(cd.getProduct_category_name());
			// With true, the loader reads the view's measured size when choosing the decode size,
			// unlike the brand branch.
			ImageViewAware imageAware = new ImageViewAware(holder.image,true);
			imageLoader.displayImage(cd.getProduct_category_image(), imageAware, displayOptions, listener);
		}

		return v;
	}

	private static class FadeInLoadingListener extends SimpleImageLoadingListener {

		/**
		 * Static, so a URL faded in once is never faded again by any listener in the process;
		 * synchronized for access from the loader's callback threads.
		 */
		static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
			if (loadedBitmap != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUrls.add(imageUri);
				}
			}
		}
	}

	/**
	 * Keeps the private copy that getView reads in step with the superclass list that supplies the
	 * count.
	 */
	@Override
	public void add(CategoryDetails object) {
		items.add(object);
		super.add(object);
	}

	private class ViewHolder
	{
		TextView name,price;
		ImageView image;
	}
}
