/*
 * Binds the buy-once selected item layout, whose CardView root holds a LinearLayout and a
 * RecyclerView of SKUs. bind looks up those two children in order and reuses the root itself as
 * itemCard. inflate inflates R.layout.selected_list_item_buy_once and then passes the result to
 * bind.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class SelectedListItemBuyOnceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView buyOnceSkuRclr;

  /**
   * This is the same object that getRoot() returns.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final LinearLayout itemLayout;

  private SelectedListItemBuyOnceBinding(@NonNull CardView rootView,
      @NonNull RecyclerView buyOnceSkuRclr, @NonNull CardView itemCard,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.buyOnceSkuRclr = buyOnceSkuRclr;
    this.itemCard = itemCard;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedListItemBuyOnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedListItemBuyOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the CardView root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.selected_list_item_buy_once, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedListItemBuyOnceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buy_once_sku_rclr;
      RecyclerView buyOnceSkuRclr = ViewBindings.findChildViewById(rootView, id);
      if (buyOnceSkuRclr == null) {
        break missingId;
      }

      // itemCard comes from the root rather than from a lookup, so no ID is checked for it. The
      // cast runs before item_layout is searched, so a non-CardView root throws ClassCastException
      // once buy_once_sku_rclr has been found.
      CardView itemCard = (CardView) rootView;

      // If item_layout is absent, id is left holding its ID and the error names it; when both
      // children are missing, buy_once_sku_rclr is reported instead.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemCard.
      return new SelectedListItemBuyOnceBinding((CardView) rootView, buyOnceSkuRclr, itemCard,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
