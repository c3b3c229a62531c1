/*
 * Click listener for a cart product row that captures the adapter, a Calendar, the start and end
 * date views, the subscription and the minimum-date text when it is built. On each click it
 * forwards them, with the clicked view, to ProductsAdapter.showStartDatePicker.
 */
package com.ixbetec.akshayakalpa.subscription;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

public final class ProductsAdapterClickListener implements View.OnClickListener {
  public final SubscriptionCartActivity.ProductsAdapter adapter;

  public final Calendar calendar;

  public final TextView startDateView;

  public final TextView endDateView;

  public final SubscribeAddressModel subscription;

  public final String minDateText;

  public ProductsAdapterClickListener(SubscriptionCartActivity.ProductsAdapter adapter,
      Calendar calendar, TextView startDateView, TextView endDateView, SubscribeAddressModel subscription,
      String minDateText) {
    this.adapter = adapter;
    this.calendar = calendar;
    this.startDateView = startDateView;
    this.endDateView = endDateView;
    this.subscription = subscription;
    this.minDateText = minDateText;
  }

  @Override
  public final void onClick(View view) {
    // The same Calendar instance is passed on every click, so any change made to it carries over
    // to the next click.
    SubscriptionCartActivity.ProductsAdapter.showStartDatePicker(adapter, calendar, startDateView, endDateView, subscription, minDateText, view);
  }
}
