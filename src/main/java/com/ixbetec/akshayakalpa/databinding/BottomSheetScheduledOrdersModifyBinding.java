/*
 * Keeps one final reference to each view of the bottom_sheet_scheduled_orders_modify layout.
 * Either inflate method inflates the layout and passes its root to bind. bind looks up twenty-two
 * child views by id, in a fixed order, and gives them all to the private constructor. An instance
 * exists only when every lookup succeeded; the first id that finds nothing ends bind with a
 * NullPointerException naming that id. The root must be a LinearLayout, and getRoot returns that
 * same object.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

public final class BottomSheetScheduledOrdersModifyBinding implements ViewBinding {

  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it was given, so
   * it is the very object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the aspect_layout id satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View aspectLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  /**
   * Declared with the app's MediaView type; a view of another class under the image id fails in
   * bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MediaView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView minQty;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView qtylabel;

  @NonNull
  public final TextView removeProduct;

  @NonNull
  public final TextView singleViewCounter;

  @NonNull
  public final ImageView singleViewMinus;

  @NonNull
  public final ImageView singleViewPlus;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toAddPlusMinus;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout updateCart;

  @NonNull
  public final TextView updateCartText;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * checks nothing, relying on bind to have rejected every null lookup.
   */
  private BottomSheetScheduledOrdersModifyBinding(@NonNull LinearLayout rootView,
      @NonNull View aspectLayout, @NonNull ImageView back, @NonNull TextView date,
      @NonNull MediaView image, @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView itemQty, @NonNull TextView minQty, @NonNull TextView orderType,
      @NonNull TextView price, @NonNull ImageView productImage, @NonNull ProgressBar progressBar,
      @NonNull TextView qtylabel, @NonNull TextView removeProduct,
      @NonNull TextView singleViewCounter, @NonNull ImageView singleViewMinus,
      @NonNull ImageView singleViewPlus, @NonNull TextView title,
      @NonNull LinearLayout toAddPlusMinus, @NonNull TextView totalAmount,
      @NonNull LinearLayout updateCart, @NonNull TextView updateCartText) {
    this.rootView = rootView;
    this.aspectLayout = aspectLayout;
    this.back = back;
    this.date = date;
    this.image = image;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemQty = itemQty;
    this.minQty = minQty;
    this.orderType = orderType;
    this.price = price;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.qtylabel = qtylabel;
    this.removeProduct = removeProduct;
    this.singleViewCounter = singleViewCounter;
    this.singleViewMinus = singleViewMinus;
    this.singleViewPlus = singleViewPlus;
    this.title = title;
    this.toAddPlusMinus = toAddPlusMinus;
    this.totalAmount = totalAmount;
    this.updateCart = updateCart;
    this.updateCartText = updateCartText;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout and returns the root the binding was built from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root give
   * no LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static BottomSheetScheduledOrdersModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScheduledOrdersModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: with true the inflater would return the parent instead of the new
    // root, and bind would search the wrong view; the parent is still passed so the root gets
    // LayoutParams that match it.
    View root = inflater.inflate(R.layout.bottom_sheet_scheduled_orders_modify, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a caller that sets attachToParent to true
      // must also pass a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all these ids, including one inflated elsewhere; every
   * child is required and none is optional.
   */
  @NonNull
  public static BottomSheetScheduledOrdersModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before its lookup, so when a lookup returns null and the block is
      // left, id still names that view; for example, if aspect_layout is found but back is not,
      // the error names back and no later id is tried.
      id = R.id.aspect_layout;
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      MediaView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_qty;
      TextView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.min_qty;
      TextView minQty = ViewBindings.findChildViewById(rootView, id);
      if (minQty == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qtylabel;
      TextView qtylabel = ViewBindings.findChildViewById(rootView, id);
      if (qtylabel == null) {
        break missingId;
      }

      id = R.id.remove_product;
      TextView removeProduct = ViewBindings.findChildViewById(rootView, id);
      if (removeProduct == null) {
        break missingId;
      }

      id = R.id.single_view_counter;
      TextView singleViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (singleViewCounter == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_add_plus_minus;
      LinearLayout toAddPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (toAddPlusMinus == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.update_cart;
      LinearLayout updateCart = ViewBindings.findChildViewById(rootView, id);
      if (updateCart == null) {
        break missingId;
      }

      id = R.id.update_cart_text;
      TextView updateCartText = ViewBindings.findChildViewById(rootView, id);
      if (updateCartText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned views; the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new BottomSheetScheduledOrdersModifyBinding((LinearLayout) rootView, aspectLayout,
          back, date, image, itemLayout, itemName, itemQty, minQty, orderType, price, productImage,
          progressBar, qtylabel, removeProduct, singleViewCounter, singleViewMinus, singleViewPlus,
          title, toAddPlusMinus, totalAmount, updateCart, updateCartText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
