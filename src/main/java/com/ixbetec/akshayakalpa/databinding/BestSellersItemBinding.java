/*
 * Binds the best-sellers product item layout, rooted at a LinearLayout, to twenty child views:
 * product name, price and unit labels, cart and subscription controls, and several images. inflate
 * creates the tree and hands it to bind, which resolves each child by id in a fixed order. The
 * binding is built only when every child is found. A missing child stops the lookups at once and
 * raises an exception naming that id, so views later in the order are never checked. The public
 * fields are final, so each binding stays tied to one inflated tree.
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
import com.ixbetec.akshayakalpa.utils.AspectRatioLayout;

public final class BestSellersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, and callers
   * must cast it to reach subtype methods.
   */
  @NonNull
  public final View aspectLayout;

  @NonNull
  public final ImageView blueCart;

  @NonNull
  public final LinearLayout buyOnce;

  @NonNull
  public final TextView buyOnceText;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final TextView hideTextView;

  /**
   * Declared as the app's AspectRatioLayout, so the view bind finds under this id must be of that
   * class.
   */
  @NonNull
  public final AspectRatioLayout image;

  @NonNull
  public final TextView moreOptions;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productUnitLabel;

  @NonNull
  public final ImageView soldImage;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final LinearLayout subscribe;

  @NonNull
  public final LinearLayout subscribedLayout;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final TextView toSubscribed;

  @NonNull
  public final ImageView whiteCart;

  /**
   * Only stores references. bind passes the views in the same order as the fields, and many
   * parameters share a type, so the argument order must match or views are assigned to the wrong
   * fields without a compile error.
   */
  private BestSellersItemBinding(@NonNull LinearLayout rootView, @NonNull View aspectLayout,
      @NonNull ImageView blueCart, @NonNull LinearLayout buyOnce, @NonNull TextView buyOnceText,
      @NonNull LinearLayout cartLayout, @NonNull TextView hideTextView,
      @NonNull AspectRatioLayout image, @NonNull TextView moreOptions, @NonNull TextView mrpPrice,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productUnitLabel, @NonNull ImageView soldImage,
      @NonNull LinearLayout storeLayout, @NonNull LinearLayout subscribe,
      @NonNull LinearLayout subscribedLayout, @NonNull LinearLayout subscriptionLayout,
      @NonNull ImageView testImage, @NonNull TextView toSubscribed, @NonNull ImageView whiteCart) {
    this.rootView = rootView;
    this.aspectLayout = aspectLayout;
    this.blueCart = blueCart;
    this.buyOnce = buyOnce;
    this.buyOnceText = buyOnceText;
    this.cartLayout = cartLayout;
    this.hideTextView = hideTextView;
    this.image = image;
    this.moreOptions = moreOptions;
    this.mrpPrice = mrpPrice;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productUnitLabel = productUnitLabel;
    this.soldImage = soldImage;
    this.storeLayout = storeLayout;
    this.subscribe = subscribe;
    this.subscribedLayout = subscribedLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.testImage = testImage;
    this.toSubscribed = toSubscribed;
    this.whiteCart = whiteCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestSellersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestSellersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView is called on it just when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.best_sellers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestSellersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view. If
    // several views are missing, only the earliest in this sequence is reported: with both
    // blue_cart and white_cart absent, for example, the message names blue_cart.
    missingId: {
      id = R.id.aspect_layout;
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.blue_cart;
      ImageView blueCart = ViewBindings.findChildViewById(rootView, id);
      if (blueCart == null) {
        break missingId;
      }

      id = R.id.buy_once;
      LinearLayout buyOnce = ViewBindings.findChildViewById(rootView, id);
      if (buyOnce == null) {
        break missingId;
      }

      id = R.id.buy_once_text;
      TextView buyOnceText = ViewBindings.findChildViewById(rootView, id);
      if (buyOnceText == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.hide_text_view;
      TextView hideTextView = ViewBindings.findChildViewById(rootView, id);
      if (hideTextView == null) {
        break missingId;
      }

      // The assignment to AspectRatioLayout casts whatever view has this id, so a view of a
      // different class throws ClassCastException rather than the missing-view error.
      id = R.id.image;
      AspectRatioLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more_options;
      TextView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.mrpPrice;
      TextView mrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (mrpPrice == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productUnitLabel;
      TextView productUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (productUnitLabel == null) {
        break missingId;
      }

      id = R.id.sold_image;
      ImageView soldImage = ViewBindings.findChildViewById(rootView, id);
      if (soldImage == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.subscribe;
      LinearLayout subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribed_layout;
      LinearLayout subscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLayout == null) {
        break missingId;
      }

      id = R.id.subscription_layout;
      LinearLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.test_image;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.to_subscribed;
      TextView toSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (toSubscribed == null) {
        break missingId;
      }

      id = R.id.white_cart;
      ImageView whiteCart = ViewBindings.findChildViewById(rootView, id);
      if (whiteCart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a root of the
      // wrong type shows up only once all lookups pass.
      return new BestSellersItemBinding((LinearLayout) rootView, aspectLayout, blueCart, buyOnce,
          buyOnceText, cartLayout, hideTextView, image, moreOptions, mrpPrice, productName,
          productPrice, productUnitLabel, soldImage, storeLayout, subscribe, subscribedLayout,
          subscriptionLayout, testImage, toSubscribed, whiteCart);
    }
    // Converts the failing numeric id into its resource name so the exception identifies the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
