/*
 * Handles minus presses on one row, using the views and details that getView captured at bind
 * time. For "S" subscriptions it lowers the quantity, either at once or after confirmation when
 * the row's dialog flag is set. It reports the change through callMinusProduct and drops the row
 * from the adapter's local list once the stored quantity is 0. For other types, reaching 0 starts
 * the server delete task instead of callMinusProduct. A press at 0 sends nothing.
 */
package com.app.comingtmrw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

class QuantityMinusClickListener implements View.OnClickListener
{
	final ComingTmrwAdapter adapter;
	final ComingTmrwDetails details;
	final TextView quantityText;
	final RelativeLayout mrpPriceLayout;
	final TextView minusButton;
	/**
	 * Index at bind time, used by removeIfZero.
	 */
	final int position;
	final TextView headingText;
	final TextView packageText;

	QuantityMinusClickListener(ComingTmrwAdapter adapter, ComingTmrwDetails details, TextView quantityText, RelativeLayout mrpPriceLayout, TextView minusButton, int position, TextView headingText, TextView packageText)
	{
		this.adapter = adapter;
		this.details = details;
		this.quantityText = quantityText;
		this.mrpPriceLayout = mrpPriceLayout;
		this.minusButton = minusButton;
		this.position = position;
		this.headingText = headingText;
		this.packageText = packageText;
	}

	@Override
	public void onClick(View v)
	{
		if(details.getSubscriptions_type().equals("S"))
		{
			// show() returns at once, so on this path the zero check runs once the user confirms.
			if(details.isDialog())
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
				builder.setTitle("Confirmation");
				// Wrapped so the shared decrement logic runs first and the zero check only after
				// the user confirms.
				final MinusDialogConfirmListener confirmListener = new MinusDialogConfirmListener(this);
				builder.setMessage("Are you sure you would like to make the change for this day.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id)
					{
						confirmListener.onClick(dialog, id);
						removeIfZero();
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
				if(!((Activity) adapter.context).isFinishing())
				{
					alert.show();
				}
			}
			else
			{
				// A press at 0 keeps 0, but callMinusProduct is still called with the unchanged
				// value.
				int productQuantity = Integer.parseInt(quantityText.getText().toString().trim());
				if(productQuantity!=0)
				{
					productQuantity = productQuantity - 1;
					quantityText.setText(productQuantity + "");
				}

				ComingTommarow.changeDetection=false;
				details.setMainQuantity(quantityText.getText().toString().trim());

				if(mrpPriceLayout.getTag()==null)
				{
					adapter.notifyDataAmountAdapter.callMinusProduct(Integer.parseInt(minusButton.getTag().toString()), "");
				}
				else
				{
					adapter.notifyDataAmountAdapter.callMinusProduct(Integer.parseInt(minusButton.getTag().toString()), mrpPriceLayout.getTag().toString());
				}
			}
			adapter.notifyDataSetChanged();

			// An "S" row that reaches 0 is removed from the local list only. On the dialog path
			// this check runs once the user confirms.
			if(!details.isDialog())
			{
				removeIfZero();
			}
		}
		else
		{
			int productQuantity = Integer.parseInt(quantityText.getText().toString().trim());
			// Separates a press at 0 (nothing sent) from one that brings the quantity to 0 (delete
			// request). Example: 1 → 0 with wasZero false starts the task, and a later press at 0
			// does nothing.
			boolean wasZero = productQuantity==0;
			if(productQuantity!=0)
			{
				productQuantity = productQuantity - 1;
				quantityText.setText(productQuantity + "");
			}

			ComingTommarow.changeDetection=false;
			details.setMainQuantity(quantityText.getText().toString().trim());

			if(productQuantity==0)
			{
				if(!wasZero)
				{
					String[] temp={headingText.getTag().toString(),packageText.getTag().toString()};
					// The task is an inner class of the adapter, so it is created through the
					// adapter instance and uses that adapter's items, context and preferences.
					ComingTmrwAdapter.deleteSubricptionsProcess deleteSubricptionsProcess=adapter.new deleteSubricptionsProcess();
					deleteSubricptionsProcess.execute(new String[][] {temp});
				}
			}
			else	if(mrpPriceLayout.getTag()==null)
			{
				adapter.notifyDataAmountAdapter.callMinusProduct(Integer.parseInt(minusButton.getTag().toString()), "");
			}
			else
			{
				adapter.notifyDataAmountAdapter.callMinusProduct(Integer.parseInt(minusButton.getTag().toString()), mrpPriceLayout.getTag().toString());
			}
		}
	}

	/**
	 * Reads the stored quantity rather than the text view. At 0 it removes the bound position from
	 * items, refreshes the list and calls updateValues(""). A non-numeric stored quantity throws
	 * here.
	 */
	private void removeIfZero()
	{
		if(Integer.parseInt(details.getMainQuantity())==0)
		{
			adapter.items.remove(position);
			adapter.notifyDataSetChanged();
			adapter.notifyDataAdapter.updateValues("");
		}
	}
}
