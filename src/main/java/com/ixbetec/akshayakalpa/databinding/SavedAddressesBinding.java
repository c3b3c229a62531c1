/*
 * Binds saved_addresses, a LinearLayout-rooted layout with twelve child views for the address
 * text, type and labels, edit and delete controls and a requested-address section. inflate builds
 * the tree and always ends in bind. bind resolves each id in a fixed order and either returns a
 * fully populated holder or throws a NullPointerException naming the first absent id. Every field
 * is final and refers into the single tree whose root getRoot returns, so a new holder is needed
 * for each newly inflated view.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class SavedAddressesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the incoming root to LinearLayout
   * before storing it.
   */
  private final LinearLayout rootView;

  public final TextView blockLabel;

  public final TextView defaultText;

  public final TextView deleteAddress;

  public final TextView editAddress;

  public final ImageView icEditAddress;

  /**
   * A LinearLayout container, unlike requestedAddressText, which is the TextView with a similar
   * name.
   */
  public final LinearLayout requestedAddress;

  public final TextView requestedAddressText;

  public final TextView requestedForModify;

  public final TextView savedAddress;

  /**
   * Here savedAddressItem is a TextView resolved by child lookup like the other fields, so this
   * layout's view with that id must be a text view.
   */
  public final TextView savedAddressItem;

  public final LinearLayout savedAddressLayout1;

  public final TextView savedAddressType;

  private SavedAddressesBinding(@NonNull LinearLayout rootView, @NonNull TextView blockLabel,
      @NonNull TextView defaultText, @NonNull TextView deleteAddress, @NonNull TextView editAddress,
      @NonNull ImageView icEditAddress, @NonNull LinearLayout requestedAddress,
      @NonNull TextView requestedAddressText, @NonNull TextView requestedForModify,
      @NonNull TextView savedAddress, @NonNull TextView savedAddressItem,
      @NonNull LinearLayout savedAddressLayout1, @NonNull TextView savedAddressType) {
    this.rootView = rootView;
    this.blockLabel = blockLabel;
    this.defaultText = defaultText;
    this.deleteAddress = deleteAddress;
    this.editAddress = editAddress;
    this.icEditAddress = icEditAddress;
    this.requestedAddress = requestedAddress;
    this.requestedAddressText = requestedAddressText;
    this.requestedForModify = requestedForModify;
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
  public static SavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's own width and height params resolve
    // against that parent while inflate still returns the root.
    View root = inflater.inflate(R.layout.saved_addresses, parent, false);
    // When true, parent must be non-null; addView then adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedAddressesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // block_label is checked first. If, for example, block_label is present but default_text is
      // missing, control breaks with id equal to R.id.default_text.
      id = R.id.block_label;
      TextView blockLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.default_text;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.delete_address;
      TextView deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.ic_edit_address;
      // Assignment to ImageView casts the found view, so a non-image view at this id throws
      // ClassCastException, not the missing-view error.
      ImageView icEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (icEditAddress == null) {
        break missingId;
      }

      id = R.id.requested_address;
      LinearLayout requestedAddress = ViewBindings.findChildViewById(rootView, id);
      if (requestedAddress == null) {
        break missingId;
      }

      id = R.id.requested_address_text;
      TextView requestedAddressText = ViewBindings.findChildViewById(rootView, id);
      if (requestedAddressText == null) {
        break missingId;
      }

      id = R.id.requested_for_modify;
      TextView requestedForModify = ViewBindings.findChildViewById(rootView, id);
      if (requestedForModify == null) {
        break missingId;
      }

      id = R.id.saved_address;
      TextView savedAddress = ViewBindings.findChildViewById(rootView, id);
      if (savedAddress == null) {
        break missingId;
      }

      id = R.id.saved_address_item;
      TextView savedAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressItem == null) {
        break missingId;
      }

      id = R.id.saved_address_layout1;
      LinearLayout savedAddressLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressLayout1 == null) {
        break missingId;
      }

      id = R.id.saved_address_type;
      TextView savedAddressType = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbours are TextViews,
      // so a swap would still compile and put the wrong views in the fields.
      return new SavedAddressesBinding((LinearLayout) rootView, blockLabel, defaultText,
          deleteAddress, editAddress, icEditAddress, requestedAddress, requestedAddressText,
          requestedForModify, savedAddress, savedAddressItem, savedAddressLayout1,
          savedAddressType);
    }
    // Only a break reaches here, so id holds the first lookup that returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
