/*
 * Fills a list view with subscription rows. getCount, getItem and getView all read the items list,
 * so the list handed to the superclass plays no part in what is shown or counted.
 */
package com.app.subscription;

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
 * Rows of the customer's subscriptions: image, name, package, price and the quantity. Like the
 * other list adapters here it keeps its own copy of the rows, which add appends to.
 */
public class SubscriptionProductAdapter extends ArrayAdapter<SubscriptionProductDetails> {
    private final ArrayList<SubscriptionProductDetails> items = new ArrayList<>();
    private final Context context;

    public SubscriptionProductAdapter(Context context, NotifyDataAdapter notifyDataAdapter, int textViewResourceId, ArrayList<SubscriptionProductDetails> list) {
        super(context, textViewResourceId, list);
        // Copies the row references once: later changes to the caller's list are not seen here,
        // and rows added through add are not seen there.
        this.items.addAll(list);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SubscriptionProductDetails getItem(int position) {
        return items.get(position);
    }

    @Override
    public void add(SubscriptionProductDetails object) {
        // Only items grows, and no change notification is sent, so the caller must call
        // notifyDataSetChanged before the new row appears.
        items.add(object);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is; every field below is set again, so no value from its
        // previous row remains.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_product_main, parent, false);
        }
        SubscriptionProductDetails details = items.get(position);
        ((TextView) view.findViewById(R.id.product_name)).setText(details.getProductName());
        ((TextView) view.findViewById(R.id.product_package)).setText(details.getProductPackageName());
        ((TextView) view.findViewById(R.id.our_price)).setText("\u20B9" + details.getProductPrice());
        ((TextView) view.findViewById(R.id.product_order_quantity)).setText(details.getProductQuantityCart());
        // Started on each bind, so a recycled row's image is replaced by this row's; the image
        // loads asynchronously after getView returns.
        ImageLoader.getInstance().displayImage(details.getProductImage(), new ImageViewAware((ImageView) view.findViewById(R.id.view), false));
        return view;
    }
}
