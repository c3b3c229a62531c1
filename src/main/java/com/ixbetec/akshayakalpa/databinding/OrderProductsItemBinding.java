/*
 * Binds the order_products_item layout, a CardView root with many TextView, ImageView and
 * LinearLayout children, to one typed final field per view. Either inflate overload builds the
 * tree unattached and passes it to bind. bind resolves every child id in a fixed order and calls
 * the private constructor only once all are found. The first absent id ends the lookups and is
 * reported in a NullPointerException, and a view of the wrong class fails its cast, so a returned
 * binding never holds null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

public final class OrderProductsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertButton;

  @NonNull
  public final LinearLayout alertItemLayout;

  /**
   * Typed as plain View, so any view class under aspect_layout is accepted without a cast.
   */
  @NonNull
  public final View aspectLayout;

  @NonNull
  public final TextView deliveryStatus;

  @NonNull
  public final ImageView deliveryStatusImage;

  @NonNull
  public final LinearLayout downloadInvoice;

  /**
   * bind casts the view with id image to MediaView, so a view of any class that MediaView's type
   * does not cover throws ClassCastException there.
   */
  @NonNull
  public final MediaView image;

  /**
   * The root CardView again, not a child; bind assigns rootView to it.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView modifyLabel;

  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView noOfQuantity;

  @NonNull
  public final LinearLayout noOrdersLayout;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final LinearLayout orderItemLayout;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView ticketRaise;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Private: only bind calls it, after every argument has passed its null check.
   */
  private OrderProductsItemBinding(@NonNull CardView rootView, @NonNull TextView alertButton,
      @NonNull LinearLayout alertItemLayout, @NonNull View aspectLayout,
      @NonNull TextView deliveryStatus, @NonNull ImageView deliveryStatusImage,
      @NonNull LinearLayout downloadInvoice, @NonNull MediaView image, @NonNull CardView itemCard,
      @NonNull ImageView itemImage, @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView modifyLabel, @NonNull LinearLayout modifyLayout, @NonNull TextView needHelp,
      @NonNull TextView noOfQuantity, @NonNull LinearLayout noOrdersLayout,
      @NonNull TextView orderId, @NonNull LinearLayout orderItemLayout, @NonNull TextView orderType,
      @NonNull TextView price, @NonNull LinearLayout productLayout, @NonNull TextView quantity,
      @NonNull TextView ticketRaise, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.alertButton = alertButton;
    this.alertItemLayout = alertItemLayout;
    this.aspectLayout = aspectLayout;
    this.deliveryStatus = deliveryStatus;
    this.deliveryStatusImage = deliveryStatusImage;
    this.downloadInvoice = downloadInvoice;
    this.image = image;
    this.itemCard = itemCard;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.modifyLabel = modifyLabel;
    this.modifyLayout = modifyLayout;
    this.needHelp = needHelp;
    this.noOfQuantity = noOfQuantity;
    this.noOrdersLayout = noOrdersLayout;
    this.orderId = orderId;
    this.orderItemLayout = orderItemLayout;
    this.orderType = orderType;
    this.price = price;
    this.productLayout = productLayout;
    this.quantity = quantity;
    this.ticketRaise = ticketRaise;
    this.tvAlertTitle = tvAlertTitle;
  }

  /**
   * Returns the root card typed as CardView, the view callers attach or hand to a holder.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout parameters from the layout file have no parent to be
   * built against, and nothing is attached.
   */
  @NonNull
  public static OrderProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static OrderProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, not the
    // new root, and bind needs the root. Attaching is done with addView below.
    View root = inflater.inflate(R.layout.order_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in the order listed and stops at the first absent one. The exception
   * then names that view alone, even if later ones are also absent.
   */
  @NonNull
  public static OrderProductsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block exists so a break can skip the constructor call; id then still holds the id that
    // was not found.
    missingId: {
      id = R.id.alert_button;
      TextView alertButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.alert_item_layout;
      LinearLayout alertItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alertItemLayout == null) {
        break missingId;
      }

      id = R.id.aspect_layout;
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.delivery_status;
      TextView deliveryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.delivery_status_image;
      ImageView deliveryStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusImage == null) {
        break missingId;
      }

      id = R.id.download_invoice;
      LinearLayout downloadInvoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadInvoice == null) {
        break missingId;
      }

      id = R.id.image;
      MediaView image = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast rather than looked up, after the seven lookups above succeed. A root that is not a
      // CardView throws ClassCastException here, before any later id is checked.
      CardView itemCard = (CardView) rootView;

      // The root cast does not touch id, so breaks from here on still report the child that was
      // looked up last.
      id = R.id.item_image;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.modify_label;
      TextView modifyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modifyLabel == null) {
        break missingId;
      }

      id = R.id.modify_layout;
      LinearLayout modifyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.noOfQuantity;
      TextView noOfQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noOfQuantity == null) {
        break missingId;
      }

      id = R.id.no_orders_layout;
      LinearLayout noOrdersLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noOrdersLayout == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_item_layout;
      LinearLayout orderItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderItemLayout == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.ticket_raise;
      TextView ticketRaise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketRaise == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to CardView again for the
      // private root field, so rootView and itemCard hold the same object.
      return new OrderProductsItemBinding((CardView) rootView, alertButton, alertItemLayout,
          aspectLayout, deliveryStatus, deliveryStatusImage, downloadInvoice, image,
          itemCard, itemImage, itemLayout, itemName, modifyLabel, modifyLayout, needHelp,
          noOfQuantity, noOrdersLayout, orderId, orderItemLayout, orderType, price, productLayout,
          quantity, ticketRaise, tvAlertTitle);
    }
    // getResourceName gives the full name. For example, a tree missing only tv_alert_title, the
    // last id checked, reaches this line with id R.id.tv_alert_title, and the message ends in
    // "id/tv_alert_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull promise on every field: no binding is built from a partial
    // tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
