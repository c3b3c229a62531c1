/*
 * Binds the cal_day_item layout, whose LinearLayout root is exposed both as getRoot and as the
 * cell field. bind needs two children, day_name and delivery_indicator, found by id in that order.
 * If either is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a binding.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CalDayItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final TextView dayName;

  /**
   * Typed as CardView, so a view of another class under the delivery_indicator id fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final CardView deliveryIndicator;

  private CalDayItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cell,
      @NonNull TextView dayName, @NonNull CardView deliveryIndicator) {
    this.rootView = rootView;
    this.cell = cell;
    this.dayName = dayName;
    this.deliveryIndicator = deliveryIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching, if asked for, happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cal_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root fills cell directly, so only the two children below can trigger the missing-view
      // error.
      LinearLayout cell = (LinearLayout) rootView;

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.delivery_indicator;
      CardView deliveryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIndicator == null) {
        break missingId;
      }

      // rootView and cell refer to the same view object.
      return new CalDayItemBinding((LinearLayout) rootView, cell, dayName, deliveryIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
