/*
 * Turns the bottom_sheet_express layout into one object holding typed references to its
 * CoordinatorLayout root and thirty-four child views. Both inflate overloads inflate the layout,
 * optionally attach it to a parent, and hand the root to bind. bind finds each child by resource
 * id and either builds the binding or throws a NullPointerException naming the first id it could
 * not find. All references are final and assigned once in the private constructor, so a returned
 * binding never changes and every view it exposes was present in the inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;
import com.ixbetec.akshayakalpa.utils.MediaView;

/**
 * Instances come only from bind, because the constructor is private; callers reach the views
 * through the public fields and the root through getRoot.
 */
public final class BottomSheetExpressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * CoordinatorLayout there.
   */
  @NonNull
  private final CoordinatorLayout rootView;
  /**
   * Each public field below is filled by bind from the child with the matching id and is non-null
   * for the binding's whole life, so callers need no null checks.
   */
  public final LinearLayout addToCartLayout;
  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  public final View aspectLayout;
  public final LinearLayout continueShopping;
  public final LinearLayout continueShoppingLayout;
  public final CardView cvDiscount;
  public final CardView cvSubscriptionOffer;
  public final TextView deliveryMessage;
  public final TextView everydayCounter;
  public final ImageView everydayMinus;
  public final ImageView everydayPlus;
  public final TextView everydayQtyInfo;
  public final TextView expressSlot;
  public final TextView expressTitle;
  public final LinearLayout goToCart;
  public final TextView goToCartTxt;
  public final MediaView image;
  public final TextView itemInCart;
  public final LinearLayout itemLayout;
  public final TextView itemName;
  public final LinearLayout offerLayout;
  public final TextView offersSubTitle;
  public final TextView offersTitle;
  public final TextView originalPrice;
  public final TextView price;
  public final ImageView productImage;
  public final ImageView productImage1;
  public final ProgressBar progressBar;
  public final TextView qty;
  public final LinearLayout qtyLayout;
  public final ImageView tickImage;
  public final LinearLayout toAddPlusMinus;
  public final TextView tvDiscount;
  public final TextView tvSubscriptionOfferDescription;
  public final TextView tvSubscriptionOfferDescriptionTitle;

  /**
   * Stores views that were already found and does no lookups or checks of its own, so the non-null
   * guarantee rests on bind calling it only after every lookup succeeded. Argument order must
   * match the call in bind, since many parameters share a type and a swapped pair would still
   * compile.
   */
  private BottomSheetExpressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addToCartLayout, @NonNull View aspectLayout,
      @NonNull LinearLayout continueShopping, @NonNull LinearLayout continueShoppingLayout,
      @NonNull CardView cvDiscount, @NonNull CardView cvSubscriptionOffer,
      @NonNull TextView deliveryMessage, @NonNull TextView everydayCounter,
      @NonNull ImageView everydayMinus, @NonNull ImageView everydayPlus,
      @NonNull TextView everydayQtyInfo, @NonNull TextView expressSlot,
      @NonNull TextView expressTitle, @NonNull LinearLayout goToCart,
      @NonNull TextView goToCartTxt, @NonNull MediaView image, @NonNull TextView itemInCart,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull LinearLayout offerLayout, @NonNull TextView offersSubTitle,
      @NonNull TextView offersTitle, @NonNull TextView originalPrice, @NonNull TextView price,
      @NonNull ImageView productImage, @NonNull ImageView productImage1,
      @NonNull ProgressBar progressBar, @NonNull TextView qty, @NonNull LinearLayout qtyLayout,
      @NonNull ImageView tickImage, @NonNull LinearLayout toAddPlusMinus,
      @NonNull TextView tvDiscount, @NonNull TextView tvSubscriptionOfferDescription,
      @NonNull TextView tvSubscriptionOfferDescriptionTitle) {
    this.rootView = rootView;
    this.addToCartLayout = addToCartLayout;
    this.aspectLayout = aspectLayout;
    this.continueShopping = continueShopping;
    this.continueShoppingLayout = continueShoppingLayout;
    this.cvDiscount = cvDiscount;
    this.cvSubscriptionOffer = cvSubscriptionOffer;
    this.deliveryMessage = deliveryMessage;
    this.everydayCounter = everydayCounter;
    this.everydayMinus = everydayMinus;
    this.everydayPlus = everydayPlus;
    this.everydayQtyInfo = everydayQtyInfo;
    this.expressSlot = expressSlot;
    this.expressTitle = expressTitle;
    this.goToCart = goToCart;
    this.goToCartTxt = goToCartTxt;
    this.image = image;
    this.itemInCart = itemInCart;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.offerLayout = offerLayout;
    this.offersSubTitle = offersSubTitle;
    this.offersTitle = offersTitle;
    this.originalPrice = originalPrice;
    this.price = price;
    this.productImage = productImage;
    this.productImage1 = productImage1;
    this.progressBar = progressBar;
    this.qty = qty;
    this.qtyLayout = qtyLayout;
    this.tickImage = tickImage;
    this.toAddPlusMinus = toAddPlusMinus;
    this.tvDiscount = tvDiscount;
    this.tvSubscriptionOfferDescription = tvSubscriptionOfferDescription;
    this.tvSubscriptionOfferDescriptionTitle = tvSubscriptionOfferDescriptionTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout so callers can use
   * coordinator-specific methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored field itself, so changes made through it act on the live view tree.
    return rootView;
  }

  @NonNull
  public static BottomSheetExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the three-argument form is for when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets LayoutInflater build layout
    // params for the root, and attaching is done separately below so that inflate returns the root
    // rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_express, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate; rootView must be a
   * CoordinatorLayout containing every required id.
   */
  @NonNull
  public static BottomSheetExpressBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block gives every failed lookup one shared break target that skips the return
    // and falls through to the error path.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed;
      // checks run in field order, so if both price and qty are missing, price, being checked
      // first, is the one reported.
      id = R.id.add_to_cart_layout;
      LinearLayout addToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.aspect_layout;
      View aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = R.id.continue_shopping;
      LinearLayout continueShopping = ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      id = R.id.continue_shopping_layout;
      LinearLayout continueShoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingLayout == null) {
        break missingId;
      }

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

      id = R.id.deliveryMessage;
      TextView deliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMessage == null) {
        break missingId;
      }

      id = R.id.everyday_counter;
      TextView everydayCounter = ViewBindings.findChildViewById(rootView, id);
      if (everydayCounter == null) {
        break missingId;
      }

      id = R.id.everyday_minus;
      ImageView everydayMinus = ViewBindings.findChildViewById(rootView, id);
      if (everydayMinus == null) {
        break missingId;
      }

      id = R.id.everyday_plus;
      ImageView everydayPlus = ViewBindings.findChildViewById(rootView, id);
      if (everydayPlus == null) {
        break missingId;
      }

      id = R.id.everyday_qty_info;
      TextView everydayQtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (everydayQtyInfo == null) {
        break missingId;
      }

      id = R.id.express_slot;
      TextView expressSlot = ViewBindings.findChildViewById(rootView, id);
      if (expressSlot == null) {
        break missingId;
      }

      id = R.id.express_title;
      TextView expressTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressTitle == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      LinearLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.go_to_cart_txt;
      TextView goToCartTxt = ViewBindings.findChildViewById(rootView, id);
      if (goToCartTxt == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts its result to the assigned type without a check, so a view of
      // another type under this id fails here with ClassCastException rather than returning null.
      MediaView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_in_cart;
      TextView itemInCart = ViewBindings.findChildViewById(rootView, id);
      if (itemInCart == null) {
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

      id = R.id.offer_layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offers_sub_title;
      TextView offersSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersSubTitle == null) {
        break missingId;
      }

      id = R.id.offers_title;
      TextView offersTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersTitle == null) {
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

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image1;
      ImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.qty_layout;
      LinearLayout qtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayout == null) {
        break missingId;
      }

      id = R.id.tick_image;
      ImageView tickImage = ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      id = R.id.to_add_plus_minus;
      LinearLayout toAddPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (toAddPlusMinus == null) {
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

      // Reached only when all thirty-four lookups returned non-null; the cast is the one place the
      // root's type is checked, and a root of another type throws ClassCastException.
      return new BottomSheetExpressBinding((CoordinatorLayout) rootView, addToCartLayout,
          aspectLayout, continueShopping, continueShoppingLayout, cvDiscount, cvSubscriptionOffer,
          deliveryMessage, everydayCounter, everydayMinus, everydayPlus, everydayQtyInfo,
          expressSlot, expressTitle, goToCart, goToCartTxt, image, itemInCart, itemLayout, itemName,
          offerLayout, offersSubTitle, offersTitle, originalPrice, price, productImage,
          productImage1, progressBar, qty, qtyLayout, tickImage, toAddPlusMinus, tvDiscount,
          tvSubscriptionOfferDescription, tvSubscriptionOfferDescriptionTitle);
    }
    // Gives the package-qualified name in package:type/entry form, e.g.
    // com.ixbetec.akshayakalpa:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix to the resource name from above; getResourceName itself
    // throws Resources.NotFoundException if the id is unknown to the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
