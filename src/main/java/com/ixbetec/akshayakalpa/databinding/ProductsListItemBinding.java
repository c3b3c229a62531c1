/*
 * Binds the views of the products_list_item layout, rooted at a CardView, to public fields so
 * callers can set them up without repeated lookups. inflate builds the view tree and passes its
 * root to bind, and bind can also be called directly on an existing tree. bind fetches thirty-two
 * children by ID in a fixed order and stops at the first one missing by throwing with that ID's
 * resource name, so a returned instance has every field filled. The item card field is the root
 * itself, so it and getRoot refer to one object.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

public final class ProductsListItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind, the same object that is stored in itemCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView add;

  /**
   * Declared as a plain View, so bind accepts any widget carrying aspect_layout and callers get
   * only View methods through this field.
   */
  @NonNull
  public final View aspectLayout;

  @NonNull
  public final ImageView blueCart;

  @NonNull
  public final LinearLayout bothLayout;

  @NonNull
  public final LinearLayout buyOnce;

  /**
   * A card inside the item, looked up by its own ID, and distinct from the root card held in
   * itemCard.
   */
  @NonNull
  public final CardView cvSubscriptionOffer;

  @NonNull
  public final TextView exprsDlvey;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView includingGst;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView moreOptions;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final TextView onlyAdd;

  @NonNull
  public final ImageView onlyBlueCart;

  @NonNull
  public final LinearLayout onlyBuyOnce;

  @NonNull
  public final LinearLayout onlyBuyOnceLayout;

  @NonNull
  public final TextView plz;

  @NonNull
  public final TextView promotionLabel;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView soldImage;

  @NonNull
  public final LinearLayout subscribedLayout;

  @NonNull
  public final LinearLayout subscriptionLayout;

  /**
   * Typed as the app's MediaView, so the view with test_image must be of that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final MediaView testImage;

  @NonNull
  public final TextView toSubscribe;

  @NonNull
  public final TextView toSubscribed;

  @NonNull
  public final TextView tvSubscriptionOffer;

  @NonNull
  public final RelativeLayout variantsLayout;

  @NonNull
  public final AppCompatSpinner variantsSpinner;

  @NonNull
  public final ImageView whiteCart;

  /**
   * Private, so bind is the only way to create an instance here, and it passes views that have all
   * passed the null checks.
   */
  private ProductsListItemBinding(@NonNull CardView rootView, @NonNull TextView add,
      @NonNull View aspectLayout, @NonNull ImageView blueCart, @NonNull LinearLayout bothLayout,
      @NonNull LinearLayout buyOnce, @NonNull CardView cvSubscriptionOffer,
      @NonNull TextView exprsDlvey, @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull TextView includingGst, @NonNull CardView itemCard, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemQty, @NonNull TextView moreOptions,
      @NonNull TextView mrpPrice, @NonNull TextView onlyAdd, @NonNull ImageView onlyBlueCart,
      @NonNull LinearLayout onlyBuyOnce, @NonNull LinearLayout onlyBuyOnceLayout,
      @NonNull TextView plz, @NonNull TextView promotionLabel, @NonNull ImageView share,
      @NonNull ImageView soldImage, @NonNull LinearLayout subscribedLayout,
      @NonNull LinearLayout subscriptionLayout, @NonNull MediaView testImage,
      @NonNull TextView toSubscribe, @NonNull TextView toSubscribed,
      @NonNull TextView tvSubscriptionOffer, @NonNull RelativeLayout variantsLayout,
      @NonNull AppCompatSpinner variantsSpinner, @NonNull ImageView whiteCart) {
    this.rootView = rootView;
    this.add = add;
    this.aspectLayout = aspectLayout;
    this.blueCart = blueCart;
    this.bothLayout = bothLayout;
    this.buyOnce = buyOnce;
    this.cvSubscriptionOffer = cvSubscriptionOffer;
    this.exprsDlvey = exprsDlvey;
    this.image = image;
    this.imageLayout = imageLayout;
    this.includingGst = includingGst;
    this.itemCard = itemCard;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemQty = itemQty;
    this.moreOptions = moreOptions;
    this.mrpPrice = mrpPrice;
    this.onlyAdd = onlyAdd;
    this.onlyBlueCart = onlyBlueCart;
    this.onlyBuyOnce = onlyBuyOnce;
    this.onlyBuyOnceLayout = onlyBuyOnceLayout;
    this.plz = plz;
    this.promotionLabel = promotionLabel;
    this.share = share;
    this.soldImage = soldImage;
    this.subscribedLayout = subscribedLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.testImage = testImage;
    this.toSubscribe = toSubscribe;
    this.toSubscribed = toSubscribed;
    this.tvSubscriptionOffer = tvSubscriptionOffer;
    this.variantsLayout = variantsLayout;
    this.variantsSpinner = variantsSpinner;
    this.whiteCart = whiteCart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ProductsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater create layout params that match the parent
    // while leaving the view detached until the check below.
    View root = inflater.inflate(R.layout.products_list_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a lookup fails and breaks out, it names the view
    // that was missing.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below it; the return inside
    // runs only when every lookup in the block has found its view.
    missingId: {
      id = R.id.add;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // ID of an unrelated class throws ClassCastException rather than returning null.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.aspect_layout;
      // Any View subclass satisfies this lookup, since the declared type is View itself.
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.blue_cart;
      ImageView blueCart = ViewBindings.findChildViewById(rootView, id);
      if (blueCart == null) {
        break missingId;
      }

      id = R.id.both_layout;
      LinearLayout bothLayout = ViewBindings.findChildViewById(rootView, id);
      if (bothLayout == null) {
        break missingId;
      }

      id = R.id.buy_once;
      LinearLayout buyOnce = ViewBindings.findChildViewById(rootView, id);
      if (buyOnce == null) {
        break missingId;
      }

      id = R.id.cv_subscription_offer;
      CardView cvSubscriptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionOffer == null) {
        break missingId;
      }

      id = R.id.exprs_dlvey;
      TextView exprsDlvey = ViewBindings.findChildViewById(rootView, id);
      if (exprsDlvey == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.including_gst;
      TextView includingGst = ViewBindings.findChildViewById(rootView, id);
      if (includingGst == null) {
        break missingId;
      }

      // itemCard is the root itself, obtained by cast rather than lookup; a non-CardView root
      // throws ClassCastException here, after the first ten lookups have passed.
      CardView itemCard = (CardView) rootView;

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

      id = R.id.only_add;
      TextView onlyAdd = ViewBindings.findChildViewById(rootView, id);
      if (onlyAdd == null) {
        break missingId;
      }

      id = R.id.only_blue_cart;
      ImageView onlyBlueCart = ViewBindings.findChildViewById(rootView, id);
      if (onlyBlueCart == null) {
        break missingId;
      }

      id = R.id.only_buy_once;
      LinearLayout onlyBuyOnce = ViewBindings.findChildViewById(rootView, id);
      if (onlyBuyOnce == null) {
        break missingId;
      }

      id = R.id.only_buy_once_layout;
      LinearLayout onlyBuyOnceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyBuyOnceLayout == null) {
        break missingId;
      }

      id = R.id.plz;
      TextView plz = ViewBindings.findChildViewById(rootView, id);
      if (plz == null) {
        break missingId;
      }

      id = R.id.promotion_label;
      TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sold_image;
      ImageView soldImage = ViewBindings.findChildViewById(rootView, id);
      if (soldImage == null) {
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
      // Like the other lookups, null means the ID is absent; a view with this ID that is not a
      // MediaView fails the cast with ClassCastException.
      MediaView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.to_subscribe;
      TextView toSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (toSubscribe == null) {
        break missingId;
      }

      id = R.id.to_subscribed;
      TextView toSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (toSubscribed == null) {
        break missingId;
      }

      id = R.id.tv_subscription_offer;
      TextView tvSubscriptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionOffer == null) {
        break missingId;
      }

      id = R.id.variants_layout;
      RelativeLayout variantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (variantsLayout == null) {
        break missingId;
      }

      id = R.id.variants_spinner;
      // AppCompatSpinner is required, so a plain Spinner carrying variants_spinner would fail the
      // cast on assignment.
      AppCompatSpinner variantsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (variantsSpinner == null) {
        break missingId;
      }

      id = R.id.white_cart;
      ImageView whiteCart = ViewBindings.findChildViewById(rootView, id);
      if (whiteCart == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so getRoot and itemCard return the same card.
      return new ProductsListItemBinding((CardView) rootView, add, aspectLayout, blueCart,
          bothLayout, buyOnce, cvSubscriptionOffer, exprsDlvey, image, imageLayout, includingGst,
          itemCard, itemLayout, itemName, itemQty, moreOptions, mrpPrice, onlyAdd, onlyBlueCart,
          onlyBuyOnce, onlyBuyOnceLayout, plz, promotionLabel, share, soldImage, subscribedLayout,
          subscriptionLayout, testImage, toSubscribe, toSubscribed, tvSubscriptionOffer,
          variantsLayout, variantsSpinner, whiteCart);
    }
    // Example: if only only_add is missing, the fifteen lookups before it succeed, id holds
    // R.id.only_add at the break, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; further absent IDs show up one per run
    // as earlier ones are restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
