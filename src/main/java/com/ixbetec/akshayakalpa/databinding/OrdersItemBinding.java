/*
 * Binds the orders_item layout, a LinearLayout root with one RecyclerView child, to typed fields.
 * inflate passes the new tree to bind, which throws NullPointerException naming
 * order_products_rclr when that child is absent.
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

public final class OrdersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderProductsRclr;

  private OrdersItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView orderProductsRclr) {
    this.rootView = rootView;
    this.orderProductsRclr = orderProductsRclr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The tree is always inflated unattached, so
   * bind receives the new root.
   */
  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, bind checks it directly instead of using a labeled block to find the
   * first absent view.
   */
  @NonNull
  public static OrdersItemBinding bind(@NonNull View rootView) {
    int id = R.id.order_products_rclr;
    RecyclerView orderProductsRclr = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (orderProductsRclr == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the RecyclerView is found; a root that is not a LinearLayout
    // then throws ClassCastException.
    return new OrdersItemBinding((LinearLayout) rootView, orderProductsRclr);
  }
}
