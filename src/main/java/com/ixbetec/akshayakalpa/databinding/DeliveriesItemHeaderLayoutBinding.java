/*
 * Gives typed access to the deliveries_item_header_layout layout, a LinearLayout holding a month
 * label and a RecyclerView. Inflating and binding go the same way: inflate builds the view tree
 * and bind checks that both children exist before returning an instance whose fields are all
 * non-null.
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

public final class DeliveriesItemHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final RecyclerView recycleDeliveries;

  /**
   * Private, so instances come only from bind.
   */
  private DeliveriesItemHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthLabel, @NonNull RecyclerView recycleDeliveries) {
    this.rootView = rootView;
    this.monthLabel = monthLabel;
    this.recycleDeliveries = recycleDeliveries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveriesItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveriesItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout's LinearLayout and not the parent. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.deliveries_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveriesItemHeaderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // month_label is checked before recycle_deliveries. If both are absent, only month_label shows
    // up in the exception.
    missingId: {
      id = R.id.month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.recycle_deliveries;
      RecyclerView recycleDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (recycleDeliveries == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DeliveriesItemHeaderLayoutBinding((LinearLayout) rootView, monthLabel,
          recycleDeliveries);
    }
    // For example, a missing recycle_deliveries leaves id as R.id.recycle_deliveries, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
