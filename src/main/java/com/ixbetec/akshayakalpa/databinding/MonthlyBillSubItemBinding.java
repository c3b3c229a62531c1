/*
 * Keeps final references to the views of the monthly_bill_sub_item layout: a LinearLayout root and
 * twelve children found by id. inflate builds the view tree from the layout resource and passes it
 * to bind. bind looks up each child in a fixed order and calls the private constructor only if all
 * twelve are present. If one is missing, bind throws a NullPointerException that gives that id's
 * resource name, so a layout that no longer matches this class fails as soon as it is bound.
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
import com.ixbetec.akshayakalpa.utils.MediaView;

public final class MonthlyBillSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View aspectLayout;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final View divider;

  /**
   * MediaView is the app's own view class, but it is found with the same lookup as the framework
   * widgets, so the layout must put a MediaView under the image id or the assignment in bind
   * fails.
   */
  @NonNull
  public final MediaView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView noOfQuantity;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final TextView totalAmount;

  /**
   * This is private, so instances come only from bind, which has checked that every argument was
   * found.
   */
  private MonthlyBillSubItemBinding(@NonNull LinearLayout rootView, @NonNull View aspectLayout,
      @NonNull TextView discountAmount, @NonNull LinearLayout discountLayout,
      @NonNull View divider, @NonNull MediaView image, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemQty,
      @NonNull TextView noOfQuantity, @NonNull ImageView testImage,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.aspectLayout = aspectLayout;
    this.discountAmount = discountAmount;
    this.discountLayout = discountLayout;
    this.divider = divider;
    this.image = image;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQty = itemQty;
    this.noOfQuantity = noOfQuantity;
    this.testImage = testImage;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container and the caller must add getRoot itself.
   */
  @NonNull
  public static MonthlyBillSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyBillSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes become layout params of the
    // parent's type. attachToRoot is false so that inflate returns the layout's own root and not
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.monthly_bill_sub_item, parent, false);
    // attachToParent true needs a non-null parent, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyBillSubItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks out of this block with id still set. For example, if
    // item_name is missing, the first six lookups succeed, id is R.id.item_name at the break, and
    // the error names that id.
    missingId: {
      id = R.id.aspect_layout;
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_qty;
      TextView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.noOfQuantity;
      TextView noOfQuantity = ViewBindings.findChildViewById(rootView, id);
      if (noOfQuantity == null) {
        break missingId;
      }

      id = R.id.test_image;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout throws ClassCastException here, not the
      // missing-view error.
      return new MonthlyBillSubItemBinding((LinearLayout) rootView, aspectLayout, discountAmount,
          discountLayout, divider, image, itemLayout, itemName, itemPrice, itemQty, noOfQuantity,
          testImage, totalAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
