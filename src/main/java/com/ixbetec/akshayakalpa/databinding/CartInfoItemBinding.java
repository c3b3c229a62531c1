/*
 * Binds the cart_info_item layout. bind finds five children by id, in the order item_name, label,
 * portion_size, price, view, and passes them with the LinearLayout root to the private
 * constructor. inflate builds the view tree first and then calls bind. The first lookup that
 * returns null makes bind throw a NullPointerException naming that id.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class CartInfoItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView portionSize;

  @NonNull
  public final TextView price;

  /**
   * Typed as plain View, so any view class under the view id is accepted.
   */
  @NonNull
  public final View view;

  private CartInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView label, @NonNull TextView portionSize, @NonNull TextView price,
      @NonNull View view) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.label = label;
    this.portionSize = portionSize;
    this.price = price;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent, when given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.cart_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.portion_size;
      TextView portionSize = ViewBindings.findChildViewById(rootView, id);
      if (portionSize == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The last required lookup; with id set first, a missing view id is the one reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new CartInfoItemBinding((LinearLayout) rootView, itemName, label, portionSize, price,
          view);
    }
    // Turns the failing numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
