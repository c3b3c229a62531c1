/*
 * Performs the confirmed minus for an "S" row. It sets the ComingTommarow flags and lowers the
 * shown quantity unless it is already 0. It turns off the row's dialog flag, stores the quantity,
 * and reports it through callMinusProduct with the position from the minus button's tag and the
 * date tag. Everything it touches comes through the QuantityMinusClickListener it was built with.
 */
package com.app.comingtmrw;

import android.content.DialogInterface;

class MinusDialogConfirmListener implements DialogInterface.OnClickListener
{
    final QuantityMinusClickListener quantityListener;

    MinusDialogConfirmListener(QuantityMinusClickListener quantityListener)
    {
        this.quantityListener = quantityListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        ComingTommarow.subscriptionType=false;
        ComingTommarow.subscriptionDelte=true;
        dialog.cancel();
        ComingTommarow.changeDetection=false;

        int productQuantity = Integer.parseInt(quantityListener.quantityText.getText().toString().trim());

        // At 0 the quantity stays 0, but callMinusProduct below is still called.
        if(productQuantity!=0)
        {
            productQuantity = productQuantity - 1;
            quantityListener.quantityText.setText(productQuantity  + "");
        }

        // Cleared so later minus or plus presses on this row skip the confirmation.
        quantityListener.details.setDialog(false);
        quantityListener.details.setDialogAction(2);
        quantityListener.details.setMainQuantity(productQuantity+ "");
        if(quantityListener.mrpPriceLayout.getTag()==null)
        {
            quantityListener.adapter.notifyDataAmountAdapter.callMinusProduct(Integer.parseInt(quantityListener.minusButton.getTag().toString()), "");
        }
        else
        {
            quantityListener.adapter.notifyDataAmountAdapter.callMinusProduct(Integer.parseInt(quantityListener.minusButton.getTag().toString()), quantityListener.mrpPriceLayout.getTag().toString());
        }
        quantityListener.adapter.notifyDataSetChanged();
    }
}
