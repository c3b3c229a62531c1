/*
 * Click listener for a subscriptions list row that captures the title, status and amount views,
 * the adapter, a bottom-sheet dialog and the subscription when it is built. On click it passes
 * them, with the clicked view, to SubscriptionsListAdapter.Companion.validateAndConfirmVacation.
 */
package com.ixbetec.akshayakalpa.subscription;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SubscriptionsListClickListener implements View.OnClickListener {
  public final TextView titleView;

  public final SubscriptionFragment.SubscriptionsListAdapter adapter;

  public final BottomSheetDialog dialog;

  public final TextView statusView;

  public final SubscriptionsModel subscription;

  public final TextView amountView;

  public SubscriptionsListClickListener(TextView titleView,
      SubscriptionFragment.SubscriptionsListAdapter adapter, BottomSheetDialog dialog,
      TextView statusView, SubscriptionsModel subscription, TextView amountView) {
    this.titleView = titleView;
    this.adapter = adapter;
    this.dialog = dialog;
    this.statusView = statusView;
    this.subscription = subscription;
    this.amountView = amountView;
  }

  @Override
  public final void onClick(View view) {
    // The arguments follow the callee's parameter order, not the field order. Keep them matching
    // validateAndConfirmVacation whenever either side changes.
    SubscriptionFragment.SubscriptionsListAdapter.Companion.validateAndConfirmVacation(titleView, adapter, dialog, statusView, subscription, amountView, view);
  }
}
