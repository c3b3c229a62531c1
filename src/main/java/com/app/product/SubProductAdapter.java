/*
 * Renders each product row in an ArrayAdapter-backed list: brand and product name, package, price,
 * cart quantity and image. The adapter keeps its own copy of the rows in items, which getCount,
 * getItem, getView and add all use. Rows are recycled through convertView, and images load
 * asynchronously through Universal Image Loader's singleton.
 */
package com.app.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetec.akshayakalpa.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;

/**
 * Rows of a category's products: image, name, package, price and the quantity in the cart. Like
 * the other list adapters here it keeps its own copy of the rows, which add appends to.
 */
public class SubProductAdapter extends ArrayAdapter<SubProductDetails> {
    /**
     * The copy every override reads. The list given to super is separate, so the base class's own
     * storage, filter and remove don't change what is displayed.
     */
    private final ArrayList<SubProductDetails> items = new ArrayList<>();
    private final Context context;

    public SubProductAdapter(Context context, NotifyDataAdapter notifyDataAdapter, int textViewResourceId, ArrayList<SubProductDetails> list) {
        super(context, textViewResourceId, list);
        // Copies the elements, so later changes to the caller's list are not shown, and new rows
        // have to go through add.
        this.items.addAll(list);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SubProductDetails getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces ArrayAdapter.add, so the base class's automatic change notification no longer
     * happens. Callers must call notifyDataSetChanged for a new row to appear.
     */
    @Override
    public void add(SubProductDetails object) {
        items.add(object);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as is; every field below is overwritten, so no stale text is
        // left from the row it last showed.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_product_main, parent, false);
        }
        // The name line joins brand and product with one space, so brand "A" and product "Milk"
        // show as "A Milk". The price gets the rupee sign in front, so "45" shows as "₹45".
        SubProductDetails details = items.get(position);
        ((TextView) view.findViewById(R.id.product_name)).setText(details.getBrand_name() + " " + details.getProductName());
        ((TextView) view.findViewById(R.id.product_package)).setText(details.getProductPackageName());
        ((TextView) view.findViewById(R.id.our_price)).setText("\u20B9" + details.getProductPrice());
        ((TextView) view.findViewById(R.id.product_order_quantity)).setText(details.getProductQuantityCart());
        // Passing false for checkActualViewSize makes the loader size the image from layout params
        // instead of the measured view, and a new request on a recycled ImageView replaces its
        // earlier load.
        ImageLoader.getInstance().displayImage(details.getProductImage(), new ImageViewAware((ImageView) view.findViewById(R.id.view), false));
        return view;
    }
}
