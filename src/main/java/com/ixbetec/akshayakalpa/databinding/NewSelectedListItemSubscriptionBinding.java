/*
 * Gives typed access to the views of new_selected_list_item_subscription: a CardView root holding
 * a RecyclerView and three TextViews. Inflating passes the new tree to bind. bind checks each
 * child id in order and throws, naming the first absent one, so the private constructor only ever
 * receives non-null views.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class NewSelectedListItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root CardView itself, not a separate child; bind assigns rootView to it.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final RecyclerView mainProductList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalTitle;

  private NewSelectedListItemSubscriptionBinding(@NonNull CardView rootView,
      @NonNull CardView itemLayout, @NonNull RecyclerView mainProductList,
      @NonNull TextView title, @NonNull TextView totalPrice, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.mainProductList = mainProductList;
    this.title = title;
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSelectedListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws NullPointerException.
   * Inflation itself never attaches, so bind gets the new root rather than the parent.
   */
  @NonNull
  public static NewSelectedListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_selected_list_item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSelectedListItemSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException before any id is checked.
      CardView itemLayout = (CardView) rootView;

      // The root cast above has no break, so each later break leaves id set to the child that was
      // not found.
      id = R.id.main_product_list;
      RecyclerView mainProductList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainProductList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      return new NewSelectedListItemSubscriptionBinding((CardView) rootView, itemLayout,
          mainProductList, title, totalPrice, totalTitle);
    }
    // For example, if total_title is absent, the three earlier lookups succeed, id is
    // R.id.total_title, and the message ends in "id/total_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
