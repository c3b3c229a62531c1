/*
 * Gives typed access to the deliveries_item layout, a LinearLayout holding date, day-name and
 * month texts, a date LinearLayout and a CardView indicator. The inflate overloads produce the
 * root view and hand it to bind. bind finds the five children in a fixed order and builds the
 * instance only when all are present, so callers can use every public field without null checks.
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

public final class DeliveriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final CardView deliveryIndicator;

  @NonNull
  public final TextView monthTxt;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has found.
   */
  private DeliveriesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateLayout, @NonNull TextView dayName,
      @NonNull CardView deliveryIndicator, @NonNull TextView monthTxt) {
    this.rootView = rootView;
    this.date = date;
    this.dateLayout = dateLayout;
    this.dayName = dayName;
    this.deliveryIndicator = deliveryIndicator;
    this.monthTxt = monthTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is this layout's own LinearLayout and not the parent. With
    // attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.deliveries_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveriesItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order: date, date_layout, day_name, delivery_indicator, month_txt.
    // Only the first one that fails is reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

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

      id = R.id.month_txt;
      TextView monthTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new DeliveriesItemBinding((LinearLayout) rootView, date, dateLayout, dayName,
          deliveryIndicator, monthTxt);
    }
    // For example, if date and date_layout resolve but day_name does not, id is R.id.day_name, and
    // delivery_indicator and month_txt are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
