/*
 * Wraps one row of the time_slots_item layout: a LinearLayout root that holds a RadioButton.
 * inflate builds the row and calls bind. bind finds the button by id and returns the holder, or
 * throws naming the id if the button is absent.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class TimeSlotsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LinearLayout slotLayout;

  private TimeSlotsItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton,
      @NonNull LinearLayout slotLayout) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.slotLayout = slotLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. addView runs only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.time_slots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // slotLayout is the root itself rather than a child, so it and getRoot() return one object.
      // Only radio_button can trigger the missing-view error.
      LinearLayout slotLayout = (LinearLayout) rootView;

      return new TimeSlotsItemBinding((LinearLayout) rootView, radioButton, slotLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
