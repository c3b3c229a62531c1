/*
 * Binds the item_delivery_day layout: a RelativeLayout root, exposed again as the cell field, and
 * a TextView for the day name. bind needs only one id lookup and throws a NullPointerException
 * naming day_name when that view is absent.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ItemDeliveryDayBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cell;

  @NonNull
  public final TextView dayName;

  private ItemDeliveryDayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cell,
      @NonNull TextView dayName) {
    this.rootView = rootView;
    this.cell = cell;
    this.dayName = dayName;
  }

  @NonNull
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public RelativeLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_day, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cell is the root itself, cast instead of searched because ViewBindings.findChildViewById
      // only examines descendants. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.day_name;
      TextView dayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      // rootView and cell are the same object, so a change made through either field affects the
      // one view.
      return new ItemDeliveryDayBinding((RelativeLayout) rootView, relativeLayout, dayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
