/*
 * Gives typed access to the delivery_slots_item layout, a RelativeLayout holding an arrow image, a
 * RadioButton, a slot LinearLayout and two time texts. Both inflate overloads hand the inflated
 * root to bind. bind checks the five children in a fixed order and builds an instance only when
 * all are present, so callers can use every field directly.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class DeliverySlotsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  /**
   * Typed as RadioButton, so callers get its checked-state methods without casting.
   */
  @NonNull
  public final RadioButton slotLabel;

  @NonNull
  public final LinearLayout slotLayout;

  @NonNull
  public final TextView slotTime;

  @NonNull
  public final TextView slotTimeSchedule;

  /**
   * Private, so only bind creates instances.
   */
  private DeliverySlotsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull RadioButton slotLabel,
      @NonNull LinearLayout slotLayout, @NonNull TextView slotTime,
      @NonNull TextView slotTimeSchedule) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.slotLabel = slotLabel;
    this.slotLayout = slotLayout;
    this.slotTime = slotTime;
    this.slotTimeSchedule = slotTimeSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverySlotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverySlotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's own RelativeLayout, which bind casts,
    // rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.delivery_slots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverySlotsItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checked in the order arrow_down, slot_label, slot_layout, slot_time, slot_time_schedule. A
    // break leaves id on the first one not found.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.slot_label;
      RadioButton slotLabel = ViewBindings.findChildViewById(rootView, id);
      if (slotLabel == null) {
        break missingId;
      }

      id = R.id.slot_layout;
      LinearLayout slotLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotLayout == null) {
        break missingId;
      }

      id = R.id.slot_time;
      TextView slotTime = ViewBindings.findChildViewById(rootView, id);
      if (slotTime == null) {
        break missingId;
      }

      id = R.id.slot_time_schedule;
      TextView slotTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (slotTimeSchedule == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DeliverySlotsItemBinding((RelativeLayout) rootView, arrowDown, slotLabel,
          slotLayout, slotTime, slotTimeSchedule);
    }
    // For example, if arrow_down through slot_layout resolve but slot_time does not, id is
    // R.id.slot_time, and slot_time_schedule is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
