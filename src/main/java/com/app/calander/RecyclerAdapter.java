/*
 * Shows month names in a RecyclerView and marks the selected ones. The adapter holds the caller's
 * list itself, so later changes to it appear once the caller notifies the adapter. Each holder
 * saves its TextView's original text colors when it is created. A recycled holder that was last
 * bound as selected, with white text, can then be set back to those colors when an unselected
 * month is bound to it.
 */
package com.app.calander;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetec.akshayakalpa.R;

import java.util.ArrayList;

public class RecyclerAdapter  extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

	private ArrayList<NewCalenderDetails> items;
	private Context context;

	public RecyclerAdapter(Context context, ArrayList<NewCalenderDetails> items) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		NewCalenderDetails myListData = items.get(position);

		holder.monthText.setText(myListData.getMonthName());
		// Only 0 counts as unselected; any other value, such as 1, gets the selected background
		// and white text. Both branches set the background and the color because a recycled holder
		// keeps whatever the last bind left.
		if (myListData.getIsSelected() == 0){
			holder.monthText.setBackgroundResource(R.drawable.btn_selector_unselect);
			holder.monthText.setTextColor(holder.defaultTextColors);
		}else{
			holder.monthText.setBackgroundResource(R.drawable.button_selector);
			holder.monthText.setTextColor(context.getResources().getColor(R.color.white));
		}


	}

	@Override
	public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.calender_rec_row, parent, false);
		return new ViewHolder(listItem);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private TextView monthText;
		private ColorStateList defaultTextColors;

		public ViewHolder(View itemView) {
			super(itemView);
			monthText = (TextView) itemView.findViewById(R.id.tv_month);
			// Read at construction, before any bind changes the color, so the value is the
			// layout's own default.
			defaultTextColors = monthText.getTextColors();
		}
	}
}
