/*
 * Gives typed access to one row of the transactions_history_sub_item layout: a LinearLayout root
 * holding six TextViews, an ImageView and a plain View. inflate creates the row and passes it to
 * bind. bind looks up all eight children by id in a fixed order and builds the holder only when
 * every one is found. Otherwise it throws with the resource name of the first id that could not be
 * resolved.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class TransactionsHistorySubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final TextView transactionDateAndTime;

  @NonNull
  public final TextView transactionIdTv;

  @NonNull
  public final TextView transactionProductName;

  @NonNull
  public final ImageView transactionTypeIv;

  /**
   * Typed as plain View, so any widget class under R.id.view satisfies bind. Unlike the other
   * fields, it cannot fail its assignment with a ClassCastException.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView walletAmount;

  private TransactionsHistorySubItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderIdTv, @NonNull TextView transactionAmountTv,
      @NonNull TextView transactionDateAndTime, @NonNull TextView transactionIdTv,
      @NonNull TextView transactionProductName, @NonNull ImageView transactionTypeIv,
      @NonNull View view, @NonNull TextView walletAmount) {
    this.rootView = rootView;
    this.orderIdTv = orderIdTv;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionDateAndTime = transactionDateAndTime;
    this.transactionIdTv = transactionIdTv;
    this.transactionProductName = transactionProductName;
    this.transactionTypeIv = transactionTypeIv;
    this.view = view;
    this.walletAmount = walletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsHistorySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsHistorySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation but is not attached to here. attachToParent
    // true adds the row with addView, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.transactions_history_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsHistorySubItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Eight lookups run in field order, and bind stops at the first null. If transaction_id_tv and
    // wallet_amount were both absent, only transaction_id_tv is reported.
    missingId: {
      id = R.id.order_id_tv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.transaction_amount_tv;
      TextView transactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTv == null) {
        break missingId;
      }

      id = R.id.transaction_date_and_time;
      TextView transactionDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateAndTime == null) {
        break missingId;
      }

      id = R.id.transaction_id_tv;
      TextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      id = R.id.transaction_product_name;
      TextView transactionProductName = ViewBindings.findChildViewById(rootView, id);
      if (transactionProductName == null) {
        break missingId;
      }

      id = R.id.transaction_type_iv;
      ImageView transactionTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeIv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      // All children are non-null at this point. The only remaining failure is the cast of the
      // root, which throws ClassCastException if the layout root is not a LinearLayout.
      return new TransactionsHistorySubItemBinding((LinearLayout) rootView, orderIdTv,
          transactionAmountTv, transactionDateAndTime, transactionIdTv, transactionProductName,
          transactionTypeIv, view, walletAmount);
    }
    // id holds the lookup that broke out. getResourceName then yields, e.g.,
    // com.ixbetec.akshayakalpa:id/wallet_amount when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
