/*
 * Gives typed access to the delivery_items_item layout: product image, name, portion size, price
 * and quantity texts, plus action texts and layouts for modifying, pausing, help and tickets. The
 * inflate overloads produce the root and pass it to bind. bind checks fourteen children by id in a
 * fixed order, and reuses the root itself as deliveryItemView. An instance is built only when
 * every lookup succeeds, so each public field is non-null.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class DeliveryItemsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id._need_help.
   */
  @NonNull
  public final TextView NeedHelp;

  @NonNull
  public final TextView deliveryInfo;

  /**
   * The root LinearLayout itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout deliveryItemView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout managePause;

  @NonNull
  public final TextView modify;

  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final TextView portionSize;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Bound to R.id.qty_.
   */
  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView shopNow;

  @NonNull
  public final TextView ticketRaise;

  /**
   * Typed only as View, so callers needing a subclass must cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, and only with views it has found.
   */
  private DeliveryItemsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView NeedHelp,
      @NonNull TextView deliveryInfo, @NonNull LinearLayout deliveryItemView,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout managePause,
      @NonNull TextView modify, @NonNull LinearLayout modifyLayout, @NonNull TextView portionSize,
      @NonNull TextView price, @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView qty, @NonNull TextView shopNow, @NonNull TextView ticketRaise,
      @NonNull View view) {
    this.rootView = rootView;
    this.NeedHelp = NeedHelp;
    this.deliveryInfo = deliveryInfo;
    this.deliveryItemView = deliveryItemView;
    this.imageLayout = imageLayout;
    this.managePause = managePause;
    this.modify = modify;
    this.modifyLayout = modifyLayout;
    this.portionSize = portionSize;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.qty = qty;
    this.shopNow = shopNow;
    this.ticketRaise = ticketRaise;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false because inflate with true returns the parent, while bind needs this layout's
    // own LinearLayout. The manual addView below then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryItemsItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Children are checked in this order: _need_help, delivery_info, image_layout, manage_pause,
    // modify, modify_layout, portion_size, price, product_image, product_name, qty_, shopNow,
    // ticket_raise, view. A break leaves id set to the failed lookup.
    missingId: {
      id = R.id._need_help;
      TextView NeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (NeedHelp == null) {
        break missingId;
      }

      id = R.id.delivery_info;
      TextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id. This happens after delivery_info's check,
      // so a root that is not a LinearLayout throws ClassCastException here only if the first two
      // lookups succeeded.
      LinearLayout deliveryItemView = (LinearLayout) rootView;

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.manage_pause;
      LinearLayout managePause = ViewBindings.findChildViewById(rootView, id);
      if (managePause == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.modify_layout;
      LinearLayout modifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyLayout == null) {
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

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.qty_;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.shopNow;
      TextView shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.ticket_raise;
      TextView ticketRaise = ViewBindings.findChildViewById(rootView, id);
      if (ticketRaise == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so it and deliveryItemView refer to
      // the same view.
      return new DeliveryItemsItemBinding((LinearLayout) rootView, NeedHelp, deliveryInfo,
          deliveryItemView, imageLayout, managePause, modify, modifyLayout, portionSize, price,
          productImage, productName, qty, shopNow, ticketRaise, view);
    }
    // For example, if every child through price is found but product_image is not, id is
    // R.id.product_image. The rest of the children are never looked up, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
