/*
 * Binds reasons_bottom_sheet_item: inflate builds the row and bind fills four fields. Three are
 * found by id among the root's children, and one, savedAddressItem, is the root itself. Both
 * inflate overloads end in bind, so the same checks apply whether the view was inflated here or
 * elsewhere.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ReasonsBottomSheetItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton radio;

  public final TextView savedAddress;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view.
   */
  public final LinearLayout savedAddressItem;

  public final LinearLayout savedAddressLayout1;

  private ReasonsBottomSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio, @NonNull TextView savedAddress,
      @NonNull LinearLayout savedAddressItem, @NonNull LinearLayout savedAddressLayout1) {
    this.rootView = rootView;
    this.radio = radio;
    this.savedAddress = savedAddress;
    this.savedAddressItem = savedAddressItem;
    this.savedAddressLayout1 = savedAddressLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonsBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonsBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reasons_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonsBottomSheetItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // radio is checked first, so if every child is missing the message names R.id.radio.
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.saved_address;
      TextView savedAddress = ViewBindings.findChildViewById(rootView, id);
      if (savedAddress == null) {
        break missingId;
      }

      // Taken from rootView by a cast, not a lookup, so it needs no null check and can never send
      // control to the error path. id still holds R.id.saved_address from the previous step at
      // this point.
      LinearLayout savedAddressItem = (LinearLayout) rootView;

      id = R.id.saved_address_layout1;
      LinearLayout savedAddressLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressLayout1 == null) {
        break missingId;
      }

      return new ReasonsBottomSheetItemBinding((LinearLayout) rootView, radio, savedAddress,
          savedAddressItem, savedAddressLayout1);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
