/*
 * Binds the subscription selected item layout: a LinearLayout root holding a RecyclerView product
 * list and a title TextView. The root itself serves as itemLayout, so only the list and the title
 * are looked up, in that order. bind throws naming the first of them that is not found, and
 * inflate always goes through bind.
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

public final class SelectedListItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView mainProductList;

  @NonNull
  public final TextView title;

  private SelectedListItemSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull RecyclerView mainProductList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.mainProductList = mainProductList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind sees the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_list_item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedListItemSubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException with
      // no ID reported. The error path below is reached only through a break, which always comes
      // after id has been set.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.main_product_list;
      RecyclerView mainProductList = ViewBindings.findChildViewById(rootView, id);
      if (mainProductList == null) {
        break missingId;
      }

      // title is checked only after main_product_list has been found, so when both are absent the
      // list's ID is the one reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as itemLayout.
      return new SelectedListItemSubscriptionBinding((LinearLayout) rootView, itemLayout,
          mainProductList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
