/*
 * Binds one SKU entry of the skus_item layout: a LinearLayout root holding price, original price,
 * quantity, discount and subscription-offer views plus a tick image. bind searches nine children
 * in a fixed order, reuses the root as qtyLayout, and throws naming the first child it cannot
 * find. Both inflate overloads go through bind, so every binding returned has all ten public
 * fields set.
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

public final class SkusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDiscount;

  @NonNull
  public final CardView cvSubscriptionOffer;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  /**
   * Not a separate child: bind assigns it the root, so it and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final ImageView tickImage;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSubscriptionOfferDescription;

  @NonNull
  public final TextView tvSubscriptionOfferDescriptionTitle;

  /**
   * Private, so a binding exists only after bind has found all nine children.
   */
  private SkusItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDiscount,
      @NonNull CardView cvSubscriptionOffer, @NonNull TextView originalPrice,
      @NonNull TextView price, @NonNull TextView qty, @NonNull LinearLayout qtyLayout,
      @NonNull ImageView tickImage, @NonNull TextView tvDiscount,
      @NonNull TextView tvSubscriptionOfferDescription,
      @NonNull TextView tvSubscriptionOfferDescriptionTitle) {
    this.rootView = rootView;
    this.cvDiscount = cvDiscount;
    this.cvSubscriptionOffer = cvSubscriptionOffer;
    this.originalPrice = originalPrice;
    this.price = price;
    this.qty = qty;
    this.qtyLayout = qtyLayout;
    this.tickImage = tickImage;
    this.tvDiscount = tvDiscount;
    this.tvSubscriptionOfferDescription = tvSubscriptionOfferDescription;
    this.tvSubscriptionOfferDescriptionTitle = tvSubscriptionOfferDescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root takes no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.skus_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkusItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order is cv_discount, cv_subscription_offer, original_price, price, qty,
      // tick_image, tv_discount, then the two subscription-offer text views; if both price and qty
      // are absent, price is the one named.
      id = R.id.cv_discount;
      CardView cvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscount == null) {
        break missingId;
      }

      id = R.id.cv_subscription_offer;
      CardView cvSubscriptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionOffer == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      // qtyLayout needs no lookup or null check. Because this cast sits after five lookups, a
      // non-LinearLayout root surfaces as ClassCastException only when those five children exist;
      // otherwise the missing-view error comes first.
      LinearLayout qtyLayout = (LinearLayout) rootView;

      id = R.id.tick_image;
      ImageView tickImage = ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_offer_description;
      TextView tvSubscriptionOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_offer_description_title;
      // This is the last check; a layout lacking only this title view still fails as a whole,
      // since no field may be left null.
      TextView tvSubscriptionOfferDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOfferDescriptionTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as qtyLayout.
      return new SkusItemBinding((LinearLayout) rootView, cvDiscount, cvSubscriptionOffer,
          originalPrice, price, qty, qtyLayout, tickImage, tvDiscount,
          tvSubscriptionOfferDescription, tvSubscriptionOfferDescriptionTitle);
    }
    // id holds the ID of the lookup that broke out, for example R.id.tick_image, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
