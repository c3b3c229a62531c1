/*
 * Binds the transactions_history_item layout, a LinearLayout holding a monthLabel TextView and a
 * nested RecyclerView, to typed final fields. inflate builds the tree and calls bind. bind finds
 * the two children by id, first monthLabel and then the RecyclerView. It returns the holder, or
 * throws naming the first id not found.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class TransactionsHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final RecyclerView transactionsHistorySubRecyclerView;

  private TransactionsHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthLabel,
      @NonNull RecyclerView transactionsHistorySubRecyclerView) {
    this.rootView = rootView;
    this.monthLabel = monthLabel;
    this.transactionsHistorySubRecyclerView = transactionsHistorySubRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only contributes layout params. The explicit
    // addView then attaches when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.transactions_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsHistoryItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.transactions_history_sub_recycler_view;
      // Reached only when monthLabel was found. If this lookup fails, id still holds
      // transactions_history_sub_recycler_view, so that is the name in the exception.
      RecyclerView transactionsHistorySubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsHistorySubRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // though both children exist.
      return new TransactionsHistoryItemBinding((LinearLayout) rootView, monthLabel,
          transactionsHistorySubRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
