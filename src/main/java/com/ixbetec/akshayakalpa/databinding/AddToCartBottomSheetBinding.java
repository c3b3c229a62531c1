/*
 * Inflates or wraps the add-to-cart bottom sheet layout and returns one object that holds its root
 * LinearLayout and eleven child views as final fields. Both inflate overloads end in bind. bind
 * looks up each required view by id in a fixed order and calls the private constructor only when
 * all eleven are found. The first id that finds nothing is turned into its resource name and
 * thrown in a NullPointerException, so a caller gets either a fully filled binding or none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.akshayakalpa.R;

public final class AddToCartBottomSheetBinding {
  /**
   * Typed as the layout's top-level LinearLayout. bind casts the view it receives to this type, so
   * a root of any other class fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final LinearLayout continueLayout;

  @NonNull
  public final TextView cutOffTime;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final LinearLayout goToCart;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView slotsList;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final RecyclerView variantList;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private AddToCartBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView addAddress,
      @NonNull TextView changeAddress, @NonNull LinearLayout continueLayout,
      @NonNull TextView cutOffTime, @NonNull TextView deliveryAddress,
      @NonNull LinearLayout goToCart, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull RecyclerView slotsList, @NonNull TextView userAddress,
      @NonNull RecyclerView variantList) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.changeAddress = changeAddress;
    this.continueLayout = continueLayout;
    this.cutOffTime = cutOffTime;
    this.deliveryAddress = deliveryAddress;
    this.goToCart = goToCart;
    this.productImage = productImage;
    this.productName = productName;
    this.slotsList = slotsList;
    this.userAddress = userAddress;
    this.variantList = variantList;
  }

  /**
   * Returns the root as a plain View by delegating to getRoot_2, which returns the same object
   * typed as LinearLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AddToCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, and the inflater is never allowed to attach. When
   * attachToParent is true, the root is added with addView afterwards, and bind runs in either
   * case.
   */
  @NonNull
  public static AddToCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_cart_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. Lookups search the root's descendants, not
   * the root itself. A view found with the right id but the wrong class fails its cast with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static AddToCartBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because the lookups run in this order, only the earliest missing view is reported: if both
    // change_address and slots_list are absent, the message names change_address.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.change_address;
      TextView changeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.continue_layout;
      LinearLayout continueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.cut_off_time;
      TextView cutOffTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cutOffTime == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      LinearLayout goToCart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.slots_list;
      RecyclerView slotsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (slotsList == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.variant_list;
      RecyclerView variantList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (variantList == null) {
        break missingId;
      }

      return new AddToCartBottomSheetBinding((LinearLayout) rootView, addAddress, changeAddress,
          continueLayout, cutOffTime, deliveryAddress, goToCart, productImage, productName,
          slotsList, userAddress, variantList);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into the
    // package:type/entry form, such as com.ixbetec.akshayakalpa:id/add_address, which the thrown
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
