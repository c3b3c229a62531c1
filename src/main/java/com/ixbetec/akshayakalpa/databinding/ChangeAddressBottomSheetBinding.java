/*
 * Binds change_address_bottom_sheet, a LinearLayout root holding an add-new-address row and a
 * RecyclerView list of addresses. The inflate methods inflate the layout and hand the root to
 * bind. bind resolves both children in order and throws NullPointerException for the first one
 * absent. No adapter or listener is set here; the binding only holds the views.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class ChangeAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNewAddress;

  /**
   * Typed as RecyclerView, so the view under address_list must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView addressList;

  private ChangeAddressBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewAddress, @NonNull RecyclerView addressList) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.addressList = addressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the sheet's root; attaching with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.change_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.add_new_address;
      LinearLayout addNewAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // wrong root type could throw.
      return new ChangeAddressBottomSheetBinding((LinearLayout) rootView, addNewAddress,
          addressList);
    }
    // id holds R.id.add_new_address if the first lookup failed; otherwise it holds
    // R.id.address_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
