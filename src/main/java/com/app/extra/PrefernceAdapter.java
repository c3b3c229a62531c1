/*
 * Shows each PrefernceDetails item's time text in a preference_time_item row, reusing recycled
 * rows through a ViewHolder stored as the view's tag.
 */
package com.app.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixbetec.akshayakalpa.R;

import java.util.ArrayList;

public class PrefernceAdapter extends ArrayAdapter<PrefernceDetails> {

    private ArrayList<PrefernceDetails> items;
    private Context context;
    public class ViewHolder {
        TextView label;
    }


    public PrefernceAdapter(Context context, int textViewResourceId,
                            ArrayList<PrefernceDetails> items) {
        super(context, textViewResourceId, items);
        // The same list is handed to the base adapter, so add through super changes the list
        // getView reads and positions stay aligned.
        this.items = items;
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is given; its holder is cached in the tag
        // so later calls skip findViewById.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.preference_time_item, parent, false);
            holder = new ViewHolder();

            holder.label = (TextView) view.findViewById(R.id.text1);


            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Reads the list passed to the constructor, which also backs the base adapter.
        PrefernceDetails item = items.get(position);
        holder.label.setText(item.getTime());

        return view;
    }

    @Override
    public void add(PrefernceDetails prefernceDetails) {
        super.add(prefernceDetails);
    }


}
