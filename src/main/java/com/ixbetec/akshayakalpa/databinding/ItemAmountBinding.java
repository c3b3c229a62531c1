/*
 * Binds the item_amount layout, whose root is itself the only view of interest, a TextView. bind
 * needs no id lookups, so it never reports a missing child; it only checks for null and casts.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbetec.akshayakalpa.R;

public final class ItemAmountBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView amountTextView;

  private ItemAmountBinding(@NonNull TextView rootView, @NonNull TextView amountTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public TextView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and produce a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same TextView. A root of any other type throws ClassCastException.
    TextView amountTextView = (TextView) rootView;

    return new ItemAmountBinding((TextView) rootView, amountTextView);
  }
}
