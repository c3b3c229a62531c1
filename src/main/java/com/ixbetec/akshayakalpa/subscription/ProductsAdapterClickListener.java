package com.ixbetec.akshayakalpa.subscription;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Captures everything a click needs and forwards it, along with the clicked view, to
 * ProductsAdapter.showStartDatePicker.
 */
public final class ProductsAdapterClickListener implements View.OnClickListener {
  public final SubscriptionCartActivity.ProductsAdapter adapter;

  public final Calendar calendar;

  public final TextView dateView;

  public final TextView summaryView;

  public final SubscribeAddressModel address;

  public final String dateText;

  public ProductsAdapterClickListener(SubscriptionCartActivity.ProductsAdapter adapter,
      Calendar calendar, TextView dateView, TextView summaryView, SubscribeAddressModel address,
      String dateText) {
    this.adapter = adapter;
    this.calendar = calendar;
    this.dateView = dateView;
    this.summaryView = summaryView;
    this.address = address;
    this.dateText = dateText;
  }

  @Override
  public final void onClick(View view) {
    // Argument order must match showStartDatePicker's parameters. The Calendar is held by
    // reference, so changes made to it elsewhere are seen here.
    SubscriptionCartActivity.ProductsAdapter.showStartDatePicker(adapter, calendar, dateView, summaryView, address, dateText, view);
  }
}
