/*
 * Binds one row of change_address_bottom_sheet_item: a LinearLayout root holding a radio button,
 * the address text, its type text and an inner layout. Both inflate methods inflate the layout and
 * delegate to bind. bind runs four child lookups and one root cast in a fixed order and returns a
 * fully filled binding. Otherwise it throws NullPointerException naming the first id it could not
 * find.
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

public final class ChangeAddressBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView savedAddress;

  /**
   * The root itself, the same object as rootView, exposed under a public name.
   */
  @NonNull
  public final LinearLayout savedAddressItem;

  @NonNull
  public final LinearLayout savedAddressLayout1;

  @NonNull
  public final TextView savedAddressType;

  /**
   * Private, so instances come only from bind, which calls this only after all four lookups
   * succeed.
   */
  private ChangeAddressBottomSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio, @NonNull TextView savedAddress,
      @NonNull LinearLayout savedAddressItem, @NonNull LinearLayout savedAddressLayout1,
      @NonNull TextView savedAddressType) {
    this.rootView = rootView;
    this.radio = radio;
    this.savedAddress = savedAddress;
    this.savedAddressItem = savedAddressItem;
    this.savedAddressLayout1 = savedAddressLayout1;
    this.savedAddressType = savedAddressType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAddressBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater generates no layout parameters, so sizes declared on the XML
    // root are not applied to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAddressBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row root, not the parent, is returned and bound;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.change_address_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAddressBottomSheetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.radio;
      RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.saved_address;
      TextView savedAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedAddress == null) {
        break missingId;
      }

      // Cast after radio and saved_address are checked, so their absence is reported before a
      // wrong root type raises ClassCastException.
      LinearLayout savedAddressItem = (LinearLayout) rootView;

      id = R.id.saved_address_layout1;
      // A LinearLayout nested under the root; it is found by id, unlike savedAddressItem, which is
      // the root itself.
      LinearLayout savedAddressLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (savedAddressLayout1 == null) {
        break missingId;
      }

      id = R.id.saved_address_type;
      TextView savedAddressType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedAddressType == null) {
        break missingId;
      }

      return new ChangeAddressBottomSheetItemBinding((LinearLayout) rootView, radio, savedAddress,
          savedAddressItem, savedAddressLayout1, savedAddressType);
    }
    // Lookups run in the order radio, saved_address, saved_address_layout1, saved_address_type. If
    // the first two exist and saved_address_layout1 does not, the message names that id and
    // saved_address_type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
