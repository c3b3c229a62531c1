/*
 * Holds typed references to the views of the ak_see_all_product_item layout, which has a CardView
 * root. The class has the same field names, id lookups and lookup order as AkProductItemBinding,
 * but it is a separate final type; code can treat the two alike only through the fields they share
 * or through ViewBinding. inflate creates the tree and hands the root to bind. bind either returns
 * a holder with every view set or throws a NullPointerException naming the first missing id.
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

public final class AkSeeAllProductItemBinding implements ViewBinding {
  /**
   * The root CardView. productCardView holds the same reference, so both names reach one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final TextView addedFrequencyType;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final TextView mrpPrice;

  @NonNull
  public final TextView offerLabel;

  /**
   * Set from the root by a cast in bind, not found by id, so it is identical to getRoot's result.
   */
  @NonNull
  public final CardView productCardView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productUnitLabel;

  @NonNull
  public final TextView promotionLabel;

  @NonNull
  public final ImageView shareProduct;

  @NonNull
  public final ImageView soldImage;

  @NonNull
  public final LinearLayout storeLayout;

  /**
   * Only bind calls this, after proving every view non-null; the fields are final and never change
   * afterwards.
   */
  private AkSeeAllProductItemBinding(@NonNull CardView rootView, @NonNull TextView addToCartBtn,
      @NonNull TextView addedFrequencyType, @NonNull ImageView cartIcon,
      @NonNull LinearLayout cartLayout, @NonNull TextView mrpPrice, @NonNull TextView offerLabel,
      @NonNull CardView productCardView, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productUnitLabel, @NonNull TextView promotionLabel,
      @NonNull ImageView shareProduct, @NonNull ImageView soldImage,
      @NonNull LinearLayout storeLayout) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.addedFrequencyType = addedFrequencyType;
    this.cartIcon = cartIcon;
    this.cartLayout = cartLayout;
    this.mrpPrice = mrpPrice;
    this.offerLabel = offerLabel;
    this.productCardView = productCardView;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productUnitLabel = productUnitLabel;
    this.promotionLabel = promotionLabel;
    this.shareProduct = shareProduct;
    this.soldImage = soldImage;
    this.storeLayout = storeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a row that is not yet in any container; the root's layout_ attributes
   * are not applied, because there is no parent to build layout parameters for.
   */
  @NonNull
  public static AkSeeAllProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkSeeAllProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout parameters that match the
    // parent's type without adding it; the if below decides whether to attach.
    View root = inflater.inflate(R.layout.ak_see_all_product_item, parent, false);
    // parent.addView is called directly here, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the order of the fields, so when several ids are absent the exception
   * names the one that comes earliest in that order.
   */
  @NonNull
  public static AkSeeAllProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.cart_icon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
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

      // The root itself serves as productCardView, so this step cannot leave the block early. It
      // can, however, throw ClassCastException before the remaining ids are checked if the root is
      // not a CardView.
      CardView productCardView = (CardView) rootView;

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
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

      id = R.id.promotion_label;
      TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      id = R.id.share_product;
      ImageView shareProduct = ViewBindings.findChildViewById(rootView, id);
      if (shareProduct == null) {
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

      // Only reached when none of the fourteen lookups broke out of the block.
      return new AkSeeAllProductItemBinding((CardView) rootView, addToCartBtn, addedFrequencyType,
          cartIcon, cartLayout, mrpPrice, offerLabel, productCardView, productImage, productName,
          productPrice, productUnitLabel, promotionLabel, shareProduct, soldImage, storeLayout);
    }
    // id still holds the lookup that failed; getResourceName gives its readable name, for example
    // one ending in id/promotion_label, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
