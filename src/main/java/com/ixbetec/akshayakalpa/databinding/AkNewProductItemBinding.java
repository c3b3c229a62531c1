/*
 * Holds typed references to the views of the ak_new_product_item layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree from that layout resource, optionally
 * add it to a parent, and pass the root to bind. bind looks up twenty required child views by id
 * and either returns a new holder or throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once in the private constructor, so a holder exists only
 * when all views were found.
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

public final class AkNewProductItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts its argument to RelativeLayout
   * only after every child lookup succeeds, so a root of another type fails with a
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from a lookup in bind that already
   * proved it non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final TextView addedFrequencyType;

  @NonNull
  public final ImageView blueCart;

  @NonNull
  public final LinearLayout buyOnce;

  @NonNull
  public final TextView buyOnceText;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final TextView moreOptions;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final TextView offerLabel;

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
   * Private, so bind is the only way to create a holder; the constructor stores the references
   * without checking them and relies on bind's lookups.
   */
  private AkNewProductItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addToCartBtn,
      @NonNull TextView addedFrequencyType, @NonNull ImageView blueCart,
      @NonNull LinearLayout buyOnce, @NonNull TextView buyOnceText,
      @NonNull LinearLayout cartLayout, @NonNull TextView moreOptions, @NonNull TextView mrpPrice,
      @NonNull TextView offerLabel, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productUnitLabel, @NonNull ImageView soldImage,
      @NonNull LinearLayout storeLayout, @NonNull LinearLayout subscribe,
      @NonNull LinearLayout subscribedLayout, @NonNull LinearLayout subscriptionLayout,
      @NonNull ImageView testImage, @NonNull TextView toSubscribed, @NonNull ImageView whiteCart) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.addedFrequencyType = addedFrequencyType;
    this.blueCart = blueCart;
    this.buyOnce = buyOnce;
    this.buyOnceText = buyOnceText;
    this.cartLayout = cartLayout;
    this.moreOptions = moreOptions;
    this.mrpPrice = mrpPrice;
    this.offerLabel = offerLabel;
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

  /**
   * Returns the same root object that was passed to bind, so changes made through it act on the
   * live view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for the root, so
   * the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static AkNewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkNewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters of the parent's kind
    // for the root; attachment is never done here, because the third argument is always false.
    View root = inflater.inflate(R.layout.ak_new_product_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order, from add_to_cart_btn through white_cart, and
   * keeps the id currently being tried in the shared id variable so the code after the block can
   * name it.
   */
  @NonNull
  public static AkNewProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the failing id after a break. For
      // example, a root missing both buy_once and sold_image reports buy_once, because buy_once is
      // checked first.
      id = R.id.add_to_cart_btn;
      TextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.added_frequency_type;
      TextView addedFrequencyType = ViewBindings.findChildViewById(rootView, id);
      if (addedFrequencyType == null) {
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

      id = R.id.offerLabel;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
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

      // Reached only when all twenty lookups returned views. The RelativeLayout cast happens here,
      // after the lookups.
      return new AkNewProductItemBinding((RelativeLayout) rootView, addToCartBtn,
          addedFrequencyType, blueCart, buyOnce, buyOnceText, cartLayout, moreOptions, mrpPrice,
          offerLabel, productName, productPrice, productUnitLabel, soldImage, storeLayout, subscribe,
          subscribedLayout, subscriptionLayout, testImage, toSubscribed, whiteCart);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/buy_once, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // callers that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
