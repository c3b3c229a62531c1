/*
 * Binds week_item_layout, a LinearLayout root with two required TextViews, day_letter and qty,
 * found by id. inflate creates the root and passes it to bind. bind returns the holder only when
 * both views are present and otherwise throws a NullPointerException naming the missing id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class WeekItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayLetter;

  @NonNull
  public final TextView qty;

  private WeekItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLetter,
      @NonNull TextView qty) {
    this.rootView = rootView;
    this.dayLetter = dayLetter;
    this.qty = qty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to derive layout params. The real attach happens next and
    // needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.week_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.day_letter;
      TextView dayLetter = ViewBindings.findChildViewById(rootView, id);
      if (dayLetter == null) {
        break missingId;
      }

      // Reached only after day_letter was found. If both views are missing, the message names
      // day_letter, not qty.
      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // after both TextViews were found.
      return new WeekItemLayoutBinding((LinearLayout) rootView, dayLetter, qty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
