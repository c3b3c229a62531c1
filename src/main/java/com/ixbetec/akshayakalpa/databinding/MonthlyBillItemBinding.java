/*
 * Binds the monthly_bill_item layout, a CardView holding a date text view and a nested
 * RecyclerView. The inflate methods inflate the layout and call bind. bind finds both children and
 * returns a new instance, or throws with the name of the first id not found.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class MonthlyBillItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested list inside the card. The binding does not configure it, so whoever uses the binding
   * sets the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recycleSub;

  @NonNull
  public final TextView txtDate;

  private MonthlyBillItemBinding(@NonNull CardView rootView, @NonNull RecyclerView recycleSub,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.recycleSub = recycleSub;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored because there is no container to
    // create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monthly_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyBillItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycle_sub is checked first, so if both views are missing the exception names
      // recycle_sub, not txt_date.
      id = R.id.recycle_sub;
      RecyclerView recycleSub = ViewBindings.findChildViewById(rootView, id);
      if (recycleSub == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new MonthlyBillItemBinding((CardView) rootView, recycleSub, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field for later code to run into.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
