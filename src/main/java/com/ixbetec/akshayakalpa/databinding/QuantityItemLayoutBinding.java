/*
 * Binds the quantity_item_layout resource to typed fields. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up twelve child views by id and passes them, with
 * the root cast to LinearLayout, to the private constructor. Both inflate overloads end in bind,
 * and callers with an existing tree can call bind directly, so every field is non-null once an
 * instance exists. The fields are final and point into that one tree, so a binding stays tied to
 * the root it was made from.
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

public final class QuantityItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * incoming view to LinearLayout, so a root of any other class fails with ClassCastException
   * before an instance is built.
   */
  private final LinearLayout rootView;

  public final TextView add;

  public final LinearLayout buyOnce;

  /**
   * Typed as plain View, so a view of any class carrying this id passes the lookup.
   */
  public final View divider;

  public final TextView price;

  public final TextView qtyInfo;

  public final TextView quantity;

  public final TextView singleViewCounter;

  public final ImageView singleViewDelete;

  public final ImageView singleViewMinus;

  public final ImageView singleViewPlus;

  public final ImageView soldImage;

  public final LinearLayout toAddPlusMinus;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument.
   */
  private QuantityItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull LinearLayout buyOnce, @NonNull View divider, @NonNull TextView price,
      @NonNull TextView qtyInfo, @NonNull TextView quantity, @NonNull TextView singleViewCounter,
      @NonNull ImageView singleViewDelete, @NonNull ImageView singleViewMinus,
      @NonNull ImageView singleViewPlus, @NonNull ImageView soldImage,
      @NonNull LinearLayout toAddPlusMinus) {
    this.rootView = rootView;
    this.add = add;
    this.buyOnce = buyOnce;
    this.divider = divider;
    this.price = price;
    this.qtyInfo = qtyInfo;
    this.quantity = quantity;
    this.singleViewCounter = singleViewCounter;
    this.singleViewDelete = singleViewDelete;
    this.singleViewMinus = singleViewMinus;
    this.singleViewPlus = singleViewPlus;
    this.soldImage = soldImage;
    this.toAddPlusMinus = toAddPlusMinus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent, if given, only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.quantity_item_layout, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left it still holds the id that
      // failed. For example, if price is absent, id equals R.id.price and the message names that
      // resource.
      id = R.id.add;
      // The generic result is cast to the declared type on assignment. A view with this id but
      // another class therefore throws ClassCastException instead of taking the missing-view path.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.buy_once;
      LinearLayout buyOnce = ViewBindings.findChildViewById(rootView, id);
      if (buyOnce == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty_info;
      TextView qtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (qtyInfo == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.single_view_counter;
      TextView singleViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (singleViewCounter == null) {
        break missingId;
      }

      id = R.id.single_view_delete;
      ImageView singleViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (singleViewDelete == null) {
        break missingId;
      }

      id = R.id.single_view_minus;
      ImageView singleViewMinus = ViewBindings.findChildViewById(rootView, id);
      if (singleViewMinus == null) {
        break missingId;
      }

      id = R.id.single_view_plus;
      ImageView singleViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (singleViewPlus == null) {
        break missingId;
      }

      id = R.id.sold_image;
      ImageView soldImage = ViewBindings.findChildViewById(rootView, id);
      if (soldImage == null) {
        break missingId;
      }

      id = R.id.to_add_plus_minus;
      LinearLayout toAddPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (toAddPlusMinus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast of rootView assumes the layout's
      // root is a LinearLayout.
      return new QuantityItemLayoutBinding((LinearLayout) rootView, add, buyOnce, divider, price,
          qtyInfo, quantity, singleViewCounter, singleViewDelete, singleViewMinus, singleViewPlus,
          soldImage, toAddPlusMinus);
    }
    // Only reachable through a break, so id here is always the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
