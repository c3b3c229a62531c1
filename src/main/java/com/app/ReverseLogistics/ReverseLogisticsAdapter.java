/*
 * Binds each ReverseLogisticsDetails to a row. The row shows brand plus product name, the balance
 * as the quantity, and the package image loaded through Universal Image Loader. The adapter keeps
 * the very list the activity fills, so getCount and getItem read it directly, and the activity's
 * notifyDataSetChanged picks up new entries. Rows are recycled, with their child views cached in a
 * ViewHolder kept as the row's tag.
 */
package com.app.ReverseLogistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.library.HostUrl;
import com.ixbetec.akshayakalpa.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;

public class ReverseLogisticsAdapter extends ArrayAdapter<ReverseLogisticsDetails> {
    private Context context;
    /**
     * The empty list from this initializer is replaced in the constructor by the caller's list.
     */
    private ArrayList<ReverseLogisticsDetails> items = new ArrayList<>();
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions;


    public ReverseLogisticsAdapter(Context context, int resource, ArrayList<ReverseLogisticsDetails> items) {
        super(context, resource, items);
        this.items = items;
        this.context = context;

        try {
            context.getSharedPreferences(HostUrl.prefName, Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same placeholder shows while loading, on failure and for an empty URI.
        // resetViewBeforeLoading clears a recycled row's old picture so it does not show the
        // previous product while the new one loads.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnFail(R.mipmap.product_square)
                .showStubImage(R.mipmap.product_square)
                .showImageForEmptyUri(R.mipmap.product_square)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .build();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflate and look up child views only when there is no recycled row; otherwise reuse the
        // holder stored in its tag.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.list_item_reverselogistics, parent, false);
            holder = new ViewHolder();

            holder.productImage = (ImageView) rowView.findViewById(R.id.product_iv);
            holder.productName = (TextView) rowView.findViewById(R.id.product_name);
            holder.productQty = (TextView) rowView.findViewById(R.id.product_qty);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        final ReverseLogisticsDetails details = items.get(position);

        // Joined with one space, e.g. brand "A" and product "Milk" show as "A Milk".
        holder.productName.setText(details.getBrand_name() + " " + details.getProduct_name());
        // Balance is shown exactly as the string read from the stored JSON.
        holder.productQty.setText(details.getBalance());
        System.out.println("get Product Packahe image  "+details.getProduct_package_image());

        // The loader tracks pending loads by the wrapped view, so when a row is recycled its
        // earlier request is superseded by the new URI.
        ImageViewAware imageAware = new ImageViewAware(holder.productImage, false);
        ImageLoader.getInstance().displayImage(details.getProduct_package_image(), imageAware, displayOptions);


        return rowView;
    }

    @Override
    public ReverseLogisticsDetails getItem(int position) {
        return items.get(position);
    }

    /**
     * Caches the three child views of a row so getView avoids findViewById on reuse.
     */
    public class ViewHolder {
        TextView productQty;
        ImageView productImage;
        TextView productName;
    }

}
