/*
 * Binds the price_item layout so callers get typed access to its two cards and seven text views,
 * plus the root as priceItem. inflate creates the tree and passes the root to bind, which looks up
 * the children by ID in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. priceItem is the root itself rather than a looked-up child,
 * so it can never be the reported missing view. The binding is built only when every lookup
 * succeeds.
 */
package com.ixbetec.akshayakalpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class PriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDiscount;

  @NonNull
  public final CardView cvSubscriptionOffer;

  @NonNull
  public final TextView gramsTxt;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  /**
   * Holds the same object as rootView, so changes made through priceItem, such as visibility or
   * padding, apply to the whole item returned by getRoot.
   */
  @NonNull
  public final LinearLayout priceItem;

  @NonNull
  public final TextView savedAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSubscriptionOfferDescription;

  @NonNull
  public final TextView tvSubscriptionOfferDescriptionTitle;

  private PriceItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDiscount,
      @NonNull CardView cvSubscriptionOffer, @NonNull TextView gramsTxt,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull LinearLayout priceItem,
      @NonNull TextView savedAmount, @NonNull TextView tvDiscount,
      @NonNull TextView tvSubscriptionOfferDescription,
      @NonNull TextView tvSubscriptionOfferDescriptionTitle) {
    this.rootView = rootView;
    this.cvDiscount = cvDiscount;
    this.cvSubscriptionOffer = cvSubscriptionOffer;
    this.gramsTxt = gramsTxt;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceItem = priceItem;
    this.savedAmount = savedAmount;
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
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value and uses parent only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.price_item, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first five lookups run before priceItem is taken. If cv_subscription_offer is missing,
      // id equals R.id.cv_subscription_offer at the break and nothing after it is checked.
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

      id = R.id.grams_txt;
      TextView gramsTxt = ViewBindings.findChildViewById(rootView, id);
      if (gramsTxt == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      // After this lookup priceItem is taken by a cast instead of a search; a non-LinearLayout
      // root fails there with ClassCastException rather than the missing-view message.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root view itself is the price item layout
      LinearLayout priceItem = (LinearLayout) rootView;

      // id still holds R.id.price from the last lookup here, which is harmless because the next
      // assignment replaces it before any later break.
      id = R.id.saved_amount;
      TextView savedAmount = ViewBindings.findChildViewById(rootView, id);
      if (savedAmount == null) {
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
      TextView tvSubscriptionOfferDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOfferDescriptionTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as priceItem, so both fields refer to
      // one view.
      return new PriceItemBinding((LinearLayout) rootView, cvDiscount, cvSubscriptionOffer,
          gramsTxt, originalPrice, price, priceItem, savedAmount, tvDiscount,
          tvSubscriptionOfferDescription, tvSubscriptionOfferDescriptionTitle);
    }
    // Names the first absent child, for example "Missing required view with ID:
    // <package>:id/tv_discount" when only tv_discount cannot be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
